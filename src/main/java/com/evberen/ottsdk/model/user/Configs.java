/*
 * Holds one configuration payload as flat text, with every field a String. Gson reads each JSON
 * key named in @SerializedName straight into its private field, and the rest of the program reads
 * or replaces values through the getters and setters. JSON numbers and booleans arrive as their
 * text form and callers interpret them, while a nested object or array under any key makes Gson's
 * String adapter throw and fails the whole parse. Only getMaxdvrtime,
 * getNextVideoDisplayPercentage and getNextVideoDisplaySeconds turn text into numbers; each parses
 * on every call and falls back to -1 on null or unparsable text. A key missing from the payload
 * leaves its field null, and no call order is needed.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so the implicit no-arg constructor is the one Gson and
 * callers get, and every field starts null until a payload or a setter fills it. No field is
 * volatile and no method is synchronized, so an instance filled on one thread and read on another
 * depends on whatever hand-off the caller arranges. Neither equals nor hashCode is overridden, so
 * two instances built from identical payloads still compare unequal and hash by identity.
 */
public class Configs {

    @Expose
    @SerializedName("aboutUsPageUrl")
    private String aboutUsPageUrl;
    /**
     * Gson matches keys case-sensitively and ignores keys that have no field. For example,
     * {"accountUrl":"x","unknownKey":1} fills only this field and discards unknownKey without
     * error. getAccountUrl then returns "x" exactly as sent, with no trimming or format check.
     */
    @Expose
    @SerializedName("accountUrl")
    private String accountUrl;
    /**
     * These two titles come from separate keys. Nothing here falls back from one to the other, so
     * a payload that sends only one leaves the other null, and a caller that wants a shared
     * default must check each for null itself.
     */
    @Expose
    @SerializedName("activeScreensTitleFromPlayer")
    private String activeScreensTitleFromPlayer;
    @Expose
    @SerializedName("activeScreensTitleFromSettings")
    private String activeScreensTitleFromSettings;
    /**
     * Gson's String adapter keeps a JSON number as text. A value sent as 12345 is stored as
     * "12345", and one sent as 1.2e3 keeps that exact spelling rather than being normalized, so
     * string comparisons on this field depend on how the payload wrote the number.
     */
    @Expose
    @SerializedName("adVmapId")
    private String adVmapId;
    /**
     * A JSON boolean under this key is stored as "true" or "false", because the String adapter
     * converts booleans with Boolean.toString. A quoted "TRUE" from the payload stays uppercase,
     * so case handling belongs to the caller that compares the text.
     */
    @Expose
    @SerializedName("allowPaymentCoupons")
    private String allowPaymentCoupons;
    /**
     * The whole value is held as one String even if it carries several entries. Nothing in this
     * class splits, trims or deduplicates it, so any separator convention is owned by the code
     * that reads it, and a payload sending a JSON array here fails the parse instead.
     */
    @Expose
    @SerializedName("allowedCountriesList")
    private String allowedCountriesList;
    /**
     * Both bitrate limits are text with no typed getter, unlike maxdvrtime. A caller that needs a
     * number must parse it and guard against null and bad text itself, as getMaxdvrtime does with
     * its -1 fallback. Otherwise a missing key surfaces as a NumberFormatException at the call
     * site.
     */
    @Expose
    @SerializedName("allowedMaxHdStreamBitrate")
    private String allowedMaxHdStreamBitrate;
    @Expose
    @SerializedName("allowedMaxStreamBitrate")
    private String allowedMaxStreamBitrate;
    /**
     * Duration-style keys such as this one and the next are stored unparsed and carry no unit in
     * their type. The payload's text, for example "30", reaches callers unchanged, and whichever
     * unit the caller assumes decides its meaning.
     */
    @Expose
    @SerializedName("allowedPendingInAppReTryDuration")
    private String allowedPendingInAppReTryDuration;
    @Expose
    @SerializedName("allowedStreamInactiveDuration")
    private String allowedStreamInactiveDuration;
    @Expose
    @SerializedName("alternativeSiteUrl")
    private String alternativeSiteUrl;
    /**
     * The three keys sharing this prefix are independent fields. A payload that sends one message
     * but not the others leaves those null, and nothing here substitutes one message for another.
     */
    @Expose
    @SerializedName("amazonPaymentCancelInfoMessage")
    private String amazonPaymentCancelInfoMessage;
    @Expose
    @SerializedName("amazonPaymentUnsubscribeMessage")
    private String amazonPaymentUnsubscribeMessage;
    @Expose
    @SerializedName("amazonPaymentUpgradeMessage")
    private String amazonPaymentUpgradeMessage;
    @Expose
    @SerializedName("amazonSubscriptionUpgradeMsg")
    private String amazonSubscriptionUpgradeMsg;
    /**
     * Message and redirection keys in this run each map to their own field. Near-identical keys
     * differ only by their prefix or suffix, and Gson treats each as a distinct name, so a value
     * sent under one spelling never fills the other.
     */
    @Expose
    @SerializedName("androidBuyMessage")
    private String androidBuyMessage;
    @Expose
    @SerializedName("androidSettingsRedirectionUrl")
    private String androidSettingsRedirectionUrl;
    @Expose
    @SerializedName("androidSignupRedirectionUrl")
    private String androidSignupRedirectionUrl;
    @Expose
    @SerializedName("androidUpgradeMessage")
    private String androidUpgradeMessage;
    @Expose
    @SerializedName("androidtvBuyMessage")
    private String androidtvBuyMessage;
    @Expose
    @SerializedName("androidtvNoPlanMessageDescription")
    private String androidtvNoPlanMessageDescription;
    @Expose
    @SerializedName("androidtvNoPlanMessageText")
    private String androidtvNoPlanMessageText;
    /**
     * The error texts here are filled only when a payload is parsed into this object. An instance
     * that never received a payload returns null from both getters, and callers choose their own
     * fallback text.
     */
    @Expose
    @SerializedName("apiFailedErrorMessage")
    private String apiFailedErrorMessage;
    @Expose
    @SerializedName("appConfigurationErrorMessage")
    private String appConfigurationErrorMessage;
    /**
     * Size and format limits are accepted in any textual form. "5" and "5MB" are both stored and
     * returned verbatim, since this class enforces no pattern, so the caller that compares a file
     * against them defines the expected format.
     */
    @Expose
    @SerializedName("attachmentMaxSize")
    private String attachmentMaxSize;
    @Expose
    @SerializedName("attachmentSupportFormat")
    private String attachmentSupportFormat;
    @Expose
    @SerializedName("backupStreamDelaySecs")
    private String backupStreamDelaySecs;
    /**
     * The two ad unit keys differ only by the word Player. Each fills its own field, and there is
     * no link between them, so setting one through its setter leaves the other unchanged.
     */
    @Expose
    @SerializedName("bannerAdUnitIdAndroid")
    private String bannerAdUnitIdAndroid;
    @Expose
    @SerializedName("bannerAdUnitIdPlayerAndroid")
    private String bannerAdUnitIdPlayerAndroid;
    /**
     * The key is entirely lowercase, and Gson's key lookup is case-sensitive. A payload that wrote
     * bannersAutoScrollTime would leave this field null, and the annotation string has to keep the
     * exact lowercase spelling.
     */
    @Expose
    @SerializedName("bannersautoscrolltime")
    private String bannersautoscrolltime;
    /**
     * The three texts under this prefix are separate keys, read and written one by one. An object
     * may therefore hold a button label with no accompanying message text, and callers check each
     * for null.
     */
    @Expose
    @SerializedName("basicPlanButtonText")
    private String basicPlanButtonText;
    @Expose
    @SerializedName("basicPlanMessageDescription")
    private String basicPlanMessageDescription;
    @Expose
    @SerializedName("basicPlanMessageText")
    private String basicPlanMessageText;
    /**
     * The two button labels are independent strings. Nothing here requires them to be sent
     * together, so one may be null while the other holds text.
     */
    @Expose
    @SerializedName("buttonRecord")
    private String buttonRecord;
    @Expose
    @SerializedName("buttonStopRecord")
    private String buttonStopRecord;
    @Expose
    @SerializedName("callingNumber")
    private String callingNumber;
    @Expose
    @SerializedName("cancelFlowMetaInfo")
    private String cancelFlowMetaInfo;
    @Expose
    @SerializedName("cancelSubscriptionInfo")
    private String cancelSubscriptionInfo;
    @Expose
    @SerializedName("cardDetailsTitle")
    private String cardDetailsTitle;
    /**
     * This key, catchupTvMaxDays and supportCatchupTv are three separate fields. Nothing in this
     * class reconciles them, so a payload may send a day limit while the support key is missing,
     * and callers decide which one wins.
     */
    @Expose
    @SerializedName("catchup")
    private String catchup;
    @Expose
    @SerializedName("catchupTvMaxDays")
    private String catchupTvMaxDays;
    @Expose
    @SerializedName("changePlanAvailable")
    private String changePlanAvailable;
    @Expose
    @SerializedName("channelRecommendationText")
    private String channelRecommendationText;
    @Expose
    @SerializedName("checkBoxMessage")
    private String checkBoxMessage;
    @Expose
    @SerializedName("checkoutIsLive")
    private String checkoutIsLive;
    @Expose
    @SerializedName("checkoutPublicKey")
    private String checkoutPublicKey;
    @Expose
    @SerializedName("complianceReport")
    private String complianceReport;
    @Expose
    @SerializedName("contactUsPageUrl")
    private String contactUsPageUrl;
    @Expose
    @SerializedName("contentLanguagesMaxLimit")
    private String contentLanguagesMaxLimit;
    @Expose
    @SerializedName("cookiePolicyPageUrl")
    private String cookiePolicyPageUrl;
    @Expose
    @SerializedName("crashcourseDurationText")
    private String crashcourseDurationText;
    /**
     * The field name is in constant-style capitals, but it is an ordinary mutable instance field.
     * The JSON key is the camel-case "demoGatewayErrorMessage", and the accessors keep the
     * capitalized form as getDEMO_GATEWAY_ERROR_MESSAGE and setDEMO_GATEWAY_ERROR_MESSAGE.
     */
    @Expose
    @SerializedName("demoGatewayErrorMessage")
    private String DEMO_GATEWAY_ERROR_MESSAGE;
    @Expose
    @SerializedName("dealCityAndroidLicense")
    private String dealCityAndroidLicense;
    @Expose
    @SerializedName("dealCityUrlMobile")
    private String dealCityUrlMobile;
    /**
     * This key is all lowercase. As with bannersautoscrolltime, a camel-case spelling in the
     * payload would not match and would leave the field null.
     */
    @Expose
    @SerializedName("deeplinkurl")
    private String deeplinkurl;
    /**
     * Default languages arrive as one String. Any list structure inside it is not parsed here, so
     * a caller that needs separate entries splits the text by its own rule.
     */
    @Expose
    @SerializedName("defaultLanguages")
    private String defaultLanguages;
    /**
     * The mobile, tablet and TV banners are three unrelated fields. No device-based choice or
     * fallback happens in this class, so a null for one device's banner is returned as null even
     * when another banner is present.
     */
    @Expose
    @SerializedName("defaultMobileBanner")
    private String defaultMobileBanner;
    @Expose
    @SerializedName("defaultPagePath")
    private String defaultPagePath;
    @Expose
    @SerializedName("defaultTabletBanner")
    private String defaultTabletBanner;
    @Expose
    @SerializedName("defaultTvBanner")
    private String defaultTvBanner;
    @Expose
    @SerializedName("demoPackFeatureText")
    private String demoPackFeatureText;
    /**
     * The value is kept as text, so characters such as a leading plus sign survive exactly as
     * sent. Converting it to a number here would lose that formatting.
     */
    @Expose
    @SerializedName("dialCode")
    private String dialCode;
    /**
     * This key and enableLanguageFilter are separate fields with no rule linking them. Both can
     * hold values that read as conflicting, and resolving that is left to callers.
     */
    @Expose
    @SerializedName("disableLanguageBar")
    private String disableLanguageBar;
    @Expose
    @SerializedName("disableSigninPasscode")
    private String disableSigninPasscode;
    @Expose
    @SerializedName("displayLanguagesMaxLimit")
    private String displayLanguagesMaxLimit;
    /**
     * Each of the four tab keys maps to one String. Any list or selection encoded in it stays
     * unparsed here, and a payload sending a JSON array instead of a string fails the whole parse.
     */
    @Expose
    @SerializedName("displayTabsForCatchupSectionSelectedTab")
    private String displayTabsForCatchupSectionSelectedTab;
    @Expose
    @SerializedName("displayTabsForChannelDetails")
    private String displayTabsForChannelDetails;
    @Expose
    @SerializedName("displayTabsForChannelPerDayDetails")
    private String displayTabsForChannelPerDayDetails;
    @Expose
    @SerializedName("displayTabsForGrouplistDetails")
    private String displayTabsForGrouplistDetails;
    /**
     * The DVR button text and failure message are filled separately. Callers showing one should
     * not assume the other is present.
     */
    @Expose
    @SerializedName("dvrExceededStreamButtonText")
    private String dvrExceededStreamButtonText;
    @Expose
    @SerializedName("dvrExceededStreamFailureMessage")
    private String dvrExceededStreamFailureMessage;
    /**
     * The keys from enableBitrateFeature through enableOtpResendBtnIn all hold text. Whether
     * "true", "1" or anything else counts as on is decided by callers, and a missing key yields
     * null rather than false, so a direct equals call on the returned value needs a null check or
     * a constant-first comparison.
     */
    @Expose
    @SerializedName("enableBitrateFeature")
    private String enableBitrateFeature;
    @Expose
    @SerializedName("enableClosedcaptions")
    private String enableClosedcaptions;
    @Expose
    @SerializedName("enableContentPartnerFilter")
    private String enableContentPartnerFilter;
    @Expose
    @SerializedName("enableDebugAndroid")
    private String enableDebugAndroid;
    @Expose
    @SerializedName("enableGoogleInappupdate")
    private String enableGoogleInappupdate;
    @Expose
    @SerializedName("enableIntentLogs")
    private String enableIntentLogs;
    @Expose
    @SerializedName("enableLanguageFilter")
    private String enableLanguageFilter;
    @Expose
    @SerializedName("enableNdvr")
    private String enableNdvr;
    @Expose
    @SerializedName("enableOfflineDownloads")
    private String enableOfflineDownloads;
    @Expose
    @SerializedName("enableOtpResendBtnIn")
    private String enableOtpResendBtnIn;
    /**
     * The three encrypt keys are stored as plain text like the rest. This class performs no
     * encryption and takes no action on them; it only carries the values for other code to read.
     */
    @Expose
    @SerializedName("encryptAuthApi")
    private String encryptAuthApi;
    @Expose
    @SerializedName("encryptPackageApi")
    private String encryptPackageApi;
    @Expose
    @SerializedName("encryptStreamApi")
    private String encryptStreamApi;
    /**
     * The validity time is text. If a caller multiplies it into milliseconds after parsing, an
     * input such as "3600" becomes 3600000, but this class itself never converts or bounds it.
     */
    @Expose
    @SerializedName("externalBrowserValidityTimeInSec")
    private String externalBrowserValidityTimeInSec;
    @Expose
    @SerializedName("externalWebsiteUrl")
    private String externalWebsiteUrl;
    @Expose
    @SerializedName("faqPageUrl")
    private String faqPageUrl;
    /**
     * This FAQ key and faqPageUrl are separate fields, as is the showFaqPageAmazon key further
     * down. None is derived from another, and each may be null on its own.
     */
    @Expose
    @SerializedName("faqUrlAmazon")
    private String faqUrlAmazon;
    /**
     * The two favourites path keys differ by one word and fill different fields. A payload using
     * only one of them leaves the other null.
     */
    @Expose
    @SerializedName("favouriteMenuTargetPath")
    private String favouriteMenuTargetPath;
    @Expose
    @SerializedName("favouritesTargetPath")
    private String favouritesTargetPath;
    /**
     * This key and rating_screen_json are distinct fields fed by distinct keys. Any JSON inside
     * the text is not decoded here.
     */
    @Expose
    @SerializedName("feedbackRatingScreenJson")
    private String feedbackRatingScreenJson;
    @Expose
    @SerializedName("filterLanguagesList")
    private String filterLanguagesList;
    /**
     * Stored verbatim like every other field. An empty string from the payload stays "" and is not
     * turned into null, so callers may need to handle both.
     */
    @Expose
    @SerializedName("firetvEmptyPlans")
    private String firetvEmptyPlans;
    /**
     * The four flexi keys are each a separate URL-like text field. No URL parsing or validation
     * happens here, so malformed text reaches callers unchanged.
     */
    @Expose
    @SerializedName("flexiPlanRedirectionUrl")
    private String flexiPlanRedirectionUrl;
    @Expose
    @SerializedName("flexiPlanUrl")
    private String flexiPlanUrl;
    @Expose
    @SerializedName("flexiPlanWebSiteUrl")
    private String flexiPlanWebSiteUrl;
    @Expose
    @SerializedName("flexiSigninUrl")
    private String flexiSigninUrl;
    /**
     * Heading text for this flow is a single String. Any multi-part structure inside it is the
     * caller's to split.
     */
    @Expose
    @SerializedName("forgotPasswordHeadings")
    private String forgotPasswordHeadings;
    @Expose
    @SerializedName("forgotPasswordViaWebportal")
    private String forgotPasswordViaWebportal;
    @Expose
    @SerializedName("forwardRestrictionMessage")
    private String forwardRestrictionMessage;
    @Expose
    @SerializedName("freeTrialFeatureMessage")
    private String freeTrialFeatureMessage;
    @Expose
    @SerializedName("freetrialPromotionText")
    private String freetrialPromotionText;
    /**
     * The three SKU keys each hold a single string. If a payload lists several SKUs in one value,
     * splitting them is up to the reader; the field type here allows one text value only.
     */
    @Expose
    @SerializedName("googleInAppConsumableSku")
    private String googleInAppConsumableSku;
    @Expose
    @SerializedName("googleInAppNonConsumableSku")
    private String googleInAppNonConsumableSku;
    @Expose
    @SerializedName("googleInAppSubscriptionSku")
    private String googleInAppSubscriptionSku;
    /**
     * This update configuration and the enableGoogleInappupdate switch are separate keys. The
     * class does not tie them together, so either can be present without the other.
     */
    @Expose
    @SerializedName("googleInAppUpdateConfig")
    private String googleInAppUpdateConfig;
    @Expose
    @SerializedName("grievanceRedressalUrl")
    private String grievanceRedressalUrl;
    /**
     * Guide settings, error text and reload time are independent text fields. The reload time is
     * not parsed, so callers that need a number handle null and bad text themselves.
     */
    @Expose
    @SerializedName("guideDisplaySettings")
    private String guideDisplaySettings;
    @Expose
    @SerializedName("guideLoadErrorMessage")
    private String guideLoadErrorMessage;
    @Expose
    @SerializedName("guideReloadTimeWhenPowerOff")
    private String guideReloadTimeWhenPowerOff;
    /**
     * The value is expected as text, not a nested object. The payload must send it as an escaped
     * JSON string, because an unescaped object under this key makes Gson's String adapter throw
     * and aborts the whole parse. Decoding the inner JSON is left to callers.
     */
    @Expose
    @SerializedName("helpJsonString")
    private String helpJsonString;
    @Expose
    @SerializedName("helpPageUrl")
    private String helpPageUrl;
    /**
     * Each hide key here has a show key further down, for example showChannelRecommendationText.
     * They are separate fields, and nothing keeps a pair consistent, so a payload may set both or
     * neither.
     */
    @Expose
    @SerializedName("hideChannelRecommendationText")
    private String hideChannelRecommendationText;
    @Expose
    @SerializedName("hideEpgRecommendationText")
    private String hideEpgRecommendationText;
    @Expose
    @SerializedName("hideMainMenu")
    private String hideMainMenu;
    @Expose
    @SerializedName("hideMovieRecommendationText")
    private String hideMovieRecommendationText;
    @Expose
    @SerializedName("hideWebseriesRecommendationText")
    private String hideWebseriesRecommendationText;
    /**
     * These two path keys keep an unexpanded prefix, and the names are used as they stand. Their
     * setters take parameters named like the fields, which is why those setters qualify the
     * assignment with this.
     */
    @Expose
    @SerializedName("hmnImagePath")
    private String hmnImagePath;
    @Expose
    @SerializedName("hmnNetworkPath")
    private String hmnNetworkPath;
    /**
     * The test URL and the button texts in this run are plain strings. Nothing here checks that a
     * URL is present when its button text is.
     */
    @Expose
    @SerializedName("homePageTestUrl")
    private String homePageTestUrl;
    @Expose
    @SerializedName("homePageTopButton")
    private String homePageTopButton;
    @Expose
    @SerializedName("homeTestButtonText")
    private String homeTestButtonText;
    /**
     * The idle duration, its button text and its exceeded message come from three keys. The
     * duration stays text with no typed getter, so the caller that times idleness parses it.
     */
    @Expose
    @SerializedName("idleDurationLive")
    private String idleDurationLive;
    @Expose
    @SerializedName("idleDurationLiveButtonText")
    private String idleDurationLiveButtonText;
    @Expose
    @SerializedName("idleDurationLiveExceededMessage")
    private String idleDurationLiveExceededMessage;
    @Expose
    @SerializedName("imageUrlForPaymentInstructions")
    private String imageUrlForPaymentInstructions;
    /**
     * Version keys such as this one, introVideoVersion and paymentsimageversion are kept as text.
     * Comparing them as strings orders "10" before "9", so a caller that needs numeric order has
     * to parse them first.
     */
    @Expose
    @SerializedName("imageversion")
    private String imageversion;
    @Expose
    @SerializedName("instructionsForPayment")
    private String instructionsForPayment;
    /**
     * This single field is reached through two getter names, getInterstitialAdsTag and
     * getIntestitialAdsTag, and through two setter names. A write through either setter is seen by
     * both getters, because every one of them touches only this field.
     */
    @Expose
    @SerializedName("interstitialAdsTag")
    private String interstitialAdsTag;
    @Expose
    @SerializedName("interstitialStaticPopup")
    private String interstitialStaticPopup;
    /**
     * The intro video URL and version are separate keys. Nothing here checks that a version
     * accompanies a URL.
     */
    @Expose
    @SerializedName("introVideoUrl")
    private String introVideoUrl;
    @Expose
    @SerializedName("introVideoVersion")
    private String introVideoVersion;
    @Expose
    @SerializedName("introimageurl")
    private String introimageurl;
    /**
     * The keys starting with "is" map to String fields, so their accessors are getIsCallSupported
     * and the like. There is no boolean-style isX accessor, and JavaBeans-style tools see them as
     * String properties.
     */
    @Expose
    @SerializedName("isCallSupported")
    private String isCallSupported;
    @Expose
    @SerializedName("isFacebookLoginSupported")
    private String isFacebookLoginSupported;
    @Expose
    @SerializedName("isOTPAutoDetect")
    private String isOTPAutoDetect;
    @Expose
    @SerializedName("isOTPSupported")
    private String isOTPSupported;
    @Expose
    @SerializedName("isOtpSkippable")
    private String isOtpSkippable;
    @Expose
    @SerializedName("isPictureInPictureEnabled")
    private String isPictureInPictureEnabled;
    @Expose
    @SerializedName("isSkipIntroEnabled")
    private String isSkipIntroEnabled;
    @Expose
    @SerializedName("isSocialMediaSharingSupported")
    private String isSocialMediaSharingSupported;
    @Expose
    @SerializedName("isTopMenuAndroidtv")
    private String isTopMenuAndroidtv;
    @Expose
    @SerializedName("isTopMenuTv")
    private String isTopMenuTv;
    /**
     * The link keys in this run are stored as sent, with no scheme check. A caller opening one
     * must handle null and malformed text itself.
     */
    @Expose
    @SerializedName("jioStoreAppLink")
    private String jioStoreAppLink;
    @Expose
    @SerializedName("jusPayOrderStatusUrl")
    private String jusPayOrderStatusUrl;
    @Expose
    @SerializedName("klikkVideoAnalyticsUrl")
    private String klikkVideoAnalyticsUrl;
    @Expose
    @SerializedName("landingPageImageMobileUrl")
    private String landingPageImageMobileUrl;
    @Expose
    @SerializedName("landingPageImageUrl")
    private String landingPageImageUrl;
    /**
     * The scroll info text is one String. Any structure inside it is not decoded in this class.
     */
    @Expose
    @SerializedName("liveChannelScrollInfo")
    private String liveChannelScrollInfo;
    /**
     * The two live-now keys are separate texts. A caller that combines them, for example a delay
     * plus a random extra up to the max, must parse both and decide what happens when either is
     * null.
     */
    @Expose
    @SerializedName("liveNowDelayTimeInSecs")
    private String liveNowDelayTimeInSecs;
    @Expose
    @SerializedName("liveNowRandomNumberMaxInSecs")
    private String liveNowRandomNumberMaxInSecs;
    @Expose
    @SerializedName("liveProgressBarRefreshInSecs")
    private String liveProgressBarRefreshInSecs;
    /**
     * This key and vodSdkEnabled further down are independent. Each holds whatever text was sent,
     * and neither is read as a boolean here.
     */
    @Expose
    @SerializedName("liveSdkEnabled")
    private String liveSdkEnabled;
    /**
     * The max-limit keys in this file, such as this one, moviesMaxLimit and videosMaxLimit, have
     * no typed getter. Each returns raw text that callers parse.
     */
    @Expose
    @SerializedName("livetvChannelsMaxLimit")
    private String livetvChannelsMaxLimit;
    /**
     * The three lms keys are separate values, used as named. Two hold URL-like text and one holds
     * message text, all returned unchanged.
     */
    @Expose
    @SerializedName("lmsApiUrl")
    private String lmsApiUrl;
    @Expose
    @SerializedName("lmsEntryUrl")
    private String lmsEntryUrl;
    @Expose
    @SerializedName("lmsUserNotAvailable")
    private String lmsUserNotAvailable;
    /**
     * The local polling interval and URL here are distinct from the pollIntervalInMillis key
     * further down. Each is read independently, and none falls back to another.
     */
    @Expose
    @SerializedName("localAdStream")
    private String localAdStream;
    @Expose
    @SerializedName("localNowPollingInterval")
    private String localNowPollingInterval;
    @Expose
    @SerializedName("localNowPollingUrl")
    private String localNowPollingUrl;
    @Expose
    @SerializedName("manageProfilesMessageTv")
    private String manageProfilesMessageTv;
    /**
     * The banner count is text. Parsing "5" gives 5, but the class does not check for a negative
     * or empty value, so that is up to the caller.
     */
    @Expose
    @SerializedName("maxBannersInPage")
    private String maxBannersInPage;
    @Expose
    @SerializedName("maxBitRate")
    private String maxBitRate;
    @Expose
    @SerializedName("maxDvrDisplayText")
    private String maxDvrDisplayText;
    /**
     * This key and otpMaxLength further down are two distinct keys with separate fields and
     * accessors. A payload may send either, both or neither, and nothing here copies one into the
     * other.
     */
    @Expose
    @SerializedName("maxOTPLength")
    private String maxOTPLength;
    /**
     * This is the only field with a getter that returns long. The setter still accepts the raw
     * String, and parsing happens later in getMaxdvrtime on every read.
     */
    @Expose
    @SerializedName("maxdvrtime")
    private String maxdvrtime;
    @Expose
    @SerializedName("minDurationToShowUpnext")
    private String minDurationToShowUpnext;
    @Expose
    @SerializedName("mobileMinMaxLimit")
    private String mobileMinMaxLimit;
    @Expose
    @SerializedName("movieDetailsRecommendationText")
    private String movieDetailsRecommendationText;
    @Expose
    @SerializedName("moviePlayerRecommendationText")
    private String moviePlayerRecommendationText;
    @Expose
    @SerializedName("moviesMaxLimit")
    private String moviesMaxLimit;
    @Expose
    @SerializedName("multiLanguageJson")
    private String multiLanguageJson;
    @Expose
    @SerializedName("myPurchasesTargetPathMobiles")
    private String myPurchasesTargetPathMobiles;
    @Expose
    @SerializedName("myPurchasesTargetPathTv")
    private String myPurchasesTargetPathTv;
    @Expose
    @SerializedName("networkSwitchPopupMsg")
    private String networkSwitchPopupMsg;
    /**
     * The percentage and seconds keys are the two fields read through int-returning getters. The
     * display-type key after them stays raw text.
     */
    @Expose
    @SerializedName("nextVideoDisplayPercentage")
    private String nextVideoDisplayPercentage;
    @Expose
    @SerializedName("nextVideoDisplaySeconds")
    private String nextVideoDisplaySeconds;
    @Expose
    @SerializedName("nextVideoDisplayType")
    private String nextVideoDisplayType;
    @Expose
    @SerializedName("noPlanButtonText")
    private String noPlanButtonText;
    @Expose
    @SerializedName("noPlanMessageDescription")
    private String noPlanMessageDescription;
    @Expose
    @SerializedName("noPlanMessageText")
    private String noPlanMessageText;
    @Expose
    @SerializedName("noRecordedData")
    private String noRecordedData;
    /**
     * The offline expiry and limit values are text without typed getters. Units such as hours or
     * days exist only in the key names, not in any conversion here.
     */
    @Expose
    @SerializedName("offlineContentExpiryTagInHours")
    private String offlineContentExpiryTagInHours;
    @Expose
    @SerializedName("offlineDownloadExpiryDays")
    private String offlineDownloadExpiryDays;
    @Expose
    @SerializedName("offlineDownloadsLimit")
    private String offlineDownloadsLimit;
    @Expose
    @SerializedName("orangeSmsCode")
    private String orangeSmsCode;
    @Expose
    @SerializedName("orangeSmsText")
    private String orangeSmsText;
    /**
     * This key and otpMinLength are stored independently, with no check that the minimum does not
     * exceed the maximum. Values "8" and "4" are kept as sent, even in that order.
     */
    @Expose
    @SerializedName("otpMaxLength")
    private String otpMaxLength;
    @Expose
    @SerializedName("otpMinLength")
    private String otpMinLength;
    @Expose
    @SerializedName("otpSource")
    private String otpSource;
    /**
     * The package keys in this run are independent strings. The mandatory and proceed keys are
     * text like the rest, not booleans.
     */
    @Expose
    @SerializedName("packageFreeTrailDescription")
    private String packageFreeTrailDescription;
    @Expose
    @SerializedName("packageOtpMandatory")
    private String packageOtpMandatory;
    @Expose
    @SerializedName("packageProceedToSignup")
    private String packageProceedToSignup;
    @Expose
    @SerializedName("packagePromotionMessage")
    private String packagePromotionMessage;
    @Expose
    @SerializedName("packagename")
    private String packagename;
    @Expose
    @SerializedName("packagesMaxLimit")
    private String packagesMaxLimit;
    /**
     * The row count is text. A caller that uses it as a page size parses it and decides what to do
     * with null or "0".
     */
    @Expose
    @SerializedName("pageRowCount")
    private String pageRowCount;
    @Expose
    @SerializedName("parentalControlMessageTv")
    private String parentalControlMessageTv;
    /**
     * The PIN length is text. A caller that enforces it must parse it and decide the behaviour on
     * null, since the class supplies no default length.
     */
    @Expose
    @SerializedName("parentalControlPinLength")
    private String parentalControlPinLength;
    @Expose
    @SerializedName("parentalControlPopupMessage")
    private String parentalControlPopupMessage;
    /**
     * The passcode JSON is held as one escaped string, as with helpJsonString. An unescaped object
     * here would fail the whole parse.
     */
    @Expose
    @SerializedName("passcodeJson")
    private String passcodeJson;
    @Expose
    @SerializedName("passcodeUrl")
    private String passcodeUrl;
    @Expose
    @SerializedName("passwordPageTitle")
    private String passwordPageTitle;
    /**
     * The pattern text is returned exactly as sent and is never compiled here. A malformed pattern
     * would surface only where a caller passes it to a regex compiler, and that caller would see
     * the exception.
     */
    @Expose
    @SerializedName("passwordRegEx")
    private String passwordRegEx;
    @Expose
    @SerializedName("payPerViewMoviesMaxLimit")
    private String payPerViewMoviesMaxLimit;
    /**
     * The timeout is text with no unit conversion. A caller that schedules with it parses it and
     * supplies its own fallback for null.
     */
    @Expose
    @SerializedName("paymentTimeout")
    private String paymentTimeout;
    @Expose
    @SerializedName("paymentmessages")
    private String paymentmessages;
    @Expose
    @SerializedName("paymentsimageurl")
    private String paymentsimageurl;
    @Expose
    @SerializedName("paymentsimageversion")
    private String paymentsimageversion;
    /**
     * The two retry failure messages and the success message are three separate keys. The numeric
     * suffixes are part of the key strings, so they must match exactly.
     */
    @Expose
    @SerializedName("pendingInAppReTryFailureMessage1")
    private String pendingInAppReTryFailureMessage1;
    @Expose
    @SerializedName("pendingInAppReTryFailureMessage2")
    private String pendingInAppReTryFailureMessage2;
    @Expose
    @SerializedName("pendingInAppReTrySuccessfulMessage")
    private String pendingInAppReTrySuccessfulMessage;
    /**
     * The launch switch and the device list are separate fields. The device list is one String
     * that callers split if needed, and no device matching happens here.
     */
    @Expose
    @SerializedName("playLastChannelOnLaunch")
    private String playLastChannelOnLaunch;
    @Expose
    @SerializedName("playLastChannelOnLaunchDevices")
    private String playLastChannelOnLaunchDevices;
    @Expose
    @SerializedName("playStoreLink")
    private String playStoreLink;
    @Expose
    @SerializedName("pnData")
    private String pnData;
    /**
     * This interval is distinct from localNowPollingInterval. Both remain text, so each caller
     * parses the one it needs.
     */
    @Expose
    @SerializedName("pollIntervalInMillis")
    private String pollIntervalInMillis;
    @Expose
    @SerializedName("popularSectionCodes")
    private String popularSectionCodes;
    @Expose
    @SerializedName("previewEndMsg")
    private String previewEndMsg;
    @Expose
    @SerializedName("pricePointDisclaimer")
    private String pricePointDisclaimer;
    /**
     * The zone name and its offset are separate strings. Neither is validated as a time zone or
     * converted into one here, so they can disagree without any error.
     */
    @Expose
    @SerializedName("primaryTimeZone")
    private String primaryTimeZone;
    @Expose
    @SerializedName("primaryTimeZoneOffset")
    private String primaryTimeZoneOffset;
    @Expose
    @SerializedName("privacyPolicyPageUrl")
    private String privacyPolicyPageUrl;
    /**
     * This key uses snake_case, unlike most keys here. The field and its accessors,
     * getRating_screen_json and setRating_screen_json, keep the underscores.
     */
    @Expose
    @SerializedName("rating_screen_json")
    private String rating_screen_json;
    @Expose
    @SerializedName("recordFormUpgradeControl")
    private String recordFormUpgradeControl;
    /**
     * The three record status keys are independent labels. Nothing here maps a recording state to
     * one of them; callers choose which label to show.
     */
    @Expose
    @SerializedName("recordStatusRecorded")
    private String recordStatusRecorded;
    @Expose
    @SerializedName("recordStatusRecording")
    private String recordStatusRecording;
    @Expose
    @SerializedName("recordStatusScheduled")
    private String recordStatusScheduled;
    @Expose
    @SerializedName("redeemVoucher")
    private String redeemVoucher;
    @Expose
    @SerializedName("redeemVoucherLink")
    private String redeemVoucherLink;
    /**
     * The resend limit is text. A caller counting resends parses it and decides what null means,
     * since the class gives no default.
     */
    @Expose
    @SerializedName("resendOtpLimit")
    private String resendOtpLimit;
    @Expose
    @SerializedName("rewindRestrictionMessage")
    private String rewindRestrictionMessage;
    @Expose
    @SerializedName("rokuGuideChannelImagePath")
    private String rokuGuideChannelImagePath;
    @Expose
    @SerializedName("rokuHmnNetworkIds")
    private String rokuHmnNetworkIds;
    @Expose
    @SerializedName("rokuPaymentCancelInfoMessage")
    private String rokuPaymentCancelInfoMessage;
    @Expose
    @SerializedName("rokuPaymentUnsubscribeMessage")
    private String rokuPaymentUnsubscribeMessage;
    @Expose
    @SerializedName("rokuPaymentUpgradeMessage")
    private String rokuPaymentUpgradeMessage;
    /**
     * The live and test ids are two keys and two fields. Nothing in this class chooses between
     * them, and any live-or-test switch lives with the caller.
     */
    @Expose
    @SerializedName("rpayLiveId")
    private String rpayLiveId;
    @Expose
    @SerializedName("rpayTestId")
    private String rpayTestId;
    @Expose
    @SerializedName("sabotMenus")
    private String sabotMenus;
    @Expose
    @SerializedName("salesTaxText")
    private String salesTaxText;
    @Expose
    @SerializedName("savedCardsImagePath")
    private String savedCardsImagePath;
    /**
     * The search replacement text and the static menu text are plain strings. No replacement is
     * applied here.
     */
    @Expose
    @SerializedName("searchReplaceString")
    private String searchReplaceString;
    @Expose
    @SerializedName("searchStaticMenus")
    private String searchStaticMenus;
    /**
     * The refresh list is one String. Any section codes inside it are separated and matched by the
     * caller, in the same way as popularSectionCodes.
     */
    @Expose
    @SerializedName("sectionsToBeRefreshed")
    private String sectionsToBeRefreshed;
    @Expose
    @SerializedName("settingMenuOptionTv")
    private String settingMenuOptionTv;
    @Expose
    @SerializedName("shofolioButtonsInfo")
    private String shofolioButtonsInfo;
    /**
     * The show keys from here through showWebseriesRecommendationText are all text switches. Each
     * is independent of the others and of the matching hide keys above.
     */
    @Expose
    @SerializedName("showAvailablecontent")
    private String showAvailablecontent;
    @Expose
    @SerializedName("showBannerPartnerIcon")
    private String showBannerPartnerIcon;
    @Expose
    @SerializedName("showBannerTitle")
    private String showBannerTitle;
    @Expose
    @SerializedName("showBanners")
    private String showBanners;
    @Expose
    @SerializedName("showCancelPackage")
    private String showCancelPackage;
    @Expose
    @SerializedName("showChannelRecommendationText")
    private String showChannelRecommendationText;
    @Expose
    @SerializedName("showCrashcoursePacks")
    private String showCrashcoursePacks;
    @Expose
    @SerializedName("showCtAppInbox")
    private String showCtAppInbox;
    @Expose
    @SerializedName("showDealCityAndroid")
    private String showDealCityAndroid;
    @Expose
    @SerializedName("showEpgRecommendationText")
    private String showEpgRecommendationText;
    @Expose
    @SerializedName("showFaqPageAmazon")
    private String showFaqPageAmazon;
    @Expose
    @SerializedName("showGuideDayshiftShortcuts")
    private String showGuideDayshiftShortcuts;
    @Expose
    @SerializedName("showMovieRecommendationText")
    private String showMovieRecommendationText;
    @Expose
    @SerializedName("showOrderSummaryChkBox")
    private String showOrderSummaryChkBox;
    @Expose
    @SerializedName("showPackages")
    private String showPackages;
    @Expose
    @SerializedName("showPackagesInTvs")
    private String showPackagesInTvs;
    @Expose
    @SerializedName("showSignup")
    private String showSignup;
    @Expose
    @SerializedName("showSonicDealcityAndroid")
    private String showSonicDealcityAndroid;
    @Expose
    @SerializedName("showStreamBitRate")
    private String showStreamBitRate;
    @Expose
    @SerializedName("showWatermark")
    private String showWatermark;
    @Expose
    @SerializedName("showWebseriesRecommendationText")
    private String showWebseriesRecommendationText;
    /**
     * The OTP-mandatory keys for sign-in, sign-up, stream and package are four separate fields. No
     * rule here applies one to another.
     */
    @Expose
    @SerializedName("signinOtpMandatory")
    private String signinOtpMandatory;
    @Expose
    @SerializedName("signinPageInfo")
    private String signinPageInfo;
    @Expose
    @SerializedName("signinTitle")
    private String signinTitle;
    /**
     * The sign-in-with-code data is held as a single string. Any structure inside it is decoded
     * elsewhere, if at all.
     */
    @Expose
    @SerializedName("signinWithCodePageData")
    private String signinWithCodePageData;
    /**
     * The two free-trial description keys differ only by their suffix. A payload that sends just
     * one leaves the other null, with no fallback between them.
     */
    @Expose
    @SerializedName("signupFreeTrailDescription")
    private String signupFreeTrailDescription;
    @Expose
    @SerializedName("signupFreeTrailDescriptionAmazon")
    private String signupFreeTrailDescriptionAmazon;
    @Expose
    @SerializedName("signupHmnAddonPromotion")
    private String signupHmnAddonPromotion;
    @Expose
    @SerializedName("signupInfoData")
    private String signupInfoData;
    @Expose
    @SerializedName("signupOtpMandatory")
    private String signupOtpMandatory;
    @Expose
    @SerializedName("signupPackagePromotion")
    private String signupPackagePromotion;
    @Expose
    @SerializedName("signupTitle")
    private String signupTitle;
    /**
     * The key spells URL in capitals. Because Gson matches keys case-sensitively, a payload
     * sending "siteUrl" would not fill this field.
     */
    @Expose
    @SerializedName("siteURL")
    private String siteURL;
    @Expose
    @SerializedName("splashimageurl")
    private String splashimageurl;
    @Expose
    @SerializedName("startOverTextMessage")
    private String startOverTextMessage;
    @Expose
    @SerializedName("staticPagePaths")
    private String staticPagePaths;
    /**
     * The message keys come in pairs that differ only by the Eng or Pot suffix. The class stores
     * each pair independently and never picks between them, so language selection belongs to the
     * caller.
     */
    @Expose
    @SerializedName("streamErrMsg1Eng")
    private String streamErrMsg1Eng;
    @Expose
    @SerializedName("streamErrMsg1Pot")
    private String streamErrMsg1Pot;
    @Expose
    @SerializedName("streamErrMsg2Eng")
    private String streamErrMsg2Eng;
    @Expose
    @SerializedName("streamErrMsg2Pot")
    private String streamErrMsg2Pot;
    /**
     * The inactive-stream button, message and popup duration are three keys. The duration stays
     * text, alongside allowedStreamInactiveDuration, and nothing here relates the two.
     */
    @Expose
    @SerializedName("streamInactiveButtonText")
    private String streamInactiveButtonText;
    @Expose
    @SerializedName("streamInactiveMessage")
    private String streamInactiveMessage;
    @Expose
    @SerializedName("streamInactivePopupDuration")
    private String streamInactivePopupDuration;
    @Expose
    @SerializedName("streamOtpMandatory")
    private String streamOtpMandatory;
    /**
     * This is stored and returned as sent. Like every exposed field, it is included when the
     * object is serialized back out with Gson.
     */
    @Expose
    @SerializedName("stripeKey")
    private String stripeKey;
    @Expose
    @SerializedName("subscriptionUrl")
    private String subscriptionUrl;
    /**
     * The support keys from here through supportedVideoAnalytics are each a text switch read by
     * its own getter. None is derived from another, and a missing key reads as null.
     */
    @Expose
    @SerializedName("supportAppleLogin")
    private String supportAppleLogin;
    @Expose
    @SerializedName("supportAppsFlyer")
    private String supportAppsFlyer;
    @Expose
    @SerializedName("supportBannerAds")
    private String supportBannerAds;
    @Expose
    @SerializedName("supportBranchIo")
    private String supportBranchIo;
    @Expose
    @SerializedName("supportCatchupTv")
    private String supportCatchupTv;
    @Expose
    @SerializedName("supportChromecast")
    private String supportChromecast;
    @Expose
    @SerializedName("supportCleverTap")
    private String supportCleverTap;
    @Expose
    @SerializedName("supportCoachScreen")
    private String supportCoachScreen;
    @Expose
    @SerializedName("supportCpPopup")
    private String supportCpPopup;
    @Expose
    @SerializedName("supportDayNightTheme")
    private String supportDayNightTheme;
    @Expose
    @SerializedName("supportFirebase")
    private String supportFirebase;
    @Expose
    @SerializedName("supportGoogleLogin")
    private String supportGoogleLogin;
    @Expose
    @SerializedName("supportInterstitialAds")
    private String supportInterstitialAds;
    @Expose
    @SerializedName("supportLivetv")
    private String supportLivetv;
    @Expose
    @SerializedName("supportLivetvEpg")
    private String supportLivetvEpg;
    @Expose
    @SerializedName("supportLocalAds")
    private String supportLocalAds;
    @Expose
    @SerializedName("supportMoengage")
    private String supportMoengage;
    @Expose
    @SerializedName("supportMovies")
    private String supportMovies;
    @Expose
    @SerializedName("supportMultipleDisplayLanguages")
    private String supportMultipleDisplayLanguages;
    @Expose
    @SerializedName("supportMyreco")
    private String supportMyreco;
    @Expose
    @SerializedName("supportNativeAds")
    private String supportNativeAds;
    @Expose
    @SerializedName("supportPayPerViewMovies")
    private String supportPayPerViewMovies;
    @Expose
    @SerializedName("supportTvshows")
    private String supportTvshows;
    @Expose
    @SerializedName("supportVideoAds")
    private String supportVideoAds;
    @Expose
    @SerializedName("supportVideos")
    private String supportVideos;
    @Expose
    @SerializedName("supportedVideoAnalytics")
    private String supportedVideoAnalytics;
    /**
     * The upload and test-button keys are independent strings. Neither affects any other field.
     */
    @Expose
    @SerializedName("swagUploadSupport")
    private String swagUploadSupport;
    @Expose
    @SerializedName("takeAtestButtonText")
    private String takeAtestButtonText;
    @Expose
    @SerializedName("taxMessage")
    private String taxMessage;
    /**
     * The four tenant keys are plain strings. The class ties none of them to the others, so a code
     * may be present without a name or logo.
     */
    @Expose
    @SerializedName("tenantCode")
    private String tenantCode;
    @Expose
    @SerializedName("tenantLogo")
    private String tenantLogo;
    @Expose
    @SerializedName("tenantName")
    private String tenantName;
    @Expose
    @SerializedName("tenantSchema")
    private String tenantSchema;
    @Expose
    @SerializedName("termsConditionsPageUrl")
    private String termsConditionsPageUrl;
    /**
     * The colour list is one String. Any list format inside it is parsed by the caller, and
     * nothing here validates colour syntax.
     */
    @Expose
    @SerializedName("themeColoursList")
    private String themeColoursList;
    @Expose
    @SerializedName("tvAccountPlans")
    private String tvAccountPlans;
    @Expose
    @SerializedName("tvPlayerPathOnLaunch")
    private String tvPlayerPathOnLaunch;
    /**
     * The key is all lowercase, like deeplinkurl, so only a payload using exactly "tvguide" fills
     * it.
     */
    @Expose
    @SerializedName("tvguide")
    private String tvguide;
    @Expose
    @SerializedName("tvshowDetailsRecommendationText")
    private String tvshowDetailsRecommendationText;
    @Expose
    @SerializedName("tvshowPlayerRecommendationText")
    private String tvshowPlayerRecommendationText;
    /**
     * The episode limit is text without a typed getter. It is parsed at the call site, if
     * anywhere.
     */
    @Expose
    @SerializedName("tvshowsTotalEpisodesMaxLimit")
    private String tvshowsTotalEpisodesMaxLimit;
    /**
     * These two messages follow the same Eng and Pot pairing as the stream error keys. Each member
     * of the pair is stored and returned separately.
     */
    @Expose
    @SerializedName("unCheckBoxerrorMsgEng")
    private String unCheckBoxerrorMsgEng;
    @Expose
    @SerializedName("unCheckBoxerrorMsgPot")
    private String unCheckBoxerrorMsgPot;
    @Expose
    @SerializedName("updateCardDetails")
    private String updateCardDetails;
    /**
     * The two guide switches are per-platform keys with no shared default. One may be null while
     * the other is set.
     */
    @Expose
    @SerializedName("useNewGuideAndroid")
    private String useNewGuideAndroid;
    @Expose
    @SerializedName("useNewGuideFiretv")
    private String useNewGuideFiretv;
    @Expose
    @SerializedName("userAlreadyExistErrorMessageForAmazon")
    private String userAlreadyExistErrorMessageForAmazon;
    /**
     * The three page-image keys are distinct. The New variant is not preferred over the others
     * anywhere in this class.
     */
    @Expose
    @SerializedName("uspPageImageMobileUrl")
    private String uspPageImageMobileUrl;
    @Expose
    @SerializedName("uspPageImageUrl")
    private String uspPageImageUrl;
    @Expose
    @SerializedName("uspPageNewImageUrl")
    private String uspPageNewImageUrl;
    /**
     * Like passwordRegEx, this pattern text is returned unchanged and is never compiled here.
     * Errors in it appear only where a caller compiles it.
     */
    @Expose
    @SerializedName("validMobileRegex")
    private String validMobileRegex;
    /**
     * The JSON key spells Signup with a lowercase u, while the field spells SignUp. The annotation
     * is what makes the payload key match, and renaming the key to the field's spelling would stop
     * Gson from filling it.
     */
    @Expose
    @SerializedName("verifyCaptchaOnSignupPage")
    private String verifyCaptchaOnSignUpPage;
    /**
     * This field and the update-card field below start with a capital V, but their JSON keys start
     * lowercase. The annotation bridges the difference, and the accessors follow the camel-case
     * forms getVerifyCaptchaOnAddCard and setVerifyCaptchaOnAddCard.
     */
    @Expose
    @SerializedName("verifyCaptchaOnAddCard")
    private String VerifyCaptchaOnAddCard;
    @Expose
    @SerializedName("verifyCaptchaOnUpdateCard")
    private String VerifyCaptchaOnUpdateCard;
    /**
     * The quality settings arrive as one String. Any options encoded in it are parsed by the
     * caller.
     */
    @Expose
    @SerializedName("videoQualitySettings")
    private String videoQualitySettings;
    @Expose
    @SerializedName("videosMaxLimit")
    private String videosMaxLimit;
    @Expose
    @SerializedName("vodSdkEnabled")
    private String vodSdkEnabled;
    /**
     * The voucher parameters and watermark info are single strings. Any structure inside them is
     * decoded elsewhere.
     */
    @Expose
    @SerializedName("voucherCodeParams")
    private String voucherCodeParams;
    @Expose
    @SerializedName("waterMarkInfoOnPlayer")
    private String waterMarkInfoOnPlayer;
    @Expose
    @SerializedName("webPaymentCancelInfoMessage")
    private String webPaymentCancelInfoMessage;
    @Expose
    @SerializedName("webPaymentUpgradeMessage")
    private String webPaymentUpgradeMessage;
    /**
     * This key is independent of introVideoUrl. Each returns its own stored text or null.
     */
    @Expose
    @SerializedName("welcomeVideoUrl")
    private String welcomeVideoUrl;

