/*
 * Holds app-wide settings as mutable static fields with built-in defaults, and loadConfigs
 * overwrites them from the SDK's app configurations when the SDK instance, its application manager
 * and the configurations are all present. Each setting is replaced only when its config value is
 * non-null, so a missing key keeps the default or whatever an earlier load set. The parental
 * control popup message prefers a language-specific config when the version-2 flag is on.
 * ValidationUtils copies the mobile length limits into its own final fields when it is first
 * initialized, so loadConfigs must run before that for the loaded limits to reach it.
 */
package com.evberen.ott.utils;

import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.user.Configs;

public class AppConfig2 {
    //App configurable parameters
    //For OTP check
    public static boolean packageOtpMandatory = true;

    public static int parentalControlPinLength = 4;

    /**
     * Empty until loadConfigs finds a message, first in the language-specific config and then in
     * the main one.
     */
    public static String parentalControlPopupMessage = "";

    public static String defaultPlanUrl = "";

    /**
     * Flexi plan website url
     */
    public static String flexiPlanWebSiteUrl;

    /**
     * Juspay order status url
     */
    public static String jusPayOrderStatusUrl;

    public static boolean otpEnabled = true;

    /**
     * Valid mobile number regular expression
     */
    public static String validMobileRegex;

    /**
     * Raw "min,max" text from the config; loadConfigs splits it into mobileMinLength and
     * mobileMaxLength.
     */
    public static String mobileMinMaxLimit;

    /**
     * Minimum mobile number length
     */
    public static int mobileMinLength;

    /**
     * Maximum mobile number length
     */
    public static int mobileMaxLength;

    /**
     * Offline download expiry in milliseconds
     */
    public static long offlineDownloadExpiryMillis = 604800000L;

    /**
     * Offline content expiry in milliseconds
     */
    public static long offlineContentExpiryMillis = 86400000L;

    /**
     * Maximum number of offline downloads
     */
    public static int offlineDownloadsLimit = 10;

    /**
     * Mirrored into downloadsEnabled whenever loadConfigs reads this key; downloadsEnabled keeps
     * false otherwise.
     */
    public static boolean enableOfflineDownloads = true;

    public static boolean enableLanguageFilter = true;

    public static boolean enableContentPartnerFilter = true;

    public static boolean liveSdkEnabled = true;

    public static boolean vodSdkEnabled = true;

    public static boolean supportCpPopup = true;

