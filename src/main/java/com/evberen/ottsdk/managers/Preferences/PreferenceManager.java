/*
 * Wraps one private SharedPreferences file. Scalar settings are stored as strings or booleans, and
 * model objects are stored as JSON through Gson. read and write are the shared path: write stores
 * strings as they are and serialises everything else, and read parses on every call with no
 * in-memory cache. The device kind is the only state held outside the file, so it reverts to
 * MOBILE for each new instance.
 */
package com.evberen.ottsdk.managers.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.model.ConfigurationData;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.LocationInfo;
import com.evberen.ottsdk.model.StaticContent.SearchStaticMenus;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.systemfeatures.SystemFeatures;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * What the SDK keeps between starts, in the app's shared preferences: the device id, the session,
 * the signed-in user, the configuration and features the server sent, and the user's choices.
 */
public class PreferenceManager {
    /**
     * Every instance opened with the same name shares this one file.
     */
    private static final String PREFS = "ottsdk_preferences";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    /**
     * Not persisted; the id getter returns 5 from MOBILE unless setDevice changes it on this
     * instance.
     */
    private Device device = Device.MOBILE;

    public PreferenceManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Runs only when no id exists yet, so the random UUID stays fixed until the app's data is
        // cleared. That same first run also marks initial_launch true.
        if (prefs.getString("box_id", null) == null) {
            prefs.edit().putString("box_id", UUID.randomUUID().toString()).putBoolean("initial_launch", true).apply();
        }
    }

    private <T> T read(String key, java.lang.reflect.Type type) {
        String json = prefs.getString(key, null);
        // Returns null for a missing key; otherwise the stored text is parsed again on every call.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // A null value makes putString remove the key. apply updates memory at once and writes to
        // disk in the background.
        prefs.edit().putString(key, value == null ? null : (value instanceof String ? (String) value : gson.toJson(value))).apply();
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public LocationInfo.ClientInfo getClientInfo() {
        LocationInfo info = getLocationInfo();
        return info == null ? null : info.getClientInfo();
    }

    public LocationInfo.IpInfo getIpInfo() {
        LocationInfo info = getLocationInfo();
        return info == null ? null : info.getIpInfo();
    }

    private LocationInfo getLocationInfo() {
        return read("location_info", LocationInfo.class);
    }

    public void setLocationInfo(LocationInfo info) {
        write("location_info", info);
    }

    public ConfigurationData getConfigurationData() {
        return read("configuration", ConfigurationData.class);
    }

    public void setConfigurationData(String json) {
        // The server's raw text is kept as it is and only parsed into ConfigurationData when it is
        // read.
        write("configuration", json);
    }

    public SystemFeatures getSystemFeaturesData() {
        return read("system_features", SystemFeatures.class);
    }

    public void setSystemFeaturesData(String json) {
        write("system_features", json);
    }

    public String getDeviceUniqueId() {
        return prefs.getString("box_id", null);
    }

    public int getYuppDeviceId() {
        return device.getValue();
    }

    public String getSessionId() {
        return prefs.getString("session_id", null);
    }

    public void setSessionId(String sessionId) {
        write("session_id", sessionId);
    }

    public String getTenantCode() {
        // Unlike the session id, an unset tenant or product code comes back as an empty string,
        // not null.
        return prefs.getString("tenant_code", "");
    }

    public void setTenantCode(String tenantCode) {
        write("tenant_code", tenantCode);
    }

    public String getProductCode() {
        return prefs.getString("product_code", "");
    }

    public void setProductCode(String productCode) {
        write("product_code", productCode);
    }

    public User getLoggedUser() {
        return read("logged_user", User.class);
    }

    public void setLoggedInUser(String userJson) {
        // Stored as the given JSON text; getLoggedUser parses it into User on each call.
        write("logged_user", userJson);
    }

    public String getDisplayLanguage() {
        return prefs.getString("display_language", null);
    }

    public void setDisplayLanguage(String language) {
        write("display_language", language);
    }

    public String getPreferedeLanguages() {
        return prefs.getString("prefered_languages", null);
    }

    public void setPreferedLanguages(String languages) {
        write("prefered_languages", languages);
    }

    public String getPreferedMultiLanguages() {
        return prefs.getString("prefered_multi_languages", null);
    }

    public void setPreferedMultiLanguages(String languages) {
        write("prefered_multi_languages", languages);
    }

    public void setCountryIsdCode(String isdCode) {
        write("country_isd_code", isdCode);
    }

    /**
     * True until the first start has finished the SDK's set-up.
     */
    public boolean getInitialLaunch() {
        // Defaults to true when the key is absent, matching the value the constructor writes on
        // first creation.
        return prefs.getBoolean("initial_launch", true);
    }

    public void setInitialLaunch(boolean initialLaunch) {
        prefs.edit().putBoolean("initial_launch", initialLaunch).apply();
    }

    public HashMap<String, List<Filter.FilterItem>> getFiltersList() {
        HashMap<String, List<Filter.FilterItem>> filters = read("filters", new TypeToken<HashMap<String, List<Filter.FilterItem>>>() {
        }.getType());
        // Never returns null; with nothing stored, the caller gets a fresh empty map.
        return filters != null ? filters : new HashMap<>();
    }

    public void setFiltersList(HashMap<String, List<Filter.FilterItem>> filters) {
        write("filters", filters);
    }

    /**
     * The search tabs the app configuration lists (its searchStaticMenus, a JSON array).
     */
    public List<SearchStaticMenus> getSearchStaticMenus() {
        ConfigurationData data = getConfigurationData();
        // Any missing link in the chain (no configuration, no configs, or no menu value) gives
        // null rather than an empty list.
        if (data == null || data.getConfigs() == null || data.getConfigs().getSearchStaticMenus() == null) {
            return null;
        }
        // The menu value is itself JSON text inside the configuration, so it is parsed a second
        // time here.
        return gson.fromJson(data.getConfigs().getSearchStaticMenus(), new TypeToken<List<SearchStaticMenus>>() {
        }.getType());
    }
}
