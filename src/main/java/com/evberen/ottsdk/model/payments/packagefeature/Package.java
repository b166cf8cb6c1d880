/*
 * Holds one purchasable package as Gson decodes it from JSON, with each field filled from the key
 * in its @SerializedName, and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, so the two must
 * change together: adding, removing or reordering a field in only one of them shifts every later
 * read onto the wrong value. All fields use boxed or object types, so a key missing from the JSON
 * stays null rather than becoming zero or false, and the parcel calls used here keep those nulls.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Package implements Parcelable {

    @Expose
    @SerializedName("packageMasterId")
    private Integer packageMasterId;
    @Expose
    @SerializedName("discountInfo")
    private List<DiscountInfo> discountInfo = null;
    @Expose
    @SerializedName("attributes")
    private com.evberen.ottsdk.model.payments.PackageInfo.Attributes attributes;
    @Expose
    @SerializedName("isDefaultSelectable")
    private Boolean isDefaultSelectable;
    @Expose
    @SerializedName("isSelectable")
    private Boolean isSelectable;
    @Expose
    @SerializedName("isSubscribed")
    private Boolean isSubscribed;
    @Expose
    @SerializedName("freeTrial")
    private FreeTrial freeTrial;
    /**
     * Kept as a raw JsonObject, so whatever keys the server sends are kept without a fixed class;
     * because a Parcel cannot hold it directly, it is parcelled as its JSON text.
     */
    @Expose
    @SerializedName("features")
    private JsonObject features;
    @Expose
    @SerializedName("durationCode")
    private String durationCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("expiryDate")
    private Long expiryDate;
    @Expose
    @SerializedName("listPrice")
    private Double listPrice;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("salePrice")
    private Double salePrice;
    @Expose
    @SerializedName("parameters")
    private Parameters parameters;


    public com.evberen.ottsdk.model.payments.PackageInfo.Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(com.evberen.ottsdk.model.payments.PackageInfo.Attributes attributes) {
        this.attributes = attributes;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getDefaultSelectable() {
        return isDefaultSelectable;
    }

    public void setDefaultSelectable(Boolean defaultSelectable) {
        isDefaultSelectable = defaultSelectable;
    }

    public List<DiscountInfo> getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(List<DiscountInfo> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getDurationCode() {
        return durationCode;
    }

    public void setDurationCode(String durationCode) {
        this.durationCode = durationCode;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public JsonObject getFeatures() {
        return features;
    }

    public void setFeatures(JsonObject features) {
        this.features = features;
    }

    public FreeTrial getFreeTrial() {
        return freeTrial;
    }

    public void setFreeTrial(FreeTrial freeTrial) {
        this.freeTrial = freeTrial;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * getIsSubscribed and getSubscribed read the same field, and setIsSubscribed and setSubscribed
     * write it, so either pair gives the same result.
     */
    public Boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPackageMasterId() {
        return packageMasterId;
    }

    public void setPackageMasterId(Integer packageMasterId) {
        this.packageMasterId = packageMasterId;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Boolean getSelectable() {
        return isSelectable;
    }

    public void setSelectable(Boolean selectable) {
        isSelectable = selectable;
    }

    public Boolean getSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        isSubscribed = subscribed;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeValue is used for the boxed fields because it records a null marker, so a null
        // Boolean, Long, Integer or Double reads back as null, whereas writeInt or writeByte would
        // need unboxing and throw on null.
        dest.writeValue(this.isSubscribed);
        dest.writeValue(this.isSelectable);
        dest.writeValue(this.isDefaultSelectable);
        // writeParcelable writes the class name before the object, so readParcelable can rebuild
        // it with the class loader it is given; a null freeTrial reads back as null.
        dest.writeParcelable(this.freeTrial, flags);
        // features is written as its JSON text, since a Parcel cannot write a JsonObject directly.
        dest.writeString(this.features == null ? null : this.features.toString());
        dest.writeString(this.durationCode);
        dest.writeValue(this.expiryDate);
        dest.writeParcelable(this.attributes, flags);
        dest.writeValue(this.id);
        // writeTypedList writes a count and then each element without its class name, so the
        // reading side has to supply DiscountInfo.CREATOR to rebuild the elements.
        dest.writeTypedList(this.discountInfo);
        dest.writeValue(this.listPrice);
        dest.writeValue(this.packageMasterId);
        dest.writeString(this.currency);
        dest.writeValue(this.salePrice);
        dest.writeParcelable(this.parameters, flags);
    }

    public Package() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them: name, then the three
     * Booleans isSubscribed, isSelectable and isDefaultSelectable, then freeTrial and the features
     * text, and so on down to parameters.
     */
    protected Package(Parcel in) {
        this.name = in.readString();
        this.isSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSelectable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isDefaultSelectable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.freeTrial = in.readParcelable(FreeTrial.class.getClassLoader());
        // A null string means features was null when it was written. Otherwise the text, for
        // example {"hd":true}, is parsed back into an equal JsonObject, and getAsJsonObject
        // succeeds because the text came from a JsonObject.
        String featuresJson = in.readString();
        this.features = featuresJson == null ? null : new JsonParser().parse(featuresJson).getAsJsonObject();
        this.durationCode = in.readString();
        this.expiryDate = (Long) in.readValue(Long.class.getClassLoader());
        this.attributes = in.readParcelable(Attributes_.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountInfo = in.createTypedArrayList(DiscountInfo.CREATOR);
        this.listPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.packageMasterId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currency = in.readString();
        this.salePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.parameters = in.readParcelable(Parameters.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild Package objects, including when a
     * Package is nested inside another parcel through readParcelable.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel source) {
            return new Package(source);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };
}
