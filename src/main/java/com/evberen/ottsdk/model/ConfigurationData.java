/*
 * Holds the configuration the server returns, which Gson fills from the JSON keys named on each
 * field and which callers read through plain getters.
 */
package com.evberen.ottsdk.model;

import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.ContentLanguage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The system configuration: app settings, menus, networks and content languages.
 */
public class ConfigurationData {
    /**
     * Each field stays null when its key is missing from the JSON, and the getters hand back the
     * stored lists themselves, so a caller that changes a list changes this object.
     */
    @Expose
    @SerializedName("configs")
    private Configs configs;
    @Expose
    @SerializedName("menus")
    private List<Menu> menus;
    @Expose
    @SerializedName("networks")
    private List<Networks> networks;
    @Expose
    @SerializedName("contentLanguages")
    private List<ContentLanguage> contentLanguages;

    public Configs getConfigs() {
        return configs;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public List<Networks> getNetworks() {
        return networks;
    }

    public List<ContentLanguage> getContentLanguages() {
        return contentLanguages;
    }
}
