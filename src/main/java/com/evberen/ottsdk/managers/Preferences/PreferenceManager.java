package com.evberen.ottsdk.managers.Preferences;

import com.evberen.ottsdk.model.ConfigurationData;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.LocationInfo;
import com.evberen.ottsdk.model.StaticContent.SearchStaticMenus;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.systemfeatures.SystemFeatures;

import java.util.HashMap;
import java.util.List;

public class PreferenceManager {

    public LocationInfo.ClientInfo getClientInfo() {
        return null;
    }

    public ConfigurationData getConfigurationData() {
        return null;
    }

    public String getDeviceUniqueId() {
        return null;
    }

    public String getDisplayLanguage() {
        return null;
    }

    public HashMap<String, List<Filter.FilterItem>> getFiltersList() {
        return null;
    }

    public boolean getInitialLaunch() {
        return false;
    }

    public LocationInfo.IpInfo getIpInfo() {
        return null;
    }

    public User getLoggedUser() {
        return null;
    }

    public String getPreferedMultiLanguages() {
        return null;
    }

    public String getPreferedeLanguages() {
        return null;
    }

    public String getProductCode() {
        return null;
    }

    public List<SearchStaticMenus> getSearchStaticMenus() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public SystemFeatures getSystemFeaturesData() {
        return null;
    }

    public String getTenantCode() {
        return null;
    }

    public int getYuppDeviceId() {
        return 0;
    }

    public void setCountryIsdCode(String isdCode) {
    }

    public void setDisplayLanguage(String language) {
    }

    public void setFiltersList(HashMap<String, List<Filter.FilterItem>> filters) {
    }

    public void setLoggedInUser(String userJson) {
    }

    public void setPreferedLanguages(String languages) {
    }

    public void setPreferedMultiLanguages(String languages) {
    }
}
