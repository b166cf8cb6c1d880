/*
 * Gathers shared string keys, content-type labels and defaults as static fields. Most strings are
 * non-final and can be reassigned at run time, and several booleans and numbers (the deep-link and
 * notification flags, maxProfileLimit, parentalPinExpiryMillis) are mutable process-wide state
 * rather than constants.
 */
package com.evberen.ott.utils;

import com.evberen.ottsdk.enums.Device;

public class AppConstants2 {

    public static String notRequired = "not_required";

    public static String myRecordingsLabel = "my_recordings";

    /**
     * Distinct key names, one per dialog field.
     */
    public static String inputStringKey  = "inputString";
    public static String dialogTypeKey  = "dialog_type";
    public static String dialogTitleKey = "dialog_title";
    public static String dialogSubtitleKey = "dialog_subtitle";
    public static String dialogSubtitle1Key = "dialog_subtitle1";
    public static String dialogMsgKey = "dialog_msg";
    public static String dialogImageUrlPathKey = "dialog_image_url_path";
    public static String dialogButtonLabel1Key  = "dialog_button_label1";
    public static String dialogButtonLabel2Key  = "dialog_button_label2";
    public static String dialogButtonLabel3Key  = "dialog_button_label3";

    /**
     * Boxed Boolean: it can be reassigned to null, and unboxing it then throws
     * NullPointerException.
     */
    public static Boolean falseFlag = false;

    public static int defaultCount = 5;
    public static boolean enabledByDefault = true;
    /**
     * One day: 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits an int literal before
     * widening to long.
     */
    public static long dayMillis = 86400000;
    public static int defaultSpan=2;
    public static boolean skipFirstRun = false;
    public static boolean forceUpdate = false;
    public static boolean hideBanner = false;
    public static boolean isLiveAllowed = false;

    public static String promotionEventName = "NPDI_App_promotion_BOF";

    public static String metaDdlEventName = "NPDI_App_MetaDDL_BOF";

    public static String viewControllerName = "WTViewController";

    /**
     * Final, unlike most fields here, so the device type cannot change at run time.
     */
    public static final Device deviceType = Device.MOBILE;

    public static String liveType = "live";

    public static String liveTvLabel = "live tv";

    public static String epgType = "epg";

    public static String previewType = "preview";

    public static String channelType = "channel";

    public static String tvodType = "tvod";
    public static String svodType = "svod";
    public static String avodType = "avod";

    public static String pauseBroadcastAction = "pause_broadcast";

    public static String resumeBroadcastAction = "resume_broadcast";

    public static String continueWatchingLabel = "continue watching";

    // Keys and defaults the screens use under these names; where a key stands above under
    // another name, this one is the same key.
    public static final String DIALOG_MESSAGE_KEY = "dialog_message_key";
    public static final String DIALOG_NEGATIVE_BUTTON_KEY = "dialog_negative_button_key";
    public static final String DIALOG_POSITIVE_BUTTON_KEY = "dialog_positive_button_key";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    /**
     * Takes the value of myRecordingsLabel, "my_recordings", once at class initialization;
     * reassigning myRecordingsLabel later does not change this final field.
     */
    public static final String KEY_RECORDINGS = myRecordingsLabel;
    public static final String OPTION_NUMBER_PREFIX = "option_number_prefix";
    public static final String OPTION_TABLE_VIEW_PREFIX = "option_table_view_prefix";
    public static final String OPTION_VIEW_PREFIX = "option_view_prefix";
    /**
     * Five minutes: 5 * 60 * 1000L = 300,000 ms.
     */
    public static final long PIN_VALIDITY_DURATION = 5 * 60 * 1000L;
    public static final String SUCCESS_HEADER_TEXT = "success_header_text";
    public static final String campaignMarkerOne = "campaign_marker_one";
    public static final String campaignMarkerTwo = "campaign_marker_two";
    /**
     * Mutable flag shared by the whole process; it starts false each time the process starts.
     */
    public static boolean deepLinkHandled = false;
    public static final String deepLinkMarker = "deep_link_marker";
    public static final String descriptionKey = "description_key";
    public static boolean fromNotification = false;
    public static final String imagePathKey = "image_path_key";
    public static boolean isDeepLinkPending = false;
    public static boolean isFromNotification = false;
    public static boolean isOneLinkShare = false;
    /**
     * Mutable default of 5 profiles.
     */
    public static int maxProfileLimit = 5;
    public static final String messageTitleKey = "message_title_key";
    public static final String navigationAction = "navigation_action";
    public static final String oneLinkHost = "one_link_host";
    /**
     * Zero until something assigns an expiry.
     */
    public static long parentalPinExpiryMillis = 0L;
    public static final String planSubtitleKey = "plan_subtitle_key";
    public static final String planTitleKey = "plan_title_key";
    public static final String playerAction = "player_action";
    public static boolean profilesEnabled = false;
    public static final String subTitle2Key = "sub_title2_key";
    public static final String subTitleKey = "sub_title_key";
    public static final String titleKey = "title_key";
}
