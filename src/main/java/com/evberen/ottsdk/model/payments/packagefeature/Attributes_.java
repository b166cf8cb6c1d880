/*
 * Gson model of a plan's currency symbol and tag that also travels in a Parcel. The two strings
 * are written and read in the same order, currency symbol then tag, and either may be null.
 * describeContents returns 0 because the object holds no file descriptors.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attributes of a plan; the parcel reader takes its class loader from here.
 */
public class Attributes_ implements Parcelable {
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @Expose
    @SerializedName("tag")
    private String tag;

    public Attributes_() {
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Reading these out of order would swap the symbol and the tag without raising any error.
     */
    protected Attributes_(Parcel in) {
        this.currencySymbol = in.readString();
        this.tag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencySymbol);
        dest.writeString(this.tag);
    }

    public static final Creator<Attributes_> CREATOR = new Creator<Attributes_>() {
        @Override
        public Attributes_ createFromParcel(Parcel source) {
            return new Attributes_(source);
        }

        @Override
        public Attributes_[] newArray(int size) {
            return new Attributes_[size];
        }
    };
}
