/*
 * Gson model of a system feature switch, made of an enabled flag and a value string, that can also
 * be passed in a Parcel.
 */
package com.evberen.ottsdk.model.systemfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A system feature switch with its value.
 */
public class Feature implements Parcelable {
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("value")
    private String value;

    public Feature() {
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getValue() {
        return value;
    }

    protected Feature(Parcel in) {
        // enabled is a boxed Boolean read through readValue, so a switch absent from the JSON
        // stays null rather than false. Callers that unbox it must check for null first, because
        // unboxing null throws.
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.enabled);
        dest.writeString(this.value);
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
