/*
 * Runs the launch screen, which waits for two independent things before leaving: SDK start-up and
 * the welcome video. initSDK leads to onSdkReady, then checkAppVersion, possibly by way of
 * fetchLocationInfo, and then to proceedToNextScreen. setupWelcomeVideo and playWelcomeVideo run
 * the video side and set videoFinished when it ends, errors, is skipped or is absent.
 * proceedToNextScreen is the meeting point: it sets canNavigate and stops until videoFinished is
 * true, and the video listeners call it again once canNavigate is set, so whichever side finishes
 * last triggers navigation. On that pass it copies server configuration and feature flags into
 * static fields, applies the allowed-country list, and opens MainActivity or an external link,
 * using the deep-link path that handleLaunchIntent stored in OTTApplication's static fields. SDK
 * failures show dialogs, and the network dialog's retry re-runs initSDK.
 */
package com.evberen.ott;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.watcho.R;
import com.evberen.ott.activity.AdBaseActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.enums.ThemeEnum;
import com.evberen.ott.fragments.ErrorFragment;
import com.evberen.ott.fragments.IntroFragment;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.LocationInfo;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.systemfeatures.Features;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * TitleHost is satisfied by an empty setTitle, so titles passed to this activity through that
 * interface have no visible effect.
 */
public class SplashScreenActivity extends AdBaseActivity implements TitleHost {
    /**
     * Static, so it outlives this activity. onSdkReady and proceedToNextScreen fill it from
     * OttSDK.getInstance(), and fetchUserInfo, fetchLocationInfo and the CleverTap callback read
     * it.
     */
    public static OttSDK sdkInstance;

    ImageView lottieView,topLeftDesign,bottomRightDesign;

    private VideoView videoView;
    private ProgressBar progressBar;
    private TextView skipText;
    private Dialog dialog;
    private String tag = getClass().getSimpleName();
    /**
     * Set to true when the video completes, errors or is skipped, when there is no video, or on
     * the signout/reset path. proceedToNextScreen does not continue past its gate until this is
     * true.
     */
    private boolean videoFinished = false;
    /**
     * Set on every proceedToNextScreen call, which means the SDK side has finished. The video
     * listeners check it to decide whether to call proceedToNextScreen themselves.
     */
    private boolean canNavigate = false;
    /**
     * Playback position in milliseconds, saved in onPause and onStop and sought back to in onStart
     * and onResume.
     */
    private int savedVideoPosition = 0;
    /**
     * Set true in onCreate before setupWelcomeVideo, which requires it. It is cleared when no
     * video will play or when the user taps skip.
     */
    private boolean playingVideo = false;
    /**
     * Set only for launches that carry the notification "launchurl" extra. Only then may
     * proceedToNextScreen hand an http store link to an external viewer.
     */
    private boolean fromLaunchUrl = false;
    /**
     * Starts at -1 and is replaced by the logged-in user's external id inside the CleverTap ID
     * callback.
     */
    private Long externalUserId = -1L;
    private PrefsManager appPreferences;
    RelativeLayout splashLayout;
    /**
     * Both are read from preferences in onCreate and are used only to pick the light or dark
     * welcome video variant.
     */
    int currentTheme,defaultThemeValue;
    String themePreferenceKey = "THEME_PREFERENCE";
    private boolean unusedFlag=false;

    /**
     * Stays empty unless preferences hold a display language. It is passed to OttSDK.init and to
     * updateLanguage.
     */
    private String languageCode = "";

