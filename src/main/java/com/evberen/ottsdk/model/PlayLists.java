/*
 * Models a playlist response: one PlaylistGroup plus a list of Playlist entries. Gson parses all
 * of them, and all are Parcelable, so the whole tree can be passed in a Parcel. The outer
 * writeToParcel hands the group to PlaylistGroup.writeToParcel through writeParcelable and each
 * list element to Playlist.writeToParcel through writeList. The matching constructors read them
 * back through their CREATOR fields, and each class's read order must mirror its write order
 * exactly.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlayLists implements Parcelable {

    @Expose
    @SerializedName("playlistGroup")
    private PlaylistGroup playlistGroup;

    public PlaylistGroup getPlaylistGroup() {
        return playlistGroup;
    }

    public void setPlaylistGroup(PlaylistGroup playlistGroup) {
        this.playlistGroup = playlistGroup;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    /**
     * An ordinary field declared after its accessors. The explicit null means that a JSON object
     * without a playlists key leaves it null after Gson parsing.
     */
    @Expose
    @SerializedName("playlists")
    private List<Playlist> playlists = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the object's own data and writes a null
        // marker for a null group. That lets readParcelable either rebuild the group or return
        // null.
        dest.writeParcelable(this.playlistGroup, flags);
        // writeList records the size and then writes each element with writeValue. A null list is
        // written as a negative size, which readList treats as having no elements.
        dest.writeList(this.playlists);
    }

    public PlayLists() {
    }

    /**
     * Reads the group and then the list, in the order writeToParcel wrote them. The class loaders
     * let the parcel find PlaylistGroup and Playlist by name.
     */
    protected PlayLists(Parcel in) {
        this.playlistGroup = in.readParcelable(PlaylistGroup.class.getClassLoader());
        // readList appends into an existing list rather than returning a new one, so a fresh
        // ArrayList must exist first. As a result, playlists is never null after unparceling, even
        // when it was null when written.
        this.playlists = new ArrayList<Playlist>();
        in.readList(this.playlists, Playlist.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlayLists> CREATOR = new Parcelable.Creator<PlayLists>() {
        @Override
        public PlayLists createFromParcel(Parcel source) {
            return new PlayLists(source);
        }

        @Override
        public PlayLists[] newArray(int size) {
            return new PlayLists[size];
        }
    };

    /**
     * One playlist entry. Its three Boolean fields go through writeValue and readValue so that
     * null survives, and its six strings go through writeString and readString.
     */
    public static class Playlist implements Parcelable {

        @Expose
        @SerializedName("isPredefined")
        private Boolean isPredefined;

        @Expose
        @SerializedName("subtitle")
        private String subtitle;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("code")
        private String code;

        @Expose
        @SerializedName("playlistGroupCode")
        private String playlistGroupCode;

        @Expose
        @SerializedName("isCreated")
        private Boolean isCreated;

        @Expose
        @SerializedName("isSelected")
        private Boolean isSelected;

        @Expose
        @SerializedName("targetPath")
        private String targetPath;

        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;

        public Boolean getIsPredefined() {
            return isPredefined;
        }

        public void setIsPredefined(Boolean isPredefined) {
            this.isPredefined = isPredefined;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPlaylistGroupCode() {
            return playlistGroupCode;
        }

        public void setPlaylistGroupCode(String playlistGroupCode) {
            this.playlistGroupCode = playlistGroupCode;
        }

        public Boolean getIsCreated() {
            return isCreated;
        }

        public void setIsCreated(Boolean isCreated) {
            this.isCreated = isCreated;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getTargetPath() {
            return targetPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Playlist() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is isPredefined, subtitle, name, code, playlistGroupCode, isCreated,
            // isSelected, targetPath, imageUrl. The Parcel constructor below must read in exactly
            // this sequence, because swapping two string reads there would silently swap their
            // values.
            dest.writeValue(this.isPredefined);
            dest.writeString(this.subtitle);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.playlistGroupCode);
            dest.writeValue(this.isCreated);
            dest.writeValue(this.isSelected);
            dest.writeString(this.targetPath);
            dest.writeString(this.imageUrl);
        }

        /**
         * Invoked through CREATOR. The Boolean casts are needed because readValue returns Object,
         * and each one yields null when null was written.
         */
        protected Playlist(Parcel in) {
            this.isPredefined = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.subtitle = in.readString();
            this.name = in.readString();
            this.code = in.readString();
            this.playlistGroupCode = in.readString();
            this.isCreated = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.targetPath = in.readString();
            this.imageUrl = in.readString();
        }

        /**
         * Lets readList and readParcelable rebuild Playlist entries from a parcel.
         */
        public static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
            @Override
            public Playlist createFromParcel(Parcel source) {
                return new Playlist(source);
            }

            @Override
            public Playlist[] newArray(int size) {
                return new Playlist[size];
            }
        };
    }

    /**
     * The group header for the playlists. It is parceled as name, code, then isSelected, and
     * isSelected goes through writeValue so that a null flag is kept.
     */
    public static class PlaylistGroup implements Parcelable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("isSelected")
        private Boolean isSelected;

        public PlaylistGroup() {
        }

        /**
         * Reads fields in the order that writeToParcel at the bottom of this class writes them, so
         * the two must change together.
         */
        protected PlaylistGroup(Parcel in) {
            this.name = in.readString();
            this.code = in.readString();
            this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Creator<PlaylistGroup> CREATOR = new Creator<PlaylistGroup>() {
            @Override
            public PlaylistGroup createFromParcel(Parcel in) {
                return new PlaylistGroup(in);
            }

            @Override
            public PlaylistGroup[] newArray(int size) {
                return new PlaylistGroup[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(code);
            parcel.writeValue(isSelected);
        }
    }

}
