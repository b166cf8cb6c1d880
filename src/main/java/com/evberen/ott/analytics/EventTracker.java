/*
 * A process-wide dispatcher that sends each analytics event to Firebase and CleverTap, according
 * to the switches init sets. trackEvent builds one attribute map from the caller's attributes plus
 * the category, screen and content fields, then passes it to logFirebaseEvent and
 * pushCleverTapEvent. Each of those logs the event, then sends it only when its service is on, a
 * context is set and the name is non-null. onUserLogin reads the signed-in user from OttSDK and
 * gives each enabled service its identity. Until init runs, events are only logged.
 */
package com.evberen.ott.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.clevertap.android.sdk.CleverTapAPI;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Banner;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.User;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's analytics events to the services the application turned on: Firebase gets the
 * snake_case events (logFirebaseEvent), CleverTap the profile events (pushCleverTapEvent), and a
 * tracked screen event (trackEvent, trackContentClick) goes to both with its screen, category and
 * attributes. Every event is also written to the app log.
 */
public class EventTracker {
    // Event names and sources.
    public static final String VIEW_ALL = "ViewAll_";
    public static final String SOURCE_BANNER = "Banner";
    public static final String SIGNUP_CLICKED = "Signup_Clicked";
    public static final String SIGNIN_SUCCESS = "Signin_Success";
    public static final String SIGNUP_SUCCESS = "Signup_Success";
    public static final String SIGNIN_FAILURE = "Signin_Failure";
    public static final String SIGNIN_PAGE_VIEWED = "signin_page_viewed";
    public static final String CONTINUE_AS_GUEST = "continue_as_guest";
    public static final String OTP_REQUESTED = "otp_requested";
    public static final String OTP_RESENT = "otp_resent";
    public static final String SIGNUP_FAILURE = "Signup_Failure";
    public static final String SEARCH_RESULT_CLICKED = "Search_Result_Clicked";
    public static final String PLAYER_CONTENT_CLICKED = "Player_Content_Clicked";
    public static final String EPISODES = "Episodes";
    public static final String DETAILS_CONTROLS = "Details_Controls";
    public static final String NETWORK_SUFFIX = "_Network";
    public static final String FAVOURITES = "Favourites";
    public static final String PROMO_CODE_APPLIED = "Promo_Code_Applied";
    public static final String PACKAGE_SELECTED = "Package_Selected";
    public static final String PAYMENT_STATUS = "Payment_Status";
    public static final String DOWNLOADS = "Downloads";
    // Attribute names and values.
    public static final String ATTRIBUTE_USER_TYPE = "user_type";
    public static final String ATTRIBUTE_REASON = "reason";
    public static final String ATTRIBUTE_DETAILS_CONTROLS = "details_controls";
    public static final String ATTRIBUTE_EPISODE_NAME = "episode_name";
    public static final String ATTRIBUTE_PACKAGE_NAME = "package_name";
    public static final String ATTRIBUTE_PACKAGE_TYPE = "package_type";
    public static final String ATTRIBUTE_PRICE = "price";
    public static final String ATTRIBUTE_PURCHASE_TYPE = "purchase_type";
    public static final String ATTRIBUTE_GATEWAY = "gateway";
    public static final String ATTRIBUTE_PACKAGE_DURATION = "package_duration";
    public static final String ATTRIBUTE_STATUS = "status";
    public static final String ATTRIBUTE_ACTIONS = "actions";
    public static final String STATUS_SUCCESS = "Success";
    public static final String STATUS_FAILURE = "Failure";
    public static final String ACTION_ADD = "Add";
    public static final String ACTION_REMOVE = "Remove";
    public static final String USER_TYPE_MOBILE = "Mobile";
    public static final String USER_TYPE_EMAIL = "Email";
    // Categories (the screen part an event comes from).
    public static final String CATEGORY_BOTTOM_OVERLAY = "Bottom_Overlay";
    public static final String CATEGORY_PLAYER = "Player";
    public static final String SOURCE_PLAYER = "Player_Page";
    public static final String SOURCE_DETAILS = "Details_Page";
    public static final String SOURCE_DETAILS_TABS = "Details_Tabs";
    public static final String SOURCE_SEARCH = "Search";
    public static final String SOURCE_FAVOURITES = "My_Favourites";
    public static final String SOURCE_PURCHASES = "My_Purchases";
    public static final String CATEGORY_SIGNIN = "Signin";
    public static final String CATEGORY_SIGNUP = "Signup";
    public static final String SOURCE_EPG = "EPG";
    /**
     * This differs from EventAttributes.NOT_AVAILABLE, so a missing category reads "NA" while a
     * missing builder value reads "-1".
     */
    public static final String NOT_AVAILABLE = "NA";

