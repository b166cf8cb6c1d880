/*
 * Describes one network as read from JSON, mapped by Gson through the @SerializedName keys, plus a
 * local isSelected flag that the JSON does not carry. Its accessors only read and write fields,
 * with no checks, and several of them are paired aliases over the same field.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Networks {

    @SerializedName("code")
    @Expose
    private String code ;
    @SerializedName("customAttributes")
    @Expose
    private CustomAttributes customAttributes ;
    /**
     * Kept as a raw String here, unlike the DeeplinkInfo object that NetworkInfo holds under the
     * same JSON key.
     */
    @SerializedName("deeplinkInfo")
    @Expose
    private String deeplinkInfo ;
    @SerializedName("description")
    @Expose
    private String description ;
    /**
     * Boxed Boolean that is null when the JSON omits the key, so unboxing it in a condition throws
     * NullPointerException; the same holds for isFreeContentNetwork.
     */
    @SerializedName("isDeepLinking")
    @Expose
    private Boolean isDeepLinking ;
    @SerializedName("isFreeContentNetwork")
    @Expose
    private Boolean isFreeContentNetwork ;
    @SerializedName("name")
    @Expose
    private String name ;
    @SerializedName("title")
    @Expose
    private String title ;
    @SerializedName("id")
    @Expose
    private Integer id ;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl ;
    @SerializedName("appPackage")
    @Expose
    private String appPackage ;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl ;
    @SerializedName("bannerImageUrl")
    @Expose
    private String bannerImageUrl ;
    private boolean isSelected = false;

    /**
     * Non-static inner class for the partner code nested under customAttributes, so an instance
     * created in code needs an enclosing Networks object.
     */
    public class CustomAttributes {
        @SerializedName("partnerCode")
        @Expose
        private String partnerCode ;

        public String getPartnerCode() {
            return partnerCode;
        }

        public void setPartnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
        }
    }

    public String getAppPackage() {
        return this.appPackage ;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getBannerImageUrl() {
        return this.bannerImageUrl ;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getCode() {
        return code ;
    }

    public CustomAttributes getCustomAttributes() {
        return customAttributes ;
    }

    /**
     * Returns the same field as getIsDeepLinking, and setDeepLinking and setIsDeepLinking also
     * write that one field, so either pair can be used.
     */
    public Boolean getDeepLinking() {
        return isDeepLinking ;
    }

    public String getDeeplinkInfo() {
        return deeplinkInfo ;
    }

    public String getDescription() {
        return description ;
    }

    /**
     * Alias of getIsFreeContentNetwork over the same field.
     */
    public Boolean getFreeContentNetwork() {
        return isFreeContentNetwork ;
    }

    public String getIconUrl() {
        return iconUrl ;
    }

    public Integer getId() {
        return id ;
    }

    public String getImageUrl() {
        return imageUrl ;
    }

    public Boolean getIsDeepLinking() {
        return isDeepLinking ;
    }

    public Boolean getIsFreeContentNetwork() {
        return isFreeContentNetwork ;
    }

    /**
     * Primitive boolean, so unlike the boxed flags it is never null.
     */
    public boolean getIsSelected() {
        return isSelected ;
    }

    public String getName() {
        return name ;
    }

    public String getTitle() {
        return title ;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomAttributes(CustomAttributes customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setDeepLinking(Boolean isDeepLinking) {
        this.isDeepLinking = isDeepLinking;
    }

    public void setDeeplinkInfo(String deeplinkInfo) {
        this.deeplinkInfo = deeplinkInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreeContentNetwork(Boolean isFreeContentNetwork) {
        this.isFreeContentNetwork = isFreeContentNetwork;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDeepLinking(Boolean isDeepLinking) {
        this.isDeepLinking = isDeepLinking;
    }

    public void setIsFreeContentNetwork(Boolean isFreeContentNetwork) {
        this.isFreeContentNetwork = isFreeContentNetwork;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
