/*
 * Holds the terms and conditions section as three plain strings: a main title, a sub title and a
 * link. Gson fills them from the main_title, sub_title and link keys.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsAndConditions {

    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("main_title")
    private String mainTitle;
    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    @Expose
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
