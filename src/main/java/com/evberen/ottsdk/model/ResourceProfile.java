/*
 * Gson model for a profile entry with a code, an isDefault flag and a urlPrefix string. isDefault
 * is a boxed Boolean, so it is null rather than false when the JSON omits it.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceProfile {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("isDefault")
    private Boolean isDefault;
    @Expose
    @SerializedName("urlPrefix")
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
