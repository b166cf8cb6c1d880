/*
 * Holds one FAQ entry as parsed by Gson: a title string and the list of Content items read from
 * the content key.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Query {

    /**
     * Left null if the JSON carries no content key.
     */
    @Expose
    @SerializedName("content")
    private List<Content> content = null;
    @Expose
    @SerializedName("title")
    private String title;

    public List<Content> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
