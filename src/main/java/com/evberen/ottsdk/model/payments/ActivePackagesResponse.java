/*
 * Holds one purchased-package record as it arrives in JSON and carries it between Android
 * components as a Parcelable. Gson fills the fields through their @SerializedName keys. On the
 * parcel path, writeToParcel runs on the sending side, and the CREATOR with the protected Parcel
 * constructor, or readFromParcel, runs on the receiving side. A Parcel stores no field names, so
 * every read path and writeToParcel must visit the fields in one fixed order with matching read
 * and write calls. Three nested Parcelable types carry sub-objects, and each is written inside the
 * outer parcel with writeParcelable.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.payments.packagefeature.Features;

/**
 *Activepackages model
 * <p>
 * An Activepackages entity contains details of purchased packages details.
 */
public class ActivePackagesResponse implements Parcelable {
    /**
     * Every field is a boxed type tied to an exact JSON key, so a key missing from the response
     * leaves the field null rather than zero or false. Gson matches these keys case-sensitively.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Kept as a Long rather than a long so that writeValue and readValue can pass a null through
     * the parcel unchanged.
     */
    @SerializedName("purchaseDate")
    @Expose
    private Long purchaseDate;
    @SerializedName("expiryDate")
    @Expose
    private Long expiryDate;
    @SerializedName("gateway")
    @Expose
    private String gateway;
    @SerializedName("gatewayName")
    @Expose
    private String gatewayName;
    @SerializedName("packageAmount")
    @Expose
    private Double packageAmount;
    @SerializedName("packageType")
    @Expose
    private String packageType;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Shared by two accessor pairs, getIsUnSubscribed/setIsUnSubscribed and
     * getUnSubscribed/setUnSubscribed, so a write through either pair is seen by both getters.
     */
    @SerializedName("isUnSubscribed")
    @Expose
    private Boolean isUnSubscribed;
    /**
     * Also reached through two pairs, getIsRecurring/setIsRecurring and getRecurring/setRecurring,
     * and all four touch this one field.
     */
    @SerializedName("isRecurring")
    @Expose
    private Boolean isRecurring;
    @SerializedName("points")
    @Expose
    private Long points;
    @SerializedName("changePlanAvailable")
    @Expose
    private Boolean changePlanAvailable;
    /**
     * Parcelled as a nested Parcelable, so the Features type's own writeToParcel and CREATOR
     * decide how it is laid out inside this parcel.
     */
    @SerializedName("features")
    @Expose
    private Features features;
    /**
     * The JSON key isFreeTrail is matched exactly as spelled. Its accessors are getFreeTrail and
     * setFreeTrail, without the is prefix.
     */
    @SerializedName("isFreeTrail")
    @Expose
    private Boolean isFreeTrail;
    @SerializedName("isAddonPackageAPI")
    @Expose
    private Boolean isAddonPackageAPI;
    /**
     * The key is spelled cusomAttributes, and Gson fills this object only when the response uses
     * that exact spelling.
     */
    @SerializedName("cusomAttributes")
    @Expose
    private CusomAttributes cusomAttributes;
    @SerializedName("saleAmount")
    @Expose
    private Double saleAmount;
    @SerializedName("nextBillingInfo")
    @Expose
    private NextBillingInfo nextBillingInfo;
    @SerializedName("additionalInfo")
    @Expose
    private AdditionalInfo additionalInfo;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("showResubscribe")
    @Expose
    private Boolean showResubscribe;
    /**
     * Read through getCurrentlyActivePlan. Like every Boolean here, it stays null when the key is
     * absent, which is distinct from false.
     */
    @SerializedName("isCurrentlyActivePlan")
    @Expose
    private Boolean isCurrentlyActivePlan;
    /**
     * Kept as the raw String from JSON, unlike the Long date fields above, so this class does no
     * date parsing.
     */
    @SerializedName("effectiveFrom")
    @Expose
    private String effectiveFrom;
    /**
     * Mapped from the lowercase key currencySymbol. CusomAttributes holds a separate value under
     * the capitalised key CurrencySymbol, and this class never copies one into the other.
     */
    @SerializedName("currencySymbol")
    @Expose
    private String currencySymbol;
    @SerializedName("dependentPackage")
    @Expose
    private Boolean dependentPackage;

