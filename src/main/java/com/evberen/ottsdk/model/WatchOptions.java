/*
 * Carries a title, a subtitle and a list of AvailableOption entries. Gson fills these from JSON,
 * and the class moves between Android components as a Parcelable. writeToParcel writes the two
 * strings and then the list, and the Parcel constructor reads them back in that same order. The
 * platform rebuilds instances through CREATOR. Each AvailableOption in the list is itself a
 * Parcelable whose five string fields are handled the same way.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WatchOptions implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * The JSON key here is camelCase availableOptions, unlike the snake_case keys of the static
     * content models.
     */
    @Expose
    @SerializedName("availableOptions")
    private List<AvailableOption> availableOptions = null;
    /**
     * The platform finds this static field by the name CREATOR when it unparcels. Renaming it or
     * making it non-static stops WatchOptions from being read back from a Parcel.
     */
    public final static Parcelable.Creator<WatchOptions> CREATOR = new Parcelable.Creator<WatchOptions>() {

        @SuppressWarnings({"unchecked"})
        public WatchOptions createFromParcel(Parcel in) {
            return new WatchOptions(in);
        }

        public WatchOptions[] newArray(int size) {
            return (new WatchOptions[size]);
        }

    };

    protected WatchOptions(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // The list is created first so readList has somewhere to put entries. writeList stored
        // each entry with its class name, which is why the nested class's loader is passed. A null
        // list is written as a negative count, after which readList adds nothing, so the field
        // comes back as an empty list rather than null.
        in.readList(this.availableOptions = new ArrayList<>(), (com.evberen.ottsdk.model.WatchOptions.AvailableOption.class.getClassLoader()));
    }


    public List<AvailableOption> getAvailableOptions() {
        return availableOptions;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailableOptions(List<AvailableOption> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero because only strings and a list of string-only objects are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        // Must stay the last write to match the constructor's read order; reordering here without
        // the same change there shifts every value read.
        dest.writeList(availableOptions);
    }

    /**
     * Static nested, so instances are not tied to an enclosing WatchOptions and can be built
     * without one.
     */
    public static class AvailableOption implements Parcelable{
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("episodeInfo")
        private String episodeInfo;
        @Expose
        @SerializedName("networkPath")
        private String networkPath;
        @Expose
        @SerializedName("expiry")
        private String expiry;
        @Expose
        @SerializedName("targetPath")
        private String targetPath;

        /**
         * Reads the five strings in the order writeToParcel writes them: name, episodeInfo,
         * networkPath, expiry, targetPath.
         */
        protected AvailableOption(Parcel in) {
            this.name = in.readString();
            this.episodeInfo = in.readString();
            this.networkPath = in.readString();
            this.expiry = in.readString();
            this.targetPath = in.readString();
        }

        public String getEpisodeInfo() {
            return episodeInfo;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getName() {
            return name;
        }

        public String getNetworkPath() {
            return networkPath;
        }

        public String getTargetPath() {
            return targetPath;
        }

        public void setEpisodeInfo(String episodeInfo) {
            this.episodeInfo = episodeInfo;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNetworkPath(String networkPath) {
            this.networkPath = networkPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.episodeInfo);
            dest.writeString(this.networkPath);
            dest.writeString(this.expiry);
            dest.writeString(this.targetPath);
        }
        /**
         * This CREATOR is a static field, so the platform's static CREATOR lookup finds it.
         */
        public static final Creator<AvailableOption> CREATOR = new Creator<AvailableOption>() {
            @Override
            public AvailableOption createFromParcel(Parcel in) {
                return new AvailableOption(in);
            }

            @Override
            public AvailableOption[] newArray(int size) {
                return new AvailableOption[size];
            }
        };
    }

}
