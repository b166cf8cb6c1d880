/*
 * Holds one contact entry that Gson parses from JSON: an image string, a title and a list of Text
 * items, each read from the key in its @SerializedName.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactDetail {

    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Stays null when the JSON has no text key, so callers of getText must check for null before
     * they iterate.
     */
    @Expose
    @SerializedName("text")
    private List<Text> text = null;
    @Expose
    @SerializedName("title")
    private String title;

    public String getImage() {
        return image;
    }

    public List<Text> getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
