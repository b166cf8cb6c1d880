package com.evberen.ottsdk.model.stream;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Analytics descriptor attached to a stream response. All fields are nullable, and no field is
 * checked or related to another here.
 */
public class AnalyticsInfo {
    @c("contentType")
    @a_2
    private String contentType;
    /**
     * customData is held as one opaque String. This class does not parse or validate its contents.
     */
    @c("customData")
    @a_2
    private String customData;
    @c("dataKey")
    @a_2
    private String dataKey;
    @c("dataType")
    @a_2
    private String dataType;
    /**
     * Nullable Integer. Compare it with equals, not ==, because == on boxed values only matches
     * inside the small cached range.
     */
    @c("id")
    @a_2
    private Integer id;
    /**
     * Long rather than Integer, so package ids beyond the int range fit. Unboxing a missing value
     * into a long throws NullPointerException.
     */
    @c("packageId")
    @a_2
    private Long packageId;
    @c("packageType")
    @a_2
    private String packageType;

    public String getContentType() {
        return this.contentType;
    }

    public String getCustomData() {
        return this.customData;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getDataType() {
        return this.dataType;
    }

    public Integer getId() {
        return this.id;
    }

    public Long getPackageId() {
        return this.packageId;
    }

    public String getPackageType() {
        return this.packageType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}
