/*
 * Holds a feature entry and its Fields settings for eight of the entries in Features. Gson maps it
 * from JSON, and it can be written to a Parcel and rebuilt from one. The layout matches Ads and
 * Clevertap: feature comes before fields in both the write and the read.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturesInfo implements Parcelable {

    /**
     * The platform uses this to rebuild the eight FeaturesInfo entries when it reads a parcelled
     * Features.
     */
    public final static Creator<FeaturesInfo> CREATOR = new Creator<FeaturesInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FeaturesInfo createFromParcel(Parcel in) {
            return new FeaturesInfo(in);
        }

        public FeaturesInfo[] newArray(int size) {
            return (new FeaturesInfo[size]);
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
    public FeaturesInfo() {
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
     * Writes feature and then fields, each with its class name. A null value becomes a null
     * marker, so it reads back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feature, flags);
        dest.writeParcelable(fields, flags);
    }

    /**
     * Must read in the order writeToParcel wrote. Swapping the two lines would cast a Fields to
     * Feature and throw a ClassCastException.
     */
    protected FeaturesInfo(Parcel in) {
        this.feature = ((Feature) in.readParcelable(Feature.class.getClassLoader()));
        this.fields = ((Fields) in.readParcelable(Fields.class.getClassLoader()));
    }

}