    /**
     * No args constructor for use in serialization
     *
     */
    public ActivePackagesResponse() {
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
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @param code
     * The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     *
     * @return
     * The purchaseDate
     */
    public Long getPurchaseDate() {
        return purchaseDate;
    }

    /**
     *
     * @param purchaseDate
     * The purchaseDate
     */
    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     *
     * @return
     * The expiryDate
     */
    public Long getExpiryDate() {
        return expiryDate;
    }

    /**
     *
     * @param expiryDate
     * The expiryDate
     */
    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     *
     * @return
     * The gateway
     */
    public String getGateway() {
        return gateway;
    }

    /**
     *
     * @param gateway
     * The gateway
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     *
     * @return
     * The gatewayName
     */
    public String getGatewayName() {
        return gatewayName;
    }

    /**
     *
     * @param gatewayName
     * The gatewayName
     */
    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    /**
     *
     * @return
     * The packageAmount
     */
    public Double getPackageAmount() {
        return packageAmount;
    }

    /**
     *
     * @param packageAmount
     * The packageAmount
     */
    public void setPackageAmount(Double packageAmount) {
        this.packageAmount = packageAmount;
    }

    /**
     *
     * @return
     * The packageType
     */
    public String getPackageType() {
        return packageType;
    }

    /**
     *
     * @param packageType
     * The packageType
     */
    public void setPackageType(String packageType) {
        this.packageType = packageType;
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
     * The isUnSubscribed
     */
    public Boolean getIsUnSubscribed() {
        // Returns the boxed value, which may be null. Unboxing a null into a boolean, as an if
        // test does, throws NullPointerException.
        return isUnSubscribed;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public NextBillingInfo getNextBillingInfo() {
        return nextBillingInfo;
    }

    /**
     *
     * @param isUnSubscribed
     * The isUnSubscribed
     */
    public void setIsUnSubscribed(Boolean isUnSubscribed) {
        // Writes the same field as setUnSubscribed.
        this.isUnSubscribed = isUnSubscribed;
    }

    /**
     *
     * @return
     * The isRecurring
     */
    public Boolean getIsRecurring() {
        return isRecurring;
    }

    /**
     *
     * @param isRecurring
     * The isRecurring
     */
    public void setIsRecurring(Boolean isRecurring) {
        this.isRecurring = isRecurring;
    }

    /**
     *
     * @return
     * The points
     */
    public Long getPoints() {
        return points;
    }

    /**
     *
     * @param points
     * The points
     */
    public void setPoints(Long points) {
        this.points = points;
    }

    /**
     *
     * @return
     * The changePlanAvailable
     */
    public Boolean getChangePlanAvailable() {
        return changePlanAvailable;
    }

    /**
     *
     * @param changePlanAvailable
     * The changePlanAvailable
     */
    public void setChangePlanAvailable(Boolean changePlanAvailable) {
        this.changePlanAvailable = changePlanAvailable;
    }


    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    /**
     *
     * @return
     * The isFreeTrail
     */
    public Boolean getFreeTrail() {
        // Reads the isFreeTrail field directly, despite the getter having no is prefix.
        return isFreeTrail;
    }

    /**
     *
     * @param freeTrail
     * The isFreeTrail
     */
    public void setFreeTrail(Boolean freeTrail) {
        isFreeTrail = freeTrail;
    }


    /**
     *
     * @return
     * The isAddonPackageAPI
     */
    public Boolean getAddonPackageAPI() {
        return isAddonPackageAPI;
    }

    /**
     *
     * @param addonPackageAPI
     * The isAddonPackageAPI
     */
    public void setAddonPackageAPI(Boolean addonPackageAPI) {
        isAddonPackageAPI = addonPackageAPI;
    }

    /**
     *
     * @return
     * The cusomAttributes
     */
    public CusomAttributes getCusomAttributes() {
        return cusomAttributes;
    }

    /**
     *
     * @param cusomAttributes
     * The cusomAttributes
     */
    public void setCusomAttributes(CusomAttributes cusomAttributes) {
        this.cusomAttributes = cusomAttributes;
    }

    /**
     *
     * @return
     * The saleAmount
     */
    public Double getSaleAmount() {
        return saleAmount;
    }

    /**
     *
     * @param saleAmount
     * The saleAmount
     */
    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    /**
     *
     * @return
     * The additionalInfo
     */
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     *
     * @param additionalInfo
     * The additionalInfo
     */
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     *
     * @param orderId
     * The orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     *
     * @return
     * The showResubscribe
     */
    public Boolean getShowResubscribe() {
        return showResubscribe;
    }

    /**
     * Second getter for isUnSubscribed; it returns exactly what getIsUnSubscribed returns.
     */
    public Boolean getUnSubscribed() {
        return isUnSubscribed;
    }

    public void setUnSubscribed(Boolean unSubscribed) {
        isUnSubscribed = unSubscribed;
    }

    /**
     * Second getter for isRecurring, with the same result as getIsRecurring.
     */
    public Boolean getRecurring() {
        return isRecurring;
    }

    public void setRecurring(Boolean recurring) {
        isRecurring = recurring;
    }

    /**
     * May return null when the response omitted isCurrentlyActivePlan.
     */
    public Boolean getCurrentlyActivePlan() { return isCurrentlyActivePlan; }

    public void setCurrentlyActivePlan(Boolean currentlyActivePlan) { isCurrentlyActivePlan = currentlyActivePlan; }

    /**
     *
     * @param showResubscribe
     * The showResubscribe
     */
    public void setShowResubscribe(Boolean showResubscribe) {
        this.showResubscribe = showResubscribe;
    }

    public String getEffectiveFrom() { return effectiveFrom; }

    public void setEffectiveFrom(String effectiveFrom) { this.effectiveFrom = effectiveFrom; }

    public void setNextBillingInfo(NextBillingInfo nextBillingInfo) {
        this.nextBillingInfo = nextBillingInfo;
    }

    public Boolean getDependentPackage() {
        return dependentPackage;
    }

    public void setDependentPackage(Boolean dependentPackage) {
        this.dependentPackage = dependentPackage;
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when it rebuilds
     * the object, for example inside readParcelable or when reading a Bundle. Removing or renaming
     * it breaks unparcelling.
     */
    public static final Creator<ActivePackagesResponse> CREATOR = new Creator<ActivePackagesResponse>() {
        @Override
        public ActivePackagesResponse createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which consumes the values in
            // writeToParcel order.
            return new ActivePackagesResponse(source);
        }

        @Override
        public ActivePackagesResponse[] newArray(int size) {
            // Returns an array of the given length with every slot null, for Parcel to fill when
            // reading typed arrays.
            return new ActivePackagesResponse[size];
        }

    };

    /**
     * Refills an existing instance using the same reads, in the same order, as the protected
     * constructor. It is not declared by Parcelable. Any field added to writeToParcel must be
     * added here and in the constructor at the same position.
     */
    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        // readValue reads the type tag that writeValue stored and returns null when a null was
        // written. The cast must match the boxed type written at this position, or it throws
        // ClassCastException.
        this.purchaseDate = (Long) in.readValue(Long.class.getClassLoader());
        this.expiryDate = (Long) in.readValue(Long.class.getClassLoader());
        this.gateway = in.readString();
        this.gatewayName = in.readString();
        this.packageAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.packageType = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isUnSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isRecurring = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.points = (Long) in.readValue(Long.class.getClassLoader());
        this.changePlanAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readParcelable reads the class name stored by writeParcelable and uses the given class
        // loader to find that class's CREATOR. A null written by the sender comes back as null.
        this.features = in.readParcelable(Features.class.getClassLoader());
        this.isFreeTrail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAddonPackageAPI = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cusomAttributes = in.readParcelable(CusomAttributes.class.getClassLoader());
        this.saleAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.nextBillingInfo = in.readParcelable(NextBillingInfo.class.getClassLoader());
        this.additionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        this.message = in.readString();
        this.orderId = in.readString();
        this.showResubscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCurrentlyActivePlan = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.effectiveFrom = in.readString();
        this.currencySymbol = in.readString();
        this.dependentPackage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Used by CREATOR, and it must read fields in exactly the order writeToParcel writes them. For
     * example, name and code are both strings, so swapping those two writes would raise no error
     * but would silently swap the two values.
     */
    protected ActivePackagesResponse(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.purchaseDate = (Long) in.readValue(Long.class.getClassLoader());
        this.expiryDate = (Long) in.readValue(Long.class.getClassLoader());
        this.gateway = in.readString();
        this.gatewayName = in.readString();
        this.packageAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.packageType = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isUnSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isRecurring = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.points = (Long) in.readValue(Long.class.getClassLoader());
        this.changePlanAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Reads back whatever Features wrote at this position. Its size is not fixed, so every
        // read after it depends on Features reading its own data fully.
        this.features = in.readParcelable(Features.class.getClassLoader());
        this.isFreeTrail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAddonPackageAPI = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cusomAttributes = in.readParcelable(CusomAttributes.class.getClassLoader());
        this.saleAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.nextBillingInfo = in.readParcelable(NextBillingInfo.class.getClassLoader());
        this.additionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        this.message = in.readString();
        this.orderId = in.readString();
        this.showResubscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCurrentlyActivePlan = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.effectiveFrom = in.readString();
        this.currencySymbol = in.readString();
        this.dependentPackage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, and none of the values written below is
        // one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire layout, from name and code through to
        // dependentPackage, and both reading methods follow it call for call.
        dest.writeString(this.name);
        dest.writeString(this.code);
        // Unlike writeLong, writeValue stores a type tag with the value and accepts null, so a
        // field that Gson left null stays null across the parcel.
        dest.writeValue(this.purchaseDate);
        dest.writeValue(this.expiryDate);
        dest.writeString(this.gateway);
        dest.writeString(this.gatewayName);
        dest.writeValue(this.packageAmount);
        dest.writeString(this.packageType);
        dest.writeValue(this.id);
        dest.writeValue(this.isUnSubscribed);
        dest.writeValue(this.isRecurring);
        dest.writeValue(this.points);
        dest.writeValue(this.changePlanAvailable);
        // writeParcelable writes the object's class name followed by the object's own
        // writeToParcel output, or a null marker, and passes flags on unchanged.
        dest.writeParcelable(this.features,flags);
        dest.writeValue(this.isFreeTrail);
        dest.writeValue(this.isAddonPackageAPI);
        dest.writeParcelable(this.cusomAttributes, flags);
        dest.writeValue(this.saleAmount);
        dest.writeParcelable(this.nextBillingInfo, flags);
        dest.writeParcelable(this.additionalInfo, flags);
        // writeString accepts null, and readString on the other side returns null at this
        // position.
        dest.writeString(this.message);
        dest.writeString(this.orderId);
        dest.writeValue(this.showResubscribe);
        dest.writeValue(this.isCurrentlyActivePlan);
        dest.writeString(this.effectiveFrom);
        dest.writeString(this.currencySymbol);
        dest.writeValue(this.dependentPackage);
    }

    /**
     * Custom attributes model
     * <p>
     * An Custom attributes entity contains details of custom attributes details.
     */
     public static class CusomAttributes implements Parcelable {

        /**
         * The key CurrencySymbol starts with a capital C. Gson matches it exactly, so a lowercase
         * currencySymbol inside this JSON object would leave the field null.
         */
        @SerializedName("CurrencySymbol")
        @Expose
        private String currencySymbol;

        /**
         * No args constructor for use in serialization
         *
         */
        public CusomAttributes() {
        }

        /**
         *
         * @return
         * The currencySymbol
         */
        public String getCurrencySymbol() {
            return currencySymbol;
        }

        /**
         *
         * @param currencySymbol
         * The currencySymbol
         */
        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        /**
         * Needed so the outer class's readParcelable call for cusomAttributes can rebuild this
         * object.
         */
        public static final Creator<CusomAttributes> CREATOR = new Creator<CusomAttributes>() {
            @Override
            public CusomAttributes createFromParcel(Parcel source) {
                return new CusomAttributes(source);
            }

            @Override
            public CusomAttributes[] newArray(int size) {
                return new CusomAttributes[size];
            }

        };

        /**
         * Reads the single string that writeToParcel writes; the two must change together if a
         * field is added.
         */
        protected CusomAttributes(Parcel in) {
            this.currencySymbol = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.currencySymbol);
        }
    }

    /**
     * Additional info model
     * <p>
     * An AdditionalInfo entity contains details of Additional info.
     */
    public static class AdditionalInfo implements Parcelable {

        /**
         * The only field of AdditionalInfo. A missing key leaves it null, and writeString and
         * readString carry that null through the parcel.
         */
        @SerializedName("specialOfferMessage")
        @Expose
        private String specialOfferMessage;

        /**
         * No args constructor for use in serialization
         *
         */
        public AdditionalInfo() {
        }

        /**
         *
         * @return
         * The specialOfferMessage
         */
        public String getSpecialOfferMessage() {
            return specialOfferMessage;
        }

        /**
         *
         * @param specialOfferMessage
         * The specialOfferMessage
         */
        public void setSpecialOfferMessage(String specialOfferMessage) {
            this.specialOfferMessage = specialOfferMessage;
        }

        /**
         * Used when the outer class reads additionalInfo with readParcelable.
         */
        public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
            @Override
            public AdditionalInfo createFromParcel(Parcel source) {
                return new AdditionalInfo(source);
            }

            @Override
            public AdditionalInfo[] newArray(int size) {
                return new AdditionalInfo[size];
            }

        };

        protected AdditionalInfo(Parcel in) {
            // Consumes exactly one string, matching the one write in writeToParcel below.
            this.specialOfferMessage = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.specialOfferMessage);
        }
    }

