package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Store codes for in-app purchase. Only the two Amazon codes go through a parcel, so the Google
 * fields are always null in an unparcelled copy.
 */
public class Parameters implements Parcelable {

    @a_2
    @c("googleInAppPackageType")
    private String googleInAppPackageType;


    @a_2
    @c("amazonInAppPackageCode")
    private String amazonInAppPackageCode;
    @a_2
    @c("amazonInAppFreeTrailPackageCode")
    private String amazonInAppFreeTrailPackageCode;

    @a_2
    @c("googleInAppPackageCode")
    private String googleInAppPackageCode;
    @a_2
    @c("googleInAppFreeTrailPackageCode")
    private String googleInAppFreeTrailPackageCode;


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
     * Only the Amazon codes are written; setting the Google fields has no effect on a parcelled
     * copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amazonInAppPackageCode);
        dest.writeString(this.amazonInAppFreeTrailPackageCode);
    }

    public Parameters() {
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them; any field added to
     * writeToParcel must be read here at the same position.
     */
    protected Parameters(Parcel in) {
        this.amazonInAppPackageCode = in.readString();
        this.amazonInAppFreeTrailPackageCode = in.readString();
    }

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
