/*
 * Gson model of one feature row, a title and its string values, that can be passed in a Parcel.
 * The reader takes the title first and the list second, just as the writer puts them.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feature line of a package family.
 */
public class Feature implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("values")
    private List<String> values;

    public Feature() {
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValues() {
        return values;
    }

    protected Feature(Parcel in) {
        this.title = in.readString();
        // createStringArrayList returns null when the list was written as null. Callers of
        // getValues must therefore allow for null as well as an empty list.
        this.values = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeStringList(this.values);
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
