/*
 * Models a subscription offer as Gson decodes it and as Android Parcels carry it. PackageInfo
 * pairs one PackageDetails master with a list of Package plans, and both levels share an
 * Attributes type holding a currency symbol and a tag. Parceling walks the tree top down:
 * PackageInfo writes its master with writeParcelable and its plans with writeTypedList. Each
 * Package then writes its boxed numbers, lists, free trial, discounts and attributes, and every
 * constructor reads back in the same order. CurrencySymbol is not Parcelable, so Attributes
 * flattens it to its string when writing and wraps it again when reading.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.evberen.ottsdk.model.payments.packagefeature.DiscountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A package master and its purchasable plans.
 */
public class PackageInfo implements Parcelable {
    @Expose
    @SerializedName("master")
    private PackageDetails master;
    @Expose
    @SerializedName("packages")
    private List<Package> packages;

    public PackageInfo() {
    }

    public PackageDetails getMaster() {
        return master;
    }

    public List<Package> getPackages() {
        return packages;
    }

    /**
     * master is read before packages because writeToParcel writes it first; readParcelable returns
     * null when a null master was written.
     */
    protected PackageInfo(Parcel in) {
        this.master = in.readParcelable(PackageDetails.class.getClassLoader());
        this.packages = in.createTypedArrayList(Package.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.master, flags);
        dest.writeTypedList(this.packages);
    }

    /**
     * Rebuilds a PackageInfo from a Parcel; nested types rebuild in turn through their own CREATOR
     * fields.
     */
    public static final Creator<PackageInfo> CREATOR = new Creator<PackageInfo>() {
        @Override
        public PackageInfo createFromParcel(Parcel source) {
            return new PackageInfo(source);
        }

        @Override
        public PackageInfo[] newArray(int size) {
            return new PackageInfo[size];
        }
    };

    /**
     * Descriptive data of the master (name, code, description, type, features and attributes) with
     * no price; prices live on each Package.
     */
    public static class PackageDetails implements Parcelable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("packageType")
        private String packageType;
        @Expose
        @SerializedName("features")
        private List<String> features;
        @Expose
        @SerializedName("attributes")
        private Attributes attributes;

