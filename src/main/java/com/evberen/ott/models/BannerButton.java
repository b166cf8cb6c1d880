/*
 * Gson-mapped banner button: the title, its two colours, a target path, an internal flag and an
 * image path each come from the JSON key named in @SerializedName. Fields are read only through
 * getters, and nothing here parses the colour strings or the flag.
 */
package com.evberen.ott.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class BannerButton {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleColor")
    private String titleColor;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("targetPath")
    private String targetPath;
    /**
     * Held as the raw JSON string rather than a boolean, so callers must interpret its text
     * themselves.
     */
    @Expose
    @SerializedName("isInternal")
    private String isInternal;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;

    private Map<String, Object> extras = new HashMap<>();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIsInternal() {
        return isInternal;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
