/*
 * Lists poster and banner layouts, each tied to a string, and maps strings back to constants with
 * a fallback so a lookup through getPosterType never yields null.
 */
package com.evberen.ott.enums;

import java.util.HashMap;
import java.util.Map;

public enum PosterType {

    PINUP_POSTER("pinup_poster"),
    BAND_POSTER("band_poster"),
    CONTENT_POSTER("content_poster"),
    SHEET_POSTER("sheet_poster"),
    ROLLER_POSTER("roller_poster"),
    INFO_POSTER("info_poster"),
    BOX_POSTER("box_poster"),
    ICON_POSTER("icon_poster"),
    COMMON_POSTER("common_poster"),
    BANNER("banner"),
    BUTTON_POSTER("button_poster"),
    LIVE_POSTER("live_poster"),
    OVERLAY_POSTER("overlay_poster"),
    SQUARE_POSTER("square_poster"),
    CIRCLE_POSTER("circle_poster"),
    CHANNEL_POSTER("channel_poster"),
    NETWORK_POSTER("network_poster"),
    EDGE_POSTER("edge_poster"),
    NATIVE_AD_POSTER("native_ad_poster"),
    /**
     * Several strings differ from their constant names, such as top10_movies_poster here and
     * autoplay_banner for AUTOPLAY_POSTER, so lookups must use the string, not the constant name.
     */
    TOP10_POSTER("top10_movies_poster"),
    AUTOPLAY_POSTER("autoplay_banner"),
    TOP10_MOBILE_POSTER("top10_mobile_poster"),
    PARTNER_BANNER("partner_banner"),
    PARTNER_BANNER2("partner_banner_2"),
    STATIC_BANNER("static_banner"),
    SHEET_POSTER2("sheet_poster_2"),
    HORIZONTAL_POSTER("horizontal_poster"),
    ROLLER_POSTER2("roller_poster_2");

    String value = "";
    private static Map<String, PosterType> map = new HashMap<String, PosterType>();

    static {
        for (PosterType pageType : PosterType.values()) {
            map.put(pageType.getValue(), pageType);
        }
    }

    PosterType(String value1) {
        value = value1;
    }

    /**
     * Any string with no entry, including null or a different letter case, yields CONTENT_POSTER.
     * For example, content_poster and unknown_poster both return CONTENT_POSTER, so the result
     * cannot tell a real match from the fallback.
     */
    public static PosterType getPosterType(String posterType) {

        if (map.get(posterType) != null)
            return map.get(posterType);
        else
            return CONTENT_POSTER;
    }

    public String getValue() {
        return value;
    }
}
