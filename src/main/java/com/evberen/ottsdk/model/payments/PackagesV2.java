/*
 * Holds one package offer read from JSON by Gson and carries it between Android components in a
 * Parcel. A Parcel stores no field names, so the parcel constructor must read packageInfo, then
 * the gateway list, then availableContent, in the same order writeToParcel writes them. Each
 * nested value is restored by its own class's reader.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.evberen.ottsdk.model.payments.packagefeature.SupportedGateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A package offer with its plans, its gateways and the content it opens.
 */
public class PackagesV2 implements Parcelable {
    @Expose
    @SerializedName("packageInfo")
    private PackageInfo packageInfo;
    @Expose
    @SerializedName("supportedPaymentGateways")
    private List<SupportedGateway> supportedPaymentGateways;
    @Expose
    @SerializedName("availableContent")
    private AvailableContent availableContent;

    public PackagesV2() {
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public List<SupportedGateway> getSupportedPaymentGateways() {
        return supportedPaymentGateways;
    }

    public AvailableContent getAvailableContent() {
        return availableContent;
    }

    /**
     * Nested parcelables are read with their own class loaders. A gateway list that was written as
     * null comes back as null, not as an empty list.
     */
    protected PackagesV2(Parcel in) {
        this.packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
        this.supportedPaymentGateways = in.createTypedArrayList(SupportedGateway.CREATOR);
        this.availableContent = in.readParcelable(AvailableContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.packageInfo, flags);
        // The typed list is written without class names, so reading it back needs
        // SupportedGateway.CREATOR instead of a class loader.
        dest.writeTypedList(this.supportedPaymentGateways);
        dest.writeParcelable(this.availableContent, flags);
    }

    public static final Creator<PackagesV2> CREATOR = new Creator<PackagesV2>() {
        @Override
        public PackagesV2 createFromParcel(Parcel source) {
            return new PackagesV2(source);
        }

        @Override
        public PackagesV2[] newArray(int size) {
            return new PackagesV2[size];
        }
    };
}
