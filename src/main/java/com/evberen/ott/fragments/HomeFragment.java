/*
 * Builds and drives one catalogue page inside MainActivity. It fetches a page description from the
 * OttSDK media manager, or renders one passed in the arguments, and turns its panes into either a
 * column of section rows (Content and Details pages, through rowController3) or a paged card grid
 * (List pages, through gridController2). Sections that arrive without cards are fetched later:
 * three at a time as the user scrolls, or together after their largest request delay.
 * buildSectionRows appends those results to listRows, the shared model list that is pushed to the
 * row controller after each change. Native ads from the Google Mobile Ads SDK are spliced into
 * listRows or cards at configured slots or intervals, and a bottom ad row is added once every
 * section is in. Before rendering, guests on favourites or library menus are asked to sign in,
 * PIN-gated menus need a recently verified profile PIN, and card clicks, filters, pull to refresh
 * and pending deep links are handled as well.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.gson.Gson;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.controllers.GridController;
import com.evberen.ott.controllers.RowController;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.LayoutCancelListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.TextResultListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppConstants2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.CastUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.utils.SdkHolder;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Banner;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.Menu;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.ads.AdUrlResponse;
import com.evberen.ottsdk.model.ads.AdUrlType;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;

/**
 * Fragment for one menu page. The RecyclerItemListener callbacks (onItemChanged, onItemRemoved,
 * onItemClicked) receive clicks from the Epoxy-based controllers, and onTextResult receives the
 * text chosen in the filter dialog. Views used below, such as recyclerView, menuLayout,
 * progressBar, swipeRefresh and the filter containers, are inherited through RowFragment rather
 * than declared here.
 */
public class HomeFragment extends RowFragment implements RecyclerItemListener, TextResultListener {

    /**
     * Hosting activity captured in onActivityCreated. It is used as the Context for SDK init,
     * toasts and web views, and is cast back to MainActivity in retryCallback and onResume.
     */
    private Context appContext;
    /**
     * Row-mode controller, rebuilt from scratch on every Content or Details render. It stays
     * untouched on List pages, which is why most callers check it for null before pushing
     * listRows.
     */
    private RowController rowController3;
    /**
     * Grid-mode controller for List pages. It is rebuilt on each List render and on each filter
     * load, and it receives the cards list.
     */
    private GridController gridController2;
    /**
     * Arguments bundle read once in onActivityCreated for the page key, title, menu index, source,
     * navigation origin and an optional prefetched ContentPage.
     */
    private Bundle arguments;
    private int visibleRowLimit = 5;
    private String logTag = getClass().getSimpleName();
    private Card selectedCard;
    /**
     * Panes from the latest page response, or from contentPage in renderPage. buildListRows walks
     * this list, and List pages take their cards from its first entry.
     */
    private List<PageData> pageDataList;
    private OttSDK ottSdk;
    /**
     * Main-thread handler that posts refreshRunnable for delayed sections. onDestroyView removes
     * that callback so it cannot fire after the view is gone.
     */
    final Handler handler = new Handler();

    /**
     * Set per batch in loadHomeSections when any requested section asks for a dynamic name. It
     * selects which getPageSectionContent variant requestSections calls.
     */
    boolean hasDynamicName = false;

    /**
     * Row models in display order: an optional banner row at index 0, then section and content
     * rows, with native ad rows spliced in. It is cleared at the start of each full reload.
     */
    private List<MenuItemWidget> listRows = new ArrayList<>();
    /**
     * Grid cards for List pages. It is replaced by each page or filter response, grows by
     * appending further pages, and may have native ad cards inserted.
     */
    private List<Card> cards = new ArrayList<>();
    List<Card> reservedCards = new ArrayList<>();

    /**
     * sectionIndex is the cursor into sections for the next batch of three. filterIndex is 0, 1 or
     * 2 depending on which filter container was tapped, and -1 before any tap.
     */
    private int sectionIndex = 0, unusedIndex = 0, filterIndex = -1;
    /**
     * pagePathParam and sectionCode identify the grid section that loadSectionContent pages
     * through. Both are captured when a List page loads in loadPageMetaData.
     */
    private String menuTargetPath = "", pagePathParam = "", sectionCode = "";
    String pagePath;
    /**
     * Key of the page requested from the SDK. It starts as "home" and is replaced by the KEY_PAGE
     * argument or by setPageKey.
     */
    public String pageKey = "home";
    private String screenTitle = "Home";
    private String navFromPath = "", pageTypeName = "";
    /**
     * sections holds card-less sections still to be fetched in batches as the user scrolls.
     * delayedSections holds those with a positive data request delay, fetched together once the
     * delay has passed.
     */
    private List<Section> sections = new ArrayList<>(), delayedSections = new ArrayList<>();
    /**
     * lastIndex is the pagination cursor for grid pages, where -1 requests from the start.
     * liveBannerIndex records the row of the live section, shifted by one when a banner row
     * occupies index 0.
     */
    private int lastIndex = -1, liveBannerIndex;
    private PageType pageType;
    private boolean unusedFlag2 = false;
    private boolean reservedFlag = false;
    private List<Banner> banners;
    private List<Filter> filters;
    private ContentPage contentPage;
    /**
     * Number of pending sections requested per scroll-triggered batch. With 7 pending sections the
     * batches cover indices 0-2, 3-5 and 6.
     */
    private int sectionBatchSize = 3;
    /**
     * Where the page was opened from. Any value other than "home" clears the title through
     * pageListener in onActivityCreated and lets onResume set screenTitle.
     */
    private String pageSource = "home";

    /**
     * Set by onTextResult after a filter is applied, so that retryCallback reloads the filtered
     * section instead of the whole page.
     */
    public boolean reloadOnResume = false;
    /**
     * hasLoadedOnVisible makes setUserVisibleHint re-push data once per view. onDestroyView resets
     * it.
     */
    boolean hasLoadedOnVisible = false, userVisible;
    PrefsManager pinPrefs;
    /**
     * True after the profile PIN has been validated in this fragment. While false, a PIN-gated
     * menu goes through the expiry check and PIN dialog.
     */
    public boolean pinVerified;
    /**
     * Profile id whose parental details matched the logged-in profile. It is sent when validating
     * or creating the PIN.
     */
    private long pinProfileId;

    private String extraText1 = "", extraText2 = "", extraText3 = "";

    /**
     * Target paths of the cards the user has ticked on a list page. Every change is passed to
     * MainActivity.setTagList.
     */
    List<String> selectedPaths = new ArrayList<>();

    /**
     * nativeAds holds the loaded ad repeated once per slot plus one extra entry. The extra entry
     * at the end feeds the bottom ad row.
     */
    private List<UnifiedNativeAd> unifiedNativeAds = new ArrayList<>();
    private List<NativeAd> nativeAds = new ArrayList<>();

    private static final Integer DEFAULT_PAGE_SIZE = 10;
    private AdLoader adLoader;
    boolean isListPage = false;
    String bottomAdPosition = "", bottomAdStyle = "";
    /**
     * Slot entries of the form "position-style" from the last loadAdSlots call, with an optional
     * leading "0-style" entry for the top slot.
     */
    String[] adSlots;

    /**
     * Guards against adding the bottom native ad row more than once per load. Reloads and
     * refreshPage reset it.
     */
    boolean nativeAdAdded = false;

    /**
     * View pool handed to each new RowController. It is cleared whenever the page switches mode or
     * reloads so that views from the previous layout are not reused.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool3 = new RecyclerView.RecycledViewPool();
    /**
     * Hosting activity seen as a PlayerControlListener, set in onAttach. It is used to set the
     * title, lock state and control visibility.
     */
    private PlayerControlListener pageListener;
    /**
     * Scroll listener attached to recyclerView after each render. It triggers the next section
     * batch in row mode, or the next card page in grid mode.
     */
    PaginationScrollListener scrollListener;

    /**
     * Menu list from the application manager. menuIndex, taken from the arguments, selects the
     * entry whose code and params pick error screens, sign-in prompts and the PIN gate; -1 means
     * no menu.
     */
    List<Menu> menus = new ArrayList<>();
    private int menuIndex = -1;
    private boolean allSelected = false;
    public boolean isFavouritesScreen = false;
    private boolean watchListHidden = false;

    /**
     * Last tracking id and multi-row setting seen on a section. They are passed into the banner
     * header and updated while rows are built.
     */
    private String recoTrackingId = "", multiSectionRows = "";
    /**
     * Ad configuration returned with the page. It is handed to MainActivity.cacheAdResponse under
     * pageKey after a page load and when the last section batch has been handled.
     */
    private AdUrlResponse adUrlResponse;
    /**
     * Row index of the last clicked card, shifted by one when a banner row sits above the rows on
     * the first menu.
     */
    private int selectedCardIndex = 0;


