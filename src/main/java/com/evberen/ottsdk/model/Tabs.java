/*
 * Holds a tab's code, its title and a list of section code strings. Gson decodes it from JSON, and
 * as a Parcelable it moves between Android components.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tab of a details page.
 */
public class Tabs implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sectionCodes")
    private List<String> sectionCodes;

    public Tabs() {
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSectionCodes() {
        return sectionCodes;
    }

    /**
     * Reads code, title and sectionCodes in the same order writeToParcel writes them; a new field
     * has to go at the same position in both methods.
     */
    protected Tabs(Parcel in) {
        this.code = in.readString();
        this.title = in.readString();
        // createStringArrayList matches writeStringList. A null list round-trips as null, an empty
        // one as empty, and order is kept, so ["a","b"] reads back as ["a","b"].
        this.sectionCodes = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeStringList(this.sectionCodes);
    }

    public static final Creator<Tabs> CREATOR = new Creator<Tabs>() {
        @Override
        public Tabs createFromParcel(Parcel source) {
            return new Tabs(source);
        }

        @Override
        public Tabs[] newArray(int size) {
            return new Tabs[size];
        }
    };
}