    /**
     * Models the nested JSON object under the key nextBillingInfo. Its keys, such as name,
     * saleAmount and gateway, are read only inside that object, so they fill these fields and
     * never the outer class's fields of the same names.
     */
    public static class NextBillingInfo implements Parcelable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("saleAmount")
        @Expose
        private Double saleAmount;
        @SerializedName("gatewayName")
        @Expose
        private String gatewayName;
        @SerializedName("gateway")
        @Expose
        private String gateway;
        @SerializedName("packageType")
        @Expose
        private String packageType;
        /**
         * Boxed Long, parcelled with writeValue so that a missing value stays null.
         */
        @SerializedName("billingDate")
        @Expose
        private Long billingDate;
        /**
         * Boxed Integer, also carried by writeValue and readValue so that null survives the
         * parcel.
         */
        @SerializedName("packageId")
        @Expose
        private Integer packageId;

        /**
         * No args constructor for use in serialization
         *
         */
        public NextBillingInfo() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(Double saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getGatewayName() {
            return gatewayName;
        }

        public void setGatewayName(String gatewayName) {
            this.gatewayName = gatewayName;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public Long getBillingDate() {
            return billingDate;
        }

        public void setBillingDate(Long billingDate) {
            this.billingDate = billingDate;
        }

        public Integer getPackageId() {
            return packageId;
        }

        public void setPackageId(Integer packageId) {
            this.packageId = packageId;
        }


        /**
         * Used when the outer class reads nextBillingInfo with readParcelable.
         */
        public static final Creator<NextBillingInfo> CREATOR = new Creator<NextBillingInfo>() {
            @Override
            public NextBillingInfo createFromParcel(Parcel source) {
                return new NextBillingInfo(source);
            }

            @Override
            public NextBillingInfo[] newArray(int size) {
                return new NextBillingInfo[size];
            }

        };

        /**
         * Reads seven values in the order writeToParcel writes them: strings with readString, and
         * boxed numbers with readValue and casts that must match the types written.
         */
        protected NextBillingInfo(Parcel in) {
            this.name = in.readString();
            this.saleAmount = (Double) in.readValue(Double.class.getClassLoader());
            this.gatewayName = in.readString();
            this.gateway = in.readString();
            this.packageType = in.readString();
            this.billingDate = (Long) in.readValue(Long.class.getClassLoader());
            this.packageId = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order fixes the layout that the constructor above reads.
            dest.writeString(this.name);
            dest.writeValue(this.saleAmount);
            dest.writeString(this.gatewayName);
            dest.writeString(this.gateway);
            dest.writeString(this.packageType);
            dest.writeValue(this.billingDate);
            dest.writeValue(this.packageId);
        }
    }
}
