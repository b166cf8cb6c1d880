/*
 * Fills the player's metadata panel from either an online ContentPage or a saved
 * OfflineDownloadData, and wires up the panel's buttons. setContent is the entry point. It resets
 * the panel, scans the page's data rows for title, subtitle, ratings, description and cast rows,
 * picks a sign-in, subscribe or rent prompt through buttonType, and may then open a matching
 * dialog. The favourite, share, feedback or TV-guide, rent, subscribe, sign-in and download
 * controls all go through one click listener, which ignores taps while the activity reports a
 * fullscreen lock. startOfflineDownload, onOfflineDownloadsLoaded and updateDownloadState share
 * download state through isDownloaded, isDownloadingProgress, downloadingPaths and a 1500 ms
 * polling runnable. Banner and native ads load from the app and page ad configuration, and
 * onCreateView must bind the views before setContent runs, because most of them are used without
 * null checks.
 */
package com.evberen.ott.player.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.controllers.RowController;
import com.evberen.ott.enums.AdsType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.DialogHostFragment;
import com.evberen.ott.fragments.HomeFragment;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.StatusListener;
import com.evberen.ott.player.offlinedownload.DownloadTracker;
import com.evberen.ott.player.offlinedownload.OfflineDownloadData;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Downloadable;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.PageInfo;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.ads.AdUrlResponse;
import com.evberen.ottsdk.model.ads.AdUrlType;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;

/**
 * A fragment to display the metadata content page
 */

public class MetaInfoFragment extends Fragment implements RecyclerItemListener {
    /**
     * True while the description, cast and more layout are expanded. The more button toggles it,
     * and it goes back to false for offline items and once the feedback dialog has been opened.
     */
    private boolean isExpanded = false;
    /**
     * Path of the current item. It is used to find this item in the offline list (compared
     * ignoring case), as the key in downloadingPaths, and as the target of submitted feedback.
     * setContent sets it from the page path or from the download path.
     */
    private String contentPath = "";
    /**
     * Identifier passed to the sign-in, sign-up and payments screens and to the package lookup.
     * Both branches of setContent give it the same value as contentPath.
     */
    private String contentId = "";
    /**
     * Title and subtitle handed to activity.startDownload together with siteUrl and imageUrl.
     * setContent overwrites them for each item.
     */
    private String title = "";
    private String subtitle = "";
    /**
     * Base site URL resolved in setContent. When multilingual mode is on, the language-specific
     * config is preferred. The value is only passed on to startDownload.
     */
    private String siteUrl = "";
    /**
     * Image sent with a download. It is the content pane's background image, or the share image
     * when that is blank.
     */
    private String imageUrl;
    /**
     * Prompt selector computed during the row scan: 0 sign-in/sign-up, 1 subscribe, 2 description
     * text, 3 button description, 4 feedback, 5 rent, 6 rent plus subscribe. A value of -1 leaves
     * every prompt as reset. The last matching element wins, and 6 is set after the scan when both
     * the rent and subscribe buttons are visible.
     */
    private int buttonType = -1;
    /**
     * Cast and crew rows, rebuilt on every online setContent and handed to rowController for the
     * cast list.
     */
    private List<MenuItemWidget> widgets = new ArrayList<>();
    private RecyclerView castRecyclerView;
    /**
     * Shared by castRecyclerView and rowController so row view holders can be reused across nested
     * lists.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private RowController rowController;
    public LinearLayoutManager layoutManager;
    /**
     * Epoch milliseconds that bound when updateCountdownVisibility shows validationLayout. Both
     * start at 0.
     */
    private Long endTime = 0L, startTime = endTime;
    /**
     * Online ContentPage fetched for an offline item. toggleFavourite and updateFavouriteButton
     * read favourite state from it when content is an OfflineDownloadData, because the download
     * data carries no page buttons.
     */
    private Object offlinePage;
    /**
     * True when the current item is an OfflineDownloadData. The more button then only collapses
     * the extra sections.
     */
    private boolean isOfflineContent = false;
    /**
     * SDK handle taken in onCreateView. Several paths create a new MOBILE instance when it is
     * null.
     */
    OttSDK sdk;
    /**
     * Item on screen, either a ContentPage or an OfflineDownloadData. setContent ignores null, so
     * once set this field stays non-null.
     */
    private Object content;
    private RelativeLayout bannerAdsLayout, nativeAdsLayout;
    private AdManagerAdView bannerAdView;
    /**
     * isDownloaded tracks whether this item is saved offline. hasPgRating carries a pgrating hit
     * from the row scan, or from setPgRating, to the end of setContent. canDownload comes from the
     * page's downloadable flag and is true for offline items. onCreateView resets isDownloaded and
     * canDownload but not hasPgRating.
     */
    private boolean isDownloaded, hasPgRating, canDownload = false;
    /**
     * Download tracker owned by the application object. cancelDownload pauses and resumes all
     * downloads through it.
     */
    private DownloadTracker downloadManager;
    private ImageView metadataImage, shareIcon;
    private LinearLayout metadataImageLayout, offlineDownloadLayout, watchlistLayout, menuLayout, subscribeRentLayout, shareLayout, loginLayout, castLayout, imdbLayout;
    private ImageView offlineDownloadButton, favButton;
    ProgressBar downloadProgress, progressBar;
    private TextView downloadText, watchlistText, durationText, ageRatingText, ratingText;
    /**
     * Last banner unit id read from configuration. A trimmed length of 1 or less means no banner
     * is requested.
     */
    private String bannerAdUnitId = "";
    private RelativeLayout metaInfoLayout;
    private TemplateView nativeTemplateMedium, nativeTemplateSmall;
    private AdUrlResponse adUrlResponse;
    private View divider1, divider2, ratingDivider;
    private RelativeLayout validationLayout;
    AppCompatImageButton moreButton;
    private TextView titleText, subtitleText, feedbackTitle, availableText, moreText, moreHeaderText, moreInfoText, subscribeTitleText, expiryText;
    private AppCompatButton subscribeButton, subscribeErrorButton, signinButton, signupButton, rentButton, feedbackButton;
    private RelativeLayout metaInfoRelativeLayout;
    private LinearLayout moreLayout, moreArrowLayout;
    /**
     * True while a download for contentPath is believed to be running. It blocks a second start in
     * startOfflineDownload and is required before updateDownloadProgress moves the bar.
     */
    private boolean isDownloadingProgress = false;
    /**
     * Paths whose download was started here and not yet settled. A path in this list blocks
     * another start until a status callback or a list reload removes it.
     */
    private ArrayList<String> downloadingPaths = new ArrayList<>();
    /**
     * target keeps the last non-null element target seen while scanning button rows. tvGuideTarget
     * is the TV guide element's target and is passed to the EPG screen.
     */
    private String target, tvGuideTarget;
    /**
     * hasTvGuide turns the feedback button into a TV guide button. hasShare records whether
     * sharing is allowed, so divider2 can sit beside the favourite control.
     */
    private boolean hasTvGuide, hasShare;
    /**
     * downloadMessage holds the page's downloadable message. Text starting with "You need
     * subscription" blocks downloads and, for offline items, brings up the subscribe prompt.
     * shareText is built by setupShare.
     */
    private String downloadMessage = "", shareText;
    /**
     * Display language from preferences, upper-cased, filled in onCreateView when multilingual
     * mode is on.
     */
    private String displayLanguage = "";
    /**
     * Last list delivered to onOfflineDownloadsLoaded. Its size is checked against the download
     * limit, and its entries are searched by contentPath to read progress.
     */
    private ArrayList<OfflineDownloadData> offlineDownloads = new ArrayList<>();
    /**
     * Handler created on the fragment's thread and used to reschedule updateRunnable.
     */
    private Handler handler = new Handler();
    /**
     * Updates the countdown visibility and then reschedules itself every 10000 ms. Pending copies
     * are removed before posting, so only one stays queued even if it is posted from more than one
     * place.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateCountdownVisibility();
            if (handler != null) {
                handler.removeCallbacks(updateRunnable);
                handler.postDelayed(updateRunnable, 10000);
            }
        }
    };

    /**
     * Single listener for the panel's buttons, dispatched by view id. getActivity() is cast to
     * MainActivity, so the fragment must be hosted there, and every tap is dropped while that
     * activity reports a fullscreen lock.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MainActivity activity = (MainActivity) getActivity();
            if (!activity.isFullscreenLocked()) {
                switch (view.getId()) {
                    case R.id.more_button: {
                        // For offline items only the collapse path applies, so the extra sections
                        // stay hidden whatever isExpanded holds.
                        if (!isOfflineContent) {
                            // Collapsing hides the description, cast and more layout and restores
                            // the down-arrow icon. Expanding shows them and swaps in the collapse
                            // icon. moreHeaderText is hidden in both states.
                            if (isExpanded) {
                                moreText.setVisibility(View.GONE);
                                moreHeaderText.setVisibility(View.GONE);
                                castLayout.setVisibility(View.GONE);
                                moreLayout.setVisibility(View.GONE);
                                if (getActivity() != null) {
                                    moreButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.more_info_arw_vd));
                                }
                                isExpanded = false;
                            } else {
                                moreText.setVisibility(View.VISIBLE);
                                moreHeaderText.setVisibility(View.GONE);
                                moreLayout.setVisibility(View.VISIBLE);
                                castLayout.setVisibility(View.VISIBLE);
                                if (getActivity() != null) {
                                    moreButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_info_collapse));
                                }
                                isExpanded = true;
                            }
                        } else {
                            moreText.setVisibility(View.GONE);
                            moreHeaderText.setVisibility(View.GONE);
                            castLayout.setVisibility(View.GONE);
                            moreLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case R.id.signin: {
                        // The sign-in and sign-up screens get contentId under navFromPlayer with
                        // code 9, the same arguments the sign-in dialog uses.
                        NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.SIGNIN, AppKeys.navFromPlayer, contentId, 9);
                        break;
                    }
                    case R.id.signup: {
                        NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.SIGNUP2, AppKeys.navFromPlayer, contentId, 9);
                        break;
                    }
                    // browserOpened is set on the activity before plan selection opens. The
                    // subscribe choice in showSubscribeRentDialog does the same.
                    case R.id.subscribe: {
                        ((MainActivity) getContext()).browserOpened = true;
                        ((MainActivity) getContext()).openPlanSelection(null);
                        break;
                    }
                    case R.id.rent: {
                        // Asks the payment manager for this content's packages, passing 2 as the
                        // second argument. packagesCallback receives the answer and opens the
                        // payments screen.
                        OttSDK.getInstance().getPaymentManager().getPackagesForContentV2(contentId, 2, packagesCallback);
                        break;
                    }
                    case R.id.watchlist_layout: {
                        // The favourite tap is logged with the on-screen title before any login or
                        // network check, so it is recorded even when nothing changes.
                        EventTracker.getInstance().logFirebaseEvent("Favorite", EventAttributes.getInstance().buildFavourite(titleText.getText().toString()));
                        if (sdk == null)
                            sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
                        // Without a logged-in user the sign-in dialog is offered instead. With a
                        // user, the favourite is toggled only when the network is available.
                        User user = sdk.getPreferenceManager().getLoggedUser();
                        if (user == null && (getActivity() != null || !getActivity().isFinishing())) {
                            showSigninDialog();
                        } else {
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                toggleFavourite();
                            } else {
                                Toast.makeText(activity, getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    }
                    case R.id.feedback_button: {
                        // When setContent found a tvguide element, this button acts as a TV guide
                        // shortcut. The watch-while view is hidden, audio is unmuted and the
                        // player is marked inactive before the EPG screen opens at tvGuideTarget.
                        if (hasTvGuide) {
                            ((MainActivity) getActivity()).hideWatchWhile();
                            ((MainActivity) getActivity()).setMuted(false);
                            ((MainActivity) getActivity()).setPlayerActive(false);
                            NavigationUtils.openEpgScreen(((MainActivity) getActivity()), getContext().getResources().getString(R.string.tv_guide),
                                    tvGuideTarget, 0, "");
                        } else {
                            if (sdk == null) {
                                sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
                            }
                            // Feedback needs a logged-in user. Otherwise only a toast explains it.
                            if (sdk.getPreferenceManager().getLoggedUser() == null) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.feedback_text), Toast.LENGTH_LONG).show();
                            } else {
                                // The overlay is turned off while the rating dialog is up and
                                // turned back on in its result callback.
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).setFragmentOverlay(false);
                                }
                                NavigationUtils.showDialogByType(getActivity(), DialogType.FEEDBACK_RATING_DIALOG, new HashMap<>(), new ResultListener() {
                                    @Override
                                    public void onResultCode(boolean isSharing, int index, int code) {

                                    }

                                    @Override
                                    public void onResultMap(boolean isSharing, int index, HashMap result) {
                                        if (getActivity() instanceof MainActivity) {
                                            ((MainActivity) getActivity()).setFragmentOverlay(true);
                                        }
                                        if (getActivity() != null) {
                                            moreButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.more_info_arw_vd));
                                        }
                                        // Only a submitting result goes on. A dismissed dialog
                                        // ends here, after the overlay and the icon have been
                                        // restored.
                                        if (!isSharing) {
                                            return;
                                        }
                                        // The rating arrives as an object in the result map. It is
                                        // parsed through its string form and then truncated, so
                                        // "4.5" is sent as 4. A missing value becomes the string
                                        // "null", fails to parse, and ends the callback without a
                                        // message.
                                        double rating = 0.0;
                                        try {
                                            rating = Double.parseDouble(String.valueOf(result.get("rating")));
                                        } catch (Exception e) {
                                            return;
                                        }
                                        String description = String.valueOf(result.get("description"));
                                        // The progress bar covers the submission and is hidden on
                                        // both success and failure. The server's response string
                                        // is shown as the toast.
                                        progressBar.setVisibility(View.VISIBLE);
                                        OttSDK.getInstance().getUserManager().submitUserFeedback(contentPath, (int) rating, description, new UserManager.UserCallback<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                Toast.makeText(getActivity(), response, Toast.LENGTH_LONG).show();
                                                progressBar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onFailure(Error error) {
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                });
                                // As soon as the dialog is opened, the more layout collapses and
                                // the more button rotates back.
                                moreLayout.setVisibility(View.GONE);
                                isExpanded = false;
                                AppUtils.rotateCounterClockwise(getActivity(), moreButton);
                            }
                        }
                        break;
                    }
                    // Tapping the progress ring cancels the download. Tapping the download layout
                    // starts a download when no ring is visible, and otherwise also cancels.
                    case R.id.download_progress: {
                        cancelDownload(activity);
                        break;
                    }
                    case R.id.offline_download_layout: {
                        if (downloadProgress.getVisibility() == View.GONE) {
                            startOfflineDownload(activity);
                        } else {
                            cancelDownload(activity);
                        }
                        break;
                    }
                    case R.id.share_layout: {

                        // The share tap is logged before the network check. shareContent sends the
                        // text that setupShare prepared.
                        EventTracker.getInstance().logFirebaseEvent("Share", EventAttributes.getInstance().buildShare(titleText.getText().toString()));
                        if (AppUtils.isNetworkAvailable(getActivity())) {
                            shareContent();
                        } else {
                            Toast.makeText(activity, getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * Receives packages for the current content and opens the payments screen. Only the first
     * package response, its first package and its first supported gateway are used.
     */
    PaymentManager.PaymentCallback<PackageGeneric> packagesCallback = new PaymentManager.PaymentCallback<PackageGeneric>() {
        @Override
        public void onSuccess(PackageGeneric packageGeneric) {
            setLoading(false);
            // Navigation happens only when there is at least one response with a non-empty package
            // list and content is a ContentPage. Otherwise the callback ends after hiding the
            // spinner.
            if (packageGeneric != null && packageGeneric.getPackageResponse().size() >= 1) {
                HashMap<String, Object> parms = new HashMap();
                if (packageGeneric.getPackageResponse().get(0).getPackageInfo() != null && packageGeneric.getPackageResponse().get(0)
                        .getPackageInfo().getPackages() != null && packageGeneric.getPackageResponse().get(0)
                        .getPackageInfo().getPackages().size() > 0) {
                    String master_name = packageGeneric.getPackageResponse().get(0).getPackageInfo().getMaster().getName();
                    String package_name = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getName();
                    int packageId = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getId();
                    int masterPackageId = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getPackageMasterId();
                    String gateway = packageGeneric.getPackageResponse().get(0).getSupportedGateway().get(0).getCode();
                    double sale_price = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getSalePrice();
                    long expiryDate = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getExpiryDate();
                    // The payments screen receives the master name as title, the package name,
                    // sale price, gateway code, package id, master id and expiry date.
                    parms.put(AppKeys.screenTitleKey, master_name);
                    parms.put(AppKeys.inputStringKey, package_name);
                    parms.put(AppKeys.purchaseValueKey, sale_price);
                    parms.put(AppKeys.gatewayKey, gateway);
                    parms.put(AppKeys.packageIdKey, packageId);
                    parms.put(AppKeys.masterPackageIdKey, masterPackageId);
                    parms.put(AppKeys.expiryDateKey, expiryDate);
                    if (content != null && content instanceof ContentPage) {
                        ContentPage page = ((ContentPage) content);
                        PageInfo pageInfo = page.getPageInfo();
                        // The first pane of type content supplies the background image, resolved
                        // to an absolute URL and sent under the web URL key.
                        for (int i = 0; i < page.getPageData().size(); i++) {
                            if (page.getPageData().get(i).getPaneType().equalsIgnoreCase("content")) {
                                String imageUrl = OttSDK.getInstance().getMediaManager().getImageAbsolutePath(page.getPageData().get(i).getContent().getBackgroundImage());
                                parms.put(AppKeys.webUrlKey, imageUrl);
                                break;
                            }
                        }
                        String contentType = "";
                        if (pageInfo != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getContentType() != null) {
                            contentType = pageInfo.getAttributes().getContentType();
                        }
                        // isTransactional is a field. It is re-read from page attributes only for
                        // movie content while it is still false, so once true it stays true for
                        // later items. A missing attribute leaves it unchanged.
                        if (!isTransactional && contentType != null && contentType.equalsIgnoreCase("movie")) {
                            if (page.getPageInfo() != null) {
                                if (page.getPageInfo().getAttributes() != null) {
                                    if (page.getPageInfo().getAttributes().getIsTransactional() != null) {
                                        if (page.getPageInfo().getAttributes().getIsTransactional().equalsIgnoreCase("true")) {
                                            isTransactional = true;
                                        } else {
                                            isTransactional = false;
                                        }
                                    }
                                }
                            }
                        }
                        // The payments screen opens with navFromPlayer, contentId, code 10, false,
                        // the transactional flag and the parameter map.
                        NavigationUtils.openScreenWithMap(getActivity(), ScreenType.PAYMENTS, AppKeys.navFromPlayer, contentId, 10, false, isTransactional, parms);
                    }
                }
            }
        }

        // On failure the spinner is cleared and the SDK message is shown. The toast is skipped
        // once the fragment has detached.
        @Override
        public void onFailure(Error error) {
            setLoading(false);
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Transactional flag passed to the payments screen. packagesCallback decides when it changes.
     */
    private boolean isTransactional;
    /**
     * A separate handler for download polling, so removing its callbacks does not disturb
     * updateRunnable.
     */
    private Handler progressHandler = new Handler();
    /**
     * One poll step: it reloads the offline list for contentPath through OfflineDownloadListTask,
     * with this fragment as receiver, then moves the bar from the list already held. It does not
     * repost itself. updateDownloadState and onOfflineDownloadsLoaded post it again while a
     * download is in progress.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            AppUtils.OfflineDownloadListTask task = new AppUtils.OfflineDownloadListTask(MetaInfoFragment.this, contentPath, false, getActivity());
            task.execute();
            updateDownloadProgress();
        }
    };

    /**
     * Requests one native ad for the unit id. The ad goes into the small template when slot is "R"
     * in any case, and into the medium template otherwise, with the other template hidden. Nothing
     * is requested once the fragment has detached.
     */
    private void loadNativeAd(String addUnitId, String slot) {
        if (getActivity() != null) {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), addUnitId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // The native area becomes visible only when an ad arrives. A load failure
                    // hides it again.
                    nativeAdsLayout.setVisibility(View.VISIBLE);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .withMainBackgroundColor(background)
                            .build();
                    if (slot.equalsIgnoreCase("R")) {
                        nativeTemplateSmall.setVisibility(View.VISIBLE);
                        nativeTemplateMedium.setVisibility(View.GONE);
                        nativeTemplateSmall.setStyles(styles);
                        nativeTemplateSmall.setNativeAd(unifiedNativeAd);
                    } else {
                        nativeTemplateMedium.setVisibility(View.VISIBLE);
                        nativeTemplateSmall.setVisibility(View.GONE);
                        nativeTemplateMedium.setStyles(styles);
                        nativeTemplateMedium.setNativeAd(unifiedNativeAd);
                    }
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    nativeAdsLayout.setVisibility(View.GONE);
                    // Error details are formatted only for a debug log. The native area just stays
                    // hidden.
                    String error =
                            String.format(
                                    Locale.getDefault(),
                                    "domain: %s, code: %d, message: %s",
                                    adError.getDomain(),
                                    adError.getCode(),
                                    adError.getMessage());
                    AppLogger.debug("DFP ADS", "error" + error.toString());
                }
            }).build();

