/*
 * Flattens one playlist response into a rail. The constructor copies the widget's id, title and
 * content type, then appends one EnveuVideoItemBean per reel, user, tag and banner, in that order.
 * Each bean is stamped with the playlist id. The rail layouts read the bean list through
 * getRalrirexVideoItemBeans, and the whole rail crosses screens as a Parcelable.
 */
package com.example.ugcswag.reels.beanModelV3;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ugcswag.reels.playListContentModel.Data;
import com.example.ugcswag.reels.playListContentModel.HashTagModel;
import com.example.ugcswag.reels.playListContentModel.ItemsItem;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import java.util.ArrayList;
import java.util.List;

import me.vipa.enums.ImageType;

/**
 * One rail of the discover page: the playlist it comes from and its items as the rail layouts
 * show them (reels, users, hashtags or banners, whichever the playlist holds).
 */
public class RailCommonData implements Parcelable {
    private String playListId;
    private String title;
    private String contentType;
    private boolean isContinueWatching;
    /**
     * Starts empty so the constructor can append to it; a Parcel copy takes whatever list was
     * written.
     */
    private List<EnveuVideoItemBean> ralrirexVideoItemBeans = new ArrayList<>();

    public RailCommonData(Data data, com.example.ugcswag.reels.baseCategoryModel.ItemsItem screenWidget, boolean isContinueWatching) {
        // Must be set before any add call, since add copies playListId into every bean.
        this.playListId = String.valueOf(screenWidget.getId());
        this.title = screenWidget.getTitle();
        this.contentType = screenWidget.getContentType();
        this.isContinueWatching = isContinueWatching;
        if (data.getReels() != null && data.getReels().getItems() != null) {
            for (ItemsItem reel : data.getReels().getItems()) {
                // The thumbnail is turned into text with String.valueOf, but a null one stays null
                // rather than becoming "null".
                add(reel.getId(), reel.getCaption(), "reel", "REEL", reel.getThumbnailUrl() == null ? null : String.valueOf(reel.getThumbnailUrl()), null);
            }
        }
        if (data.getUsers() != null && data.getUsers().getItems() != null) {
            for (ItemsItem user : data.getUsers().getItems()) {
                // Falls back to the user name when no display name is set; the CIR image type
                // marks the picture for a circle crop.
                add(user.getId(), user.getDisplayName() != null ? user.getDisplayName() : user.getUserName(), "user", "USER", user.getProfilePic(), ImageType.CIR.name());
            }
        }
        if (data.getTags() != null && data.getTags().getItems() != null) {
            for (ItemsItem tag : data.getTags().getItems()) {
                if (tag == null) continue;
                HashTagModel hashTag = tag.getHashtag();
                // Prefers the nested hashtag text; without a HashTagModel the tag's own title is
                // shown.
                add(tag.getId(), hashTag != null ? hashTag.getHashtag() : tag.getTitle(), "hashtag", "HASHTAG", tag.getImageUrl(), null);
            }
        }
        if (data.getBanners() != null && data.getBanners().getItems() != null) {
            for (ItemsItem banner : data.getBanners().getItems()) {
                // Banners are keyed by contentId and keep their own CTA type instead of a fixed
                // one.
                EnveuVideoItemBean bean = add(banner.getContentId(), banner.getTitle(), "banner", banner.getCtaType(), banner.getImageUrl(), null);
                bean.setContentId(banner.getContentId());
            }
        }
    }

    /**
     * Builds a bean with id and contentId both set to id, appends it, and returns it so a caller
     * can adjust it further.
     */
    private EnveuVideoItemBean add(String id, String title, String type, String ctaType, String posterURL, String imageType) {
        EnveuVideoItemBean bean = new EnveuVideoItemBean();
        bean.setId(id);
        bean.setContentId(id);
        bean.setTitle(title);
        bean.setType(type);
        bean.setCtaType(ctaType);
        bean.setPlayListId(playListId);
        bean.setPosterURL(posterURL);
        bean.setImageType(imageType);
        ralrirexVideoItemBeans.add(bean);
        return bean;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be made
     * to both.
     */
    protected RailCommonData(Parcel in) {
        playListId = in.readString();
        title = in.readString();
        contentType = in.readString();
        // The flag travels as a byte: 1 for true, 0 for false.
        isContinueWatching = in.readByte() != 0;
        ralrirexVideoItemBeans = in.createTypedArrayList(EnveuVideoItemBean.CREATOR);
    }

    public static final Creator<RailCommonData> CREATOR = new Creator<RailCommonData>() {
        @Override
        public RailCommonData createFromParcel(Parcel in) {
            return new RailCommonData(in);
        }

        @Override
        public RailCommonData[] newArray(int size) {
            return new RailCommonData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playListId);
        dest.writeString(title);
        dest.writeString(contentType);
        dest.writeByte((byte) (isContinueWatching ? 1 : 0));
        dest.writeTypedList(ralrirexVideoItemBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlayListId() {
        return playListId;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public List<EnveuVideoItemBean> getRalrirexVideoItemBeans() {
        return ralrirexVideoItemBeans;
    }
}
