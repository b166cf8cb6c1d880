/*
 * Maps server page names to constants through a static lookup table. The table is built once, when
 * the enum class initializes, from each constant's value.
 */
package com.evberen.ott.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Page kinds that the server names in a page's info, with reverse lookup through getType.
 */
public enum PageType {
    Content("content"),
    Details("details"),
    List("list"),
    Player("player"),
    Error("error");

    String value = "";
    /**
     * Keyed by the lowercase values, which is why getType lowercases its input before the lookup.
     */
    private static Map<String, PageType> map = new HashMap<String, PageType>();

    static {
        for (PageType pageType : PageType.values()) {
            // The static block runs after the constants are created, so every constant's value is
            // already set here.
            map.put(pageType.getValue(), pageType);
        }
    }

    PageType(String value1) {
        value = value1;
    }

    /**
     * Case-insensitive; an unknown or null name is a Content page, so a switch over the result
     * always has a constant.
     */
    public static PageType getType(String toValue) {
        // For example, "DETAILS" becomes "details" and finds Details, while "home" finds nothing
        // and falls back to Content.
        PageType type = toValue == null ? null : map.get(toValue.toLowerCase());
        return type != null ? type : Content;
    }

    public String getValue() {
        return value;
    }
}