        public PackageDetails() {
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getPackageType() {
            return packageType;
        }

        public List<String> getFeatures() {
            return features;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        protected PackageDetails(Parcel in) {
            // Boxed id read through readValue, matching writeValue, so a null id comes back null
            // instead of 0.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.code = in.readString();
            this.description = in.readString();
            this.packageType = in.readString();
            // A null features list round-trips as null, an empty one as empty.
            this.features = in.createStringArrayList();
            this.attributes = in.readParcelable(Attributes.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.description);
            dest.writeString(this.packageType);
            dest.writeStringList(this.features);
            dest.writeParcelable(this.attributes, flags);
        }

        public static final Creator<PackageDetails> CREATOR = new Creator<PackageDetails>() {
            @Override
            public PackageDetails createFromParcel(Parcel source) {
                return new PackageDetails(source);
            }

            @Override
            public PackageDetails[] newArray(int size) {
                return new PackageDetails[size];
            }
        };
    }

    /**
     * One purchasable plan with its prices, currency, subscription state, expiry, features,
     * optional free trial, discounts and attributes. Every number and flag is boxed, so a key
     * missing from the JSON stays null rather than defaulting to 0 or false. The Parcel code
     * carries those nulls intact with writeValue and readValue.
     */
    public static class Package implements Parcelable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("packageMasterId")
        private Integer packageMasterId;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("durationCode")
        private String durationCode;
        /**
         * Prices are Doubles, so sums and comparisons can carry binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004. Format them for display rather than comparing them for
         * equality.
         */
        @Expose
        @SerializedName("salePrice")
        private Double salePrice;
        @Expose
        @SerializedName("listPrice")
        private Double listPrice;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("isSubscribed")
        private Boolean isSubscribed;
        /**
         * The JSON key is isSelectable, while the field and getter use selectable and
         * getSelectable; the annotation decides the mapping.
         */
        @Expose
        @SerializedName("isSelectable")
        private Boolean selectable;
        /**
         * Boxed Long, so an absent expiry stays null; unboxing it without a check throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("expiryDate")
        private Long expiryDate;
        @Expose
        @SerializedName("features")
        private List<String> features;
        /**
         * Typed with the packagefeature FreeTrial by its full name, because inside this class the
         * simple name FreeTrial would resolve to the nested PackageInfo.FreeTrial.
         */
        @Expose
        @SerializedName("freeTrial")
        private com.evberen.ottsdk.model.payments.packagefeature.FreeTrial freeTrial;
        @Expose
        @SerializedName("discountInfo")
        private List<DiscountInfo> discountInfo;
        @Expose
        @SerializedName("attributes")
        private Attributes attributes;

        public Package() {
        }

        public Integer getId() {
            return id;
        }

        public Integer getPackageMasterId() {
            return packageMasterId;
        }

        public String getName() {
            return name;
        }

        public String getDurationCode() {
            return durationCode;
        }

        public Double getSalePrice() {
            return salePrice;
        }

        public Double getListPrice() {
            return listPrice;
        }

        public String getCurrency() {
            return currency;
        }

        public Boolean getIsSubscribed() {
            return isSubscribed;
        }

        public Boolean getSelectable() {
            return selectable;
        }

        public Long getExpiryDate() {
            return expiryDate;
        }

        public List<String> getFeatures() {
            return features;
        }

        public com.evberen.ottsdk.model.payments.packagefeature.FreeTrial getFreeTrial() {
            return freeTrial;
        }

        public List<DiscountInfo> getDiscountInfo() {
            return discountInfo;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        /**
         * Reads the fourteen fields in exactly the order writeToParcel writes them. Each readValue
         * cast must match the boxed type written, so changing a type such as salePrice's Double
         * means changing both sides together.
         */
        protected Package(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.packageMasterId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.durationCode = in.readString();
            this.salePrice = (Double) in.readValue(Double.class.getClassLoader());
            this.listPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.currency = in.readString();
            this.isSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.selectable = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.expiryDate = (Long) in.readValue(Long.class.getClassLoader());
            this.features = in.createStringArrayList();
            // readParcelable uses the class name that writeParcelable wrote to find the creator,
            // and returns null when no free trial was written.
            this.freeTrial = in.readParcelable(com.evberen.ottsdk.model.payments.packagefeature.FreeTrial.class.getClassLoader());
            // DiscountInfo must be Parcelable with a CREATOR; a null discount list comes back
            // null.
            this.discountInfo = in.createTypedArrayList(DiscountInfo.CREATOR);
            this.attributes = in.readParcelable(Attributes.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeValue(this.packageMasterId);
            dest.writeString(this.name);
            dest.writeString(this.durationCode);
            dest.writeValue(this.salePrice);
            dest.writeValue(this.listPrice);
            dest.writeString(this.currency);
            dest.writeValue(this.isSubscribed);
            dest.writeValue(this.selectable);
            dest.writeValue(this.expiryDate);
            dest.writeStringList(this.features);
            // The free trial is written with the same flags passed in, so nested writes see the
            // same write mode as this plan.
            dest.writeParcelable(this.freeTrial, flags);
            dest.writeTypedList(this.discountInfo);
            dest.writeParcelable(this.attributes, flags);
        }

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

    /** A plan's currency symbol as the packages API gives it: {"value": "₹"}. */
    public static class CurrencySymbol {
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * Attributes calls this when reading from a Parcel, wrapping the single string it wrote.
         */
        public CurrencySymbol(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Attributes implements Parcelable {
        @Expose
        @SerializedName("currencySymbol")
        private CurrencySymbol currencySymbol;
        @Expose
        @SerializedName("tag")
        private String tag;

        public Attributes() {
        }

        public CurrencySymbol getCurrencySymbol() {
            return currencySymbol;
        }

        public String getTag() {
            return tag;
        }

        protected Attributes(Parcel in) {
            // Worked case: a symbol of "$" is written as the string "$" and rebuilt here as new
            // CurrencySymbol("$"). A null CurrencySymbol, or one whose value is null, is written
            // as a null string, and both read back as a null currencySymbol.
            String symbol = in.readString();
            this.currencySymbol = symbol != null ? new CurrencySymbol(symbol) : null;
            this.tag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the symbol string first and the tag second; the Parcel constructor relies on
            // that order.
            dest.writeString(this.currencySymbol != null ? this.currencySymbol.getValue() : null);
            dest.writeString(this.tag);
        }

        public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
            @Override
            public Attributes createFromParcel(Parcel source) {
                return new Attributes(source);
            }

            @Override
            public Attributes[] newArray(int size) {
                return new Attributes[size];
            }
        };
    }

    /** The plan's free trial under the name that PaymentsFragment reads it by: the packagefeature one. */
    public static class FreeTrial extends com.evberen.ottsdk.model.payments.packagefeature.FreeTrial {
    }
}
