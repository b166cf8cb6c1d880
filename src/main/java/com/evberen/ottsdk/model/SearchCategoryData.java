package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one category of search results: a list of Card items together with a count, a
 * displayName and a sourceType.
 */
public class SearchCategoryData {

    /**
     * count is read independently of data, and nothing here ties it to data.size(), so the two may
     * differ.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    /**
     * Stays null when the JSON has no data key.
     */
    @Expose
    @SerializedName("data")
    private List<Card> data = null;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Card> getData() {
        return data;
    }

    public void setData(List<Card> data) {
        this.data = data;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
