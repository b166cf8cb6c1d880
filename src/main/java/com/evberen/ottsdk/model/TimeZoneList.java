package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Plain holder for one time zone entry: a display name, a time zone value and a zone id, all kept
 * as Strings. It is not Parcelable.
 */
public class TimeZoneList{
    @a_2
    @c("displayName")
    private String displayName;

    @a_2
    @c("timeZone")
    private String timeZone;

    @a_2
    @c("zoneId")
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
