package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Notification counters and display state. The fields are primitives, so a fresh instance holds 0,
 * 0L and false, never null.
 */
public class NotificationDetailsInfo {

    @c("dailyNotificationCount")
    @a_2
    private int dailyNotificationCount;
    @c("lastNotificationTime")
    @a_2
    private long lastNotificationTime;
    @c("message")
    @a_2
    private String message;
    @c("showNotification")
    @a_2
    private boolean showNotification;
    @c("totalNotificationCount")
    @a_2
    private int totalNotificationCount;

    public int getDailyNotificationCount() {
        return dailyNotificationCount;
    }

    public long getLastNotificationTime() {
        return lastNotificationTime;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalNotificationCount() {
        return totalNotificationCount;
    }

    /**
     * The getter is named isShowNotification, while its setter is setShowNotification.
     */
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
