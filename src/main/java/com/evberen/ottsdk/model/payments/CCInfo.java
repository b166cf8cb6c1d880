/*
 * Read-only Gson holder for a single partial card number string, null when the JSON key is absent.
 */
package com.evberen.ottsdk.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The card as it stands after an update.
 */
public class CCInfo {
    @Expose
    @SerializedName("partialCardNumber")
    private String partialCardNumber;

    public String getPartialCardNumber() {
        return partialCardNumber;
    }
}
