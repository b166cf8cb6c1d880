package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * expiry and pullInterval are boxed, so a missing value is null, not 0.
 */
public class QRCode {
    @a_2
    @c("expiry")
    private Long expiry;
    @a_2
    @c("pullInterval")
    private Integer pullInterval;
    @a_2
    @c("qrCode")
    private String qrCode;
    @a_2
    @c("validationKey")
    private String validationKey;

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public Integer getPullInterval() {
        return pullInterval;
    }

    public void setPullInterval(Integer pullInterval) {
        this.pullInterval = pullInterval;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getValidationKey() {
        return validationKey;
    }

    public void setValidationKey(String validationKey) {
        this.validationKey = validationKey;
    }
}
