/*
 * Carries the sharing details of an item, filled by Gson from the matching JSON keys: an
 * isSharingAllowed flag plus a name, description and image URL. It can also be passed through an
 * Android Parcel. writeToParcel puts the four fields in a fixed order, and both CREATOR and the
 * Parcel constructor read them back in that same order.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareInfo implements Parcelable {

    /**
     * Boxed Boolean, so a missing key stays null rather than false, and writeValue lets that null
     * survive a parcel round trip.
     */
    @Expose
    @SerializedName("isSharingAllowed")
    private Boolean isSharingAllowed;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Reads isSharingAllowed, name, description and imageUrl in writeToParcel's order into a new
     * object; reordering either side without the other swaps String fields or breaks the Boolean
     * cast.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.isSharingAllowed = (Boolean) source.readValue(Boolean.class.getClassLoader());
            shareInfo.name = source.readString();
            shareInfo.description = source.readString();
            shareInfo.imageUrl = source.readString();
            return shareInfo;
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsSharingAllowed() {
        return isSharingAllowed;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsSharingAllowed(Boolean isSharingAllowed) {
        this.isSharingAllowed = isSharingAllowed;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isSharingAllowed);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
    }

    public ShareInfo() {
    }

    protected ShareInfo(Parcel in) {
        this.isSharingAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
    }
}
