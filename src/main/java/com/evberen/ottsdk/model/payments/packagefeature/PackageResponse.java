/*
 * Bundles a PackageInfo with the payment gateways it supports and an AvailableContent object, as
 * Gson decodes them. It parcels the three in order: PackageInfo and AvailableContent through
 * writeParcelable, and the gateway list through writeTypedList. The Parcel constructor and
 * readFromParcel both read them back in that same order, so any change has to be made in all three
 * methods.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.payments.AvailableContent;

import java.util.List;

@SuppressWarnings("ALL")
public class PackageResponse implements Parcelable {

    @Expose
    @SerializedName("packageInfo")
    private PackageInfo packageInfo;
    @Expose
    @SerializedName("supportedGateway")
    private List<SupportedGateway> supportedGateway = null;
    @Expose
    @SerializedName("availableContent")
    private AvailableContent availableContent;

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public AvailableContent getAvailableContent() {
        return availableContent;
    }

    public void setAvailableContent(AvailableContent availableContent) {
        this.availableContent = availableContent;
    }

    public List<SupportedGateway> getSupportedGateway() {
        return supportedGateway;
    }

    public void setSupportedGateway(List<SupportedGateway> supportedGateway) {
        this.supportedGateway = supportedGateway;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.packageInfo, flags);
        dest.writeTypedList(this.supportedGateway);
        dest.writeParcelable(this.availableContent, flags);
    }

    public PackageResponse() {
    }

    protected PackageResponse(Parcel in) {
        this.packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
        // Returns null for a list that was written as null; otherwise it builds each
        // SupportedGateway through its CREATOR.
        this.supportedGateway = in.createTypedArrayList(SupportedGateway.CREATOR);
        this.availableContent = in.readParcelable(AvailableContent.class.getClassLoader());
    }

    /**
     * Refills an existing instance by reading exactly as the constructor does. The parcel must be
     * positioned at the start of a PackageResponse written by writeToParcel, or the fields are
     * read from the wrong data.
     */
    public void readFromParcel(Parcel source) {
        this.packageInfo = source.readParcelable(PackageInfo.class.getClassLoader());
        this.supportedGateway = source.createTypedArrayList(SupportedGateway.CREATOR);
        this.availableContent = source.readParcelable(AvailableContent.class.getClassLoader());
    }

    /**
     * PackageGeneric passes this CREATOR to createTypedArrayList to rebuild its packageResponse
     * list.
     */
    public static final Creator<PackageResponse> CREATOR = new Creator<PackageResponse>() {
        @Override
        public PackageResponse createFromParcel(Parcel source) {
            return new PackageResponse(source);
        }

        @Override
        public PackageResponse[] newArray(int size) {
            return new PackageResponse[size];
        }
    };
}