            // The second argument asks for a single ad.
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        }
    }

    /**
     * Schedules native ad loads from the page's ad URL types. It returns at once when ads are
     * disabled, and hides the native area when the response lists no types.
     */
    private void handleAdUrls(AdUrlResponse response) {
        if (!AppUtils.adsEnabled) return;
        if (response.getAdUrlTypes() != null && response.getAdUrlTypes().size() > 0) {
            List<AdUrlType> list = response.getAdUrlTypes();
            if (list == null || list.size() <= 0) return;
            AppUtils.adsEnabled = true;
            AdUrlType.Position position = null;
            String addUnitId = "";
            for (int i = 0; i < list.size(); i++) {
                // Only entries whose type matches the Native enum name are handled, and only while
                // native ads are enabled. position and addUnitId are declared outside the loop, so
                // an entry without a usable unit id reuses the values of an earlier native entry.
                if (list.get(i).getUrlType().equalsIgnoreCase(AdsType.Native.toString())) {
                    if (!AppUtils.nativeAdsEnabled) continue;
                    if (list.get(i).getPosition() != null) {
                        if (list.get(i).getAdUnitId() != null && !list.get(i).getAdUnitId().equalsIgnoreCase("")) {
                            position = list.get(i).getPosition();
                            addUnitId = list.get(i).getAdUnitId();
                        }
                    }
                    // Effectively final copies are captured by the runnable. The load runs 200 ms
                    // later on a new handler and is skipped when no position or unit id was found.
                    AdUrlType.Position finalPosition = position;
                    String finalAddUnitId = addUnitId;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (finalPosition != null && (finalAddUnitId != null && !finalAddUnitId.equalsIgnoreCase(""))) {
                                loadAdForPosition(finalPosition, finalAddUnitId);
                            }
                        }
                    }, 200);
                }
            }
        } else {
            if (nativeAdsLayout != null) {
                nativeAdsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the share control and builds shareText when the page allows sharing, and hides the
     * control otherwise. Example: description D, a site URL S longer than one character and page
     * path P give "D S/P". With an empty site URL the text is "D " followed by nothing.
     */
    private void setupShare(ContentPage contentPage) {
        if (contentPage.getShareInfo() != null && contentPage.getShareInfo().getIsSharingAllowed()) {
            if (shareLayout != null) {
                shareLayout.setVisibility(View.VISIBLE);
            }
            if (divider2 != null) {
                divider2.setVisibility(View.VISIBLE);
            }
            hasShare = true;
            String page_url = "";

            // The site URL comes from the language config when multilingual mode is on and that
            // config has one, and otherwise from the SDK's app configuration. If neither has one
            // it stays empty.
            Configs configs = OTTApplication.getConfigForLanguage();

            if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList
                    != null && configs != null && configs.getSiteURL() != null) {

                page_url = configs.getSiteURL();
            } else if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null
                    && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
                Configs config = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                if (config != null && config.getSiteURL() != null) {
                    page_url = config.getSiteURL();
                }
            }

            if (page_url != null) {

                shareText = contentPage.getShareInfo().getDescription()
                        + " " + (page_url != null && page_url.length() > 1 ? page_url + "/" + contentPage.getPageInfo().getPath() : "");
            }
        } else {
            if (shareLayout != null) {
                shareLayout.setVisibility(View.GONE);
            }
            divider2.setVisibility(View.GONE);
            hasShare = false;
        }
    }

    /**
     * Logs the share event, then sends shareText as plain text through a system chooser.
     */
    private void shareContent() {
        trackEvent(AnalyticsManager.SHARE_CLICKED);
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
    }

    /**
     * Analytics failures that appear as NullPointerException are swallowed, so the calling click
     * handler carries on.
     */
    private void trackEvent(String event) {
        try {
            AnalyticsManager.getInstance().logEvent(event);
        } catch (NullPointerException npe) {
        }
    }
    /**
     * Records a favourites event for the page. Index 0 is logged as a removal and any other index
     * as an addition. NullPointerException is swallowed as in trackEvent.
     */
    private void trackFavouriteAction(String action, int actionIndex, ContentPage contentPage) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(EventTracker.ATTRIBUTE_ACTIONS, actionIndex == 0 ? EventTracker.ACTION_REMOVE : EventTracker.ACTION_ADD);
            AppLogger.info("TAG", "#ATTRIBUTE_ACTIONS : " + actionIndex);
            EventTracker.getInstance().trackEvent(ScreenType.PLAYER, null, contentPage, null, action, EventTracker.CATEGORY_PLAYER, map);
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Pauses all downloads before asking for confirmation and resumes them whichever answer comes
     * back. On index 1 the activity restores its offline downloads 100 ms later and a cancellation
     * toast is shown. Any other index only resumes.
     */
    private void cancelDownload(MainActivity activity) {
        downloadManager.pauseDownloads(OTTApplication.appContext);
        HashMap<String, String> msgs = new HashMap<>();
        msgs.put("msg1", getActivity().getResources().getString(R.string.cancel_download_confirmation));
        NavigationUtils.showDialogByType(getActivity(), DialogType.CANCEL_DOWNLOAD_DIALOG, msgs, new ResultListener() {
            @Override
            public void onResultCode(boolean isSetingsChanged, int index, int result) {
            }

            @Override
            public void onResultMap(boolean alreadyLoggedIn, int index, HashMap result) {
                if (index == 1) {
                    downloadManager.resumeDownloads(OTTApplication.appContext);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.restoreOfflineDownloads();
                            Toast.makeText(getActivity(), "Downloading is canceled", Toast.LENGTH_LONG).show();
                        }
                    }, 100);
                } else {
                    downloadManager.resumeDownloads(OTTApplication.appContext);
                }
            }
        });
    }

    /**
     * Compares whole seconds: the layout is visible from 60 s after startTime up to endTime.
     * Example: start 1000 s, end 2000 s. At 1050 s, 990 >= 1000 fails and the layout is hidden; at
     * 1060 s both tests pass and it shows. With both times at 0 the second test fails for any
     * current time, so the layout stays hidden.
     */
    private void updateCountdownVisibility() {
        if (System.currentTimeMillis() / 1000 - 60 >= startTime / 1000
                && System.currentTimeMillis() / 1000 <= endTime / 1000) {
            validationLayout.setVisibility(View.VISIBLE);
        } else {
            validationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a native ad only when ads and native ads are enabled, the position has a non-empty ad
     * slot, and its top flag equals "true" ignoring case. The top ad style is passed as the slot,
     * so "R" picks the small template and an empty style picks the medium one.
     */
    private void loadAdForPosition(AdUrlType.Position position, String addUnitId) {
        if (!AppUtils.adsEnabled) return;
        String top = "";
        String topStyle = "";
        if (!AppUtils.nativeAdsEnabled) return;
        if (position.getTop() != null && !position.getTop().equalsIgnoreCase("")) {
            top = position.getTop();
        }

        if (position.getTopAdStlye() != null && !position.getTopAdStlye().equalsIgnoreCase("")) {
            topStyle = position.getTopAdStlye();
        }

        if (position.getAdSlot() != null && !position.getAdSlot().equalsIgnoreCase("")) {
            if (top.equalsIgnoreCase("true")) {
                loadNativeAd(addUnitId, topStyle);
            }
        }
    }

    /**
     * Cuts a long description so a label fits at the end of a chosen line, then turns the label
     * into a clickable span. Text of three lines or fewer is left as it is. The method reads
     * textView.getLayout(), which Android provides only after the view has been laid out.
     */
    final void truncateText(final TextView textView, int maxLine, String showMoreButtonText, boolean expandFlag) {
        if (textView.getLineCount() <= 3) {
            return;
        }
        // With maxLine 0 the cut is made at the end of the first line. The cut point moves back by
        // the label length plus 7 characters. If the result is not positive, or is past the text,
        // the whole text is kept. Example: a line end of 120 and a 9-character label give 120 - 16
        // = 104; a line end of 10 gives -6, so the full text is kept.
        if (maxLine == 0) {
            int lineEndIndex = textView.getLayout().getLineEnd(0);
            int indexToSet = lineEndIndex - (showMoreButtonText.length() + 1 + 6) > 0 && lineEndIndex - (showMoreButtonText.length() + 1 + 6) <= textView.getText().length() ? lineEndIndex - (showMoreButtonText.length() + 1 + 6) : textView.getText().length();
            // Text is set twice. The first call sets the cut text plus label; the second sets that
            // text parsed as HTML and wrapped with the clickable label span.
            textView.setText(textView.getText().subSequence(0, indexToSet) + "... " + showMoreButtonText);
            // LinkMovementMethod lets the clickable span receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(buildExpandableText(OTTApplication.appContext, Html.fromHtml(textView.getText().toString()), textView, maxLine, showMoreButtonText, expandFlag), TextView.BufferType.SPANNABLE);

        } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
            // For a positive maxLine that the text reaches, the cut uses the end of line maxLine,
            // at index maxLine - 1, with the same back-off. Two spaces follow the ellipsis here.
            int lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
            int indexToSet = lineEndIndex - (showMoreButtonText.length() + 1 + 6) > 0 && lineEndIndex - (showMoreButtonText.length() + 1 + 6) <= textView.getText().length() ? lineEndIndex - (showMoreButtonText.length() + 1 + 6) : textView.getText().length();
            textView.setText(textView.getText().subSequence(0, indexToSet) + "...  " + showMoreButtonText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(buildExpandableText(OTTApplication.appContext, Html.fromHtml(textView.getText().toString()), textView, maxLine, showMoreButtonText, expandFlag), TextView.BufferType.SPANNABLE);

        } else {
            // Any other case keeps all the text and adds the label after one space. That covers
            // the -1 used after expanding, and a positive maxLine greater than the line count. The
            // line end is passed as maxLine, which buildExpandableText does not read.
            int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
            int indexToSet = lineEndIndex > 0 && lineEndIndex <= textView.getText().length() ? lineEndIndex : textView.getText().length();
            textView.setText(textView.getText().subSequence(0, indexToSet) + " " + showMoreButtonText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(buildExpandableText(OTTApplication.appContext, Html.fromHtml(textView.getText().toString()), textView, lineEndIndex, showMoreButtonText, expandFlag), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Checks and then starts a download of the current item through the activity. The checks run
     * in this order: logged-in user, stream access for online pages, the download limit, a running
     * download, network, a subscription-required message, an existing copy, and finally
     * canDownload. Each failing check shows a toast and returns.
     */
    public void startOfflineDownload(final MainActivity activity) {
        downloadProgress.setProgress(0);
        if (sdk == null)
            sdk = OttSDK.getNewInstance(activity, Device.MOBILE);
        final User user = sdk.getPreferenceManager().getLoggedUser();
        // Both no-user branches return. When downloading would otherwise be allowed, the message
        // asks the user to sign in; otherwise it says the content is not available.
        if ((user == null) && canDownload) {
            Toast.makeText(activity, getActivity().getResources().getString(R.string.signin_to_download), Toast.LENGTH_LONG).show();
            return;
        } else if (user == null) {
            Toast.makeText(activity, getActivity().getResources().getString(R.string.content_download_not_available), Toast.LENGTH_LONG).show();
            return;
        } else {
            if (content != null && content instanceof ContentPage) {
                if (((ContentPage) content).getStreamStatus() != null) {
                    if (!((ContentPage) content).getStreamStatus().getHasAccess()) {
                        Toast.makeText(activity, getActivity().getResources().getString(R.string.content_download_not_available), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        }
        final int size = offlineDownloads.size();
        // The limit counts every entry in the last loaded list, finished or not. Example: with a
        // limit of 5 and five entries, a sixth attempt only shows the limit toast.
        if (AppConfig2.enableOfflineDownloads && size >= AppConfig2.offlineDownloadsLimit) {
            Toast.makeText(activity, getResources().getString(R.string.video_already_downloaded) + AppConfig2.offlineDownloadsLimit + getResources().getString(R.string.programms_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // If the label still reads the Download string, leftover in-progress state for this path
        // is cleared so that a new start goes through.
        if (downloadText.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.download))) {
            isDownloadingProgress = false;
            if (downloadingPaths.contains(contentPath)) {
                downloadingPaths.remove(contentPath);
            }
        }
        AppLogger.debug("Offline_Download>>1", "isDownloadingProgres::" + isDownloadingProgress + " mpath>>" + downloadingPaths + " path>>" + contentPath);
        if (!isDownloadingProgress && !downloadingPaths.contains(contentPath)) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The subscription block is matched on the English prefix of downloadMessage and
                // applies only when canDownload is true.
                if (canDownload && downloadMessage != null && downloadMessage.startsWith("You need subscription")) {
                    if (downloadMessage != null && !downloadMessage.equalsIgnoreCase("")) {
                        Toast.makeText(activity, getResources().getString(R.string.need_subscription_to_download_video), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                AppLogger.debug("Offline>>", "isDownloadItem:: " + isDownloaded);
                if (!isDownloaded) {
                    if (canDownload) {
                        // State is marked before the activity call, so a second tap during the
                        // start reaches the in-progress toast.
                        isDownloadingProgress = true;
                        downloadingPaths.add(contentPath);
                        activity.startDownload(user.getUserId() + "", title, subtitle, siteUrl, imageUrl, new StatusListener() {
                            @Override
                            public void onStatusChanged(boolean isSuccess, boolean retry, String path) {
                                try {
                                    if (isSuccess) {
                                        // A host dialog still open at success is dismissed, and
                                        // the shared instance is cleared either way.
                                        if (DialogHostFragment.instance != null) {
                                            DialogHostFragment.instance.dismissIf(true);
                                        }
                                        DialogHostFragment.instance = null;
                                        AppLogger.debug("Offline_Download>>", "isSuccess : " + isSuccess);
                                        if (path.equalsIgnoreCase(contentPath)) {
                                            isDownloaded = true;
                                            downloadProgress.setVisibility(View.GONE);
                                            offlineDownloadButton.setImageResource(R.drawable.ic_downloded);
                                            downloadText.setText(getActivity().getResources().getString(R.string.downloaded));
                                        } else {
                                            isDownloaded = false;
                                            isDownloadingProgress = false;
                                        }
                                        // The server's offline-download record is updated with the
                                        // path. Either outcome ends the in-progress flag, and a
                                        // failure also clears isDownloaded.
                                        JSONObject jsonBody = new JSONObject();
                                        jsonBody.put("path", path);
                                        sdk.getMediaManager().updateOfflineDownload(jsonBody, new MediaCatalogManager.MediaCatalogCallback<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                isDownloadingProgress = false;
                                            }

                                            @Override
                                            public void onFailure(Error error) {
                                                isDownloadingProgress = false;
                                                isDownloaded = false;
                                            }
                                        });
                                        downloadingPaths.remove(path);
                                    } else {
                                        if (retry) {
                                            isDownloadingProgress = true;
                                            updateDownloadState(false, true, canDownload);
                                        } else {
                                            isDownloaded = false;
                                            isDownloadingProgress = false;
                                            downloadingPaths.remove(path);
                                        }
                                    }
                                } catch (Exception e) {
                                    isDownloadingProgress = false;
                                    isDownloaded = false;
                                }
                            }
                        });
                    } else {
                        Toast.makeText(activity, getActivity().getResources().getString(R.string.content_download_not_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getActivity().getResources().getString(R.string.video_already_downloaded), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, getActivity().getResources().getString(R.string.video_download_is_progress), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The null check lets callbacks call this before onCreateView has bound the bar.
     */
    public void setLoading(boolean isLoading) {
        if (progressBar != null)
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the subscribe/rent info dialog, but only for logged-in users and only when the
     * activity's isInfoDialogShowing flag is clear; both result callbacks clear the flag again.
     * button1 carries the rent label and button2 the subscribe label, and isRent and isSubscribe
     * decide which of them show.
     */
    public void showSubscribeRentDialog(boolean isRent, boolean isSubscribe) {
        if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null)
            return;
        if ((getActivity() != null || !getActivity().isFinishing())
                && !((MainActivity) getActivity()).isInfoDialogShowing) {
            HashMap<String, Object> messages = new HashMap<>();
            // msg1 prefers the page's content-access error message and otherwise uses a string
            // resource. msg2 reuses the prompt title currently in the panel.
            if ((ContentPage) content != null && ((ContentPage) content).getPageInfo() != null && ((ContentPage) content).getPageInfo().getAttributes() != null
                    && ((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage() != null
                    && !((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage().isEmpty()) {
                messages.put("msg1", ((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage());
            } else {
                messages.put("msg1", getContext().getResources().getString(R.string.player_signin_popup_title));
            }
            messages.put("msg2", subscribeTitleText.getText() != null ? subscribeTitleText.getText().toString() : getResources().getString(R.string.player_subscribe_rent_message));

            messages.put("button1", rentButton.getText().toString());
            messages.put("button2", subscribeButton.getText().toString());
            messages.put("isButton1Show", isRent);
            messages.put("isButton2Show", isSubscribe);

            ((MainActivity) getActivity()).isInfoDialogShowing = true;
            NavigationUtils.showDialogByType(getActivity(), DialogType.SUBSCRIBE_RENT_INFO_DIALOG, messages, new ResultListener() {
                @Override
                public void onResultCode(boolean isChanged, int index, int result) {
                    ((MainActivity) getActivity()).isInfoDialogShowing = false;
                }

                @Override
                public void onResultMap(boolean alreadyLoggedIn, int index, HashMap result) {
                    ((MainActivity) getActivity()).isInfoDialogShowing = false;
                    // Index 0 does nothing. Index 1 fetches packages, as the rent button does.
                    // Index 2 opens plan selection, as the subscribe button does.
                    if (index == 0) {
                        return;
                    } else if (index == 1) {
                        OttSDK.getInstance().getPaymentManager().getPackagesForContentV2(contentId, 2, packagesCallback);
                    } else if (index == 2) {
                        ((MainActivity) getContext()).browserOpened = true;
                        ((MainActivity) getContext()).openPlanSelection(null);
                    }
                }
            });
        }
    }

    /**
     * Offers sign-in or sign-up to a logged-out user while the activity is alive and no other info
     * dialog is showing. The messages prefer the page's attribute texts and otherwise use built-in
     * English sentences.
     */
    public void showSigninDialog() {
        if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null)
            return;
        if (getActivity() != null && !getActivity().isFinishing()
                && !((MainActivity) getActivity()).isInfoDialogShowing) {
            HashMap<String, Object> messages = new HashMap<>();
            if ((ContentPage) content != null && ((ContentPage) content).getPageInfo() != null && ((ContentPage) content).getPageInfo().getAttributes() != null
                    && ((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage() != null
                    && !((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage().isEmpty()) {
                messages.put("msg1", ((ContentPage) content).getPageInfo().getAttributes().getContentAccessErrorMessage());
            } else {
                messages.put("msg1", "To get access to watch the content");
            }
            if ((ContentPage) content != null && ((ContentPage) content).getPageInfo() != null && ((ContentPage) content).getPageInfo().getAttributes() != null
                    && ((ContentPage) content).getPageInfo().getAttributes().getSignAndSignupErrorMessage() != null
                    && !((ContentPage) content).getPageInfo().getAttributes().getSignAndSignupErrorMessage().isEmpty()) {
                messages.put("msg2", ((ContentPage) content).getPageInfo().getAttributes().getSignAndSignupErrorMessage());
            } else {
                messages.put("msg2", "Sign in or Join " + getString(R.string.app_name) + " to enjoy uninterrupted services ");
            }
            ((MainActivity) getActivity()).isInfoDialogShowing = true;
            NavigationUtils.showDialogByType(getActivity(), DialogType.SIGNIN_SIGNUP_INFO_DIALOG, messages, new ResultListener() {
                @Override
                public void onResultCode(boolean isChanged, int index, int result) {
                    ((MainActivity) getActivity()).isInfoDialogShowing = false;
                }

                @Override
                public void onResultMap(boolean alreadyLoggedIn, int index, HashMap result) {
                    ((MainActivity) getActivity()).isInfoDialogShowing = false;
                    // Index 0 restores the fragment overlay. Index 1 records the player as the
                    // sign-in trigger and opens sign-in. Index 2 opens sign-up. Both screens get
                    // contentId with code 9.
                    if (index == 0) {
                        ((MainActivity) getActivity()).setFragmentOverlay(true);
                    } else if (index == 1) {
                        EventAttributes.getInstance().setSigninTrigger("player");
                        NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.SIGNIN, AppKeys.navFromPlayer, contentId, 9);
                    } else if (index == 2) {
                        NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.SIGNUP2, AppKeys.navFromPlayer, contentId, 9);
                    }
                }
            });
        }

    }

    /**
     * Flips the favourite state on the server for the current page. Whether to add or remove is
     * decided from the state read before the request, and the local flag flips only after success,
     * so a failure leaves the button unchanged.
     */
    public void toggleFavourite() {
        if (content == null || !(content instanceof ContentPage || content instanceof OfflineDownloadData))
            return;
        ContentPage contentPage;
        // For an offline item, the online page fetched in setContent is used once it has arrived.
        if (content instanceof OfflineDownloadData && offlinePage != null && offlinePage instanceof ContentPage) {
            contentPage = (ContentPage) offlinePage;
        } else {
            contentPage = (ContentPage) content;
        }
        if (contentPage == null || contentPage.getPageButtons() == null)
            return;
        boolean isFavourite = contentPage.getPageButtons().getIsFavourite();
        if (isFavourite) {
            final ContentPage finalContentPage = contentPage;
            OttSDK.getInstance().getUserManager().removeUserFavourite(contentPage.getPageInfo().getPath(), new UserManager.UserCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // The fragment may detach while the request is in flight, so the callbacks
                    // stop early when there is no activity.
                    if (getActivity() == null) {
                        return;
                    }
                    finalContentPage.getPageButtons().setIsFavourite(!isFavourite);
                    updateFavouriteButton();
                    trackFavouriteAction(EventTracker.FAVOURITES, 0, finalContentPage);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_removed_success), Toast.LENGTH_LONG).show();
                    // A HomeFragment showing in the main content frame is refreshed so that its
                    // rows match the new favourite state.
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).refreshPage(true);
                    }
                }

                @Override
                public void onFailure(Error error) {
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            final ContentPage finalContentPage = contentPage;
            OttSDK.getInstance().getUserManager().addUserFavourite(contentPage.getPageInfo().getPath(), new UserManager.UserCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    if (getActivity() == null) {
                        return;
                    }
                    finalContentPage.getPageButtons().setIsFavourite(!isFavourite);
                    updateFavouriteButton();
                    trackFavouriteAction(EventTracker.FAVOURITES, 1, finalContentPage);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_add_success), Toast.LENGTH_LONG).show();
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).refreshPage(true);
                    }
                }

                @Override
                public void onFailure(Error error) {
                    if (getActivity() == null) {
                        return;
                    }
                    AppLogger.info("Content not available", error.getMessage());
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Redraws the heart icon and label using the same page choice as toggleFavourite. A page
     * without buttons shows the not-favourite state.
     */
    public void updateFavouriteButton() {
        if (content == null || !(content instanceof ContentPage || content instanceof OfflineDownloadData))
            return;
        ContentPage contentPage;
        if (content instanceof OfflineDownloadData && offlinePage != null && offlinePage instanceof ContentPage) {
            contentPage = (ContentPage) offlinePage;
        } else {
            contentPage = (ContentPage) content;
        }
        if (contentPage != null && contentPage.getPageButtons() != null && contentPage.getPageButtons().getIsFavourite()) {
            favButton.setImageResource(R.drawable.heart_selected);
            watchlistText.setText(getActivity().getResources().getString(R.string.favourited));
        } else {
            favButton.setImageResource(R.drawable.heart);
            watchlistText.setText(getActivity().getResources().getString(R.string.favourite));
        }
    }

    /**
     * Shows a new item in the panel and resets prompt, download and share state; null is ignored.
     * The ContentPage branch reads everything from the page. The OfflineDownloadData branch shows
     * the saved data and fetches the online page for favourite and subscription state. The last
     * block may open a sign-in or subscribe/rent dialog.
     */
    public void setContent(Object item) {
        if (item == null) return;
        content = item;
        if (metaInfoRelativeLayout != null)
            metaInfoRelativeLayout.setVisibility(View.VISIBLE);
        // The site URL follows the same order as in setupShare: the language config first, then
        // the SDK app configuration. If neither has a URL, siteUrl keeps its previous value.
        Configs configs = OTTApplication.getConfigForLanguage();
        if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList
                != null && configs != null && configs.getSiteURL() != null) {
            siteUrl = configs.getSiteURL();

        } else if (OttSDK.getInstance() != null && OttSDK.getInstance().getApplicationManager() != null
                && OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) {
            Configs config = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            if (config != null && config.getSiteURL() != null) {
                siteUrl = config.getSiteURL();
            }
        }
        if (expiryText != null) {
            expiryText.setVisibility(View.GONE);
        }
        if (metaInfoLayout != null) {
            metaInfoLayout.setVisibility(View.VISIBLE);
        }

        if (watchlistLayout != null) {
            watchlistLayout.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
        }
        // Online branch. The download and offline flags are reset before the page is read, so
        // state from a previous item is not carried over.
        if (content instanceof ContentPage) {
            if (menuLayout != null) {
                menuLayout.setVisibility(View.VISIBLE);
            }
            // A banner is requested for every page, replacing any earlier banner view.
            loadBannerAd();

            if (moreLayout != null) {
                moreLayout.setVisibility(View.GONE);
            }
            isDownloadingProgress = false;
            isOfflineContent = false;
            isDownloaded = false;
            contentId = ((ContentPage) content).getPageInfo().getPath();
            List<PageData> pageDataList = ((ContentPage) content).getPageData();
            setupShare(((ContentPage) content));
            contentPath = ((ContentPage) content).getPageInfo().getPath();
            if (((ContentPage) content).getAdUrlResponse() != null) {
                adUrlResponse = ((ContentPage) content).getAdUrlResponse();
                handleAdUrls(adUrlResponse);
            }

            // Downloads are offered only when the local flag is on and the server's
            // enableOfflineDownloads value equals "true". Otherwise canDownload is false and the
            // control is hidden.
            if (AppConfig2.enableOfflineDownloads && sdk != null && sdk.getApplicationManager() != null
                    && sdk.getApplicationManager().getAppConfigurations() != null
                    && sdk.getApplicationManager().getAppConfigurations().getEnableOfflineDownloads() != null
                    && sdk.getApplicationManager().getAppConfigurations().getEnableOfflineDownloads().equalsIgnoreCase("true")) {
                try {
                    if (sdk == null) {
                        sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
                    }
                    User user = sdk.getPreferenceManager().getLoggedUser();
                    String profileId = "";
                    if (user != null) {
                        profileId = user.getUserId() + "";
                    }
                    // canDownload comes from the page's showDownload flag and is false when that
                    // flag is absent. The message is kept for startOfflineDownload.
                    Downloadable downloadable = ((ContentPage) content).getPageButtons().getDownloadable();
                    if (downloadable != null && downloadable.getShowDownload() != null) {
                        canDownload = downloadable.getShowDownload();
                    } else {
                        canDownload = false;
                    }
                    AppLogger.info("TAG", "download_icon : " + canDownload);
                    downloadMessage = downloadable != null ? downloadable.getMessage() : "";
                    offlineDownloadLayout.setVisibility(View.VISIBLE);
                    divider1.setVisibility(View.VISIBLE);
                    // A logged-in user gets the offline list loaded, so the button can reflect an
                    // existing download. Without a profile, or after any exception, the button
                    // goes straight to the not-downloaded state.
                    if (!profileId.equalsIgnoreCase("")) {
                        AppUtils.OfflineDownloadListTask task = new AppUtils.OfflineDownloadListTask(MetaInfoFragment.this, "", false, getActivity());
                        task.execute();
                    } else {
                        updateDownloadState(false, false, canDownload);
                    }
                } catch (Exception e) {
                    updateDownloadState(false, false, canDownload);
                }
            } else {
                canDownload = false;
                if (offlineDownloadLayout != null) {
                    offlineDownloadLayout.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                }
            }
            // From here on the local variable content (the page's content pane) hides the field,
            // so the page itself is reached through this.content.
            Content content = new Content();
            for (int i = 0; i < pageDataList.size(); i++) {
                if (pageDataList.get(i).getPaneType().equalsIgnoreCase("content")) {
                    content = pageDataList.get(i).getContent();
                    break;
                }
            }
            // Cast rows are section panes whose code matches one of five fixed codes and that have
            // at least one card. Each becomes a header widget plus its cards, indexed by the pane
            // position p.
            widgets.clear();
            for (int p = 0; p < ((ContentPage) this.content).getPageData().size(); p++) {
                if (pageDataList.get(p).getPaneType().equalsIgnoreCase("section")) {
                    Section.SectionInfo info = ((ContentPage) this.content).getPageData().get(p).getSection().getSectionInfo();
                    if (info.getCode().equalsIgnoreCase("Cast & Crew") ||
                            info.getCode().equalsIgnoreCase("grouplist_content_actors") ||
                            info.getCode().equalsIgnoreCase("playlist_content_actors") ||
                            info.getCode().equalsIgnoreCase("content_actors") ||
                            info.getCode().equalsIgnoreCase("movie_actors")
                    ) {
                        if (((ContentPage) this.content).getPageData().get(p).getSection()
                                .getSectionData().getCards().size() > 0) {
                            HeaderItemWithControls headerWidget = new HeaderItemWithControls(p, info.getName(), "", info.getDataType(), ((ContentPage) this.content).getPageData().get(p).getSection().getSectionControls(),
                                    info.getIconUrl(), "", info.getParams() != null && info.getParams().getMultiSectionRows() != null ? info.getParams().getMultiSectionRows() : "");
                            MenuItemWidget widget = new MenuItemWidget(((ContentPage) this.content).getPageData().get(p).getPaneType(), headerWidget, ((ContentPage) this.content).getPageData().get(p).getSection().getSectionData().getCards());
                            widgets.add(widget);
                        }
                    }
                }
            }

            // The widget list is handed to the controller with Boolean.FALSE, and its adapter is
            // attached to the cast list afterwards.
            rowController.setData(widgets, Boolean.FALSE);

            if (castRecyclerView != null) {
                castRecyclerView.setVisibility(View.VISIBLE);
                castRecyclerView.setAdapter(rowController.getAdapter());
            }
            if (moreInfoText != null) {
                moreInfoText.setVisibility(View.GONE);
            }
            if (moreButton != null) {
                moreButton.setVisibility(View.GONE);
            }
            if (content != null) {
                titleText.setText(content.getTitle());
                title = content.getTitle();
                // When the content pane has no background image, the share image is sent with
                // downloads instead.
                imageUrl = content.getBackgroundImage();
                if ((imageUrl == null || imageUrl.equalsIgnoreCase(""))
                        && ((ContentPage) this.content).getShareInfo() != null
                        && ((ContentPage) this.content).getShareInfo().getImageUrl() != null) {
                    imageUrl = ((ContentPage) this.content).getShareInfo().getImageUrl();
                }
                // Everything the scan may turn on is reset first, so values from the previous item
                // do not stay on screen.
                subtitleText.setText("");
                durationText.setVisibility(View.INVISIBLE);
                metadataImage.setVisibility(View.GONE);
                metadataImageLayout.setVisibility(View.GONE);
                feedbackButton.setVisibility(View.GONE);
                feedbackTitle.setVisibility(View.GONE);
                // The favourite control stays hidden unless the page asks for it. divider2 follows
                // hasShare, which setupShare set just before.
                if (((ContentPage) this.content).getPageButtons() != null) {
                    watchlistLayout.setVisibility(View.GONE);
                    if (((ContentPage) this.content).getPageButtons().getShowFavouriteButton()) {
                        if (((ContentPage) this.content).getPageButtons().getIsFavourite()) {
                            favButton.setImageResource(R.drawable.heart_selected);
                        } else {
                            favButton.setImageResource(R.drawable.heart);
                        }
                        if (getActivity() != null && getActivity().getResources() != null) {
                            watchlistText.setText(((ContentPage) this.content).getPageButtons().getIsFavourite() ? getActivity().getResources().getString(R.string.favourited) : getActivity().getResources().getString(R.string.favourite));
                        }
                        watchlistLayout.setVisibility(View.VISIBLE);
                        if (hasShare) {
                            divider2.setVisibility(View.VISIBLE);
                        } else {
                            divider2.setVisibility(View.GONE);
                        }
                    }
                }
                rentButton.setVisibility(View.GONE);
                subscribeButton.setVisibility(View.GONE);
                subscribeErrorButton.setVisibility(View.GONE);
                availableText.setVisibility(View.GONE);
                // Accumulators for the row scan. The rent and subscribe labels start from string
                // resources and are replaced by non-blank element data.
                String playerTitle = "";
                buttonType = -1;
                subtitle = "";
                String subtitleString = "";
                String subscribeString = "";
                String rentString = "";
                String durationString = "";
                String expiry = "";
                if (getActivity() != null && getActivity().getResources() != null)
                    subscribeString = getActivity().getResources().getString(R.string.subscribenow);
                if (getActivity() != null && getActivity().getResources() != null)
                    rentString = getActivity().getResources().getString(R.string.rent);
                // Each element of each row is examined. In button rows the subtype decides the
                // prompt. break only leaves the current row's element loop, so later rows can
                // still change buttonType. Example: a rent button row followed by a subscribe
                // button row leaves both buttons visible and buttonType at 1, which becomes 6
                // after the scan.
                if (content.getDataRows() != null) {
                    for (int i = 0; i < content.getDataRows().size(); i++) {
                        if (content.getDataRows().get(i).getElements() != null) {
                            for (int j = 0; j < content.getDataRows().get(i).getElements().size(); j++) {
                                if (content.getDataRows().get(i).getRowDataType().equalsIgnoreCase("button")) {
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("signin") ||
                                            content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("signup")) {
                                        buttonType = 0;
                                        break;
                                    } else if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("rent")) {
                                        if ((content.getDataRows().get(i).getElements().get(j).getData() != null
                                                && content.getDataRows().get(i).getElements().get(j).getData().trim().length() > 0)) {
                                            rentString = content.getDataRows().get(i).getElements().get(j).getData().trim();
                                        }
                                        rentButton.setVisibility(View.VISIBLE);
                                        buttonType = 5;
                                    }
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("subscribe")) {
                                        if (content.getDataRows().get(i).getElements().get(j).getData() != null
                                                && content.getDataRows().get(i).getElements().get(j).getData().trim().length() > 0) {
                                            subscribeString = content.getDataRows().get(i).getElements().get(j).getData().trim();
                                        }
                                        buttonType = 1;
                                        subscribeButton.setVisibility(View.VISIBLE);
                                    }
                                    if (content.getDataRows().get(i).getElements().get(j).getTarget() != null) {
                                        target = content.getDataRows().get(i).getElements().get(j).getTarget();
                                    }
                                    // A description element in a button row sets the prompt title
                                    // and type 3. A feedback element shows the feedback controls,
                                    // clears hasTvGuide, hides the other prompts and sets type 4.
                                    // Both end the row.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("description")) {
                                        subscribeTitleText.setText(content.getDataRows().get(i).getElements().get(j).getData());
                                        subscribeTitleText.setVisibility(View.VISIBLE);
                                        buttonType = 3;
                                        break;
                                    } else if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("feedback")) {
                                        hasTvGuide = false;
                                        feedbackButton.setVisibility(View.VISIBLE);
                                        feedbackTitle.setVisibility(View.VISIBLE);
                                        validationLayout.setVisibility(View.GONE);
                                        subscribeErrorButton.setVisibility(View.GONE);
                                        loginLayout.setVisibility(View.GONE);
                                        subscribeTitleText.setText("");
                                        buttonType = 4;
                                        break;
                                    }
                                }
                                // Content rows supply display data. These checks run for every
                                // element and are separate from the button-row checks above.
                                if (content.getDataRows().get(i).getRowDataType().equalsIgnoreCase("content")) {
                                    if (content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("description")) {
                                        // Non-blank description text selects type 2 and is cut to
                                        // three lines with an expand label 10 ms later. Blank text
                                        // hides the more controls.
                                        if (!content.getDataRows().get(i).getElements().get(j).getData().isEmpty() && content.getDataRows().get(i).getElements().get(j).getData().trim().length() > 0) {
                                            buttonType = 2;
                                            moreText.setText(content.getDataRows().get(i).getElements().get(j).getData());
                                            Log.e("metaInfo", content.getDataRows().get(i).getElements().get(j).getData());
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (getActivity() != null && getActivity().getResources() != null) {
                                                        expandOrCollapseText(getActivity(), moreText, 3, getActivity().getResources().getString(R.string.txt_expand), true);
                                                    }
                                                }
                                            }, 10);
                                            moreInfoText.setVisibility(View.VISIBLE);
                                            moreButton.setVisibility(View.VISIBLE);
                                        } else {
                                            moreButton.setVisibility(View.GONE);
                                            moreInfoText.setVisibility(View.GONE);
                                            moreLayout.setVisibility(View.GONE);
                                        }
                                    }
                                    // Image elements in row 1 load the poster with Glide,
                                    // center-cropped. Blank data hides the poster.
                                    if (requireActivity() != null) {
                                        if (content.getDataRows().get(i).getRowNumber() == 1 && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("image")) {
                                            if (content.getDataRows().get(i).getElements().get(j).getData() != null
                                                    && content.getDataRows().get(i).getElements().get(j).getData().trim().length() > 0) {
                                                Glide.with(getActivity()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(content.getDataRows().get(i).getElements().get(j).getData())).centerCrop().into(metadataImage);
                                                metadataImage.setVisibility(View.VISIBLE);
                                                metadataImageLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                metadataImage.setVisibility(View.GONE);
                                                metadataImageLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    // Text elements of row 1 are joined into the title, each
                                    // followed by a space. Text elements with the subtitle subtype
                                    // build the subtitle the same way.
                                    if (content.getDataRows().get(i).getRowNumber() == 1 && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("text")) {
                                        playerTitle = playerTitle + content.getDataRows().get(i).getElements().get(j).getData() + " ";
                                    }
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("subtitle") && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("text")) {
                                        subtitleString = subtitleString + content.getDataRows().get(i).getElements().get(j).getData() + " ";
                                    }
                                    // A pgrating text element shows the age rating and sets
                                    // hasPgRating, which the end of the branch reads.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("pgrating") && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("text")) {
                                        ageRatingText.setVisibility(View.VISIBLE);
                                        ageRatingText.setText(content.getDataRows().get(i).getElements().get(j).getData());
                                        hasPgRating = true;
                                    }
                                    // The "available in" label is hidden before the scan and
                                    // shown when a language element is found.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("languageDisplayText") && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("text")) {
                                        availableText.setVisibility(View.VISIBLE);
                                        availableText.setText(getContext().getResources().getString(R.string.available_in) + " : " + content.getDataRows().get(i).getElements().get(j).getData());
                                    }
                                    // An imdb text element shows the rating block and its divider
                                    // with the element's data.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("imdb") && content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("text")) {
                                        imdbLayout.setVisibility(View.VISIBLE);
                                        ratingText.setText(content.getDataRows().get(i).getElements().get(j).getData());
                                        ratingDivider.setVisibility(View.VISIBLE);
                                    }
                                    // Expiry pieces are joined with trailing spaces whatever their
                                    // element type.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("expiryInfo")) {
                                        expiry = expiry + content.getDataRows().get(i).getElements().get(j).getData() + " ";
                                    }
                                    // Only the last duration marker found is kept.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("marker") &&
                                            content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("duration")) {
                                        durationString = content.getDataRows().get(i).getElements().get(j).getData();
                                    }
                                    // A non-empty tvguide element turns the feedback button into a
                                    // TV guide button labelled with its data and given an icon,
                                    // and records its target. A later feedback element in a button
                                    // row sets hasTvGuide back to false.
                                    if (content.getDataRows().get(i).getElements().get(j).getElementType().equalsIgnoreCase("tvguide") &&
                                            content.getDataRows().get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("tvguide") &&
                                            content.getDataRows().get(i).getElements().get(j).getData() != null
                                            && !content.getDataRows().get(i).getElements().get(j).getData().equalsIgnoreCase("")
                                    ) {
                                        hasTvGuide = true;
                                        String mgs = content.getDataRows().get(i).getElements().get(j).getData();
                                        tvGuideTarget = content.getDataRows().get(i).getElements().get(j).getTarget();
                                        feedbackButton.setVisibility(View.VISIBLE);
                                        feedbackButton.setText(mgs);
                                        if (OTTApplication.appContext != null && OTTApplication.appContext.getResources() != null) {
                                            feedbackButton.setCompoundDrawablesWithIntrinsicBounds(OTTApplication.appContext.getResources().getDrawable(R.drawable.ic_watch_while_play_right), null, null, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both purchase buttons visible after the scan means type 6, whatever element came
                // last.
                if (rentButton.getVisibility() == View.VISIBLE && subscribeButton.getVisibility() == View.VISIBLE) {
                    buttonType = 6;
                }
                // Each text element adds its data plus a space, so a length over 1 means real text
                // was found. A single empty element gives " " and is ignored.
                if (playerTitle.length() > 1) {
                    titleText.setText(playerTitle);
                }
                if (subtitleString != null && subtitleString.trim().length() > 0) {
                    subtitle = subtitleString;
                    // Subtitle and duration are combined; duration alone becomes the subtitle, and
                    // with neither the subtitle view is hidden.
                    if (durationString != null && durationString.length() > 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(subtitle).append("  ");
                        // The last appended space is replaced by the circle drawable. "Drama " and
                        // "1h 30m" become "Drama  •  1h 30m".
                        builder.setSpan(new ImageSpan(getActivity(), R.drawable.circle_bg), builder.length() - 1, builder.length(), 0);
                        builder.append("  " + durationString);
                        subtitleText.setText(builder);
                        subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        subtitleText.setText(subtitle);
                        subtitleText.setVisibility(View.VISIBLE);
                    }
                } else if (durationString != null && durationString.length() > 0) {
                    subtitleText.setText(durationString);
                    subtitleText.setVisibility(View.VISIBLE);
                } else {
                    subtitleText.setVisibility(View.GONE);
                }
                // Expiry text split on "@" into exactly two parts shows the first part in red and
                // the second in white. Any other split shows the whole text in red. Example: "Ends
                // in@2 days " has two parts.
                if (expiry.length() > 1) {
                    expiryText.setVisibility(View.VISIBLE);
                    String[] words = expiry.split("@");
                    if (words.length == 2) {
                        expiryText.setText(Html.fromHtml("<font color=red>" + words[0] + "</font> <font color=white>" + words[1] + "</font>"));
                    } else {
                        expiryText.setText(expiry);
                        expiryText.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                    }
                }
                // The separate duration view gets the text but is hidden; the duration appears
                // through the subtitle.
                if (durationString != null && durationString.length() > 0) {
                    durationText.setText("  " + durationString);
                    durationText.setVisibility(View.GONE);
                }

                // Applies the chosen prompt. Types 3 and 4 keep what the scan already set.
                switch (buttonType) {
                    case 0: {
                        //Show login button
                        validationLayout.setVisibility(View.GONE);
                        // Sign-in prompt: the login layout shows and the purchase controls hide.
                        // The title prefers the page's sign-in/sign-up message.
                        subscribeButton.setVisibility(View.GONE);
                        loginLayout.setVisibility(View.VISIBLE);
                        if (((ContentPage) this.content).getPageInfo() != null && ((ContentPage) this.content).getPageInfo().getAttributes() != null
                                && ((ContentPage) this.content).getPageInfo().getAttributes().getSignAndSignupErrorMessage() != null
                                && !((ContentPage) this.content).getPageInfo().getAttributes().getSignAndSignupErrorMessage().isEmpty()) {
                            subscribeTitleText.setText(((ContentPage) this.content).getPageInfo().getAttributes().getSignAndSignupErrorMessage());
                        } else {
                            subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_signin_message));
                        }
                        subscribeRentLayout.setVisibility(View.GONE);
                        rentButton.setVisibility(View.GONE);
                        break;
                    }
                    // The subscribe prompt appears only when the stream status denies access with
                    // error code 402 or -4. Otherwise every prompt is hidden, even though a
                    // subscribe element was found.
                    case 1: {
                        //Show subscribe button
                        if (this.content instanceof ContentPage && ((ContentPage) this.content).getStreamStatus() != null
                                && !((ContentPage) this.content).getStreamStatus().getHasAccess() && ((ContentPage) this.content).getStreamStatus().getErrorCode() != null
                                && (((ContentPage) this.content).getStreamStatus().getErrorCode() == 402 || ((ContentPage) this.content).getStreamStatus().getErrorCode() == -4)) {
                            if (subscribeString.trim().length() > 0) {
                                subscribeButton.setText(subscribeString.trim());
                            }
                            validationLayout.setVisibility(View.VISIBLE);
                            subscribeButton.setVisibility(View.VISIBLE);
                            loginLayout.setVisibility(View.GONE);
                            subscribeRentLayout.setVisibility(View.VISIBLE);
                            rentButton.setVisibility(View.GONE);
                            if (((ContentPage) this.content).getPageInfo() != null && ((ContentPage) this.content).getPageInfo().getAttributes() != null
                                    && ((ContentPage) this.content).getPageInfo().getAttributes().getSubscribeErrorMessage() != null
                                    && !((ContentPage) this.content).getPageInfo().getAttributes().getSubscribeErrorMessage().isEmpty()) {
                                subscribeTitleText.setText(((ContentPage) this.content).getPageInfo().getAttributes().getSubscribeErrorMessage());
                                // A page subscribe error message is also shown over the player,
                                // with the activity's current fragment cast to PlayerFragment.
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    Fragment fragment = activity.currentFragment;
                                    if (fragment != null) {
                                        ((com.evberen.ott.player.PlayerFragment) fragment).showPlayerMessage(true, ((ContentPage) this.content).getPageInfo().getAttributes().getSubscribeErrorMessage());
                                    }
                                }
                            } else {
                                subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_subscribe_message));
                            }
                        } else {
                            validationLayout.setVisibility(View.GONE);
                            subscribeButton.setVisibility(View.GONE);
                            loginLayout.setVisibility(View.GONE);
                            subscribeRentLayout.setVisibility(View.GONE);
                            rentButton.setVisibility(View.GONE);
                        }
                        break;
                    }
                    // Description only: the more info controls show and the purchase and login
                    // prompts hide.
                    case 2: {
                        moreInfoText.setVisibility(View.VISIBLE);
                        moreLayout.setVisibility(View.VISIBLE);
                        moreHeaderText.setVisibility(View.GONE);
                        validationLayout.setVisibility(View.GONE);
                        subscribeButton.setVisibility(View.GONE);
                        loginLayout.setVisibility(View.GONE);
                        subscribeRentLayout.setVisibility(View.GONE);
                        rentButton.setVisibility(View.GONE);
                        break;
                    }
                    case 3: {
                        break;
                    }
                    case 4: {
                        break;
                    }
                    // Rent-only prompt. When the page has a rent error message, the current
                    // fragment is cast to PlayerFragment to show it over the player.
                    case 5: {
                        if (rentString.trim().length() > 0) {
                            rentButton.setText(rentString.trim());
                        }
                        //Rent option available
                        validationLayout.setVisibility(View.VISIBLE);
                        loginLayout.setVisibility(View.GONE);
                        if (((ContentPage) this.content).getPageInfo() != null && ((ContentPage) this.content).getPageInfo().getAttributes() != null
                                && ((ContentPage) this.content).getPageInfo().getAttributes().getRentErrorMessage() != null
                                && !((ContentPage) this.content).getPageInfo().getAttributes().getRentErrorMessage().isEmpty()) {
                            subscribeTitleText.setText(((ContentPage) this.content).getPageInfo().getAttributes().getRentErrorMessage());
                            ((com.evberen.ott.player.PlayerFragment) ((MainActivity) getActivity()).currentFragment).showPlayerMessage(true, ((ContentPage) this.content).getPageInfo().getAttributes().getRentErrorMessage());
                        } else {
                            subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_rent_message));
                        }
                        subscribeRentLayout.setVisibility(View.VISIBLE);
                        subscribeButton.setVisibility(View.GONE);
                        rentButton.setVisibility(View.VISIBLE);
                        // Rent is styled as the focused action when it is the only choice.
                        rentButton.setBackground(getResources().getDrawable(R.drawable.us_action_background_onfocus));
                        rentButton.setTextColor(getResources().getColor(R.color.white));
                        break;
                    }
                    // Rent-and-subscribe prompt, with both labels taken from the scan. The page's
                    // combined message is also shown over the player.
                    case 6: {
                        //Rent and subscribe option available
                        validationLayout.setVisibility(View.VISIBLE);
                        loginLayout.setVisibility(View.GONE);
                        if (rentString.trim().length() > 0) {
                            rentButton.setText(rentString.trim());
                        }
                        if (subscribeString.trim().length() > 0) {
                            subscribeButton.setText(subscribeString.trim());
                        }
                        if (((ContentPage) this.content).getPageInfo() != null && ((ContentPage) this.content).getPageInfo().getAttributes() != null
                                && ((ContentPage) this.content).getPageInfo().getAttributes().getRentAndSubscribeErrorMessag() != null
                                && !((ContentPage) this.content).getPageInfo().getAttributes().getRentAndSubscribeErrorMessag().isEmpty()) {
                            subscribeTitleText.setText(((ContentPage) this.content).getPageInfo().getAttributes().getRentAndSubscribeErrorMessag());
                            ((com.evberen.ott.player.PlayerFragment) ((MainActivity) getActivity()).currentFragment).showPlayerMessage(true, ((ContentPage) this.content).getPageInfo().getAttributes().getRentAndSubscribeErrorMessag());
                        } else {
                            subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_subscribe_rent_message));
                        }
                        subscribeRentLayout.setVisibility(View.VISIBLE);
                        subscribeButton.setVisibility(View.VISIBLE);
                        rentButton.setVisibility(View.VISIBLE);

                        break;
                    }
                }
            }
            // hasPgRating is used and then cleared, so the next item shows a rating only if it has
            // one or setPgRating is called again.
            if (hasPgRating) {
                ageRatingText.setVisibility(View.VISIBLE);
                hasPgRating = false;
            } else {
                ageRatingText.setVisibility(View.GONE);
            }
        } else if (content instanceof OfflineDownloadData) {
            // Offline branch: the menu and description are hidden and canDownload is set to true.
            // Download state comes from AppUtils.isDownloaded for the current profile.
            menuLayout.setVisibility(View.GONE);
            isDownloadingProgress = false;
            isOfflineContent = true;
            OfflineDownloadData userProgramItem = (OfflineDownloadData) content;
            isExpanded = false;
            contentId = userProgramItem.getPath();
            contentPath = contentId;
            moreLayout.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
            String profileId = "";
            // Exceptions from the SDK or the download lookup are swallowed, and the button keeps
            // its current state.
            try {
                if (sdk == null) {
                    sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
                }
                User user = sdk.getPreferenceManager().getLoggedUser();
                if (user != null)
                    profileId = user.getUserId() + "";
                canDownload = true;
                if (!profileId.equalsIgnoreCase("")) {
                    isDownloaded = AppUtils.isDownloaded(getActivity(), contentPath, profileId);
                    updateDownloadState(isDownloaded, false, canDownload);
                } else {
                    updateDownloadState(false, false, canDownload);
                }
            } catch (Exception ex) {
            }

            titleText.setText(userProgramItem.getTitle());
            title = (userProgramItem.getTitle());
            subtitle = userProgramItem.getSubTitle();
            imageUrl = userProgramItem.getImageUrl();
            subtitleText.setText(subtitle);
            durationText.setVisibility(View.GONE);
            metadataImage.setVisibility(View.GONE);
            metadataImageLayout.setVisibility(View.GONE);

            // The saved image path is resolved through the media manager. A blank path hides the
            // poster.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(getActivity()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imageUrl)).centerCrop().into(metadataImage);
                metadataImage.setVisibility(View.VISIBLE);
                metadataImageLayout.setVisibility(View.VISIBLE);
            } else {
                metadataImage.setVisibility(View.GONE);
                metadataImageLayout.setVisibility(View.GONE);
            }
            // With network, the online page is fetched, kept in offlinePage for favourite
            // handling, and checked for a subscription requirement. Without network those controls
            // keep their current state.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                OttSDK.getInstance().getMediaManager().getPageContent(userProgramItem.getPath(), new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                    @Override
                    public void onSuccess(ContentPage item) {
                        offlinePage = item;
                        Content content = null;
                        List<PageData> pageDataList = item.getPageData();
                        for (int i = 0; i < pageDataList.size(); i++) {
                            if (pageDataList.get(i).getPaneType().equalsIgnoreCase("content")) {
                                content = pageDataList.get(i).getContent();
                                break;
                            }
                        }
                        // Favourite controls are set from the fetched page in the same way as in
                        // the online branch.
                        if (item.getPageButtons() != null) {
                            watchlistLayout.setVisibility(View.GONE);
                            if (item.getPageButtons().getShowFavouriteButton()) {
                                favButton.setImageResource(item.getPageButtons().getIsFavourite() ? R.drawable.heart_selected : R.drawable.heart);
                                watchlistText.setText(item.getPageButtons().getIsFavourite() ? getActivity().getResources().getString(R.string.favourited) : getActivity().getResources().getString(R.string.favourite));
                                watchlistLayout.setVisibility(View.VISIBLE);
                                if (hasShare) {
                                    divider2.setVisibility(View.VISIBLE);
                                } else {
                                    divider2.setVisibility(View.GONE);
                                }
                            }
                        }
                        // hasMsg records that a subscribe button element was found. If it stays
                        // false, the download message is checked below.
                        boolean hasMsg = false;
                        if (content != null) {
                            List<Content.DataRow> dataRows = content.getDataRows();
                            if (dataRows != null) {
                                for (int i = 0; i < dataRows.size(); i++) {
                                    List<Content.Elements> elements = dataRows.get(i).getElements();
                                    if (elements != null) {
                                        for (int j = 0; j < elements.size(); j++) {
                                            if (dataRows.get(i).getRowDataType().equalsIgnoreCase("button")) {
                                                if (dataRows.get(i).getElements().get(j).getElementSubtype().equalsIgnoreCase("subscribe")) {
                                                    FragmentActivity activity = getActivity();
                                                    // Access denied with code 402 or -4 shows the
                                                    // subscribe error prompt and tells the activity's
                                                    // download screen. Any other status hides the
                                                    // prompt.
                                                    if (item.getStreamStatus() != null && !item.getStreamStatus().getHasAccess()
                                                            && item.getStreamStatus().getErrorCode() != null && (item.getStreamStatus().getErrorCode() == 402 || item.getStreamStatus().getErrorCode() == -4)) {
                                                        if (activity != null) {
                                                            ((MainActivity) activity).notifyDownloadFragment(getActivity().getResources().getString(R.string.player_subscribe_message));
                                                        }
                                                        validationLayout.setVisibility(View.VISIBLE);
                                                        subscribeErrorButton.setVisibility(View.VISIBLE);
                                                        loginLayout.setVisibility(View.GONE);
                                                        subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_subscribe_message));
                                                    } else {
                                                        validationLayout.setVisibility(View.GONE);
                                                        subscribeErrorButton.setVisibility(View.GONE);
                                                        loginLayout.setVisibility(View.GONE);
                                                    }
                                                    hasMsg = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Without a subscribe element, the download message text decides whether
                        // the subscription prompt is shown. Pages without page buttons skip it.
                        if (!hasMsg && item.getPageButtons() != null) {
                            Downloadable downloadable = item.getPageButtons().getDownloadable();
                            if (downloadable != null)
                                downloadMessage = downloadable.getMessage();
                            if (downloadMessage != null && !downloadMessage.equalsIgnoreCase("")) {
                                if (downloadMessage.startsWith("You need subscription")) {
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        ((MainActivity) activity).notifyDownloadFragment(downloadMessage);
                                    }
                                    validationLayout.setVisibility(View.VISIBLE);
                                    subscribeErrorButton.setVisibility(View.VISIBLE);
                                    loginLayout.setVisibility(View.GONE);
                                    subscribeTitleText.setText(getActivity().getResources().getString(R.string.player_subscribe_message));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        // A failed page fetch is only logged, and the offline details already
                        // shown remain.
                        Log.e("TAG", "error: " + error.getMessage());
                    }
                });
            }
        }

        // Visible prompt controls decide which dialog opens: sign-in when the login layout shows,
        // then rent-and-subscribe when both buttons show, otherwise whichever single button shows.
        // The two dialog methods require opposite login states, so at most one of them opens.
        if (loginLayout != null && loginLayout.getVisibility() == View.VISIBLE) {
            showSigninDialog();
        }

        if (rentButton != null && rentButton.getVisibility() == View.VISIBLE) {
            if (subscribeButton != null && subscribeButton.getVisibility() == View.VISIBLE) {
                showSubscribeRentDialog(true, true);
                return;
            }
        }

        if (subscribeButton != null && subscribeButton.getVisibility() == View.VISIBLE) {
            showSubscribeRentDialog(false, true);
        } else if (rentButton != null && rentButton.getVisibility() == View.VISIBLE) {
            showSubscribeRentDialog(true, false);
        }

    }

    /**
     * Copies this item's percentage from the last loaded list into the bar while a download is in
     * progress. The value is parsed as a double and truncated, so "42.7" shows 42.
     */
    public void updateDownloadProgress() {
        if (getActivity() != null && isDownloadingProgress) {
            OfflineDownloadData downloadData = null;
            int size = offlineDownloads.size();
            for (int i = 0; i < size; i++) {
                if (offlineDownloads.get(i).getPath().equalsIgnoreCase(contentPath)) {
                    downloadData = offlineDownloads.get(i);
                    break;
                }
            }
            if (downloadData != null) {
                if (downloadData.getDownloadedPercentage() != null && downloadProgress != null) {
                    downloadProgress.setProgress((int) Double.parseDouble(downloadData.getDownloadedPercentage()));
                }
            }
        }
    }

    /**
     * Puts the download button into one of four states on the UI thread: not supported,
     * downloaded, downloading with polling, or ready. It first hides the ring and removes any
     * queued poll, so each call leaves at most one poll queued. The canDownload parameter hides
     * the field, and the field is not updated here.
     */
    public void updateDownloadState(final boolean isDownloaded, final boolean isDownloading, boolean canDownload) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress.setVisibility(View.GONE);
                if (progressHandler != null)
                    progressHandler.removeCallbacks(progressRunnable);

                if (canDownload) {
                    if (isDownloaded) {
                        isDownloadingProgress = false;
                        MetaInfoFragment.this.isDownloaded = true;
                        offlineDownloadButton.setImageResource(R.drawable.ic_downloded);
                        downloadText.setText(getActivity().getResources().getString(R.string.downloaded));
                    } else {
                        if (isDownloading) {
                            isDownloadingProgress = true;
                            MetaInfoFragment.this.isDownloaded = false;
                            offlineDownloadButton.setImageResource(R.drawable.download_icon);
                            downloadProgress.setVisibility(View.VISIBLE);
                            // Polling starts 1500 ms later and continues through
                            // onOfflineDownloadsLoaded.
                            if (progressHandler != null)
                                progressHandler.postDelayed(progressRunnable, 1500);
                            downloadText.setText(getActivity().getResources().getString(R.string.downloading));
                        } else {
                            isDownloadingProgress = false;
                            MetaInfoFragment.this.isDownloaded = false;
                            offlineDownloadButton.setImageResource(R.drawable.ic_offline_donwload);
                            downloadText.setText(getActivity().getResources().getString(R.string.download));
                        }
                    }
                } else {
                    isDownloadingProgress = false;
                    MetaInfoFragment.this.isDownloaded = false;
                    offlineDownloadButton.setImageResource(R.drawable.ic_offline_not_support);
                    downloadText.setText(getActivity().getResources().getString(R.string.download_not_support));
                }
            }
        });
    }


    /**
     * Replaces the held list and sets the button from this item's entry. A finished entry means
     * downloaded. An entry still in progress shows its percentage and schedules a poll in 1500 ms.
     * An entry with no progress flag, or no entry at all, means not downloaded, and the path is
     * removed from downloadingPaths.
     */
    public void onOfflineDownloadsLoaded(List<OfflineDownloadData> items) {
        offlineDownloads.clear();
        offlineDownloads.addAll(items);
        OfflineDownloadData downloadData = null;
        int size = offlineDownloads.size();
        for (int i = 0; i < size; i++) {
            if (offlineDownloads.get(i).getPath().equalsIgnoreCase(contentPath)) {
                downloadData = offlineDownloads.get(i);
                break;
            }
        }
        if (downloadData != null) {
            if (downloadData.getDownloadInProgress() != null) {
                if (!downloadData.getDownloadInProgress()) {
                    isDownloaded = true;
                    updateDownloadState(true, false, canDownload);
                    if (!isDownloaded) {
                        downloadingPaths.remove(contentPath);
                    }
                } else {
                    // The percentage is parsed and truncated as in updateDownloadProgress.
                    if (downloadData.getDownloadedPercentage() != null && downloadProgress != null) {
                        downloadProgress.setProgress((int) Double.parseDouble(downloadData.getDownloadedPercentage()));
                    }
                    isDownloaded = false;
                    updateDownloadState(false, true, canDownload);
                    if (progressHandler != null) {
                        progressHandler.removeCallbacks(progressRunnable);
                        progressHandler.postDelayed(progressRunnable, 1500);
                    }
                }
            } else {
                isDownloaded = false;
                updateDownloadState(false, false, canDownload);
                downloadingPaths.remove(contentPath);
            }

        } else {
            isDownloaded = false;
            updateDownloadState(false, false, canDownload);
            downloadingPaths.remove(contentPath);
        }
    }

    /**
     * These RecyclerItemListener callbacks do nothing. The fragment is the listener given to
     * RowController.
     */
    @Override
    public void onItemChanged(Object obj) {

    }

    @Override
    public void onItemRemoved(Object obj, int itemType) {

    }

    @Override
    public void onItemClicked(Object item, int position, View view, int itemType) {
    }

    public void onContentUpdated(Object obj) {

    }

    /**
     * Inflates the panel, binds every view field, attaches the shared click listener and sets up
     * the cast list. It also resets the download flags and message, so a recreated view starts in
     * the not-downloaded state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meta_info_fragment, container, false);

        bannerAdsLayout = (RelativeLayout) view.findViewById(R.id.bannerAdsLayout);
        nativeAdsLayout = (RelativeLayout) view.findViewById(R.id.nativeAdsLayout);
        nativeTemplateMedium = view.findViewById(R.id.nativeTemplateViewMedium);
        nativeTemplateSmall = view.findViewById(R.id.nativeTemplateViewSmall);
        metaInfoLayout = (RelativeLayout) view.findViewById(R.id.metainfo_layout);
        metadataImage = (ImageView) view.findViewById(R.id.metadata_image);
        watchlistLayout = (LinearLayout) view.findViewById(R.id.watchlist_layout);
        favButton = (ImageView) view.findViewById(R.id.fav_button);
        watchlistText = (TextView) view.findViewById(R.id.watchlist_text);
        divider1 = (View) view.findViewById(R.id.metadata_icon_divider1);
        divider2 = (View) view.findViewById(R.id.metadata_icon_divider2);
        menuLayout = (LinearLayout) view.findViewById(R.id.menu_layout);
        offlineDownloadLayout = (LinearLayout) view.findViewById(R.id.offline_download_layout);
        // The download control starts hidden when the local flag disables offline downloads.
        // setContent checks the same flag.
        if (!AppConfig2.enableOfflineDownloads)
            offlineDownloadLayout.setVisibility(View.GONE);
        offlineDownloadButton = (ImageView) view.findViewById(R.id.offline_download_button);
        downloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        downloadText = (TextView) view.findViewById(R.id.download_text);
        isDownloaded = false;
        isDownloadingProgress = false;
        canDownload = false;
        downloadMessage = "";
        metaInfoRelativeLayout = (RelativeLayout) view.findViewById(R.id.meta_info_relativeLayout);
        moreButton = (AppCompatImageButton) view.findViewById(R.id.more_button);
        titleText = (TextView) view.findViewById(R.id.metadata_title);
        subtitleText = (TextView) view.findViewById(R.id.metadata_subtitle);
        feedbackTitle = (TextView) view.findViewById(R.id.feedback_title);
        feedbackButton = (AppCompatButton) view.findViewById(R.id.feedback_button);
        moreText = (TextView) view.findViewById(R.id.meta_info_more);
        moreHeaderText = (TextView) view.findViewById(R.id.meta_info_more_headertext);
        moreInfoText = (TextView) view.findViewById(R.id.meta_info_more_text);
        validationLayout = (RelativeLayout) view.findViewById(R.id.subvalidationlayout);
        loginLayout = (LinearLayout) view.findViewById(R.id.loginlayout);
        subscribeRentLayout = (LinearLayout) view.findViewById(R.id.subscribeRentLayout);
        moreLayout = (LinearLayout) view.findViewById(R.id.meta_info_more_layout);
        moreArrowLayout = (LinearLayout) view.findViewById(R.id.more_arrow_layout);
        metadataImageLayout = (LinearLayout) view.findViewById(R.id.metadata_image_layout);
        subscribeButton = (AppCompatButton) view.findViewById(R.id.subscribe);
        subscribeErrorButton = (AppCompatButton) view.findViewById(R.id.subscribe);
        signinButton = (AppCompatButton) view.findViewById(R.id.signin);
        signupButton = (AppCompatButton) view.findViewById(R.id.signup);
        rentButton = (AppCompatButton) view.findViewById(R.id.rent);
        subscribeTitleText = (TextView) view.findViewById(R.id.sublayouttitle);
        castRecyclerView = (RecyclerView) view.findViewById(R.id.rvCast);
        durationText = (TextView) view.findViewById(R.id.metadata_subtitle_duration);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        castLayout = (LinearLayout) view.findViewById(R.id.LlCast);
        signinButton.setOnClickListener(clickListener);
        subscribeErrorButton.setOnClickListener(clickListener);
        subscribeButton.setOnClickListener(clickListener);
        rentButton.setOnClickListener(clickListener);
        moreButton.setOnClickListener(clickListener);
        watchlistLayout.setOnClickListener(clickListener);
        feedbackButton.setOnClickListener(clickListener);
        metaInfoRelativeLayout.setOnClickListener(clickListener);
        expiryText = (TextView) view.findViewById(R.id.metadata_expiryinfo);

        shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
        shareIcon = (ImageView) view.findViewById(R.id.player_share_icon);
        shareLayout.setOnClickListener(clickListener);

        // The SDK singleton is taken here, and a new MOBILE instance is created only if it is
        // null.
        sdk = OttSDK.getInstance();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        castRecyclerView.setLayoutManager(layoutManager);
        castRecyclerView.setHasFixedSize(true);
        castRecyclerView.setRecycledViewPool(recycledViewPool);
        castRecyclerView.setNestedScrollingEnabled(false);

        // RowController shares the view pool with the cast list, gets AppKeys.optionZero, and
        // filters duplicate cards.
        rowController = new RowController(this, recycledViewPool, AppKeys.optionZero);
        rowController.setFilterDuplicates(true);
        imdbLayout = (LinearLayout) view.findViewById(R.id.llImdb);
        ratingText = (TextView) view.findViewById(R.id.alert_rating);
        ageRatingText = (TextView) view.findViewById(R.id.ageRating);
        availableText = (TextView) view.findViewById(R.id.availableLabel_tv);
        ratingDivider = (View) view.findViewById(R.id.rating_divider);

        if (sdk == null)
            sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);

        if (sdk.getApplicationManager().getAppConfigurations().getShowSignup() != null && sdk.getApplicationManager().getAppConfigurations().getShowSignup().equalsIgnoreCase("true")) {
            signupButton.setVisibility(View.VISIBLE);
            signupButton.setOnClickListener(clickListener);
        } else {
            signupButton.setVisibility(View.VISIBLE);
            signupButton.setOnClickListener(clickListener);
        }
        // On API level 16 and below the download control is hidden.
        if (Build.VERSION.SDK_INT <= 16)
            offlineDownloadLayout.setVisibility(View.GONE);
        offlineDownloadLayout.setOnClickListener(clickListener);
        downloadProgress.setOnClickListener(clickListener);
        // The tracker comes from the application object, so appContext must be the OTTApplication
        // instance for this cast to work.
        downloadManager = ((OTTApplication) OTTApplication.appContext).getDownloadTracker();

        // The display language is stored upper-cased only when multilingual mode is on and a
        // language is set.
        if (FeatureFlags.multilingualEnabled && OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getDisplayLanguage() != null) {

            displayLanguage = OttSDK.getInstance().getPreferenceManager().getDisplayLanguage();
            displayLanguage = displayLanguage.toUpperCase();
        }


        return view;
    }

    /**
     * Wraps the HTML-parsed text in a builder and, when the label occurs, makes its first
     * occurrence an underlined clickable span. A click restores the full text saved in the view's
     * tag and runs expandOrCollapseText again: from the collapsed view with -1 and the collapse
     * label, from the expanded view with 3 lines and the expand label. maxLine is not read here.
     */
    public SpannableStringBuilder buildExpandableText(Context context, Spanned conversation, TextView tv, int maxLine,
                                                      String showMoreButtonText, boolean expandFlag) {
        final String pfx = conversation.toString();
        SpannableStringBuilder result = new SpannableStringBuilder(conversation);
        if (pfx.contains(showMoreButtonText)) {
            result.setSpan(new AppUtils.UnderlineClickableSpan(false) {
                               @Override
                               public void onClick(View widget) {
                                   if (expandFlag) {
                                       // Setting the current layout params again requests a
                                       // relayout, so the deferred truncation sees fresh line
                                       // counts.
                                       tv.setLayoutParams(tv.getLayoutParams());
                                       tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                                       tv.invalidate();
                                       expandOrCollapseText(context, tv, -1, context.getResources().getString(R.string.txt_collapse), false);

                                   } else {
                                       tv.setLayoutParams(tv.getLayoutParams());
                                       tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                                       tv.invalidate();
                                       expandOrCollapseText(context, tv, 3, context.getResources().getString(R.string.txt_expand), true);

                                   }
                               }
                           }, pfx.indexOf(showMoreButtonText),
                    pfx.indexOf(showMoreButtonText) + showMoreButtonText.length(), 0);

        }
        return result;
    }

    /**
     * Hides the whole panel and every purchase or sign-in prompt, leaving content and download
     * state as they are. Each view is null-checked, so this can run before onCreateView.
     */
    public void hideContent() {
        if (metaInfoRelativeLayout != null)
            metaInfoRelativeLayout.setVisibility(View.GONE);
        if (validationLayout != null) {
            validationLayout.setVisibility(View.GONE);
        }
        if (subscribeButton != null) {
            subscribeButton.setVisibility(View.GONE);
        }
        if (loginLayout != null) {
            loginLayout.setVisibility(View.GONE);
        }
        if (moreLayout != null) {
            moreLayout.setVisibility(View.GONE);
        }
        if (metaInfoLayout != null) {
            metaInfoLayout.setVisibility(View.GONE);
        }

        if (subscribeRentLayout != null) {
            subscribeRentLayout.setVisibility(View.GONE);
        }
        if (rentButton != null) {
            rentButton.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a caller force the age rating to show on the next online setContent, which uses and
     * clears the flag.
     */
    public void setPgRating(boolean isPgRatingVisible) {
        this.hasPgRating = isPgRatingVisible;
    }


    /**
     * Adds a new AdManagerAdView each time it is called. setContent calls it for every
     * ContentPage, so the previous view is removed from bannerAdsLayout and destroyed first. A
     * unit id of one character or less is treated as absent.
     */
    public void loadBannerAd() {
        OttSDK ottSDK = OttSDK.getInstance();
        String bannerAdUnit = "";
        // The unit id comes from the SDK's player banner setting and stays empty when any object
        // in that chain is missing.
        if (ottSDK != null && ottSDK.getApplicationManager() != null && ottSDK.getApplicationManager().getAppConfigurations() != null && ottSDK.getApplicationManager().getAppConfigurations().getBannerAdUnitIdPlayerAndroid() != null) {
            bannerAdUnit = ottSDK.getApplicationManager().getAppConfigurations().getBannerAdUnitIdPlayerAndroid();
        }
        bannerAdUnitId = bannerAdUnit;
        if (bannerAdUnitId.trim().length() > 1) {
            if (bannerAdView != null) {
                bannerAdsLayout.removeView(bannerAdView);
                bannerAdView.destroy();
            }
            bannerAdView = new AdManagerAdView(getActivity());
            bannerAdView.setAdUnitId(bannerAdUnitId);
            // Allowing three sizes lets the request be filled by a medium rectangle, a full banner
            // or a banner.
            bannerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER, AdSize.BANNER);
            bannerAdsLayout.addView(bannerAdView);
            if (bannerAdView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                if (bannerAdView.getAdSize() != null && bannerAdView.getAdUnitId() != null) {
                    bannerAdView.loadAd(adRequest);
                    bannerAdView.setVisibility(View.VISIBLE);
                    // The listener is attached right after loadAd is called. The layout shows when
                    // an ad loads and hides on failure.
                    bannerAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            bannerAdsLayout.setVisibility(View.VISIBLE);
                            Log.d("DEBUG", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            bannerAdsLayout.setVisibility(View.GONE);
                            Log.d("DEBUG", "onAdFailedToLoad " + adError.toString());

                        }
                    });
                }
            }

        }
    }

    /**
     * Saves the full current text in the view's tag, which the label click reads back. Truncation
     * is deferred to a LayoutWaitListener on the view tree observer, which gets the same line
     * limit, label and direction.
     */
    public void expandOrCollapseText(Context context, TextView tv, int maxLine, String showMoreButtonText, boolean expandFlag) {
        tv.setTag(tv.getText()); // set the original text as tag
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWaitListener(this, tv, maxLine, showMoreButtonText, expandFlag));
    }
}
