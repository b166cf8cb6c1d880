/*
 * Turns media-player callbacks into flat string parameter maps and hands them to a shared event
 * queue, with a repeating heartbeat started after a delay. initialize either applies a collector
 * URL and heartbeat rate stored in preferences or fetches them remotely through configCallback.
 * Both paths end in applyConfig, which publishes the settings, starts the queue manager and resets
 * the state machine. onSessionSetup must run before startSession and any event callback, because
 * the put helpers read sessionParams. startSession opens a play session by setting
 * playSessionTime; the two playback-end callbacks close it and shut the scheduler down.
 */
package com.evberen.analytics.plugin.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.evberen.analytics.plugin.events.AnalyticsThreadFactory;
import com.evberen.analytics.plugin.EventSink;
import com.evberen.analytics.plugin.events.EventQueueManager;
import com.evberen.analytics.plugin.utils.ConfigCallback;
import com.evberen.analytics.plugin.utils.DeviceInfo;
import com.evberen.analytics.plugin.utils.HeartbeatManager;
import com.evberen.analytics.plugin.utils.HttpHelper;
import com.evberen.analytics.plugin.utils.PreferenceStore;
import com.evberen.analytics.plugin.PluginSettings;
import com.evberen.analytics.plugin.SinkConfig;
import com.evberen.analytics.plugin.SinkListener;
import com.evberen.analytics.plugin.utils.PreferenceKeys;
import com.evberen.plugin.vplayer.events.ContextKeys;
import com.evberen.plugin.vplayer.events.EventContextKeys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import static com.evberen.plugin.vplayer.events.ContextKeys.*;

public class PlayerAnalyticsPlugin extends BaseEventSink {

    /**
     * Stays null until applyConfig runs; startSession checks it, but sendEvent uses it whenever
     * playSessionTime is set.
     */
    private EventQueueManager queueManager;
    private StateMachine stateMachine;
    private Context context;

    /**
     * Normalized map produced by prepareParams in onSessionSetup; the device, content and profile
     * helpers copy their values from it.
     */
    private Map<String, String> sessionParams;

    /**
     * Kept as text and parsed only when a config's heartbeatInterval is read, so a non-numeric
     * value fails at that point, not when assigned.
     */
    String heartbeatRate = "20";
    /**
     * Read live by the config objects createConfig returns, so later assignments show through
     * configs that were already applied.
     */
    String collectorUrl, sessionKey;

   private SinkListener listener;
   /**
    * Start time in milliseconds of the current play session, or null when none is open; while
    * null, sendEvent builds the map but does not enqueue it.
    */
   private Long playSessionTime = null;
    /**
     * Receives the remote config body. A valid JSON object updates the fields; a parse failure
     * falls back to built-in defaults. Either way, the values are persisted and applied only while
     * a context is held, and the listener is told the outcome.
     */
    ConfigCallback configCallback = new ConfigCallback() {

        @Override
        public void onResult(String config) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                // Without hb_rate the previous rate stays, which is the value loaded from
                // preferences in initialize.
                if (jsonObject.has("hb_rate")) {
                    heartbeatRate = jsonObject.getString("hb_rate");
                }
                collectorUrl = jsonObject.has("collector_api") ?
                        "https://" + jsonObject.getString("collector_api") : "";

                if (!PluginSettings.developmentMode) {
                    Log.e("Player Analytics", "Is Activity exists?" + activityVisible);
                }
                // context is null after release(), so a late response cannot write preferences and
                // reports failure instead.
                if (context != null) {
                    PreferenceStore.putString(context, PreferenceStore.defaultPreferencesName,
                            PreferenceKeys.COLLECTOR_URL, collectorUrl);
                    PreferenceStore.putString(context, PreferenceStore.defaultPreferencesName,
                            PreferenceKeys.HEARTBEAT_RATE, heartbeatRate);
                    applyConfig(createConfig());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else if (listener != null) {
                    listener.onError("init failed");
                }
            } catch (JSONException e) {
                // Same persist-and-apply steps as the success path, but with fixed fallback
                // values.
                heartbeatRate = "20";
                collectorUrl = "https://ace.api.analytics.example/analytics/partner";
                if (context != null) {
                    PreferenceStore.putString(context, PreferenceStore.defaultPreferencesName,
                            PreferenceKeys.COLLECTOR_URL, collectorUrl);
                    PreferenceStore.putString(context, PreferenceStore.defaultPreferencesName,
                            PreferenceKeys.HEARTBEAT_RATE, heartbeatRate);
                    applyConfig(createConfig());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else if (listener != null) {
                    listener.onError("init failed");
                }
            }
        }
    };
    /**
     * Written only by the lifecycle callbacks; in this class it is read only for logging.
     */
    boolean activityVisible = false;
    /**
     * Last config passed to applyConfig; supplies the session key in putTimeParams and the
     * heartbeat delay in startSession.
     */
    private SinkConfig config;
    /**
     * Cache for getAppVersion; an empty string means the package lookup has not succeeded yet.
     */
    String appVersion = "";
    /**
     * Single-thread scheduler for the delayed heartbeat start; playback end shuts it down and
     * nulls it, and startSession creates a new one.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1,
            new AnalyticsThreadFactory());
    /**
     * Shared singleton that also owns the event counter, so numbering continues across plugin
     * instances.
     */
    private final HeartbeatManager heartbeatManager = HeartbeatManager.getInstance();

