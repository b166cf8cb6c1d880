/*
 * Acts as the process-wide Application. onCreate wires crash reporting, analytics, theme,
 * attribution, casting and the offline database, and fills static fields (instance, appContext)
 * that the rest of the app reads through getInstance and getContext. AppsFlyer deep link and
 * conversion callbacks pick a route name, serialize a DeepLink to JSON, store it in preferences
 * and broadcast it as an APPSFLYER_DATA intent. ExoPlayer offline playback is built lazily: the
 * first call to getDownloadManager or getDownloadTracker creates a SimpleCache on app storage and
 * HTTP or Cronet data source factories that all carry the user agent set in onCreate. Locale
 * setters, a partner notification dialog and multilingual config lookup share static state keyed
 * by a three-letter display language code.
 */
package com.evberen.ott;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.room.Room;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.connectsdk.discovery.DiscoveryManager;
import com.facebook.FacebookSdk;
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.cronet.CronetUtil;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import com.watcho.R;
import com.evberen.ott.database.OfflineDataBase;
import com.evberen.ott.enums.ThemeEnum;
import com.evberen.ott.interfaces.ActionListener;
import com.evberen.ott.interfaces.OfflineDownloadDao;
import com.evberen.ott.player.offlinedownload.DownloadTracker;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.CastUtils;
import com.evberen.ott.utils.LocaleHelper;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.MultilingualConfigList;
import com.evberen.ottsdk.model.Networks;
import com.evberen.ottsdk.model.NotificationDetailsInfo;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.Configs;

import io.branch.referral.Branch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.chromium.net.CronetEngine;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate registers this class as its own activity lifecycle listener, so the activity list and
 * the started flag follow every activity of the process from then on.
 */
