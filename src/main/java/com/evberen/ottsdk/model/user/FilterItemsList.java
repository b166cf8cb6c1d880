/*
 * A titled group of filter items that Gson reads from "title" and "items". The list stays null,
 * not empty, when "items" is missing. The getter returns the stored list itself, so changes a
 * caller makes to it show here.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evberen.ottsdk.model.Filter;

import java.util.List;

public class FilterItemsList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("items")
    @Expose
    private List<Filter.FilterItem> filterItems = null;

    public List<Filter.FilterItem> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<Filter.FilterItem> filterItems) {
        this.filterItems = filterItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
