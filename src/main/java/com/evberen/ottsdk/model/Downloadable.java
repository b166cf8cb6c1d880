/*
 * Holds whether a download option is shown and the message that goes with it, read from JSON by
 * Gson and parceled for Android.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a content can be downloaded, with the message to show.
 */
public class Downloadable implements Parcelable {
    /**
     * A boxed Boolean with three states: true, false, or null when the key is absent, so callers
     * that compare it must handle null.
     */
    @Expose
    @SerializedName("showDownload")
    private Boolean showDownload;
    @Expose
    @SerializedName("message")
    private String message;

    public Downloadable() {
    }

    public Boolean getShowDownload() {
        return showDownload;
    }

    public String getMessage() {
        return message;
    }

    protected Downloadable(Parcel in) {
        // readValue restores the tag that writeValue stored, so null comes back as null and true
        // or false come back as a Boolean.
        this.showDownload = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showDownload);
        dest.writeString(this.message);
    }

    public static final Creator<Downloadable> CREATOR = new Creator<Downloadable>() {
        @Override
        public Downloadable createFromParcel(Parcel source) {
            return new Downloadable(source);
        }

        @Override
        public Downloadable[] newArray(int size) {
            return new Downloadable[size];
        }
    };
}
