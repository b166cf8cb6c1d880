/*
 * Holds the in-app store product codes for one package: a regular code and a free-trial code for
 * each of two stores, plus a package type for one of them, all filled by Gson from the keys in
 * @SerializedName. Package embeds it and parcels it with writeParcelable. writeToParcel writes
 * amazonInAppPackageCode and then amazonInAppFreeTrailPackageCode, and the Parcel constructor
 * reads the two back in that order.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parameters implements Parcelable {

    /**
     * Each code is kept as the plain string received; nothing in this class checks it or chooses
     * between the regular code and the free-trial code.
     */
    @Expose
    @SerializedName("googleInAppPackageType")
    private String googleInAppPackageType;


    @Expose
    @SerializedName("amazonInAppPackageCode")
    private String amazonInAppPackageCode;
    @Expose
    @SerializedName("amazonInAppFreeTrailPackageCode")
    private String amazonInAppFreeTrailPackageCode;

    @Expose
    @SerializedName("googleInAppPackageCode")
    private String googleInAppPackageCode;
    @Expose
    @SerializedName("googleInAppFreeTrailPackageCode")
    private String googleInAppFreeTrailPackageCode;


    /**
     * The getters return the raw values, which are null when the JSON had no such key.
     */
    public String getAmazonInAppFreeTrailPackageCode() {
        return amazonInAppFreeTrailPackageCode;
    }

    public String getAmazonInAppPackageCode() {
        return amazonInAppPackageCode;
    }

    public String getGoogleInAppFreeTrailPackageCode() {
        return googleInAppFreeTrailPackageCode;
    }

    public String getGoogleInAppPackageCode() {
        return googleInAppPackageCode;
    }

    public String getGoogleInAppPackageType() {
        return googleInAppPackageType;
    }

    public void setAmazonInAppFreeTrailPackageCode(String amazonInAppFreeTrailPackageCode) {
        this.amazonInAppFreeTrailPackageCode = amazonInAppFreeTrailPackageCode;
    }

    public void setAmazonInAppPackageCode(String amazonInAppPackageCode) {
        this.amazonInAppPackageCode = amazonInAppPackageCode;
    }

    public void setGoogleInAppFreeTrailPackageCode(String googleInAppFreeTrailPackageCode) {
        this.googleInAppFreeTrailPackageCode = googleInAppFreeTrailPackageCode;
    }

    public void setGoogleInAppPackageCode(String googleInAppPackageCode) {
        this.googleInAppPackageCode = googleInAppPackageCode;
    }

    public void setGoogleInAppPackageType(String googleInAppPackageType) {
        this.googleInAppPackageType = googleInAppPackageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings carry no field names, so the constructor has to read them in this order;
     * swapping the two reads would swap the regular code with the free-trial code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amazonInAppPackageCode);
        dest.writeString(this.amazonInAppFreeTrailPackageCode);
    }

    public Parameters() {
    }

    protected Parameters(Parcel in) {
        this.amazonInAppPackageCode = in.readString();
        this.amazonInAppFreeTrailPackageCode = in.readString();
    }

    /**
     * Package's readParcelable resolves this CREATOR through the Parameters class loader it
     * passes.
     */
    public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {
        @Override
        public Parameters createFromParcel(Parcel source) {
            return new Parameters(source);
        }

        @Override
        public Parameters[] newArray(int size) {
            return new Parameters[size];
        }
    };
}
