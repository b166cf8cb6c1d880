/*
 * Gson model of a gateway's code and name that can also travel in a Parcel. The parcel constructor
 * reads the two strings in the order writeToParcel writes them.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment gateway.
 */
public class PaymentGateWay implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;

    public PaymentGateWay() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The order must match writeToParcel: code first, then name. Swapping either side silently
     * exchanges the two values. Null strings survive the round trip.
     */
    protected PaymentGateWay(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    public static final Creator<PaymentGateWay> CREATOR = new Creator<PaymentGateWay>() {
        @Override
        public PaymentGateWay createFromParcel(Parcel source) {
            return new PaymentGateWay(source);
        }

        @Override
        public PaymentGateWay[] newArray(int size) {
            return new PaymentGateWay[size];
        }
    };
}
