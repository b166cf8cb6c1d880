package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * isDefault is a boxed Boolean, so it may be null. Unboxing it directly can throw.
 */
public class ResourceProfile {
    @a_2
    @c("code")
    private String code;
    @a_2
    @c("isDefault")
    private Boolean isDefault;
    @a_2
    @c("urlPrefix")
    private String urlPrefix;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
}
