package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.List;

/**
 * count is boxed and data starts as null. Neither is guaranteed to be present, and count is not
 * kept in step with the size of data.
 */
public class SearchCategoryData {

    @a_2
    @c("count")
    private Integer count;
    @a_2
    @c("data")
    private List<Card> data = null;
    @a_2
    @c("displayName")
    private String displayName;
    @a_2
    @c("sourceType")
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
