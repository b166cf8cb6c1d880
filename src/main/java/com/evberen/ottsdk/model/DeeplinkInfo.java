/*
 * Carries a deep link target that Gson builds from JSON and that Android passes between components
 * as a Parcel of four strings.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a partner deep link leads: the partner, the content and its address.
 */
public class DeeplinkInfo implements Parcelable {
    @Expose
    @SerializedName("partnerCode")
    private String partnerCode;
    @Expose
    @SerializedName("contentCode")
    private String contentCode;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Used by Gson; all four fields start null.
     */
    public DeeplinkInfo() {
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads partnerCode, contentCode, contentType and url in the order writeToParcel writes them;
     * because all four share one type, swapping the order on one side swaps values without any
     * error.
     */
    protected DeeplinkInfo(Parcel in) {
        this.partnerCode = in.readString();
        this.contentCode = in.readString();
        this.contentType = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so a missing field survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partnerCode);
        dest.writeString(this.contentCode);
        dest.writeString(this.contentType);
        dest.writeString(this.url);
    }

    /**
     * Android needs this public static CREATOR to unparcel the type.
     */
    public static final Creator<DeeplinkInfo> CREATOR = new Creator<DeeplinkInfo>() {
        @Override
        public DeeplinkInfo createFromParcel(Parcel source) {
            return new DeeplinkInfo(source);
        }

        @Override
        public DeeplinkInfo[] newArray(int size) {
            return new DeeplinkInfo[size];
        }
    };
}
