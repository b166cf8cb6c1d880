/*
 * Carries a QR code response that Gson parses: the qrCode string, a validationKey, an expiry and a
 * pullInterval. This class is not Parcelable. Its boxed Long and Integer fields stay null when the
 * JSON omits them, so callers should check them before unboxing.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRCode {
    @Expose
    @SerializedName("expiry")
    private Long expiry;
    @Expose
    @SerializedName("pullInterval")
    private Integer pullInterval;
    @Expose
    @SerializedName("qrCode")
    private String qrCode;
    @Expose
    @SerializedName("validationKey")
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
