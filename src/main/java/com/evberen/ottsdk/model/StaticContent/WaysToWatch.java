/*
 * Read-only Gson holder for three strings. @SerializedName maps the snake_case keys main_title and
 * sub_title onto the camelCase fields, so a field may be renamed without effect, but changing an
 * annotation string stops that key from decoding.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "ways to watch" page of the static content: titles and a link, like TermsAndConditions.
 */
public class WaysToWatch {
    @Expose
    @SerializedName("main_title")
    private String mainTitle;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("link")
    private String link;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLink() {
        return link;
    }
}
