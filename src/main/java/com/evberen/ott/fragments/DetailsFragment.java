/*
 * Shows the details page for one content item and drives everything the user can do from it.
 * onActivityCreated takes a ContentPage from the arguments, and bindContentPage walks its panes to
 * fill the description, action buttons and extra controls. It then lays the sections out either as
 * vertical rows pushed through rowController2 or as tab pages in suggestionsPager. Sections that
 * arrive without cards wait in pendingSections; processSectionData fetches them in batches when
 * the scroll view reaches its end, and addSectionRows merges the replies into rowModels2. Native
 * ads are loaded after binding and spliced into the same row list, while buttons lead to sign-in,
 * subscription, rent, payment and deeplink flows, and reloadPage rebinds the fragment with a
 * freshly fetched page.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.controllers.RowController;
import com.evberen.ott.enums.AdsType;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.ActionListener;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.views.VerticalRecyclerView;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Banner;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.DeeplinkInfo;
import com.evberen.ottsdk.model.PageButtons;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.PageInfo;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.ShareInfo;
import com.evberen.ottsdk.model.Tabs;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.ads.AdUrlResponse;
import com.evberen.ottsdk.model.ads.AdUrlType;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.Packages;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.OttLog;

import in.startv.hotstar.hotstarlauncher.VersionNotSupportedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventAttributes;

/**
 * The fragment is also the RecyclerItemListener for its rows: card clicks arrive in onItemRemoved
 * and onItemChanged, which route them through NavigationUtils.
 */
public class DetailsFragment extends RowFragment implements RecyclerItemListener {
    private String tag = getClass().getSimpleName();

    /**
     * Together with INTERVAL_MS this bounds order-status polling. pollRunnable checks at elapsed
     * 0, 10, 20, 30 and 40 seconds. The run that finds elapsedTime at 50 000 ms, past 45 000,
     * stops and marks polling finished.
     */
    private static final long MAX_WAIT_TIME_MS = 45 * 1000L;
    private static final long INTERVAL_MS = 10 * 1000L;
    /**
     * Filled by loadNativeAds with maxAdCount + 1 references to the single ad it loads.
     * insertAdSlots uses all but the last entry for in-list slots, and addNativeAdRow appends the
     * last one as the bottom row.
     */
    private List<NativeAd> nativeAds = new ArrayList<NativeAd>();
    private String pageType = "";
    /**
     * Holds the position's bottom flag as text. Only the value "true" (any case) makes
     * insertAdSlots and the scroll listener append the bottom ad row; bottomAdStyle is the style
     * given to that row.
     */
    String bottomAdPosition = "";
    String bottomAdStyle = "";
    /**
     * Set once addNativeAdRow has appended a bottom ad, so the scroll listener does not append a
     * second one when the end of the list is reached again.
     */
    boolean nativeAdAdded = false;
    /**
     * Set by loadAdPosition from the page type: true for List, false for Content. While it is
     * true, insertAds and insertAdSlots return without touching the rows.
     */
    boolean isListPage = false;
    /**
     * True from the moment requestSectionData sends a batch until addSectionRows or the failure
     * callback clears it. processSectionData sends no new codes while it is set, so scrolling
     * cannot overlap batches.
     */
    private boolean sectionLoading = false;
    private List<Banner> bannerList;
    /**
     * The row list handed to rowController2.setData. bindContentPage rebuilds it, addBannerRow
     * puts the banner at index 0, addSectionRows appends lazily loaded sections, and the ad
     * methods splice ad widgets in, so positions shift as rows arrive.
     */
    private List<MenuItemWidget> rowModels2 = new ArrayList<MenuItemWidget>();
    private View rootView;
    private RecyclerView.RecycledViewPool recycledViewPool2 = new RecyclerView.RecycledViewPool();
    public VerticalRecyclerView detailRecycler;
    /**
     * Sections whose first page came without cards but which report more data. They are fetched
     * later in list order, and sectionRowCursor marks how far fetching has got.
     */
    private List<Section> pendingSections = new ArrayList<Section>();
    /**
     * Batch size for processSectionData: at most four section codes are sent per request.
     */
    private int sectionPageSize = 4;
    /**
     * Index into pendingSections of the next section to request. It advances by one per loop pass,
     * even past the list's end, and bindContentPage resets it to 0. The test cursor <
     * pendingSections.size() decides everywhere whether more rows are still to come.
     */
    private int sectionRowCursor = 0;
    /**
     * Header type given to rows added by addSectionRows; rows built directly in bindContentPage
     * get an empty type instead.
     */
    private String sectionHeaderType = "details";
    private TextView descriptionView, castView, directorView, languageView;
    private TextView availableView;

    private RelativeLayout descLayout;
    private ViewPager suggestionsPager;
    private TabLayout mainTabLayout, partnerTabLayout;
    private SectionPagerAdapter sectionPagerAdapter;
    private CardPagerAdapter cardPagerAdapter;
    private String contentId = "";
    private String contentType = "";
    private String contentTypeArg = "";
    /**
     * Content type from the page attributes, such as movie, tvshowdetails, network or channel. It
     * drives layout and flow choices, whereas contentType comes from the arguments and only labels
     * analytics events.
     */
    private String contentKind = "";
    /**
     * Asset id from the arguments or the page attributes. For a value with a dash, such as
     * "x-123", the part after the first dash is used when launching through the SDK.
     */
    private String assetId;
    private String trailerAssetId;
    private boolean isSdk = false;
    private String contentTypeInfo = "";
    private String channelName = "";
    private String networkName = "";
    private String networkCode = "";
    private String networkIconUrl = "";
    /**
     * When true, SectionPagerAdapter reads its pages from tabSectionMap under the code of
     * tabs[selectedTab] instead of from sectionList. bindContentPage sets it to false in both
     * pager branches.
     */
    private boolean useTabSections = false;
    private HashMap<String, List<Section>> tabSectionMap = new HashMap<>();
    private List<Tabs> tabs = new ArrayList<Tabs>();
    PageButtons.Record pageRecord;
    /**
     * Cards from button-type sections on network pages. Each card becomes one tab page in
     * CardPagerAdapter, titled by the card's display title and opened by its target path.
     */
    private List<Card> networkCards = new ArrayList<>();
    private TabLayout menuTabLayout;
    private View extraDividerTop;
    private View extraDividerBottom;
    private LinearLayout watchlistLayout;
    private ImageView watchlistButton;
    private TextView watchlistTextView;
    private LinearLayout startOverLayout;
    private ImageView startOverButton;
    private LinearLayout shareLayout;
    private ImageView shareButton;
    /**
     * Absolute path of the content pane's background image, set in updateUi. It is passed to the
     * payment screen as the web URL entry in every package parameter map.
     */
    private String backgroundImagePath = "";
    private String currentUrl = "";
    private String pendingPackageUrl = "";
    /**
     * Position of the selected menu tab, -1 until onTabSelected runs. Tab-mode counts and titles
     * index tabs with it, so it must be set before useTabSections is true.
     */
    private int selectedTab = -1;
    private String unusedKind = "";
    private String unusedValue = "";
    private ShareInfo shareInfo;
    private LinearLayout rentalLayout;
    private TextView rentalInfoView;
    private TextView recordButton;
    /**
     * Watched fraction times 100, set from the watchedPosition attribute. The resume button's
     * progress bar shows it when it is non-zero.
     */
    private int watchedPercent;
    /**
     * Sections shown as pages when the page has tabs. It is created empty in onCreateView and
     * cleared on each bind, so bindContentPage must not run before onCreateView.
     */
    private List<Section> sectionList;
    private RelativeLayout extraButtonsLayout;
    private List<Content.Elements> buttonItems;
    private RecyclerView buttonRecycler;
    private NestedScrollView scrollContent;
    public ProgressBar progressBar2;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager horizontalLayoutManager;
    public LinearLayoutManager verticalLayoutManager;
    private RowController rowController2;
    ContentPage contentPage;
    String pageTitle;
    EventAttributes analyticsManager;
    private PlayerControlListener detailsListener;
    private AdUrlResponse adUrlResponse;
    /**
     * Reset to false at the start of each bind, then read from the page attributes only on movie
     * pages that have at least one section with cards. It is forwarded to the sign-in, sign-up and
     * payment screens.
     */
    public boolean isTransactional = false;
    String pageName = "";
    private String mediaContentType = "";
    String unusedName = "", unusedName2 = "";
    private LinearLayout errorLayout3;
    private AppCompatImageView sadAvatarView;
    /**
     * Slot strings from the last loadAdPosition call, each in the form row-style.
     */
    String[] adSlots;
    /**
     * The activity captured in onAttach and onCreate. Callbacks that may fire later use it for
     * navigation instead of getActivity().
     */
    FragmentActivity hostActivity;
    /**
     * Shared by every action button, so one accepted tap locks all of them for a second.
     */
    private boolean clickLocked = false;
    /**
     * True when any section in the batch just built by processSectionData carries a true
     * hasDynamicName parameter. It selects which SDK call requestSectionData makes.
     */
    boolean hasDynamicName = false;

    /**
     * Adapter for the action buttons of the content pane. Every item is expected to be a
     * Content.Elements; bindContentPage fills it with all button elements except start-over.
     */
    public class ButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List items;

