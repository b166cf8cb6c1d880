/*
 * Shows one web page in a WebView and turns the page's navigation into activity results for the
 * caller. onCreate takes the URL from an intent extra or from app configuration chosen by the
 * "load_fragment" extra. It adds theme and language parameters, sets up the WebView clients and
 * loads the page. WebViewNavigationClient then checks each navigation: payment callbacks, sign-in
 * and site-home pages finish the activity with a result code, while plan, settings and openlink
 * pages are rebuilt into sign-on URLs that carry one Base64 "ut" value. Checkout payloads are
 * passed to the HyperServiceHolder created in onStart.
 */
package com.evberen.ott;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CTWebInterface;
import com.clevertap.android.sdk.CleverTapAPI;
import com.watcho.R;
import com.evberen.ott.activity.AdBaseActivity;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.ValidationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.DeviceUtils;
import com.evberen.ottsdk.utils.OttLog;

import in.juspay.hyperinteg.HyperServiceHolder;
import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result codes set here (101, -2, 34, 35, 36, 99, 111 and the value passed for a normal back
 * press) are the only output the starting activity receives. Changing a code, or the branch that
 * sets it, changes how the caller reacts. The static loadFragment and the instance field
 * redirectStatus together decide which code is used.
 */
public class WebViewActivity extends AdBaseActivity {

    private static final String logTag = WebViewActivity.class.getName();
    /**
     * paymentType comes from the gateway extra and callbackData from the order id extra, each
     * defaulting to "" in onCreate. paymentType selects the gateway callback handling in
     * shouldOverrideUrlLoading. callbackData is put back into the result intent by onBackPressed.
     */
    String paymentType, callbackData;
    /**
     * Starts at "-1". onCreate replaces it with the page URL's redirectstatus query value when
     * present. A main-frame load error turns "-1" into "0", and reaching /status.html sets
     * "final". onBackPressed maps "final" and "-1" to result -1 and any other value to -2.
     */
    String redirectStatus = "-1";
    /**
     * Created at most once by showProgress and never set back to null, so showProgress only
     * creates it on the first page start.
     */
    ProgressDialog progressDialog;
    WebView webView;
    /**
     * failureMarker holds the cancel URL extra and is only filled when paymentType equals
     * AppKeys.paypalGateway. shouldOverrideUrlLoading only treats it as a match when it is longer
     * than 10 characters.
     */
    String url, failureMarker = "", secondaryUrl = "";
    String pendingValue = "";
    /**
     * Static, so every instance of this activity shares it and sees the value from the most
     * recently created one. onCreate reads it from the "load_fragment" extra. resolveUrl,
     * onBackPressed and both clients then compare it without a null check, so that extra must be
     * present.
     */
    private static String loadFragment;
    /**
     * Pending file-chooser callback from the page. It is set in onShowFileChooser and completed
     * and cleared in onActivityResult for request 103.
     */
    ValueCallback<Uri[]> filePathCallback;
    /**
     * languageCode is replaced by the application's language code when OTTApplication exists. It
     * is lowercased wherever it goes into a URL, but applyLocale matches it case-sensitively.
     * themeKey is the preferences key read into themePreference.
     */
    String languageCode = "pot", themeKey = "THEME_PREFERENCE";
    /**
     * Static and only ever set to false in this class. After the first applyLocale call that
     * matches a code, no later instance in the same process applies a locale again.
     */
    static boolean localeApplied = true;
    /**
     * flagFromIntent mirrors the fromUserProfilesKey extra. useCustomTab is only ever set to true,
     * by the account-page openlink branch. After that, every later openSsoUrl call opens a custom
     * tab instead of the external browser.
     */
    boolean flagFromIntent = false, useCustomTab = false;
    PrefsManager preferenceHelper;
    int themePreference;
    /**
     * Default theme name when theming is off. The language step in onCreate checks for URLs ending
     * in "white", "black" or "b" to decide whether a query string already exists.
     */
    String themeName = "b";
    /**
     * Created anew on every onStart and used by the jpayload branch of shouldOverrideUrlLoading.
     * That branch therefore relies on onStart having run first.
     */
    private HyperServiceHolder hyperServiceHolder;
    /**
     * Holds the decoded txnDetail JSON from the most recent jpayload URL that carried one. It
     * stays null until such a URL is seen.
     */
    private JSONObject txnDetailJson = null;

