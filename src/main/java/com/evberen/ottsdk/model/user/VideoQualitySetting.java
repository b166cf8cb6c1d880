package com.evberen.ottsdk.model.user;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Both bit rates are nullable Integers. Nothing checks that minBitRate does not exceed maxBitRate,
 * so a reversed pair is stored as given.
 */
public class VideoQualitySetting {

    @a_2
    @c("code")
    private String code;
    @a_2
    @c("displayMessage")
    private String displayMessage;
    @a_2
    @c("displaySubTitle")
    private String displaySubTitle;
    @a_2
    @c("displayTitle")
    private String displayTitle;
    /**
     * Unboxing a null maxBitRate or minBitRate throws NullPointerException, so check for null
     * before any comparison or arithmetic.
     */
    @a_2
    @c("maxBitRate")
    private Integer maxBitRate;
    @a_2
    @c("minBitRate")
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
