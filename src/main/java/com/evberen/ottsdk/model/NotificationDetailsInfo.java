/*
 * Carries notification counters, the last notification time, a message and a showNotification flag
 * as read from JSON by Gson, with only plain getters and setters.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDetailsInfo {

    /**
     * The int, long and boolean fields are primitives, so each is 0 or false when the JSON omits
     * it and a missing value cannot be told apart from a real zero or false.
     */
    @SerializedName("dailyNotificationCount")
    @Expose
    private int dailyNotificationCount;
    @SerializedName("lastNotificationTime")
    @Expose
    private long lastNotificationTime;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("showNotification")
    @Expose
    private boolean showNotification;
    @SerializedName("totalNotificationCount")
    @Expose
    private int totalNotificationCount;

    public int getDailyNotificationCount() {
        return dailyNotificationCount;
    }

    /**
     * Returned as stored; nothing here fixes its unit or time zone.
     */
    public long getLastNotificationTime() {
        return lastNotificationTime;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setDailyNotificationCount(int dailyNotificationCount) {
        this.dailyNotificationCount = dailyNotificationCount;
    }

    public void setLastNotificationTime(long lastNotificationTime) {
        this.lastNotificationTime = lastNotificationTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setTotalNotificationCount(int totalNotificationCount) {
        this.totalNotificationCount = totalNotificationCount;
    }
}