    /**
     * Returns false, and shows a sign-in prompt through showSortMenu with retryCallback, when a
     * guest has a favourites or my-library main menu entry selected. In every other case,
     * including a hidden main menu or no selected index, it returns true and loading continues.
     */
    private boolean requireSignIn() {
        int index = ((MainActivity) getActivity()).getSelectedMenuIndex();
        if (index > -1) {
            if (((MainActivity) getActivity()).isMainMenuVisible()) {
                menus = OttSDK.getInstance().getApplicationManager().getMenuList();
                // The guest check only runs when the menu list is non-empty and the selected index
                // lies inside it, so a stale index never reaches menus.get.
                if (menus != null && menus.size() > 0 && index < menus.size() && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
                    if (menus.get(index).getCode().equalsIgnoreCase("favourites") || menus.get(index).getCode().equalsIgnoreCase("favorites")) {
                        // Returning false here makes loadPageMetaData and renderPage stop before
                        // any request or render. Tapping retry runs retryCallback, which starts
                        // loading again.
                        showSortMenu(true, getActivity().getResources().getString(R.string.favourites_signin_toview), "", 50, retryCallback);
                        return false;
                    } else if (menus.get(index).getCode().equalsIgnoreCase("my_library") || menus.get(index).getCode().equalsIgnoreCase("mylibrary")) {
                        showSortMenu(true, getActivity().getResources().getString(R.string.mylibrary_signin_toview), "", 50, retryCallback);
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Requests one native ad for adUnitId. On load, it fills nativeAds and then places ads either
     * at the explicit adSlots (type "adSlot") or every interval rows (type "interval"). An empty
     * type loads the ad but places nothing, and without an attached activity nothing is requested.
     */
    private void loadNativeAds(String adUnitId, int interval, int maxCount, String[] adSlots, String type) {
        if (getActivity() == null) {
            return;
        }
        // The builder is tied to the current activity, so the ad request is made against the
        // screen that is showing this fragment.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), adUnitId);
        if (nativeAds != null) {
            // Ads from an earlier page are dropped before the new request, so a failed load leaves
            // no stale ads to insert.
            nativeAds.clear();
        }
        if (adLoader != null) {
            // The field is cleared, and the loader built below is kept in a local variable for
            // this single request.
            adLoader = null;
        }
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                if (nativeAds != null) {
                    nativeAds.clear();
                }
                for (int i = 1; i <= maxCount + 1; i++) {
                    nativeAds.add(ad);
                }
                // Placement uses the mode decided in loadAdSlots: explicit slot positions, or a
                // fixed row interval.
                if (type != null && !type.equalsIgnoreCase("")) {
                    if (type.equalsIgnoreCase("adSlot")) {
                        insertAdSlots(adSlots);
                    } else {
                        insertNativeAdsInGrid(interval);
                    }
                }
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        // Video options are left at the library defaults and attached to every native ad in this
        // request.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        // Load failures are only logged with their domain, code and message. No ads are inserted
        // and the page stays as it is.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AppLogger.debug("DFP ADS", "error" + String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage()).toString());
            }
        }).build();
        // Requests a single ad, which is then duplicated across the slots above.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * Reads the ad position settings for this page and starts a native ad load. It does nothing
     * unless both AppUtils.adsEnabled and nativeAdsEnabled are set. Explicit slots win over
     * interval mode, and when neither is configured no ad is requested.
     */
    public void loadAdSlots(AdUrlType.Position position, String adUnitId) {
        if (AppUtils.adsEnabled && AppUtils.nativeAdsEnabled) {
            // With no page type known yet, ads go into rows only if rows already exist; otherwise
            // the method returns before loading anything.
            if (pageTypeName == null || pageTypeName.trim().length() < 1) {
                if (listRows == null || listRows.size() <= 0) {
                    return;
                } else {
                    isListPage = false;
                }
            }
            // List pages put ads into the card grid, Content pages into rows. Other page types
            // keep the previous isListPage value.
            if (pageTypeName != null && pageTypeName.trim().length() > 0) {
                switch (PageType.getType(pageTypeName)) {
                    case Content:
                        isListPage = false;
                        break;

                    case List:
                        isListPage = true;
                        break;

                    default:
                        break;
                }
            }

            // A top value of "true" adds a slot at position 0 ahead of the configured slots, using
            // topAdStyle.
            String top = "";
            if (position.getTop() != null && !position.getTop().equalsIgnoreCase("")) {
                top = position.getTop();
            }

            // Bottom position and style are stored in fields because they are read later, when the
            // last section batch arrives, in buildSectionRows, loadHomeSections and insertAdSlots.
            if (position.getBottom() != null && !position.getBottom().equalsIgnoreCase("")) {
                bottomAdPosition = position.getBottom();
            }

            String topAdStyle = "";
            if (position.getTopAdStlye() != null && !position.getTopAdStlye().equalsIgnoreCase("")) {
                topAdStyle = position.getTopAdStlye();
            }
            if (position.getBottomAdStlye() != null && !position.getBottomAdStlye().equalsIgnoreCase("")) {
                bottomAdStyle = position.getBottomAdStlye();
            }

            if (position.getAdSlot() != null && !position.getAdSlot().equalsIgnoreCase("")) {
                // slot entries look like "position-style", separated by commas
                String adSlotsValues;
                // Example: top "true", topAdStyle "large" and adSlot "4-small,9-medium" give
                // "0-large,4-small,9-medium", which splits into three slot entries and requests an
                // ad with maxCount 3.
                if (top.equalsIgnoreCase("true")) {
                    adSlotsValues = "0-" + topAdStyle + "," + position.getAdSlot();
                } else {
                    adSlotsValues = position.getAdSlot();
                }
                // Each entry is later split on "-" into a numeric position and a style name. A
                // non-numeric position makes Integer.parseInt throw in insertAdSlots.
                adSlots = adSlotsValues.split(",");
                loadNativeAds(adUnitId, 0, adSlots.length, adSlots, "adSlot");
            } else if (position.getInterval() != null && !position.getInterval().equalsIgnoreCase("") && position.getMaxCount() != null && !position.getMaxCount().equalsIgnoreCase("")) {
                // Interval mode needs both interval and maxCount. Both are parsed with
                // Integer.parseInt, so a non-numeric value throws NumberFormatException here.
                loadNativeAds(adUnitId, Integer.parseInt(position.getInterval()), Integer.parseInt(position.getMaxCount()), null, "interval");
            }
        }
    }

    /**
     * Inserts the ads every interval positions into listRows (row mode) or cards (grid mode). It
     * then pushes the list to its controller only if something was inserted. With no ads loaded it
     * returns immediately.
     */
    public void insertNativeAdsInGrid(int interval) {
        if (nativeAds.size() <= 0) {
            return;
        }
        // The size is taken before any insertion, so positions are compared with the original
        // length and ads that would fall past it are dropped.
        int size;
        if (!isListPage) {
            size = listRows.size();
        } else {
            size = cards.size();
        }
        // Row mode example: interval 3 places ads at indices 3, 7 and 11. Each step adds interval
        // + 1 because the ad just inserted shifts the later rows by one.
        int count = interval;
        for (NativeAd ad : nativeAds) {
            if (!isListPage) {
                MenuItemWidget menuItem1 = new MenuItemWidget(1, ad);
                menuItem1.setNativeAd(true);
                if (count < size) {
                    // A position that already holds an ad row is skipped rather than stacked, yet
                    // the count still advances.
                    if (!listRows.get(count).isNativeAd()) {
                        listRows.add(count, menuItem1);
                    }
                    count += interval + 1;
                }
            } else {
                if (count < size) {
                    // Meeting an existing ad card ends the method at once, without the controller
                    // update below, so grid ads are placed at most once per card list.
                    if (cards.get(count).getCardType().equalsIgnoreCase(PosterType.NATIVE_AD_POSTER.getValue())) {
                        return;
                    } else {
                        // Only cards without an attached ad object get a new ad card placed before
                        // them.
                        if (cards.get(count).getAdObject() == null) {
                            Card card = new Card();
                            card.setCardType(PosterType.NATIVE_AD_POSTER.getValue());
                            card.setAdObject(ad);
                            cards.add(count, card);
                        }
                        count += interval;
                    }
                }
            }
        }

        // Pushing only when the list grew avoids a redraw when every position was skipped.
        if (!isListPage) {
            if (listRows.size() > size) {
                if (rowController3 != null) {
                    rowController3.setData(listRows, true);
                }
            }
        } else {
            if (cards.size() > size) {
                if (gridController2 != null) {
                    gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, true);
                }
            }
        }
    }

    /**
     * Places ads at the slot positions in adSlots. Ad rows left from an earlier call are removed
     * first, then one ad is inserted per slot, the bottom row may be appended, and the changed
     * list is pushed to its controller.
     */
    public void insertAdSlots(String[] adSlots) {
        // Old ad rows are removed before new ones are placed, so calling this again after new
        // sections arrive keeps each slot to one ad. A trailing ad row is dropped separately
        // afterwards.
        if (listRows != null && listRows.size() > 0 && AppUtils.nativeAdsEnabled) {
            int size = listRows.size();

            for (int j = 0; j < size; j++) {
                if (j < listRows.size()) {
                    if (listRows.get(j).isNativeAd()) {
                        listRows.remove(j);
                    }
                }
            }

            if (listRows != null && listRows.size() > 0 && listRows.get(listRows.size() - 1).isNativeAd()) {
                listRows.remove(listRows.size() - 1);
            }
        }

        // Slot positions count content rows only, so a banner row at index 0 shifts every position
        // by one.
        int i = 0;
        if (banners != null && banners.size() > 0) {
            i = 1; //considering banner is at 0 index
        }
        if (nativeAds.size() <= 0) {
            return;
        }
        int size;
        if (!isListPage) {
            size = listRows.size();
        } else {
            size = cards.size();
        }
        // The loop stops one short of nativeAds.size(), which equals the number of slots, leaving
        // the last ad for the bottom row.
        for (int j = 0; j < nativeAds.size() - 1; j++) {
            // The split limit of -1 keeps a trailing empty style, so "4-" gives position 4 with
            // style "".
            String[] adInfo = adSlots[j].split("-", -1);
            int pos = Integer.parseInt(adInfo[0]);
            String endLimitAdName = adInfo[1];
            int nativeAdLoadPosition;

            // Adding j accounts for the ads already inserted earlier in this loop. Example with a
            // banner: slots "2-a,5-b" give positions 2+0+1 = 3 and 5+1+1 = 7.
            if (i != 0) {
                nativeAdLoadPosition = pos + j + 1;
            } else {
                nativeAdLoadPosition = pos + j;
            }

            if (!isListPage) {
                MenuItemWidget menuItem1 = new MenuItemWidget(1, nativeAds.get(j));
                menuItem1.setAdStyle(endLimitAdName);
                menuItem1.setNativeAd(true);
                // A position equal to the list size appends the ad at the end, while a larger
                // position is skipped because the rows have not loaded yet.
                if (nativeAdLoadPosition <= listRows.size()) {
                    if (nativeAdLoadPosition < listRows.size()) {
                        if (!listRows.get(nativeAdLoadPosition).isNativeAd()) {
                            // An ad is not put in front of an existing ad row, which keeps two ads
                            // from sitting next to each other at the same slot.
                            listRows.add(nativeAdLoadPosition, menuItem1);
                        }
                    } else {
                        listRows.add(nativeAdLoadPosition, menuItem1);
                    }
                }
            } else {
                if (nativeAdLoadPosition <= size && nativeAdLoadPosition < cards.size()) {
                    // As in interval mode, an existing ad card at the slot ends grid placement
                    // without pushing the cards.
                    if (cards.get(nativeAdLoadPosition).getCardType().equalsIgnoreCase(PosterType.NATIVE_AD_POSTER.getValue())) {
                        return;
                    } else {
                        if (cards.get(nativeAdLoadPosition).getAdObject() == null) {
                            Card card = new Card();
                            card.setCardType(PosterType.NATIVE_AD_POSTER.getValue());
                            card.setAdObject(nativeAds.get(j));
                            cards.add(nativeAdLoadPosition, card);
                        }
                    }
                }
            }
        }

        if (!isListPage) {
            // The bottom ad row is only re-added here when nativeAdAdded shows it was placed
            // before, which puts it back at the end after the earlier ad rows were removed.
            if (bottomAdPosition.equalsIgnoreCase("true") && AppUtils.nativeAdsEnabled && nativeAdAdded) {
                addNativeAdRow();
            }
            if (listRows.size() > size) {
                if (rowController3 != null) {
                    rowController3.setData(listRows, true);
                }
            }
        } else {
            if (cards.size() > size) {
                if (gridController2 != null) {
                    gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, true);
                }
            }
        }
    }

    /**
     * Appends one ad row at the very end of listRows, using the last nativeAds entry and
     * bottomAdStyle, then marks nativeAdAdded. It does nothing when there are no rows or no ads.
     */
    private void addNativeAdRow() {
        if (listRows.size() > 0 && nativeAds.size() > 0) {
            MenuItemWidget menuItem1 = new MenuItemWidget(1, nativeAds.get(nativeAds.size() - 1));
            menuItem1.setAdStyle(bottomAdStyle);
            menuItem1.setNativeAd(true);
            listRows.add(listRows.size(), menuItem1);
            nativeAdAdded = true;
        }
    }

    /**
     * Requests the next batch of up to sectionBatchSize pending sections, starting at
     * sectionIndex. When none are left, it finishes the page: it caches the ad response, adds the
     * bottom ad when there were no pending sections, and pushes listRows with the more-to-load
     * flag off.
     */
    private void loadHomeSections(boolean refresh) {
        String sectionCodes = "";
        String hasDynamicNameList = "";
        // The bound is min(sections.size(), 3). sectionIndex advances on every pass even past the
        // end, so once it reaches sections.size() later calls build an empty code list.
        for (int i = 0; i < (sections.size() < sectionBatchSize ? sections.size() : sectionBatchSize); i++) {
            if (sectionIndex < sections.size()) {
                // Codes keep their trailing comma. Example: three pending sections produce
                // "a,b,c,".
                sectionCodes += sections.get(sectionIndex).getSectionInfo().getCode() + ",";
                if (sections.get(sectionIndex).getSectionInfo().getParams() != null && sections.get(sectionIndex).getSectionInfo().getParams().getHasDynamicName() != null) {
                    hasDynamicNameList += sections.get(sectionIndex).getSectionInfo().getParams().getHasDynamicName() + ",";
                }
            }
            sectionIndex++;
        }

        Log.v("HomeFragment>>", "hasDynamicName::" + hasDynamicNameList);
        // A single "true" anywhere in the collected flags switches the whole batch to the
        // dynamic-name request.
        if (hasDynamicNameList.contains("true")) {
            hasDynamicName = true;
        } else {
            hasDynamicName = false;
        }

        // A non-empty code list sends a request. Otherwise the page is complete and the final
        // state is pushed below.
        if (!sectionCodes.isEmpty()) {
            requestSections(sectionCodes, refresh);
        } else {
            if (rowController3 != null) {
                if (adUrlResponse != null) {
                    ((MainActivity) getActivity()).cacheAdResponse(adUrlResponse, pageKey);
                }
                if (bottomAdPosition.equalsIgnoreCase("true")) {
                    if (sections == null || sections.size() == 0) {
                        if (!nativeAdAdded) {
                            addNativeAdRow();
                        }
                    }
                }
                // The false flag tells the row controller no more data is coming for this page.
                rowController3.setData(listRows, false);
            }
        }
    }

    /**
     * Requests every delayed section in one call, once refreshRunnable fires after the longest
     * delay. With nothing pending it only re-pushes listRows.
     */
    private void loadDelayedSections(boolean refresh) {
        StringBuilder sectionCodes = new StringBuilder();
        for (int sectionIndex = 0; sectionIndex < delayedSections.size(); sectionIndex++) {
            sectionCodes.append(delayedSections.get(sectionIndex).getSectionInfo().getCode() + ",");
        }
        if (!sectionCodes.toString().isEmpty()) {
            // The trailing comma is stripped here, so "a,b," becomes "a,b". loadHomeSections sends
            // its codes with the comma still in place.
            if (sectionCodes.toString().endsWith(",") && sectionCodes.length() > 1) {
                sectionCodes = new StringBuilder(sectionCodes.substring(0, sectionCodes.length() - 1));
            }
            requestSections(sectionCodes.toString(), refresh);
        } else {
            if (rowController3 != null) {
                rowController3.setData(listRows, false);
            }
        }
    }

    /**
     * False while a batch request is in flight. loadPageMetaData checks it so scrolling cannot
     * start a second batch before the first one answers.
     */
    private boolean sectionLoaded = true;

    /**
     * Fetches section contents for a comma-separated code list and passes them to
     * buildSectionRows. It does nothing unless refresh is true. The request starts at index -1,
     * asks for 10 items per section and sends the current filter parameters.
     */
    private void requestSections(String sectionCodes, boolean refresh) {
        if (refresh) {
            sectionLoaded = false;
            // Without dynamic names the SDK returns bare SectionData, and row titles come from the
            // stored section info.
            if (!hasDynamicName) {
                AppLogger.debug("HomeFragment>>", "requestSectionData_hasDynamicNameOLD>>" + hasDynamicName);
                OttSDK.getInstance().getMediaManager().getPageSectionContent(pageKey, sectionCodes, -1, 10, null, filterParams(), new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {
                    @Override
                    public void onSuccess(List<Section.SectionData> sectionDataList) {
                        sectionLoaded = true;
                        // sectionInfo is null here, so buildSectionRows takes names from the
                        // sections stored when the page was built.
                        buildSectionRows(null, sectionDataList);
                    }

                    @Override
                    public void onFailure(Error error) {
                        // The flag is reset on failure too, otherwise later scrolls could never
                        // request the remaining sections.
                        sectionLoaded = true;
                        setProgressVisible(false);
                        AppLogger.log(logTag, "on failure");
                    }
                });
            } else {
                AppLogger.debug("HomeFragment>>", "requestSectionData_hasDynamicNameNEW>>" + hasDynamicName);

                // The extra true argument asks for full PageData, whose SectionInfo carries the
                // names resolved at request time.
                OttSDK.getInstance().getMediaManager().getPageSectionContent(pageKey, sectionCodes, -1, 10, null, filterParams(), true, new MediaCatalogManager.MediaCatalogCallback<List<PageData>>() {
                    @Override
                    public void onSuccess(List<PageData> pageDatas) {
                        sectionLoaded = true;
                        // Info and data lists are filled pairwise, so index i of one describes the
                        // same section as index i of the other in buildSectionRows.
                        if (pageDatas != null && pageDatas.size() >= 1) {
                            List<Section.SectionInfo> sectionInfoList = new ArrayList<>();
                            List<Section.SectionData> sectionDataList = new ArrayList<>();
                            for (int i = 0; i < pageDatas.size(); i++) {
                                sectionDataList.add(pageDatas.get(i).getSection().getSectionData());
                                sectionInfoList.add(pageDatas.get(i).getSection().getSectionInfo());
                            }
                            buildSectionRows(sectionInfoList, sectionDataList);
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        sectionLoaded = true;
                        setProgressVisible(false);
                        AppLogger.log(logTag, "on failure");
                    }
                });
            }
        }
    }

    /**
     * Orders sections by the section value in their SectionData.
     */
    Comparator<Section> sectionComparator = new Comparator<Section>() {
        @Override
        public int compare(Section o1, Section o2) {
            return o1.getSectionData().getSection().compareTo(o2.getSectionData().getSection());
        }
    };

    /**
     * Turns fetched section data into rows. Each entry is matched to a pending section, first in
     * sections and then in delayedSections, by its section value. Rows with cards get a header
     * built from the stored section plus any name in sectionInfo, and the result is pushed to
     * rowController3. An empty response returns before anything is pushed.
     */
    private void buildSectionRows(List<Section.SectionInfo> sectionInfo, List<Section.SectionData> sectionDataList) {
        AppLogger.debug("HomeFragment>>", "sectionDataList_size>>" + sectionDataList.size());
        if (sectionDataList.size() < 1) {
            return;
        }

        // One Section object is reused as a holder for each response entry, only to compare its
        // section value against the stored sections.
        Section section = new Section();
        for (int i = 0; i < sectionDataList.size(); i++) {
            section.setSectionData(sectionDataList.get(i));
            if (sections.size() > 0) {
                int index = -1;
                // Matching is by equality of the section value, so entries that match no stored
                // section add no row from this list.
                for (int k = 0; k < sections.size(); k++) {
                    if (sections.get(k).getSectionData().getSection().equals(section.getSectionData().getSection())) {
                        index = k;
                        break;
                    }
                }
                if (index >= 0) {
                    // These field updates read pageDataList at the response index i and store the
                    // tracking id and multi-row setting; the response's own tracking id, when
                    // non-empty, overrides the one from pageDataList.
                    if (pageDataList.get(i).getSection() != null && pageDataList.get(i).getSection().getSectionData() != null && pageDataList.get(i).getSection().getSectionData().getMyRecoTrackingId() != null) {
                        recoTrackingId = pageDataList.get(i).getSection().getSectionData().getMyRecoTrackingId();
                    }

                    if (pageDataList.get(i).getSection() != null && pageDataList.get(i).getSection().getSectionInfo() != null && pageDataList.get(i).getSection().getSectionInfo().getParams() != null && pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows() != null) {
                        multiSectionRows = pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows();
                    }

                    if (sectionDataList.get(i) != null && sectionDataList.get(i).getMyRecoTrackingId() != null && !sectionDataList.get(i).getMyRecoTrackingId().isEmpty()) {
                        recoTrackingId = sectionDataList.get(i).getMyRecoTrackingId();
                    }

                    if (pageDataList.get(i).getSection() != null && pageDataList.get(i).getSection().getSectionInfo() != null && pageDataList.get(i).getSection().getSectionInfo().getParams() != null && pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows() != null) {
                        multiSectionRows = pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows();
                    }

                    AppLogger.log("HomeFragment", "requestSectionData : " + sections.get(index).getSectionInfo().getCode());
                    AppLogger.log("HomeFragment", "multiSelectionRow : " + multiSectionRows);

                    // On Details pages the header name comes from sectionInfo when the
                    // dynamic-name request supplied it, and otherwise from the stored section.
                    if (this.pageType != null && this.pageType == PageType.Details) {
                        String myRecoTrackingId = "";
                        String multiSectionRows = "";

                        // Tracking id and multi-row value start from the stored section data,
                        // which was captured when the page was built.
                        if ((sections.get(index).getSectionData() != null) && (sections.get(index).getSectionData().getMyRecoTrackingId() != null)) {
                            myRecoTrackingId = sections.get(index).getSectionData().getMyRecoTrackingId();
                        }
                        if ((sections.get(index).getSectionData() != null) && (sections.get(index).getSectionData().getParams() != null) && (sections.get(index).getSectionData().getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = sections.get(index).getSectionData().getParams().getMultiSectionRows();
                        }

                        if (sectionInfo != null && sectionInfo.size() >= 1) {
                            AppLogger.debug("HomeFragment>>", "sectionInfoList_size : " + sectionInfo.size());
                            AppLogger.debug("HomeFragment>>", "requestSectionDataName : " + sectionInfo.get(i).getName());

                            // Sections that came back without cards add no row, so the page shows
                            // no empty headers.
                            if (sectionDataList.get(i).getCards().size() > 0) {
                                HeaderItemWithControls item2 = new HeaderItemWithControls(index, sectionInfo.get(i).getName(), pageKey, sections.get(index).getSectionInfo().getDataType(), sections.get(index).getSectionControls(), sections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                listRows.add(menuItem1);
                            }
                        } else {
                            if (sectionDataList.get(i).getCards().size() > 0) {
                                HeaderItemWithControls item2 = new HeaderItemWithControls(index, sections.get(index).getSectionInfo().getName(), pageKey, sections.get(index).getSectionInfo().getDataType(), sections.get(index).getSectionControls(), sections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                listRows.add(menuItem1);
                            }
                        }
                    } else if (sectionDataList.get(i).getCards().size() > 0) {

                        // For other page types the stored name is the default, and the fetched
                        // data's tracking id and multi-row value override the stored ones when
                        // present.
                        String itemLabel = sections.get(index).getSectionInfo().getName();
                        String myRecoTrackingId = "";
                        String multiSectionRows = "";

                        if ((sections.get(index).getSectionData() != null) && (sections.get(index).getSectionData().getMyRecoTrackingId() != null)) {
                            myRecoTrackingId = sections.get(index).getSectionData().getMyRecoTrackingId();
                        }
                        if ((sections.get(index).getSectionData() != null) && (sections.get(index).getSectionData().getParams() != null) && (sections.get(index).getSectionData().getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = sections.get(index).getSectionData().getParams().getMultiSectionRows();
                        }
                        if ((sectionDataList.get(i) != null) && (sectionDataList.get(i).getMyRecoTrackingId() != null) && (!sectionDataList.get(i).getMyRecoTrackingId().isEmpty())) {
                            myRecoTrackingId = sectionDataList.get(i).getMyRecoTrackingId();
                        }
                        if ((sectionDataList.get(i) != null) && (sectionDataList.get(i).getParams() != null) && (sectionDataList.get(i).getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = sectionDataList.get(i).getParams().getMultiSectionRows();
                        }

                        // Without a sectionInfo list the stored name is used; with one, the name
                        // resolved by the dynamic-name request replaces it.
                        if (sectionInfo == null || sectionInfo.size() == 0) {
                            HeaderItemWithControls item2 = new HeaderItemWithControls(index, itemLabel, pageKey, sections.get(index).getSectionInfo().getDataType(), sections.get(index).getSectionControls(), sections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                            MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                            listRows.add(menuItem1);
                        } else {
                            HeaderItemWithControls item2 = new HeaderItemWithControls(index, sectionInfo.get(i).getName(), pageKey, sections.get(index).getSectionInfo().getDataType(), sections.get(index).getSectionControls(), sections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                            MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                            listRows.add(menuItem1);
                        }
                    }
                }
            }

            // Delayed sections are matched the same way, and their headers take their data type,
            // controls and icon from the delayed entry.
            if (delayedSections.size() > 0) {
                int index = -1;
                for (int k = 0; k < delayedSections.size(); k++) {
                    if (delayedSections.get(k).getSectionData().getSection().equals(section.getSectionData().getSection())) {
                        index = k;
                        break;
                    }
                }
                if (index >= 0) {
                    try {
                        if ((sectionDataList.get(i) != null) && (sectionDataList.get(i).getMyRecoTrackingId() != null) && (!sectionDataList.get(i).getMyRecoTrackingId().isEmpty())) {
                            recoTrackingId = sectionDataList.get(i).getMyRecoTrackingId();
                        }

                        if ((pageDataList.get(i).getSection() != null) && (pageDataList.get(i).getSection().getSectionInfo() != null) && (pageDataList.get(i).getSection().getSectionInfo().getParams() != null) && (pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = pageDataList.get(i).getSection().getSectionInfo().getParams().getMultiSectionRows();
                        }

                        // Details pages and other page types build the same delayed row; only the
                        // log line differs.
                        if (this.pageType != null && this.pageType == PageType.Details) {
                            if (sectionDataList.get(i).getCards().size() > 0) {
                                String myRecoTrackingId = "";
                                String multiSectionRows = "";

                                if ((delayedSections.get(index).getSectionData() != null) && (delayedSections.get(index).getSectionData().getMyRecoTrackingId() != null)) {
                                    myRecoTrackingId = delayedSections.get(index).getSectionData().getMyRecoTrackingId();
                                }
                                if ((delayedSections.get(index).getSectionData() != null) && (delayedSections.get(index).getSectionData().getParams() != null) && (delayedSections.get(index).getSectionData().getParams().getMultiSectionRows() != null)) {
                                    multiSectionRows = delayedSections.get(index).getSectionData().getParams().getMultiSectionRows();
                                }

                                if (sectionInfo != null && sectionInfo.size() > 0) {
                                    HeaderItemWithControls item2 = new HeaderItemWithControls(index, sectionInfo.get(i).getName(), pageKey, delayedSections.get(index).getSectionInfo().getDataType(), delayedSections.get(index).getSectionControls(), delayedSections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                    MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                    listRows.add(menuItem1);
                                } else {
                                    HeaderItemWithControls item2 = new HeaderItemWithControls(index, delayedSections.get(index).getSectionInfo().getName(), pageKey, delayedSections.get(index).getSectionInfo().getDataType(), delayedSections.get(index).getSectionControls(), delayedSections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                    MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                    listRows.add(menuItem1);
                                }
                            }
                        } else {
                            AppLogger.log("HomeFragment", "requestSectionDataDelay : " + delayedSections.get(index).getSectionInfo().getCode());

                            if (sectionDataList.get(i).getCards().size() > 0) {

                                String myRecoTrackingId = "";
                                String multiSectionRows = "";

                                if ((delayedSections.get(index).getSectionData() != null) && (delayedSections.get(index).getSectionData().getMyRecoTrackingId() != null)) {
                                    myRecoTrackingId = delayedSections.get(index).getSectionData().getMyRecoTrackingId();
                                }
                                if ((delayedSections.get(index).getSectionData() != null) && (delayedSections.get(index).getSectionData().getParams() != null) && (delayedSections.get(index).getSectionData().getParams().getMultiSectionRows() != null)) {
                                    multiSectionRows = delayedSections.get(index).getSectionData().getParams().getMultiSectionRows();
                                }

                                if (sectionInfo != null && sectionInfo.size() > 0) {
                                    HeaderItemWithControls item2 = new HeaderItemWithControls(index, sectionInfo.get(i).getName(), pageKey, delayedSections.get(index).getSectionInfo().getDataType(), delayedSections.get(index).getSectionControls(), delayedSections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                    MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                    listRows.add(menuItem1);
                                } else {
                                    HeaderItemWithControls item2 = new HeaderItemWithControls(index, delayedSections.get(index).getSectionInfo().getName(), pageKey, delayedSections.get(index).getSectionInfo().getDataType(), delayedSections.get(index).getSectionControls(), delayedSections.get(index).getSectionInfo().getIconUrl(), myRecoTrackingId, multiSectionRows);
                                    MenuItemWidget menuItem1 = new MenuItemWidget("section", item2, sectionDataList.get(i).getCards());
                                    listRows.add(menuItem1);
                                }
                            }
                        }
                    } catch (IndexOutOfBoundsException ex) {
                        // delayed sections may have no matching entry in the regular section list
                    }
                }
            }
        }

        // When the cursor has passed every pending section and no bottom ad is placed yet, the ad
        // response is cached and the bottom ad row is appended.
        if (AppUtils.nativeAdsEnabled && bottomAdPosition.equalsIgnoreCase("true")) {
            if (sections != null && sectionIndex >= sections.size() && !nativeAdAdded) {
                if (adUrlResponse != null) {
                    ((MainActivity) getActivity()).cacheAdResponse(adUrlResponse, pageKey);
                }
                addNativeAdRow();
            }
        }

        // The first push keeps the more-to-load flag on, so the scroll listener can still ask for
        // the next batch.
        rowController3.setData(listRows, true);
        AppLogger.log(logTag, "copyofmodels size = " + rowController3.getAdapter().getCopyOfModels().size());

        hideProgress();

        // When the adapter holds exactly one model more than listRows, the rows are pushed again
        // with the flag off, which leaves the adapter with one model per row.
        if ((listRows != null) && ((listRows.size() + 1) == rowController3.getAdapter().getCopyOfModels().size())) {
            AppLogger.log(logTag, "copyofmodels size = " + rowController3.getAdapter().getCopyOfModels().size());
            rowController3.setData(listRows, false);
        }
    }

    /**
     * Loads the next page of grid cards for the List section, starting at lastIndex, and appends
     * them to cards. It does nothing unless refresh is true. A response with no sections leaves
     * cards unchanged and only hides the progress bar.
     */
    private void loadSectionContent(boolean refresh) {
        if (refresh) {

            // The request uses the page path and section code captured on the List page load, with
            // 10 cards per page and no filter parameters.
            OttSDK.getInstance().getMediaManager().getPageSectionContent(pagePathParam, sectionCode, lastIndex, 10, null, null, new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {

                @Override
                public void onSuccess(List<Section.SectionData> sectionDataList) {
                    if (getActivity() == null) {
                        return;
                    }
                    setProgressVisible(false);
                    if (sectionDataList == null || sectionDataList.size() < 1) {
                        return;
                    }
                    // The cursor and hasMoreData come from the first returned section. The scroll
                    // listener reads hasMoreData again before its next request.
                    lastIndex = sectionDataList.get(0).getLastIndex();
                    hasMoreData = sectionDataList.get(0).getHasMoreData();
                    if (cards != null) {
                        cards.addAll(sectionDataList.get(0).getCards());
                    }
                    if (cards != null && cards.size() >= 1) {
                        // setLoading(true) follows each successful append, the same call the
                        // scroll listener makes once no more pages remain.
                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, hasMoreData);
                        if (scrollListener != null) {
                            scrollListener.setLoading(true);
                        }
                    } else {
                        // If the list is still empty after appending, the grid is cleared and a
                        // no-content message is shown through showFilterMenu.
                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                        showFilterMenu(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                    }
                }

                @Override
                public void onFailure(Error error) {
                    if (getActivity() == null) {
                        return;
                    }
                    setProgressVisible(false);
                    if (!refresh) {
                        showFilterMenu(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                    }

                }
            });
        }
    }

    /**
     * Whether the grid section has more pages. The grid scroll listener sets it false before each
     * request, so only one page request runs at a time, and the response restores it.
     */
    private boolean hasMoreData = true;

    /**
     * Central loader. With refresh false it resets every list and fetches the page metadata, then
     * lays out rows or grid according to the page type and checks for a pending deep link after
     * 500 ms. With refresh true it only requests the next section batch, provided no batch is in
     * flight. Both paths stop early when requireSignIn returns false.
     */
    private void loadPageMetaData(boolean refresh) {
        if (!requireSignIn()) {
            return;
        }
        // A full reload clears rows, pending sections and the batch cursor first, so results from
        // the previous page cannot mix with the new ones.
        if (!refresh) {
            listRows.clear();
            sections.clear();
            if (delayedSections != null) {
                delayedSections.clear();
            }
            sectionIndex = 0;
            nativeAdAdded = false;

            AppLogger.log("Shared path ", "homefrag requestmeta " + pageKey);

            if (ottSdk != null) {
                // The progress bar is only switched on when it is not already visible, which
                // avoids restarting it during repeated loads.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    setProgressVisible(true);
                }

                // The response may arrive after the fragment has detached, so the callback checks
                // getActivity() before touching views.
                ottSdk.getMediaManager().getPageContent(pageKey, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                    @Override
                    public void onSuccess(ContentPage content) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (content == null) {
                            return;
                        }
                        setProgressVisible(false);
                        // Page data, banners, filters and ad settings are stored in fields because
                        // later batch loads, ad insertion and filter dialogs read them.
                        HomeFragment.this.pageDataList = content.getPageData();
                        HomeFragment.this.banners = content.getBanners();
                        HomeFragment.this.filters = content.getFilters();
                        HomeFragment.this.adUrlResponse = content.getAdUrlResponse();

                        if (adUrlResponse != null) {
                            ((MainActivity) getActivity()).cacheAdResponse(adUrlResponse, pageKey);
                        }

                        // Filter buttons are set up before the page type is known, so they reflect
                        // this page's filter list on every page type.
                        setupFilterButtons();

                        HomeFragment.this.pageType = PageType.getType(content.getPageInfo().getPageType());
                        // The raw page type name is kept for loadAdSlots, which uses it to decide
                        // between row and grid ad placement.
                        HomeFragment.this.pageTypeName = content.getPageInfo().getPageType();

                        switch (pageType) {
                            case Content:
                            case Details:
                                // A page-level error replaces the content. The recordings menu
                                // gets its own not-found screen; other menus get a plain error
                                // with the server's message and description.
                                if (content.getError() != null) {
                                    if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                                        showContentNotFound(true, content.getError().getMessage(), content.getError().getDetails().getDescription(), null);
                                    } else {
                                        showPlainError(true, content.getError().getMessage(), content.getError().getDetails().getDescription(), null);
                                    }
                                    return;
                                }
                                // The PIN gate only applies when the selected menu is marked as a
                                // dark menu requiring login, and pageKey is "after_dark".
                                if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getParams() != null && menus.get(menuIndex).getParams().getIsDarkMenu() != null && menus.get(menuIndex).getParams().getIsDarkMenu().equalsIgnoreCase("true") && pageKey.equalsIgnoreCase("after_dark") && menus.get(menuIndex).getParams().getIsLoginRequired() != null && menus.get(menuIndex).getParams().getIsLoginRequired().equalsIgnoreCase("true")) {
                                    OttSDK instance = OttSDK.getInstance();
                                    User user = instance.getPreferenceManager().getLoggedUser();
                                    if (user == null && (getActivity() != null || !getActivity().isFinishing())) {
                                        if (menus.get(menuIndex).getParams().getLoginMessage() != null) {
                                            showAfterDarkSignIn(true, "", menus.get(menuIndex).getParams().getLoginMessage(), null);
                                            return;
                                        }
                                    } else if (!pinVerified && instance.getPreferenceManager().getLoggedUser() != null && menus.get(menuIndex).getParams().getIsPinRequired() != null && menus.get(menuIndex).getParams().getIsPinRequired().equalsIgnoreCase("true")) {

                                        // For a logged-in user who has not verified a PIN here,
                                        // the matching profile's parental details decide whether a
                                        // PIN exists.
                                        User user2 = instance.getPreferenceManager().getLoggedUser();

                                        List<User.ProfileParentalDetails> parentalDetails = null;
                                        if (user2.getProfileParentalDetails() != null) {
                                            parentalDetails = user2.getProfileParentalDetails();
                                        }

                                        boolean hasPin = false;
                                        String profileName = "";
                                        if (parentalDetails != null) {
                                            // Profile ids are compared as strings, and the
                                            // matching entry provides the PIN flag, the id used
                                            // for validation, and the name shown in the prompt.
                                            for (User.ProfileParentalDetails details : parentalDetails) {
                                                if (user2.getProfileId().toString().equalsIgnoreCase(details.getProfileId().toString())) {
                                                    hasPin = details.getPinAvailable();
                                                    pinProfileId = details.getProfileId().intValue();
                                                    profileName = details.getName();
                                                }
                                            }
                                        }

                                        // With no PIN set, the user is asked to create one through
                                        // pinPromptListener and the page stays unrendered.
                                        if (!hasPin) {
                                            if (menus.get(menuIndex).getParams().getPinMessage() != null) {
                                                showSignInPromptWithCancel(true, "Hi " + profileName, menus.get(menuIndex).getParams().getPinMessage(), pinPromptListener);
                                            }
                                            return;
                                        }
                                        // A stamp of 0 means no PIN was checked on this device. A
                                        // stamp older than PIN_VALIDITY_DURATION also asks for the
                                        // PIN, and rendering waits for pinResultListener.
                                        long timeStamp = pinPrefs.getAfterDarkExpiry();
                                        long curntTime = System.currentTimeMillis();
                                        if (timeStamp == 0 || (curntTime - timeStamp) >= AppConstants2.PIN_VALIDITY_DURATION) {
                                            HashMap<String, String> data = new HashMap<>();
                                            data.put("msg1", getResources().getString(R.string.pin_valid_title));
                                            data.put("msg2", getResources().getString(R.string.pin_valid_sub_title));
                                            NavigationUtils.showDialogByType(getActivity(), DialogType.AFTER_DARK_PASSCODE_DIALOG, data, pinResultListener);
                                            return;
                                        }
                                        // A valid stamp is renewed on each visit, so the PIN is
                                        // asked again only after a full validity period without
                                        // visiting.
                                        pinPrefs.setAfterDarkExpiry(curntTime);
                                    }
                                }
                                // Detaching the old adapter and building a new RowController
                                // clears any grid or earlier rows before the new models arrive.
                                recyclerView.setAdapter(null);
                                menuLayout.setVisibility(View.GONE);
                                rowController3 = new RowController(HomeFragment.this, recycledViewPool3, AppKeys.DISPLAY_MODE_ROW);
                                // Duplicate filtering is turned on for rows; the grid controllers
                                // below turn it off.
                                rowController3.setFilterDuplicates(true);
                                if (pageType == PageType.Details) {
                                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).updateToolbarBackground(0, false);
                                    }
                                } else {
                                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                                        try {
                                            // With an empty back stack the page is a top-level tab
                                            // and gets the (1, true) toolbar style; pages pushed
                                            // on top get (0, false). If reading the back stack
                                            // throws, the top-level style is used.
                                            int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                                            ((MainActivity) getActivity()).updateToolbarBackground((count < 1) ? 1 : 0, count < 1);
                                        } catch (Exception e) {
                                            ((MainActivity) getActivity()).updateToolbarBackground(1, true);
                                        }
                                    }
                                }
                                // Banners are added before buildListRows so the banner row lands
                                // at index 0 ahead of every section row.
                                addBanners();
                                buildListRows();
                                AppLogger.log(logTag, "listrows size2 = " + listRows.size());
                                // With at least one row the page is shown; with none, an
                                // empty-state screen is shown and no scroll listener is attached.
                                if (listRows != null && listRows.size() >= 1) {
                                    rowController3.setData(listRows, true);
                                    hideProgress();
                                    AppLogger.log(logTag, "copyofmodels size2 = " + rowController3.getAdapter().getCopyOfModels().size());
                                    // When no sections remain to fetch, the more-to-load flag is
                                    // turned off at once, whether or not the adapter count
                                    // matches.
                                    if ((listRows != null) && ((listRows.size() + 1) == rowController3.getAdapter().getCopyOfModels().size() && sections.size() < 1)) {
                                        AppLogger.log(logTag, "copyofmodels size3 = " + rowController3.getAdapter().getCopyOfModels().size());
                                        rowController3.setData(listRows, false);
                                    } else {
                                        if (sections.size() < 1) {
                                            rowController3.setData(listRows, false);
                                        }
                                    }
                                    // The row-mode listener calls initSdkAndLoad(true) on scroll,
                                    // which leads to loadHomeSections for the next batch.
                                    scrollListener = createScrollListener(false);
                                    recyclerView.addOnScrollListener(scrollListener);
                                    setRowController(rowController3);
                                } else {
                                    // An empty recordings page gets its own title; any other empty
                                    // page shows the generic no-content message.
                                    if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                                        showContentNotFound(true, getActivity().getResources().getString(R.string.error_no_recordings_title), emptyMessage(), null);
                                    } else {
                                        showPlainError(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                                    }
                                    return;
                                }
                                break;

                            case List:
                                // Selections from an earlier visit are dropped so the activity's
                                // tag list starts empty.
                                selectedPaths.clear();
                                allSelected = false;
                                if (content.getError() != null) {

                                    if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                                        // For watchlist menus a guest is asked to sign in or sign
                                        // up, and a logged-in user sees the empty favourites
                                        // screen.
                                        showContentNotFound(true, content.getError().getMessage(), content.getError().getDetails().getDescription(), null);
                                    } else if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && (menus.get(menuIndex).getCode().equalsIgnoreCase("watchlist") || menus.get(menuIndex).getCode().equalsIgnoreCase("my_watchlist"))) {
                                        if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null && (getActivity() != null || !getActivity().isFinishing())) {
                                            showSignInOrSignUp(true, getResources().getString(R.string.player_signin_popup_title), getResources().getString(R.string.player_signin_popup_subtitle), null);
                                        } else {
                                            showNoFavourites(true, getActivity().getResources().getString(R.string.error_favourites_title), emptyMessage(), null);
                                        }
                                    } else {
                                        showPlainError(true, content.getError().getMessage(), content.getError().getDetails().getDescription(), null);
                                    }
                                    return;
                                }
                                favMenuLayout.setVisibility(View.GONE);
                                // Select-all toggles between the two controller modes. Turning it
                                // off also clears selectedPaths and pushes the empty list to the
                                // activity.
                                favSelectAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppLogger.log("HomeFragment", "Select all");
                                        if (!allSelected) {
                                            allSelected = true;
                                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                                        } else {
                                            allSelected = false;
                                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_ROW, false);
                                            selectedPaths.clear();
                                            ((MainActivity) getActivity()).setTagList(selectedPaths);
                                        }
                                    }
                                });
                                ((MainActivity) getActivity()).setTagList(selectedPaths);
                                // Switching to grid mode detaches the row adapter and clears the
                                // shared view pool so row views are not reused for grid cells.
                                recyclerView.setAdapter(null);
                                if (filters != null && filters.size() > 0) {
                                    menuLayout.setVisibility(View.VISIBLE);
                                }
                                recycledViewPool3.clear();
                                gridController2 = new GridController(HomeFragment.this, content.getPageInfo().getPath());
                                gridController2.setFilterDuplicates(false);

                                // Pagination state comes from the first pane, while the section
                                // code for later pages comes from the first pane whose type is
                                // "section".
                                hasMoreData = pageDataList.get(0).getSection().getSectionData().getHasMoreData();
                                cards = pageDataList.get(0).getSection().getSectionData().getCards();
                                pagePathParam = content.getPageInfo().getPath();
                                int pos = -1;
                                // The loop stops at the first section pane; if none exists, pos
                                // stays -1 and lastIndex keeps its previous value.
                                for (int i = 0; i < content.getPageData().size(); i++) {
                                    if (content.getPageData().get(i).getPaneType().equalsIgnoreCase("section")) {
                                        pos = i;
                                        sectionCode = content.getPageData().get(i).getSection().getSectionInfo().getCode();
                                        break;
                                    } else {
                                        pos = -1;
                                    }
                                }

                                if (pos > -1) {
                                    lastIndex = content.getPageData().get(pos).getSection().getSectionData().getLastIndex();
                                }
                                if (cards != null && cards.size() >= 1) {

                                    // The grid is first pushed with more-to-load on, and pushed
                                    // again with it off when the adapter holds exactly one model
                                    // beyond the cards.
                                    gridController2.setData(cards, AppKeys.DISPLAY_MODE_ROW, true);
                                    hideProgress();
                                    if (cards != null && (cards.size() + 1) == gridController2.getAdapter().getCopyOfModels().size()) {
                                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_ROW, false);
                                    }

                                    if (cards.size() > 0) {
                                        // The first card is selected by default so setCard has a
                                        // card to show as soon as the grid appears.
                                        selectedCard = cards.get(0);
                                        setCard(selectedCard);
                                    }
                                    // The grid listener fetches further pages through
                                    // loadSectionContent while hasMoreData is true.
                                    scrollListener = createScrollListener(true);
                                    scrollListener.setLoading(false);
                                    recyclerView.addOnScrollListener(scrollListener);
                                    setGridController(gridController2);
                                } else {
                                    if (menus != null && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                                        showContentNotFound(true, getActivity().getResources().getString(R.string.error_no_recordings_title), emptyMessage(), null);
                                    } else if (menus != null && menus.get(menuIndex).getCode().equalsIgnoreCase("favourites")) {
                                        showNoFavourites(true, getActivity().getResources().getString(R.string.error_favourites_title), emptyMessage(), null);
                                    } else {
                                        showPlainError(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                                    }
                                }
                                // List pages return here, so the profile flag below is only set
                                // for Content and Details pages and other types.
                                return;

                            default:
                                break;
                        }

                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) getActivity();
                            // Marks the profile as loaded the first time a row page finishes,
                            // through a static flag on MainActivity.
                            if (!MainActivity.isProfileLoaded) {
                                MainActivity.isProfileLoaded = true;
                            }
                        }
                        if (pageDataList == null) {
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null) {
                            return;
                        }
                        // With a network, the SDK error is shown with a retry; without one, the
                        // offline screen from loadSection is shown with the same retry callback.
                        if (AppUtils.isNetworkAvailable(getContext())) {
                            showError(error, true, error.getMessage(), "", retryCallback);
                        } else {
                            loadSection(error.getMessage(), retryCallback);
                        }
                        AppLogger.log(logTag, "requestSectionMetaData failure" + error.getMessage());
                    }
                });

