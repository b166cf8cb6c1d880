/*
 * Holds one uploaded video record as Gson maps it from JSON. Each @SerializedName gives the exact,
 * case-sensitive JSON key for its field, and @Expose marks the field for Gson instances built to
 * skip fields that lack it. The class has no logic: each getter returns the stored field and each
 * setter replaces it without checks, so a key absent from the JSON leaves its field null.
 */
package com.evberen.ottsdk.model.reporter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every numeric field is boxed, so getChangeStatus, getId, getPriority and getLastUpdatedDate
 * return null for a missing key, and unboxing such a result into int or long throws
 * NullPointerException.
 */
public class ReporterUploadedVideos {
    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;
    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    @SerializedName("changeStatus")
    @Expose
    private Integer changeStatus;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("displayCode")
    @Expose
    private String displayCode;
    @SerializedName("genreCode")
    @Expose
    private String genreCode;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    /**
     * Gson reads this Integer with an int parse, so a JSON number with a fractional part, such as
     * 2.5, or one beyond 2147483647 fails the whole parse rather than leaving id null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Held as Long rather than Integer, so values beyond 2147483647 still fit; no unit or time
     * zone is applied here, so callers must interpret the number themselves.
     */
    @SerializedName("lastUpdatedDate")
    @Expose
    private Long lastUpdatedDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("streamUrl")

    @Expose
    private String streamUrl;

    public String getBannerImage() {
        return this.bannerImage;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public Integer getChangeStatus() {
        return this.changeStatus;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisplayCode() {
        return this.displayCode;
    }

    public String getGenreCode() {
        return this.genreCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public Integer getId() {
        return this.id;
    }

    public Long getLastUpdatedDate() {
        return this.lastUpdatedDate;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public String getStreamUrl() {
        return this.streamUrl;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setChangeStatus(Integer changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public void setGenreCode(String genreCode) {
        this.genreCode = genreCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
