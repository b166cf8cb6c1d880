/*
 * Shows one page section as a vertical card list, either from a Section passed in the arguments or
 * from a page fetched by path through OttSDK. It fetches later pages as the user scrolls and mixes
 * Google native ads into the list. Everything is built around the shared items list, which holds
 * Card objects and ad ListController entries; each change is pushed to listController through
 * updateListData and refreshLayout. hasMoreData and lastIndex hold the paging cursor, and each
 * response updates them. The order matters: onCreateView must build recyclerView and layoutManager
 * before onActivityCreated reads the arguments, fills items and attaches the adapter. Ad
 * configuration is scheduled only after cards are present, because ad positions are computed
 * against the current items.
 */
package com.evberen.ott.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.ContentClickContext;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.controllers.ListController;
import com.evberen.ott.enums.AdsType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.utils.SpacingItemDecoration;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager.MediaCatalogCallback;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.ads.AdUrlResponse;
import com.evberen.ottsdk.model.ads.AdUrlType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LinearListFragment extends ErrorStateFragment {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name; it is used only
     * in the failure callbacks of loadPageContent.
     */
    private final String logTag = getClass().getSimpleName();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    HeaderItemWithControls headerControls;
    /**
     * Set only when the arguments carry a Section; while it is set, loadPageContent uses that
     * section's code and contentId instead of the header's view-all path.
     */
    private Object currentSection;
    RecyclerView.RecycledViewPool recycledViewPool;
    ListController listController;
    private String contentId = "";
    /**
     * A raw list holding Card objects and ad ListController entries (isIsads true); it is changed
     * in place and passed whole to listController.setData.
     */
    private List items = new ArrayList();
    /**
     * Together with lastIndex this forms the paging cursor; both are overwritten from each section
     * or page response, and lastIndex is sent as the start of the next getPageSectionContent
     * request.
     */
    private boolean hasMoreData = false;
    private int lastIndex = -1;
    /**
     * Number of cards asked for in each load-more request.
     */
    private int pageSize = 20;
    private PlayerControlListener titleHost;
    private String title = "";
    private String pageTarget = "";
    private String pageType = "";
    private String sectionCode;
    private DisplayMetrics displayMetrics;
    private RelativeLayout errorLayout4;
    private TextView errorTitleView;
    private TextView errorSubtitleView;
    private TextView errorRetryView;
    public ImageView errorImageView;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    ImageView toolbarLogo;
    TextView toolbarTitle;
    EventAttributes analytics;
    private AdLoader adLoader;
    private AdUrlResponse adUrlResponse;
    /**
     * Filled with maxCount + 1 references to one loaded ad; the ad insert methods return early
     * while it is empty, for example after a failed ad load.
     */
    private List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Comma-split entries of the configured adSlot string, each in the form position-type.
     */
    String[] adSlots;
    /**
     * Compared with "true" ignoring case in insertAdsBySlot; any other value, including the empty
     * default, turns the trailing ad off.
     */
    String bottomAdSlot = "";
    String bottomAdStyle = "";
    /**
     * Stops appendBottomAd from adding a second trailing ad; insertAdsBySlot clears it when it
     * strips old ad entries.
     */
    boolean bottomAdInserted = false;
    /**
     * Taken from the section data or the header controls and passed on with each card click to
     * NavigationUtils.handleCardClick.
     */
    private String trackingId = "";

    /**
     * Appends the last entry of nativeAds after all cards, using the configured bottom style; the
     * layout refresh and list update run even when nothing was added.
     */
    private void appendBottomAd() {
        ListController listController;

        if (items.size() > 0) {
            if (nativeAds.size() > 0) {
                listController = new ListController(AppKeys.optionTwo, nativeAds.get(nativeAds.size() - 1));
                listController.setAdType(bottomAdStyle);
                listController.setIsads(true);
                items.add(items.size(), listController);
                bottomAdInserted = true;
            }
        }
        refreshLayout();
        updateListData();
        setProgressVisible(false);
    }

    /**
     * Reads the ad layout for this list; blank or null fields keep their defaults. A non-empty
     * adSlot takes priority over interval and maxCount, and interval mode needs both of those
     * fields to be set.
     */
    private void applyAdPosition(AdUrlType.Position pPosition, String pAdUnitId) {
        if (AppUtils.adsEnabled == false ||
                AppUtils.nativeAdsEnabled == false) {
            return;
        }

        String top = "", topAdStyle = "";
        String interval = "", maxCount = "", adSlot = "";

        if (pPosition.getTop() != null &&
                pPosition.getTop().equalsIgnoreCase("") == false) {
            top = pPosition.getTop();
        }
        if (pPosition.getTopAdStlye() != null &&
                pPosition.getTopAdStlye().equalsIgnoreCase("") == false) {
            topAdStyle = pPosition.getTopAdStlye();
        }
        if (pPosition.getBottom() != null &&
                pPosition.getBottom().equalsIgnoreCase("") == false) {
            // Stored in fields rather than locals, because insertAdsBySlot reads them later once
            // the ad has loaded.
            bottomAdSlot = pPosition.getBottom();
        }
        if (pPosition.getBottomAdStlye() != null &&
                pPosition.getBottomAdStlye().equalsIgnoreCase("") == false) {
            bottomAdStyle = pPosition.getBottomAdStlye();
        }
        if (pPosition.getAdSlot() != null &&
                pPosition.getAdSlot().equalsIgnoreCase("") == false) {
            adSlot = pPosition.getAdSlot();
            // Example: "3-a,8-b" gives two slots, so loadNativeAds is asked for maxCount 2 and
            // fills nativeAds with 3 references, one for each slot plus one for the bottom.
            adSlots = adSlot.split(",");
            loadNativeAds(pAdUnitId, 0, adSlots.length, adSlots, "adSlot");
        } else if (pPosition.getInterval() != null &&
                pPosition.getInterval().equalsIgnoreCase("") == false &&
                pPosition.getMaxCount() != null &&
                pPosition.getMaxCount().equalsIgnoreCase("") == false) {
            interval = pPosition.getInterval();
            maxCount = pPosition.getMaxCount();

            // Integer.parseInt throws NumberFormatException if either field is not a plain
            // integer.
            loadNativeAds(pAdUnitId, Integer.parseInt(interval), Integer.parseInt(maxCount), null, "interval");
        }
    }

    /**
     * Clears nativeAds, then requests a single ad (loadAds with count 1). Once it loads, the ad is
     * copied into the list and handed to the slot or interval insert. If the Activity is gone
     * nothing is requested, and a failed load is only logged.
     */
    private void loadNativeAds(String pAdUnitId, int interval, int maxCount, String[] adSlots, String type) {
        if (getActivity() != null) {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), pAdUnitId);
            if (nativeAds != null) {
                nativeAds.clear();
            }
            if (adLoader != null) {
                adLoader = null;
            }
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                    if (nativeAds != null) {
                        nativeAds.clear();
                    }
                    // the same loaded ad is reused for every slot
                    for (int i = 1; i <= maxCount + 1; i++) {
                        nativeAds.add(ad);
                    }
                    // A null or blank type leaves the ads loaded but never inserted; any value
                    // other than "adSlot" selects interval insertion.
                    if (type != null && type.equalsIgnoreCase("") == false) {
                        if (type.equalsIgnoreCase("adSlot")) {
                            insertAdsBySlot(adSlots);
                        } else {
                            insertNativeAds(interval);
                        }
                    }
                }

            });

            // Default video options are attached, so native ads that carry video use the SDK
            // defaults.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AppLogger.debug("DFP ADS", "error" + String.format(Locale.getDefault(),
                            "domain: %s, code: %d, message: %s",
                            loadAdError.getDomain(),
                            loadAdError.getCode(),
                            loadAdError.getMessage()).toString());
                }
            }).build();
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        }
    }

    /**
     * Picks the native ad configuration and applies it after a 200 ms delay. The loop keeps the
     * last Native entry that has a position and a non-blank ad unit id, so later entries overwrite
     * earlier ones. If no entry qualifies, the posted task does nothing.
     */
    private void scheduleNativeAds(AdUrlResponse pAdUrlResponse) {
        if (AppUtils.adsEnabled == false) {
            return;
        }
        if (pAdUrlResponse.getAdUrlTypes() != null && pAdUrlResponse.getAdUrlTypes().size() > 0) {
            List<AdUrlType> adUrlTypes = null;
            adUrlTypes = pAdUrlResponse.getAdUrlTypes();
            if (adUrlTypes != null && adUrlTypes.size() > 0) {
                AppUtils.adsEnabled = true;
                AdUrlType.Position position = null;
                String adUnitId = "";
                for (int i = 0; i < adUrlTypes.size(); i++) {
                    // Matches the url type against AdsType.Native's string ignoring case, and
                    // requires nativeAdsEnabled as well.
                    if (adUrlTypes.get(i).getUrlType().equalsIgnoreCase(AdsType.Native.toString())) {
                        if (AppUtils.nativeAdsEnabled) {
                            if (adUrlTypes.get(i).getPosition() != null &&
                                    adUrlTypes.get(i).getAdUnitId() != null &&
                                    adUrlTypes.get(i).getAdUnitId().equalsIgnoreCase("") == false) {
                                position = adUrlTypes.get(i).getPosition();
                                adUnitId = adUrlTypes.get(i).getAdUnitId();
                            }
                        }
                    }
                }
                final AdUrlType.Position finalPosition = position;
                final String finalAdUnitId = adUnitId;
                // A Handler created with no arguments posts to the looper of the thread that calls
                // this method, so the ad work runs on that thread once the delay has passed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalPosition != null && finalAdUnitId != null &&
                                finalAdUnitId.equalsIgnoreCase("") == false) {
                            applyAdPosition(finalPosition, finalAdUnitId);
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * Asks the RecyclerView to lay out and redraw again after items changed; it needs the views
     * from onCreateView, or recyclerView is null.
     */
    private void refreshLayout() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.postInvalidate();
        layoutManager.requestLayout();
    }

    /**
     * The last argument is true only when there are items and more pages remain; an empty list
     * always gets false.
     */
    private void updateListData() {
        if (items.size() > 0 && hasMoreData) {
            listController.setData(items, AppKeys.optionTwo, true);
        } else {
            listController.setData(items, AppKeys.optionTwo, false);
        }
        // When the adapter's getCopyOfModels() list has exactly one more entry than items, the data is set again
        // with the flag false.
        if (items != null && items.size() + 1 == listController.getAdapter().getCopyOfModels().size()) {
            listController.setData(items, AppKeys.optionTwo, false);
        }
    }

    /**
     * Returns an empty string unless pageType matches the Player value or EventTracker.VIEW_ALL.
     */
    public String getPageTypeKey() {

        // A null or blank pageType gives the empty key without any comparison.
        String key = "";
        if (pageType != null && pageType.trim().length() > 0) {
            // Both checks ignore case; a Player page maps to EventTracker.SOURCE_PLAYER, while a
            // view-all page keeps VIEW_ALL as its key.
            if (pageType.equalsIgnoreCase(PageType.Player.getValue()))
                key = EventTracker.SOURCE_PLAYER;
            else if (pageType.equalsIgnoreCase(EventTracker.VIEW_ALL))
                key = EventTracker.VIEW_ALL;
        }
        return key;
    }

    /**
     * Shows the title read from the arguments, which is empty if none was passed, and makes the
     * logo act as a back press; it runs after the title is read in onActivityCreated.
     */
    public void setupToolbar() {
        toolbarTitle.setText(title);
        toolbarLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Builds the list controller and its click handling, reads the arguments to fill items or
     * start a fetch, and then attaches the adapter; by lifecycle order the views already exist
     * from onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = this.getArguments();
        displayMetrics = new DisplayMetrics();
        // Fills displayMetrics from the default display; getActivity() is dereferenced here, so
        // the fragment must be attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        analytics = EventAttributes.getInstance();

        listController = new ListController(new RecyclerItemListener() {

            @Override
            public void onItemClicked(Object item, int position, View view, int innerPosition) {

            }

            @Override
            public void onItemChanged(Object item) {
            }

            // Handles a card tap. The host must be a MainActivity, as the cast requires. Its
            // fullscreen-locked flag works as a guard: the first call sets it and posts
            // clearSessionFlagTask after 1000 ms, and while the flag stays set, further calls do
            // nothing.
            @Override
            public void onItemRemoved(Object item, int defaultRecommendedPosition) {
                MainActivity activity = (MainActivity) getActivity();
                if (!activity.isFullscreenLocked()) {
                    activity.setFullscreenLocked(true);
                    activity.handler.postDelayed(activity.clearSessionFlagTask, 1000);
                    // The banner margin is updated unless a marker of type "special" has the value
                    // "targetPlayerPage"; both comparisons ignore case.
                    boolean showBanner = true;
                    if (item instanceof Card) {
                        if (item == null) {
                        } else {
                            if (((Card) item).getDisplay() != null && ((Card) item).getDisplay().getMarkers() != null) {
                                for (int i = 0; i < ((Card) item).getDisplay().getMarkers().size(); i++) {
                                    if (((Card) item).getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special")) {
                                        if (((Card) item).getDisplay().getMarkers().get(i).getValue().equalsIgnoreCase("targetPlayerPage"))
                                            showBanner = false;
                                    }
                                }
                            }
                            analytics.setScreenName("Recommendations");
                            if (currentSection != null && currentSection instanceof Section) {
                                if (((Section) currentSection).getSectionInfo() != null)
                                    if (((Section) currentSection).getSectionInfo().getName() != null) {

                                        // The origin name is set only when the card's content type
                                        // is known and does not contain "episode"; otherwise the
                                        // previous origin name is left as it was.
                                        if (((Card) item).getTarget() != null
                                                && ((Card) item).getTarget().getPageAttributes() != null
                                                && ((Card) item).getTarget().getPageAttributes().getContentType() != null
                                                && !((Card) item).getTarget().getPageAttributes().getContentType().contains("episode"))
                                            ContentClickContext.getInstance().setOriginName(((Section) currentSection).getSectionInfo().getName());
                                    }
                            }
                            if (((Card) item).getTarget() != null) {
                                if (((Card) item).getTarget().getPageAttributes() != null) {
                                    // Records "-1" when the card's page attributes have no media
                                    // content type; with no target or no attributes, the previous
                                    // value stays.
                                    analytics.setMediaContentType((((Card) item).getTarget().getPageAttributes().getMediaContentType() != null)
                                            ? ((Card) item).getTarget().getPageAttributes().getMediaContentType() : "-1");
                                }
                            }
                            // The event uses "-1" as the title when the card has no display title.
                            EventTracker.getInstance().pushCleverTapEvent("Recommendations",
                                    analytics.buildRecommendation(analytics.getUserType(), (((Card) item).getDisplay() != null
                                            && ((Card) item).getDisplay().getTitle() != null) ?
                                            ((Card) item).getDisplay().getTitle() : "-1", analytics.getMediaContentType()));

                            if (showBanner) {
                                activity.updateBannerMargin();
                            }

                            ContentClickContext.getInstance().setPageName("Details");

                            ContentClickContext.getInstance().setOriginMedium("carousel");


                            // Navigation receives the page type key and the recommendation
                            // tracking id gathered above.
                            NavigationUtils.handleCardClick(LinearListFragment.this, getActivity(), (Card) item, getPageTypeKey(), trackingId);
                        }
                    }
                }
            }
        }, contentId);

        // Reset before the arguments are read, so a missing pageType argument gives an empty key
        // in getPageTypeKey rather than a leftover value.
        pageType = "";
        // check for input to get section data
        if (bundle != null) {
            // Every setting below except the screen title is read only when section data is
            // present in the arguments.
            if (bundle.containsKey(AppKeys.sectionDataKey)) {
                Parcelable parcelable = bundle.getParcelable(AppKeys.sectionDataKey);
                if (bundle.containsKey(AppKeys.pagePathKey)) {
                    contentId = bundle.getString(AppKeys.pagePathKey);
                }
                if (bundle.containsKey(AppKeys.navFromPathKey)) {
                    pageTarget = bundle.getString(AppKeys.navFromPathKey);
                }

                if (bundle.containsKey(AppKeys.pageType)) {
                    pageType = bundle.getString(AppKeys.pageType);
                    // For Details or Player page types, the logo, the title and the whole app bar
                    // are hidden; the comparison ignores case.
                    if (pageType != null && (pageType.equalsIgnoreCase(PageType.Details.getValue()) ||
                            pageType.equalsIgnoreCase(PageType.Player.getValue()))) {
                        if (toolbarLogo != null) {
                            toolbarLogo.setVisibility(View.GONE);
                        }
                        if (toolbarTitle != null) {
                            toolbarTitle.setVisibility(View.GONE);
                        }
                        if (appBarLayout != null) {
                            appBarLayout.setVisibility(View.GONE);
                        }
                    }
                }


                // Kept so that scheduleNativeAds can run again after each page of cards is added.
                if (bundle.containsKey("adUrlResponse")) {
                    adUrlResponse = bundle.getParcelable("adUrlResponse");
                }

                // check if input is a data section (of a page)
                if (parcelable instanceof Section) {
                    Section section = (Section) parcelable;
                    currentSection = section;
                    // The paging cursor starts from the section that was passed in, so the first
                    // load-more continues after its cards.
                    lastIndex = ((Section) currentSection).getSectionData().getLastIndex();
                    hasMoreData = ((Section) currentSection).getSectionData().getHasMoreData();
                    Section.SectionData data = section.getSectionData();
                    if (data != null && data.getMyRecoTrackingId() != null) {
                        trackingId = data.getMyRecoTrackingId();
                    }
                    if (data != null) {
                        if (items != null) {
                            items.clear();
                        }
                        // A section with no cards that still has more data fetches its first page
                        // by scrolling logic (loadPageContent(true)) instead of showing an empty
                        // list.
                        if (data.getCards() != null && data.getCards().size() == 0 && hasMoreData)
                            loadPageContent(true);
                        else {
                            items.addAll(data.getCards());
                            // Keeping the section code here lets loadPageContent reuse it for
                            // later requests.
                            sectionCode = ((Section) currentSection).getSectionInfo().getCode();
                            refreshLayout();
                            updateListData();
                            setProgressVisible(false);
                            // Ads are scheduled only once the initial cards are in items, because
                            // slot and interval positions are indexes into that list.
                            if (adUrlResponse != null && AppUtils.nativeAdsEnabled) {
                                scheduleNativeAds(adUrlResponse);
                            }
                        }
                    }

                } else if (parcelable instanceof HeaderItemWithControls) {
                    // Header controls carry no cards, so the whole view-all page is fetched by
                    // path with loadPageContent(false).
                    headerControls = (HeaderItemWithControls) parcelable;
                    if (headerControls != null    && headerControls.getTrackingId()!=null) {
                        trackingId = headerControls.getTrackingId();
                    }
                    loadPageContent(false);
                }
            }
            // The title is read whether or not section data was passed.
            if (bundle.containsKey(AppKeys.screenTitleKey)) {
                title = bundle.getString(AppKeys.screenTitleKey);
            }
        }

        setupToolbar();
        // Attaches the controller's adapter after the data has been set.
        setAdapterController(listController);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PlayerControlListener; otherwise this cast throws
        // ClassCastException.
        titleHost = (PlayerControlListener) context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With false as the second argument, swapAdapter keeps the existing item views instead of
        // recycling them all.
        if (layoutManager != null) {
            refreshLayout();
            if (listController != null)
                recyclerView.swapAdapter(listController.getAdapter(), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, wires the views and starts the progress indicator; it also creates
        // layoutManager, which every later refresh depends on.
        View v = inflater.inflate(R.layout.fragment_linear, container, false);
        appBarLayout = v.findViewById(R.id.appBarLayout);
        toolbar = v.findViewById(R.id.toolBarLayout);
        toolbarLogo = v.findViewById(R.id.toolbar_logo);
        toolbarTitle = v.findViewById(R.id.toolbar_title);
        recyclerView = v.findViewById(R.id.fragment_recycler_view);
        errorLayout4 = v.findViewById(R.id.errorLayout);
        errorTitleView = v.findViewById(R.id.errortitle);
        errorSubtitleView = v.findViewById(R.id.errorsubtitle);
        errorRetryView = v.findViewById(R.id.errorretry);
        errorImageView = v.findViewById(R.id.imageView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        bindViews(v);
        layoutManager = new LinearLayoutManager(getActivity());
        // A dedicated view pool, which setAdapterController clears before it attaches an adapter.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.addItemDecoration(new SpacingItemDecoration(5, 5, 5, 20, false));
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setLayoutManager(layoutManager);

        // When the scroll listener asks for more, the next page is fetched only while hasMoreData
        // is set; otherwise the progress indicator is hidden.
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int totalItemsCount, final RecyclerView view) {
                AppLogger.info(LinearListFragment.class.getName(), "Scroll Listener :total item count" + totalItemsCount);

                if (hasMoreData) {
                    loadPageContent(true);
                } else
                    setProgressVisible(false);
            }
        });
        // The progress indicator stays visible until the first data or error callback hides it.
        setProgressVisible(true);
        return v;
    }

    /**
     * Strips any earlier ad entries, then places one ad after every pInterval cards. Example: with
     * pInterval 4 and 3 ads, they go to indexes 4, 9 and 14, and the + 1 accounts for each ad
     * already inserted. An index beyond the list end is skipped, and the index is not advanced, so
     * every later ad is skipped as well.
     */
    public void insertNativeAds(int pInterval) {
        if (nativeAds.size() <= 0) {
            return;
        }
        int interval = pInterval;
        ListController listController = null;

        // Walks backwards so that removing an entry does not shift the indexes still to be
        // checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof ListController && ((ListController) items.get(i)).isIsads()) {
                items.remove(i);
            }
        }
        for (NativeAd nativeAd : nativeAds) {
            listController = new ListController(AppKeys.optionTwo, nativeAd);
            listController.setIsads(true);
            if (interval <= items.size()) {
                items.add(interval, listController);
                interval = interval + pInterval + 1;
            }
        }
        refreshLayout();
        updateListData();
        setProgressVisible(false);
    }

    /**
     * Places ads at the configured slot positions, after stripping old ad entries. Stripping
     * happens only when nativeAdsEnabled is set and items is non-empty. The last entry of
     * nativeAds is left for the bottom ad, which is appended only when bottomAdSlot is "true" and
     * no bottom ad was inserted yet.
     */
    public void insertAdsBySlot(String[] pAdSlots) {
        if (nativeAds.size() <= 0) {
            return;
        }


        if (items != null && items.size() > 0) {
            if (AppUtils.nativeAdsEnabled) {
                int size = items.size();
                for (int i = size - 1; i >= 0; i--) {
                    if (items.get(i) instanceof ListController && ((ListController) items.get(i)).isIsads()) {
                        items.remove(i);
                    }
                }
                bottomAdInserted = false;
            }
        }
        // Since loadNativeAds adds one more ad than there are slots, adCount equals the number of
        // slot entries, so pAdSlots[i] stays in range.
        int adCount = nativeAds.size() - 1;

        // each slot entry is "<position>-<adType>"
        for (int i = 0; i < adCount; i++) {
            int size = items.size();
            // An entry without "-" has no slotDetail[1] and throws ArrayIndexOutOfBoundsException;
            // a non-numeric position throws NumberFormatException.
            String[] slotDetail = pAdSlots[i].split("-", -1);
            ListController listController = null;
            int slotValue = Integer.parseInt(slotDetail[0]);
            String slotType = slotDetail[1];
            // Adding i counts the ads already placed. Example: slots 3 and 8 end up at indexes 3
            // and 9, so the second ad still follows 8 cards.
            int slot = slotValue + i;
            listController = new ListController(AppKeys.optionTwo, nativeAds.get(i));
            listController.setAdType(slotType);
            listController.setIsads(true);

            // A slot past the current end of the list is skipped rather than clamped.
            if (slot <= size) {
                items.add(slot, listController);
            }
        }
        if (bottomAdSlot.equalsIgnoreCase("true") &&
                bottomAdInserted == false) {
            appendBottomAd();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the title to the host each time the fragment resumes.
        titleHost.setTitle(title);
    }

    /**
     * Chooses what to fetch. With a passed Section it uses that section's code and contentId. With
     * header controls it uses the stored code, falling back to the header's code, and the view-all
     * path. On load-more with neither, it uses the stored values. Otherwise it returns without a
     * request. pLoadMore false reloads a whole page and replaces items; true appends the section
     * page starting at lastIndex.
     */
    public void loadPageContent(boolean pLoadMore) {
        String targetPath = "",
                sectionId = "";

        if (currentSection != null && currentSection instanceof Section
        ) {
            sectionId = ((Section) currentSection).getSectionInfo().getCode();
            targetPath = contentId;
        } else if (headerControls != null
        ) {
            sectionId = sectionCode != null ? sectionCode : headerControls.getSectionCode();
            targetPath = headerControls.getControls()
                    .getViewAllTargetPath();
        } else if (pLoadMore) {
            sectionId = sectionCode != null ? sectionCode : "";
            targetPath = contentId != null ? contentId : "";
        } else {
            if (headerControls != null) {
            } else {
                return;
            }
        }
        if (!pLoadMore) {
            // In this branch pLoadMore is false, so the failure callback always shows the error
            // screen.
            OttSDK.getInstance().getMediaManager().getPageContent(targetPath, new MediaCatalogCallback<ContentPage>() {
                @Override
                public void onSuccess(ContentPage contentPage) {
                    setProgressVisible(false);
                    if (getActivity() == null) {
                        return;
                    }
                    if (contentPage.getError() != null) {
                        // An error inside a successful response shows the not-found state instead
                        // of changing items.
                        showContentNotFound(true, contentPage.getError().getMessage(), contentPage.getError().getDetails().getDescription(), null);
                    } else {
                        // Only the first page data entry is read; it supplies the cursor, the
                        // cards and the section code.
                        lastIndex = contentPage.getPageData().get(0).getSection().getSectionData().getLastIndex();
                        // A null hasMoreData keeps the previous value.
                        if (contentPage.getPageData().get(0).getSection().getSectionData().getHasMoreData() != null)
                            hasMoreData = contentPage.getPageData().get(0).getSection().getSectionData().getHasMoreData();
                        if (items != null) {
                            // Replaces all entries, ad entries included; ads are not scheduled
                            // again on this path.
                            items.clear();
                        }
                        items.addAll(contentPage.getPageData().get(0).getSection().getSectionData().getCards());
                        sectionCode = contentPage.getPageData().get(0).getSection().getSectionInfo().getCode();
                        refreshLayout();
                        updateListData();
                    }

                }

                @Override
                public void onFailure(Error errorResponse) {
                    if (getActivity() == null) {
                        return;
                    }
                    setProgressVisible(false);
                    if (!pLoadMore) {
                        showError(errorResponse, true, errorResponse.getMessage(), "");
                    }
                    AppLogger.info(logTag, "on failure");
                }
            });
        } else {

            // In this branch pLoadMore is true, so a failed request only hides the progress
            // indicator and logs; the error screen is not shown.
            OttSDK.getInstance().getMediaManager().getPageSectionContent(targetPath, sectionId, lastIndex, pageSize,null,
                    null, new MediaCatalogCallback<List<Section.SectionData>>() {
                        @Override
                        public void onSuccess(List<Section.SectionData> sectionDataList) {
                            AppLogger.debug("testtt", "2");
                            if (getActivity() == null) {
                                return;
                            }
                            setProgressVisible(false);

                            // An empty or null response leaves items and the cursor unchanged.
                            if (sectionDataList != null && sectionDataList.size() >= 1) {
                                lastIndex = sectionDataList.get(0).getLastIndex();
                                hasMoreData = sectionDataList.get(0).getHasMoreData();
                                // New cards go after every existing entry; the scheduleNativeAds
                                // call below then strips the ads and places them again over the
                                // whole list.
                                items.addAll(sectionDataList.get(0).getCards());

                                if (items != null && items.size() >= 1) {
                                    refreshLayout();
                                    updateListData();

                                    if (adUrlResponse != null && AppUtils.nativeAdsEnabled) {
                                        scheduleNativeAds(adUrlResponse);
                                    }
                                } else {
                                    // Reached only when items is still empty after the append, so
                                    // the first page returned no cards.
                                    showEmptyState(true, getActivity().getResources().getString(R.string.nocontent), "");
                                }

                            }
                        }

                        @Override
                        public void onFailure(Error errorResponse) {
                            if (getActivity() == null) {
                                return;
                            }
                            setProgressVisible(false);
                            if (!pLoadMore) {
                                showError(errorResponse, true, errorResponse.getMessage(), "");
                            }
                            AppLogger.info(logTag, "on failure");
                        }
                    });
        }
    }

    /**
     * Clears the view pool and detaches the old adapter before attaching the new one, so views
     * built for the previous adapter are not reused.
     */
    public void setAdapterController(ListController adapterController) {
        recycledViewPool.clear();
        recyclerView.setAdapter(null);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapterController.getAdapter());
        }
    }

    /**
     * A true b shows the error layout and hides the list, and a false b does the reverse. Retry
     * reloads the full page. A 404 code replaces the given texts and sets the not-found image; for
     * other codes the image is left as it was.
     */
    public void showError(Error errorResponse, boolean b, final String errormsg, final String searchtext) {
        if (errorLayout4 != null) {
            errorLayout4.setVisibility(b == true ? View.VISIBLE : View.GONE);
        }
        errorTitleView.setText(errormsg);
        errorSubtitleView.setText(searchtext);
        recyclerView.setVisibility(b == true ? View.GONE : View.VISIBLE);
        errorRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgressVisible(true);
                loadPageContent(false);
            }
        });
        if (errorResponse != null) {
            if (errorResponse.getCode() == 404) {
                errorImageView.setImageResource(R.drawable.ic_page_not_found);
                errorTitleView.setText(getActivity().getResources().getString(R.string.pagenot_found));
                errorSubtitleView.setText(getActivity().getResources().getString(R.string.pagenot_available));

            }
        }

    }

    /**
     * Works like showError but takes no error code, so the image is never changed; retry likewise
     * reloads the full page.
     */
    public void showEmptyState(boolean b, final String errormsg, final String errorsubtitle) {
        if (errorLayout4 != null) {
            errorLayout4.setVisibility(b == true ? View.VISIBLE : View.GONE);
        }
        errorTitleView.setText(errormsg);
        errorSubtitleView.setText(errorsubtitle);
        recyclerView.setVisibility(b == true ? View.GONE : View.VISIBLE);
        errorRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgressVisible(true);
                loadPageContent(false);
            }
        });
    }





}