                // The pending deep link is handled 500 ms after the page request is sent. Each
                // handled branch clears sharedDeepLinkPath and pendingDeepLinkValue so the link
                // opens once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!OTTApplication.sharedDeepLinkPath.isEmpty()) {
                            AppLogger.log("Shared path ", "homefrag" + OTTApplication.sharedDeepLinkPath);

                            // These two marker values are consumed by the AppsFlyer handling in
                            // onActivityCreated and the receiver, so here they are only cleared.
                            if (OTTApplication.sharedDeepLinkPath.equalsIgnoreCase("watchoonelink")) {
                                OTTApplication.sharedDeepLinkPath = "";
                                OTTApplication.pendingDeepLinkValue = "";
                                return;
                            } else if (OTTApplication.sharedDeepLinkPath.equalsIgnoreCase("isFromBranchIO")) {
                                OTTApplication.sharedDeepLinkPath = "";
                                OTTApplication.pendingDeepLinkValue = "";
                                return;
                            }

                            OttSDK instance = OttSDK.getInstance();
                            String apiUrl = instance.getApplicationManager().getAppConfigurations().getLmsApiUrl();
                            String sharedPath = OTTApplication.sharedDeepLinkPath;
                            User user2;
                            // LMS links are only opened for a signed-in user
                            if (sharedPath != null && sharedPath.startsWith("http") && apiUrl != null && OTTApplication.sharedDeepLinkPath.contains(apiUrl) && instance.getPreferenceManager() != null && (user2 = instance.getPreferenceManager().getLoggedUser()) != null) {
                                // Signed-in users with an empty package list are sent to the
                                // payments screen instead of the link.
                                if (user2.getPackages() != null && user2.getPackages().size() == 0) {
                                    NavigationUtils.openLoadScreen(getActivity(), ScreenType.PAYMENTS, AppKeys.SOURCE_DEEPLINK);
                                } else if (user2.getAttributes() != null && user2.getAttributes().getLms_user_name() != null && user2.getAttributes().getLms_user_name().trim().length() > 0) {
                                    NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.WEB_LMS, OTTApplication.sharedDeepLinkPath, OTTApplication.pendingDeepLinkValue);
                                } else {
                                    HashMap<String, String> data = new HashMap<>();
                                    data.put("msg2", "");
                                    data.put("msg1", "Something went wrong, Please send email to our support team");
                                    NavigationUtils.showDialogByType(getActivity(), DialogType.ERROR_MESSAGE_DIALOG, data, null);
                                }
                            } else if (OTTApplication.sharedDeepLinkPath.contains(".html")) {
                                NavigationUtils.openPageFromPath(getActivity(), OTTApplication.sharedDeepLinkPath);
                            } else if (OTTApplication.sharedDeepLinkPath.startsWith("http")) {
                                NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.SOURCE_DEEPLINK, OTTApplication.sharedDeepLinkPath, OTTApplication.pendingDeepLinkValue);
                            } else {
                                // A route carrying a pd= parameter is handed to
                                // handleEncodedParams, and all three pending fields are cleared.
                                String routeName = OTTApplication.pendingRouteName;
                                if (routeName != null && extractPdParam(routeName) != null && !extractPdParam(routeName).isEmpty()) {
                                    handleEncodedParams(extractPdParam(OTTApplication.pendingRouteName));
                                    OTTApplication.sharedDeepLinkPath = "";
                                    OTTApplication.pendingDeepLinkValue = "";
                                    OTTApplication.pendingRouteName = "";
                                    return;
                                }
                                // A leading slash is stripped before in-app navigation, so
                                // "/movies/top" opens "movies/top".
                                String routeName1 = OTTApplication.sharedDeepLinkPath.startsWith("/") ? OTTApplication.sharedDeepLinkPath.substring(1) : OTTApplication.sharedDeepLinkPath;
                                NavigationUtils.openPageFromPath(getActivity(), routeName1);
                            }
                            OTTApplication.sharedDeepLinkPath = "";
                            OTTApplication.pendingDeepLinkValue = "";
                        }
                    }
                }, 500);
            }
            // The full reload ends here; the batch request below is only for refresh calls.
            return;
        }
        // A batch is requested only when the previous one has answered, which keeps fast scrolling
        // from sending the same section codes twice.
        if (sectionLoaded) {
            loadHomeSections(refresh);
        }
    }

    /**
     * Returns the subtitle for an empty favourites, my-library or recordings page, and "" for
     * other menus, for no selected menu, or for an index beyond the menu list.
     */
    private String emptyMessage() {
        if (menus != null && menuIndex >= 0) {
            if (menuIndex >= menus.size()) {
                return "";
            }
            if (menus.get(menuIndex).getCode().equalsIgnoreCase("favourites")) {
                return getActivity().getResources().getString(R.string.error_favourites_subtitle);
            } else if (menus.get(menuIndex).getCode().equalsIgnoreCase("my_library")) {
                return getActivity().getResources().getString(R.string.error_mylibrary_subtitle);
            } else if (menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                return getActivity().getResources().getString(R.string.error_norecordings_subtitle);
            }
        }
        return "";
    }

    /**
     * Adds the banner carousel as row 0 when the app configuration allows banners, which it does
     * by default when the config or its flag is missing. With no banners, it adds a top padding to
     * recyclerView instead.
     */
    private void addBanners() {
        Configs appConfigs = SdkHolder.SdkAccessor.getConfigs(getActivity());
        String showBanner;
        if (appConfigs != null && appConfigs.getShowBanners() != null) {
            showBanner = appConfigs.getShowBanners();
        } else {
            showBanner = "true";
        }
        // Only a value equal to "true", ignoring case, shows banners; any other value hides them.
        if (!TextUtils.isEmpty(showBanner) && !showBanner.equalsIgnoreCase("false") && !TextUtils.isEmpty(showBanner) && showBanner.equalsIgnoreCase("true")) {
            if (banners.size() > 0) {
                // Banners are added only while the fragment is attached, because the header and
                // controller work with the activity.
                if (isAdded()) {
                    AppLogger.log(logTag, "Banner List :" + listRows.toString());
                    // The banner header uses index -1 and BANNER_KEY, which sets it apart from
                    // section rows that carry their pane index.
                    HeaderItemWithControls control4 = new HeaderItemWithControls(-1L, "banner", AppKeys.BANNER_KEY, PosterType.BANNER.getValue(), null, "", recoTrackingId, multiSectionRows);
                    MenuItemWidget menuItem1 = new MenuItemWidget(control4, banners);
                    listRows.add(0, menuItem1);
                    // The more-to-load flag follows whether pending sections exist when the banner
                    // is added.
                    rowController3.setData(listRows, sections.size() > 0 ? true : false);
                }
            } else {
                if (recyclerView != null) {
                    // Without banners the first row would sit under the toolbar, so 25dp of top
                    // padding is added.
                    recyclerView.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.dimen25dp), 0, 0);
                }
            }
        }
    }

    /**
     * Shows one filter container per filter, up to three, and titles each with the filter name and
     * an "apply" subtitle. A null filter list hides the menu bar.
     */
    private void setupFilterButtons() {
        if (filters == null || filters.size() < 0) {
            menuLayout.setVisibility(View.GONE);
            return;
        }
        switch (filters.size()) {
            case 0:
                menuLayout.setVisibility(View.GONE);
                break;

            case 1:
                menuLayout.setVisibility(View.VISIBLE);
                sortMenuContainer.setVisibility(View.VISIBLE);
                categoryMenuContainer.setVisibility(View.GONE);
                genreMenuContainer.setVisibility(View.GONE);
                filter1Title.setText(filters.get(0).getTitle());
                filter1SubTitle.setText(getString(R.string.apply) + " " + filters.get(0).getTitle());
                break;

            case 2:
                menuLayout.setVisibility(View.VISIBLE);
                sortMenuContainer.setVisibility(View.VISIBLE);
                categoryMenuContainer.setVisibility(View.VISIBLE);
                genreMenuContainer.setVisibility(View.GONE);
                filter1Title.setText(filters.get(0).getTitle());
                filter1SubTitle.setText(getString(R.string.apply) + " " + filters.get(0).getTitle());
                filter2Title.setText(filters.get(1).getTitle());
                filter2SubTitle.setText(getString(R.string.apply) + " " + filters.get(1).getTitle());
                break;

            case 3:
                menuLayout.setVisibility(View.VISIBLE);
                sortMenuContainer.setVisibility(View.VISIBLE);
                categoryMenuContainer.setVisibility(View.VISIBLE);
                genreMenuContainer.setVisibility(View.VISIBLE);
                filter1Title.setText(filters.get(0).getTitle());
                filter1SubTitle.setText(getString(R.string.apply) + " " + filters.get(0).getTitle());
                filter2Title.setText(filters.get(1).getTitle());
                filter2SubTitle.setText(getString(R.string.apply) + " " + filters.get(1).getTitle());
                filter3Title.setText(filters.get(2).getTitle());
                filter3SubTitle.setText(getString(R.string.apply) + " " + filters.get(2).getTitle());
                break;

            // More than three filters still shows only the first three containers; the rest have
            // no button.
            default:
                menuLayout.setVisibility(View.VISIBLE);
                sortMenuContainer.setVisibility(View.VISIBLE);
                categoryMenuContainer.setVisibility(View.VISIBLE);
                genreMenuContainer.setVisibility(View.VISIBLE);
                filter1Title.setText(filters.get(0).getTitle());
                filter1SubTitle.setText(getString(R.string.apply) + " " + filters.get(0).getTitle());
                filter2Title.setText(filters.get(1).getTitle());
                filter2SubTitle.setText(getString(R.string.apply) + " " + filters.get(1).getTitle());
                filter3Title.setText(filters.get(2).getTitle());
                filter3SubTitle.setText(getString(R.string.apply) + " " + filters.get(2).getTitle());
                break;
        }
    }

    /**
     * Screen name for analytics from MainActivity, or EventTracker.NOT_AVAILABLE under another
     * host.
     */
    private String screenName() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getPageEventName();
        } else {
            return EventTracker.NOT_AVAILABLE;
        }
    }

    /**
     * Screen type for analytics from MainActivity, or ScreenType.NONE under another host.
     */
    private ScreenType screenType() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getScreenType();
        } else {
            return ScreenType.NONE;
        }
    }

    /**
     * Returns the text after the first "pd=" and before any later "pd=", or "" when the marker is
     * absent or the input is null. Example: "offer?pd=xyz" gives "xyz".
     */
    public String extractPdParam(String sourceUrl) {
        String value = "";

        if (!(sourceUrl != null && sourceUrl.split("pd=") != null && sourceUrl.split("pd=").length > 1)) {
            return value;
        } else {
            return sourceUrl.split("pd=")[1];
        }
    }

    /**
     * Base64-decodes the pd value, splits it into "&&&"-separated entries, and reads the "pi==="
     * and "dt===" values. It then opens the flexi plan redirect URL for a logged-in user, or the
     * sign-in screen with the redirect details attached. Null or empty input does nothing.
     */
    public void handleEncodedParams(String encodeUrl) {
        if (encodeUrl != null && !encodeUrl.equals("")) {
            byte[] base64decodedBytes = new byte[0];
            String pi = "";
            String dt = "";
            // java.util.Base64 needs API 26. On older devices the bytes stay empty, so pi and dt
            // stay "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                base64decodedBytes = Base64.getDecoder().decode(encodeUrl);
            }

            String decodedString = new String(base64decodedBytes);
            // Example: a decoded "pi===42&&&dt===7" gives pi "42" and dt "7". Entries without
            // either key are ignored.
            String[] split = decodedString.split("&&&");

            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i] != null && split[i].length() > 0) {
                        if (split[i].contains("dt===")) {
                            dt = split[i].split("===")[1];
                        } else if (split[i].contains("pi===")) {
                            pi = split[i].split("===")[1];
                        }
                    }
                }
            }

            // The redirect URL falls back to "" when the configuration has none.
            String afterDarkUrl = "";
            Configs appConfigs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
            if (appConfigs != null && appConfigs.getFlexiPlanRedirectionUrl() != null) {
                afterDarkUrl = appConfigs.getFlexiPlanRedirectionUrl();
            }
            // Only a user with a user id is redirected directly. Others go through
            // openLoadScreenFromIntent with the URL, the encoded value and KEY_IS_REDIRECT, so the
            // redirect can follow sign-in.
            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser().getUserId() != null) {
                ((MainActivity) getActivity()).openRedirectUrl(afterDarkUrl, pi, false);
            } else {
                // guest users are sent to sign in with the redirect details attached
                Intent data = new Intent();
                data.putExtra(AppKeys.KEY_REDIRECT_URL, afterDarkUrl);
                data.putExtra(AppKeys.KEY_ENCODED_PARAMS, encodeUrl);
                data.putExtra(AppKeys.KEY_IS_REDIRECT, true);
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openLoadScreenFromIntent(data);
                }
            }

            AppLogger.debug("decodedString", decodedString);
            AppLogger.debug("piValue", pi);
            AppLogger.debug("dtValue", dt);
        }
    }

    /**
     * Turns the page panes into rows and sorts out empty sections. Section panes with cards become
     * rows at once. Card-less sections that report more data go to sections for scroll batches, or
     * to delayedSections when they have a request delay. Content panes become rows except on
     * Details pages. The longest delay schedules a single delayed fetch.
     */
    private void buildListRows() {
        Long groupPropertyMaxDelay = 0L;

        for (int i = 0; i < pageDataList.size(); i++) {
            if (pageDataList.get(i).getPaneType().equalsIgnoreCase("section")) {
                if (pageDataList.get(i).getSection().getSectionData().getCards().size() > 0) {
                    Section.SectionInfo sectioninfo = pageDataList.get(i).getSection().getSectionInfo();
                    Section.SectionData sectionData = pageDataList.get(i).getSection().getSectionData();
                    Section.SectionControls sectionControls = pageDataList.get(i).getSection().getSectionControls();
                    // The live section's row index is recorded, plus one when a banner row sits at
                    // index 0.
                    if (sectioninfo.getDataSubType().equalsIgnoreCase("live")) {
                        if ((banners != null && banners.size() >= 1)) {
                            liveBannerIndex = i + 1;
                        } else {
                            liveBannerIndex = i;
                        }
                    }
                    // Button sections are left out on Details pages and become rows on other page
                    // types.
                    if ((this.pageType != null && this.pageType == PageType.Details) && (sectioninfo.getDataType().equalsIgnoreCase("button"))) {

                    } else {
                        // The tracking id and multi-row value passed to the header come from the
                        // section data; the multiSectionRows field keeps the section info value.
                        String myRecoTrackingId = "";
                        if ((sectionData != null) && (sectionData.getMyRecoTrackingId() != null)) {
                            myRecoTrackingId = sectionData.getMyRecoTrackingId();
                        }

                        if ((sectioninfo.getParams() != null) && (sectioninfo.getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = sectioninfo.getParams().getMultiSectionRows();
                        }
                        String multiSectionRows = "";

                        if ((sectionData != null) && (sectionData.getParams() != null) && (sectionData.getParams().getMultiSectionRows() != null)) {
                            multiSectionRows = sectionData.getParams().getMultiSectionRows();
                        }

                        // The header carries the pane index i, so later clicks and analytics can
                        // trace the row back to its pane.
                        HeaderItemWithControls item2 = new HeaderItemWithControls(i, sectioninfo.getName(), pageKey, sectioninfo.getDataType(), sectionControls, sectioninfo.getIconUrl(), myRecoTrackingId, multiSectionRows);
                        MenuItemWidget menuItem1 = new MenuItemWidget(pageDataList.get(i).getPaneType(), item2, pageDataList.get(i).getSection().getSectionData().getCards());
                        AppLogger.log("HomeFragment", "CreateListrows : " + sectioninfo.getName());
                        if (listRows != null) {
                            if (this.pageType != null && this.pageType == PageType.Details) {
                                listRows.add(menuItem1);
                            } else {
                                listRows.add(menuItem1);
                            }
                        }
                    }
                } else if (pageDataList.get(i).getSection().getSectionData().getHasMoreData()) {
                    // empty sections with more data are fetched later, either now or after their request delay
                    if (pageDataList.get(i).getSection().getSectionData().getDataRequestDelay() > 0) {
                        delayedSections.add(pageDataList.get(i).getSection());
                        // Only the largest delay is kept. Example: delays of 2000 and 5000
                        // schedule one fetch after 5000 ms that covers both sections.
                        if (groupPropertyMaxDelay == 0) {
                            groupPropertyMaxDelay = pageDataList.get(i).getSection().getSectionData().getDataRequestDelay();
                        } else if (groupPropertyMaxDelay < pageDataList.get(i).getSection().getSectionData().getDataRequestDelay()) {
                            groupPropertyMaxDelay = pageDataList.get(i).getSection().getSectionData().getDataRequestDelay();
                        }
                    } else {
                        // Sections without a delay are requested in batches of three, as scrolling
                        // reaches the end of the list.
                        sections.add(pageDataList.get(i).getSection());
                    }
                }
            } else if (pageDataList.get(i).getPaneType().equalsIgnoreCase("content")) {
                // Content panes are skipped on Details pages; elsewhere their title, background
                // image and description make the header, and their data rows become the row items.
                if (this.pageType != null && this.pageType == PageType.Details) {
                } else {
                    String myRecoTrackingId = "";
                    if ((pageDataList.get(i).getSection() != null) && (pageDataList.get(i).getSection().getSectionData() != null) && (pageDataList.get(i).getSection().getSectionData().getMyRecoTrackingId() != null)) {
                        myRecoTrackingId = pageDataList.get(i).getSection().getSectionData().getMyRecoTrackingId();
                    }

                    String multiSectionRows = "";

                    if ((pageDataList.get(i).getSection() != null) && (pageDataList.get(i).getSection().getSectionData() != null) && (pageDataList.get(i).getSection().getSectionData().getParams() != null) && (pageDataList.get(i).getSection().getSectionData().getParams().getMultiSectionRows() != null)) {
                        multiSectionRows = pageDataList.get(i).getSection().getSectionData().getParams().getMultiSectionRows();
                    }

                    HeaderItemWithControls item2 = new HeaderItemWithControls(i, pageDataList.get(i).getContent().getTitle(), pageDataList.get(i).getContent().getBackgroundImage(), pageDataList.get(i).getContent().getDescription(), null, "", myRecoTrackingId, multiSectionRows);
                    MenuItemWidget menuItem1 = new MenuItemWidget(pageDataList.get(i).getPaneType(), item2, pageDataList.get(i).getContent().getDataRows());
                    listRows.add(menuItem1);
                }
            }
        }

        // A single delayed fetch runs for all delayed sections once the longest delay has elapsed.
        if (groupPropertyMaxDelay > 0) {
            postDelayedRefresh(groupPropertyMaxDelay);
        }
    }

    /**
     * Posts refreshRunnable on the fragment's handler after delay milliseconds; onDestroyView
     * removes it.
     */
    private void postDelayedRefresh(Long delay) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Kept in a final field so onDestroyView can remove exactly this callback from the handler.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadDelayedSections(true);
        }
    };

    /**
     * Returns the scroll listener for the current mode. Row mode asks for the next section batch
     * on every load-more. Grid mode asks for the next card page only while hasMoreData is true,
     * and otherwise marks the listener as loading.
     */
    @NonNull
    private PaginationScrollListener createScrollListener(boolean gridPageType) {
        if (!gridPageType) {
            return new PaginationScrollListener((LinearLayoutManager) layoutManager, this) {
                @Override
                public void onLoadMore(int currentPage, RecyclerView recyclerView) {
                    // initSdkAndLoad(true) leads to loadPageMetaData(true) and then to
                    // loadHomeSections.
                    initSdkAndLoad(true);
                }
            };
        } else {
            return new PaginationScrollListener((GridLayoutManager) layoutManager, this) {
                @Override
                public void onLoadMore(int currentPage, RecyclerView recyclerView) {
                    if (hasMoreData) {
                        // The flag is cleared before the request so further scroll events wait
                        // until loadSectionContent restores it from the response.
                        hasMoreData = false;
                        loadSectionContent(true);
                    } else {
                        if (scrollListener != null) {
                            scrollListener.setLoading(true);
                        }
                    }
                }
            };
        }
    }

    /**
     * Shows the content area and ends both the progress bar and the swipe refresh spinner.
     */
    private void hideProgress() {
        setContentVisible(true);
        setProgressVisible(false);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Makes sure the SDK exists before loading. If it was never initialised, init runs first and
     * the load continues in its success callback. A prefetched contentPage is rendered directly
     * unless this is a load-more call, which always goes to loadPageMetaData.
     */
    private void initSdkAndLoad(boolean loadMore) {
        if (OttSDK.sInstance == null) {
            // Init runs with the application context, the mobile device type, the tenant build
            // type and a fixed numeric argument. If init fails, the page stays on its progress
            // state and the failure is only logged.
            OttSDK.init(appContext, Device.MOBILE, AppUtils.getTenantBuildType(requireContext()), String.valueOf(1228), " ", new OttSDK.OttSDKCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ottSdk = OttSDK.getInstance();
                    // A page passed in the arguments is reused for first renders, which saves the
                    // metadata request.
                    if (contentPage != null && !loadMore) {
                        renderPage();
                    } else {
                        loadPageMetaData(loadMore);
                    }
                    // Session listeners are registered only after a fresh init, in the same
                    // callback that starts the load.
                    NavigationUtils.registerSessionListeners(getActivity());
                }

                @Override
                public void onFailure(Error error) {
                    AppLogger.log(logTag, "initSDK failure" + error.getMessage());
                }

                @Override
                public void onProgressChanged(double v) {
                }
            });
            OttSDK.setLogEnabled(true);
        } else {
            ottSdk = OttSDK.getInstance();
            if (contentPage != null && !loadMore) {
                renderPage();
            } else {
                loadPageMetaData(loadMore);
            }
        }
    }

    /**
     * Renders a ContentPage handed over in the arguments, without requesting metadata. It follows
     * the same steps as the success path of loadPageMetaData: sign-in and PIN gates, row or grid
     * setup, and empty and error screens.
     */
    private void renderPage() {
        if (!requireSignIn()) {
            return;
        }
        if (contentPage != null) {
            this.pageDataList = contentPage.getPageData();
            this.banners = contentPage.getBanners();
            this.filters = contentPage.getFilters();
            this.adUrlResponse = contentPage.getAdUrlResponse();

            if (adUrlResponse != null) {
                ((MainActivity) getActivity()).cacheAdResponse(adUrlResponse, pageKey);
            }

            setupFilterButtons();

            pageType = PageType.getType(contentPage.getPageInfo().getPageType());
            switch (pageType) {
                case Content:
                case Details:
                    if (contentPage.getError() != null) {
                        if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                            showContentNotFound(true, contentPage.getError().getMessage(), contentPage.getError().getDetails().getDescription(), null);
                        } else {
                            // On the favorites path an error becomes the no-favourites message
                            // with its hint, instead of the server text.
                            if (contentPage.getPageInfo().getPath().equalsIgnoreCase("favorites")) {
                                showPlainError(true, getResources().getString(R.string.no_favourites_added), getResources().getString(R.string.click_on_heart_icon), null);
                            } else {
                                showPlainError(true, contentPage.getError().getMessage(), contentPage.getError().getDetails().getDescription(), null);
                            }
                        }
                        return;
                    }
                    // Same gate as in loadPageMetaData: a login-required dark menu on the
                    // "after_dark" page needs a signed-in user and a PIN verified within the
                    // validity period.
                    if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getParams() != null && menus.get(menuIndex).getParams().getIsDarkMenu() != null && menus.get(menuIndex).getParams().getIsDarkMenu().equalsIgnoreCase("true") && pageKey.equalsIgnoreCase("after_dark") && menus.get(menuIndex).getParams().getIsLoginRequired() != null && menus.get(menuIndex).getParams().getIsLoginRequired().equalsIgnoreCase("true")) {
                        OttSDK instance = OttSDK.getInstance();
                        User user = instance.getPreferenceManager().getLoggedUser();
                        if (user == null && (getActivity() != null || !getActivity().isFinishing())) {
                            if (menus.get(menuIndex).getParams().getLoginMessage() != null) {
                                showAfterDarkSignIn(true, "", menus.get(menuIndex).getParams().getLoginMessage(), null);
                                return;
                            }
                        } else if (!pinVerified && instance.getPreferenceManager().getLoggedUser() != null && menus.get(menuIndex).getParams().getIsPinRequired() != null && menus.get(menuIndex).getParams().getIsPinRequired().equalsIgnoreCase("true")) {
                            User user2 = instance.getPreferenceManager().getLoggedUser();

                            List<User.ProfileParentalDetails> parentalDetails = null;
                            if (user2.getProfileParentalDetails() != null) {
                                parentalDetails = user2.getProfileParentalDetails();
                            }

                            boolean hasPin = false;
                            String profileName = "";
                            if (parentalDetails != null) {
                                for (User.ProfileParentalDetails details : parentalDetails) {
                                    if (user2.getProfileId().toString().equalsIgnoreCase(details.getProfileId().toString())) {
                                        hasPin = details.getPinAvailable();
                                        pinProfileId = details.getProfileId().intValue();
                                        profileName = details.getName();
                                    }
                                }
                            }

                            if (!hasPin) {
                                if (menus.get(menuIndex).getParams().getPinMessage() != null) {
                                    showSignInPromptWithCancel(true, "Hi " + profileName, menus.get(menuIndex).getParams().getPinMessage(), pinPromptListener);
                                }
                                return;
                            }
                            // An expired or missing stamp opens the passcode dialog and stops the
                            // render; a valid stamp is renewed before continuing.
                            long timeStamp = pinPrefs.getAfterDarkExpiry();
                            long curntTime = System.currentTimeMillis();
                            if (timeStamp == 0 || (curntTime - timeStamp) >= AppConstants2.PIN_VALIDITY_DURATION) {
                                HashMap<String, String> data = new HashMap<>();
                                data.put("msg1", getResources().getString(R.string.pin_valid_title));
                                data.put("msg2", getResources().getString(R.string.pin_valid_sub_title));
                                NavigationUtils.showDialogByType(getActivity(), DialogType.AFTER_DARK_PASSCODE_DIALOG, data, pinResultListener);
                                return;
                            }
                            pinPrefs.setAfterDarkExpiry(curntTime);
                        }
                    }
                    recyclerView.setAdapter(null);
                    menuLayout.setVisibility(View.GONE);
                    // A fresh controller and the shared view pool replace whatever the
                    // recyclerView showed before.
                    rowController3 = new RowController(this, recycledViewPool3, AppKeys.DISPLAY_MODE_ROW);
                    rowController3.setFilterDuplicates(true);
                    if (pageType == PageType.Details) {
                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).updateToolbarBackground(0, false);
                        }
                    } else {
                        // Prefetched pages always use the top-level toolbar style, without the
                        // back stack check made in loadPageMetaData.
                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).updateToolbarBackground(1, true);
                        }
                    }
                    addBanners();
                    buildListRows();
                    AppLogger.log(logTag, "listrows size2 = " + listRows.size());
                    // With rows, the page is pushed with more-to-load on, then with it off when no
                    // sections remain and the adapter holds exactly one extra model.
                    if (listRows != null && listRows.size() >= 1) {
                        rowController3.setData(listRows, true);
                        hideProgress();
                        AppLogger.log(logTag, "copyofmodels size2 = " + rowController3.getAdapter().getCopyOfModels().size());
                        if ((listRows != null) && ((listRows.size() + 1) == rowController3.getAdapter().getCopyOfModels().size() && sections.size() < 1)) {
                            AppLogger.log(logTag, "copyofmodels size3 = " + rowController3.getAdapter().getCopyOfModels().size());
                            rowController3.setData(listRows, false);
                        }
                        scrollListener = createScrollListener(false);
                        // The listener starts in the not-loading state so the first scroll to the
                        // end can ask for the next batch.
                        scrollListener.setLoading(false);
                        recyclerView.addOnScrollListener(scrollListener);
                        setRowController(rowController3);
                    } else {
                        // Recordings get a retry on the empty screen; other menus get a plain
                        // no-content message.
                        if (menuIndex > -1 && menus != null && menus.size() > 0 && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                            showContentNotFound(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), retryCallback);
                        } else {
                            showPlainError(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                        }
                        return;
                    }
                    break;

                case List:
                    if (contentPage.getError() != null) {
                        if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase(AppConstants2.KEY_RECORDINGS)) {
                            showContentNotFound(true, contentPage.getError().getMessage(), contentPage.getError().getDetails().getDescription(), null);
                        } else {
                            if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase("favourites")) {
                                showNoFavourites(true, getActivity().getResources().getString(R.string.error_favourites_title), emptyMessage(), null);
                            } else {
                                showPlainError(true, contentPage.getError().getMessage(), contentPage.getError().getDetails().getDescription(), null);
                            }
                        }
                        return;
                    }
                    recyclerView.setAdapter(null);
                    if (filters != null && filters.size() > 0) {
                        menuLayout.setVisibility(View.VISIBLE);
                    }
                    recycledViewPool3.clear();
                    // This grid controller is built without a page path, unlike the one in
                    // loadPageMetaData.
                    gridController2 = new GridController(this);
                    gridController2.setFilterDuplicates(false);

                    // Cards come from the first pane only, and the grid here is pushed in grid
                    // mode.
                    cards = pageDataList.get(0).getSection().getSectionData().getCards();
                    if (cards != null && cards.size() >= 1) {
                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, true);
                        hideProgress();
                        if (cards != null && (cards.size() + 1) == gridController2.getAdapter().getCopyOfModels().size()) {
                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                        }
                        if (cards.size() > 0) {
                            selectedCard = cards.get(0);
                            setCard(selectedCard);
                        }
                        scrollListener = createScrollListener(true);
                        scrollListener.setLoading(false);
                        recyclerView.addOnScrollListener(scrollListener);
                        setGridController(gridController2);
                    } else {
                        // An empty my-library page offers retry, empty favourites get their own
                        // screen, and everything else shows no-content.
                        if (menuIndex > -1 && menus != null && menus.size() > 0 && menus.get(menuIndex).getCode().equalsIgnoreCase("my_library")) {
                            showContentNotFound(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), retryCallback);
                        } else {
                            if (menus != null && menuIndex >= 0 && menuIndex < menus.size() && menus.get(menuIndex).getCode().equalsIgnoreCase("favourites")) {
                                showNoFavourites(true, getActivity().getResources().getString(R.string.error_favourites_title), emptyMessage(), null);
                            } else {
                                showPlainError(true, getActivity().getResources().getString(R.string.nocontent), emptyMessage(), null);
                            }
                        }
                    }
                    return;

                default:
                    break;
            }

            if (pageDataList == null) {
                return;
            }
        }
    }

    /**
     * When the page first becomes visible after its view was created, the current rows or cards
     * are re-pushed after 100 ms with more-to-load off. Whenever it becomes visible while resumed,
     * it resets the live banner offset and runs any tab refresh MainActivity has marked as
     * pending.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
        userVisible = isUserVisibleHint;
        if (isUserVisibleHint && !hasLoadedOnVisible) {
            if (listRows.size() > 0) {
                // The 100 ms delay lets the view finish attaching before the controller is given
                // the data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rowController3.setData(listRows, false);
                        hideProgress();
                    }
                }, 100);
            } else if (cards.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Favourites pages redraw their grid in row mode; other list pages use
                        // grid mode.
                        if (pageKey != null && pageKey.contains("favourites")) {
                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_ROW, false);
                        } else {
                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                        }
                        hideProgress();
                        selectedCard = cards.get(0);
                        setCard(selectedCard);
                    }
                }, 100);
            }
            // Set even when there was nothing to show, so the re-push runs at most once per view.
            hasLoadedOnVisible = true;
        }

        if (isUserVisibleHint && isResumed()) {
            // On the live page the live row follows the banner, so its index is 1 with banners and
            // 0 without.
            if (pageKey != null && pageKey.equalsIgnoreCase("live")) {
                liveBannerIndex = 0;
                if (banners != null && banners.size() >= 1) {
                    liveBannerIndex = liveBannerIndex + 1;
                } else {
                    liveBannerIndex = 0;
                }
            }

            if (getActivity() != null && (getActivity() instanceof MainActivity) && ((MainActivity) getActivity()).pendingTabRefresh) {
                // The pending refresh runs only when the page already has rows or cards. The flag
                // is cleared only after that refresh, so an empty page keeps it pending.
                if ((listRows != null && listRows.size() > 0) || (cards != null && cards.size() > 0)) {
                    refreshPage(true);
                    ((MainActivity) getActivity()).pendingTabRefresh = false;
                }
            }
        }
    }

    /**
     * Writes the chosen filter text under the container that was tapped. Any other index clears
     * all three subtitles.
     */
    private void setFilterText(String settext) {
        switch (filterIndex) {
            case 0:
                filter1SubTitle.setText(settext);
                break;
            case 1:
                filter2SubTitle.setText(settext);
                break;
            case 2:
                filter3SubTitle.setText(settext);
                break;
            default:
                filter1SubTitle.setText("");
                filter2SubTitle.setText("");
                filter3SubTitle.setText("");
        }
    }

    /**
     * Builds the filter query from the filters saved in the SDK preferences. Example: genre
     * [drama, comedy] and lang [hi] give "genre:drama,comedy;lang:hi", though entry order follows
     * HashMap iteration. With no saved filters it returns "".
     */
    private String filterParams() {
        String filterParams = "";
        if (OttSDK.getInstance() != null) {
            // onActivityCreated empties this list, so a new page starts with no filters applied.
            HashMap<String, List<Filter.FilterItem>> filterValue = OttSDK.getInstance().getPreferenceManager().getFiltersList();
            if (filterValue != null && filterValue.size() > 0) {

                // builds "key:code1,code2;key2:code3"
                for (Map.Entry<String, List<Filter.FilterItem>> entry : filterValue.entrySet()) {
                    String key = entry.getKey() + ":";
                    String value = "";
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        value += entry.getValue().get(i).getCode() + ",";
                    }
                    if (value.endsWith(",")) {
                        value = value.substring(0, value.length() - 1);
                    }

                    filterParams = filterParams + key + value + ";";
                }
            }
        }
        // Only the final ";" is stripped; the separators between entries stay.
        if (filterParams.endsWith(";")) {
            filterParams = filterParams.substring(0, filterParams.length() - 1);
        }
        return filterParams;
    }

    /**
     * Resets pagination, rows, pending sections, the ad flag, the view pool and the scroll
     * listener, then starts a full reload. refresh only decides whether the swipe spinner is shown
     * meanwhile.
     */
    public void refreshPage(boolean refresh) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(refresh);
        }
        hasMoreData = true;
        lastIndex = -1;
        nativeAdAdded = false;
        setContentVisible(true);
        if (sections != null) {
            sections.clear();
        }
        if (delayedSections != null) {
            delayedSections.clear();
        }
        if (listRows != null) {
            listRows.clear();
        }
        if (recycledViewPool3 != null) {
            recycledViewPool3.clear();
        }
        if (scrollListener != null) {
            scrollListener.resetState();
        }
        // initSdkAndLoad(false) leads to loadPageMetaData(false) or renderPage, both of which
        // rebuild from the cleared lists.
        initSdkAndLoad(false);
        setProgressVisible(false);
    }

    /**
     * True between onResume and onPause. The AppsFlyer receiver opens links only while it is set.
     */
    private boolean resumed = false;

    /**
     * Pull-to-refresh reloads the whole page and resets the section cursor.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshPage(true);
            sectionIndex = 0;
        }
    };

    /**
     * Reads the arguments, clears saved filters, wires the swipe refresh and filter buttons,
     * handles any pending AppsFlyer link once, and starts the first load. It also attaches an
     * Epoxy visibility tracker to recyclerView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appContext = getActivity();
        arguments = getArguments();

        allSelected = false;
        isFavouritesScreen = false;
        EventAttributes.getInstance().setMenuName("Home");
        EventAttributes.getInstance().setHomeTabName("Home");

        if (arguments != null) {
            // A missing title argument becomes "", and the other fields keep their defaults when
            // their keys are absent.
            this.screenTitle = arguments.containsKey(AppKeys.KEY_TITLE) ? arguments.getString(AppKeys.KEY_TITLE) : "";
            if (arguments.containsKey(AppKeys.KEY_PAGE)) {
                pageKey = arguments.getString(AppKeys.KEY_PAGE);
            }
            if (arguments.containsKey(AppKeys.KEY_TARGET_PATH)) {
                menuTargetPath = arguments.getString(AppKeys.KEY_TARGET_PATH);
            }
            if (arguments.containsKey(AppKeys.KEY_MENU_INDEX)) {
                menuIndex = arguments.getInt(AppKeys.KEY_MENU_INDEX);
            }
            if (arguments.containsKey(AppKeys.KEY_SCREEN_NAME)) {
                String screenName = arguments.getString(AppKeys.KEY_SCREEN_NAME);
                // Screen names containing "favorites" or "Favourites" mark this as the favourites
                // screen and show the favourites header.
                if (screenName != null && screenName.contains("favorites") || screenName != null && screenName.contains("Favourites")) {
                    isFavouritesScreen = true;
                    ((MainActivity) getActivity()).updateHeader(true, getActivity().getResources().getString(R.string.favourites), true);
                }
            }
            // Pages opened from anywhere other than "home" clear the activity title, and onResume
            // may set screenTitle later.
            if (arguments.containsKey(AppKeys.KEY_SOURCE)) {
                pageSource = arguments.getString(AppKeys.KEY_SOURCE);
                if (pageSource != null && !pageSource.equalsIgnoreCase("home")) {
                    if (pageListener != null && screenTitle != null) {
                        pageListener.setTitle("");
                    }
                }
            }
            if (arguments.containsKey(AppKeys.KEY_NAV_FROM)) {
                navFromPath = arguments.getString(AppKeys.KEY_NAV_FROM);
            }
            if (arguments.containsKey(AppKeys.KEY_CONTENT_PAGE)) {
                // A prefetched page here makes initSdkAndLoad render it directly, without a
                // metadata request.
                contentPage = (ContentPage) arguments.getParcelable(AppKeys.KEY_CONTENT_PAGE);
            }
        }
        setProgressVisible(true);
        swipeRefresh.setOnRefreshListener(refreshListener);

        if (OttSDK.getInstance() != null) {
            // Filters saved by another page are cleared, so this page's first requests go without
            // filter parameters.
            OttSDK.getInstance().getPreferenceManager().setFiltersList(new HashMap<>());
        }

        reloadOnResume = false;
        pinPrefs = PrefsManager.getInstance(getContext());
        AppLogger.log("HOmefragment", "handleGuidePopup onActivityCreated" + AppConstants2.deepLinkHandled);
        AppLogger.log("HOmefragment", "OTTApplication.sharedDeepLinkPath" + OTTApplication.sharedDeepLinkPath);
        String sharedPath = OTTApplication.sharedDeepLinkPath;
        // Each branch acts only when AppsFlyer data is stored and no link was handled yet.
        // deepLinkHandled is set before opening, so the receiver and later fragments do not open
        // it again.
        if (sharedPath != null && sharedPath.equalsIgnoreCase("isFromBranchIO")) {
            String appsFlyerData = PrefsManager.getInstance(getActivity()).getString("appsflyer_data");
            AppLogger.debug("deeplink_debug", "appsflyerdata " + appsFlyerData);
            if (!TextUtils.isEmpty(appsFlyerData) && !AppConstants2.deepLinkHandled) {
                AppLogger.debug("deeplink_debug", "start::" + appsFlyerData);
                AppConstants2.deepLinkHandled = true;
                openOfferLink(appsFlyerData);
            }
        } else if (sharedPath != null && sharedPath.equalsIgnoreCase("watchoonelink")) {
            String appsFlyerData = PrefsManager.getInstance(getActivity()).getString("appsflyer_data");
            AppLogger.debug("deeplink_debug", "appsflyerdata " + appsFlyerData);
            if (!TextUtils.isEmpty(appsFlyerData) && !AppConstants2.deepLinkHandled) {
                AppLogger.debug("deeplink_debug", "start::" + appsFlyerData);
                AppConstants2.deepLinkHandled = true;
                openDeepLink(appsFlyerData);
            }
        } else if (OTTApplication.deepLinkSource != null && OTTApplication.deepLinkSource.equalsIgnoreCase("campaign")) {
            AppLogger.debug("deeplink_debug", "sharedCampaign");
            String appsFlyerData = PrefsManager.getInstance(getActivity()).getString("appsflyer_data");
            if (!TextUtils.isEmpty(appsFlyerData) && !AppConstants2.deepLinkHandled) {
                logRegisterReceiver("coming from campaign data");
                AppLogger.debug("deeplink_debug", "start::" + appsFlyerData);
                AppConstants2.deepLinkHandled = true;
                openDeepLink(appsFlyerData);
            }
        }

        // The first load starts only after the arguments, filters and deep link state above are
        // settled.
        initSdkAndLoad(false);

        sortMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each container records its filter index before opening the dialog, and
                // showFilterDialog and onTextResult read that index.
                filterIndex = 0;
                showFilterDialog();
            }
        });

        categoryMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterIndex = 1;
                showFilterDialog();
            }
        });

        genreMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterIndex = 2;
                showFilterDialog();
            }
        });

        // Attaching the Epoxy visibility tracker lets the row models receive visibility events as
        // they scroll on and off screen.
        new com.airbnb.epoxy.EpoxyVisibilityTracker().attach(recyclerView);
    }

    /**
     * Opens the offers web view for AppsFlyer data. The host is built from the option number
     * CastUtils extracts from the data, and the query comes from landingPageParams. Blank data
     * opens nothing.
     */
    private void openOfferLink(String afFData) {
        if (afFData != null && afFData.trim().length() > 0) {
            String oprLinkParam = landingPageParams();
            NavigationUtils.openWebViewWithTitle((FragmentActivity) appContext, AppKeys.WEB_OFFERS, "https://offers" + CastUtils.getOptionNumber(afFData) + ".streamhub.example/?" + oprLinkParam, "");
        }
    }

    /**
     * Parses stored AppsFlyer JSON into a DeepLink, reads its deep_link_value through DeepLink's
     * string form, and opens the offers web view for it. A JSON error is printed and nothing
     * opens.
     */
    private void openDeepLink(String afFData) {
        DeepLink deepLink = new Gson().fromJson(afFData, DeepLink.class);
        if (deepLink != null) {
            try {
                JSONObject deepLinkObj = new JSONObject(deepLink.toString());
                String deepLinkVal = deepLinkObj.getString("deep_link_value").toString();
                if (deepLinkVal != null && deepLinkVal.trim().length() > 0) {
                    String oprLinkParam = landingPageParams();
                    NavigationUtils.openWebViewWithTitle((FragmentActivity) appContext, AppKeys.WEB_OFFERS, "https://offers" + CastUtils.getOptionNumber(deepLinkVal) + ".streamhub.example/?" + oprLinkParam, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the query string for the offers page: the auth token, mobile number and external user
     * id for a logged-in user, plus the AppsFlyer id and stored advertising id in both cases.
     */
    private String landingPageParams() {
        User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        String afUID = AppsFlyerLib.getInstance().getAppsFlyerUID(appContext);
        String params;
        if (user != null) {
            String phoneNumber = user.getPhoneNumber();
            if (phoneNumber != null) {
                // A number longer than ten characters keeps only its last ten, so a 13-character
                // number with a country prefix is cut to its last 10 digits. A null number is sent
                // as "".
                if (phoneNumber.trim().length() > 10) {
                    phoneNumber = phoneNumber.substring(phoneNumber.length() - 10);
                }
            } else {
                phoneNumber = "";
            }
            String authToken = user.getAuthToken();
            params = "authToken=" + authToken + "&mobileNumber=" + phoneNumber + "&customerUserId=" + user.getExternalUserId() + "&appsflyerId=" + afUID + "&advertisingId=" + PrefsManager.getInstance(getActivity()).getString("pref_key_advertising_id");
        } else {
            params = "appsflyerId=" + afUID + "&advertisingId=" + PrefsManager.getInstance(getActivity()).getString("pref_key_advertising_id");
        }
        AppLogger.log("HomeFragment", "landing page params prepared");
        return params;
    }

    /**
     * Opens a content page for the changed item after hiding the banner, resetting the favourites
     * header, logging the click and unlocking pageListener.
     */
    @Override
    public void onItemChanged(Object object) {
        MainActivity activity = (MainActivity) getActivity();
        activity.setBannerVisible2(false);
        if (isFavouritesScreen) {
            activity.updateHeader(false, getActivity().getResources().getString(R.string.favourites), false);
        }
        trackItemClick(object);
        AppLogger.debug("testtt", "item" + object.toString());
        if (pageListener != null) {
            pageListener.setLocked(false);
        }
        NavigationUtils.openPageByType(getActivity(), PageType.Content, object);
    }

    /**
     * Handles a card or element click. A null object is ignored. While the activity's fullscreen
     * lock is set, further clicks are ignored; the lock is set here and cleared by the activity's
     * task after 1000 ms, which keeps double taps from opening two screens.
     */
    @Override
    public void onItemRemoved(Object object, int position) {
        if (object == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        activity.setBannerVisible2(false);
        if (!activity.isFullscreenLocked()) {
            activity.setFullscreenLocked(true);
            activity.handler.postDelayed(activity.clearSessionFlagTask, 1000);

            EventAttributes analytics = EventAttributes.getInstance();
            Card clickedCard = (object instanceof Card) ? (Card) object : null;
            if (clickedCard != null) {
                analytics.setContentTitle(clickedCard.getDisplay().getTitle());
            }

            trackItemClick(object);
            // Elements open the subscribe, sign-in or sign-up screen in LoadScreenActivity with
            // request codes 18, 15 and 16. Other subtypes do nothing.
            if ((object) instanceof Content.Elements) {
                Content.Elements elements = (Content.Elements) object;
                if (elements.getElementSubtype() != null && elements.getElementSubtype().equalsIgnoreCase("Subscribe")) {
                    Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
                    intent.putExtra(AppKeys.KEY_SCREEN_TYPE, ScreenType.PACKAGES_MAIN);
                    intent.putExtra(AppKeys.KEY_SOURCE, "button");
                    startActivityForResult(intent, 18);
                } else if (elements.getElementSubtype() != null && elements.getElementSubtype().equalsIgnoreCase("Signin")) {
                    Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
                    intent.putExtra(AppKeys.KEY_SCREEN_TYPE, ScreenType.SIGNIN);
                    intent.putExtra(AppKeys.KEY_SOURCE, ScreenType.SIGNIN.getValue());
                    intent.putExtra(AppKeys.KEY_NAV_FROM, AnalyticsManager.HOME_SIGNIN);
                    startActivityForResult(intent, 15);
                } else if (elements.getElementSubtype() != null && elements.getElementSubtype().equalsIgnoreCase("Signup")) {
                    Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
                    intent.putExtra(AppKeys.KEY_SCREEN_TYPE, ScreenType.SIGNUP);
                    intent.putExtra(AppKeys.KEY_NAV_FROM, AnalyticsManager.HOME_SIGNUP);
                    startActivityForResult(intent, 16);
                }
            } else {
                if (object instanceof Card) {
                    Card card = clickedCard;
                    if (card.getDisplay() != null && card.getDisplay().getTitle() != null) {
                        EventAttributes.getInstance().setContentTitle(card.getDisplay().getTitle());
                    }
                    // Cards whose target page subtype is "pdf" open their path in the PDF web view
                    // and skip the normal click handling.
                    if (card.getTarget() != null && card.getTarget().getPageAttributes() != null && card.getTarget().getPageAttributes().getPageSubtype() != null && card.getTarget().getPageAttributes().getPageSubtype().equalsIgnoreCase("pdf")) {
                        NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.WEB_PDF, card.getTarget().getPath(), "");
                        return;
                    }
                }
                String pageEventValue = (getActivity() instanceof MainActivity) ? ((MainActivity) getActivity()).getPageEventName() : "";
                // On the watchlist page the favourites action bar is hidden before leaving, and
                // watchListHidden records whether it had been visible.
                if (pageEventValue.equalsIgnoreCase("WatchList_Page")) {
                    if ((((MainActivity) getActivity()).favActionLayout.getVisibility() == View.VISIBLE)) {
                        watchListHidden = true;
                        ((MainActivity) getActivity()).favActionLayout.setVisibility(View.GONE);
                    } else {
                        watchListHidden = false;
                    }
                }
                String eventSource = "";
                if (listRows != null && listRows.size() > 0 && ContentClickContext.getInstance().getCarouselPosition() < listRows.size()) {
                    // the row index is shifted by one when a banner occupies the first row
                    selectedCardIndex = (banners != null && banners.size() > 0 && menuIndex == 0) ? (ContentClickContext.getInstance().getCarouselPosition() + 1) : ContentClickContext.getInstance().getCarouselPosition();
                    if (ContentClickContext.getInstance().getCarouselPosition() < listRows.size()) {
                        // The clicked row is found through the carousel position. Its header's
                        // event source is used for analytics, and the clicked position is stored
                        // on the row model.
                        MenuItemWidget menuItem = listRows.get(ContentClickContext.getInstance().getCarouselPosition());
                        if (listRows.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader() != null && listRows.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader().getEventSource() != null) {
                            eventSource = listRows.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader().getEventSource();
                        }
                        menuItem.setSelectedPosition(position);
                    }
                }
                // Without a network the offline screen is shown instead of navigating, and retry
                // reloads the page.
                if (AppUtils.isNetworkAvailable(appContext)) {
                    NavigationUtils.handleCardClick(this, getActivity(), object, pageEventValue, eventSource);
                } else {
                    loadSection(appContext.getResources().getString(R.string.unable_to_connect_to_internet), retryCallback);
                }
            }
        }
    }

    /**
     * Opens the filter dialog for filters[filterIndex], passing its code, the filter and whether
     * several values can be chosen. Request code 333 ties the dialog's result to this fragment.
     */
    public void showFilterDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FilterDialogFragment2 filterDialogFragment = FilterDialogFragment2.newInstance(filters.get(filterIndex).getCode(), filters.get(filterIndex), filters.get(filterIndex).getMultiSelectable());
        filterDialogFragment.setTargetFragment(this, 333);
        filterDialogFragment.show(fm, "fragment_alert");
    }

    /**
     * Action 28 asks the activity to open its view pager; other actions are ignored.
     */
    public void onSecondaryAction(Object data, int action) {
        if (action == 28) {
            ((MainActivity) getActivity()).openViewPager();
        }
    }

    /**
     * Runs after a filter is chosen. It writes the choice under the tapped filter, clears rows and
     * pending sections, and loads the filtered section, initialising the SDK first if needed.
     */
    @Override
    public void onTextResult(String text) {
        setContentVisible(true);
        setProgressVisible(false);
        setFilterText(text);
        // Marks that the page now shows a filter result, so retryCallback repeats
        // loadFilterSection instead of reloading the whole page.
        reloadOnResume = true;
        if (sections != null) {
            sections.clear();
        }
        listRows.clear();
        if (scrollListener != null) {
            scrollListener.resetState();
        }
        if (OttSDK.sInstance == null) {
            OttSDK.init(appContext, Device.MOBILE, AppUtils.getTenantBuildType(requireContext()), String.valueOf(1228), " ", new OttSDK.OttSDKCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ottSdk = OttSDK.getInstance();
                    loadFilterSection();
                    NavigationUtils.registerSessionListeners(getActivity());
                }

                @Override
                public void onFailure(Error error) {
                    AppLogger.log(logTag, "initSDK failure" + error.getMessage());
                }

                @Override
                public void onProgressChanged(double v) {
                }
            });
            OttSDK.setLogEnabled(true);
        } else {
            ottSdk = OttSDK.getInstance();
            loadFilterSection();
        }
    }

    /**
     * Reattaches the current controller's adapter and, after 1000 ms, scrolls back to the first
     * fully visible item recorded before the swap. Any exception is printed and the scroll
     * position is left as it is.
     */
    public void restoreScrollPosition() {
        try {
            if (rowController3 != null) {
                int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // swapAdapter with true drops the old views so rows are rebuilt from the current
                // models.
                recyclerView.swapAdapter(rowController3.getAdapter(), true);
                final int finalIndex = index;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(finalIndex);
                    }
                }, 1000);
            } else if (gridController2 != null) {
                int index = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                recyclerView.swapAdapter(gridController2.getAdapter(), true);
                final int finalIndex = index;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(finalIndex);
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the fragment to another page key and reloads it. The same key, compared ignoring
     * case, does nothing.
     */
    public void setPageKey(String key) {
        if (this.pageKey.equalsIgnoreCase(key)) {
            return;
        }
        this.pageKey = key;
        refreshPage(false);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getMediaManager() != null) {
            // Requests in flight are cancelled after refreshPage has started its load, so the
            // initSdkAndLoad at the end issues the request that stays.
            OttSDK.getInstance().getMediaManager().cancelAll();
        }
        if (recyclerView != null) {
            // The list stays hidden until the new page sets its content visible.
            recyclerView.setVisibility(View.GONE);
        }
        if (sections != null) {
            sections.clear();
        }
        if (delayedSections != null) {
            delayedSections.clear();
        }
        listRows.clear();
        recycledViewPool3.clear();
        if (scrollListener != null) {
            scrollListener.resetState();
        }

        setProgressVisible(true);
        initSdkAndLoad(false);
    }

    /**
     * Passes the tapped menu position to the activity's toolbar styling.
     */
    public void openMenuItem(int position) {
        ((MainActivity) getActivity()).setToolbarBackground(position);
    }

    /**
     * Fetches the section for the tapped filter's code with the current filter parameters, then
     * rebuilds the grid from it. An empty result shows a no-content message with retry, and a
     * failure shows the error message.
     */
    public void loadFilterSection() {
        // Start index -1 and count -1 are passed for this request, with no paging parameters.
        OttSDK.getInstance().getMediaManager().getPageSectionContent(pageKey, filters.get(filterIndex).getCode(), -1, -1, null, filterParams(), new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {
            @Override
            public void onSuccess(List<Section.SectionData> sectionDataList) {
                // Each filter result replaces the adapter and view pool, so old cards and row
                // views are not reused.
                recyclerView.setAdapter(null);
                menuLayout.setVisibility(View.VISIBLE);
                recycledViewPool3.clear();
                gridController2 = new GridController(HomeFragment.this);
                gridController2.setFilterDuplicates(false);
                cards.clear();
                setProgressVisible(false);
                if (sectionDataList != null && sectionDataList.size() >= 1) {
                    if (sectionDataList.get(0).getCards().size() >= 1) {

                        if (sectionDataList.size() > 0) {
                            // The response list replaces cards, so later appends and ad insertion
                            // work on the filtered cards.
                            cards = sectionDataList.get(0).getCards();
                        }

                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, true);
                        hideProgress();
                        if (cards != null && (cards.size() + 1) == gridController2.getAdapter().getCopyOfModels().size()) {
                            gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                        }
                        if (cards.size() > 0) {
                            selectedCard = cards.get(0);
                            setCard(selectedCard);
                        }
                        setGridController(gridController2);
                    } else {
                        gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                        showFilterMenu(true, getString(R.string.no_content_available), "", retryCallback);
                    }
                } else {
                    gridController2.setData(cards, AppKeys.DISPLAY_MODE_GRID, false);
                    showFilterMenu(true, getString(R.string.no_content_available), "", retryCallback);
                }
            }

            @Override
            public void onFailure(Error error) {
                if (getActivity() == null) {
                    return;
                }
                setProgressVisible(false);
                showFilterMenu(true, error.getMessage(), "", retryCallback);
            }
        });
    }

    /**
     * Retry action for error screens. It reloads the filtered section after a filter was applied,
     * and otherwise the whole page, then shows the activity banner again.
     */
    RefreshListener retryCallback = new RefreshListener() {
        @Override
        public void onRefresh() {
            setContentVisible(true);
            setProgressVisible(true);
            if (reloadOnResume) {
                loadFilterSection();
            } else {
                initSdkAndLoad(false);
            }
            ((MainActivity) appContext).setBannerVisible2(true);
        }
    };

    /**
     * Reports a click to analytics. Cards log their title under navFromPath. Headers use VIEW_ALL
     * plus the section name as the event source, and other items use the screen name. A null
     * anywhere in a card's title chain skips the first event but still tracks the click.
     */
    private void trackItemClick(Object item) {
        String eventSource = "";
        if (item != null && item instanceof Card) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put(AnalyticsManager.PARAM_CONTENT_TITLE, ((Card) item).getDisplay().getTitle());
                AnalyticsManager.getInstance().logEvent(navFromPath, map);
            } catch (NullPointerException ne) {
            }
        } else if (item != null && item instanceof HeaderItemWithControls) {
            eventSource = EventTracker.VIEW_ALL + (((HeaderItemWithControls) item).getSectionName());
        }
        // A blank event source falls back to the screen name, so every tracked click carries a
        // source.
        EventTracker.getInstance().trackContentClick(screenType(), null, item, null, eventSource.trim().length() > 0 ? eventSource : screenName(), screenName());
    }

    /**
     * Handles the passcode dialog. Code 1 opens forgot-PIN, other successes validate the entered
     * PIN, and cancelling sends the user back to the first tab.
     */
    private ResultListener pinResultListener = new ResultListener() {
        @Override
        public void onResultMap(boolean successs, int code, HashMap map) {
            if (successs) {
                if (code == 1) {
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.FORGOT_PIN, AppKeys.SOURCE_AFTER_DARK, "", 32, false, false);
                } else {
                    String formattedValue = (String) map.get("PIN");

                    // A valid PIN sets pinVerified, reloads the page and stamps the time. An
                    // invalid one reopens the dialog with the error and the entered PIN filled in.
                    OttSDK.getInstance().getUserManager().validateUserProfilePin(pinProfileId, formattedValue, new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d("DEBUG", "pin success : " + response);
                            pinVerified = true;
                            initSdkAndLoad(false);
                            pinPrefs.setAfterDarkExpiry(System.currentTimeMillis());
                        }

                        @Override
                        public void onFailure(Error error) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("msg1", getResources().getString(R.string.pin_valid_title));
                            data.put("msg2", getResources().getString(R.string.pin_valid_sub_title));
                            if (error != null) {
                                data.put("errorMsg", error.getMessage());
                            }
                            data.put("PIN", formattedValue);
                            // The dialog is reopened with this same listener, so the user can keep
                            // retrying until the PIN validates or the dialog is cancelled.
                            NavigationUtils.showDialogByType(getActivity(), DialogType.AFTER_DARK_PASSCODE_DIALOG, data, pinResultListener);
                        }
                    });
                }
            } else {
                setProgressVisible(false);
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).resetToFirstTab();
                }
            }
        }

        @Override
        public void onResultCode(boolean success, int title, int currentprogress) {
        }
    };

    /**
     * Shown when the profile has no PIN. Proceeding opens the PIN setup dialog with the configured
     * PIN length, and cancelling returns to the first tab.
     */
    LayoutCancelListener pinPromptListener = new LayoutCancelListener() {
        @Override
        public void onLayoutReady(RelativeLayout cancelLayout) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("msg1", String.format(getActivity().getResources().getString(R.string.pinRegText), AppConfig2.parentalControlPinLength));
            data.put("isShowForgot", false);
            showPinSetupDialog(data, cancelLayout);
        }

        @Override
        public void onCanceled() {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).resetToFirstTab();
            }
        }
    };

    /**
     * After a PIN is created the success prompt leads here, which marks the PIN as verified and
     * reloads the page.
     */
    LayoutCancelListener afterDarkSuccessListener = new LayoutCancelListener() {
        @Override
        public void onLayoutReady(RelativeLayout cancelLayout) {
            pinVerified = true;
            initSdkAndLoad(false);
        }

        @Override
        public void onCanceled() {
        }
    };

    /**
     * Opens the passcode dialog for setting a new PIN. On confirmation it creates a profile lock
     * with parental control enabled. Success stamps the PIN time, refreshes the user info and
     * shows the success prompt; failure restores the cancel layout and shows the error.
     */
    public void showPinSetupDialog(HashMap map, RelativeLayout cancelLayout) {
        ResultListener emailListener = new ResultListener() {
            @Override
            public void onResultMap(boolean success, int code, HashMap map) {
                if (success) {
                    String formattedValue = (String) map.get("PIN");
                    JSONObject requestObj = new JSONObject();
                    try {
                        // The lock is created for pinProfileId with parental control on, and the
                        // profile lock and add-profile PIN options off.
                        requestObj.put("profileId", pinProfileId);
                        requestObj.put("pin", formattedValue);
                        requestObj.put("isProfileLockActive", false);
                        requestObj.put("addProfilePinEnable", false);
                        requestObj.put("isParentalControlEnable", true);
                        setProgressVisible(true);
                        // The cancel layout is hidden while the request runs and shown again if it
                        // fails.
                        if (cancelLayout != null) {
                            cancelLayout.setVisibility(View.GONE);
                        }
                        OttSDK.getInstance().getUserManager().createUserProfileLock(requestObj, new UserManager.UserCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                setProgressVisible(false);
                                pinPrefs.setAfterDarkExpiry(System.currentTimeMillis());
                                if (ottSdk != null) {
                                    // User info is refetched so the stored user picks up the new
                                    // PIN flag; the result is not used here.
                                    ottSdk.getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
                                        @Override
                                        public void onSuccess(User user) {
                                        }

                                        @Override
                                        public void onFailure(Error error) {
                                        }
                                    });
                                }
                                showContinueBrowsingPrompt(true, getResources().getString(R.string.afterDarkSuccess), "", afterDarkSuccessListener);
                            }

                            @Override
                            public void onFailure(Error error) {
                                setProgressVisible(false);
                                if (cancelLayout != null) {
                                    cancelLayout.setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(getActivity(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });

                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onResultCode(boolean success, int title, int currentprogress) {
            }
        };
        NavigationUtils.showDialogByType(getActivity(), DialogType.AFTER_DARK_PASSCODE_DIALOG, map, emailListener);
    }

    /**
     * Item click entry point. Clicks that carry a view go to AppUtils.handleRecordClick. Code 35
     * toggles the card in the selection list, and code 44 removes the card from continue watching.
     */
    @Override
    public void onItemClicked(Object object, int action, View view, int profileImageView) {
        if (view != null) {
            AppUtils.handleRecordClick(object, action, view, profileImageView, getActivity(), this);
        } else {
            if (profileImageView == 35) {
                if (object != null && object instanceof Card) {
                    String url = ((Card) object).getTarget().getPath();
                    // Deselecting any card also clears the select-all state. The updated list goes
                    // to the activity after each toggle.
                    if (selectedPaths.contains(url)) {
                        selectedPaths.remove(url);
                        if (allSelected) {
                            allSelected = false;
                        }
                    } else {
                        selectedPaths.add(url);
                    }
                }
                ((MainActivity) getActivity()).setTagList(selectedPaths);

            } else if (view != null && view instanceof TextView) {
                int recordStatus = -1;
                String actionValue = "";
                if (view.getId() == R.id.marker_record) {
                    if (object != null && object instanceof Card) {
                        Card card = (Card) object;

                        for (int i = 0; i < card.getDisplay().getMarkers().size(); i++) {
                            if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("record")) {
                                actionValue = card.getDisplay().getMarkers().get(i).getValue();
                                recordStatus = 1;
                                break;
                            } else if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("stoprecord")) {
                                actionValue = card.getDisplay().getMarkers().get(i).getValue();
                                recordStatus = 0;
                                break;
                            }
                        }

                        if (actionValue.trim().length() > 0 && actionValue.contains(",")) {
                            String[] actionList = actionValue.split(",");
                            if (actionList != null && actionList.length > 0) {
                                actionValue = actionList[0];
                            }
                        }
                        HashMap<String, String> data = new HashMap<>();

                        data.put("msg2", (recordStatus == 1) ? "record" : "stoprecord");
                        data.put("msg1", (recordStatus == 1) ? String.format(getActivity().getResources().getString(R.string.record_confirmation), card.getDisplay().getTitle()) : String.format(getActivity().getResources().getString(R.string.stoprecord_confirmation), card.getDisplay().getTitle()));

                        // flip the action when the recording state was already changed locally
                        if (OTTApplication.getInstance().getIntegerValues() != null) {
                            HashMap<String, Integer> recordActionMap = OTTApplication.getInstance().getIntegerValues();
                            if (recordActionMap.containsKey(card.getTarget().getPath())) {
                                if (recordActionMap.get(card.getTarget().getPath()) == 1) {
                                    if (actionValue.contains("action=1")) {
                                        actionValue = actionValue.replace("action=1", "action=0");
                                    }
                                } else if (recordActionMap.get(card.getTarget().getPath()) == 0) {
                                    if (actionValue.contains("action=0")) {
                                        actionValue = actionValue.replace("action=0", "action=1");
                                    }
                                }
                            }
                        }
                        NavigationUtils.showDialogByType(getActivity(), DialogType.RECORD, data, new RecordingActionListener(this, actionValue, recordStatus, view, card));
                    }
                }
            } else if (profileImageView == 44) {
                if (object != null && object instanceof Card) {
                    Card card = (Card) object;
                    // The delete request names the continue-watching view and the card's target
                    // path.
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("viewType", "continue_watching");
                        obj.put("pagePath", card.getTarget().getPath());
                    } catch (JSONException e) {
                        // A JSON error while building the request is rethrown as a
                        // RuntimeException, which stops the delete before anything is sent.
                        throw new RuntimeException(e);
                    }
                    OttSDK.getInstance().getMediaManager().deleteContentFromContinueWatch(obj, new MediaCatalogManager.MediaCatalogCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (rowController3 != null) {
                                // On success, the first row holding the card gets a copy of its
                                // cards without it. A row left empty is removed, and the list is
                                // pushed again.
                                int windowSize = listRows.size();
                                for (int i = 0; i < windowSize; i++) {
                                    List<Card> cardList = new ArrayList<>();
                                    if ((listRows.get(i) != null) && (listRows.get(i).getCards() != null)) {
                                        // The cards are copied, so the row's own list is not
                                        // changed while it is searched.
                                        cardList = new ArrayList<>(listRows.get(i).getCards());
                                    }
                                    AppLogger.debug("HomeFragment>>", "Before>>" + listRows.get(i).getCards() + " at " + i);
                                    if (cardList.contains(card)) {
                                        cardList.remove(card);
                                        MenuItemWidget menuItem = new MenuItemWidget("section", listRows.get(i).getHeader(), cardList);

                                        if ((menuItem.getCards() != null) && (menuItem.getCards().size() == 0)) {
                                            listRows.remove(i);
                                            if (cardList.size() == 0) {
                                                // After an empty row is removed, the adapter is
                                                // reattached and scrolled back to where the user
                                                // was.
                                                restoreScrollPosition();
                                            }
                                        } else {
                                            listRows.set(i, menuItem);
                                        }

                                        // The loop ends after the first match, so a card in two
                                        // rows is removed from only the first.
                                        break;
                                    }
                                }
                                rowController3.setData(listRows, true);
                            }
                            Log.v("HomeFragment>>", "listRows::" + listRows.size());
                            Toast.makeText(appContext, response, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Error error) {
                            // Failures only show the server message; the rows stay as they were.
                            Toast.makeText(appContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }

    /**
     * The hosting activity must implement PlayerControlListener, or the cast throws
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        pageListener = (PlayerControlListener) activity;
    }

    /**
     * Registers appsFlyerReceiver for the "APPSFLYER_DATA" broadcast on the host activity, and
     * records that it is registered so onDestroy unregisters it only once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppsFlyer deep link data arrives through this broadcast
        IntentFilter filter = new IntentFilter("APPSFLYER_DATA");
        if (requireActivity() != null) {
            AppLogger.log("deeplink_debug", "register receiver");
            logRegisterReceiver("Register Receiver");
            requireActivity().registerReceiver(appsFlyerReceiver, filter);
            receiverRegistered = true;
        }
    }

    boolean receiverRegistered;

    /**
     * Unregisters the AppsFlyer receiver when it was registered, clearing the flag first so a
     * second destroy does not unregister it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((requireActivity() != null) && (appsFlyerReceiver != null) && (receiverRegistered)) {
            receiverRegistered = false;
            requireActivity().unregisterReceiver(appsFlyerReceiver);
        }
    }

    public void logRegisterReceiver(String key) {
    }

    /**
     * Reacts to newly stored AppsFlyer data. It opens the link only while the fragment is resumed
     * and no link has been handled, then marks it handled and clears the deep link source.
     */
    public BroadcastReceiver appsFlyerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.log("deeplink_debug", "onReceive");
            logRegisterReceiver("onReceiver of broadcast");
            String afData = PrefsManager.getInstance(getActivity()).getString("appsflyer_data");
            if (!TextUtils.isEmpty(afData)) {
                AppLogger.log("deeplink_debug", "appsflyerData");
                if (!AppConstants2.deepLinkHandled && resumed) {
                    openDeepLink(afData);
                    AppConstants2.deepLinkHandled = true;
                    OTTApplication.deepLinkSource = "";
                }
            }
        }
    };

    /**
     * Releases view state: hides and detaches the list, clears the pool and rows, cancels the
     * delayed section fetch, resets the batch cursor and visibility flag, and cancels SDK requests
     * in flight.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.setVisibility(View.GONE);
        recyclerView.setAdapter(null);
        recycledViewPool3.clear();
        listRows.clear();
        if (handler != null) {
            // Removing refreshRunnable keeps a pending delayed fetch from calling into a destroyed
            // view.
            handler.removeCallbacks(refreshRunnable);
        }
        sectionIndex = 0;
        hasLoadedOnVisible = false;

        ottSdk.getMediaManager().cancelAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed keeps the AppsFlyer receiver from opening links while the page is in
        // the background.
        resumed = false;
    }

    @Override
    public void onResume() {
        // On resume it decides the activity chrome. A DetailsFragment in the content frame shows
        // the controls and returns early; otherwise the controls are hidden and the favourites
        // header or main banner is restored, followed by the title and partner overlay settings.
        super.onResume();
        resumed = true;

        if (pageListener != null) {
            try {
                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
                // The early return skips the title and partner handling below while a details page
                // is on top.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof DetailsFragment) {
                    pageListener.setControlsVisible(true);
                    return;
                }
                pageListener.setControlsVisible(false);
                if (isFavouritesScreen && fragment instanceof HomeFragment) {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).updateHeader(true, getActivity().getResources().getString(R.string.favourites), true);
                    }
                } else if (((MainActivity) appContext).isMainMenuVisible()) {
                    ((MainActivity) appContext).setBannerVisible2(true);
                }

            } catch (Exception e) {
                pageListener.setControlsVisible(false);
                e.printStackTrace();
            }
            if (pageSource != null && pageSource.equalsIgnoreCase("home") && pageListener != null && screenTitle != null) {

            } else {
                if (screenTitle != null) {
                    // The screen title is set only when the main menu is hidden and the content
                    // frame does not hold a GridFragment.
                    if (getActivity() != null && getActivity() instanceof MainActivity && !((MainActivity) getActivity()).isMainMenuVisible()) {
                        if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) != null && !(getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof GridFragment)) {
                            pageListener.setTitle(screenTitle);
                        }
                    }
                }
            }
        }

        if ((((MainActivity) getActivity()).favActionLayout.getVisibility() == View.VISIBLE)) {
            ((MainActivity) getActivity()).favActionLayout.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).favActionLayout.setVisibility(View.GONE);
        }

        if (contentPage != null && contentPage.getPageInfo() != null && contentPage.getPageInfo().getPath() != null) {
            // pagePath comes from the prefetched page, so this block runs only for pages passed in
            // the arguments.
            pagePath = contentPage.getPageInfo().getPath();
            // partner pages show the capitalised partner name taken from "partner/<name>"
            if (contentPage.getPageInfo().getPath().startsWith("partner/")) {
                ((MainActivity) getActivity()).toolbar.setTitle(pagePath.substring(8, 9).toUpperCase() + pagePath.substring(9));
                // Example: "partner/kids" gives "Kids", which becomes the toolbar title, the
                // session id and the overlay message. Other paths hide the overlay and clear the
                // message.
                MainActivity.appSessionId = pagePath.substring(8, 9).toUpperCase() + pagePath.substring(9);
                ((MainActivity) getActivity()).setOverlayVisible(true);
                ((MainActivity) getActivity()).setToolbarBackground(0);
                ((MainActivity) getActivity()).showMessage(pagePath.substring(8, 9).toUpperCase() + pagePath.substring(9));
            } else {
                ((MainActivity) getActivity()).setOverlayVisible(false);
                ((MainActivity) getActivity()).showMessage("");
            }
        }
    }

}
