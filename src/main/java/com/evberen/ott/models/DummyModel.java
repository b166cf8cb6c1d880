/*
 * Parcelable wrapper around one string value, written to and read back from a Parcel as a single
 * string.
 */
package com.evberen.ott.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DummyModel implements Parcelable {
    String value;

    public DummyModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    /**
     * Must read fields in the same order writeToParcel writes them; here that is only value.
     */
    protected DummyModel(Parcel in) {
        this.value = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DummyModel> CREATOR = new Creator<DummyModel>() {
        @Override
        public DummyModel createFromParcel(Parcel source) {
            return new DummyModel(source);
        }

        @Override
        public DummyModel[] newArray(int size) {
            return new DummyModel[size];
        }
    };
}
