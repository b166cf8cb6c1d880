/*
 * Holds a set of string settings that Gson parses from JSON and that Android components pass to
 * each other as a Parcelable. Gson fills the fields by their serialized names. writeToParcel
 * flattens them into fourteen strings in a fixed order, and both the Parcel constructor (used by
 * CREATOR) and readFromParcel read them back in that same order. All values are kept as raw
 * strings, including the ones that look like yes/no flags, so callers must interpret them.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params implements Parcelable {

    @Expose
    @SerializedName("targetType")
    private String targetType;

    @Expose
    @SerializedName("buttonTitle")
    private String buttonTitle;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("popupTitle")
    private String popupTitle;
    @Expose
    @SerializedName("popupMessage")
    private String popupMessage;

    @Expose
    @SerializedName("mockTestList")
    private String mockTestList;
    /**
     * This value, like isPinRequired, isDarkMenu and isReporter, is stored exactly as received and
     * is never converted to a boolean here. A null means the key was absent or null in the JSON.
     */
    @Expose
    @SerializedName("isLoginRequired")
    private String isLoginRequired;
    @Expose
    @SerializedName("loginMessage")
    private String loginMessage;
    @Expose
    @SerializedName("isPinRequired")
    private String isPinRequired;
    @Expose
    @SerializedName("pinMessage")
    private String pinMessage;
    @Expose
    @SerializedName("isDarkMenu")
    private String isDarkMenu;
    @Expose
    @SerializedName("isReporter")
    private String isReporter;

    @Expose
    @SerializedName("filter")
    private String filter;

    /**
     * Gson uses this no-argument constructor to create an instance before it sets the fields. Code
     * that builds a Params by hand uses it too.
     */
    public Params() {
    }

    /**
     * Reads the fourteen strings in exactly the order writeToParcel writes them. Parcel data
     * carries no field names, so moving one read (for example filter before targetType) would
     * shift every value into the wrong field.
     */
    protected Params(Parcel in) {
        targetType = in.readString();
        buttonTitle = in.readString();
        url = in.readString();
        tag = in.readString();
        popupTitle = in.readString();
        popupMessage = in.readString();
        mockTestList = in.readString();
        isLoginRequired = in.readString();
        loginMessage = in.readString();
        isPinRequired = in.readString();
        pinMessage = in.readString();
        isDarkMenu = in.readString();
        isReporter = in.readString();
        filter = in.readString();
    }

    /**
     * Refills an existing instance from a Parcel, using the same read order as the Parcel
     * constructor, and overwrites every field. Any change to writeToParcel must be mirrored both
     * here and in the constructor.
     */
    public void readFromParcel(Parcel in) {
        targetType = in.readString();
        buttonTitle = in.readString();
        url = in.readString();
        tag = in.readString();
        popupTitle = in.readString();
        popupMessage = in.readString();
        mockTestList = in.readString();
        isLoginRequired = in.readString();
        loginMessage = in.readString();
        isPinRequired = in.readString();
        pinMessage = in.readString();
        isDarkMenu = in.readString();
        isReporter = in.readString();
        filter = in.readString();
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Required by the Parcelable contract. The framework calls createFromParcel to unpack a single
     * Params and newArray to unpack arrays of them.
     */
    public static final Creator<Params> CREATOR = new Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel in) {
            return new Params(in);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public String getMockTestList() {
        return mockTestList;
    }

    public void setMockTestList(String mockTestList) {
        this.mockTestList = mockTestList;
    }

    public String getIsLoginRequired() {
        return isLoginRequired;
    }

    public void setIsLoginRequired(String isLoginRequired) {
        this.isLoginRequired = isLoginRequired;
    }

    public String getLoginMessage() {
        return loginMessage;
    }

    public void setLoginMessage(String loginMessage) {
        this.loginMessage = loginMessage;
    }

    public String getIsPinRequired() {
        return isPinRequired;
    }

    public void setIsPinRequired(String isPinRequired) {
        this.isPinRequired = isPinRequired;
    }

    public String getPinMessage() {
        return pinMessage;
    }

    public void setPinMessage(String pinMessage) {
        this.pinMessage = pinMessage;
    }

    public String getIsDarkMenu() {
        return isDarkMenu;
    }

    public void setIsDarkMenu(String isDarkMenu) {
        this.isDarkMenu = isDarkMenu;
    }

    public String getIsReporter() {
        return isReporter;
    }

    public void setIsReporter(String isReporter) {
        this.isReporter = isReporter;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so values that were absent
        // survive the round trip as null.
        dest.writeString(targetType);
        dest.writeString(buttonTitle);
        dest.writeString(url);
        dest.writeString(tag);
        dest.writeString(popupTitle);
        dest.writeString(popupMessage);
        dest.writeString(mockTestList);
        dest.writeString(isLoginRequired);
        dest.writeString(loginMessage);
        dest.writeString(isPinRequired);
        dest.writeString(pinMessage);
        dest.writeString(isDarkMenu);
        dest.writeString(isReporter);
        dest.writeString(filter);
    }
}
