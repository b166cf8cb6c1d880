package com.evberen.ott.models;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner button mapped from JSON; the colours and isInternal are kept as raw strings, not parsed
 * values.
 */
public class BannerButton {
    @a_2
    @c("title")
    private String title;
    @a_2
    @c("titleColor")
    private String titleColor;
    @a_2
    @c("backgroundColor")
    private String backgroundColor;
    @a_2
    @c("targetPath")
    private String targetPath;
    @a_2
    @c("isInternal")
    private String isInternal;
    @a_2
    @c("imagePath")
    private String imagePath;

    private Map<String, Object> extras = new HashMap<>();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returned as a string, not a boolean, as it came from the JSON.
     */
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
