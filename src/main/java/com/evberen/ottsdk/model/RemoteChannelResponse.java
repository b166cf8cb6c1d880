package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

import java.util.List;

/**
 * data starts as null, not an empty list. Callers must null-check it before iterating.
 */
public class RemoteChannelResponse {

    @a_2
    @c("data")
    private List<RemoteChannel> data = null;
    @a_2
    @c("template")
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
