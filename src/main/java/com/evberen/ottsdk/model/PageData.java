/*
 * Gson fills the three fields from JSON through the no-argument constructor. The Parcel
 * constructor and writeToParcel copy the fields in one fixed order: paneType, then section, then
 * content. Section and Content are written as nested Parcelables, so either may be null and comes
 * back null.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pane of a page: either a section of cards or a content pane, as paneType tells.
 */
public class PageData implements Parcelable {
    @Expose
    @SerializedName("paneType")
    private String paneType;
    @Expose
    @SerializedName("section")
    private Section section;
    @Expose
    @SerializedName("content")
    private Content content;

    public PageData() {
    }

    public String getPaneType() {
        return paneType;
    }

    public Section getSection() {
        return section;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a swap would hand section's bytes to
     * content's reader and corrupt or fail the unmarshal.
     */
    protected PageData(Parcel in) {
        this.paneType = in.readString();
        this.section = in.readParcelable(Section.class.getClassLoader());
        this.content = in.readParcelable(Content.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paneType);
        dest.writeParcelable(this.section, flags);
        dest.writeParcelable(this.content, flags);
    }

    /**
     * Android looks up this static field by name to rebuild a PageData from a Parcel; newArray
     * serves typed arrays.
     */
    public static final Creator<PageData> CREATOR = new Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel source) {
            return new PageData(source);
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };
}
