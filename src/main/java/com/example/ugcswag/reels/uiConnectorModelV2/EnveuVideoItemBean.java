/*
 * Parcelable value for one rail item: RailCommonData fills it through the setters, and the rail
 * adapters read it. Writing and reading a Parcel use one fixed order of eleven values, so both
 * sides must change together.
 */
package com.example.ugcswag.reels.uiConnectorModelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One item of a rail as the rail layouts show it: a reel, a user or a hashtag of a playlist.
 */
public class EnveuVideoItemBean implements Parcelable {
    /**
     * RailCommonData sets id and contentId to the same value for every item.
     */
    private String id;
    private String title;
    private String type;
    private String ctaType;
    private String contentId;
    private String playListId;
    private String posterURL;
    private String imageType;
    /**
     * Has no setter; it stays null unless read from a Parcel.
     */
    private String contentLogoImageUrl;
    /**
     * Has no setter either; false unless read back from a Parcel.
     */
    private boolean isNew;
    /**
     * Only a Parcel copy fills it; otherwise it is null, which SliderAdapter's getCastUrl turns
     * into a null URL.
     */
    private List<String> castImages;

    /**
     * Leaves every field null or false; RailCommonData's add fills it.
     */
    public EnveuVideoItemBean() {
    }

    /**
     * Reads in writeToParcel's order; a swap would put values into the wrong fields with no error.
     */
    protected EnveuVideoItemBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        ctaType = in.readString();
        contentId = in.readString();
        playListId = in.readString();
        posterURL = in.readString();
        imageType = in.readString();
        contentLogoImageUrl = in.readString();
        isNew = in.readByte() != 0;
        // Gives null when a null list was written.
        castImages = in.createStringArrayList();
    }

    public static final Creator<EnveuVideoItemBean> CREATOR = new Creator<EnveuVideoItemBean>() {
        @Override
        public EnveuVideoItemBean createFromParcel(Parcel in) {
            return new EnveuVideoItemBean(in);
        }

        @Override
        public EnveuVideoItemBean[] newArray(int size) {
            return new EnveuVideoItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(ctaType);
        dest.writeString(contentId);
        dest.writeString(playListId);
        dest.writeString(posterURL);
        dest.writeString(imageType);
        dest.writeString(contentLogoImageUrl);
        // The flag is written as a byte, 1 or 0.
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeStringList(castImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtaType() {
        return ctaType;
    }

    public void setCtaType(String ctaType) {
        this.ctaType = ctaType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPlayListId() {
        return playListId;
    }

    public void setPlayListId(String playListId) {
        this.playListId = playListId;
    }

    public String getPosterURL() {
        return posterURL;
    }

    public void setPosterURL(String posterURL) {
        this.posterURL = posterURL;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getContentLogoImageUrl() {
        return contentLogoImageUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Returns the held list itself, which may be null.
     */
    public List<String> getCastImages() {
        return castImages;
    }
}
