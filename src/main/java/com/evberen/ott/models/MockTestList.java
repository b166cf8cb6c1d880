/*
 * Gson-mapped card entry with a title, subtitle, redirect URL, image URL, popup title and message,
 * and an optional internal flag, which can also be passed through a Parcel. Only the image URL and
 * title have getters.
 */
package com.evberen.ott.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MockTestList implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("redirectionUrl")
    private String redirectionUrl;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("popupTitle")
    private String popupTitle;

    @Expose
    @SerializedName("popupMessage")
    private String popupMessage;

    @Expose
    @SerializedName("isInternal")
    private Boolean isInternal;

    /**
     * Reads the six strings in the same order writeToParcel writes them, then the flag byte.
     */
    protected MockTestList(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        redirectionUrl = in.readString();
        imageUrl = in.readString();
        popupTitle = in.readString();
        popupMessage = in.readString();
        byte tmpIsInternal = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, anything else false; e.g. a
        // stored false arrives as 2, and 2 == 1 is false.
        isInternal = tmpIsInternal == 0 ? null : tmpIsInternal == 1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle(){return title;}

    public static final Creator<MockTestList> CREATOR = new Creator<MockTestList>() {
        @Override
        public MockTestList createFromParcel(Parcel in) {
            return new MockTestList(in);
        }

        @Override
        public MockTestList[] newArray(int size) {
            return new MockTestList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(redirectionUrl);
        dest.writeString(imageUrl);
        dest.writeString(popupTitle);
        dest.writeString(popupMessage);
        // Encodes the nullable Boolean as one byte, 0 for null, 1 for true and 2 for false, so a
        // null survives the round trip.
        dest.writeByte((byte) (isInternal == null ? 0 : isInternal ? 1 : 2));
    }
}
