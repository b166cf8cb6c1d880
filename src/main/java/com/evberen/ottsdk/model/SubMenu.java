/*
 * Describes a menu entry as a tree. Each node has a code, display text, a target path, a Params
 * object and its own list of child SubMenus, which can nest to any depth. Gson builds the tree
 * from JSON. As a Parcelable, each node writes its fields in a fixed order and writes its children
 * with writeTypedList, so parceling recurses through every child node.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sub-menu item of a menu.
 */
public class SubMenu implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("displayText")
    private String displayText;
    @Expose
    @SerializedName("targetPath")
    private String targetPath;
    @Expose
    @SerializedName("params")
    private Params params;
    @Expose
    @SerializedName("subMenus")
    private List<SubMenu> subMenus;

    public SubMenu() {
    }

    public String getCode() {
        return code;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public Params getParams() {
        return params;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    protected SubMenu(Parcel in) {
        this.code = in.readString();
        this.displayText = in.readString();
        this.targetPath = in.readString();
        // Params must itself be Parcelable; a null params is written as a null marker and read
        // back as null.
        this.params = in.readParcelable(Params.class.getClassLoader());
        // Recurses through SubMenu.CREATOR for each child. A null list written by writeTypedList
        // comes back null rather than empty, and an empty list stays empty.
        this.subMenus = in.createTypedArrayList(SubMenu.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.displayText);
        dest.writeString(this.targetPath);
        dest.writeParcelable(this.params, flags);
        dest.writeTypedList(this.subMenus);
    }

    public static final Creator<SubMenu> CREATOR = new Creator<SubMenu>() {
        @Override
        public SubMenu createFromParcel(Parcel source) {
            return new SubMenu(source);
        }

        @Override
        public SubMenu[] newArray(int size) {
            return new SubMenu[size];
        }
    };
}
