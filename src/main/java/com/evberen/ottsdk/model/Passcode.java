package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * expiry and pullInterval are boxed and stay null when the value is absent. Check them before
 * unboxing.
 */
public class Passcode {
    @a_2
    @c("expiry")
    private Long expiry;

    @a_2
    @c("passcode")
    private String passcode;
    @a_2
    @c("pullInterval")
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
