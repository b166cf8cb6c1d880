/*
 * Gathers the system-feature settings under ten optional entries, each mapped from a JSON key by
 * Gson. Clevertap and Ads have their own types, and the other eight share FeaturesInfo, which has
 * the same feature-plus-fields layout. writeToParcel writes the ten entries in a fixed order. The
 * Parcel constructor and readFromParcel read them back in that same order, so a new entry must go
 * into all three at the same position, or every later entry would be read from the wrong slot.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Features implements Parcelable {

    public final static Creator<Features> CREATOR = new Creator<Features>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Features createFromParcel(Parcel in) {
            return new Features(in);
        }

        public Features[] newArray(int size) {
            return (new Features[size]);
        }

    };
    @Expose
    @SerializedName("clevertap")
    private Clevertap clevertap;
    @Expose
    @SerializedName("ads")
    private Ads ads;
    /**
     * The Java name differs in case from the JSON key "otpauthentication". Gson matches on the
     * serialized name, so renaming this field does not change the JSON it maps.
     */
    @Expose
    @SerializedName("otpauthentication")
    private FeaturesInfo otpAuthentication;
    /**
     * Unlike the other keys here, this JSON key is in camel case. It must match the payload
     * exactly, because Gson compares serialized names case-sensitively.
     */
    @Expose
    @SerializedName("encryptApisList")
    private FeaturesInfo encryptApisList;
    @Expose
    @SerializedName("userprofiles")
    private FeaturesInfo userprofiles;
    @Expose
    @SerializedName("userfields")
    private FeaturesInfo userfields;
    @Expose
    @SerializedName("globalsettings")
    private FeaturesInfo globalsettings;
    @Expose
    @SerializedName("parentalcontrol")
    private FeaturesInfo parentalcontrol;
    @Expose
    @SerializedName("passcode")
    private FeaturesInfo passcode;
    @Expose
    @SerializedName("qrcode")
    private FeaturesInfo qrcode;

    /**
     * No args constructor for use in serialization
     */
    public Features() {
    }

    public Clevertap getClevertap() {
        return clevertap;
    }

    public void setClevertap(Clevertap clevertap) {
        this.clevertap = clevertap;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public FeaturesInfo getOtpAuthentication() {
        return otpAuthentication;
    }

    public void setOtpAuthentication(FeaturesInfo otpAuthentication) {
        this.otpAuthentication = otpAuthentication;
    }

    public FeaturesInfo getEncryptApisList() {
        return encryptApisList;
    }

    public void setEncryptApisList(FeaturesInfo encryptApisList) {
        this.encryptApisList = encryptApisList;
    }

    public FeaturesInfo getUserprofiles() {
        return userprofiles;
    }

    public void setUserprofiles(FeaturesInfo userprofiles) {
        this.userprofiles = userprofiles;
    }

    public FeaturesInfo getUserfields() {
        return userfields;
    }

    public void setUserfields(FeaturesInfo userfields) {
        this.userfields = userfields;
    }

    public FeaturesInfo getGlobalsettings() {
        return globalsettings;
    }

    public void setGlobalsettings(FeaturesInfo globalsettings) {
        this.globalsettings = globalsettings;
    }

    public FeaturesInfo getParentalcontrol() {
        return parentalcontrol;
    }

    public void setParentalcontrol(FeaturesInfo parentalcontrol) {
        this.parentalcontrol = parentalcontrol;
    }

    public FeaturesInfo getPasscode() {
        return passcode;
    }

    public void setPasscode(FeaturesInfo passcode) {
        this.passcode = passcode;
    }

    public FeaturesInfo getQrcode() {
        return qrcode;
    }

    public void setQrcode(FeaturesInfo qrcode) {
        this.qrcode = qrcode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten entries in declaration order, even when they are null, because each null
     * becomes a marker that keeps the slot. For example, when only ads is set, the parcel holds a
     * null marker, then the class name and data for Ads, then eight null markers.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.clevertap, flags);
        dest.writeParcelable(this.ads, flags);
        dest.writeParcelable(this.otpAuthentication, flags);
        dest.writeParcelable(this.encryptApisList, flags);
        dest.writeParcelable(this.userprofiles, flags);
        dest.writeParcelable(this.userfields, flags);
        dest.writeParcelable(this.globalsettings, flags);
        dest.writeParcelable(this.parentalcontrol, flags);
        dest.writeParcelable(this.passcode, flags);
        dest.writeParcelable(this.qrcode, flags);
    }

    /**
     * readParcelable is generic here, so the result is assigned without an explicit cast. If the
     * parcel holds another type in a slot, the assignment fails with a ClassCastException. Each
     * read must stay at the same position as its matching write.
     */
    protected Features(Parcel in) {
        this.clevertap = in.readParcelable(Clevertap.class.getClassLoader());
        this.ads = in.readParcelable(Ads.class.getClassLoader());
        this.otpAuthentication = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.encryptApisList = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.userprofiles = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.userfields = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.globalsettings = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.parentalcontrol = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.passcode = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.qrcode = in.readParcelable(FeaturesInfo.class.getClassLoader());
    }

    /**
     * Refills this existing instance in place with the same reads as the constructor. Every field
     * is overwritten, and a slot written as null clears its field. The parcel's read position must
     * be at the start of Features data when this is called.
     */
    public void readFromParcel(Parcel in) {
        this.clevertap = in.readParcelable(Clevertap.class.getClassLoader());
        this.ads = in.readParcelable(Ads.class.getClassLoader());
        this.otpAuthentication = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.encryptApisList = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.userprofiles = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.userfields = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.globalsettings = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.parentalcontrol = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.passcode = in.readParcelable(FeaturesInfo.class.getClassLoader());
        this.qrcode = in.readParcelable(FeaturesInfo.class.getClassLoader());
    }
}
