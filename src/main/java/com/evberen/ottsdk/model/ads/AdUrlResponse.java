/*
 * Pairs an ad configuration name with a list of AdUrlType entries, filled from JSON by Gson and
 * passed between components as a Parcelable. The name is written first and the list second, and
 * the Parcel constructor reads them in that order. The list uses the typed form, so no class names
 * go into the stream.
 */
package com.evberen.ottsdk.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUrlResponse implements Parcelable
{

    @SerializedName("adConfigName")
    @Expose
    private String adConfigName;
    @SerializedName("adUrlTypes")
    @Expose
    private List<AdUrlType> adUrlTypes = null;
    public final static Creator<AdUrlResponse> CREATOR = new Creator<AdUrlResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public AdUrlResponse createFromParcel(Parcel in) {
            return new AdUrlResponse(in);
        }

        public AdUrlResponse[] newArray(int size) {
            return (new AdUrlResponse[size]);
        }

    }
            ;

    /**
     * Public no-argument constructor for code that builds an instance and fills it through the
     * setters.
     */
    public AdUrlResponse(){}
    protected AdUrlResponse(Parcel in) {
        this.adConfigName = in.readString();
        // AdUrlType.CREATOR rebuilds each element. A null list was written by writeTypedList as a
        // count of -1, and it is read back here as null.
        this.adUrlTypes = in.createTypedArrayList(AdUrlType.CREATOR);
    }

    public String getAdConfigName() {
        return adConfigName;
    }

    public List<AdUrlType> getAdUrlTypes() {
        return adUrlTypes;
    }

    public void setAdConfigName(String adConfigName) {
        this.adConfigName = adConfigName;
    }

    public void setAdUrlTypes(List<AdUrlType> adUrlTypes) {
        this.adUrlTypes = adUrlTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adConfigName);
        dest.writeTypedList(adUrlTypes);
    }
}
