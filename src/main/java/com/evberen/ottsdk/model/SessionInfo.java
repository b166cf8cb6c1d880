package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * Envelope for a session response: a status flag plus the Session object held under the "response"
 * key.
 */
public class SessionInfo {
    @a_2
    @c("status")
    private Boolean status;
    @a_2
    @c("response")
    private Session response;

    /**
     * Returns the "response" field. It may be null, for example when status is false or the key is
     * absent.
     */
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
