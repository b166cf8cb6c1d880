/*
 * A guide tab that Gson reads from JSON; its times are primitive longs, so an absent startTime or
 * endTime reads as 0 rather than null.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A day tab of the TV guide: its title and its time span (epoch millis).
 */
public class EPGTab {
    /**
     * title and subtitle stay null when their keys are missing.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("startTime")
    private long startTime;
    @Expose
    @SerializedName("endTime")
    private long endTime;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