        public ButtonAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only view type 0 is handled, which getItemViewType returns for Content.Elements
            // items; any other item type would get a null holder.
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 0:
                    viewHolder = new ButtonViewHolder(getActivity(), LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_button_item, parent, false),
                            itemActionListener, items);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ButtonViewHolder) {
                final ButtonViewHolder vh = (ButtonViewHolder) holder;
                Content.Elements card = (Content.Elements) items.get(position);
                vh.buttonText.setText(card.getData());

                // Styling is chosen from the button label, case-insensitively. Labels containing
                // watch or resume get the play icon, so a label such as Resume S1 E2 shows it.
                if (card.getData().toLowerCase().contains("watch") || card.getData().toLowerCase().contains("resume")) {
                    vh.playIcon.setVisibility(View.VISIBLE);
                } else
                    vh.playIcon.setVisibility(View.GONE);

                // A rent button is drawn with the off-focus background only when it shares the
                // grid with other buttons; a lone rent button keeps the highlighted background.
                if (items.size() > 1 && card.getData().toLowerCase().contains("rent")) {
                    vh.buttonLayout.setBackground(getResources().getDrawable(R.drawable.action_background_offfocus));
                    vh.buttonText.setBackground(getResources().getDrawable(R.drawable.action_background_offfocus));
                } else {
                    vh.buttonLayout.setBackground(getResources().getDrawable(R.drawable.action_background_black_onfocus));
                    vh.buttonText.setBackground(getResources().getDrawable(R.drawable.action_background_black_onfocus));
                }

                // The resume progress bar is only ever shown here, never hidden. With
                // watchedPercent at 0 it keeps whatever progress it already had.
                if (card.getData().toLowerCase().contains("resume")) {
                    vh.resumeProgress.setVisibility(View.VISIBLE);
                    if (watchedPercent != 0) vh.resumeProgress.setProgress(watchedPercent);
                }

                vh.buttonText.setTextColor(ContextCompat.getColor(context, R.color.button_text_color));

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within a second of the last accepted one are dropped: the flag is
                        // set here and a Handler clears it after 1000 ms.
                        if (clickLocked) {
                            return;
                        }

                        clickLocked = true;
                        // Ignore repeated taps for a second
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickLocked = false;
                            }
                        }, 1000);

                        fetchUserInfo();

                        Content.Elements card = (Content.Elements) items.get(position);
                        // Only elements of type button go through the routing below. Other types
                        // fall through to the resume, trailer and path handling at the end.
                        if (card.getElementType().equalsIgnoreCase("button")) {
                            // A deeplinking button opens its target through openDeeplink and
                            // returns without sending the controls event, even when the target is
                            // blank.
                            if (card.getProperties() != null &&
                                    card.getProperties().getIsDeeplinking() != null
                                    && card.getProperties().getIsDeeplinking().trim().length() > 0
                                    && card.getProperties().getIsDeeplinking().trim().equalsIgnoreCase("true")) {

                                if (card.getTarget() != null && card.getTarget().trim().length() > 0) {
                                    // For the latest-episode button the asset id comes from the
                                    // target: "show-987" splits into two parts and assetId becomes
                                    // "987" before openDeeplink runs. Targets without a dash leave
                                    // assetId unchanged.
                                    if (card.getElementSubtype().toLowerCase().contains("watch_latest_episode")) {
                                        if (card.getTarget() != null && card.getTarget().contains("-")) {
                                            String[] targetList = card.getTarget().split("-");
                                            if (targetList.length > 1) {
                                                assetId = targetList[1];

                                            }
                                        }
                                    }
                                    openDeeplink(card.getTarget());
                                }
                                return;
                            }

                            sendDetailsControlEvent(EventTracker.DETAILS_CONTROLS, ((Content.Elements) items.get(position)).getData(), ScreenType.DETAILS);

                            // Sign-in sets the reload flag, so onResume fetches the page again
                            // after the load screen returns and the buttons are rebuilt for the
                            // signed-in user.
                            if (((Content.Elements) items.get(position)).getElementSubtype().equalsIgnoreCase("signin")) {
                                analyticsManager.setSigninTrigger("details");
                                AppConfig2.reloadDetailsOnResume = true;
                                ((MainActivity) context).launchLoadScreen(false, -1);

                                return;
                            } else if (((Content.Elements) items.get(position)).getElementSubtype().equalsIgnoreCase("signup")) {

                                return;
                            } else if (card.getElementSubtype().equalsIgnoreCase("subscribe")) {
                                ((MainActivity) context).browserOpened = true;
                                ((MainActivity) context).openPlanSelection(null);

                                return;
                            } else if (card.getElementSubtype().equalsIgnoreCase("rent")) {
                                startRentFlow(card.getElementSubtype());

                                return;
                            }
                        }
                        // The remaining cases open the element's target path. The button type set
                        // first records on MainActivity whether a resume or a trailer label was
                        // tapped.
                        if (card.getData().toLowerCase().contains("resume"))
                            ((MainActivity) getActivity()).setButtonType(ButtonType.RESUME);
                        if (card.getData().toLowerCase().contains("trailer"))
                            ((MainActivity) getActivity()).setButtonType(ButtonType.TRAILER);

                        NavigationUtils.openPageFromPath((FragmentActivity) context, ((Content.Elements) items.get(position)).getTarget());
                    }
                };
                vh.buttonLayout.setOnClickListener(onClickListener);

                vh.buttonText.setOnClickListener(onClickListener);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position) instanceof Content.Elements) {
                return 0;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private MainActivity.OnItemActionListener itemActionListener;

    }

    /**
     * Holds the views of one action button; of the constructor arguments, only the context is
     * kept.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout buttonLayout;
        public TextView buttonText;
        public ProgressBar resumeProgress;
        private ImageView playIcon;
        public Context context;

        public ButtonViewHolder(Context context, View itemView, MainActivity.OnItemActionListener itemActionListener,
                                List items) {
            super(itemView);
            buttonLayout = (LinearLayout) itemView.findViewById(R.id.detail_button_layout);
            buttonText = (TextView) itemView.findViewById(R.id.detail_button);
            resumeProgress = (ProgressBar) itemView.findViewById(R.id.details_resume_btn_progress);
            this.playIcon = (ImageView) itemView.findViewById(R.id.iv_play);

            this.context = context;

        }
    }

    /**
     * Pager for network pages: one section fragment per card in networkCards, each built from the
     * card's title and target path.
     */
    public class CardPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * After the default handling, the destroyed page fragment is removed in its own
         * transaction. That transaction is committed with state loss allowed, so it does not fail
         * once the activity has saved state. The tab strip is then set back to scrollable mode.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            mainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            FragmentManager manager = ((Fragment) object).getFragmentManager();
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove((Fragment) object);
                trans.commitAllowingStateLoss();
            }
        }

        /**
         * Returns zero when networkCards is null, so the pager shows nothing rather than failing.
         */
        @Override
        public int getCount() {
            if (networkCards == null) {
                return 0;
            }
            return networkCards.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            String title = networkCards.get(position).getDisplay().getTitle();

            fragment = NavigationUtils.createSectionFragment(title, networkCards.get(position).getTarget().getPath(), networkCards.get(position).getTarget().getPath(), position);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return networkCards.get(position).getDisplay().getTitle();
        }

        /**
         * Returning POSITION_NONE makes the pager treat every page as gone on
         * notifyDataSetChanged, so all pages are rebuilt from the current data each time.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Pager for tabbed detail pages: one LinearListFragment per section. Sections come from
     * sectionList, or from tabSectionMap for the selected tab when useTabSections is set.
     */
    public class SectionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            mainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            FragmentManager manager = ((Fragment) object).getFragmentManager();
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove((Fragment) object);
                trans.commitAllowingStateLoss();
            }
        }

        /**
         * In tab mode the count is the size of the selected tab's list. selectedTab must point at
         * a tab whose code is a key in tabSectionMap.
         */
        @Override
        public int getCount() {
            if (useTabSections) {
                return tabSectionMap.get(tabs.get(selectedTab).getCode()).size();
            } else {
                return sectionList.size();
            }
        }

        /**
         * Each page gets the whole Section as a parcelable plus the page path, the title, the page
         * type and an analytics label built from the details prefix and the tab title.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            OttLog.error("position", "++++++++++" + position);
            Bundle args = new Bundle();
            fragment = new LinearListFragment();
            Section sect;
            if (useTabSections) {
                sect = tabSectionMap.get(tabs.get(selectedTab).getCode()).get(position);
            } else {
                sect = sectionList.get(position);
            }
            args.putParcelable(AppKeys.SECTION, sect);
            args.putString(AppKeys.PATH, contentPage.getPageInfo().getPath());
            if (pageTitle != null) {
                args.putString(AppKeys.screenTitleKey, pageTitle);
            }
            args.putString(AppKeys.PAGE_TYPE, PageType.Details.getValue());
            args.putString(AppKeys.ANALYTICS_LABEL, AnalyticsManager.DETAILS + AnalyticsManager.SEPARATOR + getTabTitle(position));
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Fetches the next batch of pending sections for contentId; sectionCodes is the comma-joined
     * list from processSectionData. Nothing happens unless appendSection is true. Bottom padding
     * is added to the row list first, and sectionLoading blocks further batches until a reply
     * arrives.
     */
    private void requestSectionData(final String sectionCodes, final boolean appendSection) {
        if (appendSection) {
            if (detailRecycler != null)
                detailRecycler.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_default_220));
            sectionLoading = true;
            // Two SDK variants. The plain one returns only section data, so addSectionRows reuses
            // the names stored in pendingSections. The dynamic-name one returns whole PageData,
            // from which info and data lists are built side by side.
            if (!hasDynamicName) {
                AppLogger.debug("DetailsFrag>>", "requestSectionData_hasDynamicNameOLD>>" + hasDynamicName);
                OttSDK.getInstance().getMediaManager().getPageSectionContent(contentId, sectionCodes, -1, 10, null, null, new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {
                    @Override
                    public void onSuccess(List<Section.SectionData> sectionDataList) {
                        addSectionRows(null, sectionDataList);
                    }

                    // On failure the loading flag is cleared and the rows are set again with
                    // false, so the list is shown with what it already has.
                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        sectionLoading = false;
                        setProgressVisible(false);

                        if (rowController2 != null) {
                            if (rowModels2 != null) {
                                rowController2.setData(rowModels2, false);
                            }
                        }
                        AppLogger.log(tag, "on failure");
                    }
                });
            } else {
                AppLogger.debug("DetailsFrag>>", "requestSectionData_hasDynamicNameNEW>>" + hasDynamicName);
                OttSDK.getInstance().getMediaManager().getPageSectionContent(contentId, sectionCodes, -1, 10, null, null, true, new MediaCatalogManager.MediaCatalogCallback<List<PageData>>() {
                    @Override
                    public void onSuccess(List<PageData> pageList) {

                        // The two lists are filled in the same order, so index k in each refers to
                        // the same section; addSectionRows relies on this pairing.
                        if (pageList != null && pageList.size() >= 1) {
                            List<Section.SectionInfo> sectionInfoList = new ArrayList<>();
                            List<Section.SectionData> sectionDataList = new ArrayList<>();
                            for (int i = 0; i < pageList.size(); i++) {
                                sectionDataList.add(pageList.get(i).getSection().getSectionData());
                                sectionInfoList.add(pageList.get(i).getSection().getSectionInfo());
                            }
                            addSectionRows(sectionInfoList, sectionDataList);
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        sectionLoading = false;
                        setProgressVisible(false);

                        if (rowController2 != null) {
                            if (rowModels2 != null) {
                                rowController2.setData(rowModels2, false);
                            }
                        }
                        AppLogger.log(tag, "on failure");
                    }
                });
            }
        }
    }

    /**
     * Puts one banner row at the top of rowModels2 when the page has banners and the fragment is
     * attached. It then pushes the rows with the flag true only while pending sections remain past
     * the cursor.
     */
    private void addBannerRow() {
        if (bannerList != null && bannerList.size() > 0 && isAdded()) {
            AppLogger.log(tag, "Banner List :" + rowModels2.toString());
            HeaderItemWithControls header = new HeaderItemWithControls(-1L, "banner", AppKeys.BANNER_SOURCE,
                    PosterType.BANNER.getValue(), null, "", "", "");
            MenuItemWidget menuItemWidget = new MenuItemWidget(header, bannerList);
            if (rowModels2 != null) {
                rowModels2.add(0, menuItemWidget);
                if (pendingSections != null && pendingSections.size() > 0 && sectionRowCursor < pendingSections.size()) {
                    rowController2.setData(rowModels2, true);
                } else {
                    rowController2.setData(rowModels2, false);
                }
            }
        }
    }

    /**
     * Builds the whole page from contentPage. It resets state left by any earlier bind and reads
     * the page buttons and attributes. It then walks the panes to fill the content area and to
     * split sections into ready rows, tab pages, network cards or pending sections. Last it adds
     * banners and ads and picks one of three layouts: vertical rows, section tabs or network card
     * tabs.
     */
    private void bindContentPage() {

        // Everything built by a previous bind is cleared first, because reloadPage binds into the
        // same fragment.
        buttonItems = new ArrayList<>();
        if (sectionList != null) {
            sectionList.clear();
        }
        networkCards.clear();
        pendingSections.clear();
        sectionRowCursor = 0;
        // setRecordState gets the opposite of isRecorded, so a recorded item shows the stop label
        // and an unrecorded one the record label. Without an isRecorded value the badge is left as
        // it was.
        PageButtons pageButtons = contentPage.getPageButtons();
        pageRecord = pageButtons != null ? pageButtons.getRecord() : null;
        if (pageRecord != null) {
            if (pageRecord.getIsRecorded() != null) {
                if (pageRecord.getIsRecorded()) {
                    setRecordState(false);
                } else {
                    setRecordState(true);
                }
            }
        }

        if (contentPage != null) {
            // The favourite and share controls are only ever made visible here. Each time one
            // appears, the dividers between the visible extra buttons are recomputed.
            if (contentPage.getPageButtons() != null && contentPage.getPageButtons().getShowFavouriteButton()) {
                watchlistLayout.setVisibility(View.VISIBLE);
                updateFavouriteUi();
                updateExtraButtonDividers();
            }
            if (contentPage.getShareInfo() != null && contentPage.getShareInfo().getIsSharingAllowed()) {
                shareInfo = contentPage.getShareInfo();
                shareLayout.setVisibility(View.VISIBLE);
                updateExtraButtonDividers();
            }

            // The watched position is a fraction: "0.25" becomes 25 after multiplying by 100 and
            // truncating to an int.
            if (contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null && contentPage.getPageInfo().getAttributes().getWatchedPosition() != null && !contentPage.getPageInfo().getAttributes().getWatchedPosition().trim().isEmpty()) {
                watchedPercent = (int) (Float.valueOf(contentPage.getPageInfo().getAttributes().getWatchedPosition()) * 100);
            }

            PageInfo pageInfo = contentPage.getPageInfo();

            if (pageInfo != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getContentType() != null) {
                contentKind = pageInfo.getAttributes().getContentType();
            }
            if (pageInfo != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getMediaContentType() != null) {
                mediaContentType = pageInfo.getAttributes().getMediaContentType();
            }
        }
        // Ad URLs are taken from the page only on network pages; other pages leave adUrlResponse
        // as it was.
        if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
            adUrlResponse = contentPage.getAdUrlResponse();
        }

        // Kept for loadAdPosition, which maps it to Content or List to decide whether ads go into
        // the rows.
        pageType = contentPage.getPageInfo().getPageType();
        isTransactional = false;

        bannerList = contentPage.getBanners();

        if (rowModels2 != null) {
            rowModels2.clear();
        }
        // Attribute values only overwrite the argument values when present. The exception is
        // isSdk, which is set to true or false whenever the attributes object exists.
        if (contentPage != null && contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null) {
            if (contentPage.getPageInfo().getAttributes().getNetworkCode() != null) {
                networkCode = contentPage.getPageInfo().getAttributes().getNetworkCode();
            }
            if (contentPage.getPageInfo().getAttributes().getNetworkName() != null) {
                networkName = contentPage.getPageInfo().getAttributes().getNetworkName();
            }
            if (contentPage.getPageInfo().getAttributes().getNetworkIcon() != null) {
                networkIconUrl = contentPage.getPageInfo().getAttributes().getNetworkIcon();
            }
            if (contentPage.getPageInfo().getAttributes().getAssetId() != null) {
                assetId = contentPage.getPageInfo().getAttributes().getAssetId();
            }
            if (contentPage.getPageInfo().getAttributes().getAssetId() != null) {
                trailerAssetId = contentPage.getPageInfo().getAttributes().getTrailerAssetId();
            }
            if (contentPage.getPageInfo().getAttributes().getIsSdk() != null && contentPage.getPageInfo().getAttributes().getIsSdk().equalsIgnoreCase("true")) {
                isSdk = true;
            } else {
                isSdk = false;
            }
        }
        OttLog.error(tag, "Hotstar testing:  isSdk:   " + isSdk + "   assetId:   " + assetId);

        // A pane is either of type content, which holds the title, text and buttons, or of type
        // section, which holds a row of cards or a note that more cards can be fetched.
        for (int i = 0; i < contentPage.getPageData().size(); i++) {
            if (contentPage.getPageData().get(i).getPaneType().equalsIgnoreCase("content")) {

                Content content = contentPage.getPageData().get(i).getContent();
                pageTitle = content.getTitle();
                for (int k = 0; k < content.getDataRows().size(); k++) {
                    if (content.getDataRows().get(k).getRowDataType().equalsIgnoreCase("content")) {

                        for (int l = 0; l < content.getDataRows().get(k).getElements().size(); l++) {
                            Content.Elements elements = contentPage.getPageData().get(i).getContent().getDataRows().get(k).getElements().get(l);

                            // A non-empty language line shows the available-in text, prefixed with
                            // the localised label.
                            if (elements.getElementSubtype().equalsIgnoreCase("languageDisplayText") && !elements.getData().isEmpty()) {
                                languageView.setVisibility(View.VISIBLE);
                                availableView.setVisibility(View.VISIBLE);
                                languageView.setText(getContext().getResources().getString(R.string.available_in) + " : " + elements.getData());
                            }
                            // The description is collapsed to four lines with an expand label.
                            // Rental info and images are only looked at when the element is not a
                            // non-empty description.
                            if (elements.getElementType().equalsIgnoreCase("description") && !elements.getData().isEmpty()) {
                                descLayout.setVisibility(View.VISIBLE);
                                descriptionView.setText(elements.getData());
                                AppUtils.setExpandableText(rootView.getContext(), descriptionView, 4, getActivity().getResources().getString(R.string.txt_expand), true);
                            } else if (elements.getElementSubtype() != null && elements.getElementSubtype().equalsIgnoreCase("rentalinfo") && !elements.getData().isEmpty()) {
                                rentalLayout.setVisibility(View.VISIBLE);
                                rentalInfoView.setText(elements.getData());
                            } else if (elements.getElementType().equalsIgnoreCase("image") && !elements.getData().isEmpty()) {
                                if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
                                    ((MainActivity) getActivity()).loadBackgroundImage(elements.getData());
                                }
                            }

                        }
                    }
                    if (content.getDataRows().get(k).getRowDataType().equalsIgnoreCase("button")) {
                        for (int l = 0; l < content.getDataRows().get(k).getElements().size(); l++) {
                            Content.Elements elements = contentPage.getPageData().get(i).getContent().getDataRows().get(k).getElements().get(l);

                            // The start-over button lives in the extra buttons bar and keeps its
                            // target path in the view tag; every other button goes into the action
                            // grid.
                            if (elements.getElementType().equalsIgnoreCase("button")) {
                                if (elements.getElementSubtype().equalsIgnoreCase("startover")) {
                                    startOverLayout.setVisibility(View.VISIBLE);
                                    startOverButton.setTag(elements.getTarget());
                                    updateExtraButtonDividers();
                                } else {
                                    buttonItems.add(elements);
                                }
                            }

                        }
                    }
                }

                // One column for a single button, two columns otherwise, so three buttons lay out
                // as a row of two and a row of one.
                gridLayoutManager = new GridLayoutManager(rootView.getContext(), buttonItems.size() < 2 ? 1 : 2);
                buttonRecycler.setLayoutManager(gridLayoutManager);
                buttonRecycler.setAdapter(new ButtonAdapter(hostActivity, buttonItems));
            } else if (contentPage.getPageData().get(i).getPaneType().equalsIgnoreCase("section")) {
                Section.SectionInfo sectionInfo = contentPage.getPageData().get(i).getSection().getSectionInfo();
                if (contentPage.getPageData().get(i).getSection().getSectionData().getCards().size() > 0) {

                    // On network pages, button-type sections supply the tab cards instead of a
                    // row.
                    if (contentKind.equalsIgnoreCase("network") && sectionInfo.getDataType().equalsIgnoreCase("button")) {
                        networkCards.addAll(contentPage.getPageData().get(i).getSection().getSectionData().getCards());
                    } else if (contentKind.equalsIgnoreCase("network") && sectionInfo.getDataType().equalsIgnoreCase("button")) {
                        networkCards.addAll(contentPage.getPageData().get(i).getSection().getSectionData().getCards());
                    } else {

                        // Recommendation rows take their title from the app configuration
                        if (sectionInfo.getCode().equalsIgnoreCase("Recommendations")) {
                            // The Recommendations row is renamed from configuration text. The
                            // language-specific config is used when the feature flag is on and
                            // configs are loaded; otherwise the SDK's stored configuration is
                            // used. Movies get the movie details text, tvshowdetails pages get the
                            // tv-show details text when the player text is set, and every other
                            // case gets the channel text.
                            Configs configuration = OTTApplication.getConfigForLanguage();
                            if (FeatureFlags.recommendationsEnabled && OTTApplication.multilingualConfigList != null && configuration != null) {
                                if (contentKind != null && contentKind.equalsIgnoreCase("movie") && configuration.getMovieDetailsRecommendationText() != null) {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(configuration.getMovieDetailsRecommendationText());
                                } else if (contentKind != null && contentKind.equalsIgnoreCase("tvshowdetails") && configuration.getTvshowPlayerRecommendationText() != null) {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(configuration.getTvshowDetailsRecommendationText());
                                } else {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(configuration.getChannelRecommendationText());
                                }

                            } else if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null && OttSDK.getInstance().getPreferenceManager().getConfigurationData() != null && OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs() != null) {

                                if (contentKind != null && contentKind.equalsIgnoreCase("movie") && OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getMovieDetailsRecommendationText() != null) {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getMovieDetailsRecommendationText());
                                } else if (contentKind != null && contentKind.equalsIgnoreCase("tvshowdetails") && OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getTvshowPlayerRecommendationText() != null) {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getTvshowDetailsRecommendationText());
                                } else {
                                    contentPage.getPageData().get(i).getSection().getSectionInfo().setName(OttSDK.getInstance().getPreferenceManager().getConfigurationData().getConfigs().getChannelRecommendationText());
                                }

                            }

                        }

                        String multiRows = "";
                        String trackingId = "";
                        // The recommendation tracking id travels in the row header alongside the
                        // cards; it is empty when the section data has none.
                        if (contentPage.getPageData().get(i).getSection().getSectionData() != null && contentPage.getPageData().get(i).getSection().getSectionData().getMyRecoTrackingId() != null)
                            trackingId = contentPage.getPageData().get(i).getSection().getSectionData().getMyRecoTrackingId();

                        // Cast rows of tv show pages (the five actor codes listed) are not added
                        // to sectionList, so they never become tab pages. Every other section is
                        // added for the tabbed layout.
                        if (contentKind != null && !(contentKind.equalsIgnoreCase("tvshowdetails") && (sectionInfo.getCode().equalsIgnoreCase("Cast & Crew") || sectionInfo.getCode().equalsIgnoreCase("grouplist_content_actors")
                                || sectionInfo.getCode().equalsIgnoreCase("playlist_content_actors") || sectionInfo.getCode().equalsIgnoreCase("content_actors") || sectionInfo.getCode().equalsIgnoreCase("movie_actors")))) {
                            sectionList.add(contentPage.getPageData().get(i).getSection());
                        }

                        // The header keeps the pane index i, and the multi-row parameter when the
                        // section provides one, else an empty string.
                        HeaderItemWithControls header = new HeaderItemWithControls(i, sectionInfo.getName(), "", sectionInfo.getDataType(),
                                contentPage.getPageData().get(i).getSection().getSectionControls(), sectionInfo.getIconUrl(), trackingId, sectionInfo.getParams() != null && sectionInfo.getParams().getMultiSectionRows() != null ? sectionInfo.getParams().getMultiSectionRows() : multiRows);
                        MenuItemWidget menuItemWidget = new MenuItemWidget(contentPage.getPageData().get(i).getPaneType(), header, contentPage.getPageData().get(i).getSection().getSectionData().getCards());

                        if (isTransactional == false) {
                            if (contentKind != null && contentKind.equalsIgnoreCase("movie")) {
                                if (contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null) {
                                    if (contentPage.getPageInfo().getAttributes().getIsTransactional() != null) {
                                        if (contentPage.getPageInfo().getAttributes().getIsTransactional().equalsIgnoreCase("true")) {
                                            isTransactional = true;
                                        } else {
                                            isTransactional = false;
                                        }
                                    }
                                }
                            }
                        }
                        // Rows go into the vertical list when the page has no tabs. With tabs,
                        // only tv show cast rows are added here, and the other sections appear
                        // only as tab pages.
                        if (contentPage == null || contentPage.getTabsInfo() == null || !contentPage.getTabsInfo().getShowTabs() ||
                                (contentKind.equalsIgnoreCase("tvshowdetails") && (sectionInfo.getCode().equalsIgnoreCase("Cast & Crew") || sectionInfo.getCode().equalsIgnoreCase("grouplist_content_actors")
                                        || sectionInfo.getCode().equalsIgnoreCase("playlist_content_actors") || sectionInfo.getCode().equalsIgnoreCase("content_actors") || sectionInfo.getCode().equalsIgnoreCase("movie_actors")))) {
                            rowModels2.add(menuItemWidget);
                        }

                    }
                } else {
                    // Empty sections without more data are dropped entirely.
                    if (contentPage.getPageData().get(i).getSection().getSectionData().getHasMoreData()) {
                        pendingSections.add(contentPage.getPageData().get(i).getSection());

                        if (contentKind != null && !(contentKind.equalsIgnoreCase("tvshowdetails") && (sectionInfo.getCode().equalsIgnoreCase("Cast & Crew") || sectionInfo.getCode().equalsIgnoreCase("grouplist_content_actors")
                                || sectionInfo.getCode().equalsIgnoreCase("playlist_content_actors") || sectionInfo.getCode().equalsIgnoreCase("content_actors") || sectionInfo.getCode().equalsIgnoreCase("movie_actors")))) {
                            sectionList.add(contentPage.getPageData().get(i).getSection());
                        }

                    }
                }
            }
        }

        // Banner and ads are applied after the loop, so the banner at index 0 and the ad positions
        // are computed against the finished row list.
        addBannerRow();
        if (adUrlResponse != null) {
            handleAdUrls();
        }

        if (mediaContentType != null) {
            EventAttributes.getInstance().setMediaContentType(mediaContentType);
        }
        // Tv show pages push their rows and switch to the vertical list here even when the page
        // also has tabs; the tab check below may then show the pager as well.
        if (contentKind != null && contentKind.equalsIgnoreCase("tvshowdetails")) {
            if (rowModels2.size() > 0) {
                if (pendingSections != null && pendingSections.size() > 0 && sectionRowCursor < pendingSections.size()) {
                    rowController2.setData(rowModels2, true);
                } else {
                    rowController2.setData(rowModels2, false);
                }
                // When the adapter holds exactly one model more than rowModels2 and nothing is
                // pending, the rows are set again with false.
                if (rowModels2 != null && rowModels2.size() + 1 == rowController2.getAdapter().getCopyOfModels().size()) {

                    if (pendingSections.size() < 1)
                        rowController2.setData(rowModels2, false);

                }

                if (detailRecycler != null) {

                    detailRecycler.setVisibility(View.VISIBLE);
                    suggestionsPager.setVisibility(View.GONE);
                    mainTabLayout.setVisibility(View.GONE);
                    errorLayout3.setVisibility(View.GONE);
                    sadAvatarView.setVisibility(View.GONE);

                    detailRecycler.setAdapter(rowController2.getAdapter());
                }

            }
        }

        // With tabs, the pager shows sectionList; an empty list shows the error layout and the sad
        // avatar instead.
        if (contentPage != null && contentPage.getTabsInfo() != null && contentPage.getTabsInfo().getShowTabs()) {

            if (sectionList != null && sectionList.size() > 0) {
                suggestionsPager.setVisibility(View.VISIBLE);
                mainTabLayout.setVisibility(View.VISIBLE);
                errorLayout3.setVisibility(View.GONE);
                sadAvatarView.setVisibility(View.GONE);
                OttLog.error(tag, "viewpager set adapter ");
                useTabSections = false;
                menuTabLayout.setVisibility(View.GONE);
                sectionPagerAdapter = new SectionPagerAdapter(getChildFragmentManager());

                suggestionsPager.setAdapter(sectionPagerAdapter);
            } else {
                suggestionsPager.setVisibility(View.GONE);
                mainTabLayout.setVisibility(View.GONE);
                errorLayout3.setVisibility(View.VISIBLE);
                sadAvatarView.setVisibility(View.VISIBLE);
            }

        } else {
            // Network pages with cards show the card pager when rows also exist, and the error
            // layout otherwise. Either way the method returns before the row layout below.
            if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
                if (networkCards != null && networkCards.size() > 0) {
                    if (rowModels2 != null && rowModels2.size() > 0) {
                        suggestionsPager.setVisibility(View.VISIBLE);
                        mainTabLayout.setVisibility(View.VISIBLE);
                        errorLayout3.setVisibility(View.GONE);
                        sadAvatarView.setVisibility(View.GONE);
                        OttLog.error(tag, "viewpager set adapter ");
                        useTabSections = false;
                        menuTabLayout.setVisibility(View.GONE);
                        cardPagerAdapter = new CardPagerAdapter(getChildFragmentManager());
                        suggestionsPager.setAdapter(cardPagerAdapter);
                    } else {
                        suggestionsPager.setVisibility(View.GONE);
                        mainTabLayout.setVisibility(View.GONE);
                        errorLayout3.setVisibility(View.VISIBLE);
                        sadAvatarView.setVisibility(View.VISIBLE);
                    }

                    return;
                }
            }

            // Default layout: the vertical row list, shown only when at least one row was built.
            if (rowModels2.size() > 0) {
                if (pendingSections != null && pendingSections.size() > 0 && sectionRowCursor < pendingSections.size()) {
                    rowController2.setData(rowModels2, true);
                } else {
                    rowController2.setData(rowModels2, false);
                }
                if (rowModels2 != null && rowModels2.size() + 1 == rowController2.getAdapter().getCopyOfModels().size()) {

                    if (pendingSections.size() < 1)
                        rowController2.setData(rowModels2, false);

                }

                if (detailRecycler != null) {

                    detailRecycler.setVisibility(View.VISIBLE);
                    suggestionsPager.setVisibility(View.GONE);
                    mainTabLayout.setVisibility(View.GONE);
                    errorLayout3.setVisibility(View.GONE);
                    sadAvatarView.setVisibility(View.GONE);
                    detailRecycler.setAdapter(rowController2.getAdapter());
                }

            }
        }
    }

    /**
     * First bind after the arguments are read; the progress bar shown by onActivityCreated is
     * hidden once binding ends.
     */
    private void loadPageData() {
        bindContentPage();
        setProgressVisible(false);
    }

    /**
     * Dividers appear between visible extra buttons. All three visible shows both dividers,
     * start-over with one other shows the bottom one, and favourite with share but no start-over
     * shows the top one. Dividers are never hidden here, so an earlier state stays.
     */
    private void updateExtraButtonDividers() {
        if ((startOverLayout.getVisibility() == View.VISIBLE) && (watchlistLayout.getVisibility() == View.VISIBLE)
                && (shareLayout.getVisibility() == View.VISIBLE)) {
            extraDividerBottom.setVisibility(View.VISIBLE);
            extraDividerTop.setVisibility(View.VISIBLE);
        } else if ((startOverLayout.getVisibility() == View.VISIBLE)
                && ((watchlistLayout.getVisibility() == View.VISIBLE) || (shareLayout.getVisibility() == View.VISIBLE))) {
            extraDividerBottom.setVisibility(View.VISIBLE);
        } else if ((watchlistLayout.getVisibility() == View.VISIBLE)
                && (shareLayout.getVisibility() == View.VISIBLE)) {
            extraDividerTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a section batch is merged, shows the row list and hides the error layout and the
     * progress bar.
     */
    private void refreshRows() {
        setContentVisible(true);
        setProgressVisible(false);
    }

    /**
     * Shows the sign-in or sign-up prompt only when no user is logged in and the activity has no
     * prompt open. action selects what follows the choice: "AddToWatchList" opens the chosen
     * screen with flags, and "rent" also forwards params so the rental can continue after sign-in.
     */
    private void showSignInDialog(final String action, final HashMap params) {
        fetchUserInfo();
        if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null)
            if (getActivity() != null && !getActivity().isFinishing() && !((MainActivity) getActivity()).signInPopupShowing) {
                HashMap map = new HashMap();
                map.put("msg1", getResources().getString(R.string.player_signin_popup_title));
                map.put("msg2", getResources().getString(R.string.player_signin_popup_subtitle));
                NavigationUtils.showDialogByType(getActivity(), DialogType.SIGNIN_SIGNUP_INFO_DIALOG, map, new ResultListener() {
                    @Override
                    public void onResultMap(boolean flag, int result, HashMap resultMap) {

                        ((MainActivity) hostActivity).signInPopupShowing = false;

                        if (hostActivity == null) {
                            return;
                        }

                        // Result 0 closes the prompt without navigation; 1 means sign in and 2
                        // means sign up.
                        if (result == 0) {
                            return;
                        }
                        if (action.equals("AddToWatchList")) {
                            if (result == 1) {
                                analyticsManager.setSigninTrigger("details");
                                NavigationUtils.openScreenWithFlags(hostActivity, ScreenType.SIGNIN, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional);

                            } else if (result == 2) {
                                NavigationUtils.openScreenWithFlags(hostActivity, ScreenType.SIGNUP2, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional);

                            }
                        }
                        if (action.equals("rent")) {
                            if (result == 1) {
                                analyticsManager.setSigninTrigger("details");
                                NavigationUtils.openScreenWithMap(hostActivity, ScreenType.SIGNIN, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional, params);

                            } else if (result == 2) {
                                NavigationUtils.openScreenWithMap(hostActivity, ScreenType.SIGNUP2, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional, params);

                            }
                        }

                    }

                    @Override
                    public void onResultCode(boolean flag, int result, int code) {
                        ((MainActivity) getActivity()).signInPopupShowing = false;
                    }
                });

            }
    }

    public ContentPage getContentPage() {
        return this.contentPage;
    }

    /**
     * Tracks a network-page click. A card adds its title as an attribute. A header means view all,
     * so the target becomes the view-all prefix plus the section name. With neither, pageName is
     * used as the target.
     */
    private void sendNetworkEvent(Object item, String pageName) {
        HashMap<String, String> attributes = new HashMap<>();
        String target = "";
        if (item != null && item instanceof Card) {
            try {
                attributes.put(AnalyticsManager.PARAM_CONTENT_TITLE, ((Card) item).getDisplay().getTitle());
            } catch (NullPointerException ignored) {
            }
        } else if (item != null && item instanceof HeaderItemWithControls) {
            target = EventTracker.VIEW_ALL + ((HeaderItemWithControls) item).getSectionName();
        }

        EventTracker.getInstance().trackEvent(ScreenType.NETWORK, null, item, null, target.trim().length() > 0 ? target : pageName, pageName, attributes);
    }

    /**
     * Sends the details-screen event. The episode name attribute is added only when linkName has
     * at least two characters after trimming.
     */
    private void sendEpisodeEvent(String section, ScreenType screenType, String linkName) {
        try {
            HashMap<String, String> attributes = new HashMap<>();
            if (linkName != null && linkName.trim().length() > 1) {
                attributes.put(EventTracker.ATTRIBUTE_EPISODE_NAME, linkName);
            }
            AppLogger.log(tag, "#ATTRIBUTE_EPISODE_NAME : " + linkName);
            EventTracker.getInstance().trackEvent(screenType, null, null, null, section, contentType, attributes);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Reports which action button was tapped, by its label, under the given section and with the
     * content type from the arguments.
     */
    private void sendDetailsControlEvent(String section, String linkName, ScreenType screenType) {
        try {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put(EventTracker.ATTRIBUTE_DETAILS_CONTROLS, linkName);
            AppLogger.log(tag, "#ATTRIBUTE_DETAILS_CONTROLS : " + linkName);
            EventTracker.getInstance().trackEvent(screenType, null, null, null, section, contentType, attributes);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Flips the favourite state on the server for the page path, choosing remove or add from the
     * current isFavourite flag. The local flag, the heart icon and the analytics values change
     * only after the call succeeds, so a failed call leaves the UI as it was.
     */
    private void toggleFavourite() {
        if (contentPage != null && contentPage instanceof ContentPage) {
            if (contentPage != null && contentPage.getPageButtons() != null) {

                if (contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null && contentPage.getPageInfo().getAttributes().getNetworkName() != null) {
                    EventAttributes.getInstance().setNetworkName(contentPage.getPageInfo().getAttributes().getNetworkName());
                }

                if (contentPage.getPageButtons().getIsFavourite()) {

                    OttSDK.getInstance().getUserManager().removeUserFavourite(contentPage.getPageInfo().getPath(), new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (getActivity() == null) {
                                return;
                            }
                            contentPage.getPageButtons().setIsFavourite(false);
                            DetailsFragment.this.analyticsManager.setFavouriteTitle(pageName);
                            DetailsFragment.this.analyticsManager.setFavouriteAction("Removed from Favourites");
                            updateFavouriteUi();
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_removed_success), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    OttSDK.getInstance().getUserManager().addUserFavourite(contentPage.getPageInfo().getPath(), new UserManager.UserCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (getActivity() == null) {
                                return;
                            }

                            analyticsManager.setFavouriteTitle("");
                            contentPage.getPageButtons().setIsFavourite(true);
                            updateFavouriteUi();
                            analyticsManager.setFavouriteAction("Added to Favourites");

                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.favourite_add_success), Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (getActivity() == null) {
                                return;
                            }
                            AppLogger.log("Content not available", error.getMessage());
                        }
                    });
                }

            }
        }

    }

    /**
     * Appends one native ad as the bottom row with the bottom style, provided there are rows and
     * ads. It does not push the rows to the controller itself.
     */
    private void addNativeAdRow() {
        AppLogger.debug("DetailsFrag>>", "ListSize>>" + rowModels2.size() + "<<nativeAdList_Size>>" + nativeAds.size());
        if (rowModels2.size() > 0 && nativeAds.size() > 0) {
            // The last entry of nativeAds is the extra copy that loadNativeAds reserves for this
            // row.
            MenuItemWidget adItemWidget = new MenuItemWidget(1, nativeAds.get(nativeAds.size() - 1));
            adItemWidget.setAdStyle(bottomAdStyle);
            adItemWidget.setAd(true);
            rowModels2.add(rowModels2.size(), adItemWidget);
            nativeAdAdded = true;
        }

    }

    /**
     * Merges a batch reply into rowModels2. Each returned section data is matched to a pending
     * section by equal section keys. Matched sections with cards become rows, headed by the
     * pending section's data type, controls and icon. Names come from sectionInfoList when it is
     * given and from the pending section otherwise; unmatched data and empty sections are skipped.
     */
    private void addSectionRows(List<Section.SectionInfo> sectionInfoList, List<Section.SectionData> sectionDataList) {
        AppLogger.debug("DetailsFrag>>", "sectionDataList_size>>" + sectionDataList.size());
        sectionLoading = false;
        if (sectionDataList.size() < 1)
            return;
        Section section = new Section();
        for (int k = 0; k < sectionDataList.size(); k++) {
            section.setSectionData(sectionDataList.get(k));

            if (pendingSections.size() > 0) {

                int index = -1;
                for (int j = 0; j < pendingSections.size(); j++) {
                    // Only the first pending section with an equal key is used, so all duplicates
                    // of a key attach to that one.
                    if (pendingSections.get(j).getSectionData().getSection().equals(section.getSectionData().getSection())) {
                        index = j;
                        break;
                    }
                }
                if (index >= 0) {
                    AppLogger.log("HomeFragment", "requestSectionData : " + pendingSections.get(index).getSectionInfo().getCode());
                    String trackingId = "";
                    if (pendingSections.get(index).getSectionData() != null && pendingSections.get(index).getSectionData().getMyRecoTrackingId() != null) {
                        trackingId = pendingSections.get(index).getSectionData().getMyRecoTrackingId();

                    }
                    // A tracking id in the reply wins over the one stored with the pending
                    // section.
                    if (sectionDataList.get(k) != null && sectionDataList.get(k).getMyRecoTrackingId() != null)
                        trackingId = sectionDataList.get(k).getMyRecoTrackingId();

                    if (sectionInfoList != null && sectionInfoList.size() > 0) {
                        AppLogger.debug("SSA>>", "sectionInfoList_size : " + sectionInfoList.size());

                        AppLogger.debug("SSA>>", "requestSectionDataName : " + sectionInfoList.get(k).getName());
                        if (sectionDataList.get(k).getCards().size() > 0) {

                            HeaderItemWithControls header = new HeaderItemWithControls(index, sectionInfoList.get(k).getName(), sectionHeaderType,
                                    pendingSections.get(index).getSectionInfo().getDataType(), pendingSections.get(index).getSectionControls(), pendingSections.get(index).getSectionInfo().getIconUrl(), trackingId, "");
                            MenuItemWidget menuItemWidget = new MenuItemWidget("section", header, sectionDataList.get(k).getCards());
                            rowModels2.add(menuItemWidget);
                        }
                    } else {
                        if (sectionDataList.get(k).getCards().size() > 0) {
                            HeaderItemWithControls header = new HeaderItemWithControls(index, pendingSections.get(index).getSectionInfo().getName(), sectionHeaderType,
                                    pendingSections.get(index).getSectionInfo().getDataType(), pendingSections.get(index).getSectionControls(), pendingSections.get(index).getSectionInfo().getIconUrl(), trackingId, "");
                            MenuItemWidget menuItemWidget = new MenuItemWidget("section", header, sectionDataList.get(k).getCards());
                            rowModels2.add(menuItemWidget);
                        }
                    }
                }
            }
        }
        AppLogger.log(tag, "listrowsize=" + rowModels2.size());
        // While sections remain past the cursor, the rows are pushed with true; the final batch
        // relies on the size check below to be pushed with false.
        if (pendingSections != null && pendingSections.size() > 0 && sectionRowCursor < pendingSections.size()) {
            rowController2.setData(rowModels2, true);
        }
        AppLogger.log(tag, "copyofmodels size = " + rowController2.getAdapter().getCopyOfModels().size());
        refreshRows();

        if (rowModels2 != null && rowModels2.size() + 1 == rowController2.getAdapter().getCopyOfModels().size()) {
            AppLogger.log(tag, "copyofmodels size = " + rowController2.getAdapter().getCopyOfModels().size());
            rowController2.setData(rowModels2, false);
        }
        if (adUrlResponse != null) {
            handleAdUrls();
        }
    }

    /**
     * Opens a deeplink target once checkNotificationPreference runs its action. Targets containing
     * trailer pass true as the natively flag. A signed-in user on an SDK page goes through
     * openHotstarDetails when one of its switches is on. Everyone else resolves the target to
     * deeplink info and starts the deeplink activity.
     */
    private void openDeeplink(final String target) {
        OttSDK sdk = OttSDK.getInstance();
        final boolean natively = target.contains("trailer");
        OTTApplication.checkNotificationPreference(hostActivity, networkCode, networkName, networkIconUrl, natively, new ActionListener() {
            @Override
            public void onAction() {
                if (isSdk && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
                    String contentId = "";
                    // Content id for the SDK launch: the trailer asset for trailer targets, else
                    // the part after the first dash of assetId ("a-55" gives "55"), else assetId
                    // itself, else empty.
                    if (target.contains("trailer")) {
                        contentId = trailerAssetId;
                    } else if (assetId != null && !assetId.isEmpty() && assetId.contains("-")) {
                        contentId = assetId.split("-")[1];
                    } else if (assetId != null && !assetId.isEmpty()) {
                        contentId = assetId;
                    }
                    OttLog.error(tag, " contentType: " + contentTypeInfo + " channelName: " + channelName + " contentId: " + contentId);
                    // EPG content with the EPG switch on passes the channel name and "true".
                    // Otherwise, with the SDK switch on, it passes an empty name and "false". With
                    // neither switch, the target falls back to deeplink info.
                    if (contentTypeInfo != null && contentTypeInfo.equalsIgnoreCase("epg")
                            && AppConfig2.hotstarEpgEnabled) {
                        openHotstarDetails(channelName, "true", contentTypeInfo, contentId, hostActivity);
                    } else if (AppConfig2.hotstarSdkEnabled) {
                        openHotstarDetails("", "false", contentTypeInfo, contentId, hostActivity);
                    } else {
                        sdk.getMediaManager().getDeeplinkInfo(target, new MediaCatalogManager.MediaCatalogCallback<DeeplinkInfo>() {
                            @Override
                            public void onSuccess(DeeplinkInfo deeplinkInfo) {
                                // A deeplink is started only when both the content code and the
                                // partner code are non-blank, and a playback event with value 1 is
                                // sent first.
                                if (deeplinkInfo != null && deeplinkInfo.getContentCode() != null && deeplinkInfo.getContentCode().trim().length() > 0 && deeplinkInfo.getPartnerCode() != null && deeplinkInfo.getPartnerCode().trim().length() > 0) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("value", "1");
                                    NavigationUtils.sendMyrecoPlaybackEvent((MainActivity) getActivity(), map);
                                    NavigationUtils.startDeeplinkActivity(getContext(), deeplinkInfo.getContentCode(), deeplinkInfo.getContentType(), 0, target, deeplinkInfo.getPartnerCode(), deeplinkInfo.getUrl());
                                }

                            }

                            @Override
                            public void onFailure(com.evberen.ottsdk.model.Error error) {
                                if (error != null)
                                    AppLogger.log("detailsFragmentDeepLinkError", " " + error.getMessage());
                            }
                        });
                    }

                } else {
                    sdk.getMediaManager().getDeeplinkInfo(target, new MediaCatalogManager.MediaCatalogCallback<DeeplinkInfo>() {
                        @Override
                        public void onSuccess(DeeplinkInfo deeplinkInfo) {
                            if (deeplinkInfo != null && deeplinkInfo.getContentCode() != null && deeplinkInfo.getContentCode().trim().length() > 0 && deeplinkInfo.getPartnerCode() != null && deeplinkInfo.getPartnerCode().trim().length() > 0) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", "1");
                                NavigationUtils.sendMyrecoPlaybackEvent((MainActivity) getActivity(), map);
                                NavigationUtils.startDeeplinkActivity(getContext(), deeplinkInfo.getContentCode(), deeplinkInfo.getContentType(), 0, target, deeplinkInfo.getPartnerCode(), deeplinkInfo.getUrl());
                            }

                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            if (error != null)
                                AppLogger.log("detailsFragmentDeepLinkError", " " + error.getMessage());
                        }
                    });
                }
            }
        });

    }

    /**
     * Asks the media manager for launch details, sending contentType as the first value and isSdk
     * as the second. A token and a contentId in the JSON reply override the given content id, and
     * launchHotstar then runs with contentKind as the type. JSON and launch exceptions are only
     * printed.
     */
    private static void openHotstarDetails(final String contentType, final String isSdk, final String
            contentKind, final String contentId, final Context context) {
        OttSDK.getInstance().getMediaManager().getHotstarDetails(contentType, isSdk, new MediaCatalogManager.MediaCatalogCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String token = "";
                String hotstarContentId = contentId;

                if (jsonObject != null) {

                    try {
                        if (jsonObject.has("token")) {
                            token = jsonObject.getString("token");
                        }
                        if (jsonObject.has("contentId")) {
                            hotstarContentId = jsonObject.getString("contentId");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        launchHotstar(token, hotstarContentId, contentKind, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Configures the launcher. "Live tv" or "Live" (any case) launches as LIVE and anything else
     * as VOD. The token extra is set only when it is non-empty, while the device type and DSN
     * extras are set on every call.
     */
    private static void launchHotstar(String token, String contentId, String
            contentType, Context context) {
        in.startv.hotstar.hotstarlauncher.HotstarLauncher hotstarLaunchInfo = new in.startv.hotstar.hotstarlauncher.HotstarLauncher(context);
        if (contentType != null && !contentType.isEmpty()
                && (contentType.equalsIgnoreCase("Live tv") || contentType.equalsIgnoreCase("Live"))) {
            hotstarLaunchInfo.setContentType("LIVE");
        } else {
            hotstarLaunchInfo.setContentType("VOD");
        }
        if (contentId != null && !contentId.isEmpty()) {
            hotstarLaunchInfo.setContentId(contentId);
        }

        HashMap<String, String> extras = new HashMap<>();
        if (token != null && !token.isEmpty()) {
            extras.put("TOKEN", token);
        }
        extras.put("DEVICE_TYPE", "android");
        extras.put("DSN", "");
        hotstarLaunchInfo.setExtras(extras);
        // A missing app or an unsupported version goes to the launcher's own failure handling; a
        // bad argument is only printed.
        try {
            hotstarLaunchInfo.launch();
        } catch (ActivityNotFoundException e) {
            hotstarLaunchInfo.handleLaunchFailure();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (VersionNotSupportedException e) {
            hotstarLaunchInfo.handleLaunchFailure();
        }
    }

    /**
     * Runs one order-status check with the progress bar shown. Status S stops polling, shows the
     * message and reloads the page with the cache off. F stops polling and hides the progress bar.
     * P only shows the message and leaves polling running. Other statuses change nothing, and
     * polling stops when there is no activity.
     */
    private void checkOrderStatus(final String orderId) {

        setProgressVisible(true);
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse orderStatusResponse) {
                if (getActivity() == null) {
                    pollFinished = true;
                    setProgressVisible(false);
                    pollHandler.removeCallbacks(pollRunnable);
                    return;
                }
                switch (orderStatusResponse.getStatus().toUpperCase()) {

                    case "S":
                        pollFinished = true;
                        if (pollHandler != null) {
                            pollHandler.removeCallbacks(pollRunnable);
                        }
                        Toast.makeText(getActivity(), orderStatusResponse.getMessage(), Toast.LENGTH_LONG).show();
                        RestAdapter.enableCache(false);
                        reloadPage();
                        break;

                    case "F":
                        setProgressVisible(false);
                        pollFinished = true;
                        if (pollHandler != null) {
                            pollHandler.removeCallbacks(pollRunnable);
                        }
                        Toast.makeText(getActivity(), orderStatusResponse.getMessage(), Toast.LENGTH_LONG).show();
                        break;

                    case "P":
                        pollFinished = false;
                        Toast.makeText(getActivity(), orderStatusResponse.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }
            }

            // A failed request ends polling and shows the transaction-failed message when the
            // fragment is still attached.
            @Override
            public void onFailure(com.evberen.ottsdk.model.Error errorModel) {
                setProgressVisible(false);
                pollFinished = true;
                if (getActivity() == null) {
                    pollFinished = true;
                    setProgressVisible(false);
                    pollHandler.removeCallbacks(pollRunnable);
                    return;
                }
                Toast.makeText(getActivity(), R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Milliseconds of polling so far; pollRunnable adds INTERVAL_MS after each check it starts.
     */
    private long elapsedTime = 0L;

    final Handler pollHandler = new Handler();

    private String orderId = "";

    /**
     * Set when a check reaches a final answer, when a request fails, or when the wait runs out;
     * the next pollRunnable run sees it and stops rescheduling.
     */
    public boolean pollFinished = false;

    // Polls the order status until it settles or the wait time runs out
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            OttLog.error(tag, "checking order status " + DetailsFragment.this.elapsedTime);
            if (getActivity() == null) {
                pollFinished = true;
                setProgressVisible(false);
                pollHandler.removeCallbacks(this);
            } else {
                // Stops when a final status was reached or the limit has passed. A run stopped by
                // a final status clears the flag again, while a run stopped by the timeout leaves
                // it set. Otherwise the check is sent and the next run is scheduled ten seconds
                // later.
                if (pollFinished || elapsedTime >= MAX_WAIT_TIME_MS) {
                    pollFinished = false;
                    pollHandler.removeCallbacks(this);
                    if (elapsedTime >= MAX_WAIT_TIME_MS) pollFinished = true;
                    return;
                }
                checkOrderStatus(orderId);
                elapsedTime += INTERVAL_MS;
                pollHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    /**
     * Starts renting. Signed out, rent fetches the content packages and the callback then asks the
     * user to sign in; any other subtype opens sign-in. Signed in with action code 1 to 4, the OTP
     * verification screen opens first. Otherwise rent fetches packages with the payment spinner
     * shown, and other subtypes open the payments screen.
     */
    private void startRentFlow(String elementSubtype) {
        if (OttSDK.getInstance() != null) {
            if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
                if (elementSubtype.equalsIgnoreCase("rent"))

                    OttSDK.getInstance().getPaymentManager().getPackagesForContentV2(contentId, 2, genericPaymentCallback);
                else {

                    analyticsManager.setSigninTrigger("details");
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNIN, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional);
                }
            } else if (OttSDK.getInstance().getPreferenceManager().getLoggedUser().getActionCode() != null &&
                    (OttSDK.getInstance().getPreferenceManager().getLoggedUser().getActionCode().intValue() == 1 ||
                            OttSDK.getInstance().getPreferenceManager().getLoggedUser().getActionCode().intValue() == 2 ||
                            OttSDK.getInstance().getPreferenceManager().getLoggedUser().getActionCode().intValue() == 3 ||
                            OttSDK.getInstance().getPreferenceManager().getLoggedUser().getActionCode().intValue() == 4)) {
                // Action codes 1 to 4 on the logged user send the user to OTP verification before
                // any payment step.
                NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.OTP_VERIFY, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional);
            } else {
                setProgressVisible2(true);
                if (elementSubtype.equalsIgnoreCase("rent"))
                    OttSDK.getInstance().getPaymentManager().getPackagesForContentV2(contentId, 2, genericPaymentCallback);
                else
                    NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.PAYMENTS, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional);
            }
        }
    }

    /**
     * Handles the package reply for rent. Only the first package response, its first package and
     * its first supported gateway are used, and they fill the parameter map that the payments
     * screen reads. A signed-out user is shown the sign-in prompt with the map instead of the
     * payments screen.
     */
    PaymentManager.PaymentCallback<PackageGeneric> genericPaymentCallback = new PaymentManager.PaymentCallback<PackageGeneric>() {
        @Override
        public void onSuccess(PackageGeneric packageGeneric) {
            setProgressVisible2(false);

            // A null reply, or one without package responses, stops here with the spinner already
            // hidden.
            if (packageGeneric == null || packageGeneric.getPackageResponse().size() < 1) {
                return;
            }
            HashMap params = new HashMap();
            if (packageGeneric.getPackageResponse().get(0).getPackageInfo() != null && packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages() != null && packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().size() > 0) {

                // Title, name, id, master id, price and expiry all come from the first package;
                // the gateway comes from the first supported gateway.
                String masterTitle = packageGeneric.getPackageResponse().get(0).getPackageInfo().getMaster().getName();
                String pkgName = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getName();
                int pkgId = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getId();
                int packageMasterId = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getPackageMasterId();
                String gw = packageGeneric.getPackageResponse().get(0).getSupportedGateway().get(0).getCode();
                double pkgPrice = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getSalePrice();
                long pkgExpiryDate = packageGeneric.getPackageResponse().get(0).getPackageInfo().getPackages().get(0).getExpiryDate();
                params.put(AppKeys.screenTitleKey, masterTitle);
                params.put(AppKeys.inputStringKey, pkgName);
                params.put(AppKeys.purchaseValueKey, pkgPrice);
                params.put(AppKeys.gatewayKey, gw);
                params.put(AppKeys.packageIdKey, pkgId);
                params.put(AppKeys.masterPackageIdKey, packageMasterId);
                params.put(AppKeys.webUrlKey, backgroundImagePath);
                params.put(AppKeys.expiryDateKey, pkgExpiryDate);

                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {

                    showSignInDialog("rent", params);
                    return;
                }

                NavigationUtils.openScreenWithMap(getActivity(), ScreenType.PAYMENTS, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional, params);
            }

        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
            setProgressVisible2(false);
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();

        }
    };

    private PaymentManager.PaymentCallback<List<Packages>> packagesPaymentCallback = new PaymentManager.PaymentCallback<List<Packages>>() {
        @Override
        public void onSuccess(List<Packages> packagesList) {
            setProgressVisible2(false);

            if (packagesList == null || packagesList.size() < 1) {
                return;
            }
            HashMap params = new HashMap();
            if (packagesList.get(0).getPackageInfo() != null && packagesList.get(0).getPackageInfo().get(0).getPackages() != null && packagesList.get(0).getPackageInfo().get(0).getPackages().size() > 0) {

                String gw = packagesList.get(0).getPaymentGateway() != null && packagesList.get(0).getPaymentGateway().getCode() != null ? packagesList.get(0).getPaymentGateway().getCode() : "";
                int pkgId = packagesList.get(0).getPackageInfo().get(0).getPackages().get(0).getId();
                int packageMasterId = packagesList.get(0).getPackageInfo().get(0).getPackages().get(0).getPackageMasterId();
                String masterTitle = packagesList.get(0).getPackageInfo().get(0).getMaster().getName();
                String pkgName = packagesList.get(0).getPackageInfo().get(0).getPackages().get(0).getName();
                double pkgPrice = packagesList.get(0).getPackageInfo().get(0).getPackages().get(0).getSalePrice();
                long pkgExpiryDate = packagesList.get(0).getPackageInfo().get(0).getPackages().get(0).getExpiryDate();
                params.put(AppKeys.screenTitleKey, masterTitle);
                params.put(AppKeys.inputStringKey, pkgName);
                params.put(AppKeys.purchaseValueKey, pkgPrice);
                params.put(AppKeys.gatewayKey, gw);
                params.put(AppKeys.packageIdKey, pkgId);
                params.put(AppKeys.masterPackageIdKey, packageMasterId);
                params.put(AppKeys.webUrlKey, backgroundImagePath);
                params.put(AppKeys.expiryDateKey, pkgExpiryDate);

                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {

                    showSignInDialog("rent", params);
                    return;
                }

                NavigationUtils.openScreenWithMap(getActivity(), ScreenType.PAYMENTS, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional, params);
            }

        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
            setProgressVisible2(false);
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();

        }
    };

    PaymentManager.PaymentCallback<List<PackagesV2>> packagesV2PaymentCallback = new PaymentManager.PaymentCallback<List<PackagesV2>>() {
        @Override
        public void onSuccess(List<PackagesV2> packagesV2List) {
            setProgressVisible2(false);

            if (packagesV2List == null || packagesV2List.size() < 1) {
                return;
            }
            HashMap params = new HashMap();
            if (packagesV2List.get(0).getPackageInfo() != null && packagesV2List.get(0).getPackageInfo().getPackages() != null && packagesV2List.get(0).getPackageInfo().getPackages().size() > 0) {

                String gw = packagesV2List.get(0).getSupportedPaymentGateways() != null && packagesV2List.get(0).getSupportedPaymentGateways().size() > 0 ? packagesV2List.get(0).getSupportedPaymentGateways().get(0).getCode() : "";
                int pkgId = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getId();
                int packageMasterId = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getPackageMasterId();
                Double packageFinalPrice = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getSalePrice();
                String heading = packagesV2List.get(0).getPackageInfo().getMaster().getName();
                String planDesc = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getName();
                if (packagesV2List.get(0).getPackageInfo().getMaster() != null) {
                    packagesV2List.get(0).getPackageInfo().getMaster().getName();
                }
                String pkgPriceWithCurrency = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getCurrency() + " " + packageFinalPrice;
                long pkgExpiryDate = packagesV2List.get(0).getPackageInfo().getPackages().get(0).getExpiryDate();
                params.put(AppKeys.screenTitleKey, heading);
                params.put(AppKeys.inputStringKey, planDesc);
                params.put(AppKeys.purchaseValueKey, packageFinalPrice);
                params.put(AppKeys.gatewayKey, gw);
                params.put(AppKeys.packageIdKey, pkgId);
                params.put(AppKeys.masterPackageIdKey, packageMasterId);
                params.put(AppKeys.webUrlKey, backgroundImagePath);
                params.put(AppKeys.expiryDateKey, pkgExpiryDate);

                if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {

                    showSignInDialog("rent", params);
                    return;
                }

                NavigationUtils.openScreenWithMap(getActivity(), ScreenType.PAYMENTS, AppKeys.DETAILS_SOURCE, contentId, 20, false, isTransactional, params);
            }

        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
            setProgressVisible2(false);

        }
    };

    public void fetchUserInfo() {
        OttSDK.getInstance().getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User user) {

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {

            }
        });
    }

    /**
     * Refetches the page for contentId and rebinds it after cancelling pending media requests.
     * updateUi runs before bindContentPage, so the title, content kind and listener state are set
     * before the rows are rebuilt.
     */
    public void reloadPage() {
        OttSDK.getInstance().getMediaManager().cancelAll();

        OttSDK.getInstance().getMediaManager().getPageContent(contentId, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage contentPage) {
                AppLogger.log("details", "got page response");
                // The reply is also skipped when no page was bound before, so a fragment that
                // opened on the error layout is not filled by a reload.
                if (getActivity() == null || DetailsFragment.this.contentPage == null) {
                    return;
                }

                if (DetailsFragment.this.contentPage != null) {
                    DetailsFragment.this.contentPage = null;
                }

                DetailsFragment.this.contentPage = contentPage;
                updateUi();
                bindContentPage();

            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (getActivity() != null && getActivity().isFinishing()) {
                }
            }
        });
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    public void hideRecordBadge() {
        recordButton.setVisibility(View.GONE);
    }

    /**
     * Interval mode puts ads every firstIndex rows, counted against the row count before
     * insertion. With firstIndex 3 and 10 rows, ads go in at 3 and then at 7 (3 + 3 + 1, stepping
     * past the ad just inserted). The next index, 11, is past 10, so the remaining ads are
     * skipped. A position already holding an ad is not doubled, but the index still advances.
     */
    public void insertAds(int firstIndex) {

        if (isListPage) {
            return;
        }

        if (nativeAds.size() <= 0) {
            return;
        }
        int count = 0;
        int autoIncrementVal = firstIndex;
        if (!isListPage) {
            count = rowModels2.size();
        }
        for (NativeAd ad : nativeAds) {
            if (!isListPage) {
                MenuItemWidget adItemWidget = new MenuItemWidget(1, ad);
                adItemWidget.setAd(true);
                if (autoIncrementVal < count) {
                    if (!rowModels2.get(autoIncrementVal).isAd()) {
                        rowModels2.add(autoIncrementVal, adItemWidget);

                    }
                    autoIncrementVal = autoIncrementVal + firstIndex + 1;
                }
            }

        }
        // The rows are pushed again only when at least one ad was inserted.
        if (!isListPage && rowModels2.size() > count) {
            if (rowController2 != null) {
                rowController2.setData(rowModels2, true);

            }
        }

    }

    // Each ad slot is "<row>-<style>"
    public void insertAdSlots(String[] adSlots) {

        if (isListPage) {
            return;
        }

        // Slot mode first drops ad rows found while scanning, then checks the last row again, so
        // slots are counted on section rows.
        if (rowModels2 != null && rowModels2.size() > 0 && AppUtils.nativeAdsEnabled) {
            int rowSize = rowModels2.size();
            for (int index = 0; index < rowSize; index++) {
                if (index < rowModels2.size() && rowModels2.get(index).isAd()) {
                    rowModels2.remove(index);
                }
            }
            if (rowModels2.get(rowModels2.size() - 1).isAd()) {
                rowModels2.remove(rowModels2.size() - 1);
            }
        }
        boolean isBannerHome = false;
        if (bannerList != null && bannerList.size() > 0) {
            isBannerHome = true;
        }

        if (nativeAds.size() <= 0) {
            return;
        }
        int count = !isListPage ? rowModels2.size() : 0;

        // Each slot is row-style, and the loop runs nativeAds.size() - 1 times, one pass per slot.
        // The row number is shifted by the ads already placed, and by one more when a banner sits
        // at index 0. Slots 0-big, 3-small and 6-small give indices 1, 5 and 9 with a banner, and
        // 0, 4 and 8 without one.
        for (int i = 0; i < nativeAds.size() - 1; i++) {
            String[] parts = adSlots[i].split("-", -1);
            int autoIncrementVal = Integer.parseInt(parts[0]);
            String adStyle = parts[1];
            if (isBannerHome) autoIncrementVal = autoIncrementVal + i + 1;
            else autoIncrementVal = autoIncrementVal + i;

            if (!isListPage) {
                MenuItemWidget adItemWidget = new MenuItemWidget(1, nativeAds.get(i));
                adItemWidget.setAdStyle(adStyle);
                adItemWidget.setAd(true);
                // An index equal to the row count appends the ad at the end. Larger indices are
                // skipped, and an index that already holds an ad is not doubled.
                if (autoIncrementVal <= rowModels2.size()) {
                    if (autoIncrementVal < rowModels2.size()) {
                        if (!rowModels2.get(autoIncrementVal).isAd()) {
                            rowModels2.add(autoIncrementVal, adItemWidget);

                        }
                    } else {
                        rowModels2.add(autoIncrementVal, adItemWidget);
                    }

                }
            }
        }
        // The bottom ad is appended after the slots when the position's bottom flag is "true"; the
        // rows are then pushed if the list grew.
        if (!isListPage) {
            if ((bottomAdPosition.equalsIgnoreCase("true")) && AppUtils.nativeAdsEnabled)
                addNativeAdRow();

            if (rowModels2.size() > count) {
                if (rowController2 != null) {
                    rowController2.setData(rowModels2, true);

                }
            }
        }

    }

    /**
     * Reads the ad types for the page, and any types at all switch ads on globally. Banner and
     * interstitial types are only logged. Each native type with a position and a non-empty unit id
     * leads to loadAdPosition.
     */
    private void handleAdUrls() {
        if (adUrlResponse == null) return;
        List<AdUrlType> adUrlTypesList = adUrlResponse.getAdUrlTypes();

        if (adUrlTypesList != null && adUrlTypesList.size() > 0) {

            AppUtils.adsEnabled = true;

            for (int i = 0; i < adUrlTypesList.size(); i++) {
                if (adUrlTypesList.get(i).getUrlType().equalsIgnoreCase(AdsType.Banner.toString()) && AppUtils.bannerAdsEnabled) {
                    if (getActivity() != null) {
                        AppLogger.log("DFP ADS", "banner ad available");
                    }
                } else if (adUrlTypesList.get(i).getUrlType().equalsIgnoreCase(AdsType.Interstitial.toString()) && AppUtils.interstitialAdsEnabled) {
                    if (getActivity() != null) {
                        AppLogger.log("DFP ADS", "interstitial ad available for ");
                    }
                } else if (adUrlTypesList.get(i).getUrlType().equalsIgnoreCase(AdsType.Native.toString())
                        && AppUtils.nativeAdsEnabled && getActivity() != null) {
                    final AdUrlType.Position position = adUrlTypesList.get(i).getPosition();
                    final String adUnitId = adUrlTypesList.get(i).getAdUnitId();
                    // Posted 200 ms later through a Handler on the current thread, so loading
                    // starts after the binding code that called this has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AppUtils.nativeAdsEnabled && position != null && adUnitId != null && !adUnitId.equalsIgnoreCase(""))
                                loadAdPosition(position, adUnitId);
                        }
                    }, 200);

                }
            }
        } else {
            AppLogger.log("DFP ADS", "No Key/Values in HashMap");
        }
    }

    /**
     * Shows or hides the payment spinner, which is separate from the page progress bar.
     */
    public void setProgressVisible2(boolean visible) {
        if (progressBar2 != null)
            progressBar2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * true shows the record label on the badge colour, false the stop label on grey; the toolbar
     * badge is made visible either way.
     */
    public void setRecordState(boolean state) {
        recordButton.setVisibility(View.VISIBLE);
        if (state) {
            recordButton.setText(getResources().getString(R.string.rec));
            recordButton.setBackgroundColor(getResources().getColor(R.color.badge_bg_color));
        } else {
            recordButton.setText(getResources().getString(R.string.stoprec));
            recordButton.setBackgroundColor(getResources().getColor(R.color.greyish));
        }
        recordButton.setVisibility(View.VISIBLE);
    }

    /**
     * After playback ends, the activity's home and pending refresh flags are set, and this page is
     * refetched with RestAdapter's cache switched off.
     */
    public void onPlayerExit() {
        ((MainActivity) getActivity()).pendingHomeRefresh = true;
        ((MainActivity) getActivity()).isUpdatePending = true;
        ((MainActivity) getActivity()).pendingRefresh = true;
        RestAdapter.enableCache(false);
        reloadPage();
    }

    /**
     * Shows the filled heart and the favourited label when the page is a favourite, and sets the
     * analytics favourite title to pageName; otherwise it shows the plain heart and clears the
     * title.
     */
    public void updateFavouriteUi() {

        if (contentPage != null && contentPage.getPageButtons() != null && contentPage.getPageButtons().getIsFavourite()) {
            watchlistButton.setImageResource(R.drawable.heart_selected);
            watchlistTextView.setText(getActivity().getResources().getString(R.string.favourited));
            analyticsManager.setFavouriteTitle(pageName);
        } else {
            watchlistButton.setImageResource(R.drawable.heart);
            watchlistTextView.setText(getActivity().getResources().getString(R.string.favourite));
            analyticsManager.setFavouriteTitle("");
        }

    }

    @Override
    public void onItemClicked(Object item, int index, View v, int index2) {
    }

    /**
     * Reports the item on a network page, opens its details page and then unlocks the player.
     */
    @Override
    public void onItemChanged(Object item) {
        sendNetworkEvent(item, pageName + EventTracker.NETWORK_SUFFIX);
        NavigationUtils.openPageByType(getActivity(), PageType.Details, item);
        if (detailsListener != null)
            detailsListener.setLocked(false);
    }

    /**
     * The error layout is shown exactly when the content is hidden.
     */
    @Override
    public void setContentVisible(boolean flag) {
        setErrorLayoutVisible(!flag);
        if (detailRecycler != null)
            detailRecycler.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles a card click. The activity's fullscreen lock is taken and its clearSessionFlagTask
     * is posted one second later; clicks arriving while the lock is held return at once. Network
     * pages report the click. The row is found by the carousel position in ContentClickContext,
     * which supplies the asset type and records the tapped position before NavigationUtils handles
     * the card.
     */
    @Override
    public void onItemRemoved(Object item, int position) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity.isFullscreenLocked()) {
            return;
        }
        mainActivity.setFullscreenLocked(true);
        mainActivity.handler.postDelayed(mainActivity.clearSessionFlagTask, 1000);
        if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
            if (pageName != null && pageName.trim().length() > 0) {
                sendNetworkEvent(item, pageName + EventTracker.NETWORK_SUFFIX);
            }
        }
        String assetType = "";
        // Only a carousel position inside the row list is used; otherwise the asset type stays
        // empty.
        if (ContentClickContext.getInstance().getCarouselPosition() < rowModels2.size()) {
            MenuItemWidget bannerItem = rowModels2.get(ContentClickContext.getInstance().getCarouselPosition());
            if (rowModels2.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader() != null && rowModels2.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader().getAssetType() != null)
                assetType = rowModels2.get(ContentClickContext.getInstance().getCarouselPosition()).getHeader().getAssetType();
            bannerItem.setSelectedPosition(position);
        }
        NavigationUtils.handleCardClick(this, getActivity(), item, EventTracker.SOURCE_DETAILS_TABS, assetType);
    }

    /**
     * Walks the view tree depth-first and sets the regular font on every TextView, handling nested
     * groups by recursion.
     */
    void applyTypeface(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (TextView.class.isAssignableFrom(child.getClass())) {
                ((TextView) child).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
            } else if (ViewGroup.class.isAssignableFrom(child.getClass())) {
                applyTypeface((ViewGroup) group.getChildAt(i));
            }
        }
    }

    /**
     * The host activity must implement PlayerControlListener, or the cast throws. The listener
     * receives the title, mute, lock and selection calls made from updateUi.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        hostActivity = getActivity();
        detailsListener = (PlayerControlListener) activity;
        if (ContentClickContext.getInstance().getOriginName() != null) {
            AppLogger.log("sectionName", "section title " + ContentClickContext.getInstance().getOriginName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        pageTitle = "";
    }

    /**
     * Inflates the layout without a parent and finds the views. It wires the pagers, the row list
     * and the extra buttons, and attaches the scroll listener that loads more sections.
     * sectionList and rowController2 are created here, so binding has to wait for
     * onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_detail, null);
        // Retained across configuration changes, so fields such as contentPage and the row list
        // survive while the views are rebuilt.
        setRetainInstance(true);

        bindViews(rootView);

        scrollContent = (NestedScrollView) rootView.findViewById(R.id.main_content);
        sectionList = new ArrayList<>();

        // The record badge belongs to the activity toolbar, not to this layout, so it is hidden
        // here and again in onDestroyView.
        recordButton = getActivity().findViewById(R.id.toolbar_record);
        recordButton.setVisibility(View.GONE);

        descriptionView = (TextView) rootView.findViewById(R.id.detail_description);
        languageView = rootView.findViewById(R.id.available_tv);
        availableView = rootView.findViewById(R.id.available_tv);
        castView = (TextView) rootView.findViewById(R.id.detail_description_cast);
        directorView = (TextView) rootView.findViewById(R.id.detail_description_director);

        descLayout = (RelativeLayout) rootView.findViewById(R.id.desc_layout);

        extraButtonsLayout = rootView.findViewById(R.id.details_extra_buttons_layout);
        buttonRecycler = (RecyclerView) rootView.findViewById(R.id.button_rv);

        rentalLayout = rootView.findViewById(R.id.details_rental_info);
        rentalInfoView = rootView.findViewById(R.id.details_rental_info_text);

        detailRecycler = (VerticalRecyclerView) rootView.findViewById(R.id.detail_recycler_view);

        suggestionsPager = (ViewPager) rootView.findViewById(R.id.details_suggestions_pager);
        mainTabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        partnerTabLayout = (TabLayout) rootView.findViewById(R.id.partnertabs);
        // Both tab strips follow the same pager.
        mainTabLayout.setupWithViewPager(suggestionsPager);
        partnerTabLayout.setupWithViewPager(suggestionsPager);

        menuTabLayout = rootView.findViewById(R.id.menu_tab);
        progressBar2 = rootView.findViewById(R.id.payment_progress);

        errorLayout3 = rootView.findViewById(R.id.errorLayout1);
        errorLayout3.setVisibility(View.GONE);

        sadAvatarView = rootView.findViewById(R.id.sadavatar_imageview);

        TextView desc = rootView.findViewById(R.id.des_title);
        Typeface titleTypeface = ResourcesCompat.getFont(
                requireContext(), R.font.poppins_bold
        );
        Typeface typeface = ResourcesCompat.getFont(
                requireContext(), R.font.poppins_regular
        );
        desc.setTypeface(titleTypeface);
        descriptionView.setTypeface(typeface);

        gridLayoutManager = new GridLayoutManager(rootView.getContext(), 1);
        horizontalLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        verticalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        buttonRecycler.setLayoutManager(gridLayoutManager);
        detailRecycler.setLayoutManager(verticalLayoutManager);
        detailRecycler.setHasFixedSize(true);
        detailRecycler.setRecycledViewPool(recycledViewPool2);

        detailRecycler.setNestedScrollingEnabled(false);
        // The row controller shares the recycled view pool with the list and filters duplicate
        // rows.
        rowController2 = new RowController(this, recycledViewPool2, AppKeys.DETAILS_ROWS);
        rowController2.setFilterDuplicates(true);
        ((MainActivity) getActivity()).setBannerVisible2(false);
        scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {

                // Near the top, with scrollY under 15 px, the inner list is scrolled back to its
                // first row.
                if (scrollY < 15)
                    detailRecycler.smoothScrollToPosition(0);

                if (v.getChildAt(v.getChildCount() - 1) != null) {

                    // On network pages the activity's header height is taken off the threshold,
                    // and more sections load on every scroll event.
                    int headerLayoutHeight = 0;
                    if (contentKind != null && contentKind.equalsIgnoreCase("network"))
                        headerLayoutHeight = ((MainActivity) getActivity()).getScrollHeight();

                    AppLogger.log("load data", "onscrollchanged : scrolly : " + scrollY + " , " + oldscrollY
                            + " views height diff : " + (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() - headerLayoutHeight) + " header layout height : " + headerLayoutHeight);

                    // Load further sections once the bottom is reached
                    if (((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())
                            - headerLayoutHeight) && (scrollY > oldscrollY)) || (contentKind != null && contentKind.equalsIgnoreCase("network"))) {
                        AppLogger.log("load data", "load data" + sectionRowCursor + "====" + pendingSections.size());
                        // Elsewhere, more rows load once the scroll position reaches the content
                        // height minus the viewport height while moving down; with content of 3000
                        // px and a viewport of 1800 px, that is from scrollY 1200. If sections
                        // remain past the cursor, the next batch is requested. Otherwise the rows
                        // are set with false and the bottom ad is appended once.
                        if (sectionRowCursor < pendingSections.size()) {
                            AppLogger.log("load data", "load datajjjjjjjjjjjjjj");

                            processSectionData(true);
                        } else {
                            if (rowController2 != null) {
                                if (rowModels2 != null) {
                                    rowController2.setData(rowModels2, false);
                                    AppLogger.log("load data", "load data   sizeeeee " + rowModels2.size());
                                    if (!rowModels2.isEmpty())
                                        AppLogger.debug("DetailsFrag>>", "<<is_AD>>" + !rowModels2.get(rowModels2.size() - 1).isAd() + "<<adBottom>>" + bottomAdPosition);
                                    // The last row is checked only when rowModels2 is non-empty.
                                    if (!rowModels2.isEmpty() && !rowModels2.get(rowModels2.size() - 1).isAd() && bottomAdPosition.equalsIgnoreCase("true")) {
                                        // nativeAdAdded keeps later scrolls from appending another
                                        // bottom ad.
                                        if (!nativeAdAdded)
                                            addNativeAdRow();
                                    }
                                }
                            }

                        }
                    }

                    // When the content bottom exactly meets the viewport bottom, the list scrolls
                    // to its last row. 500 ms later, the scroll view moves to 30 px above where
                    // this event left it.
                    int diff = (scrollContent.getChildAt(scrollContent.getChildCount() - 1).getBottom() - (scrollContent.getHeight() + scrollContent.getScrollY()));
                    if (diff == 0) {
                        Log.d(tag, "onScrollChange: testscrollll");

                        detailRecycler.smoothScrollToPosition(rowModels2.size() - 1);
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        scrollContent.scrollTo(scrollX, scrollY - 30);
                                    }

                                }, 500);
                    }

                }
            }
        });
        // On network pages the selected tab's text turns white and unselected tabs turn taupe
        // grey; other pages keep the default colours.
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            ViewGroup maintabStrip = ((ViewGroup) mainTabLayout.getChildAt(0));

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
                    ViewGroup tabLayout = ((ViewGroup) maintabStrip.getChildAt(tab.getPosition()));

                    int tabChildCount = tabLayout.getChildCount();
                    for (int i = 0; i < tabChildCount; i++) {
                        View childView = tabLayout.getChildAt(i);
                        if (childView instanceof TextView) {
                            ((TextView) childView).setTextColor(getActivity().getResources().getColor(R.color.white));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (contentKind != null && contentKind.equalsIgnoreCase("network")) {
                    ViewGroup tabLayout = ((ViewGroup) maintabStrip.getChildAt(tab.getPosition()));
                    int tabChildCount = tabLayout.getChildCount();
                    for (int i = 0; i < tabChildCount; i++) {
                        View childView = tabLayout.getChildAt(i);
                        if (childView instanceof TextView) {
                            ((TextView) childView).setTextColor(getActivity().getResources().getColor(R.color.taupegray));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Menu tabs select a tab group. The selection is stored in selectedTab and highlighted,
        // and the section pager is refreshed; a group with no sections hides the tab strip and
        // shows the error view.
        menuTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            ViewGroup tabStrip = ((ViewGroup) menuTabLayout.getChildAt(0));

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                ViewGroup tabLayout = ((ViewGroup) tabStrip.getChildAt(tab.getPosition()));
                tabStrip.getChildAt(tab.getPosition()).setBackgroundColor(getActivity().getResources().getColor(R.color.background_login));
                int tabChildCount = tabLayout.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View childView = tabLayout.getChildAt(i);
                    if (childView instanceof TextView)
                        ((TextView) childView).setTextColor(getActivity().getResources().getColor(R.color.prussinblue));
                }
                // len is the number of sections under the selected tab's code, and 0 when that
                // code has no entry.
                if (tabSectionMap != null && tabs != null && tabSectionMap.size() > 0) {

                    int len = 0;
                    if (tabSectionMap.get(tabs.get(selectedTab).getCode()) != null) {
                        len = tabSectionMap.get(tabs.get(selectedTab).getCode()).size();
                    }

                    if (len == 0) {

                        mainTabLayout.setVisibility(View.GONE);
                        errorLayout3.setVisibility(View.VISIBLE);

                        sadAvatarView.setVisibility(View.VISIBLE);
                    } else {
                        mainTabLayout.setVisibility(View.VISIBLE);
                        errorLayout3.setVisibility(View.GONE);

                        sadAvatarView.setVisibility(View.GONE);
                    }

                } else {
                    mainTabLayout.setVisibility(View.VISIBLE);
                    errorLayout3.setVisibility(View.GONE);

                    sadAvatarView.setVisibility(View.GONE);
                }

                // notifyDataSetChanged, together with POSITION_NONE, makes the pager rebuild every
                // page for the newly selected group.
                if (sectionPagerAdapter != null) sectionPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup tabLayout = ((ViewGroup) tabStrip.getChildAt(tab.getPosition()));
                View tabLayoutParent = tabStrip.getChildAt(tab.getPosition());

                tabLayoutParent.setBackgroundResource(0);
                int tabChildCount = tabLayout.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View childView = tabLayout.getChildAt(i);
                    if (childView instanceof TextView) {
                        ((TextView) childView).setTextColor(getActivity().getResources().getColor(R.color.dimgray));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        recordButton.setOnClickListener(new RecordClickListener(this));
        extraDividerTop = rootView.findViewById(R.id.details_extra_buttons_divider1);
        shareLayout = rootView.findViewById(R.id.share_layout);
        shareButton = rootView.findViewById(R.id.details_share_btn);
        // Sets the analytics attributes from the page and logs the share. When the page allows
        // sharing, it shares the description followed by the page URL.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (contentPage != null && contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null) {

                    if (contentPage.getPageInfo().getAttributes().getMediaContentType() != null) {
                        EventAttributes.getInstance().setMediaContentType(contentPage.getPageInfo().getAttributes().getMediaContentType());
                    }
                    if (contentPage.getPageInfo().getAttributes().getTvShowName() != null) {
                        EventAttributes.getInstance().setTvShowName(contentPage.getPageInfo().getAttributes().getTvShowName());
                    }
                    if (contentPage.getPageInfo().getAttributes().getNetworkName() != null) {
                        EventAttributes.getInstance().setNetworkName(contentPage.getPageInfo().getAttributes().getNetworkName());
                    }
                }

                EventTracker.getInstance().logFirebaseEvent("Share", EventAttributes.getInstance().buildShare(pageName));
                if (shareInfo != null) {

                    OttSDK sdk = OttSDK.getInstance();

                    String siteUrl = "";
                    if (sdk != null) {
                        Configs appConfig = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                        if (appConfig != null) {
                            if (appConfig.getSiteURL() != null) {
                                siteUrl = appConfig.getSiteURL();
                            }
                        }
                    }

                    // The site URL from the app configuration is joined to the page path, with a
                    // slash added only when the URL lacks one. A site URL of one character or less
                    // leaves just the description.
                    AppUtils.shareContent(getActivity(), null, shareInfo.getDescription() + " " + (siteUrl.length() > 1
                            ? siteUrl +
                            (siteUrl.endsWith("/") ? "" : "/")
                            + contentPage.getPageInfo().getPath() : ""));
                }
            }
        });
        extraDividerBottom = rootView.findViewById(R.id.details_extra_buttons_divider);
        watchlistLayout = rootView.findViewById(R.id.details_watch_list_layout);
        watchlistTextView = rootView.findViewById(R.id.watchlistText_tv);
        watchlistButton = rootView.findViewById(R.id.details_add_watch_list_btn);
        // Records favourite analytics: the title falls back to -1 when pageName is null, and the
        // action is named from the state before toggling. It then shows the sign-in prompt to
        // signed-out users and calls toggleFavourite.
        watchlistLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (contentPage != null && contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null) {
                    if (contentPage.getPageInfo().getAttributes().getMediaContentType() != null) {
                        EventAttributes.getInstance().setMediaContentType(contentPage.getPageInfo().getAttributes().getMediaContentType());
                    }
                    if (contentPage.getPageInfo().getAttributes().getTvShowName() != null) {
                        EventAttributes.getInstance().setTvShowName(contentPage.getPageInfo().getAttributes().getTvShowName());
                    }
                    if (contentPage.getPageInfo().getAttributes().getNetworkName() != null) {
                        EventAttributes.getInstance().setNetworkName(contentPage.getPageInfo().getAttributes().getNetworkName());
                    }
                }

                DetailsFragment.this.analyticsManager.setFavouriteTitle(
                        pageName == null ? "-1" : pageName);

                if (contentPage != null && contentPage.getPageButtons() != null && contentPage.getPageButtons().getIsFavourite() != null) {
                    if (contentPage.getPageButtons().getIsFavourite())
                        analyticsManager.setFavouriteAction("Removed from Favourites");
                    else analyticsManager.setFavouriteAction("Added to Favourites");

                }

                DetailsFragment.this.analyticsManager.setScreenName("Details");
                EventTracker.getInstance().pushCleverTapEvent("Favourites_CTA", DetailsFragment.this.analyticsManager.buildFavouriteCta(DetailsFragment.this.analyticsManager.getUserType(), DetailsFragment.this.analyticsManager.getNetworkName(), pageName == null ? "-1" : pageName, analyticsManager.getMediaContentType(), analyticsManager.getFavouriteAction()));

                EventTracker.getInstance().logFirebaseEvent("Favorite", EventAttributes.getInstance().buildFavourite(pageName));
                showSignInDialog("AddToWatchList", null);

                toggleFavourite();
            }
        });

        startOverLayout = rootView.findViewById(R.id.details_start_over_layout);
        startOverButton = rootView.findViewById(R.id.details_start_over_icon);
        // Start over tells the activity the button type, then opens the path kept in the button's
        // tag.
        startOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).setButtonType(ButtonType.START_OVER);
                if (v != null && v.getTag() != null && hostActivity != null)
                    NavigationUtils.openPageFromPath(hostActivity, v.getTag().toString());
            }
        });
        return rootView;
    }

    /**
     * Removes any scheduled order-status check, so polling stops with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollHandler != null)
            pollHandler.removeCallbacks(pollRunnable);
    }

    /**
     * Unlocks the player, hides the toolbar badge, empties the shared view pool and restores the
     * toolbar background.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (detailsListener != null)
            detailsListener.setLocked(false);

        hideRecordBadge();

        recycledViewPool2.clear();
        ((MainActivity) getActivity()).updateToolbarBackground(1, true);
    }

    /**
     * Turns an ad position into a load request, and the page type marks list pages, which take no
     * ads. Slot positions load one ad entry per slot. Otherwise interval and max count, both
     * required, load in interval mode. The bottom flag and style are kept in fields for the bottom
     * row.
     */
    public void loadAdPosition(AdUrlType.Position position, String adUnitId) {
        if (AppUtils.adsEnabled && AppUtils.nativeAdsEnabled) {
            if (pageType != null && pageType.trim().length() >= 1) {
                switch (PageType.getType(pageType)) {
                    case Content:
                        isListPage = false;
                        break;
                    case List:
                        isListPage = true;
                        break;
                    default:
                        break;
                }

                String top = "";
                String topAdStyle = "";

                if (position.getTop() != null && !position.getTop().equalsIgnoreCase("")) {
                    top = position.getTop();
                }

                if (position.getBottom() != null && !position.getBottom().equalsIgnoreCase("")) {
                    bottomAdPosition = position.getBottom();
                }

                if (position.getTopAdStlye() != null && !position.getTopAdStlye().equalsIgnoreCase("")) {
                    topAdStyle = position.getTopAdStlye();
                }
                if (position.getBottomAdStlye() != null && !position.getBottomAdStlye().equalsIgnoreCase(""))
                    bottomAdStyle = position.getBottomAdStlye();

                if (position.getAdSlot() != null && !position.getAdSlot().equalsIgnoreCase("")) {
                    String slotList = position.getAdSlot();
                    // A true top flag adds a slot at row 0. Top style big with slots
                    // 3-small,6-small becomes 0-big,3-small,6-small: three slots, so three is
                    // passed as the count.
                    if (top.equalsIgnoreCase("true")) {
                        slotList = "0-" + topAdStyle + "," + slotList;
                    }
                    String[] topAd;
                    topAd = slotList.split(",");
                    adSlots = topAd;
                    loadNativeAds(adUnitId, 0, topAd.length, topAd, "adSlot");
                } else if ((position.getInterval() != null && !position.getInterval().equalsIgnoreCase("")) && (position.getMaxCount() != null && !position.getMaxCount().equalsIgnoreCase(""))) {
                    loadNativeAds(adUnitId, Integer.parseInt(position.getInterval()), Integer.parseInt(position.getMaxCount()), null, "interval");
                }
            }
        }
    }

    /**
     * Requests one native ad for the unit. When it arrives, the list is refilled with maxAdCount +
     * 1 references to it. The rows are then updated by slot or by interval, depending on type.
     * Failures are only logged.
     */
    private void loadNativeAds(String unitId, int interval, int maxAdCount,
                               String[] adSlots, String type) {

        if (getActivity() == null) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), unitId);

        if (nativeAds != null) {

            nativeAds.clear();
        }

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                if (nativeAds != null) {
                    nativeAds.clear();
                }

                // With maxAdCount 3 the list ends up with four entries: indices 0 to 2 serve the
                // slots and index 3 the bottom row.
                for (int i = 1; i <= maxAdCount + 1; i++) {
                    nativeAds.add(ad);
                }
                if (type != null && !type.equalsIgnoreCase("")) {
                    if (type.equalsIgnoreCase("adSlot"))
                        insertAdSlots(adSlots);
                    else
                        insertAds(interval);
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
                AppLogger.debug("DFP ADS", "error"
                        + String.format(Locale.getDefault(),
                        "domain: %s, code: %d, message: %s",
                        adError.getDomain(),
                        adError.getCode(),
                        adError.getMessage()).toString());
            }
        }).build();

        // Only one ad is requested; the same ad object fills every slot.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);

    }

    /**
     * Collects up to four pending section codes, starting at the cursor, into a comma-terminated
     * list, then requests them. With six pending sections, the first call sends codes 1 to 4 and
     * moves the cursor to 4. The next call sends codes 5 and 6 and leaves the cursor at 8. While a
     * batch is loading, or when nothing is left, the rows are set with false instead.
     */
    private void processSectionData(final boolean loadMore) {
        Log.d(tag, "processSectionData:mRowCount " + sectionRowCursor);
        String sectionCodes = "";
        String hasDynamicName = "";

        if (!sectionLoading) {

            int len = pendingSections.size() < sectionPageSize ? pendingSections.size() : sectionPageSize;

            for (int i = 0; i < len; i++) {
                if (sectionRowCursor < pendingSections.size()) {
                    sectionCodes = sectionCodes.concat(pendingSections.get(sectionRowCursor).getSectionInfo().getCode() + ",");
                    if (pendingSections.get(sectionRowCursor).getSectionInfo().getParams() != null && pendingSections.get(sectionRowCursor).getSectionInfo().getParams().getHasDynamicName() != null) {
                        hasDynamicName = hasDynamicName.concat(pendingSections.get(sectionRowCursor).getSectionInfo().getParams().getHasDynamicName() + ",");
                    }
                }
                sectionRowCursor++;

            }
        } else {
            sectionCodes = "";
        }
        AppLogger.debug("DetailsFrag>>", "processSectionData:mRowCount " + sectionRowCursor + "loadMore>>" + pendingSections.size());
        AppLogger.debug("DetailsFrag>>", "processSectionData:sectionCodes " + sectionCodes);
        Log.v("DetailsFrag>>", "hasDynamicName::" + hasDynamicName);
        // One section in the batch with a true dynamic-name parameter switches the whole batch to
        // the dynamic-name request.
        if (hasDynamicName.contains("true")) {
            this.hasDynamicName = true;
        } else {
            this.hasDynamicName = false;
        }

        if (!sectionCodes.isEmpty())
            requestSectionData(sectionCodes, loadMore);
        else if (rowController2 != null) {
            rowController2.setData(rowModels2, false);
        }

    }

    /**
     * Reads the arguments, loads contentPage and binds it, then sets the analytics attributes and
     * sends the details-page events. The bundle is required, and each string argument replaces its
     * field default only when present and non-null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();

        analyticsManager = EventAttributes.getInstance();
        if (bundle.containsKey(AppKeys.CONTENT_PATH) && bundle.getString(AppKeys.CONTENT_PATH) != null)
            contentId = bundle.getString(AppKeys.CONTENT_PATH);

        if (bundle.containsKey(AppKeys.KEY_CONTENT_TYPE) && bundle.getString(AppKeys.KEY_CONTENT_TYPE) != null)
            contentType = bundle.getString(AppKeys.KEY_CONTENT_TYPE);

        if (bundle.containsKey(AppKeys.screenTitleKey) && bundle.getString(AppKeys.screenTitleKey) != null)
            channelName = bundle.getString(AppKeys.screenTitleKey);

        if (bundle.containsKey("network_name") && bundle.getString("network_name") != null)
            networkName = bundle.getString("network_name");

        if (bundle.containsKey("network_image_url") && bundle.getString("network_image_url") != null)
            networkIconUrl = bundle.getString("network_image_url");

        if (bundle.containsKey("content_type") && bundle.getString("content_type") != null)
            contentTypeArg = bundle.getString("content_type");

        if (bundle.containsKey("content_type_info") && bundle.getString("content_type_info") != null)
            contentTypeInfo = bundle.getString("content_type_info");

        if (bundle.containsKey("is_sdk") && bundle.getString("is_sdk") != null && bundle.getString("is_sdk").equalsIgnoreCase("true")) {
            isSdk = true;
        } else {
            isSdk = false;
        }

        if (bundle.containsKey("asset_id") && bundle.getString("asset_id") != null)
            assetId = bundle.getString("asset_id");

        if (bundle.containsKey("trailer_asset_id") && bundle.getString("trailer_asset_id") != null)
            trailerAssetId = bundle.getString("trailer_asset_id");

        try {
            // A page stored in the application's string values under the given key is parsed with
            // Gson first; otherwise the parcelable page is used. A parse failure leaves
            // contentPage null, which leads to the error layout below.
            if (bundle.getString(AppKeys.contentPagePathString) != null && bundle.getString(AppKeys.contentPagePathString).trim().length() > 0 && OTTApplication.getInstance().getStringValues() != null && OTTApplication.getInstance().getStringValues().containsKey(bundle.getString(AppKeys.contentPagePathString))) {
                this.contentPage = new Gson().fromJson(OTTApplication.getInstance().getStringValues().get(bundle.getString(AppKeys.contentPagePathString)), ContentPage.class);
            } else if (bundle.getParcelable(AppKeys.CONTENT_PAGE) != null) {
                this.contentPage = bundle.getParcelable(AppKeys.CONTENT_PAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.contentPage = null;
        }
        // The page progress bar shows during binding. loadPageData hides it, and the else branch
        // hides it before showing the error layout.
        setProgressVisible(true);
        if (contentPage != null) {
            loadPageData();

        } else {
            setProgressVisible(false);

            if (errorLayout3 != null)
                errorLayout3.setVisibility(View.VISIBLE);
        }

        applyTypeface(mainTabLayout);

        sendEpisodeEvent(EventTracker.EPISODES, ScreenType.DETAILS, pageName);

        if (contentPage != null && contentPage.getPageInfo() != null && contentPage.getPageInfo().getAttributes() != null) {
            // Missing attributes are recorded as "-1", so these analytics fields carry a value
            // even when the page lacks them.
            EventAttributes.getInstance().setSource(ContentClickContext.getInstance().getOriginName() != null ? ContentClickContext.getInstance().getOriginName() : "-1");

            EventAttributes.getInstance().setPayType(contentPage.getPageInfo().getAttributes().getPayType() != null ? contentPage.getPageInfo().getAttributes().getPayType() : "-1");

            EventAttributes.getInstance().setMediaContentType(contentPage.getPageInfo().getAttributes().getMediaContentType() != null ? contentPage.getPageInfo().getAttributes().getMediaContentType() : "-1");

            EventAttributes.getInstance().setNetworkName(contentPage.getPageInfo().getAttributes().getNetworkName() != null ? contentPage.getPageInfo().getAttributes().getNetworkName() : "-1");

            EventAttributes.getInstance().setGenre(contentPage.getPageInfo().getAttributes().getGenre() != null ? contentPage.getPageInfo().getAttributes().getGenre() : "-1");

            EventAttributes.getInstance().setTvShowName(contentPage.getPageInfo().getAttributes().getTvShowName() != null ? contentPage.getPageInfo().getAttributes().getTvShowName() : "-1");

            EventAttributes.getInstance().setEpisodeNo(contentPage.getPageInfo().getAttributes().getEpisodeSeqNo() != null ? contentPage.getPageInfo().getAttributes().getEpisodeSeqNo() : "-1");

            EventAttributes.getInstance().setEpisodeNo(contentPage.getPageInfo().getAttributes().getSeasonSeqNo() != null ? contentPage.getPageInfo().getAttributes().getSeasonSeqNo() : "-1");

            // The favourite title is the first pane's content title when the page is already a
            // favourite, and -1 otherwise.
            if (contentPage.getPageButtons() != null && contentPage.getPageButtons().getIsFavourite() != null) {

                if (contentPage.getPageButtons().getIsFavourite()) {
                    analyticsManager.setFavouriteTitle(contentPage.getPageData() != null && contentPage.getPageData().get(0).getContent() != null &&
                            contentPage.getPageData().get(0).getContent().getTitle() != null
                            ? contentPage.getPageData().get(0).getContent().getTitle() : "-1");

                } else
                    analyticsManager.setFavouriteTitle("-1");

            }
        }

        EventAttributes.getInstance().setScreenName("Home");
        EventTracker.getInstance().pushCleverTapEvent("Details_Page", EventAttributes.getInstance().buildDetailsPage(EventAttributes.getInstance().getNetworkName(), EventAttributes.getInstance().getContentTitle(),
                EventAttributes.getInstance().getTvShowName(), EventAttributes.getInstance().getGenre(),
                EventAttributes.getInstance().getContentTitle(), EventAttributes.getInstance().getEpisodeNo(),
                EventAttributes.getInstance().getPayType(), EventAttributes.getInstance().getMediaContentType(),
                EventAttributes.getInstance().getScreenName(), EventAttributes.getInstance().getUserType()));
    }

    /**
     * Clears the overlay and message, resets the header, and reloads the page when a sign-in
     * started from this page set the flag. It then refreshes the view state through updateUi.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).setOverlayVisible(false);
        ((MainActivity) getActivity()).showMessage("");

        if (getActivity() != null && (MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).updateHeader(false, "", false);
        }

        // The flag is global and is cleared before reloading, so only the first resume after it
        // was set triggers a reload.
        if (AppConfig2.reloadDetailsOnResume) {
            AppConfig2.reloadDetailsOnResume = false;
            reloadPage();
        }
        ((MainActivity) getActivity()).checkConsent();

        updateUi();
    }

    /**
     * Applies per-kind view state and hands the page to the player listener. pageName and
     * backgroundImagePath come from the first content pane. Channel and network pages unlock, hide
     * the action grid and description, style the tab strip for networks with cards, select the
     * page and return.
     */
    public void updateUi() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateToolbarBackground(0, false);
        }

        extraButtonsLayout.setVisibility(View.VISIBLE);

        pageName = "";
        unusedName = "";
        unusedName2 = "";
        if (detailsListener != null) {
            if (contentPage != null && contentPage.getPageData() != null) {
                for (int i = 0; i < contentPage.getPageData().size(); i++) {
                    if (contentPage.getPageData().get(i).getPaneType().equalsIgnoreCase("content")) {
                        detailsListener.setTitle(contentPage.getPageData().get(i).getContent().getTitle());
                        pageName = contentPage.getPageData().get(i).getContent().getTitle();
                        detailsListener.setMuted(false);
                        backgroundImagePath = OttSDK.getInstance().getMediaManager().getImageAbsolutePath(contentPage.getPageData().get(i).getContent().getBackgroundImage());

                        break;
                    }

                }
            }

            if (contentPage != null) {
                PageInfo pageInfo = contentPage.getPageInfo();
                if (pageInfo != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getMediaContentType() != null) {
                    mediaContentType = pageInfo.getAttributes().getMediaContentType();
                }

                if (pageInfo != null && pageInfo.getAttributes() != null && pageInfo.getAttributes().getContentType() != null) {
                    contentKind = pageInfo.getAttributes().getContentType();
                }

                if (tabSectionMap != null && tabSectionMap.size() > 0) {
                    mainTabLayout.setVisibility(View.VISIBLE);
                }
                // Channel and network pages show the player area without the action grid or the
                // description; detailRecycler is hidden only when network cards fill the pager.
                if (contentKind != null && (contentKind.equalsIgnoreCase("channel") || contentKind.equalsIgnoreCase("network"))) {
                    detailsListener.setLocked(false);

                    if (networkCards != null && networkCards.size() > 0) {
                        detailRecycler.setVisibility(View.GONE);
                    }
                    buttonRecycler.setVisibility(View.GONE);
                    descLayout.setVisibility(View.GONE);
                    if (contentKind.equalsIgnoreCase("tvshowdetails")) {
                        detailsListener.setMuted(false);
                        extraButtonsLayout.setVisibility(View.GONE);

                    }

                    if (contentKind.equalsIgnoreCase("network")) {
                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).updateToolbarBackground(0, false);
                        }

                        if (networkCards != null && networkCards.size() > 0) {
                            mainTabLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                            mainTabLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_partner_bg));
                            mainTabLayout.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.rm_theme_color));
                        }
                    }

                    detailsListener.onItemSelected(contentPage, 0);
                    detailsListener.setLocked(true);

                    return;
                }
            }

            // Other kinds select the page in the listener and keep the player locked and unmuted,
            // while the list, the button grid and the description are shown.
            detailsListener.onItemSelected(contentPage, 0);
            detailsListener.setLocked(true);
            detailsListener.setMuted(false);
            detailRecycler.setVisibility(View.VISIBLE);
            buttonRecycler.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Tab title for a pager position, taken from the same list that getCount and getItem use, so
     * all three must agree on useTabSections.
     */
    private String getTabTitle(int position) {

        if (useTabSections)
            return tabSectionMap.get(tabs.get(selectedTab).getCode()).get(position).getSectionInfo().getName();
        return sectionList.get(position).getSectionInfo().getName();
    }

}
