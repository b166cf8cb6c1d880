/*
 * Models one video quality option as Gson reads it from JSON: a code, three display strings, and
 * an Integer bit-rate range given by minBitRate and maxBitRate. Each field is bound by its
 * @SerializedName key and accessed through a plain getter and setter.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQualitySetting {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("displayMessage")
    private String displayMessage;
    @Expose
    @SerializedName("displaySubTitle")
    private String displaySubTitle;
    @Expose
    @SerializedName("displayTitle")
    private String displayTitle;
    /**
     * Both bounds are stored as received and may be null. No check here keeps minBitRate at or
     * below maxBitRate, so code that picks a stream by range should not assume that order.
     */
    @Expose
    @SerializedName("maxBitRate")
    private Integer maxBitRate;
    @Expose
    @SerializedName("minBitRate")
    private Integer minBitRate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getDisplaySubTitle() {
        return displaySubTitle;
    }

    public void setDisplaySubTitle(String displaySubTitle) {
        this.displaySubTitle = displaySubTitle;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public Integer getMaxBitRate() {
        return maxBitRate;
    }

    public void setMaxBitRate(Integer maxBitRate) {
        this.maxBitRate = maxBitRate;
    }

    public Integer getMinBitRate() {
        return minBitRate;
    }

    public void setMinBitRate(Integer minBitRate) {
        this.minBitRate = minBitRate;
    }


}
