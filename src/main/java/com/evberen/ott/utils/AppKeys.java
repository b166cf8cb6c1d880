/*
 * Holds the string keys and small integer codes that screens, navigation and payment code pass
 * between one another, so the code that stores a value and the code that reads it can use the same
 * constant. Most members are public static but not final, so any code can reassign them at run
 * time, and every later reader then sees the new value. The final block at the bottom adds more
 * keys. Several of its members copy an earlier field or repeat its literal, so the two names stay
 * interchangeable only while the earlier field keeps the value it had when this class loaded.
 */
package com.evberen.ott.utils;

public class AppKeys {
    /**
     * A boxed Boolean shared by the whole process. Because it is not final, it can also be set to
     * null, and unboxing a null in a condition throws NullPointerException.
     */
    public static Boolean flag = false;
    /**
     * CONTENT_PATH below copies this field, so it carries "target_page" and not targetPath's
     * "target_path". Keys are matched as exact strings, so a difference in case or in underscores
     * makes a separate key.
     */
    public static String targetPage = "target_page";
    public static String pageType = "page_type";
    /**
     * CONTENT_PAGE below takes this value once, when the class loads, and does not follow a later
     * reassignment of this field.
     */
    public static String contentPage = "content_page";
    public static String contentPagePathString = "content_page_path_string";
    public static String paymentPage = "payment_page";
    public static String paymentPageList = "payment_page_List";
    public static String playerPage = "player_page";
    public static String screenType = "screen_type";
    public static String listType = "list_type";
    public static String payTabPosition = "pay_tab_position";
    public static String fromIntro = "from_intro";
    public static String fromUsp = "from_usp";
    public static String fromDetails = "from_details";
    /**
     * The value keeps camel case, unlike the snake_case keys around it, so it must be stored and
     * read with this exact spelling.
     */
    public static String isTransactionalPack = "isTransactionalPack";
    public static String fromSignup = "from_signup";
    public static String errorMessage = "error_message";
    public static String referenceId = "reference_id";
    public static String referenceKey = "reference_key";
    public static String referenceValId = "reference_val_id";
    public static String targetPath = "target_path";
    public static String otpSkippable = "otp_skippable";
    public static String newIdentifier = "new_identifier";
    public static String contextKey = "context";
    public static String menuItemCode = "menu_item_code";
    /**
     * KEY_MENU_INDEX below repeats this literal, so both names address one key.
     */
    public static String menuItemPosition = "menu_item_position";
    /**
     * KEY_PAGE and KEY_TARGET_PATH below repeat this literal, so a value stored under any of the
     * three names is read back under the others.
     */
    public static String mainMenuTargetPath = "main_menu_target_path";
    public static String posterType = "poster_type";

