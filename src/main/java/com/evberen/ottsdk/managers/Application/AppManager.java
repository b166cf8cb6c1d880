/*
 * Wraps the application endpoints of ApplicationAPI. Each fetch method queues a call on the shared
 * RestAdapter with no session listener. The configuration, feature and location fetches write
 * their answer into PreferenceManager before calling back. The synchronous getters read that
 * stored configuration back, so they return null until getConfigurationData has succeeded at least
 * once. Country and multilingual lists go straight to the callback and are kept nowhere.
 */
package com.evberen.ottsdk.managers.Application;

import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.model.ConfigurationData;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.LocationInfo;
import com.evberen.ottsdk.model.Menu;
import com.evberen.ottsdk.model.MultilingualConfigList;
import com.evberen.ottsdk.model.Networks;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.model.user.ContentLanguage;
import com.evberen.ottsdk.rest.api.ApplicationAPI;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The app's set-up as the server gives it: the system configuration (settings, menus, networks,
 * content languages), the system features, the viewer's location and the country list. What it
 * fetches it keeps in the PreferenceManager.
 */
public class AppManager {
    /**
     * The shape of every result here: the typed body on success, or the SDK's Error model on
     * failure.
     */
    public interface AppManagerCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    /**
     * Passed whole as the request path for the multilingual configuration; this class never joins
     * it to the base address.
     */
    static final String MULTILINGUAL_CONFIG_PATH = "service/api/v1/multilingual/config";
    private final RestAdapter rest;
    private final PreferenceManager prefs;
    private final ApplicationAPI api;

    public AppManager(RestAdapter rest, PreferenceManager prefs) {
        this.rest = rest;
        this.prefs = prefs;
        // The API proxy is built once from the adapter it is given and reused by every call below.
        this.api = rest.create(ApplicationAPI.class);
    }

    /**
     * Fetches the system configuration and keeps it; the callback gets it as JSON.
     */
    public void getConfigurationData(String version, AppManagerCallback<JSONObject> callback) {
        // The body arrives as raw text and is stored before parsing. Text that isn't valid JSON is
        // still saved, while the caller gets an Error with code -1 and the parser's message.
        rest.enqueue(api.getConfigurationInfo(version), String.class, null, (String json) -> {
            prefs.setConfigurationData(json);
            try {
                callback.onSuccess(new JSONObject(json));
            } catch (JSONException e) {
                callback.onFailure(new Error(-1, e.getMessage()));
            }
        }, callback::onFailure);
    }

    /**
     * Stores the raw features text and hands the same unparsed string on; readers parse it later
     * through PreferenceManager.getSystemFeaturesData.
     */
    public void getSystemFeatures(String code, AppManagerCallback<String> callback) {
        rest.enqueue(api.getSystemFeatures(code), String.class, null, (String json) -> {
            prefs.setSystemFeaturesData(json);
            callback.onSuccess(json);
        }, callback::onFailure);
    }

    /**
     * Each of these getters re-reads and re-parses the whole stored configuration through Gson, so
     * every call costs a full parse and nothing is cached between calls.
     */
    public Configs getAppConfigurations() {
        ConfigurationData data = prefs.getConfigurationData();
        return data == null ? null : data.getConfigs();
    }

    public List<Menu> getMenuList() {
        ConfigurationData data = prefs.getConfigurationData();
        return data == null ? null : data.getMenus();
    }

    public List<Networks> getNetworkList() {
        ConfigurationData data = prefs.getConfigurationData();
        return data == null ? null : data.getNetworks();
    }

    public List<ContentLanguage> getContentLanguages() {
        ConfigurationData data = prefs.getConfigurationData();
        return data == null ? null : data.getContentLanguages();
    }

    public void getLocationInfo(String tenantCode, String product, String client, AppManagerCallback<LocationInfo> callback) {
        // The parsed LocationInfo is saved first (PreferenceManager turns it back into JSON), so
        // getClientInfo and getIpInfo see it by the time the callback runs.
        rest.enqueue(api.getLocationInfo(tenantCode, product, client), LocationInfo.class, null, (LocationInfo info) -> {
            prefs.setLocationInfo(info);
            callback.onSuccess(info);
        }, callback::onFailure);
    }

    public void getCountriesList(AppManagerCallback<List<Country>> callback) {
        // An anonymous TypeToken subclass keeps the List<Country> element type for parsing, which
        // a plain List.class cannot carry.
        rest.enqueue(api.getCountriesList(), new TypeToken<List<Country>>() {
        }.getType(), null, callback::onSuccess, callback::onFailure);
    }

    public void getMultilingualConfigJson(AppManagerCallback<MultilingualConfigList> callback) {
        // Like the country list, this answer is passed on but never written to preferences.
        rest.enqueue(api.getMultilingualConfigJson(MULTILINGUAL_CONFIG_PATH), MultilingualConfigList.class, null,
                callback::onSuccess, callback::onFailure);
    }
}
