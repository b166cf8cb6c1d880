/*
 * Gson model of a status flag and a list of messages. status is a boxed Boolean, so a reply
 * without it leaves null rather than false.
 */
package com.evberen.ottsdk.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer that carries a status and one or more messages (adding a card, for instance).
 */
public class MultipleMessagesResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("messages")
    private List<String> messages;

    public Boolean getStatus() {
        return status;
    }

    public List<String> getMessages() {
        return messages;
    }
}
