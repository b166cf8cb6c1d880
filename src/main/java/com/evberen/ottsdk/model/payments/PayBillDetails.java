/*
 * Plain Gson model of pay-bill instructions. Every field, the amount included, stays the raw
 * string the server sent, and a key missing from the JSON leaves its getter returning null. There
 * are no setters; Gson fills the private fields by reflection.
 */
package com.evberen.ottsdk.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pay-bill instructions for a package.
 */
public class PayBillDetails {
    @Expose
    @SerializedName("payBillNum")
    private String payBillNum;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("contactNum")
    private String contactNum;

    public String getPayBillNum() {
        return payBillNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContactNum() {
        return contactNum;
    }
}
