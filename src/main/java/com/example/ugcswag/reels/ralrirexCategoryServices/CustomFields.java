/*
 * Gson model holding one image source, mapped to the JSON key primaryImgSrc. @Expose keeps the
 * field when Gson only serializes exposed fields.
 */
package com.example.ugcswag.reels.ralrirexCategoryServices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFields {

    @Expose
    @SerializedName("primaryImgSrc")
    private String primaryImagesource;

    public String getPrimaryImagesource() {
        return primaryImagesource;
    }

    public void setPrimaryImagesource(String primaryImagesource) {
        this.primaryImagesource = primaryImagesource;
    }
}
