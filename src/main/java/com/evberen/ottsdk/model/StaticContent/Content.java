/*
 * Plain Gson holder for one text string; the field stays null when the JSON has no text key.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer paragraph of an FAQ entry.
 */
public class Content {
    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
