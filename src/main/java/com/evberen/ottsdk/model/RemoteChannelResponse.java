/*
 * Wraps a Gson-parsed response that holds a list of RemoteChannel entries and a template string.
 * data starts as null and stays null when the JSON has no data key, so callers must check it
 * before iterating.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteChannelResponse {

    @Expose
    @SerializedName("data")
    private List<RemoteChannel> data = null;
    @Expose
    @SerializedName("template")
    private String template;

    public List<RemoteChannel> getData() {
        return data;
    }

    public void setData(List<RemoteChannel> data) {
        this.data = data;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
