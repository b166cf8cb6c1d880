/*
 * Carries a feature entry and its field settings, filled by Gson from JSON keys, and turns them
 * into a Parcel and back. The layout matches Ads: feature is written and read first, then fields,
 * and the two methods must keep that order in step.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Clevertap implements Parcelable {

    /**
     * The static CREATOR is how Parcel code finds this type. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the given size with every slot null.
     */
    public final static Creator<Clevertap> CREATOR = new Creator<Clevertap>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Clevertap createFromParcel(Parcel in) {
            return new Clevertap(in);
        }

        public Clevertap[] newArray(int size) {
            return (new Clevertap[size]);
        }

    };
    @Expose
    @SerializedName("feature")
    private Feature feature;
    @Expose
    @SerializedName("fields")
    private Fields fields;

    /**
     * No args constructor for use in serialization
     */
    public Clevertap() {
    }

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public Fields getFields() {
        return fields;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each nested value is written as its class name followed by its contents. A null value is
     * written as a null marker, so a missing entry still takes up its slot.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feature, flags);
        dest.writeParcelable(fields, flags);
    }

    /**
     * Reads back in write order. readParcelable returns null where a null marker was written.
     */
    protected Clevertap(Parcel in) {
        this.feature = ((Feature) in.readParcelable(Feature.class.getClassLoader()));
        this.fields = ((Fields) in.readParcelable(Fields.class.getClassLoader()));
    }

}
