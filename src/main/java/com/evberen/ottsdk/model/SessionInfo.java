/*
 * Wraps a session reply: Gson fills status from "status" and the Session from the "response" key,
 * which getSession returns and setResponse replaces; either may be null.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("response")
    private Session response;

    public Session getSession() {
        return response;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setResponse(Session response) {
        this.response = response;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