    /**
     * Builds the payment event listener given to hyperServiceHolder in onStart. Events arrive as
     * JSON with an "event" name. Only "process_result" leads to an action: the whole event object
     * is Base64 encoded and loaded as the query value of the order-status page in the same
     * WebView. Any exception, including a missing "event" key, is caught and ignored, so a
     * malformed event changes nothing.
     */
    private HyperPaymentsCallbackAdapter createPaymentCallback() {
        HyperPaymentsCallbackAdapter objectHyper = new HyperPaymentsCallbackAdapter() {
            @Override
            public void onEvent(JSONObject jsonObject, JuspayResponseHandler responseHandler) {

                Log.d("TAG", "onEvent: juspaymobile responsePayload    "+jsonObject);
                System.out.println("jsonObject>>> "+jsonObject);
                try {
                    // getString throws JSONException when the key is absent. That exception lands
                    // in the empty catch below.
                    String event = jsonObject.getString("event");
                    Log.d("TAG", "onEvent: juspaymobile responsePayload    "+event);
                    // hide_loader is recognised but needs no action here.
                    if(event.equals("hide_loader")){

                    }else if(event.equals("process_result")){
                        // The full event object is sent, not just its payload. The length check
                        // below only skips an empty serialisation.
                        String trimmedJson = jsonObject.toString();
                        if (trimmedJson.length() > 0) {
                            // java.util.Base64 needs API level 26 (O). On older devices bytes
                            // stays empty, so the order-status page receives an empty value.
                            byte[] bytes = (byte[]) new byte[0];
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                bytes = Base64.getEncoder().encode(trimmedJson.getBytes());
                            }
                            String payloadString = new String(bytes);
                            Log.d(logTag, "juspaymobile: payload object encoded.- " + payloadString);

                            // Uses the configured order-status URL. When that is null or blank
                            // after trimming, it uses the built-in default address, which ends in
                            // "uif=" so the payload can be appended directly.
                            String orderStatusUrl = AppConfig2.jusPayOrderStatusUrl;
                            if (orderStatusUrl == null || orderStatusUrl.trim().length() <= 0) {
                                orderStatusUrl = "https://plans-offers.ott.example/order-status?uif=";
                            }
                            // URL encoding is needed because Base64 output can contain '+', '/'
                            // and '='. For example, a trailing "==" becomes "%3D%3D", so the page
                            // receives the exact token.
                            webView.loadUrl(orderStatusUrl + URLEncoder.encode(payloadString, "UTF-8"));
                        }
                    }


                } catch (Exception ex) {
                }

            }
        };
        return objectHyper;
    }

    /**
     * Converts a color resource to an HTML hex string for the font tags in the toolbar titles.
     * Masking with 0xFFFFFF drops the alpha byte, for example 0xFF1A2B3C becomes "#1A2B3C". The
     * %06X format keeps leading zeros, so 0xFF00000A gives "#00000A".
     */
    private String colorHex(int colorId) {
        return String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, colorId)));
    }

    /**
     * Fills template tokens in the help URL from the logged-in user. Substitution only happens
     * when the URL contains {{authToken}} and the SDK, its preference manager and a logged user
     * all exist. Otherwise the URL is returned unchanged. Null user fields become empty text.
     * {{externalUserId}} and {{mobileNo}} are only replaced inside that same branch.
     */
    private String appendAuthParams(String helpUrl) {
        if (helpUrl != null && helpUrl.contains("{{authToken}}")
                && OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
            helpUrl = helpUrl.replace("{{authToken}}", user.getAuthToken() != null ? user.getAuthToken() : "");
            if (helpUrl.contains("{{externalUserId}}")) {
                helpUrl = helpUrl.replace("{{externalUserId}}", user.getExternalUserId() != null ? ("" + user.getExternalUserId()) : "");
            }
            if (helpUrl.contains("{{mobileNo}}")) {
                String mobileNoTemp = user.getPhoneNumber();
                if (mobileNoTemp != null) {
                    // The length test uses the trimmed number, but the cut takes the last 10
                    // characters of the untrimmed string. For example, "+0012345678901" (14
                    // characters) becomes "2345678901". A number of 10 characters or fewer is kept
                    // as is.
                    if (mobileNoTemp.trim().length() > 10) {
                        mobileNoTemp = mobileNoTemp.substring(mobileNoTemp.length() - 10);
                    }
                } else mobileNoTemp = "";
                helpUrl = helpUrl.replace("{{mobileNo}}", mobileNoTemp);
            }
        }
        OttLog.error("webviewactivity", " help page : " + helpUrl);
        return helpUrl;
    }

    /**
     * Picks the page URL and toolbar title for the static loadFragment when no URL extra was
     * given. Each case reads one configured page address, or a fixed store page, and keeps "" when
     * the config value is null. Returns null when the SDK or its configurations are missing, which
     * onCreate turns into a "no URL" toast and a -2 result.
     */
    private String resolveUrl() {

        // Returning early here guarantees appConfigurations is non-null for every case below. This
        // is why the privacy-policy case can call it without its own check.
        if (OttSDK.getInstance() == null || OttSDK.getInstance().getApplicationManager().getAppConfigurations() == null) {
            return null;
        }

        Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        String appUrl = "";

        // A switch on a null String throws NullPointerException, so loadFragment must already be
        // set by onCreate.
        switch (loadFragment) {

            case "nav_privacy_terms":
                getSupportActionBar()
                        .setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.privacyandterms) + "</font>"));
                // A missing terms URL leaves appUrl as "". onCreate then skips the theme step,
                // because the URL is empty, and loads it as is.
                appUrl = (appConfigurations == null || appConfigurations.getTermsConditionsPageUrl() == null) ? appUrl : appConfigurations.getTermsConditionsPageUrl();
                break;

            case "nav_privacy_policy":
            case "nav_from_hamburger_privacy":
                getSupportActionBar()
                        .setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.privacypolicy) + "</font>"));
                AppLogger.info("Privacy Policy : ", appConfigurations.getPrivacyPolicyPageUrl());
                appUrl = (appConfigurations.getPrivacyPolicyPageUrl() == null) ? appUrl : appConfigurations.getPrivacyPolicyPageUrl();
                break;

            case "nav_from_hamburger_faq":
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.faqs) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getFaqPageUrl() == null) ? appUrl : appConfigurations.getFaqPageUrl();
                break;

            case "nav_from_hamburger_terms":
                getSupportActionBar().setTitle(getString(R.string.terms));
                appUrl = (appConfigurations == null || appConfigurations.getTermsConditionsPageUrl() == null) ? appUrl : appConfigurations.getTermsConditionsPageUrl();
                break;

            case "nav_compliance_report":
                getSupportActionBar().setTitle(getString(R.string.compliance_report));
                appUrl = (appConfigurations == null || appConfigurations.getComplianceReport() == null) ? appUrl : appConfigurations.getComplianceReport();
                break;

            case "nav_contact_us":
            case "nav_from_hamburger_contactus":
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.contact_us) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getContactUsPageUrl() == null) ? appUrl : appConfigurations.getContactUsPageUrl();

                break;

            case "nav_aboutus":
            case "nav_take_a_test":
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.about_us) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getAboutUsPageUrl() == null) ? appUrl : appConfigurations.getAboutUsPageUrl();
                break;

            case "nav_faq":
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.faqs) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getFaqPageUrl() == null) ? appUrl : appConfigurations.getFaqPageUrl();
                break;

            case "nav_help":
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.help) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getHelpPageUrl() == null) ? appUrl : appConfigurations.getHelpPageUrl();
                // Only the help page goes through appendAuthParams. It is the only case whose URL
                // may carry {{authToken}}, {{externalUserId}} and {{mobileNo}} tokens.
                appUrl = appendAuthParams(appUrl);
                break;

            // The two store cases use fixed addresses and plain titles rather than configured
            // ones.
            case "nav_roku_store":
                getSupportActionBar().setTitle("Roku");
                appUrl = "https://my.roku.com/account/add?channel=sampletv";
                break;

            case "nav_amazon_store":
                getSupportActionBar().setTitle("Amazon");
                appUrl = "https://www.amazon.com/Sample-TV/dp/B000000000/ref=sr_1_1?keywords=SampleTV&qid=1564137654&s=gateway&sr=8-1";
                break;

            case "nav_grievance_redressal":
                getSupportActionBar()
                        .setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getString(R.string.grievance_redressal) + "</font>"));
                appUrl = (appConfigurations == null || appConfigurations.getGrievanceRedressalUrl() == null) ? appUrl : appConfigurations.getGrievanceRedressalUrl();
                break;

            default:
                // onCreate only calls resolveUrl when the webUrlKey extra is null, so on that path
                // this default returns null. getExtras() returning null would throw here.
                appUrl = (getIntent().getExtras().getString(AppKeys.webUrlKey) != null) ? getIntent().getExtras().getString(AppKeys.webUrlKey) : null;
                break;
        }
        return appUrl;
    }

    /**
     * Skipped once the activity is finishing, so the dialog is not touched during teardown. It
     * only dismisses a dialog that exists and is showing.
     */
    private void dismissProgress() {

        if (isFinishing())
            return;

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Creates an indeterminate, cancelable "please wait" dialog on the first page start only.
     * Because the field is never cleared, later calls find it non-null and do nothing.
     */
    private void showProgress() {

        if (isFinishing())
            return;

        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", getString(R.string.please_wait), true, true);
            progressDialog.show();
        }
    }

    /**
     * Applies one locale to both the application and the SDK, keyed by an upper-case three-letter
     * code. Codes are matched case-sensitively and an unmatched code does nothing. Each case is
     * guarded by the static localeApplied, so only the first matching call per process takes
     * effect.
     */
    private void applyLocale(String str) {
        switch (str) {

            // ENG and POT call static SDK setters. The other codes go through
            // OttSDK.getInstance(), which must be non-null at that point.
            case "ENG":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setEnglishLocale(this);
                    OttSDK.setLocaleEnglish(this);
                    localeApplied = false;
                }
                break;
            case "HIN":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setHindiLocale(this);
                    OttSDK.getInstance().setLocaleHindi(this);
                    localeApplied = false;
                }
                break;
            case "BEN":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setBengaliLocale(this);
                    OttSDK.getInstance().setLocaleBengali(this);
                    localeApplied = false;
                }
                break;
            case "TAM":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setTamilLocale(this);
                    OttSDK.getInstance().setLocaleTamil(this);
                    localeApplied = false;
                }
                break;
            case "TEL":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setTeluguLocale(this);
                    OttSDK.getInstance().setLocaleTelugu(this);
                    localeApplied = false;
                }
                break;
            case "POT":
                if (localeApplied) {
                    ((OTTApplication) getApplication()).setPortugueseLocale(this);
                    OttSDK.setLocalePortuguese(this);
                    localeApplied = false;
                }
                break;

        }
    }

    /**
     * Builds the URL that replaces an /OTTPlans link. A non-blank flexi plan URL in the config
     * takes priority and is delegated to buildFlexiPlanUrl. Otherwise the session, device and
     * client ids, theme, optional language, a plans/list redirect and optional tracking fields are
     * joined into one string. That string is Base64 encoded, URL encoded and sent as "ut" to the
     * site's sso/manage path. Without a preference manager it shows a toast and returns the
     * incoming URL.
     */
    public String buildPlansUrl(String str) {
        String siteUrl = "";
        OttSDK evbeRenSDK = OttSDK.getInstance();
        if (evbeRenSDK != null) {
            Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            if (evberenConfigurations != null && evberenConfigurations.getFlexiPlanUrl() != null && evberenConfigurations.getFlexiPlanUrl().trim().length() > 0) {
                return buildFlexiPlanUrl(str, evberenConfigurations);
            }

            // A missing SDK or site URL leaves siteUrl as "". The result then starts with
            // "/sso/manage?ut=".
            siteUrl = (evberenConfigurations == null || evberenConfigurations.getSiteURL() == null) ? siteUrl : evberenConfigurations.getSiteURL();

        }
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null) {

            PreferenceManager accountPreferenceHandler = OttSDK.getInstance().getPreferenceManager();
            String accessToken;
            if (accountPreferenceHandler.getSessionId() != null)
                accessToken = accountPreferenceHandler.getSessionId();
            else
                accessToken = "";

            String boxID = (accountPreferenceHandler.getDeviceUniqueId() != null) ? accountPreferenceHandler.getDeviceUniqueId() : "";

            // The client id is an int, so it is always present and appended as its decimal text,
            // even when no device was registered.
            int clientID = accountPreferenceHandler.getYuppDeviceId();

            Log.d("DEBUG", "sessionId " + accessToken);
            Log.d("DEBUG", "boxId " + boxID);
            Log.d("DEBUG", "clientId " + clientID);

            // Despite its name, algorithm holds the theme name, "w" unless theming is enabled. It
            // follows the same rule as onCreate: a true weburl_theme_key preference turns theming
            // off.
            String algorithm = "w";
            if (!preferenceHelper.getBooleanDefaultFalse("weburl_theme_key"))
                if (preferenceHelper != null && preferenceHelper.getString("isThemeEnable") != null && preferenceHelper.getString("isThemeEnable").equalsIgnoreCase("true"))
                    algorithm = (((OTTApplication) this.getApplication()).getThemeName());

            // Every field uses "&&&" before its name and "===" after it. For example, box "d1",
            // session "s1", client 7 and theme "w" give "bi===d1&&&si===s1&&&ci===7&&&theme===w".
            String siteUrlToBeEncoded = "bi==" + "=" + boxID + "&&" + "&si=" + "==" + accessToken + "&&" + "&ci==" + "=" + clientID + "&&" + "&theme==" + "=" + algorithm;
            if (FeatureFlags.multiLanguageEnabled)
                siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&lang==" + "=" + languageCode.toLowerCase();


            // The redirect field tells the sign-on page where to land, here the plans list. Later
            // fields are appended after it in the same format.
            siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&redirect==" + "=" + "plans/list";

            // The feature flag adds fixed operating-system and tracking fields, plus the device's
            // OS version from DeviceUtils.
            if (FeatureFlags.branchParamsEnabled) {
                siteUrlToBeEncoded += "&&" + "&os==" + "=" + "Android";
                siteUrlToBeEncoded += "&&" + "&os_version==" + "=" + DeviceUtils.os_version;
                siteUrlToBeEncoded += "&&" + "&limit_ad_tracking==" + "=" + "false";
                siteUrlToBeEncoded += "&&" + "&branch_key==" + "=" + "BRANCH_KEY_PLACEHOLDER";

            }

            // Add app instance id
            if (preferenceHelper != null && preferenceHelper.getFcmToken() != null && !preferenceHelper.getFcmToken().isEmpty()) {
                // The FCM token is only added when present and non-empty. Without it the field is
                // left out entirely rather than sent blank.
                siteUrlToBeEncoded += "&&" + "&app_instance_id==" + "=" + preferenceHelper.getFcmToken();
            }

            AppLogger.debug("url>>", "siteurl>>2 " + siteUrlToBeEncoded);

            AppLogger.info("alex app_instance_id", preferenceHelper.getFcmToken());

            // NO_WRAP keeps the Base64 text on one line. Standard padding is kept here, so the
            // encoded value may end in "=".
            String base64String = android.util.Base64.encodeToString(siteUrlToBeEncoded.getBytes(), android.util.Base64.NO_WRAP);

            try {
                // URL encoding turns Base64 '+', '/' and '=' into percent escapes, so the token
                // survives as one query value.
                base64String = URLEncoder.encode(base64String, "UTF-8");

            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();

            }

            String siteURLString;
            // The join avoids a doubled or missing slash. A site URL ending in "/" gets
            // "sso/manage?ut=", and one without it gets "/sso/manage?ut=".
            if (siteUrl.endsWith("/"))
                siteURLString = (siteUrl + "sso" + "/" + "manage" + "?ut=") + base64String;
            else
                siteURLString = (siteUrl + "/" + "sso" + "/" + "manage" + "?ut=") + base64String;

            Log.d("DEBUG", "siteurl " + siteURLString);
            return siteURLString;

        } else {
            // Without a preference manager no token can be built. The user sees a toast and the
            // original URL is returned below.
            Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }

        return str;
    }

    /**
     * Builds the flexi plan URL in the same "&&&name===value" format as buildPlansUrl. It adds a
     * "/" redirect, a source tag, an optional validity time, user identity fields, an AppsFlyer
     * id, an advertising id, an optional true IP and the optional tracking fields. The string is
     * encoded without padding and appended as "ut". When the SDK or its preference manager is
     * missing, the incoming URL is returned unchanged.
     */
    public String buildFlexiPlanUrl(String str, Configs evberenConfigurations) {
        String siteUrl = evberenConfigurations.getFlexiPlanUrl();
        OttSDK ottSDKInstance = OttSDK.getInstance();

        if (ottSDKInstance != null && ottSDKInstance.getPreferenceManager() != null) {
            PreferenceManager accountPreferenceHandler = ottSDKInstance.getPreferenceManager();
            String accessToken = (accountPreferenceHandler.getSessionId() != null) ? accountPreferenceHandler.getSessionId() : "";

            String boxID = (accountPreferenceHandler.getDeviceUniqueId() != null) ? accountPreferenceHandler.getDeviceUniqueId() : "";

            int clientID = accountPreferenceHandler.getYuppDeviceId();
            // Unlike buildPlansUrl, no theme or language field is sent to the flexi plan page.
            String siteUrlToBeEncoded = "bi==" + "=" + boxID + "&&" + "&si=" + "==" + accessToken + "&&" + "&ci==" + "=" + clientID;

            siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&utm_source==" + "=" + "APP";

            siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&redirect==" + "=" + "/";

            // The config value is in seconds and is added to the current time in milliseconds. For
            // example, "300" gives now plus 300000. A non-numeric value is ignored by the catch,
            // and zero or a negative value adds no validity field.
            if ((evberenConfigurations.getExternalBrowserValidityTimeInSec() != null)) {

                try {
                    int sec = Integer.parseInt(evberenConfigurations.getExternalBrowserValidityTimeInSec());
                    if (sec > 0) {
                        long currentSec = System.currentTimeMillis() + (sec * 1000);

                        siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&validity==" + "=" + currentSec;
                    }
                } catch (NumberFormatException e) {

                }
            }

            // With a logged user, each identity field is only added when it is non-null. Without
            // one, all three fields are sent as "-1", so the page always receives them in that
            // case.
            if (accountPreferenceHandler.getLoggedUser() != null) {

                User loggedUser = accountPreferenceHandler.getLoggedUser();
                if (loggedUser != null) {
                    if (loggedUser.getExternalUserId() != null) {

                        siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&OTTSMSID==" + "=" + loggedUser.getExternalUserId();
                    }

                    if (loggedUser.getPhoneNumber() != null) {

                        String phoneNo = loggedUser.getPhoneNumber();
                        if (phoneNo != null) {
                            // The number is normalised first, then cut to its last 10 characters
                            // when the trimmed result is longer than 10, as appendAuthParams does.
                            phoneNo = ValidationUtils.normalizePhone(phoneNo);

                            if (phoneNo.trim().length() > 10) {
                                phoneNo = phoneNo.substring(phoneNo.length() - 10);
                            }
                        }


                        siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&mobile==" + "=" + phoneNo;
                    }

                    if (loggedUser.getAuthToken() != null) {

                        siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&auth_id==" + "=" + loggedUser.getAuthToken();
                    }
                }


            } else {
                siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&OTTSMSID==" + "=" + "-1";
                siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&mobile==" + "=" + "-1";
                siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&auth_id==" + "=" + "-1";
            }

            // The AppsFlyer user id is appended without a null check. A null id or advertising id
            // ends up as the text "null" through string concatenation.
            String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
            siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&appsflyerId==" + "=" + appsFlyerId;


            String advId = PrefsManager.getInstance(this).getString("pref_key_advertising_id");

            siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&advertisingId==" + "=" + advId;

            //adding TrueIP
            if (accountPreferenceHandler.getIpInfo() != null && accountPreferenceHandler.getIpInfo().getTrueIP() != null
                    && accountPreferenceHandler.getIpInfo().getTrueIP().trim().length() > 0) {
                siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&ip==" + "=" + accountPreferenceHandler.getIpInfo().getTrueIP();
            }

            if (FeatureFlags.branchParamsEnabled) {
                siteUrlToBeEncoded += "&&" + "&os==" + "=" + "Android";
                siteUrlToBeEncoded += "&&" + "&os_version==" + "=" + DeviceUtils.os_version;
                siteUrlToBeEncoded += "&&" + "&limit_ad_tracking==" + "=" + "false";
                siteUrlToBeEncoded += "&&" + "&branch_key==" + "=" + "BRANCH_KEY_PLACEHOLDER";

            }

            // Add app instance id
            if (preferenceHelper != null && preferenceHelper.getFcmToken() != null && !preferenceHelper.getFcmToken().isEmpty()) {
                siteUrlToBeEncoded += "&&" + "&app_instance_id==" + "=" + preferenceHelper.getFcmToken();
            }

            AppLogger.debug("DEBUG", ("siteurl string to encode " + siteUrlToBeEncoded));
            AppLogger.info("alex app_instance_id", preferenceHelper.getFcmToken());

            // NO_PADDING drops the trailing "=" characters that the other builders keep. The flexi
            // plan page therefore gets a token of a different length for the same text.
            String base64String = android.util.Base64.encodeToString(siteUrlToBeEncoded.getBytes(), android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);


            try {
                base64String = URLEncoder.encode(base64String, "UTF-8");

            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();

            }

            // A flexi URL ending in "?" gets "ut=" directly. Any other flexi URL gets "?ut="
            // appended.
            if (siteUrl.endsWith("?")) {
                str = (siteUrl + "ut=") + base64String;
            } else {
                str = (siteUrl + "?" + "ut=") + base64String;
            }
            AppLogger.debug("DEBUG", ("siteurl " + str));
        }
        return str;
    }

    /**
     * Applies the toolbar background and back icon. This runs even when onCreate has hidden the
     * action bar, so those pages keep the same styling if it is shown later.
     */
    public void setupToolbar() {
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.update_webview_toolbar));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 103 is the request code used by onShowFileChooser. Other codes go straight to super.
        if (requestCode == 103) {
            // A cancelled pick or missing data returns early, leaving filePathCallback set and
            // skipping super. The next onShowFileChooser call then completes that stale callback
            // with null first.
            if (filePathCallback == null || data == null || resultCode != RESULT_OK) {
                return;
            }
            String dataString = data.getDataString();
            Uri[] results = null;
            // A result without a data string is reported to the page as null, meaning no file
            // chosen.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            // Cleared after use so a later chooser does not complete the same callback a second
            // time.
            filePathCallback = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decides between stepping back in WebView history and finishing with a result code, based on
     * loadFragment. Account and help pages step back while history remains. Who-is-watching,
     * internal-browser and anonymous-user pages finish at once with their own codes (-2, 35, 36).
     * Everything else falls through to the shared end, which reports the order id and a result
     * derived from redirectStatus. Also reached from the toolbar home button, the legacy
     * load-error callback, /status.html and the site-home URL.
     */
    @Override
    public void onBackPressed() {

        // Ignored once finishing, so repeated triggers such as an error callback during teardown
        // do not set a second result.
        if (isFinishing())
            return;

        // Account pages step back while history exists. Once it is exhausted they mark result 101
        // and continue into the shared end below.
        if (loadFragment.equalsIgnoreCase(AppKeys.navAccount)) {

            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                } else {
                    setResult(101);
                }
            } else {
                setResult(101);
            }
        } else if (loadFragment.equalsIgnoreCase(AppKeys.navHelp)) {

            // Help pages also step back through history first. With no history they fall through
            // to the shared end without a code of their own.
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
            }


        } else if (loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching)) {
            // The who-is-watching screen always finishes with -2, never stepping back in history.
            setResult(-2);
            dismissProgress();
            finish();
            super.onBackPressed();
            return;

        } else if (loadFragment.equalsIgnoreCase(AppKeys.navInternalBrowser)) {
            setResult(35);
            dismissProgress();
            finish();
            super.onBackPressed();
            return;

        } else if (loadFragment.equalsIgnoreCase(AppKeys.navAnonymousUser)) {

            // Anonymous-user pages step back while history exists. Only on the first page do they
            // finish with result 36.
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
            }
            setResult(36);
            dismissProgress();
            finish();
            super.onBackPressed();
            return;
        }

        // Shared end for every page not handled above: dismiss the dialog, then pick the result.
        dismissProgress();

        // For the gateway equal to AppKeys.paypalGateway no result is set on this path. Any
        // earlier setResult, or the platform default, stands.
        if (paymentType != null && paymentType.equalsIgnoreCase(AppKeys.paypalGateway)) {
            finish();
            super.onBackPressed();
            return;
        }

        // The order id is written back into the original intent so the caller receives it with the
        // result.
        getIntent().putExtra(AppKeys.orderIdLowerKey, callbackData);
        // "-1" (never redirected) and "final" (status page reached) give -1. "0", set after a load
        // error, or any other redirectstatus value gives -2.
        if (redirectStatus.equalsIgnoreCase("final") || redirectStatus.equalsIgnoreCase("-1")) {
            setResult(-1, getIntent());
        } else {
            setResult(-2, getIntent());
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Sets up the whole screen in a fixed order. It reads the extras and the static loadFragment,
     * configures the action bar, then applies the locale. Next it resolves and decorates the URL,
     * reads the order and gateway extras, and finishes early when no URL exists. Only then does it
     * build the WebView with its clients and load the page. The locale is applied before any title
     * string is read, and the URL must be final before redirectstatus is parsed from it.
     */
    @SuppressLint({"MissingInflatedId", "ResourceAsColor"})
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.web_view_layout);
        preferenceHelper = PrefsManager.getInstance(this);

        Bundle extras = getIntent().getExtras();
        flagFromIntent = false;
        if (extras != null) {
            if (extras.containsKey(AppKeys.fromUserProfilesKey)) {
                flagFromIntent = extras.getBoolean(AppKeys.fromUserProfilesKey);
            }
        }

        // A missing "load_fragment" extra leaves this null, and the next line then throws. Callers
        // must always supply it.
        loadFragment = (String) getIntent().getSerializableExtra("load_fragment");

        // Account, who-is-watching and anonymous-user flows are full-screen site pages, so the
        // action bar is hidden. Other pages get a home-as-up button that routes to onBackPressed.
        if (loadFragment.equalsIgnoreCase(AppKeys.navAccount) || loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching) || loadFragment.equalsIgnoreCase(AppKeys.navAnonymousUser)) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupToolbar();

        if (OTTApplication.getInstance() != null)
            languageCode = OTTApplication.getInstance().getLanguageCode();

        // With multi-language off, English is always applied regardless of the stored language
        // code.
        if (FeatureFlags.multiLanguageEnabled) {
            applyLocale(languageCode);
        } else {
            applyLocale("ENG");

        }


        /** Evaluate the URL */
        if (getIntent().getExtras().getString(AppKeys.webUrlKey) != null) {

            // The explicit URL extra wins over configuration. getExtras() is dereferenced here
            // without a null check, so the intent must carry extras.
            url = getIntent().getExtras().getString(AppKeys.webUrlKey);

            // Account and who-is-watching URLs are used exactly as given, with no theme, language
            // or title changes.
            if (!loadFragment.equalsIgnoreCase(AppKeys.navAccount) && !loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching)) {

                /** Append Webview Theme in the URL */
                if (url != null && !url.contains("?ut=")) {
                    // URLs that already carry a "?ut=" token are left alone. Theming applies only
                    // when weburl_theme_key is false and isThemeEnable is "true".
                    themePreference = preferenceHelper.getInt((themeKey));
                    if (!preferenceHelper.getBooleanDefaultFalse("weburl_theme_key"))
                        if (preferenceHelper != null && preferenceHelper.getString("isThemeEnable") != null && preferenceHelper.getString("isThemeEnable").equalsIgnoreCase("true")) {
                            themeName = (((OTTApplication) this.getApplication()).getThemeName());
                            // A {{theme}} token is replaced in place. Otherwise "?theme=" is
                            // appended, so a URL that already has a query string would gain a
                            // second "?".
                            if (url.contains("{{theme}}")) {
                                url = url.replace("{{theme}}", themeName);
                            } else {
                                url = url + "?theme=" + themeName;
                            }
                            // Here the language is only added together with the theme, using "&"
                            // because the theme step has just created the query string.
                            if (FeatureFlags.multiLanguageEnabled)
                                url += "&lang_type=" + languageCode.toLowerCase();
                        }
                }

                // A given screen title is shown upper-cased in the text color. Without one, banner
                // pages get an empty title and all others get the payment title.
                if (getIntent().getExtras().getString(AppKeys.screenTitleKey) != null)
                    getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + colorHex(R.color.otp_text_color) + "\">" + getIntent().getExtras().getString(AppKeys.screenTitleKey).toUpperCase() + "</font>"));
                else
                    getSupportActionBar().setTitle((loadFragment.equalsIgnoreCase("nav_from_banner") ? "" : getString(R.string.payment)));

            }

        } else {
            // Configuration path: resolveUrl also sets the toolbar title as a side effect.
            url = resolveUrl();
            AppLogger.debug("url>>", url);

            // Same theme rule as above, but skipped for an empty URL from a missing config value.
            if ((url != null) && (!url.isEmpty())) {
                themePreference = preferenceHelper.getInt((themeKey));
                if (!preferenceHelper.getBooleanDefaultFalse("weburl_theme_key"))
                    if (preferenceHelper != null && preferenceHelper.getString("isThemeEnable") != null && preferenceHelper.getString("isThemeEnable").equalsIgnoreCase("true")) {
                        themeName = (((OTTApplication) this.getApplication()).getThemeName());
                        if (url.contains("{{theme}}")) {
                            url = url.replace("{{theme}}", themeName);
                        } else {
                            url = url + "?theme=" + themeName;
                        }
                    }
            }

            if (FeatureFlags.multiLanguageEnabled && url != null) {
                // The language joins with "&" when the URL seems to end in a theme value,
                // otherwise with "?". For example, a URL ending in "?theme=black" gets
                // "&lang_type=hin" and a plain page path gets "?lang_type=hin". Any URL ending in
                // "b" counts as themed.
                if (url.endsWith("white") || url.endsWith("black") || url.endsWith("b")) {
                    url = url + "&lang_type=" + languageCode.toLowerCase();
                } else {
                    url = url + "?lang_type=" + languageCode.toLowerCase();
                }
            }

            AppLogger.debug("", "weburl2 " + url);
            AppLogger.debug("url>>", "siteurl>>2 " + url);
        }

        if (getIntent().getExtras().getString(AppKeys.orderIdLowerKey) != null)
            callbackData = getIntent().getExtras().getString(AppKeys.orderIdLowerKey);
        else
            callbackData = "";


        /** Get Payment Gateway */
        if (getIntent().getExtras().getString(AppKeys.gatewayKey) != null)
            paymentType = getIntent().getExtras().getString(AppKeys.gatewayKey);
        else
            paymentType = "";

        // Only a null URL stops here, which happens when resolveUrl fails or the default case
        // runs. An empty string continues and is loaded.
        if (url == null) {
            Toast.makeText(this, R.string.no_url, Toast.LENGTH_LONG).show();
            setResult(-2);
            finish();
            return;
        }

        // The cancel URL is only read for the gateway equal to AppKeys.paypalGateway. Other
        // gateways keep failureMarker as "".
        if (paymentType.equalsIgnoreCase(AppKeys.paypalGateway)) {
            if (getIntent().getExtras().getString(AppKeys.cancelUrlKey) != null)
                failureMarker = getIntent().getExtras().getString(AppKeys.cancelUrlKey);
            else
                failureMarker = "";
        }

        OttLog.error("WebViewActivity", "url : " + url);

        // A redirectstatus query parameter in the starting URL overrides the initial "-1". This
        // decides which result onBackPressed returns.
        if (Uri.parse(url).getQueryParameter("redirectstatus") != null) {
            redirectStatus = Uri.parse(url).getQueryParameter("redirectstatus");
        }


        /** Sets up the webview */
        webView = (WebView) findViewById(R.id.subscriptionWebView);

        // JavaScript is required by the site pages. The CleverTap web interface is exposed to page
        // scripts under the given object name, so pages must use that exact name.
        webView.getSettings().setJavaScriptEnabled(true);
        CTWebInterface privateHandler = new CTWebInterface(CleverTapAPI.getDefaultInstance(this));
        webView.addJavascriptInterface(privateHandler, "yvsdishenveu");

        webView.getSettings().setDomStorageEnabled(true);


        webView.setWebViewClient(new WebViewNavigationClient(this));
        // This is a static WebView setting, so it turns off remote debugging for every WebView in
        // the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(R.string.alert)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // On account and who-is-watching pages, each progress update checks whether the
                // site has navigated back to its own root. When it has, the WebView is destroyed
                // and the activity finishes with 101.
                super.onProgressChanged(view, newProgress);

                if (loadFragment.equalsIgnoreCase(AppKeys.navAccount) || loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching)) {


                    String siteUrl = "";

                    if (OttSDK.getInstance() != null) {
                        Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                        if (evberenConfigurations != null && evberenConfigurations.getSiteURL() != null) {
                            siteUrl = evberenConfigurations.getSiteURL();

                            // The configured site URL is given the same trailing-slash form as the
                            // current page URL, so the case-insensitive comparison below is not
                            // defeated by a slash.
                            if (view != null && view.getUrl() != null && view.getUrl().endsWith("/")) {
                                if (!siteUrl.endsWith("/")) {
                                    siteUrl = siteUrl + "/";
                                }
                            } else {
                                if (siteUrl.endsWith("/")) {
                                    siteUrl = siteUrl.subSequence(0, siteUrl.length() - 1).toString();
                                }
                            }
                        }
                    }

                    // url here is the activity field, the starting URL, not the current page. A
                    // starting URL containing "profiles" makes the root to watch for "/home" under
                    // the site.
                    if (url.contains("profiles")) {
                        String homeurl = "/home";
                        siteUrl = siteUrl + homeurl;
                    }

                    AppLogger.debug("DEBUG", ("siteUrl " + siteUrl));
                    AppLogger.debug("DEBUG", ("view.getUrl() " + view.getUrl()));

                    // The WebView is destroyed before finish. Progress callbacks keep firing, so
                    // this check may run on several updates while the activity closes.
                    if (view.getUrl() != null && view.getUrl().equalsIgnoreCase(siteUrl)) {
                        webView.destroy();
                        setResult(101);
                        finish();
                    }
                }
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Only one chooser can be pending. An earlier callback is completed with null
                // first, so that page request does not wait forever.
                if (WebViewActivity.this.filePathCallback != null) {
                    WebViewActivity.this.filePathCallback.onReceiveValue(null);
                }
                WebViewActivity.this.filePathCallback = filePathCallback;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // Any file type may be picked through a system chooser. Returning true tells the
                // WebView that onActivityResult will complete the callback.
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), 103);
                return true;
            }
        });


        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);


        /** Render the URL */
        if (url != null) {

            // Take-a-test pages with a logged user POST the LMS credentials and the target URL to
            // the configured LMS entry URL. Without a user or attributes the URL is loaded
            // normally.
            if (loadFragment != null && loadFragment.equalsIgnoreCase(AppKeys.navTakeATest)) {

                OttSDK objEvberen = OttSDK.getInstance();
                if (objEvberen != null && objEvberen.getPreferenceManager().getLoggedUser() != null) {

                    User loggedUser = objEvberen.getPreferenceManager().getLoggedUser();

                    String lmsURl = "";
                    String keyParams = "";

                    if (objEvberen.getApplicationManager() != null && objEvberen.getApplicationManager().getAppConfigurations() != null &&
                            objEvberen.getApplicationManager().getAppConfigurations().getLmsEntryUrl() != null) {
                        lmsURl = objEvberen.getApplicationManager().getAppConfigurations().getLmsEntryUrl().trim();
                    }

                    if (loggedUser != null && loggedUser.getAttributes() != null) {
                        User.Attributes attr = loggedUser.getAttributes();
                        // The body is form-style text "un=…&pd=…&url=…" built from the user's LMS
                        // attributes. A null attribute appears as the text "null".
                        keyParams = "un=" + attr.getLms_user_name() + "&pd=" + attr.getLms_password() + "&url=" + url;
                    }

                    // postUrl sends keyParams as the request body to lmsURl, which is "" when the
                    // config has no entry URL.
                    if (keyParams.trim().length() > 0)
                        webView.postUrl(lmsURl, keyParams.getBytes());
                    else
                        webView.loadUrl(url);
                } else
                    webView.loadUrl(url);

                // PDFs open through the Google Drive viewer
            } else if (url.contains("pdf")) {
                // Any URL containing "pdf" anywhere is shown through the Google Drive embedded
                // viewer, with the original URL appended unencoded.
                String gdocsURL = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
                webView.loadUrl(gdocsURL);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Only drops the reference after the framework teardown. Later client callbacks that use
     * webView would then find it null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar home button runs the same back logic, then super still handles the item.
        if (menuItem.getItemId() == android.R.id.home) {

            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh holder is created on every start and gets a new callback. The jpayload branch
        // always uses the most recent one.
        hyperServiceHolder = new HyperServiceHolder(this);
        hyperServiceHolder.setCallback(createPaymentCallback());
    }

    /**
     * Navigation client that maps site URLs to result codes, rebuilt sign-on URLs, external
     * intents or payment processing. It shares the activity's redirectStatus, useCustomTab,
     * loadFragment and hyperServiceHolder.
     */
    private class WebViewNavigationClient extends WebViewClient {


        private Context context;

        public WebViewNavigationClient(Context applicationContext) {
            this.context = applicationContext;
        }

        /**
         * Builds the sso/manage URL for /user/settings links from the session, device and client
         * ids, with a settings redirect. Returns null when the SDK or preference manager is
         * missing, so callers only load a non-blank result.
         */
        private String buildSettingsUrl() {
            String siteUrl = "";
            OttSDK evbeRenSDK = OttSDK.getInstance();
            if (evbeRenSDK != null) {
                Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                siteUrl = (evberenConfigurations == null || evberenConfigurations.getSiteURL() == null) ? siteUrl : evberenConfigurations.getSiteURL();
            }

            if (WebViewActivity.this != null && OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null) {

                PreferenceManager accountPreferenceHandler = OttSDK.getInstance().getPreferenceManager();

                String accessToken = (accountPreferenceHandler.getSessionId() != null) ? accountPreferenceHandler.getSessionId() : "";

                String boxID = (accountPreferenceHandler.getDeviceUniqueId() != null) ? accountPreferenceHandler.getDeviceUniqueId() : "";

                int clientID = accountPreferenceHandler.getYuppDeviceId();
                // Same "&&&name===value" format as buildPlansUrl, with redirect fixed to settings
                // and no theme or language.
                String siteUrlToBeEncoded = "bi==" + "=" + boxID + "&&" + "&si=" + "==" + accessToken + "&&" + "&ci==" + "=" + clientID + "&&" + "&redirect==" + "=" + "settings";

                String base64String = android.util.Base64.encodeToString(siteUrlToBeEncoded.getBytes(), android.util.Base64.NO_WRAP);


                try {
                    base64String = URLEncoder.encode(base64String, "UTF-8");

                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();

                }

                // Add app instance id
                if (preferenceHelper != null && preferenceHelper.getFcmToken() != null && !preferenceHelper.getFcmToken().isEmpty()) {
                    base64String += "&&" + "&app_instance_id==" + "=" + preferenceHelper.getFcmToken();
                }

                AppLogger.info("alex app_instance_id", preferenceHelper.getFcmToken());

                if (FeatureFlags.branchParamsEnabled) {
                    base64String += "&&" + "&os==" + "=" + "Android";
                    base64String += "&&" + "&os_version==" + "=" + DeviceUtils.os_version;
                    base64String += "&&" + "&limit_ad_tracking==" + "=" + "false";
                    base64String += "&&" + "&branch_key==" + "=" + "BRANCH_KEY_PLACEHOLDER";

                }

                String siteURLString;
                if (siteUrl.endsWith("/")) {
                    siteURLString = (siteUrl + "sso" + "/" + "manage" + "?ut=") + base64String;
                } else {
                    siteURLString = (siteUrl + "/" + "sso" + "/" + "manage" + "?ut=") + base64String;
                }

                AppLogger.debug("AccountSettingsUrl>>", "siteurl " + siteURLString);
                return siteURLString;
            }
            return null;
        }


        /**
         * Opens a site page outside this WebView through a sign-on URL. The token carries ids,
         * theme, optional language and, for a non-blank redirect, the redirect target with a
         * validity time and a "from" marker. It opens in a custom tab when useCustomTab is set,
         * otherwise through an external ACTION_VIEW intent. A null redirect returns without
         * action, and a missing preference manager shows a toast.
         */
        public void openSsoUrl(String redirectValue) {

            if (redirectValue == null)
                return;

            String siteUrl = "";
            OttSDK evbeRenSDK = OttSDK.getInstance();
            if (evbeRenSDK != null) {
                Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                siteUrl = (evberenConfigurations == null || evberenConfigurations.getSiteURL() == null) ? siteUrl : evberenConfigurations.getSiteURL();
            }

            if (WebViewActivity.this != null) {

                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null) {

                    PreferenceManager accountPreferenceHandler = OttSDK.getInstance().getPreferenceManager();

                    String accessToken = (accountPreferenceHandler.getSessionId() != null) ? accountPreferenceHandler.getSessionId() : "";

                    String boxID = (accountPreferenceHandler.getDeviceUniqueId() != null) ? accountPreferenceHandler.getDeviceUniqueId() : "";

                    int clientID = accountPreferenceHandler.getYuppDeviceId();
                    String siteUrlToBeEncoded = "bi==" + "=" + boxID + "&&" + "&si=" + "==" + accessToken + "&&" + "&ci==" + "=" + clientID;


                    // Theme follows the same rule as buildPlansUrl: "w" unless weburl_theme_key is
                    // false and isThemeEnable is "true".
                    String algorithm = "w";
                    if (!preferenceHelper.getBooleanDefaultFalse("weburl_theme_key"))
                        if (preferenceHelper != null && preferenceHelper.getString("isThemeEnable") != null && preferenceHelper.getString("isThemeEnable").equalsIgnoreCase("true"))
                            algorithm = (((OTTApplication) WebViewActivity.this.getApplication()).getThemeName());


                    siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&theme==" + "=" + algorithm;

                    if (FeatureFlags.multiLanguageEnabled) {
                        siteUrlToBeEncoded += "&&" + "&lang==" + "=" + languageCode.toLowerCase();
                    }

                    // Validity is the current time in milliseconds plus the configured seconds
                    // times 1000. For example, "600" gives now plus 600000. Without a config value
                    // it is simply now.
                    long currentTS = System.currentTimeMillis();

                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null &&
                            OttSDK.getInstance().getApplicationManager().getAppConfigurations().getExternalBrowserValidityTimeInSec() != null
                            && OttSDK.getInstance().getApplicationManager().getAppConfigurations().getExternalBrowserValidityTimeInSec().length() > 0
                    ) {
                        currentTS = currentTS + (Long.parseLong(OttSDK.getInstance().getApplicationManager().getAppConfigurations().getExternalBrowserValidityTimeInSec()) * 1000);
                    }

                    // A blank redirect leaves out redirect, validity and from together. The page
                    // then gets only ids, theme and language.
                    if (redirectValue.trim().length() > 0)
                        siteUrlToBeEncoded = siteUrlToBeEncoded + "&&" + "&redirect==" + "=" + redirectValue + "&&" + "&validity==" + "=" + currentTS + "&&" + "&from==" + "=" + "settings";

                    if (FeatureFlags.branchParamsEnabled) {
                        siteUrlToBeEncoded += "&&" + "&os==" + "=" + "Android";
                        siteUrlToBeEncoded += "&&" + "&os_version==" + "=" + DeviceUtils.os_version;
                        siteUrlToBeEncoded += "&&" + "&limit_ad_tracking==" + "=" + "false";
                        siteUrlToBeEncoded += "&&" + "&branch_key==" + "=" + "BRANCH_KEY_PLACEHOLDER";

                    }

                    // Add app instance id
                    if (preferenceHelper != null && preferenceHelper.getFcmToken() != null && !preferenceHelper.getFcmToken().isEmpty()) {
                        siteUrlToBeEncoded += "&&" + "&app_instance_id==" + "=" + preferenceHelper.getFcmToken();
                    }


                    Log.d("DEBUG", ("siteurl string to encode " + siteUrlToBeEncoded));

                    AppLogger.info("alex app_instance_id", preferenceHelper.getFcmToken());

                    String base64String = android.util.Base64.encodeToString(siteUrlToBeEncoded.getBytes(), android.util.Base64.NO_WRAP);


                    try {
                        base64String = URLEncoder.encode(base64String, "UTF-8");

                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();

                    }

                    String siteURLString;
                    if (siteUrl.endsWith("/")) {
                        siteURLString = (siteUrl + "sso" + "/" + "manage" + "?ut=") + base64String;
                    } else {
                        siteURLString = (siteUrl + "/" + "sso" + "/" + "manage" + "?ut=") + base64String;
                    }


                    // The flag decides how the URL leaves the app. Only the account-page openlink
                    // branch sets it to true.
                    if (useCustomTab) {
                        NavigationUtils.openCustomTab(WebViewActivity.this, siteURLString, true);
                    } else {
                        openExternalUrl(siteURLString);
                    }
                    Log.d("DEBUG", ("siteurl " + siteURLString));

                } else {
                    Toast.makeText(WebViewActivity.this, ((Context) WebViewActivity.this).getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Hands any URL to the system with ACTION_VIEW. Any failure, such as no app to handle it,
         * is caught and ignored.
         */
        public void openExternalUrl(String redirectValue) {

            try {
                Intent broIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(redirectValue));
                startActivity(broIntent);
            } catch (Exception e) {

            }
        }

        /**
         * Every finished page dismisses the progress dialog. showProgress creates it only once, so
         * only the first page shows it.
         */
        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            dismissProgress();
        }

        @Override
        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            showProgress();
            super.onPageStarted(view, url, favicon);
        }


        /**
         * The default super implementation forwards main-frame failures to the legacy overload
         * below. That is what turns a failed page into a back press.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            OttLog.error(logTag, "onReceivedError" + error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            OttLog.error(logTag, "onReceivedHttpError" + errorResponse);
        }

        /**
         * Lets the user decide whether to proceed through a certificate error. handler.proceed()
         * continues the load and handler.cancel() stops it. The message starts from the primary
         * error, for example SSL_EXPIRED gives "The certificate has expired. Do you want to
         * continue anyway?". Unlisted errors keep the generic text.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            OttLog.error(logTag, "onReceivedSslError" + error);
            final AlertDialog alertDialog = new AlertDialog.Builder(WebViewActivity.this).create();
            String message = "SSL Certificate error.";
            switch (error.getPrimaryError()) {
                case android.net.http.SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case android.net.http.SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case android.net.http.SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case android.net.http.SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " Do you want to continue anyway?";
            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // The dialog is only shown while the activity is not finishing, so it is never
            // attached to a closing window.
            if (WebViewActivity.this != null && !WebViewActivity.this.isFinishing()) {
                alertDialog.show();
            }
        }

        /**
         * Only logs each request and keeps the WebView's default loading.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            OttLog.error(logTag, "shouldInterceptRequest : url " + request);
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Legacy error callback, reached for main-frame failures through the newer overload above.
         * A first error marks redirectStatus "0" so the back result becomes -2, then the back
         * logic runs. On account or help pages that may only step back in history.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            OttLog.error(logTag, "onReceived Error : code  " + errorCode + " description : " + description);
            OttLog.error(logTag, "onReceived Error : failedurl : " + failingUrl);
            if (redirectStatus.equalsIgnoreCase("-1")) {
                redirectStatus = "0";
            }
            onBackPressed();
        }

        /**
         * Decides for each navigation whether this activity takes it over (true) or lets the
         * WebView load it (false). Checks run in a fixed order: PDF, account deletion and payment
         * callbacks first, then the account, who-is-watching and anonymous-user rules, then tel:
         * and mailto:, /status.html, and finally general site URLs. An earlier match wins, so a
         * sign-in URL that also contains "pdf" is loaded as a page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            AppLogger.info("override url :  ", " 2 : " + url);

            if (url == null) {
                return false;
            }

            // Any URL containing "pdf" is loaded directly in this view. Unlike onCreate, it does
            // not go through the Drive viewer.
            if (url.contains("pdf")) {
                view.loadUrl(url);
                return true;
            }

            // A delete-account link ends the flow with result 111 before any payment or site
            // check.
            if (url.contains("delete-account")) {
                setResult(111);
                finish();
                return true;
            }

            Uri request = Uri.parse(url);

            /** Resolves Paypal Callback */
            if (paymentType != null && paymentType.equalsIgnoreCase(AppKeys.paypalGateway)) {
                // A paymentId parameter means approval: payment id, PayerID and token go into the
                // result with status VERIFIED and code 99.
                if (request.getQueryParameter("paymentId") != null) {
                    getIntent().putExtra(AppKeys.paymentIdKey, request.getQueryParameter("paymentId"));
                    getIntent().putExtra(AppKeys.payerIdKey, request.getQueryParameter("PayerID"));
                    getIntent().putExtra(AppKeys.tokenKey, request.getQueryParameter("token"));
                    getIntent().putExtra(AppKeys.statusKey, "VERIFIED");
                    setResult(99, getIntent());
                    finish();
                    return true;
                } else if (request.getQueryParameter("token") != null) {
                    // The token stands in for the payment id
                    getIntent().putExtra(AppKeys.paymentIdKey, request.getQueryParameter("token"));
                    getIntent().putExtra(AppKeys.tokenKey, request.getQueryParameter("token"));
                    getIntent().putExtra(AppKeys.statusKey, "VERIFIED");
                    setResult(99, getIntent());
                    finish();
                    return true;
                } else if (failureMarker != null && failureMarker.length() > 10 && url.contains(failureMarker)) {
                    getIntent().putExtra(AppKeys.statusKey, "FAILED");
                    setResult(99, getIntent());
                    finish();
                    return true;
                }
            }


            /** Handles site navigation for the account, profile and anonymous user pages */
            if (loadFragment.equalsIgnoreCase(AppKeys.navAccount) || loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching) || loadFragment.equalsIgnoreCase(AppKeys.navAnonymousUser)) {

                // Site rules for the full-screen flows. They need a non-blank site URL, normalised
                // here to end with "/". Otherwise only the site-home check after this block
                // applies, and it compares against "".
                String siteUrl = "";
                if (OttSDK.getInstance() != null) {
                    Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    if (evberenConfigurations != null && evberenConfigurations.getSiteURL() != null) {
                        siteUrl = (evberenConfigurations == null || evberenConfigurations.getSiteURL() == null) ? siteUrl : evberenConfigurations.getSiteURL();
                        if (siteUrl != null && siteUrl.trim().length() > 0) {

                            if (!siteUrl.endsWith("/"))
                                siteUrl = siteUrl + "/";


                            // The second comparison matches the configured flexi sign-in address.
                            // When none is configured, it matches only the fixed text "flexisignin
                            // NA".
                            String redirectionalUrl = evberenConfigurations.getFlexiSigninUrl();
                            if (redirectionalUrl == null || redirectionalUrl.trim().length() == 0) {
                                redirectionalUrl = "flexisignin NA";

                            }

                            String redirectionPlanUrl = "";
                            if (evberenConfigurations.getFlexiPlanRedirectionUrl() != null) {
                                redirectionPlanUrl = evberenConfigurations.getFlexiPlanRedirectionUrl();
                            }

                            // Any URL containing "signin" counts, not just the exact site or flexi
                            // address. The activity finishes with 34 and hands back a flag, the
                            // flexi plan redirection URL when set, and the URL's "pd" value.
                            if (url.equalsIgnoreCase(siteUrl + "signin") || url.equalsIgnoreCase(redirectionalUrl) || url.contains("signin")) {

                                OttLog.error("DEBUG", " redirection url :" + siteUrl + "signin");
                                // The WebView is destroyed before finishing so the sign-in page
                                // does not keep loading behind the returned result.
                                webView.destroy();

                                Intent intentRedirect = getIntent();

                                intentRedirect.putExtra(AppKeys.navFromSubscribe, true);

                                if (redirectionPlanUrl != null && !redirectionPlanUrl.trim().isEmpty()) {
                                    AppLogger.info("redirectionalUrl", " 1 : " + redirectionPlanUrl);
                                    AppLogger.info("redirectionalUrl", " 2 : " + url);
                                    intentRedirect.putExtra(AppKeys.navPlanUrl, redirectionPlanUrl);
                                }

                                String mobile = Uri.parse(url)
                                        .getQueryParameter("pd");

                                intentRedirect.putExtra(AppKeys.pdValue, mobile);

                                setResult(34, intentRedirect);
                                finish();
                                return true;

                            } else if (url.contains("/OTTPlans")) {
                                // Plan links are replaced by the sign-on URL from buildPlansUrl.
                                // Returning true stops the original request.
                                String plansUrl = buildPlansUrl(url);
                                view.loadUrl(plansUrl);
                                return true;
                            } else if (url.contains("/user/settings")) {

                                String siteURLString = buildSettingsUrl();
                                if (siteURLString != null && siteURLString.trim().length() > 0)
                                    view.loadUrl(siteURLString);
                                // Returns true only when a settings URL was built and loaded.
                                // Otherwise the WebView loads the original link.
                                return siteURLString != null && siteURLString.trim().length() > 0;
                            } else if (url.contains("/openlink")) {
                                if (url.contains("redirect=")) {

                                    // 9 is the length of "redirect=", so everything after it is
                                    // taken. For example, "…/openlink?redirect=plans" gives
                                    // "plans".
                                    int index = url.indexOf("redirect=") + 9;
                                    String redirectValue = url.substring(index);
                                    // Checking "http" already covers "https". A full address goes
                                    // to the external browser, and a site path goes through
                                    // openSsoUrl in a custom tab.
                                    if (redirectValue.contains("http") || redirectValue.contains("https")) {
                                        AppLogger.info("redirectValue", "value : " + redirectValue);
                                        openExternalUrl(redirectValue);
                                    } else {
                                        useCustomTab = true;
                                        openSsoUrl(redirectValue);
                                    }
                                    return true;

                                } else {
                                    return false;
                                }
                            } else if (url.contains("jpayload=")) {

                                try {
                                    // The text after "jpayload=" is Base64 JSON. It may be
                                    // followed by "&txnDetail=" and a second Base64 JSON block,
                                    // which is split off and kept in txnDetailJson.
                                    String[] segments = url.split("jpayload=");
                                    String jPayload = segments[1];
                                    Log.d(logTag, "shouldOverrideUrlLoading: payload string- " + jPayload.toString());
                                    JSONObject payloadObject = null;
                                    if (jPayload.length() > 0) {
                                        if (jPayload.contains("&txnDetail=")) {
                                            String[] segmentsWIthTxnDetail = jPayload.split("&txnDetail=");
                                            jPayload = segmentsWIthTxnDetail[0];
                                            String txnDetailString = segmentsWIthTxnDetail[1];
                                            if (txnDetailString.length() > 0) {
                                                byte[] bytes = (byte[]) new byte[0];
                                                // Decoding uses java.util.Base64 only on API 26 and
                                                // later. Older devices get empty bytes, and the
                                                // JSONObject constructor then throws JSONException,
                                                // which is caught below.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    bytes = Base64.getDecoder().decode(txnDetailString);
                                                }
                                                String decodedCheckoutTxnDetailJsonString = new String(bytes);
                                                txnDetailJson = new JSONObject(decodedCheckoutTxnDetailJsonString);
                                                Log.d(logTag, "juspaymobile: txnDetail object- " + txnDetailJson.toString());

                                            }
                                        }

                                        byte[] bytes = (byte[]) new byte[0];
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            bytes = Base64.getDecoder().decode(jPayload);
                                        }
                                        String decodedCheckoutJsonString = new String(bytes);
                                        payloadObject = new JSONObject(decodedCheckoutJsonString);
                                        Log.d(logTag, "juspaymobile: payload object- " + payloadObject.toString());
                                    }

                                    // Only result.PGResponse.Response.sdk_payload is forwarded.
                                    // Payloads without that path are accepted and ignored.
                                    if (payloadObject != null && payloadObject.has("result")) {
                                        if (payloadObject.getJSONObject("result").has("PGResponse")) {
                                            if (payloadObject.getJSONObject("result").getJSONObject("PGResponse").has("Response")) {
                                                if (payloadObject.getJSONObject("result").getJSONObject("PGResponse").getJSONObject("Response").has("sdk_payload")) {
                                                    JSONObject sdkPayload = payloadObject.getJSONObject("result").getJSONObject("PGResponse").getJSONObject("Response").getJSONObject("sdk_payload");


                                                    if (sdkPayload != null) {
                                                        // process runs on the UI thread, since this callback
                                                        // may not be on it. It uses the holder created by
                                                        // the latest onStart.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hyperServiceHolder.process(sdkPayload);
                                                            }
                                                        });

                                                    }

                                                }
                                            }
                                        }
                                    }
                                    // The payment URL is always consumed, so the WebView never
                                    // loads it, whether or not a payload was found.
                                    return true;
                                } catch (JSONException e) {
                                    Log.e(logTag, "shouldOverrideUrlLoading: invalid payload", e);
                                    return true;
                                }


                            }


                        }
                    }
                }

                // Reaching the site's root ends these flows. Who-is-watching goes through
                // onBackPressed (result -2), anonymous users get 36, and account pages get 101.
                if (url.equalsIgnoreCase(siteUrl)) {
                    if (loadFragment.equalsIgnoreCase(AppKeys.navWhoIsWatching)) {
                        onBackPressed();
                        return true;

                    } else if (loadFragment.equalsIgnoreCase(AppKeys.navAnonymousUser)) {

                        setResult(36);
                        dismissProgress();

                    } else {
                        setResult(101);
                    }
                    finish();
                    return true;
                }
            }


            /** `tel` and `mailto` handlers */
            if (url.startsWith("tel:")) {
                try {
                    // Phone links open the dialer. Without a dialer app, false lets the WebView
                    // try the URL itself.
                    Intent myIntent = new Intent(Intent.ACTION_DIAL, request);
                    startActivity(myIntent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    return false;

                }

            } else if (url.startsWith("mailto:")) {

                try {
                    // Mail links go to any app that handles them through ACTION_VIEW, with the
                    // same fallback.
                    Intent broIntent = new Intent(Intent.ACTION_VIEW, request);
                    startActivity(broIntent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    return false;

                }

            }


            /** Marks the redirect as final once the status page is reached */
            else if (url.contains("/status.html")) {
                // The status page marks the redirect finished. The back logic then returns -1 with
                // the order id instead of -2.
                redirectStatus = "final";
                onBackPressed();
                return true;
            }


            else {

                // General site rules for all other pages, applied only when a site URL is
                // configured. A blank one leaves the link to the WebView.
                String siteUrl = "";
                if (OttSDK.getInstance() != null) {
                    Configs evberenConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    if (evberenConfigurations != null &&
                            evberenConfigurations.getSiteURL() != null) {

                        siteUrl = (evberenConfigurations == null || evberenConfigurations.getSiteURL() == null) ? siteUrl : evberenConfigurations.getSiteURL();
                        if (siteUrl == null || siteUrl.trim().length() <= 0) {
                            return false;
                        }
                        if (!siteUrl.endsWith("/")) {
                            siteUrl = siteUrl + "/";
                        }
                        OttLog.error("DEBUG", " redirection url :" + siteUrl + "signin");
                        String redirectionalUrl = evberenConfigurations.getFlexiSigninUrl();

                        if (redirectionalUrl == null || redirectionalUrl.trim().length() == 0)
                            redirectionalUrl = "flexisignin NA";

                        // Exact sign-in addresses, and the configured site URL as written in the
                        // config, end the flow with 34. Unlike the account branch, no extras are
                        // added.
                        if (url.equalsIgnoreCase(siteUrl + "signin") ||
                                url.equalsIgnoreCase(redirectionalUrl)) {
                            webView.destroy();
                            setResult(34);
                            finish();
                            return true;

                        } else if (url.equalsIgnoreCase(evberenConfigurations.getSiteURL())) {
                            webView.destroy();
                            setResult(34);
                            finish();
                            return true;
                        } else if (url.contains("/OTTPlans")) {
                            // Same plan rewrite as the account branch, but this path returns false
                            // after loading the built URL.
                            String plansUrl = buildPlansUrl(url);
                            view.loadUrl(plansUrl);
                            return false;
                        } else if (url.contains("/user/settings")) {

                            // Settings links load the built sign-on URL when available. This path
                            // also returns false.
                            String siteURLString = buildSettingsUrl();
                            if (siteURLString != null && siteURLString.trim().length() > 0)
                                view.loadUrl(siteURLString);
                            return false;
                        } else if (url.contains("/openlink")) {
                            if (url.contains("redirect=")) {

                                // Same "redirect=" handling as the account branch, except
                                // useCustomTab is left as is, so openSsoUrl uses the external
                                // browser unless the flag was set earlier.
                                int index = url.indexOf("redirect=") + 9;
                                String redirectValue = url.substring(index);
                                if (redirectValue.contains("http") || redirectValue.contains("https")) {
                                    AppLogger.info("redirectValue", "value : " + redirectValue);
                                    openExternalUrl(redirectValue);
                                } else {
                                    openSsoUrl(redirectValue);
                                }
                                return true;

                            } else {
                                // An openlink without a redirect ends the flow with 34.
                                webView.destroy();
                                setResult(34);
                                finish();
                                return true;
                            }
                        }
                    }
                }
            }


            // Anything not matched is loaded normally by the WebView.
            return false;
        }
    }
}
