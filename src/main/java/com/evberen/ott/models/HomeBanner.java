/*
 * Gson-mapped home banner holding a title, subtitle, mobile background image path and a list of
 * BannerButton entries, exposed through getters only.
 */
package com.evberen.ott.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBanner {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * The JSON key backGroundImagePathMobile maps onto this differently named field.
     */
    @Expose
    @SerializedName("backGroundImagePathMobile")
    private String backgroundImage;
    /**
     * Stays null when the JSON has no buttons array, so getButtons may return null.
     */
    @Expose
    @SerializedName("buttons")
    private List<BannerButton> buttons = null;

    private Map<String, Object> extras = new HashMap<>();

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<BannerButton> getButtons() {
        return buttons;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