    /**
     * These gateway values are single lower-case words with no separators. rokuInAppGateway and
     * amazonInAppGateway further down follow the same form.
     */
    public static String iveriGateway = "iveri";
    public static String braintreeGateway = "braintree";
    public static String mpesaGateway = "mpesa";
    public static String paypalGateway = "paypal";
    public static String airtelGateway = "airtel";
    public static String authorizeGateway = "authorize";
    public static String chargeGateway = "charge";
    public static String googleInAppGateway = "googleinapp";
    public static String checkoutGateway = "checkout";
    /**
     * packageIdKey and masterPackageIdKey use camel case, while the purchase keys below are lower
     * case with no separators; each must be spelled exactly as it stands.
     */
    public static String packageIdKey = "packageId";
    public static String masterPackageIdKey = "masterPackageId";
    public static String orderIdKey = "orderId";
    public static String purchaseIdsKey = "purchaseids";
    public static String gatewayKey = "gateway";
    public static String selectedGatewayKey = "selected_gateway";
    public static String purchaseItemKey = "purchaseitem";
    public static String purchaseValueKey = "purchasevalue";
    public static String purchasedPackagesKey = "purchasedpackages";
    public static String currencySymbolKey = "currencysymbol";
    public static String currencyKey = "currency";
    public static String purchaseDurationKey = "purchaseduration";
    public static String purchasePackTypeKey = "purchasepacktype";
    public static String purchaseFreeTrialKey = "purchasefreetrial";
    public static String purchaseFreeTrialTextKey = "purchasefreetrialtext";
    public static String purchaseFreeTrialExpiryKey = "purchasefreetrialexpiry";
    public static String paymentClientIdKey = "paymentclientid";
    public static String skipCardDetailsKey = "skipcarddetails";
    public static String customerIdKey = "customer_id";
    public static String expiryDateKey = "expiry_date";
    public static String discountPriceKey = "discount_price";
    public static String paymentTypeKey = "payment_type";
    /**
     * ButtonActionHandler passes this key, together with navFromHome, to checkActivePackages when
     * an UPGRADE button is pressed.
     */
    public static String paymentUpgradePlanKey = "payment_upgrade_plan";
    public static String paymentChangePlanKey = "payment_change_plan";
    public static String paymentAddPlanKey = "payment_add_plan";
    public static String rokuInAppGateway = "rokuinapp";
    public static String amazonInAppGateway = "amazoninapp";
    public static String suggestedPackageCodeKey = "suggested_package_code";
    public static String filtersListKey = "filtersList";
    public static String filtersTypeKey = "filtersType";
    public static String filtersSelectionKey = "filtersSelection";
    public static String cancelUrlKey = "cancelurl";
    public static String webUrlKey = "weburl";
    public static String fromUserProfilesKey = "fromUserProfiles";
    /**
     * Differs from orderIdKey ("orderId") only in case, so a case-sensitive lookup treats the two
     * as different keys. Read with the same constant the writer used.
     */
    public static String orderIdLowerKey = "orderid";
    public static String paymentIdKey = "paymentId";
    /**
     * The mixed-case value "PayerID" must match exactly; a lower-case spelling is a different key.
     */
    public static String payerIdKey = "PayerID";
    public static String tokenKey = "token";
    public static String statusKey = "status";
    public static String navFromKey = "nav_from";
    public static String isOptedForPromotions = "isOptedForPromotions";
    /**
     * The only upper-case value in this group; its spelling must be matched as it stands.
     */
    public static String headerImagePreviewUrlKey = "HEADER_IMAGE_PREVIEW_URL";
    public static String navFromPathKey = "nav_from_path";
    public static String itemCodeKey = "item_code";
    public static String contentTypeKey = "content_type";
    public static String itemNameKey = "item_name";
    public static String genericItemKey = "genericitem";
    /**
     * TITLE copies this field and KEY_TITLE repeats its literal, so all three name the key
     * "screentitle".
     */
    public static String screenTitleKey = "screentitle";
    /**
     * DATA_OBJECT below copies this field, so both names address "sectiondata".
     */
    public static String sectionDataKey = "sectiondata";
    public static String pagePathKey = "pagepath";