    public static boolean configLoaded;
    /**
     * Loads the app configuration values from the SDK's app configurations, if available.
     */
    public static void loadConfigs(){
        // Only NullPointerException is caught and ignored, which ends the load with the fields set
        // so far kept. A NumberFormatException from the Integer.parseInt calls below is not caught
        // and leaves loadConfigs the same way, skipping the later settings.
        try {
            OttSDK sdk = OttSDK.getInstance();
            if (sdk != null && sdk.getApplicationManager() != null &&
                    sdk.getApplicationManager().getAppConfigurations() != null) {
                boolean isVersion2 = FeatureFlags.isVersion2 ;
                Configs config = sdk.getApplicationManager().getAppConfigurations();
                Configs config2 = null;
                // The language-specific config is looked up only with the version-2 flag on and a
                // multilingual list present; it can still come back null, which the popup message
                // step checks.
                if (isVersion2 && OTTApplication.multilingualConfigList != null) {
                    config2 = OTTApplication.getConfigForLanguage();
                }
                if (config.getFlexiPlanWebSiteUrl() != null) {
                    flexiPlanWebSiteUrl = config.getFlexiPlanWebSiteUrl();
                }
                if (config.getJusPayOrderStatusUrl() != null) {
                    jusPayOrderStatusUrl = config.getJusPayOrderStatusUrl();
                }
                if (config.getValidMobileRegex() != null) {
                    validMobileRegex = config.getValidMobileRegex();
                }
                if (config.getMobileMinMaxLimit() != null) {
                    mobileMinMaxLimit = config.getMobileMinMaxLimit();
                    // A value with no comma or a non-numeric part keeps the limits it could not
                    // read as they were.
                    String[] mobLimits = mobileMinMaxLimit.split(",");
                    // Example: "8,10" gives min 8 and max 10; ",12" skips the empty first part and
                    // sets only max to 12; "8" sets min to 8, and the missing second part throws
                    // ArrayIndexOutOfBoundsException, which is caught and leaves max unchanged.
                    try {
                        if (mobLimits[0] != null && mobLimits[0].length()>0) {
                            mobileMinLength = Integer.parseInt(mobLimits[0]);
                        }
                        if (mobLimits[1] != null && mobLimits[1].length()>0) {
                            mobileMaxLength = Integer.parseInt(mobLimits[1]);
                        }
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }else{
                    // With no limit key the limits fall back to 8 and 10, even over values from an
                    // earlier load.
                    mobileMinLength = 8;
                    mobileMaxLength = 10;
                }
                // Only "false" in any letter case clears the flag; any other value leaves it as it
                // is, and no later load sets it back to true.
                if (config.getPackageOtpMandatory() != null && config.getPackageOtpMandatory().equalsIgnoreCase("false")) {
                    packageOtpMandatory = false;
                }
                if (config.getOfflineDownloadExpiryDays() != null) {
                    // Days become milliseconds: "7" gives 7 * 86,400,000 = 604,800,000, the same
                    // as the default.
                    offlineDownloadExpiryMillis = Integer.parseInt(config.getOfflineDownloadExpiryDays()) * 24 * 60 * 60 * 1000L;
                }
                if (config.getOfflineContentExpiryTagInHours() != null) {
                    // Hours become milliseconds: "24" gives 86,400,000, the default.
                    offlineContentExpiryMillis = Integer.parseInt(config.getOfflineContentExpiryTagInHours()) * 60 * 60 * 1000L;
                }
                if (config.getOfflineDownloadsLimit() != null) {
                    offlineDownloadsLimit = Integer.parseInt(config.getOfflineDownloadsLimit());
                }
                if (config.getEnableOfflineDownloads() != null) {
                    // Boolean.parseBoolean yields true only for "true" in any letter case, so
                    // other text such as "1" or "yes" turns the feature off; the same holds for
                    // the flags below.
                    enableOfflineDownloads = Boolean.parseBoolean(config.getEnableOfflineDownloads());
                    downloadsEnabled = enableOfflineDownloads;
                }
                if (config.getEnableLanguageFilter() != null) {
                    enableLanguageFilter = Boolean.parseBoolean(config.getEnableLanguageFilter());
                }
                if (config.getEnableContentPartnerFilter() != null) {
                    enableContentPartnerFilter = Boolean.parseBoolean(config.getEnableContentPartnerFilter());
                }
                if (config.getLiveSdkEnabled() != null) {
                    liveSdkEnabled = Boolean.parseBoolean(config.getLiveSdkEnabled());
                }
                if (config.getVodSdkEnabled() != null) {
                    vodSdkEnabled = Boolean.parseBoolean(config.getVodSdkEnabled());
                }
                if (config.getSupportCpPopup() != null) {
                    supportCpPopup = Boolean.parseBoolean(config.getSupportCpPopup());
                }

                if (config.getParentalControlPinLength() != null) {
                    parentalControlPinLength = Integer.parseInt(config.getParentalControlPinLength());
                }

                // The language-specific message wins when present; otherwise the main config's
                // message is used, and with neither the previous value stays.
                if(isVersion2 && config2 != null && config2.getParentalControlPopupMessage() != null){
                    parentalControlPopupMessage = config2.getParentalControlPopupMessage();
                }else if (config.getParentalControlPopupMessage() != null) {
                    parentalControlPopupMessage = config.getParentalControlPopupMessage();
                }
            }
        }catch (NullPointerException e){

        }
    }

    // Keys and defaults the screens use under these names; where a key stands above under
    // another name, this one is the same key.
    public static boolean downloadsEnabled = false;
    public static boolean hotstarEpgEnabled = false;
    public static boolean hotstarSdkEnabled = false;
    public static boolean isPartnerNotificationEnabled = false;
    public static boolean reloadDetailsOnResume = false;
}
