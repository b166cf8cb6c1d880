/*
 * Describes what a package unlocks as a two-level tree: an outer message and a list of
 * PackageContent groups, each with a data type, its own message and a list of Card items. Gson
 * fills both levels from JSON. For Parcel transport, the outer class writes its list with
 * writeTypedList. That calls each PackageContent's writeToParcel, which in turn writes its Cards
 * through Card's own Parcelable code. Reading mirrors this through the CREATOR fields, so each
 * level must read in the same order it writes.
 */
package com.evberen.ottsdk.model.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.evberen.ottsdk.model.Card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The contents a package opens, with a line to show about them.
 */
public class AvailableContent implements Parcelable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("packageContent")
    private List<PackageContent> packageContent;

    public AvailableContent() {
    }

    public String getMessage() {
        return message;
    }

    public List<PackageContent> getPackageContent() {
        return packageContent;
    }

    protected AvailableContent(Parcel in) {
        this.message = in.readString();
        // Rebuilds each group through PackageContent.CREATOR; a null list stays null.
        this.packageContent = in.createTypedArrayList(PackageContent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeTypedList(this.packageContent);
    }

    public static final Creator<AvailableContent> CREATOR = new Creator<AvailableContent>() {
        @Override
        public AvailableContent createFromParcel(Parcel source) {
            return new AvailableContent(source);
        }

        @Override
        public AvailableContent[] newArray(int size) {
            return new AvailableContent[size];
        }
    };

    /**
     * One group of cards under a shared dataType and message. It is a static nested class, so Gson
     * and its CREATOR can build it without an outer instance.
     */
    public static class PackageContent implements Parcelable {
        @Expose
        @SerializedName("dataType")
        private String dataType;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("data")
        private List<Card> data;

        public PackageContent() {
        }

        public String getDataType() {
            return dataType;
        }

        public String getMessage() {
            return message;
        }

        public List<Card> getData() {
            return data;
        }

        protected PackageContent(Parcel in) {
            this.dataType = in.readString();
            this.message = in.readString();
            // Uses Card.CREATOR, so Card must be Parcelable and its read order must match its
            // write order for the list to come back intact.
            this.data = in.createTypedArrayList(Card.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dataType);
            dest.writeString(this.message);
            dest.writeTypedList(this.data);
        }

        public static final Creator<PackageContent> CREATOR = new Creator<PackageContent>() {
            @Override
            public PackageContent createFromParcel(Parcel source) {
                return new PackageContent(source);
            }

            @Override
            public PackageContent[] newArray(int size) {
                return new PackageContent[size];
            }
        };
    }
}
