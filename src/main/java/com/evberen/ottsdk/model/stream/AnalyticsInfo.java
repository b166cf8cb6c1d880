/*
 * Holds the analytics metadata that StreamResponse carries under its analyticsInfo key, as plain
 * fields that Gson fills by JSON key; there is no behaviour beyond getters and setters that read
 * and replace each field.
 */
package com.evberen.ottsdk.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalyticsInfo {
    @SerializedName("contentType")
    @Expose
    private String contentType;
    /**
     * customData is kept as a raw String, so if the JSON carries an object here instead of a
     * string, Gson fails the parse rather than converting it.
     */
    @SerializedName("customData")
    @Expose
    private String customData;
    @SerializedName("dataKey")
    @Expose
    private String dataKey;
    @SerializedName("dataType")
    @Expose
    private String dataType;
    /**
     * id is an Integer while packageId is a Long, so the two are not interchangeable: a package id
     * above 2147483647 fits in packageId but would fail the parse if sent as id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("packageId")
    @Expose
    private Long packageId;
    @SerializedName("packageType")
    @Expose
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
