/*
 * Holds the metadata of one offline download (title, artwork, paths, DRM licence details, progress
 * text and expiry) so it can pass between components as a Parcelable and be stored as JSON through
 * Gson. writeToParcel and the Parcel constructor must use the same field order, because the parcel
 * carries no names. The getters for duration, size, percentage, progress flag and expiry put a
 * default in place of an unset field, so callers never get null from them.
 */
package com.evberen.ott.player.offlinedownload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ott.utils.AppConfig2;

public class OfflineDownloadData implements Parcelable {
    /**
     * Lets Android rebuild instances from a parcel, such as the one MediaDownloadService puts into
     * notification extras.
     */
    public static final Creator<OfflineDownloadData> CREATOR = new Creator<OfflineDownloadData>() {
        @Override
        public OfflineDownloadData createFromParcel(Parcel in) {
            return new OfflineDownloadData(in);
        }

        @Override
        public OfflineDownloadData[] newArray(int size) {
            return new OfflineDownloadData[size];
        }
    };
    @Expose
    @SerializedName("isDRM")
    private Boolean isDrm;
    @Expose
    @SerializedName("licenseUrl")
    private String licenseUrl;
    /**
     * Epoch milliseconds; MediaDownloadService sets it to the current time plus
     * offlineDownloadExpiryMillis on every progress refresh.
     */
    @Expose
    @SerializedName("expiryTime")
    private Long expiryTime;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("targetPath")
    private String targetPath;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("siteUrl")
    private String siteUrl;

    @Expose
    @SerializedName("contentSize")
    private String contentSize;
    @Expose
    @SerializedName("contentDuration")
    private String contentDuration;
    /**
     * Stored as text, not a number; MediaDownloadService fills it from AppUtils.formatRating
     * applied to the download's percentage.
     */
    @Expose
    @SerializedName("downloadedPercentage")
    private String downloadedPercentage;
    @Expose
    @SerializedName("downloadInProgress")
    private Boolean downloadInProgress;

    public OfflineDownloadData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The boxed fields use readValue, so a null
     * written by writeValue comes back as null.
     */
    protected OfflineDownloadData(Parcel in) {
        targetPath = in.readString();
        title = in.readString();
        subTitle = in.readString();
        userId = in.readString();
        imageUrl = in.readString();
        path = in.readString();
        code = in.readString();
        siteUrl = in.readString();
        expiryTime = (Long) in.readValue(Long.class.getClassLoader());
        contentSize = in.readString();
        contentDuration = in.readString();
        downloadedPercentage = in.readString();
        downloadInProgress = (Boolean) in.readValue(Boolean.class.getClassLoader());
        licenseUrl = in.readString();
        isDrm = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setDownloadedPercentage(String downloadedPercentage) {
        this.downloadedPercentage = downloadedPercentage;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDrm(Boolean drm) {
        isDrm = drm;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public String getContentDuration() {
        return contentDuration==null?"":contentDuration;
    }

    public String getContentSize() {
        return contentSize==null?"":contentSize;
    }

    public Boolean getDownloadInProgress() {
        return downloadInProgress==null?false:downloadInProgress;
    }

    public String getDownloadedPercentage() {
        // An unset percentage reads as "0".
        return downloadedPercentage==null?String.valueOf(0):downloadedPercentage;
    }

    /**
     * With no stored expiry, each call computes a fresh deadline from the current time, so two
     * calls can return different values while the field stays unset.
     */
    public Long getExpiryTime() {
        return expiryTime==null?System.currentTimeMillis()+ AppConfig2.offlineDownloadExpiryMillis:expiryTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the raw Boolean, which may be null when never set or parsed; unboxing it directly
     * would throw.
     */
    public Boolean isDrm() {
        return isDrm;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getPath() {
        return path;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentDuration(String contentDuration) {
        this.contentDuration = contentDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetPath);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(userId);
        dest.writeString(imageUrl);
        dest.writeString(path);
        dest.writeString(code);
        dest.writeString(siteUrl);
        dest.writeValue(expiryTime);
        dest.writeString(contentSize);
        dest.writeString(contentDuration);
        dest.writeString(downloadedPercentage);
        dest.writeValue(downloadInProgress);
        dest.writeString(licenseUrl);
        dest.writeValue(isDrm);
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    public void setDownloadInProgress(Boolean downloadInProgress){this.downloadInProgress = downloadInProgress;}

}
