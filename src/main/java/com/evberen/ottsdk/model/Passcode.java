/*
 * Holds a passcode string with its expiry and pullInterval, as Gson parses them from JSON. This
 * class is not Parcelable. The boxed Long and Integer types let absent JSON keys stay null instead
 * of defaulting to zero.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passcode {
    @Expose
    @SerializedName("expiry")
    private Long expiry;

    @Expose
    @SerializedName("passcode")
    private String passcode;
    @Expose
    @SerializedName("pullInterval")
    private Integer pullInterval;

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public Integer getPullInterval() {
        return pullInterval;
    }

    public void setPullInterval(Integer pullInterval) {
        this.pullInterval = pullInterval;
    }
}
