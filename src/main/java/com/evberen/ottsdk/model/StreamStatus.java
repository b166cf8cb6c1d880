/*
 * Holds an access verdict for a stream as Gson decodes it and as Android Parcels carry it: a
 * primitive flag, a nullable error code and a message. Gson uses the no-argument constructor, and
 * the Parcel constructor reads the fields back in the order writeToParcel wrote them.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user may play a page's stream, and why not.
 */
public class StreamStatus implements Parcelable {
    @Expose
    @SerializedName("hasAccess")
    private boolean hasAccess;
    /**
     * Boxed so that a missing errorCode stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("errorCode")
    private Integer errorCode;
    @Expose
    @SerializedName("message")
    private String message;

    public StreamStatus() {
    }

    public boolean getHasAccess() {
        return hasAccess;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    protected StreamStatus(Parcel in) {
        // The primitive flag travels as one byte, 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        this.hasAccess = in.readByte() != 0;
        // readValue pairs with writeValue, which tags the type, so a null code comes through
        // intact, unlike writeInt.
        this.errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.hasAccess ? (byte) 1 : (byte) 0);
        dest.writeValue(this.errorCode);
        dest.writeString(this.message);
    }

    public static final Creator<StreamStatus> CREATOR = new Creator<StreamStatus>() {
        @Override
        public StreamStatus createFromParcel(Parcel source) {
            return new StreamStatus(source);
        }

        @Override
        public StreamStatus[] newArray(int size) {
            return new StreamStatus[size];
        }
    };
}
