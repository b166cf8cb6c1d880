/*
 * Process-wide holder for analytics settings, reached through getInstance. init must run first: it
 * stores the application context and the CleverTap switch. getCleverTap needs both before it
 * returns anything. logEvent works even before init, because it only writes to the app log.
 */
package com.evberen.ott.analytics;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.evberen.ott.utils.AppLogger;

import java.util.Map;

/**
 * The app's event log: screens log named events, with or without attributes, once the
 * application has told it which analytics services are on. Events go to the app log (tag
 * "Analytics"); the CleverTap profile is handed out while CleverTap is on.
 */
public class AnalyticsManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AnalyticsManager instance;

    // Event names and the attribute keys that go with them. An event name may be built from a
    // prefix, a name and SUFFIX_SUCCESS or SUFFIX_FAILURE; SEPARATOR joins a screen and its tab.
    public static final String SEARCH_SOURCE = "Search";
    public static final String UP_NEXT = "UpNext";
    public static final String SIGNUP_FROM_SETTINGS = "signup_from_settings";
    public static final String SIGNIN_FROM_SETTINGS = "signin_from_settings";
    public static final String PACKAGES_FROM_SETTINGS = "packages_from_settings";
    public static final String SHARE_CLICKED = "share_clicked";
    public static final String SIGNUP_FROM_PAYMENT = "signup_from_payment";
    public static final String SIGNIN_FROM_PAYMENT = "signin_from_payment";
    public static final String ORDER_SUMMARY = "order_summary";
    public static final String PAYMENT_DETAILS_VIEWED = "payment_details_viewed";
    public static final String OTP_FROM_PAYMENT = "otp_from_payment";
    public static final String OTP_VERIFIED = "otp_verified";
    public static final String OTP_VERIFY_FAILED = "otp_verify_failed";
    public static final String OTP_SUBMITTED = "otp_submitted";
    public static final String OTP_RESENT = "otp_resent";
    public static final String OTP_RESEND_FAILED = "otp_resend_failed";
    public static final String OTP_SEND_FAILED = "otp_send_failed";
    public static final String ACCOUNT_VERIFICATION = "account_verification";
    public static final String SIGNUP_RESULT = "signup_result";
    public static final String TERMS_CLICKED = "terms_clicked";
    public static final String LANGUAGE_SELECTED = "language_selected";
    public static final String INTRO_SIGNIN = "intro_signin";
    public static final String ERROR_PAGE_SIGNIN = "error_page_signin";
    public static final String ERROR_PAGE_SIGNUP = "error_page_signup";
    public static final String ERROR_PAGE = "error_page";
    public static final String HOME_SIGNIN = "home_signin";
    public static final String HOME_SIGNUP = "home_signup";
    public static final String BANNER_CLICKED = "banner_clicked";
    public static final String DETAILS = "Details";
    /**
     * For example, "Home" + SEPARATOR + "Movies" gives "Home_Movies", and SIGNUP_RESULT +
     * SUFFIX_SUCCESS gives "signup_result_success".
     */
    public static final String SEPARATOR = "_";
    public static final String SUFFIX_SUCCESS = "_success";
    public static final String SUFFIX_FAILURE = "_failure";
    public static final String PARAM_COUNTRY = "country";
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_REASON = "reason";
    public static final String PARAM_CONTENT_TITLE = "content_title";
    public static final String PARAM_SEARCH_QUERY = "search_query";
    public static final String PARAM_TAB_NAME = "tab_name";
    public static final String PARAM_LANGUAGE = "language";
    public static final String PARAM_BANNER_TITLE = "banner_title";
    public static final String PARAM_BANNER_ID = "banner_id";
    public static final String PARAM_PRICE = "price";
    public static final String PARAM_PACKAGE_MASTER_NAME = "package_master_name";
    public static final String PARAM_PACKAGE_NAME = "package_name";

    /**
     * Kept as the application context rather than an activity, so this singleton doesn't hold a
     * closed screen in memory.
     */
    private Context context;
    private boolean cleverTapEnabled;

    /**
     * Synchronized so that two threads calling this for the first time can't each create an
     * instance.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /** Which services are on; called once by the application. */
    public void init(Context context, boolean firebase, boolean debug, boolean cleverTap, boolean appsFlyer,
                     boolean moEngage, boolean autoTrack) {
        // A null context means getCleverTap returns null even when cleverTap is true.
        this.context = context != null ? context.getApplicationContext() : null;
        cleverTapEnabled = cleverTap;
    }

    /** The CleverTap profile, or null while CleverTap is off or before init. */
    public CleverTapAPI getCleverTap() {
        // Needs both the switch and a context. CleverTap's default instance is looked up on every
        // call rather than cached here.
        return cleverTapEnabled && context != null ? CleverTapAPI.getDefaultInstance(context) : null;
    }

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Map<String, String> attributes) {
        // A null name is dropped without logging. Null attributes log only the name, e.g.
        // "otp_resent"; a map adds its text form, e.g. "otp_resent {reason=timeout}".
        if (name == null) {
            return;
        }
        AppLogger.debug("Analytics", name + (attributes != null ? " " + attributes : ""));
    }

}
