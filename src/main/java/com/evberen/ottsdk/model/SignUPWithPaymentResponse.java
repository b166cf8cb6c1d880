/*
 * Holds the reply to a sign-up made together with a payment, as Gson fills it from JSON. It
 * carries the User from the "loginResponse" key plus the freeTrailMessage, message and
 * subscriptionMessage strings, each null when its key is absent.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUPWithPaymentResponse {
    /**
     * The field is named user but maps to the "loginResponse" key, and its accessors are
     * getLoginResponse and setLoginResponse.
     */
    @Expose
    @SerializedName("loginResponse")
    private User user;

    @Expose
    @SerializedName("freeTrailMessage")
    private String freeTrailMessage;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("subscriptionMessage")
    private String subscriptionMessage;

    public String getFreeTrailMessage() {
        return freeTrailMessage;
    }

    public User getLoginResponse() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public String getSubscriptionMessage() {
        return subscriptionMessage;
    }

    public void setFreeTrailMessage(String freeTrailMessage) {
        this.freeTrailMessage = freeTrailMessage;
    }

    public void setLoginResponse(User user) {
        this.user = user;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubscriptionMessage(String subscriptionMessage) {
        this.subscriptionMessage = subscriptionMessage;
    }
}
