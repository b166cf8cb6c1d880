/*
 * Static helpers that move the app between screens. They build fragments with argument bundles and
 * push them into the activity's layout_frame, contentframe or contentframe1 containers, start
 * LoadScreenActivity or WebViewActivity with extras, show dialog fragments, and hand links to
 * custom tabs, other installed apps or the store. Most entry points first send a local navigation
 * broadcast, and many cast the caller to MainActivity to reach its player, banner, menu list and
 * currentPath. Card and banner clicks record analytics attributes, write the public static
 * network, content and asset fields, then route by target path; openDeeplink reads those fields
 * later, so they must be set before it runs. Fragment changes use commitAllowingStateLoss, so a
 * change made after the activity saved its state is applied but can be lost if the activity is
 * later restored.
 */
package com.evberen.ott.utils;

import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.SplashScreenActivity;
import com.evberen.ott.WebViewActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ListType;
import com.evberen.ott.enums.OTPType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.epg.EpgFragment2;
import com.evberen.ott.fragments.ActivateDeviceFragment;
import com.evberen.ott.fragments.payment.AddCardFragment;
import com.evberen.ott.fragments.BottomDialogFragment;
import com.evberen.ott.fragments.BrowserFragment;
import com.evberen.ott.fragments.CatchupDetailsFragment;
import com.evberen.ott.fragments.CreateUserProfileFragment;
import com.evberen.ott.fragments.DetailsFragment;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.fragments.ErrorFragment;
import com.evberen.ott.fragments.FilterDialogFragment;
import com.evberen.ott.fragments.FullScreenImageFragment;
import com.evberen.ott.fragments.GridFragment;
import com.evberen.ott.fragments.HomeFragment;
import com.evberen.ott.fragments.HomeViewPagerFragment;
import com.evberen.ott.fragments.NavigationFragment;
import com.evberen.ott.fragments.PayForOthersFragment;
import com.evberen.ott.fragments.PaymentDetailsFragment;
import com.evberen.ott.fragments.PaymentEmailFragment;
import com.evberen.ott.fragments.PaymentPackagesFragment;
import com.evberen.ott.fragments.PaymentStatusFragment;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.fragments.PlaceholderFragment;
import com.evberen.ott.fragments.QuestionsFragment;
import com.evberen.ott.fragments.UserProfilesFragment;
import com.evberen.ott.fragments.onboarding.ChangeEmailFragment;
import com.evberen.ott.fragments.onboarding.ChangeMobileFragment;
import com.evberen.ott.fragments.onboarding.ChangePasswordFragment;
import com.evberen.ott.fragments.onboarding.ForgotOtpFragment;
import com.evberen.ott.fragments.onboarding.ForgotPasswordFragment;
import com.evberen.ott.fragments.onboarding.ForgotPinFragment;
import com.evberen.ott.fragments.onboarding.LanguageSelectionFragment;
import com.evberen.ott.fragments.onboarding.NetworkSelectionFragment;
import com.evberen.ott.fragments.onboarding.NewLoginFragment;
import com.evberen.ott.fragments.onboarding.OtpFragment;
import com.evberen.ott.fragments.onboarding.ResetPasswordFragment;
import com.evberen.ott.fragments.onboarding.ResetPasswordSuccessFragment;
import com.evberen.ott.fragments.onboarding.SignInFragment;
import com.evberen.ott.fragments.onboarding.SignupFragment;
import com.evberen.ott.fragments.onboarding.SignupFragmentStep2;
import com.evberen.ott.fragments.onboarding.UpdateEmailMobileFragment;
import com.evberen.ott.fragments.onboarding.UserProfileFragment;
import com.evberen.ott.fragments.payment.CouponFragment;
import com.evberen.ott.fragments.payment.NewPackageFragment;
import com.evberen.ott.fragments.payment.OrderSummaryFragment;
import com.evberen.ott.fragments.payment.PackagesFragment;
import com.evberen.ott.fragments.payment.PayPalPaymentFragment;
import com.evberen.ott.fragments.payment.PaymentFragment;
import com.evberen.ott.fragments.payment.PaymentGatewayFragment;
import com.evberen.ott.fragments.payment.PaymentGatewayFragment2;
import com.evberen.ott.fragments.payment.PaymentSummaryFragment;
import com.evberen.ott.fragments.payment.SavedCardsFragment;
import com.evberen.ott.fragments.SelectedPacksFragment;
import com.evberen.ott.fragments.payment.UpdateCardFragment;
import com.evberen.ott.fragments.payment.VoucherRedeemFragment;
import com.evberen.ott.interfaces.ActionListener;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.models.BottomTemplateModel;
import com.evberen.ott.player.offlinedownload.OfflineDownloadFragment;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Banner;
import com.evberen.ottsdk.model.BottomTemplate;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.DeeplinkInfo;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.Networks;
import com.evberen.ottsdk.model.PageInfo;
import com.evberen.ottsdk.model.Target;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;
import com.evberen.ottsdk.utils.SessionListener;

import in.startv.hotstar.hotstarlauncher.VersionNotSupportedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;
import androidx.browser.customtabs.CustomTabsIntent;
import com.evberen.ott.fragments.AccountListFragment;
import com.evberen.ott.fragments.AppSettingsFragment;
import com.evberen.ott.fragments.AppThemeFragment;
import com.evberen.ott.fragments.VideoQualityFragment;

/**
 * Every member is static. The public static fields act as shared scratch state between card or
 * banner click handling and the deeplink launch that follows it.
 */
public class NavigationUtils {
    public static boolean navigationFlag;
    /**
     * Network code, name and icon of the last clicked card or deeplinking banner. Each is
     * overwritten only when the source carries a value, so a click without one keeps the value
     * from an earlier click. openDeeplink passes all three to
     * OTTApplication.checkNotificationPreference.
     */
    public static String networkCode = "";
    public static String networkName = "";
    public static String networkIcon = "";
    /**
     * Log tag shared by the error-level logs in handleCardClick and openDeeplink.
     */
    public static String logTag = "com.evberen.ott.utils.s";
    /**
     * Reset on every card click that reaches routing and on every deeplinking internal banner
     * click. It becomes true only when the target's isSdk attribute equals "true", ignoring case.
     * Inside openDeeplink it selects the external launcher path (fetchHotstarDetails) over the
     * catalog deeplink lookup, and only for a logged-in user.
     */
    public static boolean isSdk;
    /**
     * Asset id of the last clicked item. Starts null and keeps its old value when a click carries
     * none. openDeeplink takes the part after the first dash: "abc-123" gives content id "123".
     */
    public static String assetId;
    /**
     * Used unchanged as the content id when the deeplink path contains "trailer".
     */
    public static String trailerAssetId;

    /**
     * Starts as a single space, not an empty string. It is written from the target's content type
     * on card and banner clicks. openDeeplink compares it with "epg", ignoring case, to choose a
     * live launch; handleCardClick also passes it to the bottom dialog as content_type_info.
     */
    public static String contentType = " ";
    /**
     * Plan id taken from the metadata of the last banner that carries one; it starts as a single
     * space. openPlansListPage passes it to MainActivity.openPlansList whatever path is given, so
     * a plans page opened from a banner sees that banner's plan.
     */
    public static String planId = " ";

    /**
     * Opens the uri in a Chrome custom tab.
     */
    public static void launchCustomTab(final Activity context, CustomTabsIntent customTabsIntent, final Uri uri) {
        // Every exception is swallowed. A failed launch, for example when no activity in the
        // pinned package can take the intent, leaves the user where they were with no message.
        try {
            if (context != null && uri != null) {
                String url = uri.toString();
                // Setting the package limits the intent to this one browser package; launchUrl
                // does not pick another custom tab provider.
                String packageName = "com.android.chrome";
                customTabsIntent.intent.setPackage(packageName);
                // Only URLs containing "http" are launched; every "https" URL also contains it. An
                // empty or relative path is ignored without any feedback.
                if (url.length() > 0 && (url.contains("http") || url.contains("https")))
                    customTabsIntent.launchUrl(context, uri);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a HomeFragment for a top-level menu item; nothing is committed here. The title goes
     * under both screenTitleKey and navFromPathKey, so the fragment's path label equals its title.
     * Example: title "Movies" at position 2 gives screen title "Movies", path "Movies" and menu
     * position 2.
     */
    public static Fragment createContentFragment(String title, String menuItemCode, int menuItemPosition) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new HomeFragment();
        bundle.putString(AppKeys.screenTitleKey, title);
        bundle.putString(AppKeys.menuItemCode, menuItemCode);
        bundle.putInt(AppKeys.menuItemPosition, menuItemPosition);
        bundle.putString(AppKeys.navFromPathKey, title);
        fragmentToLoad.setArguments(bundle);

        return fragmentToLoad;
    }

    /**
     * Same arguments as createContentFragment, plus the menu item's target path under
     * mainMenuTargetPath.
     */
    public static Fragment createSectionFragment(String title, String menuItemCode, String targetPath, int menuItemPosition) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new HomeFragment();
        bundle.putString(AppKeys.screenTitleKey, title);
        bundle.putString(AppKeys.menuItemCode, menuItemCode);
        bundle.putInt(AppKeys.menuItemPosition, menuItemPosition);
        bundle.putString(AppKeys.navFromPathKey, title);
        bundle.putString(AppKeys.mainMenuTargetPath, targetPath);
        fragmentToLoad.setArguments(bundle);

        return fragmentToLoad;
    }

    /**
     * Builds an AccountListFragment whose only argument is ListType.SETTINGS_MENU under the
     * literal key "type"; the title, code and position are not put into its arguments.
     */
    public static Fragment createSettingsMenuFragment(String title, String menuItemCode, int menuItemPosition) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new AccountListFragment();
        bundle.putSerializable("type", ListType.SETTINGS_MENU);
        fragmentToLoad.setArguments(bundle);
        return fragmentToLoad;
    }

