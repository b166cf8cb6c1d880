/*
 * OttSDK is created once per process by getNewInstance and stays in sInstance; later calls reuse
 * it with its first context and device. init chains asynchronous steps through callbacks:
 * startSession or a kept session id, then loadConfiguration, which fetches the configuration and
 * then the system features. Progress goes 0, 0.3 after a new session, 0.4, 0.7 and 1, and
 * onSuccess fires only once every step has succeeded. The session id is kept in the
 * PreferenceManager, and every step reads it from there.
 */
package com.evberen.ottsdk;

import android.content.Context;

import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.enums.TenantBuildType;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.Session;
import com.evberen.ottsdk.model.SessionInfo;
import com.evberen.ottsdk.rest.api.StatusClientAPI;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.OttLog;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The streaming SDK: one instance per process (sInstance) holding the managers the app calls.
 * <p>
 * init starts it: it gets a session from the server (or keeps the one it has), then fetches the
 * system configuration and the system features, reporting its progress, and answers onSuccess with
 * the session id or onFailure with the server's error.
 */
public class OttSDK {
    /**
     * Null until getNewInstance or init runs; getInstance returns it from then on.
     */
    public static OttSDK sInstance;
    static final String SYSTEM_FEATURES = "system_features";

    public interface OttSDKCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);

        /**
         * Reports a fraction from 0 to 1.
         */
        void onProgressChanged(double progress);
    }

    private final Device device;
    private final PreferenceManager preferenceManager;
    private final RestAdapter restAdapter;
    private final UserManager userManager;
    private final MediaCatalogManager mediaManager;
    private final AppManager appManager;
    private final PaymentManager paymentManager;
    private String appVersion = "";

    private OttSDK(Context context, Device device) {
        this.device = device;
        // Preferences come first because the RestAdapter and the user and app managers are built
        // on them.
        preferenceManager = new PreferenceManager(context);
        preferenceManager.setDevice(device);
        restAdapter = new RestAdapter(preferenceManager);
        userManager = new UserManager(restAdapter, preferenceManager);
        mediaManager = new MediaCatalogManager(restAdapter);
        appManager = new AppManager(restAdapter, preferenceManager);
        paymentManager = new PaymentManager(restAdapter);
    }

    public static void init(Context context, Device device, TenantBuildType buildType, String appVersion, String langCode, OttSDKCallback<String> callback) {
        OttSDK sdk = getNewInstance(context, device);
        sdk.appVersion = appVersion;
        // The build type's enum constant name, lower-cased, becomes the product code sent with the
        // session request.
        sdk.preferenceManager.setProductCode(buildType.name().toLowerCase());
        // A null or blank code leaves the stored display language unchanged.
        if (langCode != null && !langCode.trim().isEmpty()) {
            sdk.preferenceManager.setDisplayLanguage(langCode.trim());
        }
        callback.onProgressChanged(0);
        // A stored session id skips the session request and goes straight to the configuration,
        // marked as kept so it can be replaced if it has expired.
        if (sdk.preferenceManager.getSessionId() != null) {
            sdk.loadConfiguration(callback, true);
        } else {
            sdk.startSession(callback);
        }
    }

    private void startSession(OttSDKCallback<String> callback) {
        generateNewSession(new OttSDKCallback<String>() {
            @Override
            public void onSuccess(String sessionId) {
                // Passes false, so a session-expired error on this fresh session goes to the
                // caller instead of starting another one.
                loadConfiguration(callback, false);
            }

            @Override
            public void onFailure(Error error) {
                callback.onFailure(error);
            }

            @Override
            public void onProgressChanged(double progress) {
                callback.onProgressChanged(progress);
            }
        });
    }

    /**
     * A kept session the server no longer knows is replaced once by a new one.
     */
    private void loadConfiguration(OttSDKCallback<String> callback, boolean keptSession) {
        // Example with a kept session that has expired: progress reads 0, 0.4, then 0.3 and 0.4
        // again for the new session, then 0.7 and 1.
        callback.onProgressChanged(0.4);
        appManager.getConfigurationData(appVersion, new AppManager.AppManagerCallback<org.json.JSONObject>() {
            @Override
            public void onSuccess(org.json.JSONObject data) {
                callback.onProgressChanged(0.7);
                appManager.getSystemFeatures(SYSTEM_FEATURES, new AppManager.AppManagerCallback<String>() {
                    @Override
                    public void onSuccess(String features) {
                        // The initial-launch flag is cleared only after both requests succeed.
                        preferenceManager.setInitialLaunch(false);
                        callback.onProgressChanged(1);
                        // The id is read back from preferences, so it is the stored one, whether
                        // new or kept.
                        callback.onSuccess(preferenceManager.getSessionId());
                    }

                    @Override
                    public void onFailure(Error error) {
                        callback.onFailure(error);
                    }
                });
            }

            @Override
            public void onFailure(Error error) {
                // Only a kept session is retried, and only for the session-expired code; any other
                // error goes straight to the caller.
                if (keptSession && error.getCode() != null && error.getCode() == RestAdapter.SESSION_EXPIRED) {
                    // With the id cleared, a failed new-session request leaves nothing stored, so
                    // the next init starts a fresh session rather than reusing the expired one.
                    preferenceManager.setSessionId(null);
                    startSession(callback);
                } else {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Asks the server for a new session for this device and keeps it.
     */
    public void generateNewSession(OttSDKCallback<String> callback) {
        StatusClientAPI api = restAdapter.create(StatusClientAPI.class);
        String deviceId = preferenceManager.getDeviceUniqueId();
        // The device value and lower-cased device name, the product code and display language, the
        // device's time zone id and the app version set by init describe this client to the
        // server.
        api.getSession(deviceId, String.valueOf(device.getValue()), null, device.name().toLowerCase(),
                preferenceManager.getProductCode(), preferenceManager.getDisplayLanguage(), TimeZone.getDefault().getID(),
                appVersion).enqueue(new Callback<SessionInfo>() {
            @Override
            public void onResponse(Call<SessionInfo> call, Response<SessionInfo> response) {
                // Retrofit gives a null body for non-2xx responses, so an HTTP error ends here as
                // "No session" with the HTTP status as its code.
                SessionInfo info = response.body();
                Session session = info == null ? null : info.getSession();
                if (session == null || session.getSessionId() == null) {
                    callback.onFailure(new Error(response.code(), "No session"));
                    return;
                }
                // Stored before onSuccess, so the callback's next steps can read it from
                // preferences.
                preferenceManager.setSessionId(session.getSessionId());
                preferenceManager.setTenantCode(session.getTenantCode());
                callback.onProgressChanged(0.3);
                callback.onSuccess(session.getSessionId());
            }

            @Override
            public void onFailure(Call<SessionInfo> call, Throwable t) {
                OttLog.error("OttSDK", "session request failed: " + t);
                // Network failures carry -1 as their code, along with the throwable's message.
                callback.onFailure(new Error(-1, t.getMessage()));
            }
        });
    }

    public static OttSDK getInstance() {
        return sInstance;
    }

    /**
     * Returns the SDK of this process, creating it if there is none.
     */
    public static OttSDK getNewInstance(Context context, Device device) {
        if (sInstance == null) {
            sInstance = new OttSDK(context, device);
        }
        return sInstance;
    }

    public static void setLogEnabled(boolean enabled) {
        OttLog.setEnabled(enabled);
    }

    private static void setLanguage(Context context, String language) {
        // Before init there is no instance, so a fresh PreferenceManager for the given context
        // takes the value.
        PreferenceManager preferences = sInstance != null ? sInstance.preferenceManager : new PreferenceManager(context);
        preferences.setDisplayLanguage(language);
    }

    public static void setLocaleEnglish(Context context) {
        setLanguage(context, "ENG");
    }

    public static void setLocalePortuguese(Context context) {
        setLanguage(context, "POR");
    }

    public void setLocaleHindi(Context context) {
        setLanguage(context, "HIN");
    }

    public void setLocaleTelugu(Context context) {
        setLanguage(context, "TEL");
    }

    public void setLocaleTamil(Context context) {
        setLanguage(context, "TAM");
    }

    public void setLocaleBengali(Context context) {
        setLanguage(context, "BEN");
    }

    public void cancelAllRequests() {
        restAdapter.cancelAll();
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public MediaCatalogManager getMediaManager() {
        return mediaManager;
    }

    public AppManager getApplicationManager() {
        return appManager;
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }
}
