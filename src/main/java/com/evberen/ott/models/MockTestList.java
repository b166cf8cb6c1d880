package com.evberen.ott.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Parcelable item mapped from JSON by the field annotations; the parcel order of the fields must
 * match between the constructor and writeToParcel.
 */
public class MockTestList implements Parcelable {

    @a_2
    @c("title")
    private String title;

    @a_2
    @c("subTitle")
    private String subTitle;

    @a_2
    @c("redirectionUrl")
    private String redirectionUrl;

    @a_2
    @c("imageUrl")
    private String imageUrl;

    @a_2
    @c("popupTitle")
    private String popupTitle;

    @a_2
    @c("popupMessage")
    private String popupMessage;

    @a_2
    @c("isInternal")
    private Boolean isInternal;

    protected MockTestList(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        redirectionUrl = in.readString();
        imageUrl = in.readString();
        popupTitle = in.readString();
        popupMessage = in.readString();
        // The nullable Boolean travels as one byte: 0 is null, 1 is true, 2 is false.
        byte tmpIsInternal = in.readByte();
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
        // Encodes null as 0, true as 1 and false as 2, matching the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (isInternal == null ? 0 : isInternal ? 1 : 2));
    }
}