    /**
     * The plain getters from here on return the stored reference unchanged, with no default,
     * trimming or copying. A key that was absent or sent as JSON null gives null, and an empty
     * string gives "", so callers handle both cases.
     */
    public String getAboutUsPageUrl() {
        return aboutUsPageUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    /**
     * The two title getters read different fields. Neither consults the other when its own value
     * is null.
     */
    public String getActiveScreensTitleFromPlayer() {
        return activeScreensTitleFromPlayer;
    }

    public String getActiveScreensTitleFromSettings() {
        return activeScreensTitleFromSettings;
    }

    public String getAdVmapId() {
        return adVmapId;
    }

    public String getAllowPaymentCoupons() {
        return allowPaymentCoupons;
    }

    public String getAllowedCountriesList() {
        return allowedCountriesList;
    }

    public String getAllowedMaxHdStreamBitrate() {
        return allowedMaxHdStreamBitrate;
    }

    public String getAllowedMaxStreamBitrate() {
        return allowedMaxStreamBitrate;
    }

    public String getAllowedPendingInAppReTryDuration() {
        return allowedPendingInAppReTryDuration;
    }

    public String getAllowedStreamInactiveDuration() {
        return allowedStreamInactiveDuration;
    }

    public String getAlternativeSiteUrl() {
        return alternativeSiteUrl;
    }

    public String getAmazonPaymentCancelInfoMessage() {
        return amazonPaymentCancelInfoMessage;
    }

    public String getAmazonPaymentUnsubscribeMessage() {
        return amazonPaymentUnsubscribeMessage;
    }

    public String getAmazonPaymentUpgradeMessage() {
        return amazonPaymentUpgradeMessage;
    }

    public String getAmazonSubscriptionUpgradeMsg() {
        return amazonSubscriptionUpgradeMsg;
    }

    public String getAndroidBuyMessage() {
        return androidBuyMessage;
    }

    public String getAndroidSettingsRedirectionUrl() {
        return androidSettingsRedirectionUrl;
    }

    public String getAndroidSignupRedirectionUrl() {
        return androidSignupRedirectionUrl;
    }

    public String getAndroidUpgradeMessage() {
        return androidUpgradeMessage;
    }

    public String getAndroidtvBuyMessage() {
        return androidtvBuyMessage;
    }

    public String getAndroidtvNoPlanMessageDescription() {
        return androidtvNoPlanMessageDescription;
    }

    public String getAndroidtvNoPlanMessageText() {
        return androidtvNoPlanMessageText;
    }

    public String getApiFailedErrorMessage() {
        return apiFailedErrorMessage;
    }

    /**
     * As with every String getter here, the value may be null if the configuration payload lacked
     * the key, so callers need their own fallback text.
     */
    public String getAppConfigurationErrorMessage() {
        return appConfigurationErrorMessage;
    }

    public String getAttachmentMaxSize() {
        return attachmentMaxSize;
    }

    public String getAttachmentSupportFormat() {
        return attachmentSupportFormat;
    }

    public String getBackupStreamDelaySecs() {
        return backupStreamDelaySecs;
    }

    public String getBannerAdUnitIdAndroid() {
        return bannerAdUnitIdAndroid;
    }

    public String getBannerAdUnitIdPlayerAndroid() {
        return bannerAdUnitIdPlayerAndroid;
    }

    /**
     * The result is raw text. A caller that uses it as a timer interval parses it and decides what
     * to do with null or non-numeric text.
     */
    public String getBannersautoscrolltime() {
        return bannersautoscrolltime;
    }

    public String getBasicPlanButtonText() {
        return basicPlanButtonText;
    }

    public String getBasicPlanMessageDescription() {
        return basicPlanMessageDescription;
    }

    public String getBasicPlanMessageText() {
        return basicPlanMessageText;
    }

    public String getButtonRecord() {
        return buttonRecord;
    }

    public String getButtonStopRecord() {
        return buttonStopRecord;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public String getCancelFlowMetaInfo() {
        return cancelFlowMetaInfo;
    }

    public String getCancelSubscriptionInfo() {
        return cancelSubscriptionInfo;
    }

    public String getCardDetailsTitle() {
        return cardDetailsTitle;
    }

    /**
     * Returns the catchup key's text only. It does not consider supportCatchupTv or
     * catchupTvMaxDays.
     */
    public String getCatchup() {
        return catchup;
    }

    public String getCatchupTvMaxDays() {
        return catchupTvMaxDays;
    }

    public String getChangePlanAvailable() {
        return changePlanAvailable;
    }

    public String getChannelRecommendationText() {
        return channelRecommendationText;
    }

    public String getCheckBoxMessage() {
        return checkBoxMessage;
    }

    public String getCheckoutIsLive() {
        return checkoutIsLive;
    }

    public String getCheckoutPublicKey() {
        return checkoutPublicKey;
    }

    public String getComplianceReport() {
        return complianceReport;
    }

    public String getContactUsPageUrl() {
        return contactUsPageUrl;
    }

    public String getContentLanguagesMaxLimit() {
        return contentLanguagesMaxLimit;
    }

    public String getCookiePolicyPageUrl() {
        return cookiePolicyPageUrl;
    }

    public String getCrashcourseDurationText() {
        return crashcourseDurationText;
    }

    /**
     * The getter keeps the field's capitalized name. Code calling it will not find a camel-case
     * getDemoGatewayErrorMessage.
     */
    public String getDEMO_GATEWAY_ERROR_MESSAGE() {
        return DEMO_GATEWAY_ERROR_MESSAGE;
    }

    public String getDealCityAndroidLicense() {
        return dealCityAndroidLicense;
    }

    public String getDealCityUrlMobile() {
        return dealCityUrlMobile;
    }

    public String getDeeplinkurl() {
        return deeplinkurl;
    }

    public String getDefaultLanguages() {
        return defaultLanguages;
    }

    public String getDefaultMobileBanner() {
        return defaultMobileBanner;
    }

    public String getDefaultPagePath() {
        return defaultPagePath;
    }

    public String getDefaultTabletBanner() {
        return defaultTabletBanner;
    }

    public String getDefaultTvBanner() {
        return defaultTvBanner;
    }

    public String getDemoPackFeatureText() {
        return demoPackFeatureText;
    }

    /**
     * Returns the dial code text as sent, including any leading plus sign.
     */
    public String getDialCode() {
        return dialCode;
    }

    public String getDisableLanguageBar() {
        return disableLanguageBar;
    }

    public String getDisableSigninPasscode() {
        return disableSigninPasscode;
    }

    public String getDisplayLanguagesMaxLimit() {
        return displayLanguagesMaxLimit;
    }

    public String getDisplayTabsForCatchupSectionSelectedTab() {
        return displayTabsForCatchupSectionSelectedTab;
    }

    public String getDisplayTabsForChannelDetails() {
        return displayTabsForChannelDetails;
    }

    public String getDisplayTabsForChannelPerDayDetails() {
        return displayTabsForChannelPerDayDetails;
    }

    public String getDisplayTabsForGrouplistDetails() {
        return displayTabsForGrouplistDetails;
    }

    public String getDvrExceededStreamButtonText() {
        return dvrExceededStreamButtonText;
    }

    public String getDvrExceededStreamFailureMessage() {
        return dvrExceededStreamFailureMessage;
    }

    /**
     * Returns text, not a boolean. A caller treating this as a switch must compare it against its
     * expected literal and handle null.
     */
    public String getEnableBitrateFeature() {
        return enableBitrateFeature;
    }

    public String getEnableClosedcaptions() {
        return enableClosedcaptions;
    }

    public String getEnableContentPartnerFilter() {
        return enableContentPartnerFilter;
    }

    public String getEnableDebugAndroid() {
        return enableDebugAndroid;
    }

    public String getEnableGoogleInappupdate() {
        return enableGoogleInappupdate;
    }

    public String getEnableIntentLogs() {
        return enableIntentLogs;
    }

    public String getEnableLanguageFilter() {
        return enableLanguageFilter;
    }

    public String getEnableNdvr() {
        return enableNdvr;
    }

    public String getEnableOfflineDownloads() {
        return enableOfflineDownloads;
    }

    public String getEnableOtpResendBtnIn() {
        return enableOtpResendBtnIn;
    }

    public String getEncryptAuthApi() {
        return encryptAuthApi;
    }

    public String getEncryptPackageApi() {
        return encryptPackageApi;
    }

    public String getEncryptStreamApi() {
        return encryptStreamApi;
    }

    public String getExternalBrowserValidityTimeInSec() {
        return externalBrowserValidityTimeInSec;
    }

    public String getExternalWebsiteUrl() {
        return externalWebsiteUrl;
    }

    public String getFaqPageUrl() {
        return faqPageUrl;
    }

    public String getFaqUrlAmazon() {
        return faqUrlAmazon;
    }

    public String getFavouriteMenuTargetPath() {
        return favouriteMenuTargetPath;
    }

    public String getFavouritesTargetPath() {
        return favouritesTargetPath;
    }

    /**
     * Returns the feedback rating JSON text still encoded. The caller parses it, and it is
     * separate from getRating_screen_json.
     */
    public String getFeedbackRatingScreenJson() {
        return feedbackRatingScreenJson;
    }

    public String getFilterLanguagesList() {
        return filterLanguagesList;
    }

    public String getFiretvEmptyPlans() {
        return firetvEmptyPlans;
    }

    public String getFlexiPlanRedirectionUrl() {
        return flexiPlanRedirectionUrl;
    }

    public String getFlexiPlanUrl() {
        return flexiPlanUrl;
    }

    public String getFlexiPlanWebSiteUrl() {
        return flexiPlanWebSiteUrl;
    }

    public String getFlexiSigninUrl() {
        return flexiSigninUrl;
    }

    public String getForgotPasswordHeadings() {
        return forgotPasswordHeadings;
    }

    public String getForgotPasswordViaWebportal() {
        return forgotPasswordViaWebportal;
    }

    public String getForwardRestrictionMessage() {
        return forwardRestrictionMessage;
    }

    public String getFreeTrialFeatureMessage() {
        return freeTrialFeatureMessage;
    }

    public String getFreetrialPromotionText() {
        return freetrialPromotionText;
    }

    public String getGoogleInAppConsumableSku() {
        return googleInAppConsumableSku;
    }

    public String getGoogleInAppNonConsumableSku() {
        return googleInAppNonConsumableSku;
    }

    public String getGoogleInAppSubscriptionSku() {
        return googleInAppSubscriptionSku;
    }

    public String getGoogleInAppUpdateConfig() {
        return googleInAppUpdateConfig;
    }

    public String getGrievanceRedressalUrl() {
        return grievanceRedressalUrl;
    }

    public String getGuideDisplaySettings() {
        return guideDisplaySettings;
    }

    public String getGuideLoadErrorMessage() {
        return guideLoadErrorMessage;
    }

    public String getGuideReloadTimeWhenPowerOff() {
        return guideReloadTimeWhenPowerOff;
    }

    /**
     * The returned JSON text is not decoded here. Parsing it again is the caller's job, and a null
     * return means the key was missing.
     */
    public String getHelpJsonString() {
        return helpJsonString;
    }

    public String getHelpPageUrl() {
        return helpPageUrl;
    }

    public String getHideChannelRecommendationText() {
        return hideChannelRecommendationText;
    }

    public String getHideEpgRecommendationText() {
        return hideEpgRecommendationText;
    }

    public String getHideMainMenu() {
        return hideMainMenu;
    }

    public String getHideMovieRecommendationText() {
        return hideMovieRecommendationText;
    }

    public String getHideWebseriesRecommendationText() {
        return hideWebseriesRecommendationText;
    }

    public String getHmnImagePath() {
        return hmnImagePath;
    }

    public String getHmnNetworkPath() {
        return hmnNetworkPath;
    }

    public String getHomePageTestUrl() {
        return homePageTestUrl;
    }

    public String getHomePageTopButton() {
        return homePageTopButton;
    }

    public String getHomeTestButtonText() {
        return homeTestButtonText;
    }

    public String getIdleDurationLive() {
        return idleDurationLive;
    }

    public String getIdleDurationLiveButtonText() {
        return idleDurationLiveButtonText;
    }

    public String getIdleDurationLiveExceededMessage() {
        return idleDurationLiveExceededMessage;
    }

    public String getImageUrlForPaymentInstructions() {
        return imageUrlForPaymentInstructions;
    }

    public String getImageversion() {
        return imageversion;
    }

    public String getInstructionsForPayment() {
        return instructionsForPayment;
    }

    public String getInterstitialAdsTag() {
        return interstitialAdsTag;
    }

    /**
     * Reads the static popup key, which is unrelated to interstitialAdsTag despite the shared
     * prefix.
     */
    public String getInterstitialStaticPopup() {
        return interstitialStaticPopup;
    }

    /**
     * This is an alias that reads the same field as getInterstitialAdsTag. Both getters always
     * return the same value.
     */
    public String getIntestitialAdsTag() {
        return interstitialAdsTag;
    }

    public String getIntroVideoUrl() {
        return introVideoUrl;
    }

    public String getIntroVideoVersion() {
        return introVideoVersion;
    }

    public String getIntroimageurl() {
        return introimageurl;
    }

    /**
     * The is-prefixed getters return String, not boolean. A caller writing if
     * (getIsCallSupported()) would not compile, and the text must be compared instead.
     */
    public String getIsCallSupported() {
        return isCallSupported;
    }

    public String getIsFacebookLoginSupported() {
        return isFacebookLoginSupported;
    }

    public String getIsOTPAutoDetect() {
        return isOTPAutoDetect;
    }

    public String getIsOTPSupported() {
        return isOTPSupported;
    }

    public String getIsOtpSkippable() {
        return isOtpSkippable;
    }

    public String getIsPictureInPictureEnabled() {
        return isPictureInPictureEnabled;
    }

    public String getIsSkipIntroEnabled() {
        return isSkipIntroEnabled;
    }

    public String getIsSocialMediaSharingSupported() {
        return isSocialMediaSharingSupported;
    }

    public String getIsTopMenuAndroidtv() {
        return isTopMenuAndroidtv;
    }

    public String getIsTopMenuTv() {
        return isTopMenuTv;
    }

    public String getJioStoreAppLink() {
        return jioStoreAppLink;
    }

    public String getJusPayOrderStatusUrl() {
        return jusPayOrderStatusUrl;
    }

    public String getKlikkVideoAnalyticsUrl() {
        return klikkVideoAnalyticsUrl;
    }

    public String getLandingPageImageMobileUrl() {
        return landingPageImageMobileUrl;
    }

    public String getLandingPageImageUrl() {
        return landingPageImageUrl;
    }

    public String getLiveChannelScrollInfo() {
        return liveChannelScrollInfo;
    }

    public String getLiveNowDelayTimeInSecs() {
        return liveNowDelayTimeInSecs;
    }

    public String getLiveNowRandomNumberMaxInSecs() {
        return liveNowRandomNumberMaxInSecs;
    }

    public String getLiveProgressBarRefreshInSecs() {
        return liveProgressBarRefreshInSecs;
    }

    public String getLiveSdkEnabled() {
        return liveSdkEnabled;
    }

    public String getLivetvChannelsMaxLimit() {
        return livetvChannelsMaxLimit;
    }

    public String getLmsApiUrl() {
        return lmsApiUrl;
    }

    public String getLmsEntryUrl() {
        return lmsEntryUrl;
    }

    public String getLmsUserNotAvailable() {
        return lmsUserNotAvailable;
    }

    public String getLocalAdStream() {
        return localAdStream;
    }

    public String getLocalNowPollingInterval() {
        return localNowPollingInterval;
    }

    public String getLocalNowPollingUrl() {
        return localNowPollingUrl;
    }

    public String getManageProfilesMessageTv() {
        return manageProfilesMessageTv;
    }

    public String getMaxBannersInPage() {
        return maxBannersInPage;
    }

    public String getMaxBitRate() {
        return maxBitRate;
    }

    public String getMaxDvrDisplayText() {
        return maxDvrDisplayText;
    }

    /**
     * Reads maxOTPLength only. getOtpMaxLength reads a different field fed by a different key.
     */
    public String getMaxOTPLength() {
        return maxOTPLength;
    }

    /**
     * Converts the stored DVR time text to a long on every call and returns -1 when the text is
     * null or does not parse. For example, "7200" gives 7200, "abc" gives -1, and "7200.0" also
     * gives -1 because parseLong rejects a decimal point. A stored "-1" also returns -1, so that
     * value cannot be told apart from a missing one.
     */
    public long getMaxdvrtime() {
        // The local is a boxed Long initialized to -1 and unboxed at the return. Every path
        // assigns it a non-null value, so the unboxing cannot throw.
        Long maxtime=-1l;
        try {
            // The null check skips parsing when the key was absent. parseLong would reject null
            // with a NumberFormatException anyway, which the catch below would also turn into -1.
            if(maxdvrtime!=null) {
                // parseLong accepts an optional sign and digits only. Surrounding spaces, as in "
                // 7200", or a value past Long.MAX_VALUE throw, and the catch leaves maxtime at -1.
                // A negative such as "-30" parses and is returned as -30.
                maxtime = Long.parseLong(maxdvrtime);
            }
        } catch (Exception e) {
        }
        // No result is cached, so a later setMaxdvrtime call is reflected on the next read.
        return maxtime;
    }

    public String getMinDurationToShowUpnext() {
        return minDurationToShowUpnext;
    }

    public String getMobileMinMaxLimit() {
        return mobileMinMaxLimit;
    }

    public String getMovieDetailsRecommendationText() {
        return movieDetailsRecommendationText;
    }

    public String getMoviePlayerRecommendationText() {
        return moviePlayerRecommendationText;
    }

    public String getMoviesMaxLimit() {
        return moviesMaxLimit;
    }

    public String getMultiLanguageJson() {
        return multiLanguageJson;
    }

    public String getMyPurchasesTargetPathMobiles() {
        return myPurchasesTargetPathMobiles;
    }

    public String getMyPurchasesTargetPathTv() {
        return myPurchasesTargetPathTv;
    }

    public String getNetworkSwitchPopupMsg() {
        return networkSwitchPopupMsg;
    }

    /**
     * Parses the percentage text to an int on every call and returns -1 for null or unparsable
     * text. For example, "90" gives 90 and "90%" gives -1. The value is not clamped to 0 to 100,
     * so "150" returns 150.
     */
    public int getNextVideoDisplayPercentage() {
        int percentage=-1;
        try {
            if(nextVideoDisplayPercentage!=null){
                // parseInt rejects decimals and anything outside int range. "75.5" or "3000000000"
                // throws, the catch swallows it, and percentage stays -1.
                percentage=Integer.parseInt(nextVideoDisplayPercentage);
            }
        } catch (Exception e) {
        }
        // A stored "-1" also returns -1, the same as a missing key, so callers cannot tell the two
        // apart through this getter.
        return percentage;
    }

    /**
     * Parses the seconds text to an int and returns -1 for null or bad text. For example, "10"
     * gives 10, "10s" gives -1, and "-5" gives -5, since negatives pass through unchecked.
     */
    public int getNextVideoDisplaySeconds() {
        int nextsec=-1;
        try {
            if(nextVideoDisplaySeconds!=null) {
                // Overflowing input such as "2147483648" makes parseInt throw. The catch turns
                // that into the -1 fallback rather than a wrapped-around value.
                nextsec = Integer.parseInt(nextVideoDisplaySeconds);
            }
        } catch (Exception e) {
        }
        // The seconds and percentage getters share no state. Each parses its own field
        // independently, so one may be valid while the other is -1.
        return nextsec;
    }

    public String getNextVideoDisplayType() {
        return nextVideoDisplayType;
    }

    public String getNoPlanButtonText() {
        return noPlanButtonText;
    }

    public String getNoPlanMessageDescription() {
        return noPlanMessageDescription;
    }

    public String getNoPlanMessageText() {
        return noPlanMessageText;
    }

    public String getNoRecordedData() {
        return noRecordedData;
    }

    public String getOfflineContentExpiryTagInHours() {
        return offlineContentExpiryTagInHours;
    }

    public String getOfflineDownloadExpiryDays() {
        return offlineDownloadExpiryDays;
    }

    public String getOfflineDownloadsLimit() {
        return offlineDownloadsLimit;
    }

    public String getOrangeSmsCode() {
        return orangeSmsCode;
    }

    public String getOrangeSmsText() {
        return orangeSmsText;
    }

    /**
     * Reads otpMaxLength, which is distinct from maxOTPLength above, and returns null if only the
     * other key was sent.
     */
    public String getOtpMaxLength() {
        return otpMaxLength;
    }

    public String getOtpMinLength() {
        return otpMinLength;
    }

    public String getOtpSource() {
        return otpSource;
    }

    public String getPackageFreeTrailDescription() {
        return packageFreeTrailDescription;
    }

    public String getPackageOtpMandatory() {
        return packageOtpMandatory;
    }

    public String getPackageProceedToSignup() {
        return packageProceedToSignup;
    }

    public String getPackagePromotionMessage() {
        return packagePromotionMessage;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPackagesMaxLimit() {
        return packagesMaxLimit;
    }

    public String getPageRowCount() {
        return pageRowCount;
    }

    public String getParentalControlMessageTv() {
        return parentalControlMessageTv;
    }

    public String getParentalControlPinLength() {
        return parentalControlPinLength;
    }

    public String getParentalControlPopupMessage() {
        return parentalControlPopupMessage;
    }

    public String getPasscodeJson() {
        return passcodeJson;
    }

    public String getPasscodeUrl() {
        return passcodeUrl;
    }

    public String getPasswordPageTitle() {
        return passwordPageTitle;
    }

    /**
     * Returns the pattern text uncompiled. A caller should expect PatternSyntaxException at its
     * own compile step if the text is malformed.
     */
    public String getPasswordRegEx() {
        return passwordRegEx;
    }

    public String getPayPerViewMoviesMaxLimit() {
        return payPerViewMoviesMaxLimit;
    }

    public String getPaymentTimeout() {
        return paymentTimeout;
    }

    public String getPaymentmessages() {
        return paymentmessages;
    }

    public String getPaymentsimageurl() {
        return paymentsimageurl;
    }

    public String getPaymentsimageversion() {
        return paymentsimageversion;
    }

    public String getPendingInAppReTryFailureMessage1() {
        return pendingInAppReTryFailureMessage1;
    }

    public String getPendingInAppReTryFailureMessage2() {
        return pendingInAppReTryFailureMessage2;
    }

    public String getPendingInAppReTrySuccessfulMessage() {
        return pendingInAppReTrySuccessfulMessage;
    }

    public String getPlayLastChannelOnLaunch() {
        return playLastChannelOnLaunch;
    }

    public String getPlayLastChannelOnLaunchDevices() {
        return playLastChannelOnLaunchDevices;
    }

    public String getPlayStoreLink() {
        return playStoreLink;
    }

    public String getPnData() {
        return pnData;
    }

    public String getPollIntervalInMillis() {
        return pollIntervalInMillis;
    }

    public String getPopularSectionCodes() {
        return popularSectionCodes;
    }

    public String getPreviewEndMsg() {
        return previewEndMsg;
    }

    public String getPricePointDisclaimer() {
        return pricePointDisclaimer;
    }

    public String getPrimaryTimeZone() {
        return primaryTimeZone;
    }

    public String getPrimaryTimeZoneOffset() {
        return primaryTimeZoneOffset;
    }

    public String getPrivacyPolicyPageUrl() {
        return privacyPolicyPageUrl;
    }

    /**
     * The getter name keeps the snake_case form of its field, so callers use getRating_screen_json
     * exactly.
     */
    public String getRating_screen_json() {
        return rating_screen_json;
    }

    public String getRecordFormUpgradeControl() {
        return recordFormUpgradeControl;
    }

    public String getRecordStatusRecorded() {
        return recordStatusRecorded;
    }

    public String getRecordStatusRecording() {
        return recordStatusRecording;
    }

    public String getRecordStatusScheduled() {
        return recordStatusScheduled;
    }

    public String getRedeemVoucher() {
        return redeemVoucher;
    }

    public String getRedeemVoucherLink() {
        return redeemVoucherLink;
    }

    public String getResendOtpLimit() {
        return resendOtpLimit;
    }

    /**
     * Returns the rewind message text only. The forward counterpart is read separately through
     * getForwardRestrictionMessage.
     */
    public String getRewindRestrictionMessage() {
        return rewindRestrictionMessage;
    }

    public String getRokuGuideChannelImagePath() {
        return rokuGuideChannelImagePath;
    }

    public String getRokuHmnNetworkIds() {
        return rokuHmnNetworkIds;
    }

    public String getRokuPaymentCancelInfoMessage() {
        return rokuPaymentCancelInfoMessage;
    }

    public String getRokuPaymentUnsubscribeMessage() {
        return rokuPaymentUnsubscribeMessage;
    }

    public String getRokuPaymentUpgradeMessage() {
        return rokuPaymentUpgradeMessage;
    }

    public String getRpayLiveId() {
        return rpayLiveId;
    }

    public String getRpayTestId() {
        return rpayTestId;
    }

    public String getSabotMenus() {
        return sabotMenus;
    }

    public String getSalesTaxText() {
        return salesTaxText;
    }

    public String getSavedCardsImagePath() {
        return savedCardsImagePath;
    }

    public String getSearchReplaceString() {
        return searchReplaceString;
    }

    public String getSearchStaticMenus() {
        return searchStaticMenus;
    }

    public String getSectionsToBeRefreshed() {
        return sectionsToBeRefreshed;
    }

    public String getSettingMenuOptionTv() {
        return settingMenuOptionTv;
    }

    public String getShofolioButtonsInfo() {
        return shofolioButtonsInfo;
    }

    public String getShowAvailablecontent() {
        return showAvailablecontent;
    }

    public String getShowBannerPartnerIcon() {
        return showBannerPartnerIcon;
    }

    public String getShowBannerTitle() {
        return showBannerTitle;
    }

    public String getShowBanners() {
        return showBanners;
    }

    public String getShowCancelPackage() {
        return showCancelPackage;
    }

    /**
     * The show and hide getters for each recommendation text read separate fields. Callers that
     * get both must decide which one takes precedence.
     */
    public String getShowChannelRecommendationText() {
        return showChannelRecommendationText;
    }

    public String getShowCrashcoursePacks() {
        return showCrashcoursePacks;
    }

    public String getShowCtAppInbox() {
        return showCtAppInbox;
    }

    public String getShowDealCityAndroid() {
        return showDealCityAndroid;
    }

    public String getShowEpgRecommendationText() {
        return showEpgRecommendationText;
    }

    public String getShowFaqPageAmazon() {
        return showFaqPageAmazon;
    }

    public String getShowGuideDayshiftShortcuts() {
        return showGuideDayshiftShortcuts;
    }

    public String getShowMovieRecommendationText() {
        return showMovieRecommendationText;
    }

    public String getShowOrderSummaryChkBox() {
        return showOrderSummaryChkBox;
    }

    public String getShowPackages() {
        return showPackages;
    }

    public String getShowPackagesInTvs() {
        return showPackagesInTvs;
    }

    public String getShowSignup() {
        return showSignup;
    }

    public String getShowSonicDealcityAndroid() {
        return showSonicDealcityAndroid;
    }

    public String getShowStreamBitRate() {
        return showStreamBitRate;
    }

    public String getShowWatermark() {
        return showWatermark;
    }

    public String getShowWebseriesRecommendationText() {
        return showWebseriesRecommendationText;
    }

    public String getSigninOtpMandatory() {
        return signinOtpMandatory;
    }

    public String getSigninPageInfo() {
        return signinPageInfo;
    }

    public String getSigninTitle() {
        return signinTitle;
    }

    public String getSigninWithCodePageData() {
        return signinWithCodePageData;
    }

    public String getSignupFreeTrailDescription() {
        return signupFreeTrailDescription;
    }

    public String getSignupFreeTrailDescriptionAmazon() {
        return signupFreeTrailDescriptionAmazon;
    }

    public String getSignupHmnAddonPromotion() {
        return signupHmnAddonPromotion;
    }

    public String getSignupInfoData() {
        return signupInfoData;
    }

    public String getSignupOtpMandatory() {
        return signupOtpMandatory;
    }

    public String getSignupPackagePromotion() {
        return signupPackagePromotion;
    }

    public String getSignupTitle() {
        return signupTitle;
    }

    public String getSiteURL() {
        return siteURL;
    }

    public String getSplashimageurl() {
        return splashimageurl;
    }

    public String getStartOverTextMessage() {
        return startOverTextMessage;
    }

    public String getStaticPagePaths() {
        return staticPagePaths;
    }

    /**
     * Each Eng and Pot getter returns only its own field. When one language's text is null,
     * nothing substitutes the other.
     */
    public String getStreamErrMsg1Eng() {
        return streamErrMsg1Eng;
    }

    public String getStreamErrMsg1Pot() {
        return streamErrMsg1Pot;
    }

    public String getStreamErrMsg2Eng() {
        return streamErrMsg2Eng;
    }

    public String getStreamErrMsg2Pot() {
        return streamErrMsg2Pot;
    }

    public String getStreamInactiveButtonText() {
        return streamInactiveButtonText;
    }

    public String getStreamInactiveMessage() {
        return streamInactiveMessage;
    }

    public String getStreamInactivePopupDuration() {
        return streamInactivePopupDuration;
    }

    public String getStreamOtpMandatory() {
        return streamOtpMandatory;
    }

    public String getStripeKey() {
        return stripeKey;
    }

    public String getSubscriptionUrl() {
        return subscriptionUrl;
    }

    public String getSupportAppleLogin() {
        return supportAppleLogin;
    }

    public String getSupportAppsFlyer() {
        return supportAppsFlyer;
    }

    public String getSupportBannerAds() {
        return supportBannerAds;
    }

    /**
     * The getter spells IO in capitals while the field and JSON key use "Io". A caller looking for
     * getSupportBranchIo will not find it.
     */
    public String getSupportBranchIO() {
        return supportBranchIo;
    }

    public String getSupportCatchupTv() {
        return supportCatchupTv;
    }

    public String getSupportChromecast() {
        return supportChromecast;
    }

    public String getSupportCleverTap() {
        return supportCleverTap;
    }

    public String getSupportCoachScreen() {
        return supportCoachScreen;
    }

    public String getSupportCpPopup() {
        return supportCpPopup;
    }

    public String getSupportDayNightTheme() {
        return supportDayNightTheme;
    }

    public String getSupportFirebase() {
        return supportFirebase;
    }

    public String getSupportGoogleLogin() {
        return supportGoogleLogin;
    }

    public String getSupportInterstitialAds() {
        return supportInterstitialAds;
    }

    public String getSupportLivetv() {
        return supportLivetv;
    }

    public String getSupportLivetvEpg() {
        return supportLivetvEpg;
    }

    public String getSupportLocalAds() {
        return supportLocalAds;
    }

    public String getSupportMoengage() {
        return supportMoengage;
    }

    public String getSupportMovies() {
        return supportMovies;
    }

    public String getSupportMultipleDisplayLanguages() {
        return supportMultipleDisplayLanguages;
    }

    public String getSupportMyreco() {
        return supportMyreco;
    }

    public String getSupportNativeAds() {
        return supportNativeAds;
    }

    public String getSupportPayPerViewMovies() {
        return supportPayPerViewMovies;
    }

    public String getSupportTvshows() {
        return supportTvshows;
    }

    public String getSupportVideoAds() {
        return supportVideoAds;
    }

    public String getSupportVideos() {
        return supportVideos;
    }

    public String getSupportedVideoAnalytics() {
        return supportedVideoAnalytics;
    }

    public String getSwagUploadSupport() {
        return swagUploadSupport;
    }

    public String getTakeAtestButtonText() {
        return takeAtestButtonText;
    }

    public String getTaxMessage() {
        return taxMessage;
    }

    /**
     * Returns the tenant code text unchanged. Nothing here validates or normalizes its case.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public String getTenantLogo() {
        return tenantLogo;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantSchema() {
        return tenantSchema;
    }

    public String getTermsConditionsPageUrl() {
        return termsConditionsPageUrl;
    }

    public String getThemeColoursList() {
        return themeColoursList;
    }

    public String getTvAccountPlans() {
        return tvAccountPlans;
    }

    public String getTvPlayerPathOnLaunch() {
        return tvPlayerPathOnLaunch;
    }

    public String getTvguide() {
        return tvguide;
    }

    public String getTvshowDetailsRecommendationText() {
        return tvshowDetailsRecommendationText;
    }

    public String getTvshowPlayerRecommendationText() {
        return tvshowPlayerRecommendationText;
    }

    public String getTvshowsTotalEpisodesMaxLimit() {
        return tvshowsTotalEpisodesMaxLimit;
    }

    public String getUnCheckBoxerrorMsgEng() {
        return unCheckBoxerrorMsgEng;
    }

    public String getUnCheckBoxerrorMsgPot() {
        return unCheckBoxerrorMsgPot;
    }

    public String getUpdateCardDetails() {
        return updateCardDetails;
    }

    public String getUseNewGuideAndroid() {
        return useNewGuideAndroid;
    }

    public String getUseNewGuideFiretv() {
        return useNewGuideFiretv;
    }

    public String getUserAlreadyExistErrorMessageForAmazon() {
        return userAlreadyExistErrorMessageForAmazon;
    }

    public String getUspPageImageMobileUrl() {
        return uspPageImageMobileUrl;
    }

    public String getUspPageImageUrl() {
        return uspPageImageUrl;
    }

    public String getUspPageNewImageUrl() {
        return uspPageNewImageUrl;
    }

    public String getValidMobileRegex() {
        return validMobileRegex;
    }

    /**
     * Reads the field whose name starts with a capital V. The getter itself uses the usual camel
     * case.
     */
    public String getVerifyCaptchaOnAddCard() {
        return VerifyCaptchaOnAddCard;
    }

    /**
     * Reads the sign-up captcha field that the "verifyCaptchaOnSignupPage" key fills. The getter
     * name uses the field's SignUp spelling, not the key's Signup spelling.
     */
    public String getVerifyCaptchaOnSignUpPage() {
        return verifyCaptchaOnSignUpPage;
    }

    public String getVerifyCaptchaOnUpdateCard() {
        return VerifyCaptchaOnUpdateCard;
    }

    public String getVideoQualitySettings() {
        return videoQualitySettings;
    }

    public String getVideosMaxLimit() {
        return videosMaxLimit;
    }

    public String getVodSdkEnabled() {
        return vodSdkEnabled;
    }

    public String getVoucherCodeParams() {
        return voucherCodeParams;
    }

    public String getWaterMarkInfoOnPlayer() {
        return waterMarkInfoOnPlayer;
    }

    public String getWebPaymentCancelInfoMessage() {
        return webPaymentCancelInfoMessage;
    }

    public String getWebPaymentUpgradeMessage() {
        return webPaymentUpgradeMessage;
    }

    /**
     * Like the other plain getters, this returns the stored text or null with no fallback to
     * introVideoUrl.
     */
    public String getWelcomeVideoUrl() {
        return welcomeVideoUrl;
    }

    /**
     * Setters assign the argument directly with no validation, and passing null simply clears the
     * value. Gson writes fields reflectively and never calls these setters, so logic added to a
     * setter would not run when a payload is parsed.
     */
    public void setAboutUsPageUrl(String str) {
        this.aboutUsPageUrl = str;
    }

    public void setAccountUrl(String str) {
        this.accountUrl = str;
    }

    public void setActiveScreensTitleFromPlayer(String str) {
        this.activeScreensTitleFromPlayer = str;
    }

    public void setActiveScreensTitleFromSettings(String str) {
        this.activeScreensTitleFromSettings = str;
    }

    public void setAdVmapId(String str) {
        this.adVmapId = str;
    }

    public void setAllowPaymentCoupons(String str) {
        this.allowPaymentCoupons = str;
    }

    /**
     * Stores the text as given, and nothing splits or checks it. A value set here replaces
     * whatever the payload supplied.
     */
    public void setAllowedCountriesList(String str) {
        this.allowedCountriesList = str;
    }

    public void setAllowedMaxHdStreamBitrate(String str) {
        this.allowedMaxHdStreamBitrate = str;
    }

    public void setAllowedMaxStreamBitrate(String str) {
        this.allowedMaxStreamBitrate = str;
    }

    public void setAllowedPendingInAppReTryDuration(String str) {
        this.allowedPendingInAppReTryDuration = str;
    }

    public void setAllowedStreamInactiveDuration(String str) {
        this.allowedStreamInactiveDuration = str;
    }

    public void setAlternativeSiteUrl(String str) {
        this.alternativeSiteUrl = str;
    }

    public void setAmazonPaymentCancelInfoMessage(String str) {
        this.amazonPaymentCancelInfoMessage = str;
    }

    public void setAmazonPaymentUnsubscribeMessage(String str) {
        this.amazonPaymentUnsubscribeMessage = str;
    }

    public void setAmazonPaymentUpgradeMessage(String str) {
        this.amazonPaymentUpgradeMessage = str;
    }

    public void setAmazonSubscriptionUpgradeMsg(String str) {
        this.amazonSubscriptionUpgradeMsg = str;
    }

    public void setAndroidBuyMessage(String str) {
        this.androidBuyMessage = str;
    }

    public void setAndroidSettingsRedirectionUrl(String str) {
        this.androidSettingsRedirectionUrl = str;
    }

    public void setAndroidSignupRedirectionUrl(String str) {
        this.androidSignupRedirectionUrl = str;
    }

    public void setAndroidUpgradeMessage(String str) {
        this.androidUpgradeMessage = str;
    }

    public void setAndroidtvBuyMessage(String str) {
        this.androidtvBuyMessage = str;
    }

    public void setAndroidtvNoPlanMessageDescription(String str) {
        this.androidtvNoPlanMessageDescription = str;
    }

    public void setAndroidtvNoPlanMessageText(String str) {
        this.androidtvNoPlanMessageText = str;
    }

    public void setApiFailedErrorMessage(String str) {
        this.apiFailedErrorMessage = str;
    }

    public void setAppConfigurationErrorMessage(String str) {
        this.appConfigurationErrorMessage = str;
    }

    public void setAttachmentMaxSize(String str) {
        this.attachmentMaxSize = str;
    }

    public void setAttachmentSupportFormat(String str) {
        this.attachmentSupportFormat = str;
    }

    public void setBackupStreamDelaySecs(String str) {
        this.backupStreamDelaySecs = str;
    }

    public void setBannerAdUnitIdAndroid(String str) {
        this.bannerAdUnitIdAndroid = str;
    }

    public void setBannerAdUnitIdPlayerAndroid(String str) {
        this.bannerAdUnitIdPlayerAndroid = str;
    }

    public void setBannersautoscrolltime(String str) {
        this.bannersautoscrolltime = str;
    }

    public void setBasicPlanButtonText(String str) {
        this.basicPlanButtonText = str;
    }

    public void setBasicPlanMessageDescription(String str) {
        this.basicPlanMessageDescription = str;
    }

    public void setBasicPlanMessageText(String str) {
        this.basicPlanMessageText = str;
    }

    public void setButtonRecord(String str) {
        this.buttonRecord = str;
    }

    public void setButtonStopRecord(String str) {
        this.buttonStopRecord = str;
    }

    public void setCallingNumber(String str) {
        this.callingNumber = str;
    }

    public void setCancelFlowMetaInfo(String str) {
        this.cancelFlowMetaInfo = str;
    }

    public void setCancelSubscriptionInfo(String str) {
        this.cancelSubscriptionInfo = str;
    }

    public void setCardDetailsTitle(String str) {
        this.cardDetailsTitle = str;
    }

    public void setCatchup(String str) {
        this.catchup = str;
    }

    public void setCatchupTvMaxDays(String str) {
        this.catchupTvMaxDays = str;
    }

    public void setChangePlanAvailable(String str) {
        this.changePlanAvailable = str;
    }

    public void setChannelRecommendationText(String str) {
        this.channelRecommendationText = str;
    }

    public void setCheckBoxMessage(String str) {
        this.checkBoxMessage = str;
    }

    public void setCheckoutIsLive(String str) {
        this.checkoutIsLive = str;
    }

    public void setCheckoutPublicKey(String str) {
        this.checkoutPublicKey = str;
    }

    public void setComplianceReport(String str) {
        this.complianceReport = str;
    }

    public void setContactUsPageUrl(String str) {
        this.contactUsPageUrl = str;
    }

    public void setContentLanguagesMaxLimit(String str) {
        this.contentLanguagesMaxLimit = str;
    }

    public void setCookiePolicyPageUrl(String str) {
        this.cookiePolicyPageUrl = str;
    }

    public void setCrashcourseDurationText(String str) {
        this.crashcourseDurationText = str;
    }

    /**
     * The setter keeps the constant-style field name. Its assignment changes this instance only,
     * although the name reads like a constant.
     */
    public void setDEMO_GATEWAY_ERROR_MESSAGE(String str) {
        this.DEMO_GATEWAY_ERROR_MESSAGE = str;
    }

    public void setDealCityAndroidLicense(String str) {
        this.dealCityAndroidLicense = str;
    }

    public void setDealCityUrlMobile(String str) {
        this.dealCityUrlMobile = str;
    }

    public void setDeeplinkurl(String str) {
        this.deeplinkurl = str;
    }

    public void setDefaultLanguages(String str) {
        this.defaultLanguages = str;
    }

    public void setDefaultMobileBanner(String str) {
        this.defaultMobileBanner = str;
    }

    public void setDefaultPagePath(String str) {
        this.defaultPagePath = str;
    }

    public void setDefaultTabletBanner(String str) {
        this.defaultTabletBanner = str;
    }

    public void setDefaultTvBanner(String str) {
        this.defaultTvBanner = str;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what sends the value
     * to the field. Without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setDemoPackFeatureText(String demoPackFeatureText) {
        this.demoPackFeatureText = demoPackFeatureText;
    }

    public void setDialCode(String str) {
        this.dialCode = str;
    }

    public void setDisableLanguageBar(String str) {
        this.disableLanguageBar = str;
    }

    public void setDisableSigninPasscode(String str) {
        this.disableSigninPasscode = str;
    }

    public void setDisplayLanguagesMaxLimit(String str) {
        this.displayLanguagesMaxLimit = str;
    }

    public void setDisplayTabsForCatchupSectionSelectedTab(String str) {
        this.displayTabsForCatchupSectionSelectedTab = str;
    }

    public void setDisplayTabsForChannelDetails(String str) {
        this.displayTabsForChannelDetails = str;
    }

    public void setDisplayTabsForChannelPerDayDetails(String str) {
        this.displayTabsForChannelPerDayDetails = str;
    }

    public void setDisplayTabsForGrouplistDetails(String str) {
        this.displayTabsForGrouplistDetails = str;
    }

    public void setDvrExceededStreamButtonText(String str) {
        this.dvrExceededStreamButtonText = str;
    }

    public void setDvrExceededStreamFailureMessage(String str) {
        this.dvrExceededStreamFailureMessage = str;
    }

    /**
     * Any string is accepted, including values that callers may not recognize as a switch. The
     * class does not restrict the allowed literals.
     */
    public void setEnableBitrateFeature(String str) {
        this.enableBitrateFeature = str;
    }

    public void setEnableClosedcaptions(String str) {
        this.enableClosedcaptions = str;
    }

    public void setEnableContentPartnerFilter(String str) {
        this.enableContentPartnerFilter = str;
    }

    public void setEnableDebugAndroid(String str) {
        this.enableDebugAndroid = str;
    }

    public void setEnableGoogleInappupdate(String str) {
        this.enableGoogleInappupdate = str;
    }

    public void setEnableIntentLogs(String str) {
        this.enableIntentLogs = str;
    }

    public void setEnableLanguageFilter(String str) {
        this.enableLanguageFilter = str;
    }

    public void setEnableNdvr(String str) {
        this.enableNdvr = str;
    }

    public void setEnableOfflineDownloads(String str) {
        this.enableOfflineDownloads = str;
    }

    public void setEnableOtpResendBtnIn(String str) {
        this.enableOtpResendBtnIn = str;
    }

    public void setEncryptAuthApi(String str) {
        this.encryptAuthApi = str;
    }

    public void setEncryptPackageApi(String str) {
        this.encryptPackageApi = str;
    }

    public void setEncryptStreamApi(String str) {
        this.encryptStreamApi = str;
    }

    public void setExternalBrowserValidityTimeInSec(String str) {
        this.externalBrowserValidityTimeInSec = str;
    }

    public void setExternalWebsiteUrl(String str) {
        this.externalWebsiteUrl = str;
    }

    public void setFaqPageUrl(String str) {
        this.faqPageUrl = str;
    }

    public void setFaqUrlAmazon(String str) {
        this.faqUrlAmazon = str;
    }

    public void setFavouriteMenuTargetPath(String str) {
        this.favouriteMenuTargetPath = str;
    }

    public void setFavouritesTargetPath(String str) {
        this.favouritesTargetPath = str;
    }

    public void setFeedbackRatingScreenJson(String str) {
        this.feedbackRatingScreenJson = str;
    }

    public void setFilterLanguagesList(String str) {
        this.filterLanguagesList = str;
    }

    public void setFiretvEmptyPlans(String str) {
        this.firetvEmptyPlans = str;
    }

    public void setFlexiPlanRedirectionUrl(String str) {
        this.flexiPlanRedirectionUrl = str;
    }

    public void setFlexiPlanUrl(String str) {
        this.flexiPlanUrl = str;
    }

    public void setFlexiPlanWebSiteUrl(String str) {
        this.flexiPlanWebSiteUrl = str;
    }

    public void setFlexiSigninUrl(String str) {
        this.flexiSigninUrl = str;
    }

    public void setForgotPasswordHeadings(String str) {
        this.forgotPasswordHeadings = str;
    }

    public void setForgotPasswordViaWebportal(String str) {
        this.forgotPasswordViaWebportal = str;
    }

    public void setForwardRestrictionMessage(String str) {
        this.forwardRestrictionMessage = str;
    }

    public void setFreeTrialFeatureMessage(String str) {
        this.freeTrialFeatureMessage = str;
    }

    public void setFreetrialPromotionText(String str) {
        this.freetrialPromotionText = str;
    }

    public void setGoogleInAppConsumableSku(String str) {
        this.googleInAppConsumableSku = str;
    }

    public void setGoogleInAppNonConsumableSku(String str) {
        this.googleInAppNonConsumableSku = str;
    }

    public void setGoogleInAppSubscriptionSku(String str) {
        this.googleInAppSubscriptionSku = str;
    }

    public void setGoogleInAppUpdateConfig(String str) {
        this.googleInAppUpdateConfig = str;
    }

    public void setGrievanceRedressalUrl(String str) {
        this.grievanceRedressalUrl = str;
    }

    public void setGuideDisplaySettings(String str) {
        this.guideDisplaySettings = str;
    }

    public void setGuideLoadErrorMessage(String str) {
        this.guideLoadErrorMessage = str;
    }

    public void setGuideReloadTimeWhenPowerOff(String str) {
        this.guideReloadTimeWhenPowerOff = str;
    }

    public void setHelpJsonString(String str) {
        this.helpJsonString = str;
    }

    public void setHelpPageUrl(String str) {
        this.helpPageUrl = str;
    }

    public void setHideChannelRecommendationText(String str) {
        this.hideChannelRecommendationText = str;
    }

    public void setHideEpgRecommendationText(String str) {
        this.hideEpgRecommendationText = str;
    }

    public void setHideMainMenu(String str) {
        this.hideMainMenu = str;
    }

    public void setHideMovieRecommendationText(String str) {
        this.hideMovieRecommendationText = str;
    }

    public void setHideWebseriesRecommendationText(String str) {
        this.hideWebseriesRecommendationText = str;
    }

    /**
     * This setter and the next also shadow the field with a same-named parameter, and the this
     * qualifier is what makes the assignment reach the field.
     */
    public void setHmnImagePath(String hmnImagePath) {
        this.hmnImagePath = hmnImagePath;
    }

    public void setHmnNetworkPath(String hmnNetworkPath) {
        this.hmnNetworkPath = hmnNetworkPath;
    }

    public void setHomePageTestUrl(String str) {
        this.homePageTestUrl = str;
    }

    public void setHomePageTopButton(String str) {
        this.homePageTopButton = str;
    }

    public void setHomeTestButtonText(String str) {
        this.homeTestButtonText = str;
    }

    public void setIdleDurationLive(String str) {
        this.idleDurationLive = str;
    }

    public void setIdleDurationLiveButtonText(String str) {
        this.idleDurationLiveButtonText = str;
    }

    public void setIdleDurationLiveExceededMessage(String str) {
        this.idleDurationLiveExceededMessage = str;
    }

    public void setImageUrlForPaymentInstructions(String str) {
        this.imageUrlForPaymentInstructions = str;
    }

    public void setImageversion(String str) {
        this.imageversion = str;
    }

    public void setInstructionsForPayment(String str) {
        this.instructionsForPayment = str;
    }

    /**
     * This writes the same field as setIntestitialAdsTag, so whichever of the two setters runs
     * last decides what both getters return.
     */
    public void setInterstitialAdsTag(String str) {
        this.interstitialAdsTag = str;
    }

    public void setInterstitialStaticPopup(String str) {
        this.interstitialStaticPopup = str;
    }

    /**
     * An alias setter for interstitialAdsTag. Calling it has exactly the same effect as
     * setInterstitialAdsTag.
     */
    public void setIntestitialAdsTag(String str) {
        this.interstitialAdsTag = str;
    }

    public void setIntroVideoUrl(String str) {
        this.introVideoUrl = str;
    }

    public void setIntroVideoVersion(String str) {
        this.introVideoVersion = str;
    }

    public void setIntroimageurl(String str) {
        this.introimageurl = str;
    }

    public void setIsCallSupported(String str) {
        this.isCallSupported = str;
    }

    public void setIsFacebookLoginSupported(String str) {
        this.isFacebookLoginSupported = str;
    }

    public void setIsOTPAutoDetect(String str) {
        this.isOTPAutoDetect = str;
    }

    public void setIsOTPSupported(String str) {
        this.isOTPSupported = str;
    }

    public void setIsOtpSkippable(String str) {
        this.isOtpSkippable = str;
    }

    public void setIsPictureInPictureEnabled(String str) {
        this.isPictureInPictureEnabled = str;
    }

    public void setIsSkipIntroEnabled(String str) {
        this.isSkipIntroEnabled = str;
    }

    public void setIsSocialMediaSharingSupported(String str) {
        this.isSocialMediaSharingSupported = str;
    }

    public void setIsTopMenuAndroidtv(String str) {
        this.isTopMenuAndroidtv = str;
    }

    public void setIsTopMenuTv(String str) {
        this.isTopMenuTv = str;
    }

    public void setJioStoreAppLink(String jioStoreAppLink) {
        this.jioStoreAppLink = jioStoreAppLink;
    }

    public void setJusPayOrderStatusUrl(String str) {
        this.jusPayOrderStatusUrl = str;
    }

    public void setKlikkVideoAnalyticsUrl(String str) {
        this.klikkVideoAnalyticsUrl = str;
    }

    public void setLandingPageImageMobileUrl(String str) {
        this.landingPageImageMobileUrl = str;
    }

    public void setLandingPageImageUrl(String str) {
        this.landingPageImageUrl = str;
    }

    public void setLiveChannelScrollInfo(String liveChannelScrollInfo) {
        this.liveChannelScrollInfo = liveChannelScrollInfo;
    }

    public void setLiveNowDelayTimeInSecs(String str) {
        this.liveNowDelayTimeInSecs = str;
    }

    public void setLiveNowRandomNumberMaxInSecs(String str) {
        this.liveNowRandomNumberMaxInSecs = str;
    }

    public void setLiveProgressBarRefreshInSecs(String str) {
        this.liveProgressBarRefreshInSecs = str;
    }

    public void setLiveSdkEnabled(String str) {
        this.liveSdkEnabled = str;
    }

    public void setLivetvChannelsMaxLimit(String str) {
        this.livetvChannelsMaxLimit = str;
    }

    public void setLmsApiUrl(String str) {
        this.lmsApiUrl = str;
    }

    public void setLmsEntryUrl(String str) {
        this.lmsEntryUrl = str;
    }

    public void setLmsUserNotAvailable(String str) {
        this.lmsUserNotAvailable = str;
    }

    public void setLocalAdStream(String str) {
        this.localAdStream = str;
    }

    public void setLocalNowPollingInterval(String str) {
        this.localNowPollingInterval = str;
    }

    public void setLocalNowPollingUrl(String str) {
        this.localNowPollingUrl = str;
    }

    public void setManageProfilesMessageTv(String str) {
        this.manageProfilesMessageTv = str;
    }

    public void setMaxBannersInPage(String str) {
        this.maxBannersInPage = str;
    }

    public void setMaxBitRate(String str) {
        this.maxBitRate = str;
    }

    public void setMaxDvrDisplayText(String str) {
        this.maxDvrDisplayText = str;
    }

    /**
     * Sets maxOTPLength only. setOtpMaxLength, further down, writes the other OTP length field.
     */
    public void setMaxOTPLength(String str) {
        this.maxOTPLength = str;
    }

    /**
     * Stores the text unparsed, so setting "abc" succeeds here. The failure appears later, when
     * getMaxdvrtime returns -1 for it.
     */
    public void setMaxdvrtime(String str) {
        this.maxdvrtime = str;
    }

    public void setMinDurationToShowUpnext(String str) {
        this.minDurationToShowUpnext = str;
    }

    public void setMobileMinMaxLimit(String str) {
        this.mobileMinMaxLimit = str;
    }

    public void setMovieDetailsRecommendationText(String str) {
        this.movieDetailsRecommendationText = str;
    }

    public void setMoviePlayerRecommendationText(String str) {
        this.moviePlayerRecommendationText = str;
    }

    public void setMoviesMaxLimit(String str) {
        this.moviesMaxLimit = str;
    }

    public void setMultiLanguageJson(String str) {
        this.multiLanguageJson = str;
    }

    public void setMyPurchasesTargetPathMobiles(String str) {
        this.myPurchasesTargetPathMobiles = str;
    }

    public void setMyPurchasesTargetPathTv(String str) {
        this.myPurchasesTargetPathTv = str;
    }

    public void setNetworkSwitchPopupMsg(String str) {
        this.networkSwitchPopupMsg = str;
    }

    /**
     * Stores the raw percentage text. getNextVideoDisplayPercentage parses it on each read and
     * gives -1 for anything parseInt rejects.
     */
    public void setNextVideoDisplayPercentage(String str) {
        this.nextVideoDisplayPercentage = str;
    }

    /**
     * Stores the raw seconds text. Validation happens only in getNextVideoDisplaySeconds, which
     * returns -1 on failure.
     */
    public void setNextVideoDisplaySeconds(String str) {
        this.nextVideoDisplaySeconds = str;
    }

    public void setNextVideoDisplayType(String str) {
        this.nextVideoDisplayType = str;
    }

    public void setNoPlanButtonText(String noPlanButtonText) {
        this.noPlanButtonText = noPlanButtonText;
    }

    public void setNoPlanMessageDescription(String noPlanMessageDescription) {
        this.noPlanMessageDescription = noPlanMessageDescription;
    }

    public void setNoPlanMessageText(String str) {
        this.noPlanMessageText = str;
    }

    public void setNoRecordedData(String noRecordedData) {
        this.noRecordedData = noRecordedData;
    }

    public void setOfflineContentExpiryTagInHours(String str) {
        this.offlineContentExpiryTagInHours = str;
    }

    public void setOfflineDownloadExpiryDays(String str) {
        this.offlineDownloadExpiryDays = str;
    }

    public void setOfflineDownloadsLimit(String offlineDownloadsLimit) {
        this.offlineDownloadsLimit = offlineDownloadsLimit;
    }

    public void setOrangeSmsCode(String str) {
        this.orangeSmsCode = str;
    }

    public void setOrangeSmsText(String str) {
        this.orangeSmsText = str;
    }

    /**
     * Writes otpMaxLength. Nothing compares it with the minimum length stored by setOtpMinLength.
     */
    public void setOtpMaxLength(String str) {
        this.otpMaxLength = str;
    }

    public void setOtpMinLength(String str) {
        this.otpMinLength = str;
    }

    public void setOtpSource(String str) {
        this.otpSource = str;
    }

    public void setPackageFreeTrailDescription(String packageFreeTrailDescription) {
        this.packageFreeTrailDescription = packageFreeTrailDescription;
    }

    public void setPackageOtpMandatory(String str) {
        this.packageOtpMandatory = str;
    }

    public void setPackageProceedToSignup(String str) {
        this.packageProceedToSignup = str;
    }

    public void setPackagePromotionMessage(String str) {
        this.packagePromotionMessage = str;
    }

    public void setPackagename(String str) {
        this.packagename = str;
    }

    public void setPackagesMaxLimit(String str) {
        this.packagesMaxLimit = str;
    }

    public void setPageRowCount(String str) {
        this.pageRowCount = str;
    }

    public void setParentalControlMessageTv(String str) {
        this.parentalControlMessageTv = str;
    }

    public void setParentalControlPinLength(String str) {
        this.parentalControlPinLength = str;
    }

    public void setParentalControlPopupMessage(String str) {
        this.parentalControlPopupMessage = str;
    }

    public void setPasscodeJson(String passcodeJson) {
        this.passcodeJson = passcodeJson;
    }

    public void setPasscodeUrl(String str) {
        this.passcodeUrl = str;
    }

    public void setPasswordPageTitle(String str) {
        this.passwordPageTitle = str;
    }

    /**
     * The pattern is stored without compiling, so invalid regex text is accepted here and fails
     * only where a caller compiles it.
     */
    public void setPasswordRegEx(String str) {
        this.passwordRegEx = str;
    }

    public void setPayPerViewMoviesMaxLimit(String str) {
        this.payPerViewMoviesMaxLimit = str;
    }

    public void setPaymentTimeout(String str) {
        this.paymentTimeout = str;
    }

    public void setPaymentmessages(String str) {
        this.paymentmessages = str;
    }

    public void setPaymentsimageurl(String str) {
        this.paymentsimageurl = str;
    }

    public void setPaymentsimageversion(String str) {
        this.paymentsimageversion = str;
    }

    public void setPendingInAppReTryFailureMessage1(String str) {
        this.pendingInAppReTryFailureMessage1 = str;
    }

    public void setPendingInAppReTryFailureMessage2(String str) {
        this.pendingInAppReTryFailureMessage2 = str;
    }

    public void setPendingInAppReTrySuccessfulMessage(String str) {
        this.pendingInAppReTrySuccessfulMessage = str;
    }

    public void setPlayLastChannelOnLaunch(String str) {
        this.playLastChannelOnLaunch = str;
    }

    public void setPlayLastChannelOnLaunchDevices(String str) {
        this.playLastChannelOnLaunchDevices = str;
    }

    public void setPlayStoreLink(String str) {
        this.playStoreLink = str;
    }

    public void setPnData(String pnData) {
        this.pnData = pnData;
    }

    public void setPollIntervalInMillis(String str) {
        this.pollIntervalInMillis = str;
    }

    public void setPopularSectionCodes(String str) {
        this.popularSectionCodes = str;
    }

    public void setPreviewEndMsg(String str) {
        this.previewEndMsg = str;
    }

    public void setPricePointDisclaimer(String str) {
        this.pricePointDisclaimer = str;
    }

    public void setPrimaryTimeZone(String str) {
        this.primaryTimeZone = str;
    }

    public void setPrimaryTimeZoneOffset(String str) {
        this.primaryTimeZoneOffset = str;
    }

    public void setPrivacyPolicyPageUrl(String str) {
        this.privacyPolicyPageUrl = str;
    }

    /**
     * The setter keeps the snake_case name of its field.
     */
    public void setRating_screen_json(String rating_screen_json) {
        this.rating_screen_json = rating_screen_json;
    }

    public void setRecordFormUpgradeControl(String str) {
        this.recordFormUpgradeControl = str;
    }

    public void setRecordStatusRecorded(String str) {
        this.recordStatusRecorded = str;
    }

    public void setRecordStatusRecording(String str) {
        this.recordStatusRecording = str;
    }

    public void setRecordStatusScheduled(String str) {
        this.recordStatusScheduled = str;
    }

    public void setRedeemVoucher(String str) {
        this.redeemVoucher = str;
    }

    public void setRedeemVoucherLink(String str) {
        this.redeemVoucherLink = str;
    }

    public void setResendOtpLimit(String str) {
        this.resendOtpLimit = str;
    }

    public void setRewindRestrictionMessage(String str) {
        this.rewindRestrictionMessage = str;
    }

    public void setRokuGuideChannelImagePath(String str) {
        this.rokuGuideChannelImagePath = str;
    }

    public void setRokuHmnNetworkIds(String str) {
        this.rokuHmnNetworkIds = str;
    }

    public void setRokuPaymentCancelInfoMessage(String str) {
        this.rokuPaymentCancelInfoMessage = str;
    }

    public void setRokuPaymentUnsubscribeMessage(String str) {
        this.rokuPaymentUnsubscribeMessage = str;
    }

    public void setRokuPaymentUpgradeMessage(String str) {
        this.rokuPaymentUpgradeMessage = str;
    }

    public void setRpayLiveId(String rpayLiveId) {
        this.rpayLiveId = rpayLiveId;
    }

    public void setRpayTestId(String rpayTestId) {
        this.rpayTestId = rpayTestId;
    }

    public void setSabotMenus(String str) {
        this.sabotMenus = str;
    }

    public void setSalesTaxText(String salesTaxText) {
        this.salesTaxText = salesTaxText;
    }

    public void setSavedCardsImagePath(String savedCardsImagePath) {
        this.savedCardsImagePath = savedCardsImagePath;
    }

    public void setSearchReplaceString(String str) {
        this.searchReplaceString = str;
    }

    public void setSearchStaticMenus(String str) {
        this.searchStaticMenus = str;
    }

    public void setSectionsToBeRefreshed(String str) {
        this.sectionsToBeRefreshed = str;
    }

    public void setSettingMenuOptionTv(String str) {
        this.settingMenuOptionTv = str;
    }

    public void setShofolioButtonsInfo(String str) {
        this.shofolioButtonsInfo = str;
    }

    public void setShowAvailablecontent(String str) {
        this.showAvailablecontent = str;
    }

    public void setShowBannerPartnerIcon(String str) {
        this.showBannerPartnerIcon = str;
    }

    public void setShowBannerTitle(String str) {
        this.showBannerTitle = str;
    }

    public void setShowBanners(String str) {
        this.showBanners = str;
    }

    public void setShowCancelPackage(String str) {
        this.showCancelPackage = str;
    }

    public void setShowChannelRecommendationText(String str) {
        this.showChannelRecommendationText = str;
    }

    public void setShowCrashcoursePacks(String str) {
        this.showCrashcoursePacks = str;
    }

    public void setShowCtAppInbox(String str) {
        this.showCtAppInbox = str;
    }

    public void setShowDealCityAndroid(String str) {
        this.showDealCityAndroid = str;
    }

    public void setShowEpgRecommendationText(String str) {
        this.showEpgRecommendationText = str;
    }

    public void setShowFaqPageAmazon(String str) {
        this.showFaqPageAmazon = str;
    }

    public void setShowGuideDayshiftShortcuts(String str) {
        this.showGuideDayshiftShortcuts = str;
    }

    public void setShowMovieRecommendationText(String str) {
        this.showMovieRecommendationText = str;
    }

    public void setShowOrderSummaryChkBox(String str) {
        this.showOrderSummaryChkBox = str;
    }

    public void setShowPackages(String str) {
        this.showPackages = str;
    }

    public void setShowPackagesInTvs(String showPackagesInTvs) {
        this.showPackagesInTvs = showPackagesInTvs;
    }

    public void setShowSignup(String showSignup) {
        this.showSignup = showSignup;
    }

    public void setShowSonicDealcityAndroid(String showSonicDealcityAndroid) {
        this.showSonicDealcityAndroid = showSonicDealcityAndroid;
    }

    public void setShowStreamBitRate(String showStreamBitRate) {
        this.showStreamBitRate = showStreamBitRate;
    }

    public void setShowWatermark(String str) {
        this.showWatermark = str;
    }

    public void setShowWebseriesRecommendationText(String str) {
        this.showWebseriesRecommendationText = str;
    }

    public void setSigninOtpMandatory(String str) {
        this.signinOtpMandatory = str;
    }

    public void setSigninPageInfo(String str) {
        this.signinPageInfo = str;
    }

    public void setSigninTitle(String signinTitle) {
        this.signinTitle = signinTitle;
    }

    public void setSigninWithCodePageData(String signinWithCodePageData) {
        this.signinWithCodePageData = signinWithCodePageData;
    }

    public void setSignupFreeTrailDescription(String signupFreeTrailDescription) {
        this.signupFreeTrailDescription = signupFreeTrailDescription;
    }

    public void setSignupFreeTrailDescriptionAmazon(String signupFreeTrailDescriptionAmazon) {
        this.signupFreeTrailDescriptionAmazon = signupFreeTrailDescriptionAmazon;
    }

    public void setSignupHmnAddonPromotion(String str) {
        this.signupHmnAddonPromotion = str;
    }

    public void setSignupInfoData(String str) {
        this.signupInfoData = str;
    }

    public void setSignupOtpMandatory(String str) {
        this.signupOtpMandatory = str;
    }

    public void setSignupPackagePromotion(String str) {
        this.signupPackagePromotion = str;
    }

    public void setSignupTitle(String str) {
        this.signupTitle = str;
    }

    public void setSiteURL(String str) {
        this.siteURL = str;
    }

    public void setSplashimageurl(String str) {
        this.splashimageurl = str;
    }

    public void setStartOverTextMessage(String startOverTextMessage) {
        this.startOverTextMessage = startOverTextMessage;
    }

    public void setStaticPagePaths(String staticPagePaths) {
        this.staticPagePaths = staticPagePaths;
    }

    public void setStreamErrMsg1Eng(String str) {
        this.streamErrMsg1Eng = str;
    }

    public void setStreamErrMsg1Pot(String str) {
        this.streamErrMsg1Pot = str;
    }

    public void setStreamErrMsg2Eng(String str) {
        this.streamErrMsg2Eng = str;
    }

    public void setStreamErrMsg2Pot(String str) {
        this.streamErrMsg2Pot = str;
    }

    public void setStreamInactiveButtonText(String streamInactiveButtonText) {
        this.streamInactiveButtonText = streamInactiveButtonText;
    }

    public void setStreamInactiveMessage(String streamInactiveMessage) {
        this.streamInactiveMessage = streamInactiveMessage;
    }

    public void setStreamInactivePopupDuration(String str) {
        this.streamInactivePopupDuration = str;
    }

    public void setStreamOtpMandatory(String str) {
        this.streamOtpMandatory = str;
    }

    public void setStripeKey(String str) {
        this.stripeKey = str;
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public void setSupportAppleLogin(String str) {
        this.supportAppleLogin = str;
    }

    public void setSupportAppsFlyer(String supportAppsFlyer) {
        this.supportAppsFlyer = supportAppsFlyer;
    }

    public void setSupportBannerAds(String str) {
        this.supportBannerAds = str;
    }

    /**
     * Like its getter, this setter spells IO in capitals while writing the supportBranchIo field.
     */
    public void setSupportBranchIO(String str) {
        this.supportBranchIo = str;
    }

    public void setSupportCatchupTv(String str) {
        this.supportCatchupTv = str;
    }

    public void setSupportChromecast(String str) {
        this.supportChromecast = str;
    }

    public void setSupportCleverTap(String str) {
        this.supportCleverTap = str;
    }

    public void setSupportCoachScreen(String str) {
        this.supportCoachScreen = str;
    }

    public void setSupportCpPopup(String str) {
        this.supportCpPopup = str;
    }

    public void setSupportDayNightTheme(String str) {
        this.supportDayNightTheme = str;
    }

    public void setSupportFirebase(String str) {
        this.supportFirebase = str;
    }

    public void setSupportGoogleLogin(String str) {
        this.supportGoogleLogin = str;
    }

    public void setSupportInterstitialAds(String str) {
        this.supportInterstitialAds = str;
    }

    public void setSupportLivetv(String str) {
        this.supportLivetv = str;
    }

    public void setSupportLivetvEpg(String str) {
        this.supportLivetvEpg = str;
    }

    public void setSupportLocalAds(String str) {
        this.supportLocalAds = str;
    }

    public void setSupportMoengage(String str) {
        this.supportMoengage = str;
    }

    public void setSupportMovies(String str) {
        this.supportMovies = str;
    }

    public void setSupportMultipleDisplayLanguages(String str) {
        this.supportMultipleDisplayLanguages = str;
    }

    public void setSupportMyreco(String str) {
        this.supportMyreco = str;
    }

    public void setSupportNativeAds(String str) {
        this.supportNativeAds = str;
    }

    public void setSupportPayPerViewMovies(String str) {
        this.supportPayPerViewMovies = str;
    }

    public void setSupportTvshows(String str) {
        this.supportTvshows = str;
    }

    public void setSupportVideoAds(String supportVideoAds) {
        this.supportVideoAds = supportVideoAds;
    }

    public void setSupportVideos(String str) {
        this.supportVideos = str;
    }

    public void setSupportedVideoAnalytics(String str) {
        this.supportedVideoAnalytics = str;
    }

    public void setSwagUploadSupport(String swagUploadSupport) {
        this.swagUploadSupport = swagUploadSupport;
    }

    public void setTakeAtestButtonText(String str) {
        this.takeAtestButtonText = str;
    }

    public void setTaxMessage(String str) {
        this.taxMessage = str;
    }

    public void setTenantCode(String str) {
        this.tenantCode = str;
    }

    /**
     * Stores the logo text as given, with no URL or path check.
     */
    public void setTenantLogo(String str) {
        this.tenantLogo = str;
    }

    public void setTenantName(String str) {
        this.tenantName = str;
    }

    public void setTenantSchema(String str) {
        this.tenantSchema = str;
    }

    public void setTermsConditionsPageUrl(String str) {
        this.termsConditionsPageUrl = str;
    }

    public void setThemeColoursList(String str) {
        this.themeColoursList = str;
    }

    public void setTvAccountPlans(String str) {
        this.tvAccountPlans = str;
    }

    public void setTvPlayerPathOnLaunch(String str) {
        this.tvPlayerPathOnLaunch = str;
    }

    public void setTvguide(String tvguide) {
        this.tvguide = tvguide;
    }

    public void setTvshowDetailsRecommendationText(String str) {
        this.tvshowDetailsRecommendationText = str;
    }

    public void setTvshowPlayerRecommendationText(String str) {
        this.tvshowPlayerRecommendationText = str;
    }

    public void setTvshowsTotalEpisodesMaxLimit(String str) {
        this.tvshowsTotalEpisodesMaxLimit = str;
    }

    public void setUnCheckBoxerrorMsgEng(String str) {
        this.unCheckBoxerrorMsgEng = str;
    }

    public void setUnCheckBoxerrorMsgPot(String str) {
        this.unCheckBoxerrorMsgPot = str;
    }

    public void setUpdateCardDetails(String updateCardDetails) {
        this.updateCardDetails = updateCardDetails;
    }

    public void setUseNewGuideAndroid(String useNewGuideAndroid) {
        this.useNewGuideAndroid = useNewGuideAndroid;
    }

    public void setUseNewGuideFiretv(String useNewGuideFiretv) {
        this.useNewGuideFiretv = useNewGuideFiretv;
    }

    public void setUserAlreadyExistErrorMessageForAmazon(String userAlreadyExistErrorMessageForAmazon) {
        this.userAlreadyExistErrorMessageForAmazon = userAlreadyExistErrorMessageForAmazon;
    }

    public void setUspPageImageMobileUrl(String str) {
        this.uspPageImageMobileUrl = str;
    }

    public void setUspPageImageUrl(String str) {
        this.uspPageImageUrl = str;
    }

    public void setUspPageNewImageUrl(String uspPageNewImageUrl) {
        this.uspPageNewImageUrl = uspPageNewImageUrl;
    }

    /**
     * Accepts any pattern text. Compiling it and handling errors is left to the caller.
     */
    public void setValidMobileRegex(String str) {
        this.validMobileRegex = str;
    }

    /**
     * Writes the capital-V add-card field that the lowercase "verifyCaptchaOnAddCard" key also
     * fills during parsing.
     */
    public void setVerifyCaptchaOnAddCard(String str) {
        this.VerifyCaptchaOnAddCard = str;
    }

    /**
     * Writes the field behind the lowercase-u "verifyCaptchaOnSignupPage" key, although this
     * method's name uses SignUp.
     */
    public void setVerifyCaptchaOnSignUpPage(String str) {
        this.verifyCaptchaOnSignUpPage = str;
    }

    /**
     * Writes the capital-V update-card field. After this call, getVerifyCaptchaOnUpdateCard
     * returns the new value.
     */
    public void setVerifyCaptchaOnUpdateCard(String str) {
        this.VerifyCaptchaOnUpdateCard = str;
    }

    public void setVideoQualitySettings(String videoQualitySettings) {
        this.videoQualitySettings = videoQualitySettings;
    }

    public void setVideosMaxLimit(String str) {
        this.videosMaxLimit = str;
    }

    public void setVodSdkEnabled(String str) {
        this.vodSdkEnabled = str;
    }

    public void setVoucherCodeParams(String voucherCodeParams) {
        this.voucherCodeParams = voucherCodeParams;
    }

    public void setWaterMarkInfoOnPlayer(String waterMarkInfoOnPlayer) {
        this.waterMarkInfoOnPlayer = waterMarkInfoOnPlayer;
    }

    public void setWebPaymentCancelInfoMessage(String str) {
        this.webPaymentCancelInfoMessage = str;
    }

    public void setWebPaymentUpgradeMessage(String str) {
        this.webPaymentUpgradeMessage = str;
    }

    /**
     * As with every setter in this class, the value only replaces the field. No other field
     * changes, and no parsing or notification happens.
     */
    public void setWelcomeVideoUrl(String str) {
        this.welcomeVideoUrl = str;
    }
}
