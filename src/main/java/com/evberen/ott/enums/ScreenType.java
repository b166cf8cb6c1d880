/*
 * Lists the app's screens, settings entries and pages as constants, each tied to a string. A
 * string-to-constant map is filled once at class load so getType can resolve a string back to a
 * screen. Lookup is exact and case-sensitive, and a string with no entry gives null.
 */
package com.evberen.ott.enums;

import java.util.HashMap;
import java.util.Map;

public enum ScreenType {
    SIGNIN("signin"),
    SIGNUP("signup"),
    SIGNUP2("signup2"),
    USER_PROFILE("user_profile"),
    MYACCOUNT("myaccount"),
    UPDATE_CARD("nav_updatecard"),
    OTP_VERIFY("otpverification"),
    MY_PROFILE("nav_profile"),
    BILLING_INFO("nav_billingInfo"),
    TRANSACTIONS("nav_transactions"),
    ADDRESS("nav_address"),
    UPDATE_MOBILE("nav_mobile"),
    UPDATE_EMAIL_MOBILE("nav_email_mobile"),
    UPDATE_PASSWORD("nav_password"),
    PROFILE_NAME("nav_name"),
    PROFILE_DOB("nav_dob"),
    PROFILE_GENDER("nav_gender"),
    PROFILE_EMAIL("nav_email"),
    FORGOT_PASSWORD("forgotpwd"),
    VIEW_LANGUAGES("nav_languages"),
    CONTENT_FILTER("nav_content_filter"),
    ACTIVATE_DEVICE("nav_activate_device"),
    MY_SWAG_UPLOADS("nav_swag_uploads"),
    ACCOUNT_SETTINGS("nav_account_settings"),
    APP_SETTINGS("nav_app_settings"),
    JOIN("nav_join"),
    ABOUTUS("nav_aboutus"),
    FAVOURITES("nav_favourites"),
    PURCHASED_ITEMS("nav_purchased_items"),
    REDEEM_VOUCHER("nav_redeem_voucher"),
    CONTACTUS("nav_contactus"),
    VERSION("nav_version"),
    ACCOUNT("nav_account"),
    CLOSED_CAPTION("nav_closed_caption"),
    ACTIVE_SCREENS("nav_active_screens"),
    FULL_SCREEN("nav_full_screen"),
    MY_QUESTIONS("nav_my_questions"),
    PAYMENT_METHOD("nav_payment_method"),
    PAYMENT_ORDER_SUMMARY("nav_payment_order_summary"),
    CHANGE_MOBILE_NUMBER("nav_change_mobile"),
    CHANGE_EMAIL_ID("nav_change_email"),
    CHANGE_FULL_NAME("nav_change_fullname"),
    RESET_PASSWORD("reset_password"),
    SUCCESS_RESET_PASSWORD("success_reset_password"),
    SHOW_COUNTRIES("countries_list"),
    SIGN_OUT("nav_sign_out"),
    ACTIVE_PACKAGES("nav_activePackages"),
    HELP_SCREEN("nav_help"),
    PAYMENTS_MAIN("nav_payments_main"),
    PAYMENTS("nav_payments"),
    ADD_NEWCARD("nav_add_newcard"),
    SAVED_CARDS("nav_saved_cards"),
    PAYMENT_GATEWAYS("nav_payment_gateways"),
    PAYPAL_PAYMENT("nav_paypal_payment"),
    SELECTEDPAYMENTS("nav_selectedpack"),
    MOBILEPAYMENT("nav_mobilepay"),
    EMAILPAYMENT("nav_emailpay"),
    CARDPAYMENT("nav_cardpayment"),
    GIFTPACK_SCREEN("nav_giftpack"),
    VIEW_FILTERS("nav_filterscreen"),
    EPG_FILTERS("nav_epgfilters"),
    /**
     * Shares nav_payment_gateways with PAYMENT_GATEWAYS. Because the map is filled in declaration
     * order and a later put replaces an earlier one, getType("nav_payment_gateways") returns
     * PAYMENT_GATEWAYS_SCREEN, never PAYMENT_GATEWAYS.
     */
    PAYMENT_GATEWAYS_SCREEN("nav_payment_gateways"),
    PACKAGES_MAIN("nav_packages_main"),

