/*
 * Acts as the root object of a static content JSON response, with four sections stored under their
 * own snake_case keys. Gson starts here and descends into ContactUs, Faq, TermsAndConditions and
 * WaysToWatch. Any section whose key is absent stays null, so callers must check each getter on
 * its own.
 */
package com.evberen.ottsdk.model.StaticContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaticContent {

    @Expose
    @SerializedName("contact_us")
    private ContactUs contactUs;
    @Expose
    @SerializedName("faq")
    private Faq faq;
    @Expose
    @SerializedName("terms_and_conditions")
    private TermsAndConditions termsAndConditions;
    /**
     * Read from the ways_to_watch key, and of a type declared in this same package.
     */
    @Expose
    @SerializedName("ways_to_watch")
    private WaysToWatch waysToWatch;

    public ContactUs getContactUs() {
        return contactUs;
    }

    public Faq getFaq() {
        return faq;
    }

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public WaysToWatch getWaysToWatch() {
        return waysToWatch;
    }

    public void setContactUs(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    public void setFaq(Faq faq) {
        this.faq = faq;
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setWaysToWatch(WaysToWatch waysToWatch) {
        this.waysToWatch = waysToWatch;
    }
}