    /**
     * categoryResetMode below takes optionTwo (2), and DISPLAY_MODE_GRID, GRID_TEMPLATE and
     * searchResultsMode take optionThree (3). Those copies are final, so reassigning an option
     * later changes only the option field.
     */
    public static int optionZero = 0;
    public static int optionOne = 1;
    public static int optionTwo = 2;
    public static int optionThree = 3;
    public static int optionFour = 4;
    public static String otpKey = "otp";
    public static String inputStringKey = "inputString";
    public static String screenSourceKey = "screen_source";
    public static String positionKey = "position";
    public static String listImagesKey = "list_images";
    public static String dialogTypeKey = "dialog_type";
    public static String navAboutUs = "nav_aboutus";
    public static String navHelp = "nav_help";
    public static String navContactUs = "nav_contact_us";
    public static String navPrivacyTerms = "nav_privacy_terms";
    public static String navLanguages = "nav_languages";
    public static String navFromSettings = "nav_from_settings";
    public static String navFromPlayer = "nav_from_player";
    public static String navFromPayment = "nav_from_payment";
    /**
     * ButtonActionHandler passes this value to checkActivePackages for an UPGRADE button.
     */
    public static String navFromHome = "nav_from_home";
    public static String navFromSearch = "nav_from_search";
    public static String navFromDetails = "nav_from_details";
    public static String navFromMore = "nav_from_more";
    public static String navFromSubscribe = "nav_from_subscribe";
    public static String navPlanUrl = "nav_plan_url";
    public static String navFromList = "nav_from_list";
    public static String navFromBanner = "nav_from_banner";
    public static String navFromHamburgerPrivacy = "nav_from_hamburger_privacy";
    public static String navFromHamburgerFaq = "nav_from_hamburger_faq";
    public static String navFromHamburgerTerms = "nav_from_hamburger_terms";
    public static String navFromHamburgerContactUs = "nav_from_hamburger_contactus";
    public static String navRokuStore = "nav_roku_store";
    public static String navAmazonStore = "nav_amazon_store";
    public static String navTakeATest = "nav_take_a_test";
    public static String navPdf = "nav_pdf";
    public static String navAccount = "nav_account";
    public static String navInternalBrowser = "nav_internal_browser";
    public static String navWhoIsWatching = "nav_whoiswatching";
    public static String navAnonymousUser = "nav_anonymouseuser";
    public static String navDishTv = "nav_dishtv";
    public static String navOneLink = "nav_onelink";
    /**
     * The value has a space after "nav_from", and the space is part of the key: the text
     * "nav_from_notification" would not match it. navFromMenu and navFromCtAppInbox carry the same
     * space.
     */
    public static String navFromNotification = "nav_from _notification";
    public static String navPrivacyPolicy = "nav_privacy_policy";
    public static String navCookiePolicy = "nav_cookie_policy";
    public static String navFromMenu = "nav_from _menu";
    public static String navGrievanceRedressal = "nav_grievance_redressal";
    public static String navFaq = "nav_faq";
    public static String navComplianceReport = "nav_compliance_report";
    public static String pdValue = "pd_value";
    /**
     * Differs from navFromKey ("nav_from") only by the capital F, so the two are separate keys.
     */
    public static String navFromCaps = "nav_From";
    /**
     * Holds the same 2 as optionTwo but is a separate field, so reassigning one leaves the other
     * at 2.
     */
    public static int optionTwoB = 2;

    /**
     * The value "banner" is distinct from BANNER_KEY's "banner_key", so the two do not share a
     * key.
     */
    public static String bannerHeaderCodeKey = "banner";
    /**
     * "targetPath" is a different key from targetPath's own value "target_path".
     */
    public static String targetPathParamKey = "targetPath";
    public static String navComingFrom = "nav_coming_from";
    public static String navComingFromUpNext = "nav_coming_from_up_next";
    public static String navTargetPath = "nav_target_path";
    public static String navFromCtAppInbox = "nav_from _ctappinbox";
    /**
     * A primitive, unlike flag, so it starts false and cannot hold null.
     */
    public static boolean optionFlag = false;

