/*
 * Holds a network id and its deeplink details, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel all handle networkId first and deeplinkInfo second, so any
 * new field must be added at the same position in all three.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkInfo implements Parcelable {

    @SerializedName(value = "networkId")
    @Expose
    private Integer networkId ;
    @SerializedName(value = "deeplinkInfo")
    @Expose
    private DeeplinkInfo deeplinkInfo ;

    public NetworkInfo() {

    }

    public DeeplinkInfo getDeeplinkInfo() {
        return deeplinkInfo;
    }

    public Integer getNetworkId() {
        return networkId;
    }

    protected NetworkInfo(Parcel in) {
        // readValue gives back null for a null networkId because writeValue records the null, and
        // readParcelable likewise returns null when no DeeplinkInfo was written.
        this.networkId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deeplinkInfo = (DeeplinkInfo) in.readParcelable(DeeplinkInfo.class.getClassLoader());
    }

    public static final Creator<NetworkInfo> CREATOR = new Creator<NetworkInfo>() {
        @Override
        public NetworkInfo createFromParcel(Parcel in) {
            return new NetworkInfo(in);
        }

        @Override
        public NetworkInfo[] newArray(int size) {
            return new NetworkInfo[size];
        }
    };

    /**
     * Overwrites this existing instance from a Parcel that must be positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.networkId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.deeplinkInfo = ((DeeplinkInfo) in.readParcelable((DeeplinkInfo.class.getClassLoader())));
    }

    public void setDeeplinkInfo(DeeplinkInfo deeplinkInfo) {
        this.deeplinkInfo = deeplinkInfo;
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    @Override
            public int describeContents() {
        return 0 ;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(networkId);
        // DeeplinkInfo goes through writeParcelable, so it must implement Parcelable, and flags is
        // passed down to its own writeToParcel.
        dest.writeParcelable(deeplinkInfo,flags);
    }
}
