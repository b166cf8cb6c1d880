/*
 * Holds one offline download entry as a mutable bean: content and asset ids, display text, image
 * and stream URLs, DRM license, MIME type, local file path, status, completion flag, error text,
 * expiry and auto-renew setting. Callers build it with the no-arg constructor and fill it through
 * setters. The platform rebuilds copies through CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor form one serialized layout and must stay in step field for
 * field.
 */
package com.evberen.ott.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class OfflineDownloadsListEntity implements Parcelable{

    public OfflineDownloadsListEntity() {
    }

    /**
     * The annotation is only a hint for lint and tools. The no-arg constructor leaves contentId
     * null until setContentId runs, and nothing here rejects null.
     */
    @NonNull
    private String contentId;

    private String title;

    private String subtitle;

    private String posterUrl;

    private String assetId;

    private String status;

    private String downloadUrl;

    private String thumbnailUrl;

    /**
     * Boxed so that an unset expiry can be null; it is written with writeValue, which keeps that
     * null across a parcel round trip.
     */
    private Long expiryTime;

    private String drmLicense;

    private String mimeType;

    private String filePath;

    /**
     * Tri-state: null, true or false all survive parcelling through the byte code written in
     * writeToParcel.
     */
    private Boolean completed;

    private String errorMessage;

    private Boolean autoRenew;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDrmLicense() {
        return drmLicense;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, only strings and boxed values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.posterUrl);
        dest.writeString(this.assetId);
        dest.writeString(this.status);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.thumbnailUrl);
        // Uses writeValue rather than writeLong because writeLong takes a primitive and would fail
        // on a null expiryTime; writeValue records a type tag so null is kept.
        dest.writeValue(this.expiryTime);
        dest.writeString(this.drmLicense);
        dest.writeString(this.mimeType);
        dest.writeString(this.filePath);
        // Encodes null as 0, true as 1 and false as 2. For completed = false the byte is 2; the
        // reader sees it is not 0, tests 2 == 1, and gets false back.
        dest.writeByte(this.completed == null ? 0 : this.completed ? (byte) 1 : (byte) 2);
        dest.writeString(this.errorMessage);
        dest.writeValue(this.autoRenew);
    }

    public void setDrmLicense(String drmLicense) {
        this.drmLicense = drmLicense;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    protected OfflineDownloadsListEntity(Parcel in) {
        this.contentId = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.posterUrl = in.readString();
        this.assetId = in.readString();
        this.status = in.readString();
        this.downloadUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.expiryTime = (Long) in.readValue(Long.class.getClassLoader());
        this.drmLicense = in.readString();
        this.mimeType = in.readString();
        this.filePath = in.readString();
        byte tmpCompleted = in.readByte();
        // Any byte other than 0 or 1 decodes as false, so only the three codes written in
        // writeToParcel carry meaning.
        this.completed = tmpCompleted == 0 ? null : tmpCompleted == 1;
        this.errorMessage = in.readString();
        this.autoRenew = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field named CREATOR to rebuild instances; newArray returns
     * an array whose slots are all null.
     */
    public static final Creator<OfflineDownloadsListEntity> CREATOR = new Creator<OfflineDownloadsListEntity>() {
        @Override
        public OfflineDownloadsListEntity createFromParcel(Parcel source) {
            return new OfflineDownloadsListEntity(source);
        }

        @Override
        public OfflineDownloadsListEntity[] newArray(int size) {
            return new OfflineDownloadsListEntity[size];
        }
    };
}