    /**
     * Same base arguments as createContentFragment but for PackagesFragment, with navFromKey fixed
     * to "tab" so the fragment receives its origin as a main tab.
     */
    public static Fragment createPaymentTabFragment(String title, String menuItemCode, int menuItemPosition) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new PackagesFragment();
        bundle.putString(AppKeys.screenTitleKey, title);
        bundle.putString(AppKeys.menuItemCode, menuItemCode);
        bundle.putInt(AppKeys.menuItemPosition, menuItemPosition);
        bundle.putString(AppKeys.navFromPathKey, title);
        bundle.putString(AppKeys.navFromKey, "tab");
        fragmentToLoad.setArguments(bundle);
        return fragmentToLoad;
    }

    /**
     * Builds an EpgFragment2 with the same four arguments as createContentFragment. Unlike
     * openEpgScreen it commits nothing and does not replace a null title with "".
     */
    public static Fragment createEpgFragment(String title, String menuItemCode, int menuItemPosition) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new EpgFragment2();
        bundle.putString(AppKeys.screenTitleKey, title);
        bundle.putString(AppKeys.menuItemCode, menuItemCode);
        bundle.putInt(AppKeys.menuItemPosition, menuItemPosition);
        bundle.putString(AppKeys.navFromPathKey, title);
        fragmentToLoad.setArguments(bundle);
        return fragmentToLoad;
    }

    /**
     * The visible URL always goes under the literal key "Browser"; internalUrl is added under
     * webUrlKey only when it is not null, so the fragment can test for its presence.
     */
    public static Fragment createBrowserFragment(String url, String internalUrl) {
        Bundle bundle = new Bundle();
        Fragment fragmentToLoad = new BrowserFragment();
        bundle.putString("Browser", url);
        if (internalUrl != null) {
            bundle.putString(AppKeys.webUrlKey, internalUrl);
        }
        fragmentToLoad.setArguments(bundle);
        return fragmentToLoad;
    }

    /**
     * Delegates to openWebViewForResult with no gateway code, so this also broadcasts, starts for
     * a result with request code 101 and sends no title extra.
     */
    public static void openWebViewSimple(FragmentActivity context, String navFrom, String urlPath) {
        openWebViewForResult(context, navFrom, urlPath, null);
    }

    /**
     * Replaces whatever is in contentframe with an empty PlaceholderFragment using fade
     * animations. No back-stack entry is added, so Back does not bring the replaced fragment back.
     * context must not be null.
     */
    public static void openFadeFragment(final FragmentActivity context) {
        Fragment placeholderFragment = new PlaceholderFragment();
        context.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.contentframe, placeholderFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Unlike the other web view helpers it sends no navigation broadcast and starts without
     * expecting a result. The key goes under "load_fragment", and the URL is added only when it is
     * not null.
     */
    public static void openWebView(FragmentActivity context, String key, String urlPath) {
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("load_fragment", key);
        if (urlPath != null) {
            webView.putExtra(AppKeys.webUrlKey, urlPath);
        }
        context.startActivity(webView);
    }

    /**
     * A null title is sent as an empty string, so WebViewActivity always finds the title extra.
     * The navigation broadcast goes out before the activity starts.
     */
    public static void openWebViewWithTitle(FragmentActivity context, String key, String urlPath, String title) {
        sendNavigationBroadcast(context);
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("load_fragment", key);
        if (urlPath != null) {
            webView.putExtra(AppKeys.webUrlKey, urlPath);
        }
        webView.putExtra(AppKeys.screenTitleKey, title == null ? "" : title);
        context.startActivity(webView);
    }

    /**
     * Starts through the fragment, so the result with request code 99 reaches that fragment's
     * onActivityResult, not the activity's. Here the key is stored under orderIdLowerKey instead
     * of "load_fragment", and a null gateway code is sent as "". The context is used only to build
     * the intent.
     */
    public static void openWebViewFromFragment(FragmentActivity context, String key, String urlPath, String gatewayCode, Fragment fragment) {
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra(AppKeys.orderIdLowerKey, key);
        if (urlPath != null) {
            webView.putExtra(AppKeys.webUrlKey, urlPath);
        }
        webView.putExtra(AppKeys.gatewayKey, gatewayCode == null ? "" : gatewayCode);
        fragment.startActivityForResult(webView, 99);
    }

    /**
     * Starts for a result with request code 101, the same code openWebViewForResult uses, and
     * sends no navigation broadcast. The fromPaymentKey boolean is always sent, true or false.
     */
    public static void openWebViewWithFlag(FragmentActivity context, String key, String urlPath, boolean isFromPayment) {
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("load_fragment", key);
        if (urlPath != null) {
            webView.putExtra(AppKeys.webUrlKey, urlPath);
        }
        webView.putExtra(AppKeys.fromPaymentKey, isFromPayment);
        context.startActivityForResult(webView, 101);
    }

    /**
     * The gateway code, when present, is sent under screenTitleKey, not gatewayKey, so
     * WebViewActivity shows it as the title. A null gateway code leaves the title extra absent.
     */
    public static void openWebViewForResult(FragmentActivity context, String key, String urlPath, String gatewayCode) {
        sendNavigationBroadcast(context);
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("load_fragment", key);
        if (urlPath != null) {
            webView.putExtra(AppKeys.webUrlKey, urlPath);
        }
        if (gatewayCode != null) {
            webView.putExtra(AppKeys.screenTitleKey, gatewayCode);
        }
        context.startActivityForResult(webView, 101);
    }

    /**
     * from must not be null, since equalsIgnoreCase is called on it. The screen type travels as
     * the enum extra under AppKeys.screenType.
     */
    public static void openLoadScreen(Activity context, ScreenType screenType, String from) {
        sendNavigationBroadcast(context);
        Intent loadScreenActivity = new Intent(context, LoadScreenActivity.class);
        loadScreenActivity.putExtra(AppKeys.screenType, screenType);
        loadScreenActivity.putExtra(AppKeys.navFromKey, from);
        context.startActivity(loadScreenActivity);
        // The calling activity finishes after starting LoadScreenActivity unless from is
        // "settings" in any letter case. Only the settings origin keeps the caller on the stack
        // for Back to return to.
        if (!from.equalsIgnoreCase("settings")) {
            context.finish();
        }
    }

    /**
     * Acts only when the SDK instance exists, no user is logged in and the context is a
     * MainActivity; in every other case nothing happens. MainActivity's login source is set before
     * the start, and the result returns to MainActivity with request code 16.
     */
    private static void openSignUp(Context context) {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
            if (context != null && context instanceof MainActivity) {
                Intent intent = new Intent((MainActivity) context, LoadScreenActivity.class);
                intent.putExtra(AppKeys.screenType, ScreenType.SIGNUP);
                intent.putExtra(AppKeys.navFromPathKey, AnalyticsManager.ERROR_PAGE_SIGNUP);
                ((MainActivity) context).setLoginSource(AnalyticsManager.ERROR_PAGE_SIGNUP);
                ((MainActivity) context).startActivityForResult(intent, 16);
            }
        }
    }

    /**
     * Sign-in counterpart of openSignUp with request code 15. It also sends SIGNIN's value under
     * navFromKey, which the sign-up path does not send.
     */
    private static void openSignIn(Context context) {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
            if (context != null && context instanceof MainActivity) {
                Intent intent = new Intent((MainActivity) context, LoadScreenActivity.class);
                intent.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
                intent.putExtra(AppKeys.navFromKey, ScreenType.SIGNIN.getValue());
                intent.putExtra(AppKeys.navFromPathKey, AnalyticsManager.ERROR_PAGE_SIGNIN);
                ((MainActivity) context).setLoginSource(AnalyticsManager.ERROR_PAGE_SIGNIN);
                ((MainActivity) context).startActivityForResult(intent, 15);
            }
        }
    }

    /**
     * list must be an ArrayList of Parcelables or null, because it is cast before being put, and
     * from must not be null. A boolean true travels under "listType" alongside the enum under
     * listTypeKey.
     */
    public static void openListScreen(FragmentActivity activity, ListType listType, List list, String from, int resultCode, String streamPollKey) {
        sendNavigationBroadcast(activity);
        Intent listIntent = new Intent(activity, LoadScreenActivity.class);
        listIntent.putExtra("listType", true);
        listIntent.putExtra(AppKeys.listTypeKey, listType);
        listIntent.putExtra(AppKeys.navFromKey, from);
        listIntent.putExtra("streamPollKey", streamPollKey);
        listIntent.putParcelableArrayListExtra("activePackagesResponse", (ArrayList) list);
        // Only an origin equal to navFromSettings, ignoring case, starts for a result; every other
        // origin starts without one, and resultCode is not used on that path.
        if (from.equalsIgnoreCase(AppKeys.navFromSettings)) {
            activity.startActivityForResult(listIntent, resultCode);
        } else {
            from.equalsIgnoreCase(AppKeys.navFromMenu);
            activity.startActivity(listIntent);
        }
    }

    /**
     * trackScreenEvent runs before the intent is built, so the entry event is logged even if the
     * start then fails. paymentType and gateway are put as they are, null included.
     */
    public static void openScreenWithResult(FragmentActivity activity, ScreenType screenType, String from, int resultCode, String paymentType, String gateway) {
        sendNavigationBroadcast(activity);
        trackScreenEvent(screenType, from);

        Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
        settingsAct.putExtra(AppKeys.screenType, screenType);
        settingsAct.putExtra(AppKeys.navFromKey, from);
        settingsAct.putExtra(AppKeys.paymentTypeKey, paymentType);
        settingsAct.putExtra(AppKeys.gatewayKey, gateway);
        activity.startActivityForResult(settingsAct, resultCode);
    }

    /**
     * A null page path becomes "", so LoadScreenActivity always finds pagePathKey.
     */
    public static void openScreenWithExtra(FragmentActivity activity, ScreenType screenType, String navFromKey, String pageTargetPath, int resultCode) {
        sendNavigationBroadcast(activity);
        trackScreenEvent(screenType, navFromKey);

        Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
        settingsAct.putExtra(AppKeys.screenType, screenType);
        settingsAct.putExtra(AppKeys.navFromKey, navFromKey);
        settingsAct.putExtra(AppKeys.pagePathKey, pageTargetPath == null ? "" : pageTargetPath);
        activity.startActivityForResult(settingsAct, resultCode);
    }

    /**
     * Sends no navigation broadcast, unlike openScreenWithExtra. The purchase item goes under the
     * literal key "purchaseItem", and a null page path becomes "".
     */
    public static void openPurchaseScreen(FragmentActivity activity, ScreenType screenType, String from, String pageTargetPath, int resultCode, PaymentsFragment.PurchaseItem purchaseItem) {
        trackScreenEvent(screenType, from);

        Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
        settingsAct.putExtra(AppKeys.screenType, screenType);
        settingsAct.putExtra(AppKeys.navFromKey, from);
        settingsAct.putExtra(AppKeys.pagePathKey, pageTargetPath == null ? "" : pageTargetPath);
        settingsAct.putExtra("purchaseItem", purchaseItem);
        activity.startActivityForResult(settingsAct, resultCode);
    }

    /**
     * Carries a whole order to LoadScreenActivity: ids, packages, price, duration, currency, trial
     * expiry, type, pack type and gateways. No navigation broadcast is sent. paymentGateways must
     * be an ArrayList of Parcelables or null, because it is cast.
     */
    public static void openScreenWithOrderDetails(FragmentActivity activity, ScreenType screenType, String from, String pageTargetPath, int resultCode,
                                                  String purchaseIds, String purchasedPackages, long purchaseFreeTrialExpiry, List paymentGateways,
                                                  Double purchaseValue, String purchaseDuration, String currencySymbol, String purchaseType, String purchasePackType) {
        trackScreenEvent(screenType, from);

        Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
        settingsAct.putExtra(AppKeys.screenType, screenType);
        settingsAct.putExtra(AppKeys.navFromKey, from);
        settingsAct.putExtra(AppKeys.pagePathKey, pageTargetPath == null ? "" : pageTargetPath);
        settingsAct.putExtra(AppKeys.purchaseIdsKey, purchaseIds);
        settingsAct.putExtra(AppKeys.purchaseFreeTrialExpiryKey, purchaseFreeTrialExpiry);
        settingsAct.putExtra(AppKeys.purchasedPackagesKey, purchasedPackages);
        settingsAct.putExtra(AppKeys.purchaseValueKey, purchaseValue);
        settingsAct.putExtra(AppKeys.purchaseDurationKey, purchaseDuration);
        settingsAct.putExtra(AppKeys.currencyKey, currencySymbol);
        settingsAct.putExtra(AppKeys.paymentTypeKey, purchaseType);
        settingsAct.putExtra(AppKeys.purchasePackTypeKey, purchasePackType);
        // The gateway list goes under gatewayKey, the key openScreenWithResult uses for a single
        // gateway string, so the receiver must know which launcher sent the intent before reading
        // it.
        settingsAct.putParcelableArrayListExtra(AppKeys.gatewayKey, (ArrayList) paymentGateways);
        activity.startActivityForResult(settingsAct, resultCode);
    }

    /**
     * Adds two booleans to the usual screen extras: whether the flow started from a details page,
     * and whether a transactional live pack was chosen, under isTransactionalPack.
     */
    public static void openScreenWithFlags(FragmentActivity activity, ScreenType screenType, String from, String pageTargetPath, int resultCode,
                                           boolean isFromDetails, boolean isLivePackSelected) {
        sendNavigationBroadcast(activity);
        trackScreenEvent(screenType, from);

        Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
        settingsAct.putExtra(AppKeys.screenType, screenType);
        settingsAct.putExtra(AppKeys.navFromKey, from);
        settingsAct.putExtra(AppKeys.fromDetails, isFromDetails);
        settingsAct.putExtra(AppKeys.isTransactionalPack, isLivePackSelected);
        settingsAct.putExtra(AppKeys.pagePathKey, pageTargetPath == null ? "" : pageTargetPath);
        activity.startActivityForResult(settingsAct, resultCode);
    }

    /**
     * The null check guards only the intent start; the broadcast and trackScreenEvent run first
     * with whatever activity was passed. genericItem goes in as a Serializable HashMap, so its
     * keys and values must be serializable when the intent is parcelled.
     */
    public static void openScreenWithMap(FragmentActivity activity, ScreenType screenType, String from, String pageTargetPath, int resultCode,
                                         boolean isFromDetails, boolean isLivePackSelected, HashMap genericItem) {
        sendNavigationBroadcast(activity);
        trackScreenEvent(screenType, from);
        if (activity != null) {
            Intent settingsAct = new Intent(activity, LoadScreenActivity.class);
            settingsAct.putExtra(AppKeys.screenType, screenType);
            settingsAct.putExtra(AppKeys.navFromKey, from);
            settingsAct.putExtra(AppKeys.fromDetails, isFromDetails);
            settingsAct.putExtra(AppKeys.isTransactionalPack, isLivePackSelected);
            settingsAct.putExtra(AppKeys.pagePathKey, pageTargetPath == null ? "" : pageTargetPath);
            settingsAct.putExtra(AppKeys.genericItemKey, genericItem);
            activity.startActivityForResult(settingsAct, resultCode);
        }
    }


    /**
     * Logs at most one event: sign-in or sign-up opened from settings or from payment, or the
     * packages or payments main screen opened from settings. Any other type or origin logs
     * nothing. A null screenType or from raises a NullPointerException that the catch swallows, so
     * tracking does not stop the navigation. Example: SIGNUP with from equal to navFromPayment
     * logs SIGNUP_FROM_PAYMENT.
     */
    private static void trackScreenEvent(ScreenType screenType, String from) {
        try {
            switch (screenType) {
                case SIGNIN:
                    if (from.equalsIgnoreCase(AppKeys.navFromSettings)) {
                        AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNIN_FROM_SETTINGS);
                    } else if (from.equalsIgnoreCase(AppKeys.navFromPayment)) {
                        AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNIN_FROM_PAYMENT);
                    }
                    break;
                case SIGNUP:
                    if (from.equalsIgnoreCase(AppKeys.navFromSettings)) {
                        AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNUP_FROM_SETTINGS);
                    } else if (from.equalsIgnoreCase(AppKeys.navFromPayment)) {
                        AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNUP_FROM_PAYMENT);
                    }
                    break;
                case PACKAGES_MAIN:
                case PAYMENTS_MAIN:
                    if (from.equalsIgnoreCase(AppKeys.navFromSettings)) {
                        AnalyticsManager.getInstance().logEvent(AnalyticsManager.PACKAGES_FROM_SETTINGS);
                    }
                    break;
                default:
                    break;
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * The first parameter is the activity whose support fragment manager is used. Each handled
     * screen type replaces layout_frame and pushes a back-stack entry; any other type only sends
     * the broadcast.
     */
    public static void showPasswordScreen(FragmentActivity fragmentManager, ScreenType screenType,
                                          String emailMobile, boolean isReSendOtpEnabled, boolean isMobile, int resendCondition, Integer otpLength, String backNavTarget) {
        sendNavigationBroadcast(fragmentManager);
        if (screenType == ScreenType.OTP_VERIFY) {
            fragmentManager.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, ForgotOtpFragment.newInstance(screenType, emailMobile, resendCondition, isMobile, otpLength), "ForgotOTPVerification")
                    .addToBackStack("ForgotOTPVerification")
                    .commitAllowingStateLoss();
        } else if (screenType == ScreenType.RESET_PASSWORD) {
            // The fragment tag is "resetpwd" but the back-stack entry is "resetpasswd":
            // findFragmentByTag needs the first name and popBackStack by name needs the second.
            fragmentManager.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, ResetPasswordFragment.newInstance(screenType, emailMobile, resendCondition, isMobile, otpLength), "resetpwd")
                    .addToBackStack("resetpasswd")
                    .commitAllowingStateLoss();
        } else if (screenType == ScreenType.SUCCESS_RESET_PASSWORD) {
            // Only the success screen receives backNavTarget, which is passed to its newInstance.
            fragmentManager.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, ResetPasswordSuccessFragment.newInstance(screenType, emailMobile, resendCondition, isMobile, otpLength, backNavTarget), "successresetpwd")
                    .addToBackStack("successresetpwd")
                    .commitAllowingStateLoss();
        } else if (screenType == ScreenType.UPDATE_PASSWORD) {
            fragmentManager.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, ChangePasswordFragment.newInstance(screenType, emailMobile), "updatepwd")
                    .addToBackStack("updatepwd")
                    .commitAllowingStateLoss();
        } else if (screenType == ScreenType.VIEW_LANGUAGES) {
            // Here isReSendOtpEnabled and isMobile are passed as LanguageSelectionFragment's two
            // flags; the OTP arguments are not used for this screen.
            fragmentManager.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_frame, LanguageSelectionFragment.newInstance(screenType, isReSendOtpEnabled, isMobile), "languages")
                    .addToBackStack("languages")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Fills the back-navigation, title and title-visibility arguments with "false", "" and -1;
     * openVerifyMobileWithOptions passes caller values instead. Both use the "verifyMobile" tag
     * and back-stack name, as openVerifyMobileScreen does.
     */
    public static void openVerifyMobileDefault(FragmentActivity fragmentManager, String mobile, OTPType otpType, String relevantMessage, String fromKey, String countryCode, boolean isFromSignup, Bundle signupData) {
        fragmentManager.getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_frame, OtpFragment.newInstanceWithBackNav(mobile, otpType, relevantMessage, fromKey, countryCode, isFromSignup, signupData, "false", "", -1), "verifyMobile")
                .addToBackStack("verifyMobile")
                .commitAllowingStateLoss();
    }

    public static void openVerifyMobileWithOptions(FragmentActivity fragmentManager, String mobile, OTPType otpType, String relevantMessage, String fromKey, String countryCode, boolean isFromSignup, Bundle signupData, String backNav, String titleText, int customTitleVisibility) {
        fragmentManager.getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_frame, OtpFragment.newInstanceWithBackNav(mobile, otpType, relevantMessage, fromKey, countryCode, isFromSignup, signupData, backNav, titleText, customTitleVisibility), "verifyMobile")
                .addToBackStack("verifyMobile")
                .commitAllowingStateLoss();
    }

    /**
     * Uses OtpFragment.newInstanceWithSource, which takes no isFromSignup flag and no
     * back-navigation options.
     */
    public static void openVerifyMobileScreen(FragmentActivity fragmentManager, String mobile, OTPType otpType, String relevantMessage, String fromKey, String countryCode, Bundle signupData) {
        fragmentManager.getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_frame, OtpFragment.newInstanceWithSource(mobile, otpType, relevantMessage, fromKey, countryCode, signupData), "verifyMobile")
                .addToBackStack("verifyMobile")
                .commitAllowingStateLoss();
    }

    /**
     * The "updateMobile" tag and back-stack name are also used by the UPDATE_EMAIL_MOBILE screen
     * in showOnboardingScreen, so a lookup by that tag can find either fragment.
     */
    public static void openUpdateMobileScreen(FragmentActivity fragmentManager, String mobile, OTPType otpType, String relevantMessage, String fromKey, Bundle signupData) {
        fragmentManager.getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_frame, OtpFragment.newInstance(mobile, otpType, relevantMessage, fromKey, signupData), "updateMobile")
                .addToBackStack("updateMobile")
                .commitAllowingStateLoss();
    }

    /**
     * Adds rather than replaces, so the current layout_frame fragment stays attached beneath the
     * list. The back-stack entry is named by listType.getValue(), which callers can pass to
     * popBackStack.
     */
    public static void openListFragment(FragmentActivity context, ListType listType, Bundle bundle) {
        sendNavigationBroadcast(context);
        context.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_frame, AccountListFragment.newInstance(listType, bundle), "account")
                .addToBackStack(listType.getValue())
                .commitAllowingStateLoss();
    }

    /**
     * Maps an onboarding or account screen type to a fragment in layout_frame, each pushed under
     * its own back-stack name. A null or unhandled type does nothing, and no navigation broadcast
     * is sent. The bundle reaches SIGNUP2, SIGNIN, USER_PROFILE, PAYMENTS, FORGOT_PASSWORD,
     * UPDATE_EMAIL_MOBILE and the two change screens; the other handled types ignore it.
     */
    public static void showOnboardingScreen(FragmentActivity fragmentManager, Bundle bundle, ScreenType screenType) {
        if (screenType != null) {
            switch (screenType) {
                case SIGNUP: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new SignupFragment(), "signup")
                            .addToBackStack("sign_up")
                            .commitAllowingStateLoss();
                    break;
                }
                case SIGNUP2: {
                    Fragment signupStep2Fragment = new SignupFragmentStep2();
                    if (bundle != null) {
                        signupStep2Fragment.setArguments(bundle);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, signupStep2Fragment, "signup2")
                            .addToBackStack("sign_up2")
                            .commitAllowingStateLoss();
                    break;
                }
                case SIGNIN: {
                    new SignInFragment();
                    // SIGNIN shows NewLoginFragment here, while showScreenFragment's SIGNIN shows
                    // SignInFragment.
                    Fragment loginFragment = new NewLoginFragment();
                    if (bundle != null) {
                        loginFragment.setArguments(bundle);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, loginFragment, "signin")
                            .addToBackStack("sign_in")
                            .commitAllowingStateLoss();
                    break;
                }
                case UPDATE_PASSWORD: {
                    // This builds ChangePasswordFragment without arguments, while
                    // showPasswordScreen uses newInstance with the screen type and the email or
                    // mobile. Its back-stack name is "updatePwd", not the "updatepwd"
                    // showPasswordScreen uses; back-stack names are compared exactly.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new ChangePasswordFragment(), "updatepwd")
                            .addToBackStack("updatePwd")
                            .commitAllowingStateLoss();
                    break;
                }
                case PAYMENTS_MAIN:
                case PACKAGES_MAIN: {
                    // PAYMENTS_MAIN and PACKAGES_MAIN show the same PaymentPackagesFragment,
                    // without the bundle.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new PaymentPackagesFragment(), "paymentsmainfragment")
                            .addToBackStack("paymentsmainfragment")
                            .commitAllowingStateLoss();
                    break;
                }
                case USER_PROFILE: {
                    Fragment userProfileFragment = new UserProfileFragment();
                    if (bundle != null) {
                        userProfileFragment.setArguments(bundle);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, userProfileFragment, "userprofile")
                            .addToBackStack("userprofile")
                            .commitAllowingStateLoss();
                    break;
                }
                case PAYMENTS: {
                    Fragment packageFragment = new NewPackageFragment();
                    if (bundle != null) {
                        packageFragment.setArguments(bundle);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, packageFragment, "packagefragment")
                            .addToBackStack("packagefragment")
                            .commitAllowingStateLoss();
                    break;
                }
                case UPDATE_CARD: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new UpdateCardFragment(), "updateCard")
                            .addToBackStack("updateCard")
                            .commitAllowingStateLoss();
                    break;
                }
                case UPDATE_EMAIL_MOBILE: {
                    // The screen type and bundle go to UpdateEmailMobileFragment.newInstance. The
                    // bundle may be null here, since newInstance is called whether or not one was
                    // given.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, UpdateEmailMobileFragment.newInstance(screenType, bundle), "updateMobile")
                            .addToBackStack("updateMobile")
                            .commitAllowingStateLoss();
                    break;
                }
                case FORGOT_PASSWORD: {
                    Fragment forgotPasswordFragment = new ForgotPasswordFragment();
                    if (bundle != null) {
                        forgotPasswordFragment.setArguments(bundle);
                    }
                    // The forgot-password screen uses the tag and back-stack name "address";
                    // lookups and pops for this screen must use that name.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, forgotPasswordFragment, "address")
                            .addToBackStack("address")
                            .commitAllowingStateLoss();
                    break;
                }
                case VIEW_LANGUAGES: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new LanguageSelectionFragment(), "languages")
                            .addToBackStack("languages")
                            .commitAllowingStateLoss();
                    break;
                }
                case CHANGE_EMAIL_ID:
                case CHANGE_FULL_NAME: {
                    // CHANGE_EMAIL_ID and CHANGE_FULL_NAME share ChangeEmailFragment; the screen
                    // type passed to newInstance is what tells the two apart, and both use the tag
                    // "change_email_id".
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, ChangeEmailFragment.newInstance(screenType, bundle), "change_email_id")
                            .addToBackStack("changeEmail")
                            .commitAllowingStateLoss();
                    break;
                }
                case CHANGE_MOBILE_NUMBER: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, ChangeMobileFragment.newInstance(screenType, bundle), "change_mobile_number")
                            .addToBackStack("changeMobileNo")
                            .commitAllowingStateLoss();
                    break;
                }
                case USER_PROFILES: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, UserProfilesFragment.newInstance(), "userprofiles")
                            .addToBackStack("userprofiles")
                            .commitAllowingStateLoss();
                    break;
                }
                case CREATE_USER_PROFILES: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, CreateUserProfileFragment.newInstance(), "createuserprofiles")
                            .addToBackStack("createuserprofiles")
                            .commitAllowingStateLoss();
                    break;
                }
                case FORGOT_PIN: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new ForgotPinFragment(), "forgotpin")
                            .addToBackStack("forgotpin")
                            .commitAllowingStateLoss();
                    break;
                }
                case REDEEM_VOUCHER: {
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new VoucherRedeemFragment(), "RedeemVoucherFragment")
                            .addToBackStack("RedeemVoucherFragment")
                            .commitAllowingStateLoss();
                    break;
                }
                case FILTER_CONTENT: {
                    // Here FILTER_CONTENT pushes a FilterDialogFragment as an ordinary fragment,
                    // whereas showScreenFragment's FILTER_CONTENT calls
                    // MainActivity.openContentFilter.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, new FilterDialogFragment(), "FilterFragment")
                            .addToBackStack("FilterFragment")
                            .commitAllowingStateLoss();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Second screen-type router. Payment, sign-in and profile screens go into layout_frame;
     * NETWORK_CHANNELS, DOWNLOAD_VIEW, PURCHASED_ITEMS, the three app settings screens and
     * FAVORITE_FRAGMENT go into contentframe. signupData becomes the fragment's arguments when it
     * is not null. The type is logged first, so a null or unhandled type only logs.
     */
    public static void showScreenFragment(FragmentActivity fragmentManager, ScreenType screenType, Bundle signupData) {
        AppLogger.debug("screen type", "" + screenType);
        if (screenType != null) {
            switch (screenType) {

                case PACKAGES_MAIN:
                case PAYMENTS_MAIN:
                    Fragment paymentMainFragment = new PaymentPackagesFragment();
                    if (signupData != null) {
                        paymentMainFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentMainFragment, "paymentsmainfragment")
                            .addToBackStack("paymentsmainfragment")
                            .commitAllowingStateLoss();
                    break;

                case SIGNUP:
                    Fragment fragmentToLoad = new SignupFragment();
                    // SIGNUP ends up showing NewLoginFragment, tagged "signup" and pushed as
                    // "sign_up".
                    fragmentToLoad = new NewLoginFragment();
                    if (signupData != null) {
                        fragmentToLoad.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, fragmentToLoad, "signup")
                            .addToBackStack("sign_up")
                            .commitAllowingStateLoss();
                    break;
                case SIGNIN:
                    // SIGNIN shows SignInFragment, with signupData as its arguments when present.
                    Fragment fragmentSignToLoad = new SignInFragment();
                    if (signupData != null) {
                        fragmentSignToLoad.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, fragmentSignToLoad, "signin")
                            .addToBackStack("sign_in")
                            .commitAllowingStateLoss();
                    break;
                case PAYMENTS:
                    Fragment fragmentPayToLoad = new NewPackageFragment();
                    if (signupData != null) {
                        fragmentPayToLoad.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, fragmentPayToLoad, "packagefragment")
                            .addToBackStack("packagefragment")
                            .commitAllowingStateLoss();
                    break;
                case MY_QUESTION:
                    Fragment myQuestionFragmentToLoad = new QuestionsFragment();
                    if (signupData != null) {
                        myQuestionFragmentToLoad.setArguments(signupData);
                    }
                    // Added rather than replaced, so the questions fragment sits over the current
                    // layout_frame content, which stays attached underneath until this entry is
                    // popped.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .add(R.id.layout_frame, myQuestionFragmentToLoad, "MyQuestionFragment")
                            .addToBackStack("MyQuestionFragment")
                            .commitAllowingStateLoss();
                    break;
                case FULL_SCREEN_IMAGE:
                    Fragment myImageFragmentToLoad = new FullScreenImageFragment();

                    if (signupData != null) {
                        myImageFragmentToLoad.setArguments(signupData);
                    }
                    // Also added over the current content, so closing the full-screen image by
                    // Back returns to the fragment that was there before.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .add(R.id.layout_frame, myImageFragmentToLoad, "FullScreenImageFragment")
                            .addToBackStack("FullScreenImageFragment")
                            .commitAllowingStateLoss();
                    break;
                case CREDIT_CARD:
                    Fragment paymentDetailsFragment = new PaymentDetailsFragment();
                    if (signupData != null) {
                        paymentDetailsFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentDetailsFragment, "ccdetails")
                            .addToBackStack("ccdetails")
                            .commitAllowingStateLoss();
                    break;
                case EMAIL_ADDRESS:
                    Fragment paymentEmailFragment = new PaymentEmailFragment();
                    if (signupData != null) {
                        paymentEmailFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentEmailFragment, "emailpay")
                            .addToBackStack("emailpay")
                            .commitAllowingStateLoss();
                    break;
                case ORDER_SUMMARY:
                    Fragment paymentOrderSummaryFragment = new PaymentSummaryFragment();
                    if (signupData != null) {
                        paymentOrderSummaryFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentOrderSummaryFragment, "orderSummaryfragment")
                            .addToBackStack("orderSummaryfragment")
                            .commitAllowingStateLoss();
                    break;
                case MOBILE:
                    Fragment paymentMobileFragment = new PaymentStatusFragment();
                    if (signupData != null) {
                        paymentMobileFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentMobileFragment, "mobilepay")
                            .addToBackStack("mobilepay")
                            .commitAllowingStateLoss();
                    break;
                case ADD_CARD:
                    Fragment addCardFragment = new AddCardFragment();
                    if (signupData != null) {
                        addCardFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, addCardFragment, "AddNewCardFragment")
                            .addToBackStack("AddNewCardFragment")
                            .commitAllowingStateLoss();
                    break;
                case GIFT_PACKS:
                    Fragment payForOthersFragment = new PayForOthersFragment();
                    if (signupData != null) {
                        payForOthersFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, payForOthersFragment, "gifgpack")
                            .addToBackStack("gifgpack")
                            .commitAllowingStateLoss();
                    break;
                case SAVED_CARDS:
                    Fragment cardFragment = new SavedCardsFragment();
                    if (signupData != null) {
                        cardFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, cardFragment, "SavedCardsFragment")
                            .addToBackStack("SavedCardsFragment")
                            .commitAllowingStateLoss();
                    break;
                case PAY_PAL_PAYMENT:
                    Fragment payPalPaymentFragment = new PayPalPaymentFragment();
                    if (signupData != null) {
                        payPalPaymentFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, payPalPaymentFragment, "PayPalPaymentFragment")
                            .addToBackStack("PayPalPaymentFragment")
                            .commitAllowingStateLoss();
                    break;
                case PACKAGES_SELECTED:
                    Fragment selectedPacksFragment = new SelectedPacksFragment();
                    if (signupData != null) {
                        selectedPacksFragment.setArguments(signupData);
                    }
                    // Uses the "AddNewCardFragment" tag and back-stack name that ADD_CARD also
                    // uses, although it shows SelectedPacksFragment.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, selectedPacksFragment, "AddNewCardFragment")
                            .addToBackStack("AddNewCardFragment")
                            .commitAllowingStateLoss();
                    break;
                case PAYMENT_GATEWAYS:
                case PAYMENT_GATEWAYS_SCREEN:
                    // PAYMENT_GATEWAYS and PAYMENT_GATEWAYS_SCREEN both map to
                    // PaymentGatewayFragment2 here, while openPaymentGatewaysScreen shows
                    // PaymentGatewayFragment.
                    Fragment paymentGatewayFragment2 = new PaymentGatewayFragment2();
                    if (signupData != null) {
                        paymentGatewayFragment2.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentGatewayFragment2, "paymentnewgatewaysfragment")
                            .addToBackStack("paymentnewgatewaysfragment")
                            .commitAllowingStateLoss();
                    break;
                case STRIPE_PAYMENT:
                    Fragment paymentFragment = new PaymentFragment();
                    if (signupData != null) {
                        paymentFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, paymentFragment, "stripefragment")
                            .addToBackStack("stripefragment")
                            .commitAllowingStateLoss();
                    break;
                case VIEW_LANGUAGES:
                    Fragment languageSelectionFragment = new LanguageSelectionFragment();
                    if (signupData != null) {
                        languageSelectionFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, languageSelectionFragment, "languages")
                            .addToBackStack("languages")
                            .commitAllowingStateLoss();
                    break;
                case NETWORK_CHANNELS:
                    // When contentframe shows a GridFragment and an earlier "contentfilter"
                    // fragment exists, that fragment is removed in its own transaction before the
                    // replace further down.
                    if (fragmentManager.getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof GridFragment && fragmentManager.getSupportFragmentManager().findFragmentByTag("contentfilter") != null) {
                        fragmentManager.getSupportFragmentManager()
                                .beginTransaction()
                                .remove(fragmentManager.getSupportFragmentManager().findFragmentByTag("contentfilter"))
                                .commitAllowingStateLoss();
                    }
                    if (fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                    }
                    PrefsManager prefs = PrefsManager.getInstance(fragmentManager);
                    OttSDK ottSDK = OttSDK.getInstance();
                    // Seeding runs only while IS_FIRST_TIME_APP_OPEN is still true. The flag is
                    // cleared only when the SDK's network list is non-empty. A missing or empty
                    // list stores "" and leaves the flag set, so the seeding is tried again on the
                    // next visit.
                    if (prefs.getBoolean("IS_FIRST_TIME_APP_OPEN")) {
                        if (ottSDK != null && ottSDK.getApplicationManager() != null
                                && ottSDK.getApplicationManager().getNetworkList() != null
                                && ottSDK.getApplicationManager().getNetworkList().size() > 0) {
                            prefs.setBoolean("IS_FIRST_TIME_APP_OPEN", Boolean.FALSE);
                            // Each network code is prefixed with a comma and the leading comma is
                            // then dropped: networks with codes A and B build ",A,B", stored as
                            // "A,B".
                            StringBuilder partnersBuilder = new StringBuilder();
                            for (int i = 0; i < ottSDK.getApplicationManager().getNetworkList().size(); i++) {
                                partnersBuilder.append(",");
                                partnersBuilder.append(ottSDK.getApplicationManager().getNetworkList().get(i).getCode());
                            }
                            String partners;
                            if (partnersBuilder.toString().startsWith(",")) {
                                partners = partnersBuilder.substring(1, partnersBuilder.length());
                            } else {
                                partners = "";
                            }
                            if (partnersBuilder.toString().endsWith(",")) {
                                partners = partnersBuilder.substring(0, partnersBuilder.length() - 1);
                            }
                            // An empty result is not stored, which leaves any earlier
                            // SUBSCRIBED_CONTENT_PARTNERS value in place.
                            if (partners != null && !partners.equalsIgnoreCase("") && partners.length() > 0) {
                                prefs.setString("SUBSCRIBED_CONTENT_PARTNERS", partners);
                            }
                        } else {
                            prefs.setString("SUBSCRIBED_CONTENT_PARTNERS", "");
                        }
                    }
                    Fragment networkSelectionFragment = new NetworkSelectionFragment();
                    if (signupData != null) {
                        networkSelectionFragment.setArguments(signupData);
                    }
                    // The network selection screen replaces all of contentframe, under the tag and
                    // back-stack name "contentfilter" that the removal step above looks for.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentframe, networkSelectionFragment, "contentfilter")
                            .addToBackStack("contentfilter")
                            .commitAllowingStateLoss();
                    break;
                case FILTER_CONTENT:
                    // Only a MainActivity can open the content filter; any other activity makes
                    // this case a no-op.
                    if (fragmentManager != null && fragmentManager instanceof MainActivity)
                        ((MainActivity) fragmentManager).openContentFilter();
                    break;
                case DOWNLOAD_VIEW:
                    // Same pattern as NETWORK_CHANNELS with the tag "offlindownload": an earlier
                    // instance is removed when a GridFragment is showing, the main activity is
                    // unmuted, then the downloads screen replaces contentframe.
                    FragmentManager supportFragmentManager = fragmentManager.getSupportFragmentManager();
                    if (supportFragmentManager.findFragmentById(R.id.contentframe) instanceof GridFragment && supportFragmentManager.findFragmentByTag("offlindownload") != null) {
                        supportFragmentManager
                                .beginTransaction()
                                .remove(supportFragmentManager.findFragmentByTag("offlindownload"))
                                .commitAllowingStateLoss();
                    }
                    if (fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                    }
                    Fragment offlineDownloadFragment = new OfflineDownloadFragment();
                    if (signupData != null) {
                        offlineDownloadFragment.setArguments(signupData);
                    }
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.contentframe, offlineDownloadFragment, "offlindownload")
                            .addToBackStack("offlindownload")
                            .commitAllowingStateLoss();
                    break;
                case PURCHASED_ITEMS:
                    FragmentManager supportFragmentManager1 = fragmentManager.getSupportFragmentManager();
                    if (supportFragmentManager1.findFragmentById(R.id.contentframe) instanceof GridFragment && supportFragmentManager1.findFragmentByTag("purchasedItem") != null) {
                        supportFragmentManager1
                                .beginTransaction()
                                .remove(supportFragmentManager1.findFragmentByTag("purchasedItem"))
                                .commitAllowingStateLoss();
                    }
                    if (fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                    }
                    // Purchased items reuse GridFragment, so the contents shown depend wholly on
                    // signupData. The same remove-then-replace pattern applies under the
                    // "purchasedItem" tag.
                    Fragment purchasedItemFragment = new GridFragment();
                    if (signupData != null) {
                        purchasedItemFragment.setArguments(signupData);
                    }
                    supportFragmentManager1.beginTransaction()
                            .replace(R.id.contentframe, purchasedItemFragment, "purchasedItem")
                            .addToBackStack("purchasedItem")
                            .commitAllowingStateLoss();
                    break;
                case APP_TOGGLES_FRAGMENT:
                    // The three settings screens both unmute MainActivity and hide its banner with
                    // setBannerVisible2(false) before replacing contentframe.
                    if (fragmentManager != null && fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                        ((MainActivity) fragmentManager).setBannerVisible2(false);
                    }
                    Fragment appSettingsFragment = new AppSettingsFragment();
                    if (signupData != null) {
                        appSettingsFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentframe, appSettingsFragment, "AppSettings")
                            .addToBackStack("AppSettings")
                            .commitAllowingStateLoss();
                    break;
                case VIDEO_QUALITY_FRAGMENT:
                    if (fragmentManager != null && fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                        ((MainActivity) fragmentManager).setBannerVisible2(false);
                    }
                    // VideoQualityFragment receives no arguments, even when signupData is given.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentframe, new VideoQualityFragment(), "VideoQuality")
                            .addToBackStack("VideoQuality")
                            .commitAllowingStateLoss();
                    break;
                case THEME_FRAGMENT:
                    if (fragmentManager != null && fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).setMuted(false);
                        ((MainActivity) fragmentManager).setBannerVisible2(false);
                    }
                    Fragment appThemeFragment = new AppThemeFragment();
                    if (signupData != null) {
                        appThemeFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentframe, appThemeFragment, "AppTheme")
                            .addToBackStack("AppTheme")
                            .commitAllowingStateLoss();
                    break;

                case FAVORITE_FRAGMENT:
                    // Added to contentframe under the "navigationfragment" tag with no back-stack
                    // entry. That is the tag openErrorScreen, openPageContent and
                    // navigateToMainTab remove before showing their own screen, so those helpers
                    // also take the favourites screen away. currentPath is set to "favorites"
                    // first.
                    Fragment favoritesFragment = new NavigationFragment();
                    if (signupData != null) {
                        favoritesFragment.setArguments(signupData);
                    }
                    if (fragmentManager instanceof MainActivity) {
                        ((MainActivity) fragmentManager).currentPath = "favorites";
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .add(R.id.contentframe, favoritesFragment, "navigationfragment")
                            .commitAllowingStateLoss();
                    break;
                case USER_PROFILES:
                    Fragment newUserProfilesFragment = new UserProfilesFragment();
                    if (signupData != null) {
                        newUserProfilesFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, newUserProfilesFragment, "userprofiles")
                            .addToBackStack("userprofiles")
                            .commitAllowingStateLoss();
                    break;

                case CREATE_USER_PROFILES:
                    Fragment createUserProfileFrag = new CreateUserProfileFragment();
                    if (signupData != null) {
                        createUserProfileFrag.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, createUserProfileFrag, "createuserprofiles")
                            .addToBackStack("createuserprofiles")
                            .commitAllowingStateLoss();
                    break;

                case FORGOT_PIN:
                    Fragment forgotPinFragment = new ForgotPinFragment();
                    // FORGOT_PIN ignores signupData, and its back-stack entry is named
                    // "createuserprofiles", the same name CREATE_USER_PROFILES uses.
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, forgotPinFragment, "forgotpin")
                            .addToBackStack("createuserprofiles")
                            .commitAllowingStateLoss();
                    break;

                case USER_PROFILE:
                    Fragment userProfileFragment = new UserProfileFragment();
                    if (signupData != null) {
                        userProfileFragment.setArguments(signupData);
                    }
                    fragmentManager.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.layout_frame, userProfileFragment, "userprofile")
                            .addToBackStack("userprofile")
                            .commitAllowingStateLoss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows OrderSummaryFragment over layout_frame with the item under "PurchaseItem" and the
     * origin under navFromKey. No navigation broadcast is sent.
     */
    public static void openOrderSummary(FragmentActivity context, PaymentsFragment.PurchaseItem purchaseItem, String from, boolean isHome) {
        Fragment orderSummaryFragment = new OrderSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PurchaseItem", purchaseItem);
        bundle.putString(AppKeys.navFromKey, from);

        orderSummaryFragment.setArguments(bundle);
        // With isHome the summary gets a back-stack entry that Back removes. Otherwise it is added
        // with none, so Back does not remove it through the back stack and the caller must remove
        // it.
        if (isHome) {
            context.getSupportFragmentManager().beginTransaction().add(R.id.layout_frame, orderSummaryFragment, "orderSummaryFragment")
                    .addToBackStack("orderSummaryFragment")
                    .commitAllowingStateLoss();
        } else {
            context.getSupportFragmentManager().beginTransaction().add(R.id.layout_frame, orderSummaryFragment, "orderSummaryFragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Puts the message under errorMessage and shows ErrorFragment over contentframe. The previous
     * fragment in contentframe stays attached beneath, because the error screen is added rather
     * than replaced.
     */
    public static void openErrorScreen(FragmentActivity context, String errorMessage) {
        sendNavigationBroadcast(context);

        Bundle bundle = new Bundle();
        Fragment errorFragment = new ErrorFragment();
        bundle.putString(AppKeys.errorMessage, errorMessage);
        errorFragment.setArguments(bundle);

        // Any "navigationfragment" overlay is removed first, in a separate transaction committed
        // before the one that adds the error screen.
        if (context.getSupportFragmentManager().findFragmentByTag("navigationfragment") != null) {
            context
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .remove(context.getSupportFragmentManager().findFragmentByTag("navigationfragment"))
                    .commitAllowingStateLoss();
        }
        context
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.contentframe, errorFragment)
                .addToBackStack(PageType.Error.getValue())
                .commitAllowingStateLoss();
    }

    /**
     * Null title and path become "" in the arguments, but the raw title also names the back-stack
     * entry. A null title gives an unnamed entry, which addToBackStack accepts. The EPG screen is
     * added with a fade over contentframe, not replaced.
     */
    public static void openEpgScreen(FragmentActivity context, String title, String menuItemCode, int menuItemPosition, String navFromPath) {
        Bundle bundle = new Bundle();
        Fragment epgFragment = new EpgFragment2();
        bundle.putString(AppKeys.screenTitleKey, title != null ? title : "");
        bundle.putString(AppKeys.menuItemCode, menuItemCode);
        bundle.putInt(AppKeys.menuItemPosition, menuItemPosition);
        bundle.putString(AppKeys.navFromPathKey, navFromPath == null ? "" : navFromPath);
        epgFragment.setArguments(bundle);
        context.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.contentframe, epgFragment)
                .addToBackStack(title)
                .commitAllowingStateLoss();
    }

    /**
     * paymentGateways must be an ArrayList or null and purchaseObject a Parcelable or null,
     * because both are cast. purchaseInfo is stored under currencySymbolKey, while currency goes
     * under the literal key "Currency". No navigation broadcast is sent.
     */
    public static void openCouponScreen(FragmentActivity context, List paymentGateways, String purchaseIds, String purchaseValue, String purchasedPackages,
                                        Object purchaseObject, String purchasePackType, boolean isFromTab, String currency, String purchaseInfo,
                                        String channelsMovies, boolean purchaseFlag, String purchaseExtra, String purchaseFreeTrialExpiry, boolean addToBackStack) {
        Fragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppKeys.gatewayKey, (ArrayList) paymentGateways);
        bundle.putString(AppKeys.purchaseIdsKey, purchaseIds);
        bundle.putString(AppKeys.purchaseValueKey, purchaseValue);
        bundle.putString(AppKeys.purchasedPackagesKey, purchasedPackages);
        bundle.putString(AppKeys.purchasePackTypeKey, purchasePackType);
        bundle.putString(AppKeys.currencySymbolKey, purchaseInfo);
        bundle.putBoolean(AppKeys.purchaseFreeTrialKey, purchaseFlag);
        bundle.putString(AppKeys.purchaseFreeTrialTextKey, purchaseExtra);
        bundle.putString(AppKeys.purchaseFreeTrialExpiryKey, purchaseFreeTrialExpiry);
        bundle.putString("ChannelsMovies", channelsMovies);
        bundle.putString("Currency", currency);
        bundle.putParcelable(AppKeys.packageKey, (Parcelable) purchaseObject);
        bundle.putBoolean("FromTab", isFromTab);
        couponFragment.setArguments(bundle);
        // The container depends on isFromTab: a call from a tab uses contentframe, any other call
        // uses layout_frame. addToBackStack decides whether Back can remove the coupon screen.
        int contentFrame = R.id.contentframe;
        if (addToBackStack) {
            context.getSupportFragmentManager().beginTransaction()
                    .add(!isFromTab ? R.id.layout_frame : contentFrame, couponFragment, "promocodefragment")
                    .addToBackStack("promocodefragment")
                    .commitAllowingStateLoss();
        } else {
            context.getSupportFragmentManager().beginTransaction()
                    .add(!isFromTab ? R.id.layout_frame : contentFrame, couponFragment, "promocodefragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Same argument bundle as openCouponScreen, minus the channels, currency and from-tab keys. It
     * always pushes a back-stack entry, and both the tag and the entry name are
     * PAYMENT_GATEWAYS_SCREEN.toString().
     */
    public static void openPaymentGatewaysScreen(FragmentActivity context, List paymentGateways, String purchaseIds, String purchaseValue, String purchasedPackages,
                                                 Object purchaseObject, String purchasePackType, String purchaseInfo, boolean isFromTab, boolean purchaseFlag,
                                                 String purchaseExtra, String purchaseFreeTrialExpiry) {
        Fragment paymentGatewayFragment = new PaymentGatewayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppKeys.gatewayKey, (ArrayList) paymentGateways);
        bundle.putString(AppKeys.purchaseIdsKey, purchaseIds);
        bundle.putString(AppKeys.purchaseValueKey, purchaseValue);
        bundle.putString(AppKeys.purchasedPackagesKey, purchasedPackages);
        bundle.putString(AppKeys.purchasePackTypeKey, purchasePackType);
        bundle.putString(AppKeys.currencySymbolKey, purchaseInfo);
        bundle.putBoolean(AppKeys.purchaseFreeTrialKey, purchaseFlag);
        bundle.putString(AppKeys.purchaseFreeTrialTextKey, purchaseExtra);
        bundle.putString(AppKeys.purchaseFreeTrialExpiryKey, purchaseFreeTrialExpiry);
        bundle.putParcelable(AppKeys.packageKey, (Parcelable) purchaseObject);
        paymentGatewayFragment.setArguments(bundle);
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        // From a tab the gateway screen goes into contentframe, otherwise into layout_frame, the
        // same rule openCouponScreen applies.
        int containerId = isFromTab ? R.id.contentframe : R.id.layout_frame;
        ScreenType gatewaysScreen = ScreenType.PAYMENT_GATEWAYS_SCREEN;
        transaction.add(containerId, paymentGatewayFragment, gatewaysScreen.toString()).addToBackStack(gatewaysScreen.toString()).commitAllowingStateLoss();
    }

    /**
     * context must be a MainActivity, because it is cast once the null check has passed; a null
     * context returns right after the broadcast. The tab name, when given, goes under
     * screenSourceKey.
     */
    public static void openFragmentForPath(FragmentActivity context, String menuPath, String tabName) {
        sendNavigationBroadcast(context);
        Bundle bundle = new Bundle();
        if (context == null) {
            return;
        }
        boolean found = false;
        MainActivity mainActivity = ((MainActivity) context);
        // Any menu entry whose target path equals menuPath, ignoring case, sets found; a match
        // ends the method without adding a fragment.
        for (int i = 0; i < mainActivity.menuList.size(); i++) {
            if (menuPath.equalsIgnoreCase(String.valueOf(mainActivity.menuList.get(i).getTargetPath()))) {
                String.valueOf(mainActivity.menuList.get(i).getCode());
                found = true;
            }
        }
        // With no match, a NavigationFragment for menuPath is added to contentframe1 under
        // "navigationfragment" with no back-stack entry, and MainActivity.currentPath is set to
        // menuPath.
        if (!found) {
            Fragment navigationfragment = new NavigationFragment();
            bundle.putString(AppKeys.menuItemCode, menuPath);
            if (tabName != null) {
                bundle.putString(AppKeys.screenSourceKey, tabName);
            }
            navigationfragment.setArguments(bundle);
            if (context instanceof MainActivity) {
                mainActivity.currentPath = menuPath;
            }
            context.getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * context must be a MainActivity or null; null does nothing. The "navigationfragment" overlay
     * is removed, then screen source and button type are set on MainActivity before openPlayer is
     * called with itemPath.
     */
    public static void navigateToMainTab(FragmentActivity context, ButtonType buttonTypes, String itemPath, String lastUrl) {
        if (context != null) {
            sendNavigationBroadcast(context);
            if (context.getSupportFragmentManager().findFragmentByTag("navigationfragment") != null) {
                context.getSupportFragmentManager().beginTransaction()
                        .remove(context.getSupportFragmentManager().findFragmentByTag("navigationfragment"))
                        .commitAllowingStateLoss();
            }

            ((MainActivity) context).setScreenSource(lastUrl);
            ((MainActivity) context).setButtonType(buttonTypes);
            ((MainActivity) context).openPlayer(itemPath);
        }
    }

    /**
     * Routes a target path by substring, and the first match wins in this order: package, pricing
     * or plans, then flexi, signup, signin, ".html", activate, an exact menu match, and finally a
     * NavigationFragment. Example: "signup/plans" contains "plans", so it opens the plans list,
     * not sign-up. context must be a MainActivity, and the SDK instance must exist, since its
     * preference manager is read before any check.
     */
    public static void openPageFromPath(FragmentActivity context, String targetPath) {
        sendNavigationBroadcast(context);
        PrefsManager.getInstance(context);
        OttSDK mOttSDKObj = OttSDK.getInstance();
        // The logged user is read up front and decides only the activate branch: signed-in users
        // go to device activation, others to sign-in.
        User user = mOttSDKObj.getPreferenceManager().getLoggedUser();

        // The path is stored in ContentClickContext before routing; sendMyrecoPlaybackEvent later
        // reports it as contentPath when its params carry no carousel name.
        ContentClickContext.getInstance().setContentPath(targetPath);
        Bundle bundle = new Bundle();
        MainActivity mainActivity = ((MainActivity) context);
        if (mainActivity != null) {
            mainActivity.setBannerVisible2(false);
        }
        if (context == null) {
            return;
        }
        boolean found = false;
        String menuCode = "";
        // If several menu entries match the path, the code of the last match is used.
        if (mainActivity.menuList != null) {
            for (int i = 0; i < mainActivity.menuList.size(); i++) {
                if (targetPath.equalsIgnoreCase(String.valueOf(mainActivity.menuList.get(i).getTargetPath()))) {
                    menuCode = String.valueOf(mainActivity.menuList.get(i).getCode());
                    found = true;
                }
            }
        }

        // "plans/list" already contains "plans", so every plans-list path is caught by the plans
        // test in this condition.
        if (targetPath.contains("package") || targetPath.contains("pricing") || targetPath.contains("plans") || targetPath.contains("plans/list")) {
            openPlansListPage(context, targetPath);
        } else if (targetPath.contains("flexi")) {
            openPlansPage(context);
        } else if (targetPath.contains("signup")) {
            openSignUp(context);
        } else if (targetPath.contains("signin")) {
            openSignIn(context);
        } else if (targetPath.contains(".html")) {
            // Paths containing ".html" open in a custom tab with the title bar shown;
            // openCustomTab ignores any path that lacks "http".
            openCustomTab(context, targetPath, false);
        } else if (targetPath.contains("activate")) {
            // The pending activation flag and its path are stored in FeatureFlags before either
            // branch, so they stay set when the user is sent to sign in first.
            FeatureFlags.pendingActivation = true;
            FeatureFlags.pendingRedirectUrl = targetPath;
            if (user != null) {
                openActivateDevice(context, targetPath);
            } else {
                openSignIn(context);
            }
        } else if (found) {
            // A menu match selects that menu item in MainActivity instead of adding an overlay.
            mainActivity.selectMenuItem(menuCode);
        } else {
            // Fallback: a NavigationFragment for the raw path is added to contentframe1 without a
            // back-stack entry, and currentPath is set to the path.
            Fragment navigationfragment = new NavigationFragment();
            bundle.putString(AppKeys.menuItemCode, targetPath);
            navigationfragment.setArguments(bundle);
            if (context instanceof MainActivity) {
                mainActivity.currentPath = targetPath;
            }
            context.getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                    .commitAllowingStateLoss();
        }
    }


    /**
     * Hands the URL to whichever installed app handles ACTION_VIEW; any exception from
     * startActivity reaches the caller.
     */
    public static void openExternalUrl(FragmentActivity context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The SDK configuration is fetched again and the app restarts on success and on failure alike,
     * so a failed fetch still restarts. The restart runs inside the callback, after the fetch
     * completes.
     */
    public static void restartApp(Context context) {

        // Passes null as the first argument of getConfigurationData; the result itself is not
        // read, only the completion matters.
        OttSDK.getInstance().getApplicationManager().getConfigurationData(null, new AppManager.AppManagerCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                restartSplashScreen(context);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error e) {
                restartSplashScreen(context);
            }
        });
    }

    /**
     * context must be an Activity: anything else throws IllegalArgumentException, and when called
     * from restartApp it throws inside the SDK callback.
     */
    private static void restartSplashScreen(Context context) {
        // The check comes before the intent is built, so a non-Activity context starts nothing.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context should be an instance of Activity");
        }

        Intent restartIntent = new Intent(context, SplashScreenActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the whole task, so the splash screen becomes
        // its only activity; CLEAR_TOP has no further effect once the task is cleared.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The "signout" extra tells SplashScreenActivity that this start is a restart after
        // sign-out or session expiry.
        restartIntent.putExtra("signout", true);
        context.startActivity(restartIntent);

        // Finish the current activity
        ((Activity) context).finish();
    }

    /**
     * Registers one listener each on the user, media and payment managers. All three do the same
     * on expiry: set the display language to "ENG" in the SDK and app preferences, request the
     * server update, then restart. The captured context is used only when a session expires, and
     * restartSplashScreen requires it to be an Activity.
     */
    public static void registerSessionListeners(Context context) {
        OttSDK.getInstance().getUserManager().sessionListener(new SessionListener() {
            @Override
            public void onSessionExpired(com.evberen.ottsdk.model.Error e) {
                PrefsManager prefs = PrefsManager.getInstance(context);
                OttSDK.getInstance().getPreferenceManager().setDisplayLanguage("ENG");
                prefs.setDisplayLanguage("ENG");
                updateDisplayLanguage("ENG", context);
                // restartApp runs here right away; updateDisplayLanguage calls it again when the
                // server accepts the language change.
                restartApp(context);
            }
        });
        OttSDK.getInstance().getMediaManager().sessionListener(new SessionListener() {
            @Override
            public void onSessionExpired(com.evberen.ottsdk.model.Error e) {
                PrefsManager prefs = PrefsManager.getInstance(context);
                OttSDK.getInstance().getPreferenceManager().setDisplayLanguage("ENG");
                prefs.setDisplayLanguage("ENG");
                updateDisplayLanguage("ENG", context);
                restartApp(context);
            }
        });
        OttSDK.getInstance().getPaymentManager().sessionListener(new SessionListener() {
            @Override
            public void onSessionExpired(com.evberen.ottsdk.model.Error e) {
                PrefsManager prefs = PrefsManager.getInstance(context);
                OttSDK.getInstance().getPreferenceManager().setDisplayLanguage("ENG");
                prefs.setDisplayLanguage("ENG");
                updateDisplayLanguage("ENG", context);
                restartApp(context);
            }
        });
    }

    /**
     * A failure is ignored, leaving the local preferences the caller already set to English in
     * place.
     */
    private static void updateDisplayLanguage(String language, Context context) {
        OttSDK.getInstance().getUserManager().updateUserDisplayPreference(language, new UserManager.UserCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The app locale changes only for "ENG", while the SDK locale is set to English
                // for every language value, before the restart.
                if (language.equalsIgnoreCase("ENG")) {
                    OTTApplication.setEnglishLocale(context);
                }
                OttSDK.getInstance();
                OttSDK.setLocaleEnglish(context);
                restartApp(context);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error e) {
            }
        });
    }


    /**
     * Only a MainActivity reacts. It marks browserOpened, shows the banner when the player is
     * visible, and opens plans with no plan item, the flag true and the notification origin.
     */
    private static void openPlansPage(Context context) {
        if (context != null && context instanceof MainActivity) {
            ((MainActivity) context).browserOpened = true;
            if (((MainActivity) context).isPlayerShowing()) {
                ((MainActivity) context).setBannerVisible2(true);
            }
            ((MainActivity) context).openPlans(null, true, AppKeys.navFromNotification);
        }
    }

    /**
     * Same MainActivity preparation as openPlansPage, but it opens the plans list with the static
     * planId, the value left by the last banner that carried one.
     */
    private static void openPlansListPage(Context context, String targetPath) {
        if (context != null && context instanceof MainActivity) {
            ((MainActivity) context).browserOpened = true;
            if (((MainActivity) context).isPlayerShowing()) {
                ((MainActivity) context).setBannerVisible2(true);
            }
            ((MainActivity) context).openPlansList(targetPath, planId);
        }
    }

    /**
     * Opens a view-all GridFragment over contentframe with a fade and a back-stack entry named by
     * pageType.getValue(). context must be a MainActivity: it is cast, and its header is hidden
     * and cleared before anything else.
     */
    public static void openPageByType(FragmentActivity context, PageType pageType, Object data) {
        sendNavigationBroadcast(context);

        Fragment fragmentToLoad = new GridFragment();
        Bundle bundle = new Bundle();
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.setHeaderVisible(false);
        mainActivity.setHeaderTitle("");
        // data is either a HeaderItemWithControls, which must also be Parcelable because it is put
        // as one, or a String title; any other type throws ClassCastException at the String cast.
        if (data instanceof HeaderItemWithControls) {
            HeaderItemWithControls headerItemWithControls = (HeaderItemWithControls) data;
            bundle.putParcelable(AppKeys.sectionDataKey, (Parcelable) data);
            bundle.putString(AppKeys.screenTitleKey, headerItemWithControls.getTitle());
            // The path label is EventTracker.VIEW_ALL followed by the section title, and
            // MainActivity.currentPath becomes the section's view-all target path.
            bundle.putString(AppKeys.navFromPathKey, EventTracker.VIEW_ALL + headerItemWithControls.getTitle());
            if (context instanceof MainActivity) {
                ((MainActivity) context).currentPath = headerItemWithControls.getSectionData().getViewAllTargetPath();
            }
        } else {
            // A plain title gets no path label and leaves currentPath unchanged.
            String title = (String) data;
            bundle.putString(AppKeys.screenTitleKey, title);
        }
        // Both kinds of data mark the page type as VIEW_ALL.
        bundle.putString(AppKeys.pageType, EventTracker.VIEW_ALL);
        fragmentToLoad.setArguments(bundle);

        if (context != null && context.getSupportFragmentManager() != null && context.getSupportFragmentManager().beginTransaction() != null) {
            context
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(R.id.contentframe, fragmentToLoad)
                    .addToBackStack(pageType.getValue())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Picks a fragment from the page type string. List and Content build grid or home pages, Error
     * an ErrorFragment, Player and Details act and return early, and any other type falls through
     * to the shared tail. List and Content expect a ContentPage that is also Parcelable.
     */
    public static void openPageContent(FragmentActivity context, Object pageData, String type,
                                       String targetPath, String title, String screenSource) {
        Bundle bundle = new Bundle();
        // pageData may be null only for the Error type; any other type returns at once with
        // nothing shown.
        if (pageData == null && !type.equalsIgnoreCase(PageType.Error.getValue())) {
            return;
        }
        PageInfo pageInfo = null;
        Fragment fragmentToLoad = null;
        switch (PageType.getType(type)) {
            // The whole page goes under sectionDataKey, and the screen source is passed on
            // unchanged, null included.
            case List:
                fragmentToLoad = new GridFragment();
                bundle.putParcelable(AppKeys.sectionDataKey, (Parcelable) pageData);
                bundle.putString(AppKeys.screenSourceKey, screenSource);
                if (((ContentPage) pageData).getPageData() != null && ((ContentPage) pageData).getPageData().size() > 0) {
                    bundle.putString(AppKeys.screenTitleKey, ((ContentPage) pageData).getPageData().get(0).getSection().getSectionInfo().getName());
                    // This read is inside the size guard above, so a List page with no pageData
                    // entry gets no path.
                    bundle.putString(AppKeys.navFromPathKey, ((ContentPage) pageData).getPageData().get(0).getSection().getSectionInfo().getName());
                }
                fragmentToLoad.setArguments(bundle);
                break;

            // Content arguments are applied in the shared tail after the switch, not here, so
            // every key put below reaches the HomeFragment.
            case Content:
                fragmentToLoad = new HomeFragment();
                bundle.putParcelable(AppKeys.contentPage, (Parcelable) pageData);
                if (((ContentPage) pageData).getPageData() != null && ((ContentPage) pageData).getPageData().size() > 0 && ((ContentPage) pageData).getPageData().get(0).getSection() != null) {
                    // The title argument wins unless it is null or blank; otherwise the first
                    // section's name is used. Example: title "  " with first section "Top Picks"
                    // gives "Top Picks".
                    bundle.putString(AppKeys.screenTitleKey, title == null || title.trim().length() <= 0 ? ((ContentPage) pageData).getPageData().get(0).getSection().getSectionInfo().getName() : title);

                    bundle.putString(AppKeys.navFromPathKey, ((ContentPage) pageData).getPageData().get(0).getSection().getSectionInfo().getName());
                }

                // The target path serves as the menu item code, the origin is fixed to "banner"
                // and the menu position to 0.
                bundle.putString(AppKeys.menuItemCode, targetPath);
                bundle.putString(AppKeys.navFromKey, "banner");
                bundle.putString(AppKeys.screenSourceKey, screenSource);
                bundle.putInt(AppKeys.menuItemPosition, 0);

                break;

            // ErrorFragment gets the still-empty bundle in the tail, so it shows no specific
            // message.
            case Error:
                fragmentToLoad = new ErrorFragment();
                break;

            // The "navigationfragment" overlay is removed, then MainActivity opens the player with
            // the page data; no fragment is added and the method returns.
            case Player:
                Log.d("nadia", "checkingDeeplinkInfo");
                if (context.getSupportFragmentManager().findFragmentByTag("navigationfragment") != null) {
                    context
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .remove(context.getSupportFragmentManager().findFragmentByTag("navigationfragment"))
                            .commitAllowingStateLoss();
                }
                ((MainActivity) context).setScreenSource(screenSource);
                ((MainActivity) context).openPlayer(pageData);

                return;
            case Details:
                // If contentframe already shows a DetailsFragment tagged "detailsfragment", it is
                // removed and, unless state is saved, the back stack is popped, so opening details
                // from details swaps the screen instead of stacking a second one.
                Fragment fragment = context.getSupportFragmentManager().findFragmentById(R.id.contentframe);
                if (fragment != null && fragment instanceof DetailsFragment && fragment.getTag().equalsIgnoreCase("detailsfragment")) {
                    context.getSupportFragmentManager().beginTransaction().remove(context.getSupportFragmentManager().findFragmentByTag("detailsfragment")).commitAllowingStateLoss();
                    if (!context.getSupportFragmentManager().isStateSaved()) {
                        context.getSupportFragmentManager().popBackStack();
                    }
                }
                Fragment detailsFragment;
                // The condition also assigns pageInfo for every ContentPage that has page info,
                // whatever its content type; the attribute copy below depends on that assignment.
                // Only a "channel" content type chooses CatchupDetailsFragment.
                if (pageData instanceof ContentPage && (pageInfo = ((ContentPage) pageData).getPageInfo()) != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getContentType() != null && pageInfo.getAttributes().getContentType().equalsIgnoreCase("channel")) {
                    detailsFragment = new CatchupDetailsFragment();
                } else {
                    detailsFragment = new DetailsFragment();
                }
                String networkNameValue = "";
                String contentTypeInfoValue = "";
                String networkIconValue = "";
                String networkCodevalue = "";
                String isSdkValue = " false ";
                String assetId = "";
                String trailerAssetId = "";
                String contentType_Val = "";
                // Missing attributes become "", so the details fragment always finds each network
                // and asset key.
                if (pageInfo != null && pageInfo.getAttributes() != null) {
                    networkNameValue = pageInfo.getAttributes().getNetworkName() != null ? pageInfo.getAttributes().getNetworkName() : "";
                    contentTypeInfoValue = pageInfo.getAttributes().getMediaContentType() != null ? pageInfo.getAttributes().getMediaContentType() : "";
                    networkIconValue = pageInfo.getAttributes().getNetworkIcon() != null ? pageInfo.getAttributes().getNetworkIcon() : "";
                    networkCodevalue = pageInfo.getAttributes().getNetworkCode() != null ? pageInfo.getAttributes().getNetworkCode() : "";
                    contentType_Val = pageInfo.getAttributes().getMediaContentType() != null ? pageInfo.getAttributes().getMediaContentType() : "";
                    assetId = pageInfo.getAttributes().getAssetId() != null ? pageInfo.getAttributes().getAssetId() : "";
                    trailerAssetId = pageInfo.getAttributes().getTrailerAssetId() != null ? pageInfo.getAttributes().getTrailerAssetId() : "";
                    // is_sdk holds a "true" or "false" label taken from the isSdk attribute; when
                    // no attributes exist it keeps the default set above.
                    isSdkValue = pageInfo.getAttributes().getIsSdk() != null && pageInfo.getAttributes().getIsSdk().equalsIgnoreCase("true") ? " true " : "false";
                }

                bundle.putString(AppKeys.targetPage, targetPath);
                bundle.putString(AppKeys.screenSourceKey, screenSource);
                bundle.putString("network_name", networkNameValue);
                bundle.putString("network_image_url", networkIconValue);
                bundle.putString("is_sdk", isSdkValue);
                bundle.putString("asset_id", assetId);
                bundle.putString("trailer_asset_id", trailerAssetId);
                bundle.putString("network_code", networkCodevalue);
                bundle.putString(AppKeys.screenTitleKey, title);
                bundle.putString("content_type", contentType_Val);
                bundle.putString("content_type_info", contentTypeInfoValue);
                try {
                    // On API 24 and later a ContentPage is turned into JSON with Gson and stored
                    // in OTTApplication's string map under a random UUID. Only that key goes into
                    // the bundle, so the details fragment must read the page back from the map.
                    // Below API 24, for other data, or when serialisation throws, the page goes in
                    // as a Parcelable.
                    if (pageData != null && pageData instanceof ContentPage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Gson gson = new Gson();
                        String json = gson.toJson(pageData);
                        String key = UUID.randomUUID().toString();
                        OTTApplication.getInstance().getStringValues().put(key, json);
                        bundle.putString(AppKeys.contentPagePathString, key);
                    } else {
                        bundle.putParcelable(AppKeys.contentPage, (Parcelable) pageData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    bundle.putParcelable(AppKeys.contentPage, (Parcelable) pageData);
                }
                detailsFragment.setArguments(bundle);
                if (context.getSupportFragmentManager().findFragmentByTag("navigationfragment") != null) {
                    context
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .remove(context.getSupportFragmentManager().findFragmentByTag("navigationfragment"))
                            .commitAllowingStateLoss();
                }
                PageInfo pageInfo1;
                String detailsTag;
                // A "network" content type uses the tag and back-stack name "networkDetails";
                // every other page uses "detailsfragment", the only tag the duplicate check above
                // removes.
                if (pageData instanceof ContentPage && (pageInfo1 = ((ContentPage) pageData).getPageInfo()) != null && pageInfo1.getAttributes() != null && pageInfo1.getAttributes().getContentType() != null && pageInfo1.getAttributes().getContentType().equalsIgnoreCase("network")) {
                    detailsTag = "networkDetails";
                } else {
                    detailsTag = "detailsfragment";
                }
                context
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.contentframe, detailsFragment, detailsTag)
                        .addToBackStack(detailsTag)
                        .commitAllowingStateLoss();
                return;
            default:
                break;
        }
        // Only an unhandled page type arrives here without a fragment; it gets an ErrorFragment.
        if (fragmentToLoad == null) {
            fragmentToLoad = new ErrorFragment();
        }
        fragmentToLoad.setArguments(bundle);
        if (context.getSupportFragmentManager().findFragmentByTag("navigationfragment") != null) {
            context
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .remove(context.getSupportFragmentManager().findFragmentByTag("navigationfragment"))
                    .commitAllowingStateLoss();
        }
        // The shared tail adds over contentframe and names the back-stack entry by the raw type
        // string, after removing any "navigationfragment" overlay.
        context
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.contentframe, fragmentToLoad)
                .addToBackStack(type)
                .commitAllowingStateLoss();
    }

    /**
     * Builds a custom tab with the app's toolbar colour, a hiding URL bar and a white back-arrow
     * close icon, then hands it to launchCustomTab, which ignores URLs without "http".
     */
    public static void openCustomTab(Activity activity, String url, boolean viewUrl) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent;
        int defaultColors = ContextCompat.getColor(activity, R.color.home_toolbar_background_color);
        builder.setToolbarColor(defaultColors);
        builder.setUrlBarHidingEnabled(true);
        builder.setShareState(2);
        builder.setCloseButtonIcon(OtpValidator.drawableToBitmap(activity.getResources().getDrawable(R.drawable.baseline_arrow_white)));
        // viewUrl only controls the page title in the toolbar: false shows it, true hides it.
        if (!viewUrl) {
            builder.setShowTitle(true);
        } else {
            builder.setShowTitle(false);
        }
        customTabsIntent = builder.build();
        NavigationUtils.launchCustomTab(activity, customTabsIntent, Uri.parse(url));
    }

    /**
     * isInternalBrowser must not be null, since it is unboxed. True opens a custom tab; false
     * hands the URL to another app through ACTION_VIEW.
     */
    private static void openTargetPath(FragmentActivity context, String targetPath, Boolean isInternalBrowser) {
        if (isInternalBrowser) {
            openCustomTab(context, targetPath, false);
        } else {
            openExternalUrl(context, targetPath);
        }
    }

    /**
     * Opens a card or banner link, adding the signed-in user's external id when the account is
     * active. The path is never changed for guests.
     */
    private static void openCardWebview(FragmentActivity context, String targetPath, Boolean isInternalBrowser) {
        AppLogger.debug("navigateCardWebview>>", "isInternalBrowser>>" + isInternalBrowser + "targetPath>>" + targetPath);

        OttSDK sdk = OttSDK.getInstance();
        if (context != null && !targetPath.startsWith("http")) {
            targetPath.startsWith("https");
        }
        // The sub parameter is added only when the SDK, its preference manager and a logged user
        // all exist and the user's status is not 0; otherwise the path goes out unchanged.
        if (sdk != null && sdk.getPreferenceManager() != null && sdk.getPreferenceManager().getLoggedUser() != null) {
            User user = sdk.getPreferenceManager().getLoggedUser();
            if (user.getStatus() != 0) {
                Long externalUserId = user.getExternalUserId();
                String finalTargetPath;
                // targetPath must not be empty, since its last character is read for the separator
                // choice.
                String lastChar = targetPath.substring(targetPath.length() - 1);
                // "x?a=1&b=2" becomes "x?a=1&b=2&sub=ID". "x?" and "x&" get "sub=ID" with no
                // separator added, and a path without '?' ending in neither gets "?sub=ID".
                if (targetPath.contains("?") && !lastChar.equalsIgnoreCase("?") && !lastChar.equalsIgnoreCase("&")) {
                    finalTargetPath = targetPath + "&sub=" + externalUserId;
                } else if (lastChar.equalsIgnoreCase("?") || lastChar.equalsIgnoreCase("&")) {
                    finalTargetPath = targetPath + "sub=" + externalUserId;
                } else {
                    finalTargetPath = targetPath + "?sub=" + externalUserId;
                }
                AppLogger.debug("finalTargetPath>>", finalTargetPath + "");
                openTargetPath(context, finalTargetPath, isInternalBrowser);
            } else {
                openTargetPath(context, targetPath, isInternalBrowser);
            }
        } else {
            openTargetPath(context, targetPath, isInternalBrowser);
        }
    }

    /**
     * Each handled type builds DialogHostFragment.newDataInstance with that same type, the
     * template data and the listener, then shows it under a tag of its own. Unhandled types show
     * nothing.
     */
    public static void showDialogByType(FragmentActivity fragment, DialogType dialogType, HashMap templateData, ResultListener listener) {
        FragmentManager fm = fragment.getSupportFragmentManager();
        DialogFragment dialogHostFragment;
        // show throws IllegalStateException once the activity has saved its state; the catch
        // swallows it, so the dialog is simply not shown.
        try {
            switch (dialogType) {
                case MESSAGE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.MESSAGE_DIALOG, templateData, listener);
                    // An empty transaction is committed before show, which then commits its own
                    // transaction that adds the dialog under the tag.
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "msgDialog");
                    break;
                }
                case COUNTRIES_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.COUNTRIES_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "countriesDialog");
                    break;
                }
                case SESSION_EXPIRED_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.SESSION_EXPIRED_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "sessionExpiredDialog");
                    break;
                }
                case DELINK_DEVICE: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.DELINK_DEVICE, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "delinkDevice");
                    break;
                }
                case CONTINUE_WATCHING_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.CONTINUE_WATCHING_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "continuewatching");
                    break;
                }
                case CONTINUE_LOGOUT_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.CONTINUE_LOGOUT_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "continuelogout");
                    break;
                }
                case APP_UPDATE: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.APP_UPDATE, templateData, listener);
                    fm.beginTransaction().add(dialogHostFragment, "appupdate");
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "appupdate");
                    break;
                }
                case RECORD: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.RECORD, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "recording");
                    break;
                }
                case PAYMENT_CONFIRMATION_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.PAYMENT_CONFIRMATION_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "paymentconfirmationdialog");
                    break;
                }
                case LEAVE_PAGE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.LEAVE_PAGE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "leavepagedialog");
                    break;
                }
                case REGISTRATION_SUCCESS_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.REGISTRATION_SUCCESS_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "registrationsuccessdialog");
                    break;
                }
                case STARTOVER_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.STARTOVER_DIALOG, templateData, listener);
                    fm.beginTransaction().add(dialogHostFragment, "startoverdialog");
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "startoverdialog");
                    break;
                }
                case PLAYER_ACTIVE_SCREEN_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.PLAYER_ACTIVE_SCREEN_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "playerActiveScreenDialog");
                    break;
                }
                case SETTINGS_ACTIVE_SCREEN_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.SETTINGS_ACTIVE_SCREEN_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "settingActiveScreenDialog");
                    break;
                }
                case REMOVE_SAVED_CARD_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.REMOVE_SAVED_CARD_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "remove_saved_card_dialog");
                    break;
                }
                case CHANGE_PLAN_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.CHANGE_PLAN_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "CHANGE_PLAN_DIALOG");
                    break;
                }
                case ORDER_SUMMARY_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.ORDER_SUMMARY_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "ORDER_SUMMARY_DIALOG");
                    break;
                }
                case TAX_INFO_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.TAX_INFO_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "TAX_INFO_DIALOG");
                    break;
                }
                case ERROR_MESSAGE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.ERROR_MESSAGE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "ERROR_MESSAGE_DIALOG");
                    break;
                }
                case SIGNIN_SIGNUP_INFO_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.SIGNIN_SIGNUP_INFO_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "SIGNIN_SIGNUP_INFO_DIALOG");
                    break;
                }
                case FEEDBACK_RATING_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.FEEDBACK_RATING_DIALOG, templateData, listener);
                    // The feedback dialog is shown without the empty commit the other cases make
                    // first.
                    dialogHostFragment.show(fm, "feedbackratingdialog");
                    break;
                }
                case GDPR_COOKIE_POLICY_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.GDPR_COOKIE_POLICY_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "gdprcookiepolicy");
                    break;
                }
                case WEBVIEW_NAVIGATION_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.WEBVIEW_NAVIGATION_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "webviewNavigation");
                    break;
                }
                case OFFLINE_DELETE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.OFFLINE_DELETE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "offlineDelete");
                    break;
                }
                case VOUCHER_APPLY_FAILURE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.VOUCHER_APPLY_FAILURE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "VOUCHER_FAILURE_INFO_DIALOG");
                    break;
                }
                case SUBSCRIBE_RENT_INFO_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.SUBSCRIBE_RENT_INFO_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    // This dialog uses the tag "SIGNIN_SIGNUP_INFO_DIALOG", the same tag as
                    // SIGNIN_SIGNUP_INFO_DIALOG, so a lookup by that tag can find either.
                    dialogHostFragment.show(fm, "SIGNIN_SIGNUP_INFO_DIALOG");
                    break;
                }
                case PARENTAL_CONTROL_PASSCODE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.PARENTAL_CONTROL_PASSCODE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "PARENT_CONTROLLING_PASSCODE_DIALOG");
                    break;
                }
                case UPDATE_AGE_DOB_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.UPDATE_AGE_DOB_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "UPDATE_AGE_DOB_DIALOG");
                    break;
                }
                case USER_PROFILE_PASSCODE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.USER_PROFILE_PASSCODE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "USER_PROFILE_PASSCODE_DIALOG");
                    break;
                }
                case ADD_USER_PROFILE_PASSCODE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.ADD_USER_PROFILE_PASSCODE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "ADD_USER_PROFILE_PASSCODE_DIALOG");
                    break;
                }
                case AFTER_DARK_PASSCODE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.AFTER_DARK_PASSCODE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "AFTER_DARK_AGREE_DIALOG");
                    break;
                }
                case ENVIRONMENT_LIST_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.ENVIRONMENT_LIST_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "ENVIRONMENT_LIST_DIALOG");
                    break;
                }
                case LOGIN_TYPE_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.LOGIN_TYPE_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "LOGIN_TYPE_DIALOG");
                    break;
                }
                case INSERT_PASSWORD_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.INSERT_PASSWORD_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "INSERT_PASSWORD_DIALOG");
                    break;
                }
                case CANCEL_DOWNLOAD_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newDataInstance(DialogType.CANCEL_DOWNLOAD_DIALOG, templateData, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "CANCEL_DOWNLOAD_DIALOG");
                    break;
                }
                default:
                    break;
            }
        } catch (IllegalStateException ex) {

        }
    }

    /**
     * Returns the shown fragment so the caller can update or dismiss it later. There is no try
     * block, so show after the state is saved throws to the caller.
     */
    public static BottomDialogFragment showBottomPlayerDialog(FragmentActivity activity, DialogType dialogType, HashMap templateData, Object itemSourceModel, ButtonDialogListener buttonDialogListener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        BottomDialogFragment newFragment = BottomDialogFragment.newInstance(dialogType, templateData, itemSourceModel, buttonDialogListener);
        newFragment.show(fm, "dialog_bottom_player_rendering");
        return newFragment;
    }

    /**
     * Same tag as showBottomPlayerDialog, but the fragment is not returned, so the caller can
     * reach it only by that tag.
     */
    public static void showBottomRenderingDialog(FragmentActivity activity, DialogType dialogType, HashMap templateData, Object itemSourceModel, ButtonDialogListener buttonDialogListener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        BottomDialogFragment.newInstance(dialogType, templateData, itemSourceModel, buttonDialogListener).show(fm, "dialog_bottom_player_rendering");
    }

    /**
     * Voucher dialogs use their own tag, so they can be found apart from player and rendering
     * dialogs.
     */
    public static BottomDialogFragment showVoucherBottomDialog(FragmentActivity activity, DialogType dialogType, HashMap templateData, Object itemSourceModel, ButtonDialogListener buttonDialogListener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        BottomDialogFragment newFragment = BottomDialogFragment.newInstance(dialogType, templateData, itemSourceModel, buttonDialogListener);
        newFragment.show(fm, "dialog_voucher_bottom_rendering");
        return newFragment;
    }

    /**
     * Only PACKAGE_INFO_DIALOG is handled; it uses DialogHostFragment.newPackagesInstance with the
     * PackagesV2 data. Every other type does nothing, and an IllegalStateException from show is
     * swallowed.
     */
    public static void showPackageInfoDialog(FragmentActivity activity, DialogType dialogType, PackagesV2 packagesV2, ResultListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        DialogFragment dialogHostFragment;
        try {
            switch (dialogType) {
                case PACKAGE_INFO_DIALOG: {
                    dialogHostFragment = DialogHostFragment.newPackagesInstance(dialogType, packagesV2, listener);
                    fm.beginTransaction().commitAllowingStateLoss();
                    dialogHostFragment.show(fm, "packInfoDialog");
                    break;
                }
                default:
                    break;
            }
        } catch (IllegalStateException ex) {

        }
    }

    /**
     * Handles a tap on a Card or an EPG program; any other item only triggers the broadcast. It
     * fills EventAttributes and ContentClickContext, copies the target's attributes into the
     * static fields openDeeplink reads, and routes by path and card data, first match wins: game
     * metadata, plans paths, flexi, signin, a bottom template, a deeplinking target, a player
     * marker, and finally a NavigationFragment. The target must not be null, since its path is
     * read. The plans, sign-in and player routes cast context to MainActivity.
     */
    public static void handleCardClick(Fragment fragment, FragmentActivity context, Object clickedItem, String screenSource, String originName) {
        sendNavigationBroadcast(context);

        EventAttributes analyticsHelper = EventAttributes.getInstance();
        // A program click runs through the same code with an empty Card, so card display, template
        // and metadata read as absent and the program supplies the target and title.
        boolean isCard = clickedItem instanceof Card;
        if (isCard || (clickedItem instanceof EPGProgramsData.Program)) {

            Target target;
            Card card;

            EPGProgramsData.Program clickedProgram;
            if (isCard) {
                card = (Card) clickedItem;
                clickedProgram = null;
            } else {
                clickedProgram = (EPGProgramsData.Program) clickedItem;
                // An empty card: the card's display, template and metadata read as absent below,
                // and the program's display is used where the code reads it.
                card = new Card();
            }

            // The screen name is fixed to "Home" for every card click, wherever the card sits.
            EventAttributes.getInstance().setScreenName("Home");
            ContentClickContext.getInstance().setOriginName(originName);

            target = isCard ? card.getTarget() : clickedProgram.getTarget();
            if (target != null) {
                if (target.getPageAttributes() != null) {
                    // Each missing attribute is stored as "-1". When the target has no page
                    // attributes all seven are set to "-1", so values from an earlier click do not
                    // leak into this one.
                    EventAttributes.getInstance().setMediaContentType(target.getPageAttributes().getMediaContentType() != null ? target.getPageAttributes().getMediaContentType() : "-1");
                    EventAttributes.getInstance().setTvShowName(target.getPageAttributes().getTvShowName() != null ? target.getPageAttributes().getTvShowName() : "-1");
                    EventAttributes.getInstance().setPayType(target.getPageAttributes().getPayType() != null ? target.getPageAttributes().getPayType() : "-1");
                    EventAttributes.getInstance().setNetworkName(target.getPageAttributes().getNetworkName() != null ? target.getPageAttributes().getNetworkName() : "-1");
                    EventAttributes.getInstance().setEpisodeNo(target.getPageAttributes().getEpisodeSeqNo() != null ? target.getPageAttributes().getEpisodeSeqNo() : "-1");
                    EventAttributes.getInstance().setSeasonNo(target.getPageAttributes().getSeasonSeqNo() != null ? target.getPageAttributes().getSeasonSeqNo() : "-1");
                    EventAttributes.getInstance().setGenre(target.getPageAttributes().getGenre() != null ? target.getPageAttributes().getGenre() : "-1");
                } else {
                    EventAttributes.getInstance().setMediaContentType("-1");
                    EventAttributes.getInstance().setTvShowName("-1");
                    EventAttributes.getInstance().setPayType("-1");
                    EventAttributes.getInstance().setNetworkName("-1");
                    EventAttributes.getInstance().setEpisodeNo("-1");
                    EventAttributes.getInstance().setSeasonNo("-1");
                    EventAttributes.getInstance().setGenre("-1");
                }
            }
            // The source comes from the origin name just stored, or "-1" when it is null.
            analyticsHelper.setSource(ContentClickContext.getInstance().getOriginName() != null ? ContentClickContext.getInstance().getOriginName() : "-1");
            // Program clicks always report "-1" here, because the empty card has no display.
            analyticsHelper.setContentTitle(card.getDisplay() != null && card.getDisplay().getTitle() != null ? card.getDisplay().getTitle() : "-1");

            String targetPath = target.getPath();
            String searchSuggestions;

            // The title used as the search suggestion and dialog title comes from the card
            // display, then the program display, then "".
            if (card.getDisplay() != null) {
                searchSuggestions = card.getDisplay().getTitle();
            } else if (clickedProgram != null && clickedProgram.getDisplay() != null) {
                searchSuggestions = clickedProgram.getDisplay().getTitle();
            } else {
                searchSuggestions = "";
            }

            String formTemplate = card.getTemplate();

            String tabName = analyticsHelper.getHomeTabName();

            // A plan id is taken only when the card metadata carries a non-empty plan id value;
            // otherwise the plans list opens with "".
            String planId_val = "";
            if (card.getMetadata() != null) {
                if (card.getMetadata().getPlanid() != null) {
                    if (card.getMetadata().getPlanid().getValue() != null && !card.getMetadata().getPlanid().getValue().isEmpty()) {
                        planId_val = card.getMetadata().getPlanid().getValue();
                    }
                }
            }


            // Spaces are removed from the tab name to form the event name: tab "My Tab" sends
            // "MyTab_page_content". A null or blank tab name sends no event.
            if (tabName != null && tabName.trim().length() > 0) {
                tabName = tabName.contains(" ") ? tabName.replaceAll(" ", "") : tabName;
                EventTracker.getInstance().pushCleverTapEvent(tabName + "_page_content", analyticsHelper.buildPageContent(analyticsHelper.getNetworkName(), analyticsHelper.getHomeTabName(), analyticsHelper.getScreenName(), analyticsHelper.getMediaContentType(), analyticsHelper.getContentTitle(), analyticsHelper.getSource(), analyticsHelper.getContentTitle(), analyticsHelper.getPayType(), analyticsHelper.getScreenName(), targetPath));
            }

            String mediaContentType;
            if (target != null && target.getPageAttributes() != null) {
                Target.PageAttributes pageAttributes = target.getPageAttributes();

                // Network name, network code, content type, asset id and trailer asset id are
                // overwritten only when present, so a card without them keeps the previous click's
                // values.
                if (pageAttributes.getNetworkName() != null) {
                    networkName = pageAttributes.getNetworkName();
                }

                if (pageAttributes.getNetworkCode() != null) {
                    networkCode = pageAttributes.getNetworkCode();
                }
                mediaContentType = pageAttributes.getMediaContentType() != null ? pageAttributes.getMediaContentType() : "";
                if (pageAttributes.getContentType() != null) {
                    contentType = pageAttributes.getContentType();
                }
                if (pageAttributes.getAssetId() != null) {
                    assetId = pageAttributes.getAssetId();
                }
                if (pageAttributes.getTrailerAssetId() != null) {
                    trailerAssetId = pageAttributes.getTrailerAssetId();
                }
                // isSdk, unlike the fields above, is reset on every click that has page
                // attributes.
                if (pageAttributes.getIsSdk() != null && pageAttributes.getIsSdk().equalsIgnoreCase("true")) {
                    isSdk = true;
                } else {
                    isSdk = false;
                }
            } else {
                mediaContentType = "";
            }

            OttLog.error(logTag, "Hotstar testing:  isSdk:   " + isSdk + "   assetId:   " + assetId + "  trailerAssetId:  " + trailerAssetId);

            // The static networkIcon is updated only when the card display has a parent icon; the
            // value stored is the display's partner icon.
            if (card.getDisplay() != null && card.getDisplay().getParentIcon() != null) {
                networkIcon = card.getDisplay().getPartnerIcon();
            }
            AppLogger.error(logTag, " networkIcon:  " + networkIcon);

            ContentClickContext.getInstance().setContentPath(targetPath);
            // Taps on the favourites home screen send an extra page event that uses the favourite
            // title.
            if (fragment instanceof HomeFragment) {
                if (((HomeFragment) fragment).isFavouritesScreen) {
                    EventTracker.getInstance().pushCleverTapEvent("My_Favourites_Page", analyticsHelper.buildPageContent(analyticsHelper.getNetworkName(), analyticsHelper.getHomeTabName(), analyticsHelper.getScreenName(), analyticsHelper.getMediaContentType(), analyticsHelper.getContentTitle(), analyticsHelper.getSource(), analyticsHelper.getContentTitle(), analyticsHelper.getPayType(), analyticsHelper.getFavouriteTitle(), targetPath));
                }
            }

            String URL_Value = "";
            // The first game entry in the metadata is checked before the second, and only one of
            // them is read.
            if (card.getMetadata() != null && card.getMetadata().getGameszop() != null) {
                if (card.getMetadata().getGameszop().getValue() != null) {
                    URL_Value = card.getMetadata().getGameszop().getValue();
                }
            } else if (card.getMetadata() != null && card.getMetadata().getHungamaGames() != null) {
                if (card.getMetadata().getHungamaGames().getValue() != null) {
                    URL_Value = card.getMetadata().getHungamaGames().getValue();
                }
            }

            AppLogger.debug("URL_Value>>", "" + URL_Value);
            // Any non-empty game value sends the card to a web page, ahead of every other route.
            if (URL_Value != null && !URL_Value.isEmpty()) {
                // The value "internalbrowser", ignoring case, opens the in-app web view titled
                // with the card title or "".
                if (URL_Value.length() > 0 && URL_Value.equalsIgnoreCase("internalbrowser")) {
                    String title = card.getDisplay() != null && card.getDisplay().getTitle() != null ? card.getDisplay().getTitle() : "";
                    if (title != null && !title.isEmpty()) {
                        openWebViewWithTitle(context, AppKeys.navFromHome, targetPath, title);
                    } else {
                        openWebViewWithTitle(context, AppKeys.navFromHome, targetPath, "");
                    }
                } else {
                    // Other game values go to openCardWebview with isInternalBrowser false, so the
                    // link leaves the app through ACTION_VIEW with sub appended for active
                    // signed-in users.
                    openCardWebview(context, targetPath, false);
                }
            } else if (targetPath.contains("plans/list")) {
                ((MainActivity) context).browserOpened = true;
                // "plans/list" is a substring test, while "package", "subscribe" and "plans" below
                // must match the whole path, ignoring case. Example: "plans/list?id=7" opens the
                // plans list, while "my-plans" falls through. Each plans route passes the card's
                // own plan id, not the static planId.
                if (((MainActivity) context).isPlayerShowing()) {
                    ((MainActivity) context).setBannerVisible2(true);
                }
                ((MainActivity) context).openPlansList(targetPath, planId_val);
            } else if (targetPath.equalsIgnoreCase("package")) {
                ((MainActivity) context).browserOpened = true;
                // Same plans-list route for the exact path "package".
                if (((MainActivity) context).isPlayerShowing()) {
                    ((MainActivity) context).setBannerVisible2(true);
                }
                ((MainActivity) context).openPlansList(targetPath, planId_val);
            } else if (targetPath.equalsIgnoreCase("subscribe")) {
                ((MainActivity) context).browserOpened = true;
                if (((MainActivity) context).isPlayerShowing()) {
                    ((MainActivity) context).setBannerVisible2(true);
                }
                ((MainActivity) context).openPlansList(targetPath, planId_val);
            } else if (targetPath.equalsIgnoreCase("plans")) {
                ((MainActivity) context).browserOpened = true;
                if (((MainActivity) context).isPlayerShowing()) {
                    ((MainActivity) context).setBannerVisible2(true);
                }
                ((MainActivity) context).openPlansList(targetPath, planId_val);
            } else if (targetPath.contains("flexi")) {
                // A path containing "flexi" opens the plans page through openPlansPage, which
                // reacts only in a MainActivity.
                openPlansPage(context);
            } else if (targetPath.equalsIgnoreCase("signin")) {
                // The exact path "signin" records "deep_link" as the sign-in trigger before
                // MainActivity shows sign-in.
                analyticsHelper.setSigninTrigger("deep_link");
                ((MainActivity) context).showSignIn(false, -1);
            } else if (formTemplate != null && !formTemplate.equalsIgnoreCase("")) {
                // A card with a template code opens a bottom dialog built from these parameters
                // instead of navigating; the dialog's button handler does the navigation later.
                HashMap templateModelParams = new HashMap();
                templateModelParams.put("dialog_template_code", formTemplate);
                templateModelParams.put("dialog_key_target_path", targetPath);
                templateModelParams.put("navigation_fragment", "navigation_tv_guide");
                templateModelParams.put("network_name", networkName);
                templateModelParams.put("network_code", networkCode);
                templateModelParams.put("network_image_url", networkIcon);
                templateModelParams.put("content_type", contentType);
                // This second put under "content_type" replaces the first, so the dialog gets the
                // media content type there and the static contentType only under
                // content_type_info.
                templateModelParams.put("content_type", mediaContentType);
                templateModelParams.put("content_type_info", contentType);
                templateModelParams.put("dialog_key_message_title", searchSuggestions);
                if (NavigationUtils.isSdk) {
                    templateModelParams.put("is_sdk", " true");
                } else {
                    templateModelParams.put("is_sdk", " false");
                }

                // With no network a toast is shown and the method returns before the dialog opens.
                if (!AppUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, context.getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                // ButtonActionHandler receives the path, context, screen source and title, so the
                // dialog's buttons can navigate with the same data.
                showBottomRenderingDialog(context, DialogType.DIALOG_BOTTOM_RENDERING, templateModelParams, null, new ButtonActionHandler(targetPath, context, screenSource, searchSuggestions));
                if (context != null && context instanceof MainActivity && ((MainActivity) context).isPlayerShowing()) {
                    ((MainActivity) context).setBannerVisible2(true);
                }
            } else if (target != null && target.getPageAttributes() != null
                    && target.getPageAttributes().getIsDeeplinking() != null) {
                // A deeplinking flag of "true", ignoring case, refreshes contentType and calls
                // openDeeplink with the title as the channel name. A non-blank other value falls
                // to the marker and navigation logic below.
                if (target.getPageAttributes().getIsDeeplinking().trim().length() > 0
                        && target.getPageAttributes().getIsDeeplinking().equalsIgnoreCase("true")) {
                    if (target.getPageAttributes().getContentType() != null) {
                        contentType = target.getPageAttributes().getContentType();
                    }
                    openDeeplink(context, target.getPath(), searchSuggestions);
                } else {
                    // A card whose markers include one of type "special" with value
                    // "targetPlayerPage" opens the player directly. Program clicks read the single
                    // special marker instead. Marker type and value must not be null, since
                    // equalsIgnoreCase is called on them.
                    if (card.getDisplay() != null && card.getDisplay().getMarkers() != null) {
                        for (int i = 0; i < card.getDisplay().getMarkers().size(); i++) {
                            if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special")) {
                                if ((card.getDisplay().getMarkers().get(i).getValue()).equalsIgnoreCase("targetPlayerPage")) {
                                    ((MainActivity) context).setScreenSource(screenSource);
                                    ((MainActivity) context).openPlayer(clickedItem);
                                    return;
                                }
                            }
                        }
                    } else if (clickedProgram != null && clickedProgram.getDisplay() != null && clickedProgram.getDisplay().getMarkers() != null && clickedProgram.getDisplay().getMarkers().getSpecial() != null) {
                        if ((clickedProgram.getDisplay().getMarkers().getSpecial().getValue()).equalsIgnoreCase("targetPlayerPage")) {
                            ((MainActivity) context).setScreenSource(screenSource);
                            ((MainActivity) context).openPlayer(clickedItem);
                            return;
                        }
                    }
                    // Without a player marker, a NavigationFragment for the path is added to
                    // contentframe1 under "navigationfragment", with the screen source when given,
                    // and currentPath is updated.
                    Bundle bundle = new Bundle();
                    Fragment navigationfragment = new NavigationFragment();
                    bundle.putString(AppKeys.menuItemCode, targetPath);
                    if (screenSource != null) {
                        bundle.putString(AppKeys.screenSourceKey, screenSource);
                    }
                    navigationfragment.setArguments(bundle);
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).currentPath = targetPath;
                    }
                    context.getSupportFragmentManager().beginTransaction()
                            .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                            .commitAllowingStateLoss();
                }
            } else {
                // Targets with no deeplinking attribute take the same marker check and navigation
                // fallback as the non-deeplinking branch above.
                if (card.getDisplay() != null && card.getDisplay().getMarkers() != null) {
                    for (int i = 0; i < card.getDisplay().getMarkers().size(); i++) {
                        if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special")) {
                            if ((card.getDisplay().getMarkers().get(i).getValue()).equalsIgnoreCase("targetPlayerPage")) {
                                ((MainActivity) context).setScreenSource(screenSource);
                                ((MainActivity) context).openPlayer(clickedItem);
                                return;
                            }
                        }
                    }
                } else if (clickedProgram != null && clickedProgram.getDisplay() != null && clickedProgram.getDisplay().getMarkers() != null && clickedProgram.getDisplay().getMarkers().getSpecial() != null) {
                    if ((clickedProgram.getDisplay().getMarkers().getSpecial().getValue()).equalsIgnoreCase("targetPlayerPage")) {
                        ((MainActivity) context).setScreenSource(screenSource);
                        ((MainActivity) context).openPlayer(clickedItem);
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                Fragment navigationfragment = new NavigationFragment();
                bundle.putString(AppKeys.menuItemCode, targetPath);
                if (screenSource != null) {
                    bundle.putString(AppKeys.screenSourceKey, screenSource);
                }
                navigationfragment.setArguments(bundle);
                if (context instanceof MainActivity) {
                    ((MainActivity) context).currentPath = targetPath;
                }
                context.getSupportFragmentManager().beginTransaction()
                        .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * The whole launch runs inside the notification preference callback, which receives the static
     * network fields and whether the path contains "trailer". isSdk, assetId, trailerAssetId and
     * contentType are read when onAction runs, not when openDeeplink is called, so callers must
     * set them first.
     */
    public static void openDeeplink(final Context context, final String deeplinkPath, final String channelName) {
        final OttSDK ottSDKObj = OttSDK.getInstance();
        // Any path containing "trailer" counts as a trailer, both for the preference check and for
        // choosing the trailer asset id.
        boolean isTrailer = false;
        if (deeplinkPath.contains("trailer")) {
            isTrailer = true;
        }
        OTTApplication.getInstance();
        OTTApplication.checkNotificationPreference(context, networkCode, networkName, networkIcon, isTrailer, new ActionListener() {
            @Override
            public void onAction() {
                // The external launcher route needs isSdk and a logged user; without either the
                // catalog deeplink lookup below runs.
                if (isSdk && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
                    String contentId = "";
                    if (deeplinkPath.contains("trailer")) {
                        contentId = trailerAssetId;
                    } else {
                        if (assetId != null && !assetId.isEmpty()) {
                            // The content id is the part after the first dash: "abc-123-x" gives
                            // "123". A non-empty asset id must contain a dash, or index 1 does not
                            // exist and the access throws.
                            String[] assetIds = assetId.split("-");
                            contentId = assetIds[1];
                        }
                    }
                    OttLog.error(logTag, " contentType: " + contentType + " channelName: " + channelName + " contentId: " + contentId);
                    // An "epg" content type with the live flag set starts a live launch with the
                    // channel name and returns.
                    if (contentType != null && contentType.equalsIgnoreCase("epg") && AppConfig2.liveSdkEnabled) {
                        fetchHotstarDetails(channelName, "true", contentType, contentId, context);
                        return;
                    }
                    // Otherwise the VOD flag starts a VOD launch with no channel name. With
                    // neither flag set the code falls through to the catalog lookup.
                    if (AppConfig2.vodSdkEnabled) {
                        fetchHotstarDetails("", "false", contentType, contentId, context);
                        return;
                    }
                }
                // Asks the catalog service to resolve the path into a content code, type, partner
                // code and URL. Both callbacks hide MainActivity's loader first.
                ottSDKObj.getMediaManager().getDeeplinkInfo(deeplinkPath, new MediaCatalogManager.MediaCatalogCallback<DeeplinkInfo>() {
                    @Override
                    public void onSuccess(DeeplinkInfo result) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).hideLoader();
                        }
                        if (result != null) {
                            // Both the content code and the partner code must be non-blank;
                            // otherwise nothing opens and only the loader is hidden.
                            if (result.getContentCode() != null && result.getContentCode().trim().length() > 0) {
                                if (result.getPartnerCode() != null && result.getPartnerCode().trim().length() > 0) {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("value", "1");
                                    // Sends a playback event with value "1" before leaving the
                                    // app; this casts context to MainActivity.
                                    sendMyrecoPlaybackEvent((MainActivity) context, hashMap);
                                    startDeeplinkActivity(context, result.getContentCode(), result.getContentType(), -1, deeplinkPath, result.getPartnerCode(), result.getUrl());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error e) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).hideLoader();
                        }
                        if (e != null) {
                            AppLogger.error("detailsFragmentDeepLinkError", " " + e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * isLive is passed as the string "true" or "false". A null result launches nothing, and a
     * failure shows the error message as a toast.
     */
    private static void fetchHotstarDetails(String channelName, String isLive, String type, String finalContentId, final Context context) {
        OttSDK.getInstance().getMediaManager().getHotstarDetails(channelName, isLive, new MediaCatalogManager.MediaCatalogCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String token = "";
                String contentId = finalContentId;

                // The server reply may override the token and the content id. A missing key keeps
                // the default, an empty token or the id from assetId, and a JSON error keeps
                // whatever was read before it.
                if (result != null) {
                    try {
                        // Any exception from launchHotstar is printed and swallowed, so a failed
                        // launch leaves the user on the current screen.
                        if (result.has("token")) {
                            token = result.getString("token");
                        }
                        if (result.has("contentId")) {
                            contentId = result.getString("contentId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        launchHotstar(token, contentId, type, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Configures the external launcher with content type, content id, the signed-in user's id and
     * email, and extras, then launches it after the navigation broadcast.
     */
    private static void launchHotstar(String token, String contentId, String type, Context context) {
        sendNavigationBroadcast(context);
        in.startv.hotstar.hotstarlauncher.HotstarLauncher hotstarLauncher = new in.startv.hotstar.hotstarlauncher.HotstarLauncher(context);
        // Only "epg", ignoring case, gives LIVE; any other, empty or null type gives VOD.
        if (type != null && !type.isEmpty()) {
            if (type.equalsIgnoreCase("epg")) {
                hotstarLauncher.setContentType("LIVE");
            } else {
                hotstarLauncher.setContentType("VOD");
            }
        } else {
            hotstarLauncher.setContentType("VOD");
        }

        // The content id is set only when non-empty, so an empty id leaves the launcher's own
        // default.
        if (contentId != null && !contentId.isEmpty()) {
            hotstarLauncher.setContentId(contentId);
        }

        // User id and email are added only for a logged-in user; the id is sent as the decimal
        // text of its int value.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
            hotstarLauncher.setUserId(String.valueOf(user.getUserId().intValue()));
            hotstarLauncher.setUserEmail(user.getEmail());
        }

        // TOKEN is added only when non-empty; DEVICE_TYPE and an empty DSN are always sent.
        HashMap<String, String> params = new HashMap<>();
        if (token != null && !token.isEmpty()) {
            params.put("TOKEN", token);
        }
        params.put("DEVICE_TYPE", "android");
        params.put("DSN", "");

        hotstarLauncher.setExtras(params);
        // A missing target app or an unsupported version goes to handleLaunchFailure; an
        // IllegalArgumentException is only printed.
        try {
            hotstarLauncher.launch();
        } catch (ActivityNotFoundException e) {
            hotstarLauncher.handleLaunchFailure();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (VersionNotSupportedException e) {
            hotstarLauncher.handleLaunchFailure();
        }
    }

    /**
     * LocalBroadcastManager delivers only inside this process. Most navigation helpers send this
     * first, before the screen changes.
     */
    public static void sendNavigationBroadcast(Context context) {
        Intent intent = new Intent(AppConstants2.navigationAction);
        OTTApplication.getLocalBroadcastManager(context).sendBroadcast(intent);
    }

    /**
     * context must be a MainActivity, since it is cast. The player broadcast goes out only while
     * contentframe shows a home screen and the player container holds no playing PlayerFragment.
     */
    public static void sendPlayerBroadcast(Context context) {
        FragmentActivity fragmentActivity = (MainActivity) context;
        Fragment homeFragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.contentframe);
        Fragment playerFragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

        if (homeFragment instanceof HomeFragment || homeFragment instanceof HomeViewPagerFragment) {
            // A PlayerFragment with content means a player is already showing content, so nothing
            // is sent. Any other fragment, or none, sends the broadcast.
            if (playerFragment instanceof com.evberen.ott.player.PlayerFragment && ((com.evberen.ott.player.PlayerFragment) playerFragment).content != null) {

            } else {
                Intent intent = new Intent(AppConstants2.playerAction);
                OTTApplication.getLocalBroadcastManager(context).sendBroadcast(intent);
            }
        }
    }

    /**
     * A null or empty path sends nothing. The result is only logged, and failures are not retried.
     */
    public static void sendContentClick(String contentPath) {
        if (contentPath != null && !contentPath.isEmpty()) {
            OttLog.error("contentPath", contentPath);
            OttSDK.getInstance().getUserManager().sendClickData(contentPath, new UserManager.UserCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    OttLog.error("contentPath", "send");
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error e) {
                    OttLog.error("contentPath", "error message" + e.getMessage());
                }
            });
        }
    }

    /**
     * Builds and sends one playback event to the recommendation service. params must not be null,
     * and its numeric entries must parse as integers.
     */
    public static void sendMyrecoPlaybackEvent(AppCompatActivity activity, HashMap<String, String> params) {
        if (OttSDK.getInstance() != null) {
            Configs appConfigurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            // Runs only when the app configuration's supportMyreco equals "true" exactly, case
            // included.
            if (appConfigurations != null && appConfigurations.getSupportMyreco() != null
                    && appConfigurations.getSupportMyreco().equals("true")) {
                JSONObject eventData = new JSONObject();
                try {
                    eventData.put("eventType", "Playback");
                    eventData.put("eventName", "Played");
                    String release = Build.VERSION.RELEASE;
                    // The user agent and sdkVersion both use the platform release string: release
                    // "13" gives "Android_13" and "13".
                    eventData.put("userAgent", "Android_" + release);
                    eventData.put("network", NetworkUtils.getNetworkTypeName(activity));
                    eventData.put("sdkVersion", String.valueOf(release));
                    eventData.put("appVersion", "5.5");
                    eventData.put("device", "Android");
                    // A missing value defaults to 1. A value that is not an integer throws
                    // NumberFormatException, which the JSONException catch does not handle.
                    eventData.put("value",
                            params.containsKey("value") && params.get("value") != null ? Integer.parseInt(params.get("value")) : 1);
                    // The presence of "carousal_name" selects the mode: every field then comes
                    // from params, with "" for absent keys. Otherwise ContentClickContext fills
                    // the fields.
                    if (params.containsKey("carousal_name")) {
                        AppLogger.error("Nadia", "in player");
                        eventData.put("trackingId",
                                params.containsKey("tracking_id") && params.get("tracking_id") != null ? params.get("tracking_id") : "");
                        eventData.put("originSource",
                                params.containsKey("origin_source") && params.get("origin_source") != null ? params.get("origin_source") : "");
                        eventData.put("originMedium",
                                params.containsKey("origin_medium") && params.get("origin_medium") != null ? params.get("origin_medium") : "");
                        eventData.put("originName",
                                params.containsKey("carousal_name") && params.get("carousal_name") != null ? params.get("carousal_name") : "");
                        eventData.put("contentPath",
                                params.containsKey("target_path") && params.get("target_path") != null ? params.get("target_path") : "");
                        eventData.put("tabName",
                                params.containsKey("tabName") && params.get("tabName") != null ? params.get("tabName") : "");
                        // A position of "-1" becomes "", so the service sees an empty position
                        // instead of -1. Example: "3" stays "3".
                        eventData.put("carouselPosition",
                                params.containsKey("carousal_position") && params.get("carousal_position") != null
                                        && Integer.parseInt(params.get("carousal_position")) != -1
                                        ? String.valueOf(params.get("carousal_position")) : "");
                        eventData.put("contentPosition",
                                params.containsKey("content_position") && params.get("content_position") != null
                                        && Integer.parseInt(params.get("content_position")) != -1
                                        ? String.valueOf(params.get("content_position")) : "");
                        eventData.put("audioLanguage",
                                params.containsKey("contentAudioLanguage") && params.get("contentAudioLanguage") != null
                                        ? params.get("contentAudioLanguage") : "");
                    } else {
                        // Without a carousel name, origin name and tab name prefer params and fall
                        // back to ContentClickContext. The path and positions always come from
                        // ContentClickContext.
                        AppLogger.error("Nadia", "out player");
                        eventData.put("originName",
                                params.containsKey("originName") && params.get("originName") != null ? params.get("originName")
                                        : ContentClickContext.getInstance().getOriginName());
                        eventData.put("contentPath", ContentClickContext.getInstance().getContentPath());
                        eventData.put("tabName",
                                params.containsKey("tabName") && params.get("tabName") != null
                                        && !params.get("tabName").isEmpty() ? params.get("tabName")
                                        : ContentClickContext.getInstance().getTabName());
                        eventData.put("carouselPosition",
                                ContentClickContext.getInstance().getCarouselPosition() != -1
                                        ? String.valueOf(ContentClickContext.getInstance().getCarouselPosition()) : "");
                        eventData.put("contentPosition",
                                ContentClickContext.getInstance().getContentPosition() != -1
                                        ? String.valueOf(ContentClickContext.getInstance().getContentPosition()) : "");
                        // Tracking id order: params, then ContentClickContext when non-empty, then
                        // "".
                        eventData.put("trackingId",
                                params.containsKey("tracking_id") && params.get("tracking_id") != null
                                        ? params.get("tracking_id")
                                        : ContentClickContext.getInstance().getTrackingId() != null
                                        && !ContentClickContext.getInstance().getTrackingId().isEmpty() ? ContentClickContext.getInstance().getTrackingId()
                                        : "");
                        // Empty or missing origin source and medium default to "AppOpen" and
                        // "carousel".
                        eventData.put("originSource",
                                ContentClickContext.getInstance().getOriginSource() != null
                                        && !ContentClickContext.getInstance().getOriginSource().isEmpty() ? ContentClickContext.getInstance().getOriginSource()
                                        : "AppOpen");
                        eventData.put("originMedium",
                                ContentClickContext.getInstance().getOriginMedium() != null
                                        && !ContentClickContext.getInstance().getOriginMedium().isEmpty() ? ContentClickContext.getInstance().getOriginMedium()
                                        : "carousel");
                        eventData.put("audioLanguage",
                                params.containsKey("contentAudioLanguage") && params.get("contentAudioLanguage") != null
                                        ? params.get("contentAudioLanguage") : "");
                    }
                    // An event triggered from a notification overrides the medium with
                    // "Notification" and clears the tab name, and the shared flag is reset so only
                    // this one event is marked.
                    if (AppConstants2.isFromNotification) {
                        eventData.put("originMedium", "Notification");
                        eventData.put("tabName", "");
                        AppConstants2.isFromNotification = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event is sent even after a JSONException, carrying the fields put before the
                // error. The reply is only logged.
                OttSDK.getInstance().getUserManager().sendMyrecoEvents(eventData, new UserManager.UserCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AppLogger.error("Nadia", " " + result);
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error e) {
                        AppLogger.error("Nadia", " " + e.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Routes a banner tap by its metadata, internal flag and target path after sending the
     * navigation broadcast.
     */
    public static void handleBannerClick(FragmentActivity fragmentActivity, Banner bannerModel) {
        sendNavigationBroadcast(fragmentActivity);

        // A banner without a target path does nothing beyond the broadcast.
        if (bannerModel == null || bannerModel.getTarget() == null || bannerModel.getTarget().getPath() == null) {
            return;
        }

        String targetPath = bannerModel.getTarget().getPath();

        // The show name is recorded before the blank-path check, so a blank path still updates it.
        if (bannerModel.getTarget() != null && bannerModel.getTarget().getPageAttributes() != null) {
            if (bannerModel.getTarget().getPageAttributes().getTvShowName() != null) {
                EventAttributes.getInstance().setTvShowName(bannerModel.getTarget().getPageAttributes().getTvShowName());
            }
        }

        if (targetPath.trim().length() == 0) {
            return;
        }

        // The content click is tracked only while the player is showing, with MainActivity's
        // current screen and tab names.
        if (fragmentActivity != null && fragmentActivity instanceof MainActivity) {
            if (((MainActivity) fragmentActivity).isPlayerShowing()) {

                EventTracker.getInstance().trackContentClick(((MainActivity) fragmentActivity).getCurrentScreenName(), null, bannerModel, null, EventTracker.SOURCE_BANNER, ((MainActivity) fragmentActivity).getCurrentTabName());
            }
        }

        String gameSZopValue = "";
        // Game metadata wins over every other route. An internal banner with the value "true"
        // opens the titled in-app web view; any other case goes to openCardWebview, which opens
        // the link in another app.
        if (bannerModel.getMetadata() != null && bannerModel.getMetadata().getGamezop() != null) {
            gameSZopValue = bannerModel.getMetadata().getGamezop();
            AppLogger.debug("gameZopValue>>", "" + gameSZopValue);
            if (bannerModel.getIsInternal() && gameSZopValue.equalsIgnoreCase("true")) {
                String title = bannerModel.getTitle() != null && !bannerModel.getTitle().isEmpty() ? bannerModel.getTitle() : "";
                openWebViewWithTitle(fragmentActivity, AppKeys.navFromHome, targetPath, title);
            } else {
                openCardWebview(fragmentActivity, targetPath, false);
            }
        } else if (bannerModel.getMetadata() != null && bannerModel.getMetadata().getHungamaGame() != null) {
            gameSZopValue = bannerModel.getMetadata().getHungamaGame();
            AppLogger.debug("hungamaGameValue>>", "" + gameSZopValue);
            if (bannerModel.getIsInternal() && gameSZopValue.equalsIgnoreCase("true")) {
                String title = bannerModel.getTitle() != null && !bannerModel.getTitle().isEmpty() ? bannerModel.getTitle() : "";
                openWebViewWithTitle(fragmentActivity, AppKeys.navFromHome, targetPath, title);
            } else {
                openCardWebview(fragmentActivity, targetPath, false);
            }
        } else {
            // The banner's plan id is stored in the static planId, which the plans-list route
            // below reads through openPlansListPage.
            if (bannerModel.getMetadata() != null) {
                if (bannerModel.getMetadata().getPlanId() != null) {
                    planId = bannerModel.getMetadata().getPlanId();
                }
            }

            // Internal banners are checked in this order: signup, signin, plans paths, flexi,
            // deeplinking, http links, then an in-app navigation page.
            if (bannerModel.getIsInternal()) {
                if (targetPath.contains("signup")) {
                    openSignUp(fragmentActivity);
                } else if (targetPath.contains("signin")) {
                    openSignIn(fragmentActivity);
                } else if (targetPath.contains("package") || targetPath.equalsIgnoreCase("subscribe") || targetPath.equalsIgnoreCase("plans") || targetPath.contains("plans/list")) {
                    // "package" and "plans/list" are substring tests, while "subscribe" and
                    // "plans" must match the whole path. The plans list opens with "" as its path
                    // and the static planId.
                    openPlansListPage(fragmentActivity, "");
                } else if (targetPath.contains("flexi")) {
                    openPlansPage(fragmentActivity);
                } else if ((bannerModel.getIsDeeplinking() != null && bannerModel.getIsDeeplinking().equalsIgnoreCase("true"))
                        || (bannerModel.getTarget() != null && bannerModel.getTarget().getPageAttributes() != null && bannerModel.getTarget().getPageAttributes().getIsDeeplinking() != null
                        && (bannerModel.getTarget().getPageAttributes().getIsDeeplinking().trim().length() > 0 && bannerModel.getTarget().getPageAttributes().getIsDeeplinking().equalsIgnoreCase("true")))) {
                    // A deeplink is taken when either the banner or its target's page attributes
                    // say "true". The static network and asset fields are copied from the target
                    // first, because openDeeplink reads them later.
                    String title;
                    if (bannerModel.getTarget().getPageAttributes().getNetworkCode() != null) {
                        networkCode = bannerModel.getTarget().getPageAttributes().getNetworkCode();
                    }
                    if (bannerModel.getNetworkIcon() != null) {
                        networkIcon = bannerModel.getNetworkIcon();
                    }
                    if (bannerModel.getTarget().getPageAttributes().getNetworkName() != null) {
                        networkName = bannerModel.getTarget().getPageAttributes().getNetworkName();
                    }
                    // contentType, assetId, trailerAssetId and isSdk are updated below, so the
                    // call at the end of this branch sees the new values.
                    if (bannerModel.getTarget().getPageAttributes().getContentType() != null) {
                        contentType = bannerModel.getTarget().getPageAttributes().getContentType();
                    }
                    if (bannerModel.getTarget().getPageAttributes().getAssetId() != null) {
                        assetId = bannerModel.getTarget().getPageAttributes().getAssetId();
                    }
                    if (bannerModel.getTarget().getPageAttributes().getTrailerAssetId() != null) {
                        trailerAssetId = bannerModel.getTarget().getPageAttributes().getTrailerAssetId();
                    }

                    if (bannerModel.getTarget().getPageAttributes().getIsSdk() != null && bannerModel.getTarget().getPageAttributes().getIsSdk().equalsIgnoreCase("true")) {
                        isSdk = true;
                    } else {
                        isSdk = false;
                    }
                    title = bannerModel.getTitle() != null && !bannerModel.getTitle().isEmpty() ? bannerModel.getTitle() : "";
                    openDeeplink(fragmentActivity, bannerModel.getTarget().getPath(), title);
                } else if (targetPath.startsWith("http")) {
                    // Internal http links open in the in-app web view titled with the banner
                    // title.
                    openWebViewWithTitle(fragmentActivity, AppKeys.navFromBanner, targetPath, bannerModel.getTitle());
                } else {
                    // Other internal paths hide the banner and add a NavigationFragment titled
                    // with the banner title.
                    if (fragmentActivity instanceof MainActivity) {
                        ((MainActivity) fragmentActivity).setBannerVisible2(false);
                    }
                    openNavigationFragmentWithTitle(targetPath, bannerModel.getTitle(), fragmentActivity);
                }
            } else {
                // External banners with http links open in another app through ACTION_VIEW; other
                // paths open in the in-app web view.
                if (!bannerModel.getIsInternal()) {
                    if (targetPath.startsWith("http")) {
                        openExternalUrl(fragmentActivity, targetPath);
                    } else {
                        openWebViewWithTitle(fragmentActivity, AppKeys.navFromBanner, targetPath, bannerModel.getTitle());
                    }
                } else {
                    openWebViewWithTitle(fragmentActivity, AppKeys.navFromBanner, targetPath, bannerModel.getTitle());
                }
            }
        }
    }

    /**
     * Sets MainActivity.currentPath, then adds a NavigationFragment to contentframe1 under
     * "navigationfragment" with no back-stack entry. The title, "" when null, goes under
     * screenTitleKey.
     */
    public static void openNavigationFragmentWithTitle(String targetPath, String title, FragmentActivity context) {
        Bundle bundle = new Bundle();
        if (context instanceof MainActivity) {
            ((MainActivity) context).currentPath = targetPath;
        }
        Fragment navigationfragment = new NavigationFragment();
        bundle.putString(AppKeys.menuItemCode, targetPath);
        bundle.putString(AppKeys.screenTitleKey, title == null ? "" : title);
        navigationfragment.setArguments(bundle);
        context.getSupportFragmentManager().beginTransaction()
                .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                .commitAllowingStateLoss();
    }

    /**
     * Same as openNavigationFragmentWithTitle without a title. Back does not remove the overlay;
     * other helpers remove it by the "navigationfragment" tag.
     */
    public static void openNavigationFragment(String targetPath, FragmentActivity context) {
        Bundle bundle = new Bundle();
        if (context instanceof MainActivity) {
            ((MainActivity) context).currentPath = targetPath;
        }
        Fragment navigationfragment = new NavigationFragment();
        bundle.putString(AppKeys.menuItemCode, targetPath);
        navigationfragment.setArguments(bundle);
        context.getSupportFragmentManager().beginTransaction()
                .add(R.id.contentframe1, navigationfragment, "navigationfragment")
                .commitAllowingStateLoss();
    }

    // Rows after the first one describe the template's buttons and content labels.
    private static BottomTemplateModel buildBottomTemplateModel(String key, List<BottomTemplate.Row> rows) {
        // Each setter keeps the last element that matches, so when two elements share a subtype
        // the later one wins. An empty or one-row list gives a model holding only the template
        // code.
        BottomTemplateModel templateModel = new BottomTemplateModel();
        templateModel.setTemplateCode(key);
        int size1 = rows.size();

        // j starts at 1 and runs to the last index: a list of four rows reads rows 1, 2 and 3.
        for (int j = 1; j <= size1 - 1; j++) {
            if (rows.get(j).getRowDataType().equalsIgnoreCase("button")) {
                int childCount = rows.get(j).getTemplateElements().size();
                for (int k = 0; k < childCount; k++) {
                    // Subtypes and form-field element codes are lower-cased before matching, so
                    // "Resume" and "RESUME" both set the resume data. Subtype, element code and
                    // row data type must not be null.
                    switch (rows.get(j).getTemplateElements().get(k).getElementSubtype().toLowerCase()) {
                        case "startover_live":
                            templateModel.setStartOverLiveData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setStartOverLiveCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "resume":
                            templateModel.setResumeData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setResumeCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "startover":
                            templateModel.setStartOverData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setStartOverTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            templateModel.setStartOverCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "startover_past":
                            templateModel.setStartOverPastData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setStartOverPastCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        // Form fields are told apart by element code rather than subtype; unknown
                        // codes are ignored.
                        case "form-field":
                            switch (rows.get(j).getTemplateElements().get(k).getElementCode().toLowerCase()) {
                                case "expiry":
                                    templateModel.setExpiryData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setExpiryTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                case "record":
                                    templateModel.setRecordData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setRecordTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                case "stop_record":
                                    templateModel.setStopRecordData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setStopRecordTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                case "delete_record":
                                    templateModel.setDeleteRecordData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setDeleteRecordTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                case "add_to_favourites":
                                    templateModel.setAddToFavouritesData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setFavouriteTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                case "remove_from_favourites":
                                    templateModel.setRemoveFromFavouritesData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setRemoveFavouriteTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    break;
                                // "favourite" and "add_to_favourites" both set the favourite
                                // target, and whichever element comes later wins.
                                case "favourite":
                                    templateModel.setFavouriteTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    templateModel.setFavouriteData(rows.get(j).getTemplateElements().get(k).getData());
                                    break;
                                case "remove_favourite":
                                    templateModel.setRemoveFavouriteTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                    templateModel.setRemoveFavouriteData(rows.get(j).getTemplateElements().get(k).getData());
                                    break;
                                case "record_upgrade":
                                    templateModel.setRecordUpgradeData(rows.get(j).getTemplateElements().get(k).getData());
                                    templateModel.setRecordUpgradeTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                                default:
                                    break;
                            }
                            break;
                        case "watch_latest_episode":
                            templateModel.setWatchLatestEpisodeData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setWatchLatestEpisodeTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            templateModel.setWatchLatestEpisodeCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "browse_episodes":
                            templateModel.setBrowseEpisodesData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setBrowseEpisodesTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            templateModel.setBrowseEpisodesCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "browse_episode":
                            templateModel.setBrowseEpisodeData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setBrowseEpisodeTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            templateModel.setBrowseEpisodeCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "trailer":
                            templateModel.setTrailerData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setTrailerTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            templateModel.setTrailerCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "signin":
                            templateModel.setSignInData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setSignInTarget(rows.get(j).getTemplateElements().get(k).getTarget());
                            break;
                        case "subscribe":
                            templateModel.setSubscribeData(rows.get(j).getTemplateElements().get(k).getData());
                            break;
                        case "watchnow":
                            templateModel.setWatchNowData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setWatchNowCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        case "watchlive":
                            templateModel.setWatchLiveData(rows.get(j).getTemplateElements().get(k).getData());
                            templateModel.setWatchLiveCode(rows.get(j).getTemplateElements().get(k).getElementCode());
                            break;
                        default:
                            break;
                    }
                }
            } else if (rows.get(j).getRowDataType().equalsIgnoreCase("content")) {
                // Content rows carry labels rather than buttons; the subtype is matched ignoring
                // case, and other subtypes are skipped.
                int childCount = rows.get(j).getTemplateElements().size();
                for (int k = 0; k < childCount; k++) {
                    if (rows.get(j).getTemplateElements().get(k).getElementSubtype().equalsIgnoreCase("expires_today")) {
                        templateModel.setExpiresTodayData(rows.get(j).getTemplateElements().get(k).getData());
                    } else if (rows.get(j).getTemplateElements().get(k).getElementSubtype().equalsIgnoreCase("available")) {
                        templateModel.setAvailableData(rows.get(j).getTemplateElements().get(k).getData());
                    } else if (rows.get(j).getTemplateElements().get(k).getElementSubtype().equalsIgnoreCase("available_record")) {
                        templateModel.setAvailableRecordData(rows.get(j).getTemplateElements().get(k).getData());
                    } else if (rows.get(j).getTemplateElements().get(k).getElementSubtype().equalsIgnoreCase("streamnotavailable")) {
                        templateModel.setStreamNotAvailableData(rows.get(j).getTemplateElements().get(k).getData());
                    } else if (rows.get(j).getTemplateElements().get(k).getElementSubtype().equalsIgnoreCase("available_soon_label")) {
                        templateModel.setAvailableSoonLabelData(rows.get(j).getTemplateElements().get(k).getData());
                    }
                }
            }
        }
        return templateModel;
    }

    /**
     * Fetches every bottom template from the SDK and caches a model for each under its code in
     * AppUtils.modelCache. A failure leaves the cache as it was.
     */
    public static void loadBottomTemplates(OttSDK ottSDK) {
        try {
            // A null argument falls back to the singleton SDK instance.
            if (ottSDK == null) {
                ottSDK = OttSDK.getInstance();
            }
            ottSDK.getMediaManager().getAllBottomTemplates(new MediaCatalogManager.MediaCatalogCallback<List<BottomTemplate>>() {
                @Override
                public void onSuccess(List<BottomTemplate> result) {
                    if (result != null) {
                        int size = result.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                BottomTemplate templateData = result.get(i);
                                String key = templateData.getCode();
                                // Templates are keyed by code, so a later template with the same
                                // code is put under the same key.
                                AppUtils.modelCache.put(key, buildBottomTemplateModel(key, templateData.getRows()));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error e) {
                }
            });
        } catch (Exception ex) {
            Log.e("TAG", "crash template :: " + ex.getMessage());
        }
    }

    /**
     * The activation code is the last path segment: a path ending in "/activate/ABC123" gives
     * "ABC123". The intent also marks the start as coming from a deeplink.
     */
    public static void openActivateDevice(Context context, String targetPath) {
        String activateCode = Uri.parse(targetPath).getLastPathSegment();
        Intent activateDeviceIntent = new Intent(context, ActivateDeviceFragment.class);
        activateDeviceIntent.putExtra("activationCode", activateCode);
        activateDeviceIntent.putExtra("isFromDeeplink", true);
        context.startActivity(activateDeviceIntent);
    }

    /**
     * Opens partner content in another installed app, or that app's store page when it is missing.
     * The package is chosen by matching partnerCode against the SDK's network list.
     */
    public static void startDeeplinkActivity(final Context context, String contentCode, String contentType, int watchDuration, String deeplinkPath, String partnerCode, String finalUrl) {
        AppLogger.error("startNewActivity:DeepLink", contentCode + " " + contentType);

        // A null content code returns before the click report; an empty one continues.
        if (contentCode == null) {
            return;
        }

        // The click is reported before the package lookup, so it is sent even when no app opens.
        sendContentClick(deeplinkPath);

        String packageName = "";
        List<Networks> networks = OttSDK.getInstance().getApplicationManager().getNetworkList();

        if (networks != null) {
            // Each network's custom attributes must not be null. When several networks match the
            // partner code, ignoring case, the last one's package wins.
            for (int i = 0; i < networks.size(); i++) {
                if (networks.get(i).getCustomAttributes().getPartnerCode() != null && networks.get(i).getCustomAttributes().getPartnerCode().trim().length() > 0 &&
                        networks.get(i).getCustomAttributes().getPartnerCode().equalsIgnoreCase(partnerCode)) {
                    packageName = networks.get(i).getDeeplinkInfo();
                }
            }
        }

        OttLog.error("TAG DeepLink ", " Content Code :: " + contentCode);
        OttLog.error("TAG DeepLink ", " Package Name :: " + packageName);

        // Nothing opens without a package name or context; only a debug log is written.
        if (packageName != null && !packageName.isEmpty() && context != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                // App is not installed: open its Play Store page instead
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
            } else if (!contentCode.trim().isEmpty()) {
                // With a non-blank content code the app is opened by ACTION_VIEW restricted to its
                // package, with the content code as the data URI.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage(packageName);
                // Inside MainActivity the deeplink path is replaced by MainActivity.currentPath
                // before it is used in the redirect below.
                if (context instanceof MainActivity) {
                    deeplinkPath = ((MainActivity) context).currentPath;
                }
                // Partner codes containing the substring tested here get a redirect suffix built
                // from the path appended to the content code.
                if (partnerCode != null && partnerCode.contains("sonyliv")) {
                    contentCode = contentCode + "&redirectionApi=watcho:///" + deeplinkPath;
                }

                // For the one package named here, a non-blank final URL replaces the content code
                // as the data URI.
                if (packageName.equalsIgnoreCase("com.viewlift.hoichoi")) {
                    contentCode = (finalUrl == null || finalUrl.trim().length() <= 0) ? contentCode : finalUrl;
                }
                OttLog.error("TAG DeepLink ", " Content Code hoi:: " + contentCode);
                intent.setData(Uri.parse(contentCode));
            } else {
                // A blank content code keeps the app's launch intent and passes the code, and the
                // type when present, as extras; the same partner redirect rule applies first.
                if (context instanceof MainActivity) {
                    deeplinkPath = ((MainActivity) context).currentPath;
                }
                if (partnerCode != null && partnerCode.contains("sonyliv")) {
                    contentCode = contentCode + "&redirectionApi=watcho:///" + deeplinkPath;
                }
                intent.putExtra("contentCode", contentCode);
                if (contentType != null) {
                    OttLog.error("TAG DeepLink ", " Content Type :: " + contentType);
                    intent.putExtra("contentType", contentType);
                }
            }
            // A start with no matching activity, such as a store URI with no store app present,
            // shows a toast instead of crashing.
            try {
                OttLog.error("TAG DeepLink ", " Content Code :: " + contentCode);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                AppLogger.error("activityNotFoundOnDeepLinking", e.getMessage());
                Toast.makeText(context, "Google Playstore app not available", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            AppLogger.debug("NavigationUtils::", "No Package Name Available");
        }
    }

}