    /**
     * Lifecycle tracking is set up only when the given context is an Activity.
     */
    public PlayerAnalyticsPlugin(Context context, final StateMachine stateMachine) {
        this.context = context;
        this.stateMachine = stateMachine;
        registerLifecycleCallbacks(context);
    }

    /**
     * Stores the analytics ID URL-encoded, so spaces and reserved characters become percent
     * escapes. UTF-8 is a charset every Java platform must support, so the catch is not expected
     * to run.
     */
    private void putAnalyticsId(Map<String, String> params) {
        try {
            params.put(ANALYTICS_ID.getParamKey(), URLEncoder.encode(PluginSettings.getAnalyticsId(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void putVersionParams(Map<String, String> params) {
        params.put(ANALYTICS_VERSION.getParamKey(), PluginSettings.VERSION);
        params.put(APP_VERSION.getParamKey(), getAppVersion());
    }

    /**
     * Used only for the SESSION_INIT event; it fills position, length, bitrate and message fields
     * with the "-1" placeholder because no playback has happened yet.
     */
    private void putConnectionParams(Map<String, String> params) {
        params.put(ANALYTICS_VERSION.getParamKey(), PluginSettings.VERSION);
        params.put(DEVICE_OS.getParamKey(), PluginSettings.DEVICE_OS);
        params.put(CONNECTION_TYPE.getParamKey(), DeviceInfo.getNetworkType(context));
        params.put(VIDEO_LENGTH.getParamKey(), "-1");
        params.put(BIT_RATE.getParamKey(), "-1");
        params.put(END_TIME_POSITION.getParamKey(), "-1");
        params.put(PLAYER_POSITION.getParamKey(), "-1");
        params.put(EVENT_MESSAGE.getParamKey(), "-1");
        params.put(START_TIME_POSITION.getParamKey(), "-1");
        params.put(CARRIER.getParamKey(), DeviceInfo.getSimOperatorName2(context));
        params.put(PLAYER_NAME.getParamKey(), stateMachine.getContentType());
        params.put(PLAYER_VERSION.getParamKey(), stateMachine.getSessionId());
    }

    /**
     * The OS version, brand and model come from the device; the other three fields come from
     * sessionParams, so a null sessionParams throws here.
     */
    private void putDeviceParams(Map<String, String> params) {
        params.put(DEVICE_OS_VERSION.getParamKey(), Build.VERSION.RELEASE);
        params.put(DEVICE_BRAND.getParamKey(), Build.MANUFACTURER);
        params.put(DEVICE_MODEL.getParamKey(), Build.MODEL);
        params.put(DEVICE_TYPE.getParamKey(), valueOrDefault(sessionParams.get(DEVICE_TYPE.getParamKey())));
        params.put(DEVICE_CLIENT.getParamKey(), valueOrDefault(sessionParams.get(DEVICE_CLIENT.getParamKey())));
        params.put(BOX_ID.getParamKey(), valueOrDefault(sessionParams.get(BOX_ID.getParamKey())));
    }

    /**
     * Resetting sets the counter to 0 before incrementing, so the resetting event gets 1 and the
     * following events get 2, 3 and so on.
     */
    private void putEventCounter(Map<String, String> params, boolean reset) {
        if (reset) {
            heartbeatManager.getEventCounter().set(0);
        }
        params.put(EVENT_COUNTER.getParamKey(), String.valueOf(heartbeatManager.getEventCounter().incrementAndGet()));
    }

    private void putPlayerState(Map<String, String> params) {
        params.put(PLAYER_STATE.getParamKey(), stateMachine.describeState());
    }

    private void putProfileParams(Map<String, String> params) {
        params.put(PROFILE_ID.getParamKey(), valueOrDefault(sessionParams.get(PROFILE_ID.getParamKey())));
    }

    /**
     * Overwrites whatever the caller put under these keys with the session values, with "-1"
     * standing in for missing ones.
     */
    private void putContentParams(Map<String, String> params) {
        params.put(PRODUCT_NAME.getParamKey(), valueOrDefault(sessionParams.get(PRODUCT_NAME.getParamKey())));
        params.put(VENDOR_ID.getParamKey(), valueOrDefault(sessionParams.get(VENDOR_ID.getParamKey())));
        params.put(USER_ID.getParamKey(), valueOrDefault(sessionParams.get(USER_ID.getParamKey())));
        params.put(CONTENT_TYPE.getParamKey(), valueOrDefault(sessionParams.get(CONTENT_TYPE.getParamKey())));
        params.put(CHANNEL_ID.getParamKey(), valueOrDefault(sessionParams.get(CHANNEL_ID.getParamKey())));
        params.put(PROGRAM_ID.getParamKey(), valueOrDefault(sessionParams.get(PROGRAM_ID.getParamKey())));
        params.put(METADATA_ID.getParamKey(), valueOrDefault(sessionParams.get(METADATA_ID.getParamKey())));
        params.put(CUSTOM_METADATA.getParamKey(), valueOrDefault(sessionParams.get(CUSTOM_METADATA.getParamKey())));
        params.put(EPG_START_TIME.getParamKey(), valueOrDefault(sessionParams.get(EPG_START_TIME.getParamKey())));
        params.put(EPG_END_TIME.getParamKey(), valueOrDefault(sessionParams.get(EPG_END_TIME.getParamKey())));
        params.put(IS_PROMOTIONAL.getParamKey(), valueOrDefault(sessionParams.get(IS_PROMOTIONAL.getParamKey())));
        params.put(VOD_STREAM_POSITION.getParamKey(), valueOrDefault(sessionParams.get(VOD_STREAM_POSITION.getParamKey())));
        params.put(VOD_STREAM_POSITION.getParamKey(), valueOrDefault(sessionParams.get(VOD_STREAM_POSITION.getParamKey())));
    }

    /**
     * The play-session key is sent only while a session is open; the session key only once a
     * config has been applied.
     */
    private void putTimeParams(Map<String, String> params) {
        if (playSessionTime != null && !"".equals(playSessionTime)) {
            params.put(PLAY_SESSION_KEY.getParamKey(),
                    String.valueOf(playSessionTime));
        }
        params.put(TIME_STAMP.getParamKey(), String.valueOf(System.currentTimeMillis()));
        if (config != null) {
            params.put(SESSION_KEY.getParamKey(), String.valueOf(config.sessionKey()));
        }
    }

    /**
     * The ID comes from the session map, or "-1" if absent. It is pushed to the queue manager only
     * if one exists; otherwise it is applied later through PluginSettings.
     */
    private void applyAnalyticsId(Map<String, String> params) {
        PluginSettings.setAnalyticsId(valueOrDefault(params.get(ANALYTICS_ID.getParamKey())));
        if (queueManager != null) {
            queueManager.setAnalyticsId(PluginSettings.getAnalyticsId());
        }
    }

    /**
     * A session key in the setup map replaces the one given to initialize and triggers a full
     * applyConfig, which restarts the queue manager and resets the state machine.
     */
    private void applySessionKey(Map<String, String> params) {
        if (params.containsKey(SESSION_KEY.getParamKey())) {
            sessionKey = valueOrDefault(params.get(SESSION_KEY.getParamKey()));
            applyConfig(createConfig());
        }
    }

    /**
     * Returns a view over the plugin's fields rather than a snapshot; each getter reads the field
     * at call time.
     */
    private SinkConfig createConfig() {
        return new SinkConfig() {

            @Override
            public Long heartbeatInterval() {
                // For example, "20" gives 20L; an empty or non-numeric rate throws
                // NumberFormatException here.
                return Long.parseLong(heartbeatRate);
            }

            @Override
            public String collectorUrl() {
                return collectorUrl;
            }

            @Override
            public String sessionKey() {
                return sessionKey;
            }
        };
    }

    /**
     * Adds the event type, then the common fields, then the counter, and copies the session
     * content and profile values last so they win over caller values. The caller's map is changed
     * even when no session is open. When one is open, the queue's result is passed to the state
     * machine.
     */
    private void sendEvent(EventContextKeys eventKey, Map<String, String> params) {
        if (!PluginSettings.developmentMode) {
            Log.e("PlayerAnalytics", " Event Type :: " + eventKey.getParamKey());
        }
        params.put(EventContextKeys.EVENT_TYPE.getParamKey(), eventKey.getParamKey());
        putTimeParams(params);
        putVersionParams(params);
        putAnalyticsId(params);
        putDeviceParams(params);
        putPlayerState(params);
        // The event whose key is "1" starts a new count.
        if (eventKey.getParamKey().equalsIgnoreCase("1")) {
            putEventCounter(params, true);
        } else {
            putEventCounter(params, false);
        }
        putContentParams(params);
        putProfileParams(params);
        if (playSessionTime != null) {
            stateMachine.handleRecord(queueManager.addEvent(params));
        }
    }

    /**
     * Normalizes the setup map in place and returns it: every listed key ends up with a non-empty
     * value ("-1" if missing). Box ID, CDN name and app version come from DeviceInfo. The
     * analytics ID and session key are applied as side effects before the normalization.
     */
    private Map prepareParams(Map<String, String> params) {
        applyAnalyticsId(params);
        applySessionKey(params);
        params.put(IS_SUBSCRIBED.getParamKey(), valueOrDefault(params.get(IS_SUBSCRIBED.getParamKey())));
        params.put(SEASON_NUMBER.getParamKey(), valueOrDefault(params.get(SEASON_NUMBER.getParamKey())));
        params.put(PARTNER_ID.getParamKey(), valueOrDefault(params.get(PARTNER_ID.getParamKey())));
        params.put(PARTNER_NAME.getParamKey(), valueOrDefault(params.get(PARTNER_NAME.getParamKey())));
        params.put(METADATA_ID.getParamKey(), valueOrDefault(params.get(METADATA_ID.getParamKey())));
        params.put(COUNTRY.getParamKey(), valueOrDefault(params.get(COUNTRY.getParamKey())));
        params.put(STATE.getParamKey(), valueOrDefault(params.get(STATE.getParamKey())));
        params.put(CITY.getParamKey(), valueOrDefault(params.get(CITY.getParamKey())));
        params.put(AD_TYPE.getParamKey(), valueOrDefault(params.get(AD_TYPE.getParamKey())));
        params.put(CHANNEL_NAME.getParamKey(), valueOrDefault(params.get(CHANNEL_NAME.getParamKey())));
        params.put(PROGRAM_ID.getParamKey(), valueOrDefault(params.get(PROGRAM_ID.getParamKey())));
        params.put(CHANNEL_ID.getParamKey(), valueOrDefault(params.get(CHANNEL_ID.getParamKey())));
        params.put(PROGRAM_NAME.getParamKey(), valueOrDefault(params.get(PROGRAM_NAME.getParamKey())));
        params.put(SUB_CATEGORY.getParamKey(), valueOrDefault(params.get(SUB_CATEGORY.getParamKey())));
        params.put(AUTO_PLAY.getParamKey(), valueOrDefault(params.get(AUTO_PLAY.getParamKey())));
        params.put(ANALYTICS_ID.getParamKey(), valueOrDefault(params.get(ANALYTICS_ID.getParamKey())));
        params.put(VENDOR_ID.getParamKey(), valueOrDefault(params.get(VENDOR_ID.getParamKey())));
        params.put(ATTRIBUTE1.getParamKey(), valueOrDefault(params.get(ATTRIBUTE1.getParamKey())));
        params.put(ATTRIBUTE2.getParamKey(), valueOrDefault(params.get(ATTRIBUTE2.getParamKey())));
        params.put(ATTRIBUTE3.getParamKey(), valueOrDefault(params.get(ATTRIBUTE3.getParamKey())));
        params.put(INTERNET_PROVIDER.getParamKey(), valueOrDefault(params.get(INTERNET_PROVIDER.getParamKey())));
        params.put(STREAM_URL.getParamKey(), valueOrDefault(params.get(STREAM_URL.getParamKey())));
        params.put(LANGUAGE.getParamKey(), valueOrDefault(params.get(LANGUAGE.getParamKey())));
        params.put(NAVIGATION_FROM.getParamKey(), valueOrDefault(params.get(NAVIGATION_FROM.getParamKey())));
        // The caller's box ID is passed to DeviceInfo.getAndroidId along with the context.
        params.put(BOX_ID.getParamKey(), DeviceInfo.getAndroidId(context, params.get(BOX_ID.getParamKey())));
        // The CDN name is derived from the stream URL after it has been defaulted, so a missing
        // URL is passed as "-1".
        params.put(ContextKeys.CONTENT_DELIVERY_NETWORK.getParamKey(), DeviceInfo.getCdnName(valueOrDefault(params.get(STREAM_URL.getParamKey()))));
        params.put(APP_VERSION.getParamKey(), DeviceInfo.getAppVersionName(context));
        params.put(USER_ID.getParamKey(), valueOrDefault(params.get(USER_ID.getParamKey())));
        params.put(DEVICE_CLIENT.getParamKey(), valueOrDefault(params.get(DEVICE_CLIENT.getParamKey())));
        params.put(EPISODE_NUMBER.getParamKey(), valueOrDefault(params.get(EPISODE_NUMBER.getParamKey())));
        params.put(DEVICE_ID.getParamKey(), valueOrDefault(params.get(DEVICE_ID.getParamKey())));
        params.put(DEVICE_TYPE.getParamKey(), valueOrDefault(params.get(DEVICE_TYPE.getParamKey())));
        params.put(CONTENT_TYPE.getParamKey(), valueOrDefault(params.get(CONTENT_TYPE.getParamKey())));
        params.put(PRODUCT_NAME.getParamKey(), valueOrDefault(params.get(PRODUCT_NAME.getParamKey())));
        params.put(VIDEO_LIST.getParamKey(), valueOrDefault(params.get(VIDEO_LIST.getParamKey())));
        params.put(CLIENT_IP.getParamKey(), valueOrDefault(params.get(CLIENT_IP.getParamKey())));
        params.put(GENRE.getParamKey(), valueOrDefault(params.get(GENRE.getParamKey())));
        params.put(CUSTOM_METADATA.getParamKey(), valueOrDefault(params.get(CUSTOM_METADATA.getParamKey())));
        params.put(PROFILE_ID.getParamKey(), valueOrDefault(params.get(PROFILE_ID.getParamKey())));
        return params;
    }

    /**
     * The callbacks are registered on the Application, so they fire for every activity in the app,
     * not only the one passed in.
     */
    private void registerLifecycleCallbacks(Context context) {

        if (context instanceof Activity) {
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle bundle) {
                            activityVisible = true;
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                            activityVisible = true;
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            activityVisible = true;
                        }

                        // Pausing or stopping any activity halts the heartbeat; nothing in this
                        // class restarts it until the next startSession schedules it again.
                        @Override
                        public void onActivityPaused(Activity activity) {
                            if (heartbeatManager != null) {
                                heartbeatManager.stop();
                            }
                            if (!PluginSettings.developmentMode) {
                                Log.e("TAG", "Stopped Heart beat:");
                            }
                            activityVisible = false;
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            if (heartbeatManager != null) {
                                heartbeatManager.stop();
                            }
                            if (!PluginSettings.developmentMode) {
                                Log.e("TAG", "Stopped Heart beat:");
                            }
                            activityVisible = false;
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            activityVisible = false;
                        }
                    });
        }
    }

    /**
     * The single place that sets queueManager and config. The collector URL and session key are
     * copied into PluginSettings, with the session key used as the API key. It is called from
     * initialize, configCallback and applySessionKey.
     */
    private void applyConfig(SinkConfig info) {
        Log.e("Analytics", "url" + info.collectorUrl());
        PluginSettings.setCollectorUrl(info.collectorUrl());
        PluginSettings.setApiKey(info.sessionKey());
        queueManager = EventQueueManager.getInstance().start();
        stateMachine.reset();
        config = info;
    }

    /**
     * Looks up the package's versionName once and caches it. If the package is not found, the
     * cache stays empty and the lookup is retried on the next call.
     */
    public String getAppVersion() {
        if (context == null)
            return "";
        if (appVersion.length() == 0) {
            final PackageManager pkgMgr = context.getPackageManager();
            try {
                PackageInfo pinfo = pkgMgr.getPackageInfo(context.getPackageName(), 0);
                appVersion = pinfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return appVersion;
        } else
            return appVersion;
    }

    /**
     * Maps null or "" to "-1" and returns any other value unchanged; for example, "" gives "-1"
     * and "abc" gives "abc".
     */
    public String valueOrDefault(String stringValue) {
        if (stringValue != null) {
            return stringValue.length() > 0 ? stringValue : "-1";
        } else {
            return "-1";
        }
    }

    /**
     * Returns at once; when a remote fetch is needed, success or failure reaches the listener
     * later through configCallback. Four cases: first launch records the launch time and fetches;
     * a stored config older than the refresh period triggers a fetch; a stored URL is applied
     * directly; otherwise a fetch is made.
     */
    public EventSink<String, String> initialize(final boolean developmentMode, final String partnerID,
                                                   String sessionKey, final SinkListener listener) {
        this.sessionKey = sessionKey;
        this.listener = listener;
        PluginSettings.developmentMode = developmentMode;
        PluginSettings.setHttpMethod("POST");
         collectorUrl = PreferenceStore.getString2(context,PreferenceStore.defaultPreferencesName,PreferenceKeys.COLLECTOR_URL,"");
        // "0" is the default when nothing has been stored yet.
        heartbeatRate= PreferenceStore.getString2(context,PreferenceStore.defaultPreferencesName, PreferenceKeys.HEARTBEAT_RATE,"0");
        Long initDateFF = PreferenceStore.getLong2(context, PreferenceStore.defaultPreferencesName, "date_firstlaunch", 0L);
        // A zero launch date means no first-launch time has been recorded.
        if (initDateFF.longValue() == 0L) {
            Long dlong = System.currentTimeMillis();
            PreferenceStore.putLong(context, PreferenceStore.defaultPreferencesName, "date_firstlaunch", dlong);
            // The request URL is the development or production config base with the partner ID
            // appended.
            new HttpHelper.ApiRequestTask(configCallback).execute((developmentMode ? PluginSettings.devConfigUrl : PluginSettings.configUrl) + partnerID);
            return this;
        }
        // Fetch the collector config again once the stored one has outlived its refresh period
        if ((System.currentTimeMillis() >= (initDateFF + (PreferenceKeys.CONFIG_REFRESH_DAYS * 24 * 60 * 60 * 1000)))) {
            new HttpHelper.ApiRequestTask(configCallback).execute((developmentMode ? PluginSettings.devConfigUrl : PluginSettings.configUrl) + partnerID);
        } else if (collectorUrl != null && collectorUrl.length() > 0) {
            // Rates shorter than two characters are replaced, so the default "0" or a stored "5"
            // becomes "20", while "120" is kept.
            if (heartbeatRate != null && heartbeatRate.length() < 2) {
                heartbeatRate = "20";
            }
            applyConfig(createConfig());
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            new HttpHelper.ApiRequestTask(configCallback).execute((developmentMode ? PluginSettings.devConfigUrl : PluginSettings.configUrl) + partnerID);
        }
        return this;
    }

    @Override
    public void onBufferEnd(Map<String, String> params) {
        sendEvent(EventContextKeys.BUFFER_END, params);
    }

    @Override
    public void onBufferStart(Map<String, String> params) {
        sendEvent(EventContextKeys.BUFFER_START, params);
    }

    /**
     * The end event is sent before playSessionTime is cleared so that it still gets queued.
     * Shutting the scheduler down also cancels a heartbeat start that has not run yet.
     */
    @Override
    public void onPlaybackEnd(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYBACK_END, params);
        heartbeatManager.reset();
        playSessionTime = null;
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * Must come before startSession; otherwise startSession's putAll and the helpers that read
     * sessionParams have no map to work with.
     */
    @Override
    public void onSessionSetup(Map<String, String> params) {
        sessionParams = prepareParams(params);
    }

    @Override
    public void onError(Map<String, String> params) {
        sendEvent(EventContextKeys.ERROR, params);
    }

    @Override
    public void onAdEndedByUser(Map<String, String> params) {
        sendEvent(EventContextKeys.ADENDEDUSER, params);
    }

    @Override
    public void onPlaybackResume(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYBACK_RESUME, params);
    }

    /**
     * Same teardown as onPlaybackEnd, after sending the user-ended event.
     */
    @Override
    public void onPlaybackEndUser(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYBACK_ENDUSER, params);
        heartbeatManager.reset();
        playSessionTime = null;
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    public void onPlayerLoad(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYERLOAD, params);
    }

    @Override
    public void onAdEnded(Map<String, String> params) {
        sendEvent(EventContextKeys.ADENDED, params);
    }

    @Override
    public void onSeek(Map<String, String> params) {
        sendEvent(EventContextKeys.SEEK, params);
    }

    @Override
    public void onAdStarted(Map<String, String> params) {
        sendEvent(EventContextKeys.ADSTARTED, params);
    }

    @Override
    public void onPlaybackStarted(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYBACK_STARTED, params);
    }