    private static final String TAG = "EventTracker";
    private static EventTracker instance;

    /**
     * Kept as the application context, so this singleton doesn't hold a closed screen in memory.
     */
    private Context context;
    private boolean firebaseEnabled;
    private boolean cleverTapEnabled;

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /** Which services get the events; called once by the application. */
    public void init(Context context, boolean firebase, boolean debug, boolean cleverTap, boolean appsFlyer,
                     boolean moEngage, boolean autoTrack, boolean branch) {
        this.context = context != null ? context.getApplicationContext() : null;
        firebaseEnabled = firebase;
        cleverTapEnabled = cleverTap;
    }

    public void logFirebaseEvent(String name, HashMap<String, Object> attributes) {
        // Logged before the checks, so an event shows in the log even when Firebase is off or the
        // name is null.
        AppLogger.debug(TAG, name + " " + attributes);
        if (firebaseEnabled && context != null && name != null) {
            Bundle bundle = new Bundle();
            if (attributes != null) {
                for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                    // Every value is stored as text via String.valueOf, so numbers and booleans
                    // arrive as strings and a null value arrives as "null".
                    bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        }
    }

    public void pushCleverTapEvent(String name, HashMap<String, Object> attributes) {
        AppLogger.debug(TAG, name + " " + attributes);
        if (cleverTapEnabled && context != null && name != null) {
            // Unlike the Firebase path, the map is handed over without turning its values into
            // strings.
            CleverTapAPI.getDefaultInstance(context).pushEvent(name, attributes);
        }
    }

    /** A screen's event: the action with its category, the screen and the item's title and path. */
    public void trackEvent(ScreenType screenType, String tabName, Object item, Integer position, String action,
                           String category, HashMap<String, String> attributes) {
        // A new map on every call, so the caller's attributes map is never changed.
        HashMap<String, Object> event = new HashMap<>();
        if (attributes != null) {
            // The caller's attributes go in first. A caller key named "category", "screen",
            // "content_title" or "content_path" is therefore replaced by the value set below.
            event.putAll(attributes);
        }
        event.put("category", category != null ? category : NOT_AVAILABLE);
        if (screenType != null) {
            event.put("screen", screenType.getValue());
        }
        // For a Card, the title comes from its display and the path from its target, each only
        // when present. For a Banner, only its title is added. Any other item adds nothing.
        if (item instanceof Card && ((Card) item).getDisplay() != null) {
            event.put("content_title", ((Card) item).getDisplay().getTitle());
        }
        if (item instanceof Card && ((Card) item).getTarget() != null) {
            event.put("content_path", ((Card) item).getTarget().getPath());
        } else if (item instanceof Banner) {
            event.put("content_title", ((Banner) item).getTitle());
        }
        // The action is the event name for both services. A null action is logged but sent to
        // neither.
        logFirebaseEvent(action, event);
        pushCleverTapEvent(action, event);
    }

    /** A click on a content item, named by where it was (source) and the screen (category). */
    public void trackContentClick(ScreenType screenType, String tabName, Object item, Integer position, String source,
                                  String category) {
        // The source becomes the event name, with no extra attributes. For example,
        // SEARCH_RESULT_CLICKED with category SOURCE_SEARCH sends "Search_Result_Clicked" with
        // category "Search".
        trackEvent(screenType, tabName, item, position, source, category, null);
    }

    /** After sign-in: the services learn who the user is. */
    public void onUserLogin(FragmentActivity activity, HashMap<String, Object> profile) {
        User user = OttSDK.getInstance() != null ? OttSDK.getInstance().getPreferenceManager().getLoggedUser() : null;
        // Returns before sending anything when no one is signed in or init hasn't supplied a
        // context.
        if (user == null || context == null) {
            return;
        }
        HashMap<String, Object> identity = new HashMap<>();
        identity.put("Identity", String.valueOf(user.getUserId()));
        identity.put("Name", user.getName());
        identity.put("Email", user.getEmail());
        identity.put("Phone", user.getPhoneNumber());
        // The caller's profile entries go in after the four user fields, so a profile key such as
        // "Name" replaces the user's own value.
        if (profile != null) {
            identity.putAll(profile);
        }
        AppLogger.debug(TAG, "login " + identity);
        if (cleverTapEnabled) {
            CleverTapAPI.getDefaultInstance(context).onUserLogin(identity);
        }
        if (firebaseEnabled) {
            // Uses the same text form of the user id that CleverTap receives as "Identity".
            FirebaseAnalytics.getInstance(context).setUserId(String.valueOf(user.getUserId()));
        }
    }
}
