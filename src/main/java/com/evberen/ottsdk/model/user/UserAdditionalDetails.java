/*
 * Extra user attributes read by Gson: one Boolean flag and a URL string. Each is stored as given
 * and is null when its key is absent.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAdditionalDetails {

    @SerializedName("isMobitelUser")
    @Expose
    private Boolean isMobitelUser;
    @SerializedName("virtualAccountURL")
    @Expose
    private String virtualAccountURL;

    public Boolean getIsMobitelUser() {
        return isMobitelUser;
    }

    public String getVirtualAccountURL() {
        return virtualAccountURL;
    }
    /**
     * The parentheses around the argument have no effect; the value, null included, is stored as
     * passed.
     */
    public void setIsMobitelUser(Boolean isMobitelUser){
    this.isMobitelUser=(isMobitelUser);
}
    public void setVirtualAccountURL(String virtualAccountURL){
        this.virtualAccountURL=(virtualAccountURL);
    }


}
