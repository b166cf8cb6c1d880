/*
 * Holds a menu entry that Gson builds from JSON and that is passed between Android components as a
 * Parcelable. Gson fills fields by their @SerializedName keys. writeToParcel flattens the same
 * fields in a fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel
 * read them back in exactly that order. The SubMenu list and the Params object travel in the same
 * Parcel. Params must be Parcelable, and each SubMenu must be a type that Parcel's generic value
 * writer accepts.
 */
package com.evberen.ottsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Menu implements Parcelable {

    /**
     * Primitive int, so a missing "networkId" key leaves 0, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("networkId")
    @Expose
    private int networkId;
    @SerializedName("menuType")
    @Expose
    private String menuType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Starts null and stays null if the JSON has no "subMenus". After unparcelling it is never
     * null, because a fresh ArrayList is filled, so a Gson-built Menu and its parcelled copy can
     * differ here.
     */
    @SerializedName("subMenus")
    @Expose
    private List<SubMenu> subMenus = null;
    @SerializedName("displayText")
    @Expose
    private String displayText;
    /**
     * The Boolean wrapper keeps three states (true, false, or null when the key is missing);
     * unboxing null throws.
     */
    @SerializedName("isClickable")
    @Expose
    private Boolean isClickable;
    @SerializedName("targetPath")
    @Expose
    private String targetPath;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("targetType")
    @Expose
    private String targetType;
    @SerializedName("params")
    @Expose
    private Params params;
    @SerializedName("geoRuleId")
    @Expose
    private Integer geoRuleId;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("clevertapContentType")
    @Expose
    private String clevertapContentType;

    @SerializedName("iconImagePath")
    @Expose
    private String iconImagePath;


    public String getClevertapContentType() {
        return clevertapContentType;
    }

    /**
     * getClickable and getIsClickable return the same field, and setClickable and setIsClickable
     * both write it, so either pair works.
     */
    public Boolean getClickable() {
        return isClickable;
    }

    public String getCode() {
        return code;
    }


    public String getDescription() {
        return description;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getGeoRuleId() {
        return geoRuleId;
    }

    public String getIconImagePath() {
        return iconImagePath;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsClickable() {
        return isClickable;
    }

    public String getMenuType() {
        return menuType;
    }

    public int getNetworkId() {
        return networkId;
    }

    public Params getParams() {
        return params;
    }


    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setClevertapContentType(String clevertapContentType) {
        this.clevertapContentType = clevertapContentType;
    }

    public void setClickable(Boolean clickable) {
        isClickable = clickable;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setGeoRuleId(Integer geoRuleId) {
        this.geoRuleId = geoRuleId;
    }

    public void setIconImagePath(String iconImagePath) {
        this.iconImagePath = iconImagePath;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setParams(Params params) {
        this.params = params;
    }


    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * Android reads this static CREATOR to rebuild Menu objects from a Parcel; createFromParcel
     * hands off to the protected constructor.
     */
    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout. Any field added, removed or moved must change the
        // same way in the Parcel constructor and in readFromParcel, or every later read shifts and
        // yields wrong values or a runtime exception.
        dest.writeInt(this.networkId);
        dest.writeString(this.menuType);
        dest.writeString(this.description);
        dest.writeString(this.code);
        // writeList passes each element to writeValue, which tags its type so that readList can
        // rebuild it.
        dest.writeList(this.subMenus);
        dest.writeString(this.displayText);
        // writeValue is used instead of a primitive write so that a null Boolean survives the
        // round trip; geoRuleId uses it for the same reason.
        dest.writeValue(this.isClickable);
        dest.writeString(this.targetPath);
        dest.writeString(this.imageUrl);
        dest.writeString(this.targetType);
        // writeParcelable also records null, so a missing params comes back as null.
        dest.writeParcelable(this.params, flags);
        dest.writeValue(this.geoRuleId);
        dest.writeString(this.iconUrl);
        dest.writeString(this.clevertapContentType);
        dest.writeString(this.iconImagePath);
    }

    /**
     * Refills an existing Menu from a Parcel positioned at a Menu's data. It repeats the
     * constructor step for step, so a change to one must be copied to the other.
     */
    public void readFromParcel(Parcel source) {
        this.networkId = source.readInt();
        this.menuType = source.readString();
        this.description = source.readString();
        this.code = source.readString();
        this.subMenus = new ArrayList<SubMenu>();
        // SubMenu's class loader lets readList resolve the element classes that writeList
        // recorded.
        source.readList(this.subMenus, SubMenu.class.getClassLoader());
        this.displayText = source.readString();
        // The cast matches writeValue(Boolean); if another type sat at this position, it would
        // throw ClassCastException.
        this.isClickable = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.targetPath = source.readString();
        this.imageUrl = source.readString();
        this.targetType = source.readString();
        this.params = source.readParcelable(Params.class.getClassLoader());
        this.geoRuleId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.iconUrl = source.readString();
        this.clevertapContentType = source.readString();
        this.iconImagePath = source.readString();
    }

    /**
     * No-argument constructor used when a Menu is built in code; CREATOR uses the Parcel
     * constructor instead.
     */
    public Menu() {
    }

    /**
     * Must consume exactly the values writeToParcel produced, in the same order.
     */
    protected Menu(Parcel in) {
        this.networkId = in.readInt();
        this.menuType = in.readString();
        this.description = in.readString();
        this.code = in.readString();
        this.subMenus = new ArrayList<SubMenu>();
        in.readList(this.subMenus, SubMenu.class.getClassLoader());
        this.displayText = in.readString();
        this.isClickable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.targetPath = in.readString();
        this.imageUrl = in.readString();
        this.targetType = in.readString();
        this.params = in.readParcelable(Params.class.getClassLoader());
        this.geoRuleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iconUrl = in.readString();
        this.clevertapContentType = in.readString();
        this.iconImagePath = in.readString();
    }

}