    static {
        // Runs once when the class loads, so AppCompat can use vector drawables referenced from
        // resources, for example inside selectors, before any layout of this activity is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Compares the server version number in the cached client info with the installed versionCode,
     * both as integers. For example, a server value of "45" against an installed 44 opens the
     * update dialog; "44" or lower, a non-numeric value, or a package lookup failure leads
     * straight to proceedToNextScreen. If there is no cached client info, fetchLocationInfo runs
     * instead and re-enters this method when its response has client info.
     */
    private void checkAppVersion() {
        // Cleared before any branch runs, so even a call that only proceeds or fetches location
        // info leaves the stored dialing code empty.
        OttSDK.getInstance().getPreferenceManager().setCountryIsdCode("");
        boolean isForceUpdate = false;
        LocationInfo.ClientInfo clientInfo = null;
        if (OttSDK.getInstance().getPreferenceManager().getClientInfo() != null) {
            clientInfo = OttSDK.getInstance().getPreferenceManager().getClientInfo();
            PackageInfo pInfo = null;
            try {
                // Flag 0 asks for basic package info only. If this app's own package cannot be
                // found, navigation continues rather than blocking.
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                proceedToNextScreen();
                return;
            }
            if (pInfo != null) {
                try {
                    // parseInt sits inside the outer try, so a non-numeric server version reaches
                    // the outer catch and the user continues without an update prompt.
                    if (clientInfo != null && Integer.parseInt(clientInfo.getVersionNumber()) > pInfo.versionCode) {
                        appPreferences.setAppUpdateAvailable(false);
                        try {
                            if (Integer.parseInt(clientInfo.getVersionNumber()) > pInfo.versionCode) {
                                // An update type of 1 makes the dialog mandatory, meaning its
                                // close path finishes the app. Any other value makes the dialog
                                // optional, meaning closing it continues to the next screen.
                                if (clientInfo.getUpdateType() == 1) {
                                    isForceUpdate = true;
                                    showAppUpdate(isForceUpdate, clientInfo.getDescription());
                                } else {
                                    isForceUpdate = false;
                                    showAppUpdate(isForceUpdate, clientInfo.getDescription());
                                }
                            } else {
                                proceedToNextScreen();
                            }
                        } catch (NumberFormatException e) {
                            appPreferences.setAppUpdateAvailable(false);
                            proceedToNextScreen();
                        }
                    } else {
                        proceedToNextScreen();
                    }
                } catch (NumberFormatException nfe) {
                    proceedToNextScreen();
                }
            } else {
                proceedToNextScreen();
            }
        } else {
            // No cached client info yet. fetchLocationInfo calls back into this method when the
            // response carries client info and proceeds otherwise, so every branch ends in either
            // a dialog or navigation.
            fetchLocationInfo();
        }
    }
    /**
     * finish() only schedules teardown, so startActivity still works afterwards. The splash is
     * then gone from the back stack when the user returns from the store.
     */
    private void openPlayStore() {
        finish();
        String myAppPackageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + myAppPackageName));
        startActivity(intent);
    }
    /**
     * Requests the user profile through the static sdkInstance. A NullPointerException, such as
     * when sdkInstance has not been set, is swallowed so start-up carries on to the version check.
     */
    private void fetchUserInfo() {
        try {
            sdkInstance.getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
                @Override
                public void onSuccess(User data) {

                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {

                }
            });
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Issues the countries-list request from onSdkReady, before checkAppVersion starts the version
     * check.
     */
    private void fetchCountries() {
        OttSDK.getInstance().getApplicationManager().getCountriesList(new AppManager.AppManagerCallback<List<Country>>() {
            @Override
            public void onSuccess(List<Country> data) {

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {

            }
        });

    }
    /**
     * Starts the SDK with the application context, the MOBILE device type, the tenant build type
     * and languageCode. Success runs onSdkReady and then registers session listeners. Failure
     * resets the SDK and shows either a fatal error dialog or a network dialog whose retry calls
     * this method again.
     */
    private void initSDK() {
        OttSDK.setLogEnabled(false);
        // Drops any instance left from an earlier attempt, since the retry button re-enters this
        // method, before init creates the SDK again.
        OttSDK.sInstance = null;
        OttSDK.init(OTTApplication.getContext(), Device.MOBILE,
                AppUtils.getTenantBuildType(this),
                String.valueOf(1228),
                languageCode,
                new OttSDK.OttSDKCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The singleton can be cleared by another init attempt before this
                        // callback arrives, and everything below depends on it.
                        if (OttSDK.getInstance() == null) return;
                        if (!OttSDK.getInstance().getPreferenceManager().getInitialLaunch()) {
                            onSdkReady();
                        } else{
                            onSdkReady();
                        }
                        AppLogger.logDebug(tag, "on success : " + data);
                        // Uses the application context so the registered listeners do not hold on
                        // to this short-lived activity.
                        NavigationUtils.registerSessionListeners(getApplicationContext());

                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        progressBar.setVisibility(View.GONE);
                        OttSDK.sInstance = null;
                        // Recreated before the dialogs are shown, because showNetworkErrorDialog
                        // reads app configurations and the logged user through
                        // OttSDK.getInstance().
                        OttSDK.getNewInstance(SplashScreenActivity.this, Device.MOBILE);

                        // With a connection the failure is treated as a server error, and the only
                        // button closes the app. Without a connection the dialog offers retry and,
                        // in some cases, downloads.
                        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                            showErrorDialog(getString(R.string.error), error.getMessage());
                        } else {
                            showNetworkErrorDialog(getString(R.string.no_internet_connection), error.getMessage());
                        }
                        AppLogger.logDebug(tag, "on failure");
                    }

                    @Override
                    public void onProgressChanged(double progress) {
                    }
                });
    }

    /**
     * Looks up location and client info for the stored tenant and product codes on the "android"
     * platform. A response with client info sends control back to checkAppVersion. A null response
     * or one without client info clears the update flag and proceeds, and a request failure also
     * proceeds, so this lookup cannot hold the user on the splash.
     */
    private void fetchLocationInfo() {
        OttSDK.getInstance().getApplicationManager().getLocationInfo(sdkInstance.getPreferenceManager().getTenantCode(),
                sdkInstance.getPreferenceManager().getProductCode(),
                "android",
                new AppManager.AppManagerCallback<LocationInfo>() {
                    @Override
                    public void onSuccess(LocationInfo locInfo) {
                        if (locInfo != null && locInfo.getClientInfo() != null) {
                            checkAppVersion();
                        } else {
                            appPreferences.setAppUpdateAvailable(false);
                            proceedToNextScreen();
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        proceedToNextScreen();
                    }
                });
    }
    /**
     * Turns the launch intent into a deep-link path in OTTApplication.sharedDeepLinkPath, which
     * proceedToNextScreen later reads. An http URL containing ".html" is stored as is; an
     * ACTION_VIEW URI is resolved by host; a notification "launchurl" extra is stored as is. It
     * then requests Firebase identifiers.
     */
    private void handleLaunchIntent() {
        // Both statics are cleared first so a link from an earlier launch in the same process is
        // not reused. proceedToNextScreen treats an empty path as "no deep link".
        OTTApplication.sharedDeepLinkPath = "";
        OTTApplication.pendingLanguageCode = "";
        Intent intent = getIntent();
        if(intent!=null){
            final String action = intent.getAction();
            Uri data = intent.getData();
            if(data != null && data.toString()!=null && data.toString().startsWith("http") && data.toString().contains(".html")){
                OTTApplication.sharedDeepLinkPath = data.toString();
            }else {
                // Null when the intent has no "payload" extra.
                OTTApplication.pendingLanguageCode = intent.getStringExtra("payload");
                if(data!=null && action !=null && action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    AppLogger.logInfo("oneLink>>", "sharedintent objToStr::" + data.toString());
                    AppConstants2.deepLinkHandled = false;
                    String host = data.getHost();
                    com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginSource("Share");
                    // For the link hosts, the target comes from the deep_link_value query
                    // parameter. For example, ?deep_link_value=movie/123 stores "movie/123". A
                    // missing or blank parameter, or a value containing the one-link host or
                    // "OptionOutViewController", stores a fixed marker string instead.
                    if (host != null && host.trim().length() > 0 && (host.contains("app.links.example") || host.contains("open"))) {
                        AppConstants2.isOneLinkShare = false;
                        if (data.getQueryParameter("deep_link_value") != null && data.getQueryParameter("deep_link_value").trim().length() > 0) {
                            String deepLinkValue = data.getQueryParameter("deep_link_value");
                            AppLogger.logInfo(tag, " deepLinkValue::" + deepLinkValue);
                            if (deepLinkValue.contains(AppConstants2.oneLinkHost) || deepLinkValue.contains("OptionOutViewController")) {
                                OTTApplication.sharedDeepLinkPath = "watchoonelink";
                            } else {
                                OTTApplication.sharedDeepLinkPath = deepLinkValue;
                            }
                        } else {
                            OTTApplication.sharedDeepLinkPath = "watchoonelink";
                        }
                    } else {
                        // Any other host uses the URI path, normalised. "/sharedLink/movies/abc"
                        // loses "sharedLink/" to become "/movies/abc", then its first slash to
                        // become "movies/abc". A path containing "apps.html" clears the deep link;
                        // any other path is kept, and the full URI goes into pendingRouteName.
                        String path = data.getPath();
                        if(path != null && path.contains("sharedLink/")){
                            path = path.replace("sharedLink/","");
                        }
                        if(path != null && path.startsWith("/")){
                            path = path.replaceFirst("/","");
                        }
                        AppLogger.logDebug(tag, "path=" + data.getPath());
                        if (path != null && path.contains("apps.html")) {
                            OTTApplication.sharedDeepLinkPath = "";
                        } else {
                            OTTApplication.sharedDeepLinkPath = path;
                            OTTApplication.pendingRouteName = intent.getData().toString();
                        }
                    }
                } else if(intent.hasExtra("launchurl")){// for notifications
                    // Marks the notification link as not yet handled and sets the origin to
                    // Notification for analytics. The URL is stored verbatim, without the path
                    // normalisation that shared links get.
                    AppConstants2.deepLinkHandled = false;
                    fromLaunchUrl = true;
                    AppLogger.logDebug("Tester","launch url");
                    AppConstants2.fromNotification = true;
                    com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginSource("Notification");
                    com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginMedium("Notification");
                    OTTApplication.sharedDeepLinkPath = intent.getStringExtra("launchurl");
                }
            }
        }

        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                instanceIdResult.getId();
            }
        });
        // Stores the token when the task completes. getResult() throws if the task failed, so a
        // failed task is skipped here.
        FirebaseAnalytics.getInstance(this).getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // Skipping the failed case matters because getResult() on a failed task would
                // throw inside this listener.
                if (!task.isSuccessful()) return;
                AppLogger.logDebug("tester fcm", task.getResult());
                PrefsManager.getInstance(getApplicationContext()).setFcmToken(task.getResult());
            }
        });
    }

    /**
     * Called by the SDK side, and by the video listeners once canNavigate is set. It hides the
     * loading views, stops while the video is unfinished, then loads configuration, stores the
     * offline-download preference, enforces the allowed-country list, copies feature flags into
     * statics and starts the next activity.
     */
    private void proceedToNextScreen() {
        if(playingVideo) {
            if(OTTApplication.sharedDeepLinkPath!=null && OTTApplication.sharedDeepLinkPath.trim().isEmpty()) {
            }
        }
        // Set before the video gate so a later onCompletion or onError knows the SDK side is done
        // and calls back in here.
        canNavigate = true;
        skipText.setVisibility(View.GONE);
        lottieView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Example: if the SDK finishes at 2 s and the video at 5 s, the first call returns here,
        // and at 5 s onCompletion sets videoFinished and, since canNavigate is true, calls again
        // and passes. In the reverse order, completion does nothing because canNavigate is false,
        // and the later SDK call passes.
        if (!videoFinished)
        {
            progressBar.setVisibility(View.GONE);
            return;
        }else {
            progressBar.setVisibility(View.GONE);

        }

        // Stops a repeated call from starting another screen once finish() has already run.
        if(isFinishing()) {
            return;
        }
        // Both loads run before configs are read, so the static flags such as
        // AppConfig2.enableOfflineDownloads are current.
        AppUtils.loadAppConfigurations();
        AppConfig2.loadConfigs();
        Configs configs = null;
        if (OttSDK.getInstance() != null) {
            if (OttSDK.getInstance().getApplicationManager() != null) {
                if (OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
                    configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                }
            }
        }
        if(configs != null){
            AppLogger.logInfo("myDownloads","enableOfflineDownloads "+configs.getEnableOfflineDownloads());
            // Offline downloads are enabled only when both the build flag and the server value
            // "true" (case-insensitive) agree. With no configs the stored preference is left
            // unchanged.
            if(AppConfig2.enableOfflineDownloads && configs.getEnableOfflineDownloads()!=null && configs.getEnableOfflineDownloads().equalsIgnoreCase("true")){
                appPreferences.setEnableOfflineDownload(true);
            }
            else{
                appPreferences.setEnableOfflineDownload(false);
            }
        }

        String[] listArray = null;
        String allowedCountries = null;
        if(configs != null){
            allowedCountries = configs.getAllowedCountriesList();
        }
        // The list is comma-separated and compared entry by entry without trimming. "IN,NP" gives
        // two entries, "IN" gives one, and null gives a count of 0, which means no restriction.
        if(allowedCountries != null){
            if(allowedCountries.contains(",")){
                listArray = allowedCountries.split(",");
            }else{
                listArray = new String[1];
                listArray[0] = allowedCountries;
            }
        }
        int allowedCountriesCount = 0;
        if(listArray != null){
            allowedCountriesCount = listArray.length;
        }

        // Stays empty when the IP info has no country code. An empty country matches no listed
        // entry, so a non-empty list then blocks the user.
        String userCountry = "";
        if(OttSDK.getInstance().getPreferenceManager()!=null && OttSDK.getInstance().getPreferenceManager().getIpInfo()!=null
                && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode()!=null ){
            userCountry = OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode();
        }
        boolean isCountryAllowed = false;
        for(int i=0;i<allowedCountriesCount;i++) {
            if(userCountry.equalsIgnoreCase(listArray[i])){
                isCountryAllowed = true;
                break;
            }
        }

        // Block the app when an allowed-country list exists and the user's country is not in it
        if(!isCountryAllowed && allowedCountriesCount > 0){
            // The error fragment replaces the splash frame and navigation stops here.
            // commitAllowingStateLoss is used because this can run from an SDK callback after the
            // activity state has been saved.
            Fragment errorFragment = new ErrorFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AppKeys.navFromKey, "CountryRestriction");
            bundle.putString(AppKeys.errorMessage, getString(R.string.content_not_available_in_your_country));
            errorFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.into_frame, errorFragment).commitAllowingStateLoss();
            return;
        }


        // On the signout/reset path onCreate calls this method directly, without initSDK or
        // onSdkReady, so sdkInstance may still be null here.
        if(sdkInstance == null) {
            sdkInstance = OttSDK.getInstance();
        }

        User user = null;
        if(sdkInstance != null && sdkInstance.getPreferenceManager()!=null)
            user = sdkInstance.getPreferenceManager().getLoggedUser();
        Features features = null;
        if(sdkInstance.getPreferenceManager()!=null && sdkInstance.getPreferenceManager().getSystemFeaturesData()!=null && sdkInstance.getPreferenceManager().getSystemFeaturesData().getSystemFeatures() != null){
            features = sdkInstance.getPreferenceManager().getSystemFeaturesData().getSystemFeatures();
        }
        // These statics are only ever set to true in this class. The profile limit keeps its
        // previous value when the server string is blank or not a number.
        if(features != null && features.getUserprofiles() != null && features.getUserprofiles().getFields() != null &&
                features.getUserprofiles().getFields().getIsUserprofilesSupported() != null && features.getUserprofiles().getFields().getIsUserprofilesSupported().trim().equalsIgnoreCase("true")){
            if(features.getUserprofiles().getFields().getMaxProfileLimit() != null && !features.getUserprofiles().getFields().getMaxProfileLimit().trim().isEmpty()){
                // Integer.parseInt throws NumberFormatException on a non-numeric, non-empty value;
                // the limit then stays as it was.
                try {
                    AppConstants2.maxProfileLimit = Integer.parseInt(features.getUserprofiles().getFields().getMaxProfileLimit());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            AppConstants2.profilesEnabled = true;
        }
        if(features != null && features.getGlobalsettings() != null && features.getGlobalsettings().getFields() != null &&
                features.getGlobalsettings().getFields().getIsMobileSupported() != null && features.getGlobalsettings().getFields().getIsMobileSupported().trim().equalsIgnoreCase("true")){
            FeatureFlags.mobileEnabled = true;
        }
        if(features != null && features.getGlobalsettings() != null && features.getGlobalsettings().getFields() != null &&
                features.getGlobalsettings().getFields().getIsEmailSupported() != null && features.getGlobalsettings().getFields().getIsEmailSupported().trim().equalsIgnoreCase("true")){
            FeatureFlags.emailEnabled = true;
        }

        if(features != null && features.getParentalcontrol() != null && features.getParentalcontrol().getFields() != null &&
                features.getParentalcontrol().getFields().getPin_expiry_duration_in_sec_client() != null){
            try {
                // The server gives seconds, and multiplying the parsed long keeps it in long
                // arithmetic: "300" becomes 300000 ms.
                AppConstants2.parentalPinExpiryMillis = Long.parseLong(features.getParentalcontrol().getFields().getPin_expiry_duration_in_sec_client())*1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Crash reports are tagged with the user id only for a logged-in user. Both the logged-in
        // and signed-out branches below choose the next screen the same way.
        if(user != null){
            if (user != null && user.getUserId() != null) {
                OttLog.error(tag,"setting userid to firebase "+user.getUserId());
                FirebaseCrashlytics.getInstance().setUserId(""+user.getUserId());
            }
            AppConstants2.deepLinkHandled = false;
            if(AppConstants2.profilesEnabled && AppConstants2.deepLinkHandled) {
                openUserProfiles();
            }else {
                    // With no deep link, the main screen opens with the "splashscreen" extra, and
                    // finish() keeps Back from returning to the splash.
                    if (OTTApplication.sharedDeepLinkPath.isEmpty()) {
                        if(OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null)
                            OttSDK.getInstance().getPreferenceManager().getInitialLaunch();
                        Intent intent;
                        intent = new Intent(this, MainActivity.class);
                        intent.putExtra("splashscreen", true);
                        startActivity(intent);
                        finish();
                    } else {
                        // Only a notification launch whose URL is an http store link is handed to
                        // an external viewer. Any other link opens MainActivity with
                        // "fromdeeplink", and the path itself stays in
                        // OTTApplication.sharedDeepLinkPath rather than in the intent.
                        if(fromLaunchUrl && OTTApplication.sharedDeepLinkPath.startsWith("http") && OTTApplication.sharedDeepLinkPath.contains("play.google.com")){
                            com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginSource("Share");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(OTTApplication.sharedDeepLinkPath));
                            startActivity(intent);
                            finish();
                        }else {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("fromdeeplink", true);
                            intent.putExtra("splashscreen", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
        }else {
            // The signed-out route opens the same screens as the logged-in route. Here a single
            // finish() after either start closes the splash.
            if (OTTApplication.sharedDeepLinkPath.isEmpty()) {
                if(OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null)
                    OttSDK.getInstance().getPreferenceManager().getInitialLaunch();
                Intent intent;
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("splashscreen", true);
                startActivity(intent);
                finish();
            } else {
                if(fromLaunchUrl && OTTApplication.sharedDeepLinkPath.startsWith("http") && OTTApplication.sharedDeepLinkPath.contains("play.google.com")){
                    com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginSource("Share");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(OTTApplication.sharedDeepLinkPath));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("fromdeeplink", true);
                    intent.putExtra("splashscreen", true);
                    startActivity(intent);
                }
                finish();
            }
        }
    }

    /**
     * Opens LoadScreenActivity on the user-profiles screen, marked as coming from the intro, and
     * closes the splash.
     */
    private void openUserProfiles() {
        Intent intent = new Intent(this, LoadScreenActivity.class);
        intent.putExtra(AppKeys.screenType, ScreenType.USER_PROFILES);
        intent.putExtra(AppKeys.navFromKey, AppKeys.fromIntro);
        startActivity(intent);
        finish();
    }

    /**
     * Entered from initSDK success, and from onActivityResult for request code 2 with RESULT_OK.
     * It shows progress, stores the SDK singleton, links the CleverTap ID to AppsFlyer as the
     * customer id, and then starts the user, countries and version requests. The version check is
     * the step that leads on to navigation.
     */
    private void onSdkReady() {
        if (isFinishing()) return;
        progressBar.setVisibility(View.VISIBLE);
        sdkInstance = OttSDK.getInstance();
        if (com.evberen.ott.analytics.AnalyticsManager.getInstance() != null && com.evberen.ott.analytics.AnalyticsManager.getInstance().getCleverTap() != null) {
            com.evberen.ott.analytics.AnalyticsManager.getInstance().getCleverTap().getCleverTapID(new com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener() {
                @Override
                public void onInitCleverTapID(String clevertapId) {
                    AppLogger.logDebug(tag, "clevertap id : " + clevertapId);
                    // Sets the CleverTap ID as the AppsFlyer customer user id and starts the
                    // AppsFlyer session with it.
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(clevertapId, getApplicationContext());
                    // Reads the static field set just above, not a captured local, so the callback
                    // uses whatever instance is current when it fires.
                    OttSDK sdkInstance = SplashScreenActivity.sdkInstance;
                    if (OttSDK.getInstance() != null && sdkInstance.getPreferenceManager() != null && sdkInstance.getPreferenceManager().getLoggedUser() != null && sdkInstance.getPreferenceManager().getLoggedUser().getExternalUserId() != null) {
                        externalUserId = sdkInstance.getPreferenceManager().getLoggedUser().getExternalUserId();
                        if(externalUserId != null) {
                            HashMap<String,Object> hashMap = new HashMap<>();
                            // The logged-in user's external id travels to AppsFlyer as additional
                            // data under this key.
                            hashMap.put("ott_sms_id",externalUserId);
                            AppsFlyerLib.getInstance().setAdditionalData(hashMap);
                        }
                    }
                }
            });
            // False tells AppsFlyer not to hold back launch reporting until a customer user id is
            // set.
            AppsFlyerLib.getInstance().waitForCustomerUserId(false);
        }

        fetchUserInfo();
        fetchCountries();
        checkAppVersion();
    }

    /**
     * Shows the update dialog through DialogHostFragment under the "appupdate" tag, and mListener
     * receives the user's choice. If showing throws IllegalStateException, for example after state
     * has been saved, a forced update toasts and closes the app, while an optional one simply
     * continues.
     */
    private void showUpdateDialog(final DialogType dialogType, final HashMap hashDta, boolean isForceUpdate, final ResultListener mListener) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            final androidx.fragment.app.DialogFragment customdialog = DialogHostFragment.newDataInstance(DialogType.APP_UPDATE, hashDta, mListener);
            fm.beginTransaction().add(customdialog, "appupdate");
            fm.beginTransaction().commitAllowingStateLoss();
            customdialog.show(fm, "appupdate");
        } catch (IllegalStateException e) {
            if (isForceUpdate) {
                Toast.makeText(this, getResources().getString(R.string.updateapp), Toast.LENGTH_LONG).show();
                finish();
            } else {
                proceedToNextScreen();
            }
        }
    }

    /**
     * A non-cancelable dialog whose only button closes the app. It is used for SDK start-up errors
     * while a network connection is available.
     */
    private void showErrorDialog(String title, String message) {
        if(isFinishing())
            return;
        dialog = new Dialog(SplashScreenActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);
        TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialog_message = (TextView) dialog.findViewById(R.id.dialog_msg);
        TextView btnok = (TextView) dialog.findViewById(R.id.dialog_right_btn_neutral);
        dialog_title.setText(title);
        dialog_message.setText(message);

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * A non-cancelable dialog for start-up failures without a network connection. Retry dismisses
     * it and runs initSDK again; the downloads button, shown only under the conditions checked
     * below, opens MainActivity directly.
     */
    private void showNetworkErrorDialog(String title, String message) {
        dialog = new Dialog(SplashScreenActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.network_error_dialog_view);
        TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialog_message = (TextView) dialog.findViewById(R.id.dialog_msg);
        TextView retry = (TextView) dialog.findViewById(R.id.retry_text);
        TextView goToMyDownloads = (TextView) dialog.findViewById(R.id.go_to_my_downloads);
        // Reads configuration through the instance that initSDK's failure handler recreated just
        // before this dialog is built.
        Configs config = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        // The downloads button needs the build flag, a logged-in user and the server's "true"
        // setting together.
        if(AppConfig2.enableOfflineDownloads && OttSDK.getInstance().getPreferenceManager().getLoggedUser()!= null && config!= null && config.getEnableOfflineDownloads()!=null && config.getEnableOfflineDownloads().equalsIgnoreCase("true")){
            goToMyDownloads.setVisibility(View.VISIBLE);
        }
        else{
            goToMyDownloads.setVisibility(View.GONE);
        }
        LinearLayout retryLayout = (LinearLayout) dialog.findViewById(R.id.retry_layout);
        dialog_title.setText(title);
        dialog_message.setText(message);
        goToMyDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                intent.putExtra("splashscreen", true);
                startActivity(intent);// Go to dash board
                finish();
            }
        });
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initSDK();
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Fills the map that DialogHostFragment shows: msg1 holds the title, msg2 holds the server
     * description or a default text when it is null or empty, and forceupdate holds the flag. In
     * both modes, any result code other than 0 opens the store page and finishes. Code 0 finishes
     * a forced update but continues to the next screen for an optional one.
     */
    private void showAppUpdate(boolean forceUpdate, String description) {
        progressBar.setVisibility(View.GONE);
        final HashMap hashMsg = new HashMap();
        if (forceUpdate) {
            hashMsg.put("msg1", getResources().getString(R.string.f_update_title));
            if(description != null && description.length() > 0){
                hashMsg.put("msg2", description);
            }else{
                hashMsg.put("msg2", getResources().getString(R.string.f_update_desc));
            }
            hashMsg.put("forceupdate", true);
            showUpdateDialog(DialogType.APP_UPDATE, hashMsg, forceUpdate, new ResultListener() {
                @Override
                public void onResultMap(boolean success, int code, HashMap map) {
                    if (code == 0) {
                        finish();
                    } else {
                        openPlayStore();
                        finish();
                    }
                }

                @Override
                public void onResultCode(boolean b, int i, int i1) {

                }
            });
        } else {
            hashMsg.put("msg1", getResources().getString(R.string.update_title));
            if(description != null && description.length() > 0){
                hashMsg.put("msg2", description);
            }else{
                hashMsg.put("msg2", getResources().getString(R.string.update_desc));
            }
            hashMsg.put("forceupdate", false);

            showUpdateDialog(DialogType.APP_UPDATE, hashMsg, forceUpdate, new ResultListener() {
                @Override
                public void onResultMap(boolean success, int code, HashMap map) {
                    if (code == 0) {
                        proceedToNextScreen();
                    } else {
                        openPlayStore();
                        finish();
                    }
                }

                @Override
                public void onResultCode(boolean b, int i, int i1) {

                }
            });

        }
    }

    private void setupWelcomeVideo() {
        // The video plays only while playingVideo is set and the deep-link path is non-null and
        // blank. Otherwise the splash shows the progress bar and animation view and waits on the
        // SDK side alone.
        if(playingVideo && OTTApplication.sharedDeepLinkPath != null && OTTApplication.sharedDeepLinkPath.trim().isEmpty()) {
            videoView = (VideoView) findViewById(R.id.welcome_video);
            skipText.setVisibility(View.INVISIBLE);
            // Skipping counts as the video finishing. If the SDK is not ready yet,
            // proceedToNextScreen returns at its gate and the SDK side navigates later.
            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playingVideo = false;
                    videoFinished = true;
                    videoView.stopPlayback();
                    proceedToNextScreen();
                }
            });
            // getIdentifier returns 0 when the raw resource does not exist, which leads to the
            // no-video branch below.
            int resId = getResources().getIdentifier("welcome_video", "raw", getPackageName());

            // Theme variants apply only when "isThemeEnable" is "true" and the web-URL theme flag
            // is off. The system theme picks the dark video in night mode and the white one
            // otherwise, the light theme picks white, and the dark theme picks the default. Any
            // other theme value keeps the default.
            if(appPreferences != null && appPreferences.getString("isThemeEnable")!=null && appPreferences.getString("isThemeEnable").equalsIgnoreCase("true") && !appPreferences.getBooleanDefaultFalse("weburl_theme_key")) {
                if(currentTheme == ThemeEnum.SYSTEM_DEFAULT_THEME.getValue()) {
                    if (defaultThemeValue == Configuration.UI_MODE_NIGHT_YES) {
                        resId = getResources().getIdentifier("welcome_video", "raw", getPackageName());
                    } else {
                        resId = getResources().getIdentifier("welcome_video_white", "raw", getPackageName());
                    }

                }
                else if(currentTheme == ThemeEnum.LIGHT_THEME.getValue()) {
                    resId = getResources().getIdentifier("welcome_video_white", "raw", getPackageName());

                }
                else if(currentTheme == ThemeEnum.DARK_THEME.getValue())
                {
                    resId = getResources().getIdentifier("welcome_video", "raw", getPackageName());
                }


            }
            String videoUri = null;
            if (resId != 0) {
                videoUri = "android.resource://" + getPackageName() + "/" + resId;
            }

            if(videoUri != null){
                playWelcomeVideo(videoUri);
            }
            else{
                playingVideo = false;
                // With no video to play, the splash waits for the SDK side alone.
                videoFinished = true;
                progressBar.setVisibility(View.VISIBLE);
                lottieView.setVisibility(View.VISIBLE);
            }
        }
        else{
            playingVideo = false;
            // With no video to play, the splash waits for the SDK side alone.
            videoFinished = true;
            progressBar.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the VideoView, keeps the screen on, and starts playback. On completion, and on error,
     * videoFinished is set and navigation runs only if the SDK side has already called
     * proceedToNextScreen.
     */
    void playWelcomeVideo(String videoUri) {
        videoView.setVisibility(View.VISIBLE);
        videoView.setKeepScreenOn(true);
        videoView.setVideoURI(Uri.parse(videoUri));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mediaPlayer) {
                videoFinished = true;
                if (canNavigate) proceedToNextScreen();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoFinished = true;
                videoView.setVisibility(View.GONE);
                // If the SDK side is still working, the animation view replaces the failed video
                // as the loading indicator.
                if (lottieView != null && !canNavigate) {
                    lottieView.setVisibility(View.VISIBLE);
                }
                if (canNavigate) proceedToNextScreen();
                // The name built below is "welcome_video_.mp4" in the app's files directory.
                // File.delete returns false without throwing when the file is absent.
                if (what == 1) { // MEDIA_ERROR_UNKNOWN
                    String fileName = "welcome_video" + "_" + "" + ".mp4";
                    File dir = new File(OTTApplication.getContext().getFilesDir().getAbsolutePath() + "/");
                    File file = new File(dir, fileName);
                    file.delete();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        videoView.start();
    }

    /**
     * For request code 102, any result other than RESULT_OK shows the update-failed toast. For
     * request code 2, only RESULT_OK re-enters onSdkReady, which restarts the user, country and
     * version checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            AppLogger.logDebug("AppUpdate", "ACTIVITY_RESULT_APP_UPDATE with result code : " + resultCode);
            if (resultCode != RESULT_OK) {
                Toast.makeText(SplashScreenActivity.this, getResources().getString(R.string.app_update_failed_text), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                onSdkReady();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pending SDK requests are cancelled before Back is handled, whether Back pops a fragment
        // or leaves the activity.
        if (OttSDK.getInstance() != null) {
            OttSDK.getInstance().cancelAllRequests();
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            // After the pop, an IntroFragment that is now on top gets onResume called directly so
            // it refreshes.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.into_frame);
            if(fragment instanceof IntroFragment)
                ((IntroFragment) fragment).onResume();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Reads the theme values and display language, finds the views, and resets the update and
     * EPG-filter flags. A "signout" or "reset" launch skips SDK start-up and the video and
     * navigates at once; any other launch starts the SDK, the video and intent handling in that
     * order. updateLanguage runs in both cases, and its exceptions are caught.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        com.evberen.ott.analytics.ContentClickContext.getInstance().setOriginSource("AppOpen");

        appPreferences = PrefsManager.getInstance(this);
        defaultThemeValue = appPreferences.getInt("defaultThemeValue");
        currentTheme = appPreferences.getInt(themePreferenceKey);

        if(appPreferences.getDisplayLanguage() != null){
            languageCode = appPreferences.getDisplayLanguage();
        }
        AppLogger.logInfo("display_language1","display_language " + languageCode);
        splashLayout = findViewById(R.id.splash_layout);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);

        if(progressBar != null) {
            // The progress bar stays hidden until onSdkReady shows it, or until setupWelcomeVideo
            // finds there is no video to play.
            progressBar.setVisibility(View.GONE);
        }
        topLeftDesign=(ImageView)findViewById(R.id.top_left_design);
        bottomRightDesign=(ImageView)findViewById(R.id.bottom_right_design);
        lottieView = findViewById(R.id.lottie_view);
        skipText = (TextView) findViewById(R.id.skip_text);
        playingVideo = true;

        appPreferences.setAppUpdateAvailable(false);

        if(appPreferences != null){
            // The null check sits after the preference calls above, so it can only pass here.
            appPreferences.setBoolean("CLEAR_EPG_FILTER_PREFERENCES", true);
        }

        if(getIntent().getExtras() != null && (getIntent().getExtras().getBoolean("signout") || getIntent().getExtras().getBoolean("reset"))){
            // Set first so that this direct call gets past proceedToNextScreen's video gate.
            videoFinished = true;
            proceedToNextScreen();
        }else {
            initSDK();
            setupWelcomeVideo();

            handleLaunchIntent();
        }
        try {
            // Wrapped in a try because updateLanguage dereferences OttSDK.getInstance() at once,
            // and the signout/reset path has not started the SDK in this activity.
            updateLanguage(languageCode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLogger.logInfo("destroy>>", "SplashActivityDestroyed");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both onPause and onStop save the position. After a pause, isPlaying is false by the time
        // onStop runs, so the onPause position is the one kept.
        if(playingVideo && videoView != null && videoView.isPlaying()) {
            savedVideoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(playingVideo) {
            // An unfinished video resumes from the saved position. Once it has finished, and if
            // the SDK side is still pending, the animation view replaces the video.
            if(videoView != null && !videoFinished) {
                videoView.seekTo(savedVideoPosition);
                videoView.start();
            }
            else if(!canNavigate) {
                if(videoView != null)
                    videoView.setVisibility(View.GONE);
                if(lottieView != null) {
                    lottieView.setVisibility(View.VISIBLE);

                }
            }
        }
        // Runs on every resume, not only on first launch.
        OTTApplication.updateMultipleDisplayLanguageFlag();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLogger.logDebug(tag, "onsave instance state");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(playingVideo) {
            // Same resume logic as onResume, so returning from the background through either
            // callback restores playback or the animation view.
            if(videoView != null && !videoFinished) {
                videoView.seekTo(savedVideoPosition);
                videoView.start();
            }else if(!canNavigate) {
                if(videoView != null)
                    videoView.setVisibility(View.GONE);
                if(lottieView != null) {
                    lottieView.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(playingVideo && videoView != null && videoView.isPlaying()) {
            savedVideoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Sends the display language to the SDK. Only on success does it switch locales on both the
     * application and the SDK for HIN, TEL, TAM, BEN or ENG. Any other code, including the default
     * empty string, leaves the locale unchanged.
     */
    public void updateLanguage(String language) {
        OttSDK.getInstance().getUserManager().updateUserDisplayPreference(language,new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(String data) {
                String displayLanguage = language;


                switch (displayLanguage) {
                    case "HIN":
                        OTTApplication.setHindiLocale(SplashScreenActivity.this);
                        OttSDK.getInstance().setLocaleHindi(SplashScreenActivity.this);
                        break;
                    case "TEL":
                        OTTApplication.setTeluguLocale(SplashScreenActivity.this);
                        OttSDK.getInstance().setLocaleTelugu(SplashScreenActivity.this);
                        break;

                    case "TAM":
                        OTTApplication.setTamilLocale(SplashScreenActivity.this);
                        OttSDK.getInstance().setLocaleTamil(SplashScreenActivity.this);
                        break;

                    case "BEN":
                        OTTApplication.setBengaliLocale(SplashScreenActivity.this);
                        OttSDK.getInstance().setLocaleBengali(SplashScreenActivity.this);
                        break;

                    case "ENG":
                        OTTApplication.setEnglishLocale(SplashScreenActivity.this);
                        // The English setter is static on OttSDK, while the others are called on
                        // the instance.
                        OttSDK.setLocaleEnglish(SplashScreenActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (SplashScreenActivity.this != null && !SplashScreenActivity.this.isDestroyed() && isFinishing()) {
                }
            }
        });
    }
}
