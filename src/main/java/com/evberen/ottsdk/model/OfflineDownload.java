/*
 * Holds a list of path strings read from JSON under paths and passes them through a Parcel as a
 * single list.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfflineDownload implements Parcelable{

    /**
     * Null after Gson parsing when paths is absent, and null from the no-arg constructor until
     * setPaths is called.
     */
    @SerializedName("paths")
    @Expose
    private List<String> paths = null;

    /**
     * Starts from a fresh ArrayList so readList has a target to fill, which means an unparceled
     * instance never holds a null list.
     */
    protected OfflineDownload(Parcel in) {
        paths = new ArrayList<>();
        in.readList(paths, String.class.getClassLoader());
    }

    public static final Creator<OfflineDownload> CREATOR = new Creator<OfflineDownload>() {
        @Override
        public OfflineDownload createFromParcel(Parcel in) {
            return new OfflineDownload(in);
        }

        @Override
        public OfflineDownload[] newArray(int size) {
            return new OfflineDownload[size];
        }
    };

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public OfflineDownload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(paths);
    }
}