public class OTTApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate after the SDKs are set up, so getInstance returns null to any caller
     * that runs earlier.
     */
    public static OTTApplication instance;
    /**
     * Application context, assigned in onCreate before initializeAnalytics and initAppsFlyer run.
     * broadcastDeepLink, the OkHttp cookie store and the analytics init all read it.
     */
    public static Context appContext;
    public static boolean isAppReady;
    public static boolean isThemeApplied = false;

    public static ArrayList<Country> countryList = new ArrayList<>();

    //Core deep link variables
    public static String sharedDeepLinkPath = "";
    /**
     * Set to "campaign" when the route was taken from an AppsFlyer campaign name rather than from
     * the link value itself.
     */
    public static String deepLinkSource = "";
    public static String pendingLanguageCode = "";
    public static String pendingDeepLinkValue = "";
    public static String pendingRouteName = "";
    public String currentRoute = "";

    //Core analytics enabled settings
    public static boolean isAnalyticsEnabled = false;

    //Core boolean variables
    public static boolean isDebugLogging = false;
    public static boolean isFirstLaunch = false;
    public static boolean isAutoPlayEnabled = true;

    //Core String variables
    public static String selectedNetworkFilter = "all";
    public static String lastUserAgent = "";
    public static String lastCampaignName = "";

    //Core Integer variables
    public static int sessionCounter = 0;
    public static int defaultUiMode = 0;
    private String logTag = getClass().getSimpleName();

    //Core Map variables
    Map<String, Object> conversionData = null;
    //Core Preference, Data and Config managers
    PrefsManager preferences;
    /**
     * Filled only by a successful fetchMultilingualConfig. While it is null, getConfigForLanguage
     * returns null for every language.
     */
    public static MultilingualConfigList multilingualConfigList;
    OttSDK ottSdk;

    /**
     * Created once by getDownloadCache and shared by the download manager and every cache data
     * source factory built here.
     */
    private Cache downloadCache;
    /**
     * Cached by getDownloadDirectory, so the storage choice is made once per process.
     */
    private File filesDirectory;

    //Core data structures
    private List<Activity> activityStack = new ArrayList<>();
    /**
     * getIntegerValues hands out this map itself, so every caller reads and changes the same
     * entries.
     */
    private HashMap<String, Integer> integerValues = new HashMap<>();
    /**
     * getStringValues hands out this map itself, not a copy.
     */
    private HashMap<String, String> stringValues = new HashMap<>();

    //Core feature settings
    public static HashMap<String, Boolean> featureToggles = new HashMap<>();

    public static HashMap<String, Boolean> featureOverrides = new HashMap<>();
    public static HashMap<String, Boolean> featureSettingsCache = new HashMap<>();
    public static HashMap<String, Boolean> featureDefaults = new HashMap<>();

    //Core SDK integration variables
    public GoogleApiClient googleApiClient;
    /**
     * Built by the first getLocalBroadcastManager call and kept for the life of the process.
     */
    private static LocalBroadcastManager localBroadcastManager;
    /**
     * Static, so one Cronet factory is shared by all callers. It stays null until
     * getCronetDataSourceFactory manages to build a Cronet engine.
     */
    private static HttpDataSource.Factory cronetDataSourceFactory;
    /**
     * Read from the http.agent system property in onCreate. Each HTTP, OkHttp and Cronet factory
     * below copies the value it holds at creation time.
     */
    protected String userAgent;
    private DownloadManager downloadManager;
    private OkHttpClient okHttpClient;
    private OfflineDownloadDao offlineDao;
    /**
     * Created together with downloadManager in initDownloadManager and returned by
     * getDownloadTracker.
     */
    private DownloadTracker downloadTracker;
    /**
     * Created on first use by getDatabaseProvider. getDownloadCache reads this field directly.
     */
    DatabaseProvider databaseProvider;

    /**
     * Set by any activity start. It is reset to false only when the last tracked activity is
     * destroyed.
     */
    private boolean isActivityStarted = false;
    /**
     * Night-mode bits (UI_MODE_NIGHT_MASK) last handled, so that onConfigurationChanged only acts
     * when they change.
     */
    int currentUiMode;
    /**
     * Preference key whose int value is compared against the ThemeEnum values.
     */
    String themePreferenceKey = "THEME_PREFERENCE";



    /**
     * Created at class load with the no-argument Handler constructor, which binds it to the looper
     * of the thread that loads the class.
     */
    public static Handler mainHandler = new Handler();

    /**
     * Sends a broadcast carrying AppsFlyer deep link payload to the home page.
     */
    private void broadcastDeepLink(String sharedPath, DeepLink deepLinkObj) {
        // The intent names only the action, so receivers registered for APPSFLYER_DATA get it
        // through sendBroadcast.
        Intent intent = new Intent("APPSFLYER_DATA");

        // A null DeepLink sends nothing and leaves AppConstants2.isDeepLinkPending as it was.
        // buildDeepLink returns null when its JSON conversion fails.
        if (deepLinkObj != null) {
            // Cleared before the hop to the main thread, marking the pending link as taken as soon
            // as a payload exists.
            AppConstants2.isDeepLinkPending = false;
            // The Gson JSON of the link is sent as the intent extra and also saved under
            // appsflyer_data, so the payload stays in preferences after the broadcast.
            String jsonObj = new Gson().toJson(deepLinkObj);

            intent.putExtra("pref_key_appsflyer_obj", jsonObj);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The preference write and the broadcast run together on the main thread, with the
            // preference written first.
            CastUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    AppLogger.logInfo("devtrace", "set preference data");
                    PrefsManager.getInstance(appContext).setString("appsflyer_data", jsonObj);
                    AppLogger.logInfo("devtrace", "send broadcast");
                    logDeepLinkEvent("send broadcast to home page");
                    appContext.sendBroadcast(intent);
                }
            });
        }
    }

    /**
     * Picks the Configs block for the stored display language code. A null stored code counts as
     * ENG, and any code not in the switch takes the English block. Example: TAM with a Tamil block
     * present returns that block, but TAM with getTamil() null returns null. Only the default
     * branch reads the English block.
     */
    public static Configs getConfigForLanguage() {
        Configs config = null;
        String language = PrefsManager.getInstance(OTTApplication.getInstance()).getDisplayLanguage() != null ?
                PrefsManager.getInstance(OTTApplication.getInstance()).getDisplayLanguage() : "ENG";
        switch (language) {
            case "BEN":     // Bengali
                if (multilingualConfigList != null && multilingualConfigList.getBengali() != null) {
                    config = multilingualConfigList.getBengali();
                }
                break;
            case "TEL":     // Telugu
                if (multilingualConfigList != null && multilingualConfigList.getTelugu() != null) {
                    config = multilingualConfigList.getTelugu();
                }
                break;
            case "TAM":     // Tamil
                if (multilingualConfigList != null && multilingualConfigList.getTamil() != null) {
                    config = multilingualConfigList.getTamil();
                }
                break;
            case "HIN":     // Hindi
                if (multilingualConfigList != null && multilingualConfigList.getHindi() != null) {
                    config = multilingualConfigList.getHindi();
                }
                break;
            case "ENG":     // English
            default:
                if (multilingualConfigList != null && multilingualConfigList.getEnglish() != null) {
                    config = multilingualConfigList.getEnglish();
                }
                break;

        }
        AppLogger.logInfo("testcase ", "configMethod " + config);
        return config;
    }

    public void logDeepLinkEvent(String event) {

    }

    public boolean isFeatureEnabled() {
        return false;
    }
    /**
     * Initializes the shared download manager used for offline playback.
     */
    private synchronized void initDownloadManager() {

        // The method is synchronized and checks for null first, so concurrent first calls to
        // getDownloadManager and getDownloadTracker build only one manager and one tracker.
        if (downloadManager == null) {
            // The index uses the same database provider that the manager is given below.
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            setupDownloadIndex("actions", downloadIndex, false);
            setupDownloadIndex("tracked_actions", downloadIndex, true);

            // The fixed pool of six threads goes to the downloaders as their executor, while the
            // manager itself runs only one download at a time (next line).
            downloadManager = new DownloadManager(appContext, getDatabaseProvider(), getDownloadCache(),
                    createHttpDataSourceFactory(),
                    Executors.newFixedThreadPool(6)
            );
            // Downloads are queued and run one after another.
            downloadManager.setMaxParallelDownloads(1);

            // Built after the manager because it takes the manager as an argument. It also gets
            // the cache-reading factory and the Cronet factory, or the plain HTTP factory if
            // Cronet could not be built.
            downloadTracker = new DownloadTracker(this, getCacheDataSourceFactory(), getCronetDataSourceFactory(this), downloadManager);
        }
    }

    /**
     * Returns the custom CacheDataSource.Factory which creates
     * CacheDataSource objects for loading data from the app's cache,
     * and falling back to a DefaultDataSource.Factory as a fallback
     * when the requested data is not cached.
     */
    public DataSource.Factory getCacheDataSourceFactory() {
        // Each call builds a new factory chain. DefaultDataSource sends network URIs to the plain
        // HTTP factory, and the cache layer sits on top of it.
        return createCacheDataSourceFactory(new DefaultDataSource.Factory(this,
                createHttpDataSourceFactory()), getDownloadCache());
    }

    private static CacheDataSource.Factory createCacheDataSourceFactory(
            DataSource.Factory upstreamFactory, Cache cache) {
        // With a null write sink factory, this layer only reads the cache: data that is not cached
        // is fetched upstream and is not written back. FLAG_IGNORE_CACHE_ON_ERROR makes reads
        // bypass the cache after a cache error.
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * Initializes AppsFlyer, subscribes to deferred deep link callbacks,
     * and routes the resolved navigation intent back to the application.
     */
    public void initAppsFlyer() {
        // Registers the deep link listener and the conversion listener, then initialises and
        // starts the SDK. Any route found is passed to broadcastDeepLink.
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();

        appsFlyerLib.setAppInviteOneLink("YOUR_ONELINK_ID");

        // Subscribed before init and start, so the listener is in place when start resolves a
        // link.
        appsFlyerLib.subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                DeepLink mAppsflyDeepLinkObj = null;
                String sharedPath = "";
                AppLogger.logDebug("Deff_deeplink>>", "Deffered DeepLink data is: " + deepLinkResult);
                logDeepLinkEvent("onDeepLinking method");
                // FOUND reads the link and its value, and ERROR returns at once. For NOT_FOUND the
                // link object stays null, so the route lookup below throws, and its catch returns
                // without broadcasting.
                switch (deepLinkResult.getStatus()) {

                    case FOUND:
                        logDeepLinkEvent("deeplink found");
                        // 1. Retrieve deep link from result –
                        //    deepLinkObj is a DeepLink instance
                        mAppsflyDeepLinkObj = deepLinkResult.getDeepLink();
                        if (mAppsflyDeepLinkObj != null) {
                            AppLogger.logDebug(logTag, "The DeepLink data is: " + mAppsflyDeepLinkObj.toString());
                            sharedPath = mAppsflyDeepLinkObj.getDeepLinkValue();
                            AppLogger.logDebug(logTag, " appsflyer deeplink value : " + sharedPath);
                        } else {
                            AppLogger.logDebug(logTag, "DeepLink data came back null");
                        }

                        break;
                    case NOT_FOUND:
                        logDeepLinkEvent("deeplink not found");

                        AppLogger.logDebug(logTag, " appsflyer deep link not found : ");
                        break;
                    case ERROR:
                        DeepLinkResult.Error error = deepLinkResult.getError();
                        logDeepLinkEvent(error.toString());
                        AppLogger.logDebug(logTag, "There was an error getting Deep Link data: " + error.toString());
                        return;
                }
                //handle the case when - deeplink_value is present + is_deferred is true ----> this is a deferred deeplink
                if (mAppsflyDeepLinkObj != null && mAppsflyDeepLinkObj.isDeferred() &&
                        sharedPath != null && sharedPath.trim().length() > 0) {
                    logDeepLinkEvent("deferred deeplink");
                    AppLogger.logDebug(logTag, "This is a deferred deep link : sharedPath>>" + sharedDeepLinkPath);

                    // A deferred value that contains the marker constant or the opt-out controller
                    // name becomes a fixed path. Any other deferred value is stored as it is in
                    // the static sharedDeepLinkPath.
                    if (sharedPath.contains(AppConstants2.deepLinkMarker) || sharedPath.contains("OptionOutViewController")) {
                        sharedDeepLinkPath = "watchoonelink";
                    } else {
                        sharedDeepLinkPath = sharedPath;
                    }

                } else {
                    logDeepLinkEvent("direct deeplink");
                    AppLogger.logDebug(logTag, "This is a direct deep link");
                }

                // The route comes from deep_link_value first, then from the class_name parameter
                // used by older links. If neither is present, the method returns without
                // broadcasting.
                String routeName = "";
                try {
                    routeName = mAppsflyDeepLinkObj.getDeepLinkValue();
                    if (routeName == null || routeName.equals("")) {
                        AppLogger.logDebug(logTag, "deep_link_value returned null");
                        routeName = mAppsflyDeepLinkObj.getStringValue("class_name");
                        if (routeName == null || routeName.equals("")) {
                            AppLogger.logDebug(logTag, "could not find class name");
                            return;
                        }
                        AppLogger.logDebug(logTag, "class_name is " + routeName + ". This is an old link");
                    }
                    AppLogger.logDebug(logTag, "The DeepLink will route to: " + routeName);
                } catch (Exception e) {
                    AppLogger.logDebug(logTag, "There's been an error: " + e.toString());
                    return;
                }


                try {
                    // A campaign name that contains either marker replaces the route. A new
                    // DeepLink holding only deep_link_value equal to the campaign is broadcast
                    // here, and the original link is broadcast again below, so a campaign link
                    // sends two broadcasts.
                    if (mAppsflyDeepLinkObj.getCampaign() != null && (mAppsflyDeepLinkObj.getCampaign().contains(AppConstants2.campaignMarkerOne) || mAppsflyDeepLinkObj.getCampaign().contains(AppConstants2.campaignMarkerTwo))) {
                        routeName = mAppsflyDeepLinkObj.getCampaign();
                        AppLogger.logDebug(logTag, "campaign name " + routeName);
                        deepLinkSource = "campaign";
                        // The campaign name is stored as "deep_link_value" so the link routes to
                        // the campaign.
                        HashMap map = new HashMap();
                        map.put("deep_link_value", routeName);
                        // buildDeepLink converts the map to Gson JSON, then to a JSONObject, then
                        // to DeepLink.values. If that fails it returns null, and broadcastDeepLink
                        // then sends nothing.
                        DeepLink campaignDeepLinkObj = buildDeepLink(map);
                        broadcastDeepLink(routeName, campaignDeepLinkObj);
                    }

                    AppLogger.logDebug(logTag, "The DeepLink will route to: " + routeName);
                } catch (Exception e) {
                    AppLogger.logDebug(logTag, "There's been an error: " + e.toString());
                    return;
                }

                logDeepLinkEvent("class name  " + routeName);

                // Reached for every link that produced a route name, campaign or not. The extra
                // carries the original link object.
                broadcastDeepLink(routeName, mAppsflyDeepLinkObj);


            }
        });
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            /**
             * This method returns android deep linking data on app install callback from Appsflyer
             */
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                logDeepLinkEvent("onConversionDataSuccess method");
                // Every attribute is logged, along with its value, before any routing.
                for (String attrName : data.keySet()) {

                    AppLogger.logDebug(logTag, "Conversion attribute: " + attrName + " = " + data.get(attrName));
                    logDeepLinkEvent("Conversion attribute: " + attrName + " = " + data.get(attrName));

                }

                // requireNonNull makes af_status and is_first_launch mandatory. A map missing
                // either one throws here, and conversionData is then not updated. The af_status
                // string itself is discarded.
                Objects.requireNonNull(data.get("af_status")).toString();


                // Campaign routing happens only when is_first_launch prints as "true". Later
                // launches just store the map.
                if (Objects.requireNonNull(data.get("is_first_launch")).toString().equals("true")) {

                    if (data.containsKey("campaign")) {
                        AppLogger.logDebug("devtrace", "campaign");
                        String campaign = (String) data.get("campaign");
                        if (campaign != null && (campaign.contains(AppConstants2.campaignMarkerOne) || campaign.contains(AppConstants2.campaignMarkerTwo))) {
                            // The caller's map is changed in place: deep_link_value is added with
                            // the campaign name before the map is converted, and the same map is
                            // then kept in conversionData.
                            data.put("deep_link_value", data.get("campaign"));
                            String deep_link = (String) data.get("campaign");

                            DeepLink mApsflyDeepLinkObj = buildDeepLink(data);
                            deepLinkSource = "campaign";
                            logDeepLinkEvent("campaign name " + deepLinkSource);
                            broadcastDeepLink(deep_link, mApsflyDeepLinkObj);
                        }

                    }
                }


                // Stored for every callback that passed the two checks above, whether or not a
                // campaign route was broadcast.
                conversionData = data;
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                logDeepLinkEvent("onConversionDataFail " + errorMessage);
                AppLogger.logDebug(logTag, "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
                //Direct deep link
                AppLogger.logDebug(logTag, "onAppOpenAttribution");
                logDeepLinkEvent("onAppOpenAttribution");
                // This callback only logs each attribute. Nothing is routed or stored from it.
                for (String attrName : data.keySet()) {
                    final String logName = "attribute: " + attrName + " = " + data.get(attrName);
                    AppLogger.logDebug(logTag, "onAppOpenAttribution: This is fake call.");
                    AppLogger.logDebug(logTag, logName);
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                logDeepLinkEvent("onAttributionFailure");
                AppLogger.logDebug(logTag, "error onAttributionFailure : " + errorMessage);
            }
        };
        // The dev key comes from AppUtils.getConfigKey. start, called with the Application, begins
        // tracking, and the callbacks above fire from it.
        appsFlyerLib.init(AppUtils.getConfigKey(), conversionListener, this);
        appsFlyerLib.start(this);
    }

    /**
     * Example: a map {deep_link_value=X} gives a DeepLink whose getDeepLinkValue() is X. A
     * JSONException is logged and yields null.
     */
    public DeepLink buildDeepLink(Map<String, Object> dataMap) {

        DeepLink deepLinkObj = null;
        try {
            String jsonString = new Gson().toJson(dataMap);

            JSONObject jsonObject = new JSONObject(jsonString);
            deepLinkObj = DeepLink.values(jsonObject);

        } catch (JSONException ex) {
            AppLogger.logDebug(logTag, "Error when converting map to DeepLink object: " + ex.toString());

        }
        return deepLinkObj;
    }

    /**
     * Persists the user's display language selection remotely and locally, then
     * updates the active locale on this context.
     */
    public void updateDisplayLanguage(Context context, User user) {
        // The language is the user's code when it has non-blank text, otherwise the stored
        // preference, otherwise ENG. Nothing happens when the user or its code is null.
        PrefsManager preferences = PrefsManager.getInstance(this);
        if (user != null && user.getAttributes().getDisplayLanguageCode() != null) {
            String selectedLanguage;

            // A code of " " passes isEmpty but fails the trim test, so it falls back to the stored
            // preference.
            if (!user.getAttributes().getDisplayLanguageCode().isEmpty() && user.getAttributes().getDisplayLanguageCode().trim().length() > 0) {
                selectedLanguage = user.getAttributes().getDisplayLanguageCode();
            } else {
                selectedLanguage = preferences.getDisplayLanguage() != null ?
                        preferences.getDisplayLanguage() : "ENG";
            }

            // Local state changes only after the server accepts the update: first the SDK
            // preference, then the app preference, then the locale. On failure only a toast is
            // shown, and nothing is saved.
            OttSDK.getInstance().getUserManager().updateUserDisplayPreference(selectedLanguage, new UserManager.UserCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null)
                        OttSDK.getInstance().getPreferenceManager().setDisplayLanguage(selectedLanguage);

                    preferences.setDisplayLanguage(selectedLanguage);
                    setLocale(context, selectedLanguage);
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    Toast.makeText(OTTApplication.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Each listed code sets the app locale and the matching SDK locale. Any other code, including
     * a lower-case one like "hin", gets English. A null code throws NullPointerException from the
     * String switch.
     */
    public void setLocale(Context context, String selectedLanguage) {
        OttSDK ottSdk = OttSDK.getInstance();
        switch (selectedLanguage) {
            case "HIN":     // Hindi
                setHindiLocale(context);
                ottSdk.setLocaleHindi(context);
                break;
            case "ENG":     // English
                setEnglishLocale(context);
                OttSDK.setLocaleEnglish(context);
                break;
            case "TEL":     // Telugu
                setTeluguLocale(context);
                ottSdk.setLocaleTelugu(context);
                break;
            case "BEN":     // Bengali
                setBengaliLocale(context);
                ottSdk.setLocaleBengali(context);
                break;
            case "TAM":     // Tamil
                setTamilLocale(context);
                ottSdk.setLocaleTamil(context);
                break;
            default:
                setEnglishLocale(context);
                OttSDK.setLocaleEnglish(context);


        }
    }

    /**
     * Each of these setters changes the JVM default Locale for the whole process, then applies the
     * locale to the given context through LocaleHelper.
     */
    public static void setEnglishLocale(Context context) {
        Locale locale = new Locale("en_US");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setTamilLocale(Context context) {
        Locale locale = new Locale("ta", "IN");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setFrenchLocale(Context context) {
        Locale locale = new Locale("fr", "SN");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setBengaliLocale(Context context) {
        Locale locale = new Locale("bn", "IN");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setTeluguLocale(Context context) {
        Locale locale = new Locale("te", "IN");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setHindiLocale(Context context) {
        Locale locale = new Locale("hi", "IN");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    public static void setPortugueseLocale(Context context) { //pt-BR
        Locale locale = new Locale("pt", "BR");
        Locale.setDefault(locale);
        LocaleHelper.setLocale(context, locale);
    }

    /**
     * Builds a partner-network dialog: the title comes from the message, the description is
     * formatted with it, and the header shows the network icon. Both buttons send the user's
     * notification choice to the server for pNetworkCode.
     */
    public static void showNotificationDialog(Context context, String strMessage, String pNetworkCode, String networkImage, ActionListener actionListener) {

        Dialog mNotificationDialog = new Dialog(context);

        mNotificationDialog.setContentView(R.layout.cp_notification_pop_up_layout);
        ImageView headerImage = mNotificationDialog.findViewById(R.id.cp_image);
        TextView cpMessage = mNotificationDialog.findViewById(R.id.cp_title);
        TextView cpDescription = mNotificationDialog.findViewById(R.id.cp_pop_up_note_description);
        final CheckBox doNotShowAgain = mNotificationDialog.findViewById(R.id.do_not_show_dialog);

        // The message is also stored in the static AppConfig2.defaultPlanUrl, which is then used
        // as the description's format argument.
        AppConfig2.defaultPlanUrl = strMessage;

        cpMessage.setText(strMessage + ".");
        cpDescription.setText(context.getResources().getString(R.string.cp_pop_up_note_description, AppConfig2.defaultPlanUrl));
        TextView continueFree = mNotificationDialog.findViewById(R.id.cancel_action);


        // Finds the icon. Each network whose partner code equals pNetworkCode (ignoring case)
        // replaces networkImage, so the last match wins. With no match, the caller's value is
        // kept.
        List<Networks> networkImages = OttSDK.getInstance().getApplicationManager().getNetworkList();
        if (networkImages != null) {
            for (int i = 0; i < networkImages.size(); i++) {
                if (networkImages.get(i).getCustomAttributes().getPartnerCode() != null
                        && networkImages.get(i).getCustomAttributes().getPartnerCode().trim().length() > 0
                        && networkImages.get(i).getCustomAttributes().getPartnerCode().equalsIgnoreCase(pNetworkCode)) {
                    networkImage = networkImages.get(i).getIconUrl();
                }
            }
        }

        AppLogger.logDebug("devtrace ", OttSDK.getInstance().getMediaManager().getImageAbsolutePath(networkImage));
        // The SDK media manager resolves the path to an absolute URL, and Glide loads it into the
        // header asynchronously.
        Glide.with(context).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(networkImage)).into(headerImage);
        AppCompatButton proceedAction = mNotificationDialog.findViewById(R.id.proceed_button);

        mNotificationDialog.show();
        // Back press and outside touches no longer dismiss the dialog; only the two buttons do.
        mNotificationDialog.setCancelable(false);


        // Continue-free sends "true" and closes the dialog without running the action listener.
        continueFree.setOnClickListener(v -> {
            updateNotificationPreference(pNetworkCode, "true");
            mNotificationDialog.dismiss();
        });


        // Proceed runs the caller's action first. It then sends "false" when do-not-show-again is
        // ticked and "true" otherwise, and closes the dialog.
        proceedAction.setOnClickListener(v -> {
            actionListener.onAction();
            if (doNotShowAgain.isChecked()) {
                updateNotificationPreference(pNetworkCode, "false");
            } else {
                updateNotificationPreference(pNetworkCode, "true");
            }
            Log.e("OTTApplication", "doNotShowAgain.isChecked()" + (doNotShowAgain.isChecked() ? "true" : "false"));

            Log.e("OTTApplication", " networkCode  :  " + pNetworkCode + "  showNotification :  " + doNotShowAgain.isChecked());
            mNotificationDialog.dismiss();
        });

    }

    /**
     * Fire-and-forget: both callbacks are empty, so the result of the update never reaches the
     * caller.
     */
    public static void updateNotificationPreference(String networkCode, String isNotificationActive) {


        OttSDK.getInstance().getMediaManager().getUpdateNotificationDetails(networkCode, isNotificationActive, new MediaCatalogManager.MediaCatalogCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {

            }
        });
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Shows the partner notification dialog for a logged in user when the server
     * says it should be shown; otherwise continues with the given action.
     */
    public static void checkNotificationPreference(Context context, String networkCode, String message, String networkImage, Boolean skipNotification, ActionListener actionListener) {
        // Every path runs the action once, except when the dialog is shown; then it runs only if
        // the user taps proceed. It requires a logged-in user, the partner flag, and
        // skipNotification false. skipNotification is unboxed, so a null value throws.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null && !skipNotification
                && AppConfig2.isPartnerNotificationEnabled) {
            OttSDK.getInstance().getMediaManager().getNotificationDetails(networkCode, new MediaCatalogManager.MediaCatalogCallback<NotificationDetailsInfo>() {
                @Override
                public void onSuccess(NotificationDetailsInfo notificationDetailsInfo) {
                    // A null result or a server flag of false skips the dialog and continues
                    // straight to the action, the same as a failed request.
                    if (notificationDetailsInfo != null) {
                        if (notificationDetailsInfo.isShowNotification()) {
                            showNotificationDialog(context, message, networkCode, networkImage, actionListener);
                        } else {
                            actionListener.onAction();
                        }
                    } else {
                        actionListener.onAction();
                    }
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    actionListener.onAction();
                }
            });
        } else {
            actionListener.onAction();
        }
    }

    private DatabaseProvider getDatabaseProvider() {
        // Created on first call and then reused by the download index, the manager, and, through
        // the field, the cache.
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(this);
        }
        return databaseProvider;
    }

    /**
     * Returns a directory where downloaded content is stored.
     */
    private File getDownloadDirectory() {
        // The external app-specific directory is preferred. getExternalFilesDir returns null when
        // shared storage is unavailable, and internal files storage is used then.
        if (filesDirectory == null) {

            filesDirectory = getExternalFilesDir(null);
            if (filesDirectory == null) {
                filesDirectory = getFilesDir();
            }
        }
        return filesDirectory;
    }

    public static OTTApplication getInstance() {
        return instance;
    }

    public static LocalBroadcastManager getLocalBroadcastManager(Context context) {
        // The first call fixes the instance, so the context passed on later calls is ignored.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
        }
        return localBroadcastManager;
    }

    public DownloadManager getDownloadManager() {
        // Both this getter and getDownloadTracker trigger the lazy setup, so either one can be
        // called first.
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    public GoogleApiClient getGoogleApiClient() {
        return this.googleApiClient;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient1) {
        this.googleApiClient = googleApiClient1;
    }

    public void applyNightMode(boolean isNightModeEnabled) {

        // Sets the process-wide default night mode, which AppCompat applies to its running
        // activities.
        AppCompatDelegate.setDefaultNightMode(isNightModeEnabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

    }

    //Method to take Theme in String based on selection
    public String getThemeName() {
        // Maps the stored theme to a name. System default follows the night flag saved as
        // defaultThemeValue, light gives white, and dark or any other stored value gives black.
        // Example: system default with defaultThemeValue equal to UI_MODE_NIGHT_YES gives black.
        // preferences must already be set by onCreate.
        String theme = "";
        //if condition to check the selected theme and sending the theme
        if (preferences.getInt(themePreferenceKey) == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
            if (preferences.getInt("defaultThemeValue") == Configuration.UI_MODE_NIGHT_YES) {
                theme = "black";
            } else {
                theme = "white";
            }
        } else if (preferences.getInt(themePreferenceKey) == ThemeEnum.LIGHT_THEME.getValue()) {
            theme = "white";
        } else if (preferences.getInt(themePreferenceKey) == ThemeEnum.DARK_THEME.getValue()) {
            theme = "black";
        } else {
            theme = "black";
        }

        return theme;
    }

    /**
     * The factory is stored in a static field but locked on the instance. If Cronet cannot be
     * built this returns the plain HTTP factory and tries again on the next call.
     */
    public HttpDataSource.Factory getCronetDataSourceFactory(Context context) {
        // The lock is the application instance. Holding it while the static field is checked and
        // assigned keeps concurrent first calls from building two Cronet engines.
        synchronized (this) {
            if (cronetDataSourceFactory == null) {
                if (context != null) {
                    // CronetUtil.buildCronetEngine returns null when no Cronet provider is
                    // available on the device, and the field then stays null.
                    CronetEngine cronetEngine = CronetUtil.buildCronetEngine(context.getApplicationContext());
                    if (cronetEngine != null) {
                        // The Cronet factory gets a single-thread executor created together with
                        // it, plus the user agent held at that moment.
                        cronetDataSourceFactory = new CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor())
                                .setUserAgent(userAgent);
                    }
                }
            }
            // Without Cronet, each call returns a new plain HTTP factory rather than a cached one.
            return cronetDataSourceFactory != null ? cronetDataSourceFactory : createHttpDataSourceFactory();
        }
    }

    public DataSource.Factory createDataSourceFactory(final DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory sends network URIs to the OkHttp factory and handles local URIs
        // itself. The bandwidth meter receives transfer events.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                createOkHttpDataSourceFactory(bandwidthMeter));
    }

    public DataSource.Factory createAuthenticatedDataSourceFactory(final String sessionId, final String token) {
        // Same cache chain as getCacheDataSourceFactory, but the upstream HTTP requests carry the
        // session headers.
        return createCacheDataSourceFactory(new DefaultDataSource.Factory(this,
                createAuthHttpDataSourceFactory(sessionId, token)), getDownloadCache());
    }

    public HttpDataSource.Factory createHttpDataSourceFactory() {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    public HttpDataSource.Factory createOkHttpDataSourceFactory(final DefaultBandwidthMeter bandwidthMeter) {
        // Each call makes a new OkHttp client whose cookie jar saves cookies to shared preferences
        // and loads them from there, so cookies outlive the process.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(OTTApplication.appContext));
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder().cookieJar(cookieJar);
        return new OkHttpDataSourceFactory(okHttpClientBuilder.build(), userAgent, bandwidthMeter);
    }

    public HttpDataSource.Factory createAuthHttpDataSourceFactory(String sessionId, String token) {

        Map<String, String> headerValMap = new HashMap<>();
        // Sent as default request properties on every request made by this factory, under the
        // header names sessionid and token.
        headerValMap.put("sessionid", sessionId);
        headerValMap.put("token", token);
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setDefaultRequestProperties(headerValMap);
    }

    public OfflineDownloadDao getOfflineDao() {
        // Null until the Room database is built at the end of onCreate.
        return offlineDao;
    }

    public synchronized Cache getDownloadCache() {
        // Synchronized because SimpleCache allows only one instance per folder in a process. The
        // folder is downloads under getDownloadDirectory, and NoOpCacheEvictor never evicts, so
        // cached media stays until it is removed explicitly.
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), "downloads");
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), databaseProvider);
        }
        return downloadCache;
    }

    private void setupDownloadIndex(String name, DefaultDownloadIndex dbFormatIndex, boolean isTrackedAction) {


    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

        // Each created activity is appended, and the list keeps a strong reference to it until
        // onActivityDestroyed removes it.
        if (activityStack == null) {
            activityStack = new ArrayList<>();
        }
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            activityStack.remove(activity);
        }
        // The started flag is reset only when the list is empty, so it means an activity has
        // started and not all activities have since been destroyed.
        if (activityStack == null || activityStack.size() <= 0) {
            AppLogger.logDebug("devtrace", "onActivityDestroyed");
            isActivityStarted = false;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        AppLogger.logDebug("devtrace", "onActivityStarted");
        // Set on every start; onActivityStopped does not clear it.
        isActivityStarted = true;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        preferences.setBoolean("enableTheme", true);
        // Reads the night bits from the application context's resources, not from newConfig.
        int nightModeFlags =
                appContext.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;

        // Check if the current UI mode has changed
        if (currentUiMode != nightModeFlags) {

            // Update the current UI mode
            preferences.setBoolean("weburl_theme_key", false);
            // With theming enabled, the new night flag is saved as defaultThemeValue and is
            // applied for the system-default theme. Otherwise the app is forced into night mode.
            if (preferences != null && preferences.getString("isThemeEnable") != null && preferences.getString("isThemeEnable").equalsIgnoreCase("true") && !preferences.getBooleanDefaultFalse("weburl_theme_key")) {

                preferences.setInt("defaultThemeValue", nightModeFlags);

                // Check if the new configuration is in dark mode
                if (preferences.getInt(themePreferenceKey) == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
                    applyNightMode(nightModeFlags == Configuration.UI_MODE_NIGHT_YES);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }

            // Recorded in both branches, so the same night bits are not handled twice.
            currentUiMode = nightModeFlags;

        }
    }

    @Override
    public void onCreate() {
        // On a device Firebase's FirebaseInitProvider has started it by now; a host that starts no
        // content providers (Robolectric) starts it here (the call keeps an app already started).
        com.google.firebase.FirebaseApp.initializeApp(this);
        // CleverTap's push template handler and lifecycle hooks are registered before any activity
        // can start.
        CleverTapAPI.setNotificationHandler(new com.clevertap.android.pushtemplates.PushTemplateNotificationHandler());
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(this);
        // Registered before super.onCreate, so every activity created afterwards lands in
        // activityStack.
        registerActivityLifecycleCallbacks(this);
        super.onCreate();
        currentRoute = "";

        SharedPrefHelperRalrirexReel.getInstance(this);
        preferences = PrefsManager.getInstance(this);
        ottSdk = OttSDK.getInstance();

        ClarityConfig config = new ClarityConfig("YOUR_CLARITY_PROJECT_ID",
                null,
                LogLevel.None,
                false,
                true,
                Collections.singletonList("*"),
                ApplicationFramework.Native,
                Collections.singletonList("*"),
                Collections.singletonList("*"),
                true);
        Clarity.initialize(getApplicationContext(), config);
        // The night bits of the launch configuration seed both currentUiMode and defaultUiMode.
        // They are also saved as defaultThemeValue, which getThemeName reads.
        currentUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        defaultUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        preferences.setInt("defaultThemeValue", currentUiMode);
        int themeValue = preferences.getInt(themePreferenceKey);
        // Same rule as onConfigurationChanged: when theming is enabled the stored theme is
        // applied. Otherwise weburl_theme_key is set to true and night mode is forced.
        if (preferences != null && preferences.getString("isThemeEnable") != null && preferences.getString("isThemeEnable").equalsIgnoreCase("true") && !preferences.getBooleanDefaultFalse("weburl_theme_key")) {
            if (themeValue == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
                applyNightMode(currentUiMode == Configuration.UI_MODE_NIGHT_YES);
            } else if (themeValue == ThemeEnum.LIGHT_THEME.getValue()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            } else if (themeValue == ThemeEnum.DARK_THEME.getValue()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            preferences.setBoolean("weburl_theme_key", true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Must be set before initializeAnalytics and initAppsFlyer, since both read appContext.
        appContext = getApplicationContext();
        initializeAnalytics();
        initAppsFlyer();
        DiscoveryManager.init(this); // cast
        // Facebook: its application context (read by the payment checkout), with auto-init and event logging off
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        // Auto-init and automatic event logging are turned off before sdkInitialize runs.
        FacebookSdk.sdkInitialize(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        appContext = getApplicationContext();
        instance = this;

        // Read before any data source factory is created, because every factory copies this value.
        userAgent = System.getProperty("http.agent");
        okHttpClient = new OkHttpClient.Builder().build();

        // When CleverTap is available, its ID is attached to Branch request metadata once the ID
        // is ready. Branch logging is turned on only when the Branch flag is set.
        if (AnalyticsManager.getInstance() != null && AnalyticsManager.getInstance().getCleverTap() != null) {
            AnalyticsManager.getInstance().getCleverTap().getCleverTapID(new com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener() {
                @Override
                public void onInitCleverTapID(String attributionId) {
                    Branch.getAutoInstance(getApplicationContext()).setRequestMetadata("$clevertap_attribution_id", attributionId);
                    if (FeatureFlags.isBranchEnabled) {
                        Branch.enableLogging();
                        Branch.getAutoInstance(appContext);
                    }
                }
            });
        }

        // allowMainThreadQueries lets the DAO be called from the UI thread. The DAO is built last,
        // so getOfflineDao returns null during the earlier steps of onCreate.
        offlineDao = Room.databaseBuilder(this, OfflineDataBase.class, "dishtv-ott-db").allowMainThreadQueries().build().getOfflineDao();
    }

    public static void initializeAnalytics() {
        AppLogger.logDebug("OTTApplication", "initializeAnalytics: ");

        //to identify if cleverTap and appsflyer is enabled
        //In case if there is no network or configuration response is not available, we take the below values
        boolean cleverTapEnabled = FeatureFlags.isCleverTapEnabled;
        // These defaults hold when the SDK has no configuration yet: CleverTap and Branch come
        // from FeatureFlags, AppsFlyer and Firebase are on, and MoEngage is off.
        boolean appsFlyerEnabled = true;
        boolean firebaseEnabled = true;
        boolean moengageEnabled = false;
        boolean isBranchEnabled = FeatureFlags.isBranchEnabled;
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
            Log.e("OTTApplication", "ott sdk instanc and application manager is available");
            Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            // With a configuration, each support flag counts as on only when its string trims to
            // "true" in any letter case. For example, " TRUE " enables it, while null or "yes"
            // disables it.
            if (configs.getSupportAppsFlyer() != null && configs.getSupportAppsFlyer().trim().length() > 0 && configs.getSupportAppsFlyer().trim().equalsIgnoreCase("true")) {
                appsFlyerEnabled = true;
            } else {
                appsFlyerEnabled = false;
            }
            if (configs.getSupportCleverTap() != null && configs.getSupportCleverTap().trim().length() > 0 && configs.getSupportCleverTap().trim().equalsIgnoreCase("true")) {
                cleverTapEnabled = true;
                // The CleverTap result is also written back to FeatureFlags, so later reads see
                // the server value.
                FeatureFlags.isCleverTapEnabled = true;

            } else {
                cleverTapEnabled = false;
                FeatureFlags.isCleverTapEnabled = false;

            }
            if (configs.getSupportFirebase() != null && configs.getSupportFirebase().trim().length() > 0 && configs.getSupportFirebase().trim().equalsIgnoreCase("true")) {
                firebaseEnabled = true;
            } else {
                firebaseEnabled = false;
            }

            if (configs.getSupportMoengage() != null && configs.getSupportMoengage().trim().length() > 0 && configs.getSupportMoengage().trim().equalsIgnoreCase("true")) {
                moengageEnabled = true;
            } else {
                moengageEnabled = false;
            }

        } else {
            Log.e("OTTApplication", "ott sdk instance and application manager is not available");
        }

        // Both trackers get the same flags, with constant false and true in the second and seventh
        // positions. Only EventTracker also receives the Branch flag.
        AnalyticsManager.getInstance().init(appContext, firebaseEnabled, false, cleverTapEnabled, appsFlyerEnabled, moengageEnabled, true);
        EventTracker.getInstance().init(appContext, firebaseEnabled, false, cleverTapEnabled, appsFlyerEnabled, moengageEnabled, true, isBranchEnabled);

    }

    public HashMap<String, String> getStringValues() {
        return this.stringValues;
    }

    public HashMap<String, Integer> getIntegerValues() {
        return this.integerValues;
    }

    public static void updateMultipleDisplayLanguageFlag() {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
            // Left unchanged when the configuration or this field is missing. Boolean.parseBoolean
            // turns anything other than "true" (ignoring case) into false.
            if (OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportMultipleDisplayLanguages() != null) {
                FeatureFlags.isMultipleDisplayLanguagesEnabled = Boolean.parseBoolean(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSupportMultipleDisplayLanguages());
            }
        }
    }

    public String getLanguageCode() {
        // Reads the preferences set in onCreate, falling back to ENG when no language is stored.
        return preferences.getDisplayLanguage() != null ?
                preferences.getDisplayLanguage() : "ENG";
    }

    public static void fetchMultilingualConfig() {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null) {
            OttSDK.getInstance().getApplicationManager().getMultilingualConfigJson(new AppManager.AppManagerCallback<MultilingualConfigList>() {
                @Override
                public void onSuccess(MultilingualConfigList result) {
                    // On success, replaces the static list that getConfigForLanguage reads. A null
                    // result or a failure keeps the previous list.
                    if (result != null) {
                        JSONObject MultilingualJsonObject = null;

                        multilingualConfigList = result;

                        try {

                            // The JSON copy is made only for the log line below. A conversion
                            // error is printed and leaves the copy null.
                            MultilingualJsonObject = new JSONObject(new Gson().toJson(result));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppLogger.logInfo("test1", "MultilingualJsonObject " + MultilingualJsonObject);
                    }
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    AppLogger.logInfo("test1", "MultilingualJsonObject " + error);
                }
            });
        }
    }
}
