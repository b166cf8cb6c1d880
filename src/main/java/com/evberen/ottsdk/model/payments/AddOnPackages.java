/*
 * Maps one add-on package offer from JSON through Gson, field by field, using each @SerializedName
 * key. The class has only a no-argument constructor and plain getters and setters. It does not
 * implement Parcelable, so it cannot be put into a Parcel as a Parcelable.
 */
package com.evberen.ottsdk.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnPackages {
    /**
     * Prices are boxed Doubles, so a key missing from the JSON leaves them null rather than 0.0.
     */
    @SerializedName("listPrice")
    @Expose
    private Double listPrice;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("salePrice")
    @Expose
    private Double salePrice;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("productGroup")
    @Expose
    private String productGroup;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * These accessors are declared before the field they use, which Java allows because member
     * order does not matter. Gson fills the field by reflection through its annotation, not
     * through this setter.
     */
    public String getAddOnRestrictedDesc() {
        return addOnRestrictedDesc;
    }

    public void setAddOnRestrictedDesc(String addOnRestrictedDesc) {
        this.addOnRestrictedDesc = addOnRestrictedDesc;
    }

    @SerializedName("addOnRestrictedDesc")
    @Expose
    private String addOnRestrictedDesc;

    @SerializedName("addOnRestrictedMsg")
    @Expose
    private String addOnRestrictedMsg;

    @SerializedName("buttonMessage")
    @Expose
    private String buttonMessage;

    /**
     * Reads and writes the isFreeTrail field, whose JSON key must keep that exact spelling for
     * Gson to fill it. It may return null.
     */
    public Boolean getIsFreeTrail() {
        return isFreeTrail;
    }

    public void setIsFreeTrail(Boolean freeTrail) {
        isFreeTrail = freeTrail;
    }

    @SerializedName("isFreeTrail")
    @Expose
    private Boolean isFreeTrail;

    /**
     * currencyCode and currency come from two separate keys and are stored independently, and
     * neither is derived from the other.
     */
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("durationCode")
    @Expose
    private String durationCode;

    public String getButtonMessage() {
        return buttonMessage;
    }

    public void setButtonMessage(String buttonMessage) {
        this.buttonMessage = buttonMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }




    /**
     * No args constructor for use in serialization
     *
     */
    public AddOnPackages() {
    }

    /**
     *
     * @return
     * The listPrice
     */
    public Double getListPrice() {
        return listPrice;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    /**
     *
     * @param listPrice
     * The listPrice
     */
    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The salePrice
     */
    public Double getSalePrice() {
        return salePrice;
    }

    /**
     *
     * @param salePrice
     * The salePrice
     */
    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     *
     * @param image
     * The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns null when the response omitted currencyCode.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDurationCode() {
        return durationCode;
    }

    public void setDurationCode(String durationCode) {
        this.durationCode = durationCode;
    }

    public String getAddOnRestrictedMsg() {
        return addOnRestrictedMsg;
    }

    public void setAddOnRestrictedMsg(String addOnRestrictedMsg) {
        this.addOnRestrictedMsg = addOnRestrictedMsg;
    }
}
