/*
 * Models the FAQ section as a main title, a link string and a list of Query items, each with a
 * title and its own Content list. Gson builds these nested objects from the faq JSON object.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Faq {

    /**
     * Left null when the queries key is missing from the JSON.
     */
    @Expose
    @SerializedName("queries")
    private List<Query> queries = null;
    @Expose
    @SerializedName("main_title")
    private String mainTitle;
    @Expose
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public List<Query> getQueries() {
        return queries;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setQueries(List<Query> queries) {
        this.queries = queries;
    }
}
