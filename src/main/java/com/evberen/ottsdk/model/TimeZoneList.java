/*
 * Carries one time-zone entry read from JSON by Gson: a display name, a time-zone string and a
 * zone id, kept as raw Strings with plain accessors and no parsing or checks.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson uses the implicit no-arg constructor, so keys missing from the JSON leave their fields
 * null.
 */
public class TimeZoneList{
    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("zoneId")
    private String zoneId;


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
