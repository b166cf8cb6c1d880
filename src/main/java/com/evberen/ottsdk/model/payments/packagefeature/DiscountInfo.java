/*
 * Gson model of a plan discount, made of a code, an amount and a message. It can be written to a
 * Parcel and rebuilt from one in a fixed field order.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A discount on a plan.
 */
public class DiscountInfo implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("discountAmount")
    private Double discountAmount;
    @Expose
    @SerializedName("message")
    private String message;

    public DiscountInfo() {
    }

    public String getCode() {
        return code;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getMessage() {
        return message;
    }

    protected DiscountInfo(Parcel in) {
        this.code = in.readString();
        // readValue and writeValue store a type tag with the value, so a null amount comes back as
        // null instead of 0.0. A plain readDouble could not keep the missing case.
        this.discountAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // The amount must stay second, between the two strings, to match the reader. Moving it on
        // only one side shifts every later field.
        dest.writeValue(this.discountAmount);
        dest.writeString(this.message);
    }

    public static final Creator<DiscountInfo> CREATOR = new Creator<DiscountInfo>() {
        @Override
        public DiscountInfo createFromParcel(Parcel source) {
            return new DiscountInfo(source);
        }

        @Override
        public DiscountInfo[] newArray(int size) {
            return new DiscountInfo[size];
        }
    };
}
