/*
 * Models the contact section of the static content JSON as two title strings and a list of
 * ContactDetail entries. Each entry carries its own Text list, so one Gson parse fills the whole
 * tree down to the Text items.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUs {

    /**
     * Mapped from the snake_case key contact_details; it is null, not an empty list, when that key
     * is absent.
     */
    @Expose
    @SerializedName("contact_details")
    private List<ContactDetail> contactDetails = null;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("main_title")
    private String mainTitle;

    public List<ContactDetail> getContactDetails() {
        return contactDetails;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
    public void setContactDetails(List<ContactDetail> contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

}
