/*
 * Gson model of the category response; Gson fills the fields, and callers read them through
 * getters.
 */
package com.example.ugcswag.reels.ralrirexCategoryServices;

import com.example.ugcswag.reels.baseCategoryModel.BaseCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category service's answer: the categories of one screen.
 */
public class RalrirexCategory {

    @Expose
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * May stay null when the response lacks data; CategoryParser then returns an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<BaseCategory> data;

    public int getResponseCode() {
        return responseCode;
    }

    public List<BaseCategory> getData() {
        return data;
    }
}
