/*
 * Gson model of the authentication answer: a token and a context string. Both are null when the
 * server omits them. It has no setters and is not parcelable.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The token the server gives when the user proves the account password.
 */
public class UserAuthentication {
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("context")
    private String context;

    public String getToken() {
        return token;
    }

    public String getContext() {
        return context;
    }
}
