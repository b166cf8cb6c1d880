/*
 * Gson model of a plan's free trial: a count, its display text and an expiry. It round-trips
 * through a Parcel in that field order.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The free trial of a plan.
 */
public class FreeTrial implements Parcelable {
    @Expose
    @SerializedName("durationQuantity")
    private Integer durationQuantity;
    @Expose
    @SerializedName("durationText")
    private String durationText;
    @Expose
    @SerializedName("expiryDate")
    private Long expiryDate;

    public FreeTrial() {
    }

    public Integer getDurationQuantity() {
        return durationQuantity;
    }

    public String getDurationText() {
        return durationText;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    protected FreeTrial(Parcel in) {
        // The count and the expiry are boxed and go through readValue, which reads a type tag. A
        // value missing from the JSON therefore stays null after unparcelling rather than turning
        // into 0.
        this.durationQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.durationText = in.readString();
        this.expiryDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (count, text, expiry) must mirror the constructor that reads them back.
        dest.writeValue(this.durationQuantity);
        dest.writeString(this.durationText);
        dest.writeValue(this.expiryDate);
    }

    public static final Creator<FreeTrial> CREATOR = new Creator<FreeTrial>() {
        @Override
        public FreeTrial createFromParcel(Parcel source) {
            return new FreeTrial(source);
        }

        @Override
        public FreeTrial[] newArray(int size) {
            return new FreeTrial[size];
        }
    };
}
