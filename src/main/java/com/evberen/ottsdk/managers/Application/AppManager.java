package com.evberen.ottsdk.managers.Application;

import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.LocationInfo;
import com.evberen.ottsdk.model.Menu;
import com.evberen.ottsdk.model.MultilingualConfigList;
import com.evberen.ottsdk.model.Networks;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.ContentLanguage;

import org.json.JSONObject;

import java.util.List;

public class AppManager {
    public interface AppManagerCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    public Configs getAppConfigurations() {
        return null;
    }

    public void getConfigurationData(String version, AppManagerCallback<JSONObject> callback) {
    }

    public List<ContentLanguage> getContentLanguages() {
        return null;
    }

    public void getCountriesList(AppManagerCallback<List<Country>> callback) {
    }

    public void getLocationInfo(String tenantCode, String product, String client, AppManagerCallback<LocationInfo> callback) {
    }

    public List<Menu> getMenuList() {
        return null;
    }

    public void getMultilingualConfigJson(AppManagerCallback<MultilingualConfigList> callback) {
    }

    public List<Networks> getNetworkList() {
        return null;
    }
}