    /**
     * Only drops the context; later config responses then report failure, and getAppVersion
     * returns "" unless a version is already cached.
     */
    @Override
    public void release() {
        context = null;
    }

    @Override
    public void onPlaybackPause(Map<String, String> params) {
        sendEvent(EventContextKeys.PLAYBACK_PAUSE, params);
    }

    @Override
    public void onAdSkipped(Map<String, String> params) {
        sendEvent(EventContextKeys.ADSKIPED, params);
    }

    /**
     * Registers this plugin with the state machine and replaces a scheduler that a previous
     * playback end shut down. It does nothing more until applyConfig has created the queue
     * manager.
     */
    @Override
    public void startSession() {
        stateMachine.reset();
        stateMachine.setListener(this);
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1, new AnalyticsThreadFactory());
        }
        if (queueManager != null) {
            queueManager.start();
            Map<String, String> params = new LinkedHashMap<>();
            // Set before sendEvent, because sendEvent drops events while no session is open.
            playSessionTime = System.currentTimeMillis();
            params.putAll(sessionParams);
            putConnectionParams(params);
            putDeviceParams(params);
            sendEvent(EventContextKeys.SESSION_INIT, params);
            // A single heartbeat map is built once here with "-1" positions and reused for the
            // whole session.
            final Map<String, String> heartbeatParams = stateMachine.buildSeekParams(-1L, -1L, -1L);
            putTimeParams(heartbeatParams);
            putContentParams(heartbeatParams);
            putProfileParams(heartbeatParams);
            putDeviceParams(heartbeatParams);
            putVersionParams(heartbeatParams);
            putAnalyticsId(heartbeatParams);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Re-checks at run time, so a session or scheduler closed during the delay
                        // stops the heartbeat from starting.
                        if (playSessionTime != null && !"".equals(playSessionTime)) {
                            if (scheduler != null) {
                                heartbeatManager.start(config, stateMachine,
                                        playSessionTime, heartbeatParams);
                            }
                        }
                    } catch (Throwable err) { }
                }
            };
            // queueManager is assigned only in applyConfig, which also stores config, so config is
            // set here. A rate of "20" delays the heartbeat start by 20 seconds.
            Long interval = config.heartbeatInterval();
            if (interval == null) {
                // Fallback delay for a config whose heartbeatInterval returns null.
                interval = 120L;
            }
            scheduler.schedule(runnable, interval, TimeUnit.SECONDS);
        }
    }
}
