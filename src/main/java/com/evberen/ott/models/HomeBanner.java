package com.evberen.ott.models;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner mapped from JSON; backgroundImage is read from the backGroundImagePathMobile key.
 */
public class HomeBanner {

    @a_2
    @c("title")
    private String title;
    @a_2
    @c("subtitle")
    private String subtitle;
    @a_2
    @c("backGroundImagePathMobile")
    private String backgroundImage;
    /**
     * Stays null when the JSON has no buttons, so callers must check before iterating.
     */
    @a_2
    @c("buttons")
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
