/*
 * Holds the feature entry and field settings that Gson reads from one JSON object, and carries
 * them between Android components as a Parcel. writeToParcel and the Parcel constructor must both
 * handle feature first and then fields, or the values read back end up in the wrong field.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads implements Parcelable {

    /**
     * The platform calls this creator to rebuild an Ads from a Parcel. createFromParcel hands the
     * work to the protected constructor.
     */
    public final static Creator<Ads> CREATOR = new Creator<Ads>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        public Ads[] newArray(int size) {
            return (new Ads[size]);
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
    public Ads() {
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
     * writeParcelable writes each nested object's class name before its data. A null field becomes
     * a null marker, so it reads back as null and the two slots stay in order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feature, flags);
        dest.writeParcelable(fields, flags);
    }

    /**
     * Reads back in the order writeToParcel used. The class loaders let the platform resolve the
     * nested class names it finds in the parcel.
     */
    protected Ads(Parcel in) {
        this.feature = ((Feature) in.readParcelable(Feature.class.getClassLoader()));
        this.fields = ((Fields) in.readParcelable(Fields.class.getClassLoader()));
    }

}