    MYLIBRARY("mylibrary_page"),
    MOVIES("movies_page"),
    TV("tv_page"),
    VIDEOS("videos_page"),
    SHOWS("tvshows_page"),
    HOME("home_page"),
    GUIDE("guide_page"),
    CATCHUP("catchup_page"),
    ON_DEMAND("ondemand_page"),
    MY_RECORDINGS("my_recordings_page"),
    SETTINGS("settings_page"),
    SEARCH("search_page"),
    DETAILS("details_page"),
    PLAYER("player_page"),
    HAMBURGER("hamburger_page"),
    PARTNERS_DETAILS("partners_details"),
    /**
     * Keys keep their mixed case as written, as with Network_page, WatchList_Page, nav_billingInfo
     * and nav_Fliter_Content; HashMap matching is exact, so getType("network_page") returns null.
     */
    NETWORK("Network_page"),
    VIEW_ALL("viewAll_page"),
    BOTTOM_OVERLAY("bottom_overlay"),
    WATCHLIST("WatchList_Page"),
    STRIPE("stripe"),
    MYDOWNLOADS("my_downloads"),
    OFFLINE_VIDEO("nav_offline_video"),
    VIDEO_QUALITY("nav_video_quality"),
    TERMS("nav_terms"),
    PRIVACY_PRIVACY("nav_privacy_policy"),
    COOKIE_POLICY("nav_cookies"),
    GRIEVANCE_REDRESSAL("nav_grievance_redressal"),
    FAQ("nav_faq"),
    COMPLAIANCE_REPORT("nav_compliance_report"),
    DAY_NIGHT_MODE("nav_daynight_mode"),

    /**
     * getType returns NONE only for the exact string none; an unmatched string gives null, not
     * NONE.
     */
    NONE("none"),

    USER_PROFILES("nav_user_profiles"),
    FILTER_CONTENT("nav_Fliter_Content"),
    CREATE_USER_PROFILES("nav_create_user_profiles"),
    FORGOT_PIN("nav_forgot_pin"),
    AFTER_DARK("nav_after_dark"),
    ENVIRONMENT_LIST("environment_list"),
    LOGIN_TYPE("login_type"),
    INSERT_PASSWORD("insert_password"),
    APP_THEME("nav_theme"),
    DOWNLOAD_QUALITY("nav_download_quality"),
    MY_QUESTION("my_question"),
    FULL_SCREEN_IMAGE("full_screen_image"),
    CREDIT_CARD("credit_card"),
    EMAIL_ADDRESS("email_address"),
    ORDER_SUMMARY("order_summary"),
    MOBILE("mobile"),
    ADD_CARD("add_card"),
    GIFT_PACKS("gift_packs"),
    PAY_PAL_PAYMENT("paypal_payment"),
    PACKAGES_SELECTED("packages_selected"),
    STRIPE_PAYMENT("stripe_payment"),
    NETWORK_CHANNELS("network_channels"),
    DOWNLOAD_VIEW("download_view"),
    APP_TOGGLES_FRAGMENT("app_toggles"),
    VIDEO_QUALITY_FRAGMENT("video_quality"),
    THEME_FRAGMENT("theme"),
    FAVORITE_FRAGMENT("favorite");


    /**
     * Set by the constructor; it is both what getValue returns and the key under which the static
     * block stores each constant in map.
     */
    String value = "";
    /**
     * Written only by the static block and read only by getType; when two constants share a
     * string, only the later one is kept.
     */
    private static Map<String, ScreenType> map = new HashMap<String, ScreenType>();

    static {
        // Runs after all constants exist and walks them in declaration order, which decides which
        // constant wins for a repeated string.
        for (ScreenType pageType : ScreenType.values()) {
            map.put(pageType.getValue(), pageType);
        }
    }

    ScreenType(String value1) {
        value = value1;
    }


    /**
     * Returns null for null, unknown strings and case mismatches. Callers must check for null
     * before switching on the result, since a switch on a null enum throws NullPointerException.
     */
    public static ScreenType getType(String toValue) {
        return map.get(toValue);
    }

    public  String getValue() {
        return value;
    }



}
