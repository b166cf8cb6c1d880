/*
 * Read-only Gson holder that pairs a code with a display name. With no setters, values come only
 * from JSON and stay null for missing keys.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search category tab from the app configuration.
 */
public class SearchStaticMenus {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("displayName")
    private String displayName;

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }
}