    // Keys and defaults the screens use under these names; where a key stands above under
    // another name, this one is the same key.
    public static final String ANALYTICS_LABEL = "analytics_label";
    public static final String BACK_NAV_ENABLED = "back_nav_enabled";
    public static final String BANNER_KEY = "banner_key";
    public static final String BANNER_SOURCE = "banner_source";
    public static final String CAMPAIGN_ID = "campaign_id";
    /**
     * Because contentPage is not final, this field is not a compile-time constant, so it cannot
     * serve as a case label in a switch over strings.
     */
    public static final String CONTENT_PAGE = contentPage;
    public static final String CONTENT_PATH = targetPage;
    public static final String DATA_OBJECT = sectionDataKey;
    /** The details page's rows: rails that scroll sideways, as on the home page (RowController keeps optionZero). */
    public static final int DETAILS_ROWS = optionZero;
    public static final String DETAILS_SOURCE = "details_source";
    public static final int DISPLAY_MODE_GRID = optionThree;
    /** Rails that scroll sideways (RowController keeps optionZero as its rails' layout). */
    public static final int DISPLAY_MODE_ROW = optionZero;
    public static final String EMAIL_ID = "email_id";
    public static final String ENTRY_POINT_CALLER = "entry_point_caller";
    public static final String EVENT_PREFIX = "event_prefix";
    public static final String EXTRA_ARGUMENT = "extra_argument";
    public static final String FLOW = "flow";
    public static final String FROM_SIGN_UP = fromSignup;
    public static final int GRID_TEMPLATE = optionThree;
    public static final String IS_PAYMENT_FLOW = "is_payment_flow";
    /**
     * "key_content_page" is a different key from CONTENT_PAGE's "content_page".
     */
    public static final String KEY_CONTENT_PAGE = "key_content_page";
    public static final String KEY_CONTENT_TYPE = "key_content_type";
    public static final String KEY_ENCODED_PARAMS = "key_encoded_params";
    public static final String KEY_EVENT_PREFIX = "key_event_prefix";
    public static final String KEY_HAS_PURCHASE = "key_has_purchase";
    public static final String KEY_IS_REDIRECT = "key_is_redirect";
    public static final String KEY_MENU_INDEX = "menu_item_position";
    public static final String KEY_NAV_FROM = "key_nav_from";
    /**
     * KEY_TARGET_PATH below and mainMenuTargetPath above carry the same "main_menu_target_path".
     */
    public static final String KEY_PAGE = "main_menu_target_path";
    public static final String KEY_REDIRECT_URL = "key_redirect_url";
    public static final String KEY_REFERRAL_CODE = "key_referral_code";
    public static final String KEY_SCREEN_NAME = "key_screen_name";
    public static final String KEY_SCREEN_TYPE = "key_screen_type";
    public static final String KEY_SOURCE = "key_source";
    public static final String KEY_TARGET_PATH = "main_menu_target_path";
    /**
     * Written as a literal, so it is a compile-time constant. TITLE reaches the same "screentitle"
     * through screenTitleKey at class load.
     */
    public static final String KEY_TITLE = "screentitle";
    public static final String LAUNCH_SOURCE = "launch_source";
    public static final String OTP_TYPE = "otp_type";
    public static final String PACKAGE_SOURCE = "package_source";
    public static final String PAGE_ARGUMENT = "page_argument";
    public static final String PAGE_CACHE_KEY = "page_cache_key";
    /**
     * "page_path" is a different key from pagePathKey's "pagepath".
     */
    public static final String PAGE_PATH = "page_path";
    public static final String PAGE_TYPE = pageType;
    public static final String PATH = "path";
    public static final String PDF_TITLE = "pdf_title";
    public static final String REFERRAL_SOURCE = "referral_source";
    public static final String SCREEN_TYPE = screenType;
    public static final String SECTION = "section";
    public static final String SKIP_INTRO_SCREENS = "skip_intro_screens";
    public static final String SOURCE = "source";
    public static final String SOURCE_AFTER_DARK = "source_after_dark";
    public static final String SOURCE_DEEPLINK = "source_deeplink";
    public static final String SOURCE_FOR_RESULT = "source_for_result";
    public static final String SOURCE_GO_BACK = "source_go_back";
    public static final String SOURCE_PACKAGES = "source_packages";
    public static final String SOURCE_PAYMENTS = "source_payments";
    public static final String SOURCE_TAB = "source_tab";
    public static final String SUB_SOURCE = "sub_source";
    public static final String TITLE = screenTitleKey;
    public static final String UPGRADE_PLAN = "upgrade_plan";
    public static final String USER_IDENTIFIER = "user_identifier";
    public static final String WEB_LMS = "web_lms";
    public static final String WEB_OFFERS = "web_offers";
    public static final String WEB_PDF = "web_pdf";
    /**
     * Takes 2 from optionTwo at class load.
     */
    public static final int categoryResetMode = optionTwo;
    public static final String fromPaymentKey = "from_payment_key";
    public static final String listTypeKey = "list_type_key";
    public static final String packageKey = "package_key";
    /**
     * DISPLAY_MODE_GRID, GRID_TEMPLATE and this field all hold 3, so code that switches on the
     * value cannot tell them apart.
     */
    public static final int searchResultsMode = optionThree;
}
