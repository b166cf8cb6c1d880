/*
 * Carries the same download details as OfflineDownloadsListEntity, with the same fields, accessors
 * and parcel layout, but as a separate Parcelable type. Instances are filled through setters after
 * the no-arg constructor and copied across Parcels through CREATOR and the protected Parcel
 * constructor. The two classes share no code, so a field added to one must be added separately to
 * the other's fields, writeToParcel and Parcel constructor if both are to keep matching.
 */
package com.evberen.ott.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class WithoutInternetOfflineDownloadsEntity implements Parcelable {

    public WithoutInternetOfflineDownloadsEntity() {
    }

    /**
     * Marked non-null for tools only; a freshly constructed instance has a null contentId until
     * setContentId is called, and writeToParcel writes whatever is there.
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
     * A null here means no expiry has been set, and it stays null after parcelling because it goes
     * through writeValue and readValue.
     */
    private Long expiryTime;

    private String drmLicense;

    private String mimeType;

    private String filePath;

    /**
     * Boxed so it can hold three states, which writeToParcel packs into a single byte.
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
        // writeValue tags the value with its type, so a null expiryTime is written safely where
        // writeLong would need a primitive.
        dest.writeValue(this.expiryTime);
        dest.writeString(this.drmLicense);
        dest.writeString(this.mimeType);
        dest.writeString(this.filePath);
        // Encoding: null becomes 0, true 1, false 2. With completed = true the byte is 1; the
        // reader finds it is not 0, tests 1 == 1 and restores true. A null field writes 0 and
        // reads back as null.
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

    /**
     * Protected, so code outside the package and its subclasses gets instances from a Parcel
     * through CREATOR.createFromParcel, which calls this.
     */
    protected WithoutInternetOfflineDownloadsEntity(Parcel in) {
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
        // Bytes other than 0 and 1 turn into false rather than failing.
        this.completed = tmpCompleted == 0 ? null : tmpCompleted == 1;
        this.errorMessage = in.readString();
        // Matches the writeValue used for autoRenew; the cast returns null when null was written.
        this.autoRenew = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The Parcelable machinery requires this public static CREATOR; createFromParcel delegates to
     * the Parcel constructor and newArray gives null-filled arrays.
     */
    public static final Creator<WithoutInternetOfflineDownloadsEntity> CREATOR = new Creator<WithoutInternetOfflineDownloadsEntity>() {
        @Override
        public WithoutInternetOfflineDownloadsEntity createFromParcel(Parcel source) {
            return new WithoutInternetOfflineDownloadsEntity(source);
        }

        @Override
        public WithoutInternetOfflineDownloadsEntity[] newArray(int size) {
            return new WithoutInternetOfflineDownloadsEntity[size];
        }
    };
}
