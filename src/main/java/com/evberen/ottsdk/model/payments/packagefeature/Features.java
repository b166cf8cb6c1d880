/*
 * Wraps a single list of feature strings that Gson reads from the JSON key "list", and passes it
 * through a Parcel as a string list.
 */
package com.evberen.ottsdk.model.payments.packagefeature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The features of an active package.
 */
public class Features implements Parcelable {
    @Expose
    @SerializedName("list")
    private List<String> list;

    public Features() {
    }

    public List<String> getList() {
        return list;
    }

    protected Features(Parcel in) {
        // A list written as null is read back as null, while an empty list comes back empty, so
        // the two cases stay distinct.
        this.list = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.list);
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel source) {
            return new Features(source);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };
}
