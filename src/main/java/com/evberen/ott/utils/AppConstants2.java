package com.evberen.ott.utils;

import com.evberen.ottsdk.enums.Device;

/**
 * Shared keys, labels and defaults. Most of these are mutable statics, so assigning one changes it
 * for every reader in the process.
 */
public class AppConstants2 {

    public static String notRequired = "not_required";

    public static String myRecordingsLabel = "my_recordings";

    /**
     * Keys for the dialog's extras, which both the sender and the receiver must use unchanged.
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

    public static Boolean falseFlag = false;

    public static int defaultCount = 5;
    public static boolean enabledByDefault = true;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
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
}
