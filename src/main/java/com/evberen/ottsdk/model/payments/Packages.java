/*
 * Bundles a list of PackageInfo offers with the PaymentGateWay to pay through, decoded by Gson and
 * moved between Android components as a Parcelable. Parceling writes the offer list first and the
 * gateway second. The Parcel constructor reads them back in that order, delegating to
 * PackageInfo.CREATOR for each offer.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Packages that open a content, with the gateway to pay through.
 */
public class Packages implements Parcelable {
    @Expose
    @SerializedName("packageInfo")
    private List<PackageInfo> packageInfo;
    @Expose
    @SerializedName("paymentGateway")
    private PaymentGateWay paymentGateway;

    public Packages() {
    }

    public List<PackageInfo> getPackageInfo() {
        return packageInfo;
    }

    public PaymentGateWay getPaymentGateway() {
        return paymentGateway;
    }

    protected Packages(Parcel in) {
        this.packageInfo = in.createTypedArrayList(PackageInfo.CREATOR);
        // PaymentGateWay must be Parcelable; a null gateway is written as a null marker and reads
        // back null.
        this.paymentGateway = in.readParcelable(PaymentGateWay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.packageInfo);
        dest.writeParcelable(this.paymentGateway, flags);
    }

    public static final Creator<Packages> CREATOR = new Creator<Packages>() {
        @Override
        public Packages createFromParcel(Parcel source) {
            return new Packages(source);
        }

        @Override
        public Packages[] newArray(int size) {
            return new Packages[size];
        }
    };
}
