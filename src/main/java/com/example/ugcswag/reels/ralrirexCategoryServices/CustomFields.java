package com.example.ugcswag.reels.ralrirexCategoryServices;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Holds custom fields parsed from a content item's JSON.
 */
public class CustomFields {

    /**
     * The field name differs from the JSON key primaryImgSrc, so that mapping must stay in step
     * with the payload.
     */
    @a_2
    @c("primaryImgSrc")
    private String primaryImagesource;

    public String getPrimaryImagesource() {
        return primaryImagesource;
    }

    public void setPrimaryImagesource(String primaryImagesource) {
        this.primaryImagesource = primaryImagesource;
    }
}
