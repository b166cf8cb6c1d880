/*
 * Runs a search screen. With no query it shows recent keywords read from preferences and a
 * popular-categories page loaded through RowController. Typing requests suggestions, and each
 * reply is applied on the main thread through SuggestionsUpdater. Submitting calls performSearch,
 * which clears the cursor and per-source card map and then calls fetchSearchResults. Each reply is
 * appended to cardsBySource under its source type, and a ResultsUpdater run on the UI thread fills
 * the category dropdown and sends one source's cards to the Epoxy list. Choosing a category,
 * scrolling to the end or pressing retry calls fetchSearchResults again with the stored cursor.
 * onActivityCreated must run before any search because it creates the handler and
 * resultsController.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.evberen.ott.adapters.SearchSuggestionAdapter;
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.controllers.ListController;
import com.evberen.ott.controllers.RowController;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.VoidListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ott.views.CustomMaterialSearchView;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.SearchCategoryData;
import com.evberen.ottsdk.model.SearchSortingData;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.StaticContent.SearchStaticMenus;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.rest.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchFragment2 extends Fragment implements View.OnClickListener {
    private final String tag = getClass().getSimpleName();
    RecyclerView.RecycledViewPool recycledViewPool;
    Typed3EpoxyController resultsController;
    /**
     * Paging cursor returned by the server and sent back on the next request. An empty string,
     * together with an empty lastSearchOrder, asks for results from the start.
     */
    private String lastDocId = "";
    private String lastSearchOrder = "";
    /**
     * Column count for the results grid. onActivityCreated sets it to 1, and updateSpanCount
     * recomputes it from the first card. The span lookup also uses it as the width of a trailing
     * loader row.
     */
    private int spanCount;
    public RecyclerView resultsRecyclerView;
    public GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    /**
     * Holds the cards of the source currently on screen. ResultsUpdater and the category
     * TextWatcher assign this same list to cards, so both fields then point to one list and
     * clearing either one clears both.
     */
    private List contentItems = new ArrayList<>();
    private int selectedIndex = -1;
    Bundle arguments;
    private DisplayMetrics displayMetrics;
    private PlayerControlListener hostListener;
    private VoidListener listener;
    private int pageCount = 0;
    /**
     * Set after each page: true when the server returned a full page of the requested size, false
     * when it returned fewer or no data. onLoadMore stops requesting pages while it is false.
     */
    private boolean hasMore = true;
    private boolean loading = false;
    List<Card> cards = new ArrayList<>();
    private int pageSize = 20;
    private boolean hasPendingResults = false;
    private int lastSelectedIndex = -1;
    public String sourceType = "";
    public boolean voiceActive = false;
    private String query;
    private Integer pageNumber = 0;
    private String pageId = "search";
    public boolean isFavoritesMode = false;
    private String currentSourceKey = "";
    private String pageType = "";
    /**
     * Index into categoryNames and searchMenus, and also used to pick an entry in sourceTypes.
     * Reset to 0 by performSearch and resetSearch.
     */
    private int selectedCategoryPos = 0;
    public TextView headerValue;
    String selectedCategory = "";
    public CustomMaterialSearchView searchView;
    SearchSuggestionAdapter suggestionsAdapter;
    Handler handler;
    SuggestionsUpdater suggestionsUpdater;
    private ResultsUpdater resultsUpdater;
    public boolean isHomeSearch;
    public TextView header;
    private AutoCompleteTextView categorySpinner;
    private CategoryAdapter categoryAdapter;
    String voiceQuery = "";
    String submittedQuery = "";
    ArrayList<String> recentKeywords = new ArrayList<>();
    RecyclerView popularCategoriesView;
    RecyclerView recentHistoryList;
    LinearLayout recentHistoryHeader;
    private int sectionIndex = -1;
    private List<MenuItemWidget> rowSections = new ArrayList<>();
    private boolean isFirstPage = true;
    public String trackingId;
    /**
     * Code of the chosen search menu, sent with every search request. It falls back to the first
     * menu's code and stays "" when no menus were loaded.
     */
    private String searchCode = "";
    RowController rowController;
    private RelativeLayout errorLayout;
    private LinearLayout networkErrorLayout, retryLayout;
    private TextView errorSubtitle, retryButton, errorTitle, goToDownloadsButton, networkErrorTitle, networkErrorSubtitle;
    public ImageView errorImage, networkErrorImage;
    /**
     * Category menus, taken from the language config when multi-language is on, otherwise from the
     * SDK preference manager. The index of each entry matches categoryNames.
     */
    private List<SearchStaticMenus> searchMenus;
    ArrayList<String> categoryNames = new ArrayList<>();
    private RelativeLayout recentHistoryLabels;

    ConstraintLayout resultsContainer;
    LinearLayout headerLayout;
    LinearLayout categoryLayout;

    /**
     * Cards received so far, keyed by the source type the server reports for each page. Later
     * pages are appended to the existing list. It is cleared on a new search and on a category
     * change.
     */
    HashMap<String, List<Card>> cardsBySource = new HashMap<>();
    /**
     * Read by onLoadMore and keyed by category display name. A true value stops further page
     * requests for that category. performSearch clears it.
     */
    HashMap<String, Boolean> exhaustedSources = new HashMap<>();
    /**
     * Snapshot of cardsBySource's keys, rebuilt after every page. Its order follows HashMap
     * iteration, not the order in which sources arrived.
     */
    String[] sourceTypes = new String[]{};
    TextView clearHistoryButton;
    PrefsManager preferences;
    RecentHistoryAdapter historyAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The results list starts hidden and becomes visible only through showResults or
        // setLoading.
        View rootView = inflater.inflate(R.layout.search_fragment, container, false);
        resultsRecyclerView = rootView.findViewById(R.id.fragment_recycler_view);
        resultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        resultsRecyclerView.setVisibility(View.GONE);
        progressBar = rootView.findViewById(R.id.progressBar);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        errorTitle = rootView.findViewById(R.id.errortitle);
        errorImage = rootView.findViewById(R.id.imageView);
        errorSubtitle = rootView.findViewById(R.id.errorsubtitle);
        goToDownloadsButton = rootView.findViewById(R.id.go_to_my_downloads);
        networkErrorTitle = rootView.findViewById(R.id.network_error_title);
        networkErrorSubtitle = rootView.findViewById(R.id.network_error_subtitle);
        networkErrorImage = rootView.findViewById(R.id.network_error_image);
        retryButton = rootView.findViewById(R.id.errorretry);
        retryButton = rootView.findViewById(R.id.errorretry);
        networkErrorLayout = rootView.findViewById(R.id.network_error_layout);
        retryLayout = rootView.findViewById(R.id.retry_layout);

        Configs appConfig = OTTApplication.getConfigForLanguage();
        // The language config holds the menus as a JSON array string. If parsing throws,
        // searchMenus stays null, so categoryNames stays empty and searchCode stays "".
        if (FeatureFlags.multiLanguageEnabled && OTTApplication.multilingualConfigList != null && appConfig != null &&
                appConfig.getSearchStaticMenus() != null){
            String list = appConfig.getSearchStaticMenus();
            JSONArray array = null;
            try {
                array = new JSONArray(list);
                searchMenus = DataHelper.getInstance(getActivity()).getDataFromArray(array,SearchStaticMenus.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            searchMenus = OttSDK.getInstance().getPreferenceManager().getSearchStaticMenus();
        }


        categoryLayout = rootView.findViewById(R.id.spinnerCategory);
        categorySpinner = rootView.findViewById(R.id.tv_with_spinner_behavior);
        categoryNames.clear();
        // Display names are added in menu order, so a dropdown position also indexes searchMenus.
        if (searchMenus != null) {
            for (SearchStaticMenus menu : searchMenus) {
                categoryNames.add(menu.getDisplayName());
            }
        }
        // The first menu becomes the default search category.
        if (searchMenus != null && searchMenus.size() > 0){
            searchCode = searchMenus.get(0).getCode();
        }

        recentHistoryHeader = rootView.findViewById(R.id.recentHistoryHeader);
        recentHistoryList = rootView.findViewById(R.id.recentHistoryList);
        clearHistoryButton = rootView.findViewById(R.id.clear__search_history);
        recentHistoryLabels = rootView.findViewById(R.id.recentHistoryLabelsRL);
        clearHistoryButton.setOnClickListener(this);


        categoryAdapter = new CategoryAdapter(getActivity(), new ArrayList<>());
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setFocusable(false);
        categorySpinner.clearFocus();
        // ResultsUpdater's categorySpinner.setText also fires this watcher, so the list can be
        // rendered here before ResultsUpdater goes on to render it again.
        categorySpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // The position is found by a case-insensitive match on display names. When several
                // names match, the last one wins. When none matches, the position stays 0.
                selectedCategoryPos = 0;
                selectedCategory = charSequence.toString();

                for (int p = 0; p < categoryNames.size(); p++) {
                    if (categoryNames.get(p).equalsIgnoreCase(selectedCategory)) {
                        selectedCategoryPos = p;
                    }
                }

                // Only runs once results and categories both exist. The list is refilled from
                // sourceTypes[0] whatever position was matched above.
                if (cardsBySource.size() != 0 && categoryNames.size() != 0) {
                    contentItems.clear();
                    contentItems.addAll(cardsBySource.get(sourceTypes[0]));
                    cards = contentItems;

                    headerValue.setVisibility(View.VISIBLE);
                    header.setVisibility(View.VISIBLE);
                    // Header text is the count followed by the results string. For example, 12
                    // cards produce "12" plus that string.
                    header.setText(contentItems.size() + getActivity().getResources().getString(R.string.results));
                    resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
                    // An empty source shows the no-content error with the header and category row
                    // kept visible, and skips the grid update.
                    if (contentItems == null || contentItems.size() < 1) {
                        resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
                        showError(true, true, getActivity().getResources().getString(R.string.nocontent), "");
                        return;
                    }

                    showResults(true);
                    updateSpanCount();
                    // Skipped when the fragment is no longer attached to its activity.
                    if (SearchFragment2.this.isAdded()) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }
                    updateResults();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        preferences = PrefsManager.getInstance(getContext());
        // Picking a category starts a fresh query for that category instead of filtering the cards
        // already loaded.
        categorySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if (categoryNames != null && categoryNames.size() > 0) {
                    selectedCategoryPos = position;
                    selectedCategory = categoryNames.get(selectedCategoryPos);
                }


                if (cardsBySource != null && categoryNames.size() != 0) {

                    selectedCategoryPos = position;
                    selectedCategory = categoryNames.get(position);

                    contentItems.clear();

                    if (cardsBySource != null && sourceTypes.length != 0 && selectedCategoryPos >= 0) {
                        contentItems.clear();
                        // categoryNames is built from searchMenus, so this bound also keeps the
                        // lookup below inside searchMenus.
                        if (selectedCategoryPos < searchMenus.size()) {
                            // Dropping all cards and the cursor makes the next request fetch the
                            // first page of the new category's results.
                            cardsBySource.clear();
                            searchCode = searchMenus.get(selectedCategoryPos).getCode();
                            lastDocId = "";
                            lastSearchOrder = "";
                            // Shows an empty list in reset mode at once, so the old category's
                            // cards disappear before the new request completes.
                            resultsController.setData(contentItems, AppKeys.categoryResetMode, false);
                            setResultsController(resultsController);
                            showNoData(false, "", "");
                            // An empty "from" makes a failure show the error with the header and
                            // category row still visible.
                            fetchSearchResults(false, 12, "");
                        }
                    }
                }
            }
        });

        headerValue = rootView.findViewById(R.id.headerValue);
        header = rootView.findViewById(R.id.header);
        headerLayout = rootView.findViewById(R.id.header_layout);
        resultsContainer = rootView.findViewById(R.id.recycler_view);

        query = "";
        // One column until results arrive; updateSpanCount then sets the real count.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        resultsRecyclerView.addItemDecoration(new GridEdgeSpacingItemDecoration((int) getResources().getDimensionPixelSize(R.dimen.card_spacing),
                (int) getResources().getDimensionPixelSize(R.dimen.card_spacing), false));
        // The same pool is also given to the popular-categories list in setupPopularCategories.
        resultsRecyclerView.setRecycledViewPool(recycledViewPool);

        resultsRecyclerView.setLayoutManager(gridLayoutManager);
        resultsRecyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage, RecyclerView view) {

                // A category with a known paging state only loads more while it is not exhausted
                if (categoryNames.size() > selectedCategoryPos
                        && exhaustedSources.containsKey(categoryNames.get(selectedCategoryPos))) {
                    // An exhausted category does nothing here: no fetch and no change to the
                    // progress bar.
                    if (!exhaustedSources.get(categoryNames.get(selectedCategoryPos))) {
                        if (hasMore) {
                            setLoading(true);
                            // Each scroll-triggered page asks for 12 cards, so hasMore turns false
                            // once a reply holds fewer than 12.
                            fetchSearchResults(false, 12, "");
                        } else {
                            setLoading(false);
                        }
                    }
                } else {
                    if (hasMore) {
                        setLoading(true);
                        fetchSearchResults(false, 12, "");
                    } else {
                        setLoading(false);
                    }
                }
            }
        });
        // Hides the progress bar; through showResults it also hides the error layout.
        setLoading(false);
        // The last position spans the full row only when its model is a LoaderModel, so a footer-type item
        // at the end is laid out full width. Every other cell takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with spanCount 3 and 12 cards followed by a LoaderModel, position
                // 12 returns 3 and the loader sits alone on its own row.
                if (position == gridLayoutManager.getItemCount() - 1 && resultsController
                        .getAdapter().getModelAtPosition(gridLayoutManager.getItemCount() - 1) instanceof LoaderModel) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        // Both loads below run at once: categories through an asynchronous callback, keywords read
        // from preferences right away.
        popularCategoriesView = rootView.findViewById(R.id.popularCategoriesRView);
        setupPopularCategories();
        loadPopularCategories(false);
        loadRecentKeywords();

        // Must run before the searchView calls below, because it is what assigns searchView.
        setupSearchView(rootView);

        recentHistoryList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter keeps this exact list. loadRecentKeywords later assigns a new list to
        // recentKeywords, so new keywords reach the adapter only through updateKeywords.
        historyAdapter = new RecentHistoryAdapter(getContext(), recentKeywords, new OnRecentItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a keyword switches from the history view to the results view and runs
                // the same search path as a typed query.
                recentHistoryHeader.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                resultsContainer.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.VISIBLE);
                performSearch(recentKeywords.get(position));
            }
        });
        recentHistoryList.setAdapter(historyAdapter);

        searchView.setCloseIcon(getResources().getDrawable(R.drawable.ic_search_cancel));
        searchView.setTextColor(getResources().getColor(R.color.search_text_color));
        // Saves the tab name that was current before this screen replaces it with "Search".
        trackingId = ContentClickContext.getInstance().getTabName();

        ContentClickContext.getInstance().setTabName("Search");
        ContentClickContext.getInstance().setOriginMedium("Search");
        return rootView;
    }



    /**
     * Replaces the search view's adapter with an empty suggestion adapter. When the fragment has
     * no context it does nothing.
     */
    public void resetSuggestions() {
        if (getContext() != null && getContext().getResources() != null) {
            List<String> strings = new ArrayList<>();
            SearchSuggestionAdapter sugAdapter = new SearchSuggestionAdapter(getActivity(), strings.toArray(new String[strings.size()]), getResources().getDrawable(R.drawable.ic_search_suggestion), false, searchView);
            sugAdapter.setSuggestions(new ArrayList<>());
            searchView.setAdapter(sugAdapter);
        }
    }

    /**
     * The list controller created here is reused for every search; performSearch and the category
     * handlers only feed it new data.
     */
    private void createListController() {
        resultsController = new ListController(new RecyclerItemListener() {
            @Override
            public void onItemChanged(Object o) {

            }

            @Override
            public void onItemClicked(Object o, int i, View itemView, int index) {
                if (itemView != null) {
                    // A tap without a view is ignored.
                    AppUtils.handleRecordClick(o, i, itemView, index, getActivity(), SearchFragment2.this);
                }
            }

            @Override
            public void onItemRemoved(Object o, int index) {
                final MainActivity mainActivity = (MainActivity) getActivity();
                // While the activity reports fullscreen as locked, the card is not opened. The
                // lock is set here before navigation, and the activity's clearSessionFlagTask is
                // posted 1000 ms later.
                if (mainActivity.isFullscreenLocked()) {
                    return;
                }
                mainActivity.setFullscreenLocked(true);
                boolean statusBarAd = true;
                // Re-applies the Search tab and origin 100 ms later, after the navigation below
                // has run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContentClickContext.getInstance().setOriginMedium("Search");
                        ContentClickContext.getInstance().setTabName("Search");
                    }
                }, 100);
                if (searchView != null && searchView.searchEditText != null && searchView.searchEditText.getText() != null) {
                    // The text in the search box becomes the click's origin name.
                    ContentClickContext.getInstance().setOriginName(searchView.searchEditText.getText().toString());
                }
                mainActivity.handler.postDelayed(mainActivity.clearSessionFlagTask, 1000);
                if (o != null && o instanceof Card) {
                    if (((Card) o).getTarget() != null) {
                        // A target with page subtype "pdf" opens in a web view and returns, so no
                        // analytics, banner update or card navigation follows.
                        if (((Card) o).getTarget().getPageAttributes()!=null && ((Card) o).getTarget().getPageAttributes().getPageSubtype()!=null && ((Card) o).getTarget().getPageAttributes().getPageSubtype().equalsIgnoreCase("pdf")) {
                            NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navPdf, ((Card) o).getTarget().getPath(), "");
                            return;
                        }
                    }
                    // Any marker of type "special" with value "targetPlayerPage" turns off the
                    // banner margin update.
                    if (((Card) o).getDisplay() != null && ((Card) o).getDisplay().getMarkers() != null) {
                        for (int i = 0; i < ((Card) o).getDisplay().getMarkers().size(); i++) {
                            if (((Card) o).getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special")) {
                                if (((Card) o).getDisplay().getMarkers().get(i).getValue().equalsIgnoreCase("targetPlayerPage")) {
                                    statusBarAd = false;
                                }
                            }
                        }
                    }
                }
                if (statusBarAd) {
                    ((MainActivity) getActivity()).updateBannerMargin();
                }

                // Analytics are sent before navigation, while currentSourceKey and query still
                // describe this screen.
                sendCardAnalytics(o);
                sendScreenAnalytics(o);
                NavigationUtils.handleCardClick(SearchFragment2.this, getActivity(), o, getAnalyticsScreen(), "");

                try {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        // A home-screen search also tells the host listener it is complete. Any
                        // exception in this block is printed and ignored.
                        if (isHomeSearch) {
                            ((MainActivity) getActivity()).setDeeplinkParam("Search");
                            listener.onComplete();
                        } else {
                            ((MainActivity) getActivity()).setDeeplinkParam("Details");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, sourceType);
    }

    /**
     * Passes the flag to MainActivity.setSecureFlag. Nothing happens when the host is another
     * activity or the fragment is detached.
     */
    private void setActivityLoading(boolean loading) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSecureFlag(loading);
        }
    }

    /**
     * Builds the popular-categories list, sharing the results list's view pool, with a
     * RowController whose callbacks open list pages or cards.
     */
    private void setupPopularCategories() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        popularCategoriesView.setRecycledViewPool(recycledViewPool);

        popularCategoriesView.setLayoutManager(layoutManager);

        rowController = new RowController(new RecyclerItemListener() {
            @Override
            public void onItemChanged(Object o) {
                // This callback opens a List page for the item after logging it and closing the
                // keyboard.
                sendCardAnalytics(o);
                searchView.hideKeyboard();
                NavigationUtils.openPageByType(getActivity(), PageType.List, o);
            }

            @Override
            public void onItemClicked(Object o, int i, View v, int index) {

            }

            @Override
            public void onItemRemoved(Object o, int index) {

                // A non-null item first clears the current result cards. The screen then returns
                // to the history view before the card is opened.
                if (o != null) {
                    cards.clear();
                }
                resetSuggestions();
                searchView.showSearch(false);
                resultsContainer.setVisibility(View.GONE);
                recentHistoryHeader.setVisibility(View.VISIBLE);
                searchView.hideKeyboard();
                NavigationUtils.handleCardClick(SearchFragment2.this, getActivity(), o, "search", "");
            }
        }, recycledViewPool, AppKeys.optionZero);
        popularCategoriesView.setAdapter(rowController.getAdapter());
    }

    /**
     * Sets up the search view and connects its suggestion taps, query submit and text changes, and
     * close or clear events to this fragment's search flow.
     */
    private void setupSearchView(View rootView) {
        searchView = rootView.findViewById(R.id.search);

        searchView.setVoiceSearch(true);
        searchView.setEllipsize(true);
        searchView.setCursorDrawable(R.drawable.search_custom_cursor);
        searchView.setSubmitOnClick(true);

        List<String> initSuggestions = new ArrayList<>();

        // The starting suggestion array is empty, so the adapter shows nothing until the first
        // reply arrives.
        String i[] = new String[initSuggestions.size()];
        i = initSuggestions.toArray(i);
        suggestionsAdapter = new SearchSuggestionAdapter(getActivity(), i,
                getResources().getDrawable(R.drawable.ic_content_feather_search_blue), false, searchView);
        voiceQuery = "";

        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchView.suggestionsEnabled = false;
                searchView.suggestionsLayout.setVisibility(View.GONE);
                // Records the chosen suggestion and puts it in the box with submit set to true.
                voiceQuery = (String) suggestionsAdapter.getItem(position);
                searchView.setQuery((String) suggestionsAdapter.getItem(position), true);
                recentHistoryHeader.setVisibility(View.GONE);
            }
        });
        searchView.setOnQueryTextListener(new CustomMaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The Firebase search event is logged only for queries that are not blank after
                // trimming.
                if (query != null && query.trim().length() > 0) {
                    EventTracker.getInstance().logFirebaseEvent("search", EventAttributes.getInstance().buildSearch(query));
                }

                if (query.length() > 0) {
                    recentHistoryHeader.setVisibility(View.GONE);
                    recentHistoryLabels.setVisibility(View.GONE);
                }
                searchView.suggestionsLayout.setVisibility(View.GONE);
                searchView.hideKeyboard();
                // submittedQuery is what onSearchViewShown puts back into the box later.
                submittedQuery = query;
                searchView.suggestionsEnabled = false;
                Log.e("wewewe", "wewewewewewewe");
                performSearch(query);
                // Returns false after running the search here.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke first empties the suggestion list, so stale entries are not shown
                // while the new request is running.
                resetSuggestions();
                searchView.suggestionsEnabled = true;
                suggestionsAdapter.setSuggestions(new ArrayList<>());
                searchView.setAdapter(suggestionsAdapter);
                // An empty box makes no request.
                if (newText.length() > 0) {

                    recentHistoryHeader.setVisibility(View.GONE);
                    resultsContainer.setVisibility(View.VISIBLE);

                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getMediaManager() != null) {
                        OttSDK.getInstance().getMediaManager().getSearchSuggestions(newText, false, new MediaCatalogManager.MediaCatalogCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> sList) {
                                // Replies that arrive after the activity is gone are dropped.
                                if (getActivity() == null || getActivity().isFinishing())
                                    return;
                                // Only the newest list is applied: an update still waiting in the
                                // handler is removed before the new one is posted.
                                if (suggestionsUpdater != null)
                                    handler.removeCallbacks(suggestionsUpdater);
                                suggestionsUpdater = new SuggestionsUpdater(sList);
                                handler.post(suggestionsUpdater);
                            }

                            @Override
                            public void onFailure(Error error) {
                                if (getActivity() == null || getActivity().isFinishing() || error == null)
                                    return;
                                // Failures are only logged to Firebase; the suggestion list stays
                                // empty.
                                if (error != null && error.getCode() != null && error.getMessage() != null) {
                                    EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));
                                }
                            }
                        });
                    }
                }
                return true;
            }
        });


        searchView.setOnSearchViewListener(new CustomMaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {

                // Closing and clearing the search view both return the screen to its idle state.
                resetSearch();
            }

            @Override
            public void onSearchViewShown() {

                if (getActivity() != null) {
                    // The last submitted query is restored only when the fragment in contentframe
                    // is a GridFragment in search mode.
                    if (getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof GridFragment) {
                        if (((GridFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe)).searchMode) {
                            searchView.setQuery(submittedQuery, false);
                        }
                    }
                }

            }

            @Override
            public void onSearchViewCleared() {


                resetSearch();
            }

        });

    }

    /**
     * Sets the grid's columns from the first card's poster layout, using 2 when there are no cards
     * or the lookup returns 0.
     */
    private void updateSpanCount() {
        if (cards != null && cards.size() > 0) {
            // For example, if AppUtils.getPosterColumns returns 3 for the first card, the grid
            // uses 3 columns; a result of 0 gives 2.
            if (AppUtils.getPosterColumns(cards.get(0), getActivity()) != 0)
                spanCount = AppUtils.getPosterColumns(cards.get(0), getActivity());
            else
                spanCount = 2;
        } else {
            spanCount = 2;
        }

        gridLayoutManager.setSpanCount(spanCount);
        // Setting the same layout manager again and requesting layout makes the new span count
        // apply to the rows already shown.
        resultsRecyclerView.setLayoutManager(gridLayoutManager);
        resultsRecyclerView.postInvalidate();
        gridLayoutManager.requestLayout();
    }

    /**
     * Returns the screen to idle: no query, first category, empty results, popular categories
     * shown and history reloaded.
     */
    private void resetSearch() {
        submittedQuery = "";
        if (getActivity() != null && getContext() != null) {
            resetSuggestions();
        }

        // The next search starts in the first category again.
        if (searchMenus != null && searchMenus.size() > 0)
            searchCode = searchMenus.get(0).getCode();

        selectedCategoryPos = 0;
        selectedCategory = "";

        isFirstPage = true;
        setLoading(false);
        // cards and contentItems can be the same list, so both are cleared.
        cards.clear();
        contentItems.clear();

        searchView.clearFocus();

        if (resultsContainer != null && resultsContainer.getVisibility() == View.VISIBLE)
            resultsContainer.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
        if (popularCategoriesView != null)
            popularCategoriesView.setVisibility(View.VISIBLE);

        if (recentHistoryHeader != null) {
            // The history header is shown only when there are saved keywords.
            if (recentKeywords != null && recentKeywords.size() > 0)
                recentHistoryHeader.setVisibility(View.VISIBLE);
        }

        if (errorLayout != null)
            errorLayout.setVisibility(View.GONE);
        if (resultsRecyclerView != null)
            resultsRecyclerView.setVisibility(View.GONE);

        loadRecentKeywords();


        // The adapter and history rows are updated only when keywords exist, so with none the
        // labels keep their previous visibility.
        if (recentKeywords.size() != 0) {
            historyAdapter.updateKeywords(recentKeywords);
            recentHistoryLabels.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
            recentHistoryList.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Renders the latest search state on the UI thread. fetchSearchResults creates one instance
     * and reuses it, only updating forceReload.
     */
    private class ResultsUpdater implements Runnable {
        boolean forceReload;

        ResultsUpdater(boolean forceReload) {
            this.forceReload = forceReload;
        }

        public void setForceReload(boolean forceReload) {
            this.forceReload = forceReload;
        }

        @Override
        public void run() {

            // forceReload refills the existing dropdown adapter in place; otherwise a new adapter
            // holding the current category names is set on the spinner.
            if (forceReload) {
                categoryAdapter.clear();
                categoryAdapter.addAll(categoryNames);
                categoryAdapter.notifyDataSetChanged();
            } else {
                if (categoryAdapter != null) {
                    categoryAdapter = new CategoryAdapter(getActivity(), new ArrayList<>());
                    categoryAdapter.clear();
                    categoryAdapter.addAll(categoryNames);
                    categorySpinner.setAdapter(categoryAdapter);
                }
            }

            // Looks for a source type equal, ignoring case, to the selected category text. A match
            // changes the position; no match leaves it as it was.
            for (int i = 0; i < sourceTypes.length; i++) {
                if (sourceTypes[i].equalsIgnoreCase(selectedCategory))
                    selectedCategoryPos = i;
            }

            // A display name is preferred. A source type name is used only when the position is
            // past the end of the menus.
            if (categoryNames.size() > selectedCategoryPos) {
                categorySpinner.setText(categoryNames.get(selectedCategoryPos), false);
            } else if (sourceTypes.length > selectedCategoryPos) {
                categorySpinner.setText(sourceTypes[selectedCategoryPos], false);
            }
            try {
                AppLogger.debug("Voice Search", "1");
                if (getActivity() == null)
                    return;
                AppLogger.debug("Voice Search", "2");
                setLoading(false);
                contentItems.clear();
                // Takes the source at the selected position, or the first source when the position
                // is out of range. For example, with sourceTypes {"a","b"}, position 1 shows "b"
                // and position 5 shows "a".
                if (cardsBySource.size() != 0 && sourceTypes.length != 0 && sourceTypes.length > selectedCategoryPos) {
                    contentItems.addAll(cardsBySource.get(sourceTypes[selectedCategoryPos]));
                } else if (cardsBySource.size() != 0 && sourceTypes.length != 0) {
                    contentItems.addAll(cardsBySource.get(sourceTypes[0]));
                }
                // From here cards and contentItems are the same list, so updateSpanCount reads the
                // cards just shown.
                cards = contentItems;

                resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
                AppLogger.debug("Voice Search", "3");
                // An empty source shows the no-content error with the header kept visible, and
                // skips the grid update.
                if (contentItems == null || contentItems.size() < 1) {
                    resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
                    showError(true, true, getActivity().getResources().getString(R.string.nocontent), "");
                    return;
                }


                headerLayout.setVisibility(View.VISIBLE);
                header.setVisibility(View.VISIBLE);
                headerValue.setVisibility(View.VISIBLE);
                header.setText(contentItems.size() + getActivity().getResources().getString(R.string.results));

                updateSpanCount();
                if (SearchFragment2.this.isAdded()) {
                    gridLayoutManager.setSpanCount(spanCount);
                }
                AppLogger.debug("Voice Search", "4");
                updateResults();
            } catch (Resources.NotFoundException e) {
                // Only a missing resource is caught here; other exceptions propagate.
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a card tap. currentSourceKey split on SEPARATOR gives the event name first and the tab
     * name second, and the search query is added only for the DETAILS event.
     */
    private void sendCardAnalytics(Object obj) {
        try {
            if (obj != null && obj instanceof Card) {
                HashMap<String, String> cardEvent = new HashMap<String, String>();
                cardEvent.put(AnalyticsManager.PARAM_CONTENT_TITLE, ((Card) obj).getDisplay().getTitle());
                if (currentSourceKey != null && currentSourceKey.contains(AnalyticsManager.SEPARATOR)) {
                    String[] keyList = currentSourceKey.split(AnalyticsManager.SEPARATOR);
                    if (keyList != null && keyList.length > 1) {
                        String keyName = keyList[1];
                        cardEvent.put(AnalyticsManager.PARAM_TAB_NAME, keyName);
                        if (keyList[0] != null && keyList[0].equalsIgnoreCase(AnalyticsManager.DETAILS)) {
                            if (query != null) {
                                cardEvent.put(AnalyticsManager.PARAM_SEARCH_QUERY, query);
                            }
                        }
                        AnalyticsManager.getInstance().logEvent(keyList[0], cardEvent);

                    }
                } else if (currentSourceKey != null && currentSourceKey.equalsIgnoreCase(AnalyticsManager.SEARCH_SOURCE)) {
                    // With no separator, an event is logged only when the key equals
                    // SEARCH_SOURCE, and it carries the title alone.
                    AnalyticsManager.getInstance().logEvent(currentSourceKey, cardEvent);

                }

            } else if (obj != null && obj instanceof String) {
                // A String item is logged as an event name by itself.
                AnalyticsManager.getInstance().logEvent((String) obj);
            }
        } catch (NullPointerException npe) {

        }
    }

    private void sendScreenAnalytics(Object obj) {

        // Only Card items produce a search-result click event.
        if (obj != null && obj instanceof Card) {
            EventTracker.getInstance().trackContentClick(ScreenType.SEARCH,
                    null, obj, null, EventTracker.SEARCH_RESULT_CLICKED, EventTracker.SOURCE_SEARCH);
        }
    }

    private void updateResults() {
        try {
            // Turning off duplicate filtering keeps repeated cards from different pages in the
            // grid.
            resultsController.setFilterDuplicates(false);
            AppLogger.debug("Voice Search", "5");
            AppLogger.debug("Voice Search", "contentItems : " + contentItems.size());
            if (hasPendingResults && contentItems.size() > 0 && hasMore) {
                resultsController.setData(contentItems, AppKeys.searchResultsMode, true);
            } else {
                resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
            }
            // When the adapter holds exactly one more model than there are cards (for example 12
            // cards and 13 models), the data is set again with false as the last argument.
            if (contentItems != null && contentItems.size() + 1 == resultsController.getAdapter().getCopyOfModels().size()) {
                resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.debug("Voice Search", "mGridController : " + resultsController.getAdapter().getCopyOfModels().size());
    }

    /**
     * Applies one list of suggestion strings to the shared adapter. It is posted through the
     * handler so the adapter is touched on the main thread.
     */
    class SuggestionsUpdater implements Runnable {
        List<String> suggestions;

        SuggestionsUpdater(List<String> suggestions) {
            this.suggestions = suggestions;
        }

        @Override
        public void run() {
            for (int i = 0; i < suggestions.size(); i++) {
                Log.e("strings: ","strings:----> "+suggestions.get(i));
            }
            suggestionsAdapter.setSuggestions(suggestions);
            searchView.setAdapter(suggestionsAdapter);
        }
    }


    /**
     * Reads the saved keyword set and replaces recentKeywords with a new list. A HashSet keeps no
     * order, so the list order does not follow when keywords were searched.
     */
    public ArrayList<String> loadRecentKeywords() {

        Set<String> strigs1 = new HashSet<>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));
        recentKeywords = new ArrayList(strigs1);
        return recentKeywords;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only runs after onCreateView has built the grid.
        if (gridLayoutManager != null) {
            updateSpanCount();
            if (this.resultsController != null) {
                // Swapping in the same adapter without removing views rebinds the existing items
                // under the new column count.
                resultsRecyclerView.swapAdapter(resultsController.getAdapter(), false);
            }
        }
    }


    /**
     * Picks the screen name used for card navigation. Home search comes first, then favourites,
     * then a Details or Player page type; anything else gives "".
     */
    public String getAnalyticsScreen() {
        String screenName = "";
        if (isHomeSearch) {
            screenName = EventTracker.SOURCE_SEARCH;
        } else {
            if (isFavoritesMode) {
                screenName = EventTracker.SOURCE_FAVOURITES;
            } else {
                if (pageType != null && pageType.trim().length() > 0) {
                    if (pageType.equalsIgnoreCase(PageType.Details.getValue())) {
                        screenName = EventTracker.SOURCE_DETAILS; //Details Search
                    } else if (pageType.equalsIgnoreCase(PageType.Player.getValue())) {
                        screenName = EventTracker.SOURCE_PLAYER; //Player Search
                    }
                    return screenName;
                }
            }
        }
        return screenName;
    }

    /**
     * Reports which history row was tapped, by adapter position.
     */
    interface OnRecentItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Shows saved keywords as rows, one keyword each.
     */
    public class RecentHistoryAdapter extends RecyclerView.Adapter<RecentHistoryAdapter.RecentHistoryViewHolder> {
        Context context;
        ArrayList<String> keywords;
        OnRecentItemClickListener listener;

        public RecentHistoryAdapter(Context context, ArrayList<String> keywords, OnRecentItemClickListener listener) {
            this.context = context;
            this.keywords = keywords;
            this.listener = listener;
        }

        @Override
        @NonNull
        public RecentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recent_history, viewGroup, false);
            return new RecentHistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecentHistoryViewHolder holder, int position) {
            holder.keywordText.setText(keywords.get(position));
            // Alternate row backgrounds
            if ((position + 1) % 2 == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.black_50));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so a row moved by a later update still
                    // reports its current index.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        class RecentHistoryViewHolder extends RecyclerView.ViewHolder {
            TextView keywordText;

            public RecentHistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                keywordText = itemView.findViewById(R.id.recent_search_keyword_tv);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return keywords != null ? keywords.size() : 0;
        }

        /**
         * The list passed to the constructor is refilled in place. Because clear runs first,
         * newKeywords must be a different list object from keywords.
         */
        public void updateKeywords(ArrayList<String> newKeywords) {
            keywords.clear();
            keywords.addAll(newKeywords);
            notifyDataSetChanged();
        }
    }


    /**
     * Saves a keyword in the preference string set. As a set it holds no duplicates and no order,
     * and recentKeywords is reloaded from it afterwards.
     */
    public void addRecentKeyword(String keyword) {
        String key = "RECENT_SEARCH_KEYWORDS";
        Set<String> currentKeywords = new HashSet<>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));

        int MAX_HISTORY = 5;
        // This branch runs only when exactly five keywords are already stored; any other count
        // simply adds the keyword to the set.
        if (currentKeywords.size() == MAX_HISTORY) {
            ArrayList<String> list = new ArrayList<>(currentKeywords);
            list.remove(currentKeywords.size() - 1);
            list.add(0, keyword);
            for (int i = 0; i < currentKeywords.size(); i++) {
                list.add(i + 1, list.get(i));
            }
            currentKeywords = new HashSet<>(list);
        } else {
            currentKeywords.add(keyword);
        }


        // The whole set is written back under the same key that loadRecentKeywords and the clear
        // button use.
        preferences.setStringSet(key, currentKeywords);
        loadRecentKeywords();
        if (keyword != null)
            ContentClickContext.getInstance().setOriginName(keyword);

        // History labels stay hidden while the progress bar is visible; otherwise they show when
        // any keyword exists.
        if (progressBar != null) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                recentHistoryLabels.setVisibility(View.GONE);
            } else {
                recentHistoryLabels.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);

            }
        }
    }

    /**
     * Dropdown adapter for category names; getView inflates the row layout itself.
     */
    class CategoryAdapter extends ArrayAdapter<String> {
        private final String tag = CategoryAdapter.class.getSimpleName();

        public CategoryAdapter(Activity activity, ArrayList<String> list) {
            // getView inflates its own layout, so it does not use the resource id 0 passed here.
            super(activity, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row view is reused, and only its text is replaced.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item, parent, false);
            }

            String item = getItem(position);
            TextView spinnerItem = convertView.findViewById(R.id.tvItem);
            spinnerItem.setText(item);
            return convertView;
        }
    }

    /**
     * Loads the popular categories page into the row controller. rowSections is cleared first,
     * so a second call replaces the sections rather than adding duplicates.
     */
    public void loadPopularCategories(boolean refresh) {
        // The popular-categories page is requested by the "search" page id.
        OttSDK.getInstance().getMediaManager().getPageContent(pageId, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage contentPage) {
                AppLogger.debug("popularCategoriesData", " " + (contentPage.getPageData() != null ? contentPage.getPageData().size() : 0));
                // Cleared as soon as the reply arrives, before it is checked for data.
                if (rowSections != null)
                    rowSections.clear();
                if (contentPage.getPageData() != null && contentPage.getPageData().size() > 0) {
                    for (int i = 0; i < contentPage.getPageData().size(); i++) {
                        Section.SectionInfo sectionInfo = null;
                        String multiRowCount = "";
                        // A section without section info is skipped, so a page of such sections
                        // produces no rows.
                        if (contentPage.getPageData().get(i).getSection() != null && contentPage.getPageData().get(i).getSection().getSectionInfo() != null)
                            sectionInfo = contentPage.getPageData().get(i).getSection().getSectionInfo();
                        if (sectionInfo == null)
                            continue;

                        // Rows with no multi-section row count from the server get the empty
                        // string.
                        HeaderItemWithControls headerItem = new HeaderItemWithControls(sectionIndex, contentPage.getPageData().get(i).getSection().getSectionInfo().getName(), pageId,
                                contentPage.getPageData().get(i).getSection().getSectionInfo().getDataType(), contentPage.getPageData().get(i).getSection().getSectionControls(),
                                contentPage.getPageData().get(i).getSection().getSectionInfo().getIconUrl(), "", sectionInfo != null && sectionInfo.getParams() != null && sectionInfo.getParams().getMultiSectionRows() != null ? sectionInfo.getParams().getMultiSectionRows() : multiRowCount);
                        MenuItemWidget widget = new MenuItemWidget(contentPage.getPageData().get(i).getPaneType(), headerItem, contentPage.getPageData().get(i).getSection().getSectionData()
                                .getCards());
                        if (rowSections != null)
                            rowSections.add(widget);
                    }
                    // The controller is updated only when the page had data. An empty page leaves
                    // whatever rows were shown before.
                    if (rowController != null && rowSections != null) {
                        rowController.setData(rowSections, false);
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                // A failure is only logged; the category list keeps its previous contents.
                if (error != null && error.getCode() != null && error.getMessage() != null) {
                    EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));
                }
            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        // Keeps the keyboard hidden when the screen opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onAttach(activity);
        // The host activity must implement PlayerControlListener or this cast throws. The androidx
        // onAttach(Context) below calls this method through super before it casts the activity to
        // VoidListener.
        hostListener = (PlayerControlListener) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All of this runs only when this fragment is the one shown in contentframe.
        Fragment curFrag = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
        if (curFrag != null && curFrag instanceof SearchFragment2) {
            if (searchView != null) {
                searchView.clearFocus();
                searchView.hideKeyboard();
            }
            // With no cards and no category row on screen, the idle history view is shown.
            // Otherwise the history header is hidden. In both cases the results container is
            // hidden.
            if (cards.size() == 0 && categoryLayout.getVisibility() != View.VISIBLE) {
                recentHistoryLabels.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
                recentHistoryHeader.setVisibility(View.VISIBLE);
                resultsContainer.setVisibility(View.GONE);
            } else {
                recentHistoryHeader.setVisibility(View.GONE);
                resultsContainer.setVisibility(View.GONE);
            }
            // A non-empty query with a "PlayerTab" source key returns here, skipping the banner
            // padding and the search view reset below.
            if (query != null && query.length() > 0 && currentSourceKey != null && currentSourceKey.contains("PlayerTab")) {
                return;
            }
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if (((MainActivity) getActivity()).pendingRefresh) {
                    ((MainActivity) getActivity()).disableHomeCache();
                }


                // With a banner showing, the list gets extra bottom padding so the last row stays
                // above the banner.
                if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isBannerVisible()) {
                    resultsRecyclerView.setPadding((int) getActivity().getResources().getDimension(R.dimen.card_spacing), (int) getActivity().getResources().getDimension(R.dimen.card_spacing), (int) getActivity().getResources().getDimension(R.dimen.card_spacing), (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));

                }
            }


            if (!this.isDetached()) {
                searchView.showSearch(false);
                resetSuggestions();
                searchView.suggestionsLayout.setVisibility(View.GONE);
            }

            if (searchView != null) {
                searchView.clearFocus();
                searchView.showSearch(false);
                searchView.hideKeyboard();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The error layout and the results list are shown in turn: one is visible while the other is
     * hidden.
     */
    public void showResults(boolean show) {
        if (errorLayout != null)
            errorLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (resultsRecyclerView != null)
            resultsRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * show=false hides the error and shows the list. show=true shows the error with the given
     * texts and binds retry to a fresh fetch.
     */
    public void showNoData(boolean show, String title, String subtitle) {
        if (errorLayout != null) {
            resultsRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
            errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            errorLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
        if (networkErrorLayout != null)
            networkErrorLayout.setVisibility(View.GONE);
        // The error image becomes visible before the branch below; favourites mode hides it again.
        errorImage.setVisibility(View.VISIBLE);

        if (show) {
            if (isFavoritesMode) {
                errorTitle.setText(getString(R.string.not_choosen_favorites));
                errorImage.setVisibility(View.GONE);
            } else {
                errorTitle.setVisibility(View.VISIBLE);
                errorTitle.setText(title);
            }

            // The header and category row stay visible with the error only when category menus
            // exist, so another category can still be chosen.
            if (categoryNames.size() > 0) {
                header.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.GONE);
            }
            errorSubtitle.setVisibility(View.VISIBLE);
            errorSubtitle.setText(subtitle);
            // Each call replaces the retry listener. Retry requests 12 results with the stored
            // cursor.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showResults(true);
                    setLoading(true);
                    fetchSearchResults(false, 12, "");
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so every view used below already exists.
        arguments = getArguments();
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The handler and the list controller are created here. Search view callbacks,
        // performSearch and the delayed tasks rely on both.
        handler = new Handler();

        createListController();
        if (OttSDK.getInstance() != null) {
            // Clears any stored filters before this screen's searches.
            OttSDK.getInstance().getPreferenceManager().setFiltersList(new HashMap<>());
        }
        if (voiceActive) {
            voiceActive = false;
        }
        isFavoritesMode = false;
        pageType = "";

        spanCount = 1;

        // A screenTitleKey argument becomes the starting query. Without it the query stays "", so
        // the header shows two quote marks around nothing.
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.screenTitleKey))
                query = arguments.getString(AppKeys.screenTitleKey);
        }

        resultsRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // Attaches the new controller's adapter to the results list.
        setResultsController(resultsController);

        headerValue.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.GONE);
        searchView.showSearch(false);
        searchView.suggestionsEnabled = false;
        resetSuggestions();
        searchView.suggestionsLayout.setVisibility(View.GONE);
        searchView.setQueryOnly(query);
        headerValue.setText("'" + query + "'");

        // Suggestions stay off for 2000 ms after the starting query is placed, then are turned
        // back on. An exception thrown in between is ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchView.suggestionsEnabled = true;
                    resetSuggestions();
                } catch (Exception e) {

                }
            }
        }, 2000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared pool is cleared when the views are destroyed.
        recycledViewPool.clear();
        if (this.isHomeSearch) {
            // A home-screen search tells the host listener it is complete when the view is
            // destroyed.
            listener.onComplete();
        }
    }


    /**
     * Requests one page of up to count results for query in the category searchCode, continuing
     * from the stored cursor. "from" equal to "search_view" makes a failure hide the header.
     */
    public void fetchSearchResults(boolean forceReload, int count, String from) {

        String searchQuery = query;
        // Every "&" in the query is replaced with AppUtils.searchReplaceString before it is sent;
        // the stored query keeps the original text.
        if (query.contains("&")) {
            searchQuery = query.replace("&", AppUtils.searchReplaceString);
        }

        setLoading(true);


        OttSDK.getInstance().getMediaManager().getSearchResultsBySorting(searchQuery, count, lastDocId, lastSearchOrder, searchCode, new MediaCatalogManager.MediaCatalogCallback<SearchSortingData>() {
            @Override
            public void onSuccess(SearchSortingData results) {
                // Loading is cleared before the activity check, so the progress bar stops even
                // when the reply is dropped.
                setLoading(false);
                setActivityLoading(false);
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (results == null) {
                    showNoData(true, "No data Found", "");
                    return;
                }


                // The cursor is saved before the data check, so the next request continues after
                // this reply.
                lastDocId = results.getLastDoc();
                lastSearchOrder = results.getLastSearchOrder();
                recentHistoryHeader.setVisibility(View.GONE);
                resultsContainer.setVisibility(View.GONE);
                SearchCategoryData data = results.getSearchResults();
                // A reply without results ends paging. The no-data message appears only when no
                // earlier page loaded anything.
                if (data == null) {
                    hasMore = false;
                    if (cardsBySource.isEmpty())
                        showNoData(true, "No data Found", "");
                    return;
                }
                List<Card> pageCards = data.getData() != null ? data.getData() : new ArrayList<>();
                // For example, with count 12, a page of 12 keeps hasMore true and a page of 7 sets
                // it false.
                if (data.getData() == null || data.getData().size() < count) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                // Append the page to the cards already loaded for this source
                if (cardsBySource.containsKey(data.getSourceType())) {
                    List<Card> cards = cardsBySource.get(data.getSourceType());
                    for (Card card : pageCards) {
                        cards.add(card);
                    }
                    cardsBySource.put(data.getSourceType(), cards);
                } else {
                    cardsBySource.put(data.getSourceType(), pageCards);
                }

                Set<String> sources = cardsBySource.keySet();
                // Rebuilt after every page, so a new source can change the index at which each
                // source sits.
                sourceTypes = Arrays.copyOf(sources.toArray(), sources.size(), String[].class);

                // Without category menus, the position goes back to 0 and the header stays as it
                // was.
                if (categoryNames.size() > 0) {
                    headerLayout.setVisibility(View.VISIBLE);
                    headerValue.setVisibility(View.VISIBLE);
                    header.setVisibility(View.VISIBLE);
                    categoryLayout.setVisibility(View.VISIBLE);
                } else {
                    selectedCategoryPos = 0;
                }



                // One updater object is reused, so the newest forceReload value applies.
                // runOnUiThread runs it at once when already on the UI thread.
                if (resultsUpdater == null)
                    resultsUpdater = new ResultsUpdater(forceReload);
                else
                    resultsUpdater.setForceReload(forceReload);
                if (resultsUpdater != null)
                    getActivity().runOnUiThread(resultsUpdater);

            }

            @Override
            public void onFailure(Error error) {
                setLoading(false);
                setActivityLoading(false);
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (error != null && error.getCode() != null && error.getMessage() != null) {
                    EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));
                }
                SearchFragment2.this.loading = false;
                // The cursor is dropped only when nothing has loaded yet, so the next attempt
                // (retry button or scroll) after a later page resumes from the page that failed.
                if (cardsBySource.isEmpty()) {
                    lastDocId = "";
                    lastSearchOrder = "";
                }
                // With a network connection the error text is shown; without one the no-internet
                // layout is shown.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    // Only a search started from the search view hides the header and category row
                    // with the error.
                    if (from.equalsIgnoreCase("search_view")) {
                        showError(true, false, error.getMessage(), "");
                    } else {
                        showError(true, true, error.getMessage(), "");
                    }
                } else {
                    showNoInternet(error.getMessage(), null);
                }
                AppLogger.error("Search_issue>>", "error.getMessage()::" + error.getMessage());
                AppLogger.debug(tag, "on failure");

            }
        });

    }

    /**
     * The pool is cleared and the adapter removed first, so views built for the old adapter are
     * not reused by the new one.
     */
    public void setResultsController(Typed3EpoxyController controller) {
        recycledViewPool.clear();
        resultsRecyclerView.setAdapter(null);
        if (resultsRecyclerView != null)
            resultsRecyclerView.setAdapter(controller.getAdapter());
    }

    /**
     * Shows the error layout with a title and subtitle; showHeader keeps the header and category
     * row visible so a category can still be chosen.
     */
    public void showError(boolean show, boolean showHeader, String title, String subtitle) {
        if (networkErrorLayout != null)
            networkErrorLayout.setVisibility(View.GONE);
        if (errorLayout != null) {
            resultsRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
            header.setVisibility(show && showHeader ? View.VISIBLE : View.GONE);
            headerValue.setVisibility(show && showHeader ? View.VISIBLE : View.GONE);
            categoryLayout.setVisibility(show && showHeader ? View.VISIBLE : View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
        errorImage.setVisibility(View.VISIBLE);

        if (isFavoritesMode) {
            errorTitle.setText(getString(R.string.not_choosen_favorites));
            errorImage.setVisibility(View.GONE);
        } else {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(title);
        }

        errorSubtitle.setVisibility(View.VISIBLE);
        errorSubtitle.setText(subtitle);

        // Retry requests 12 results with the stored cursor and an empty "from", so a failed retry
        // keeps the header visible.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResults(true);
                setLoading(true);
                fetchSearchResults(false, 12, "");
            }
        });


        // The results container stays visible to hold the error, while the grid itself is hidden.
        recentHistoryHeader.setVisibility(View.GONE);
        resultsContainer.setVisibility(View.VISIBLE);
        resultsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Shows the no-internet layout instead of the error title and subtitle, with a retry and, when
     * allowed, a link to downloads.
     */
    public void showNoInternet(String message, RefreshListener retryListener) {
        networkErrorLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
        networkErrorImage.setVisibility(View.VISIBLE);
        if (errorTitle != null)
            errorTitle.setVisibility(View.GONE);
        if (errorSubtitle != null)
            errorSubtitle.setVisibility(View.GONE);

        Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();


        // The downloads button shows only when the feature flag is on, a user is logged in and the
        // server config says "true".
        if (AppConfig2.enableOfflineDownloads) {
            if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
                if (configs != null && configs.getEnableOfflineDownloads() != null && configs.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
                    goToDownloadsButton.setVisibility(View.VISIBLE);
                } else
                    goToDownloadsButton.setVisibility(View.GONE);
            } else
                goToDownloadsButton.setVisibility(View.GONE);
        } else
            goToDownloadsButton.setVisibility(View.GONE);

        retryLayout.setVisibility(View.VISIBLE);


        // An empty or null message leaves the subtitle as it was.
        if (message != null && !message.isEmpty()) {
            networkErrorSubtitle.setVisibility(View.VISIBLE);
            networkErrorSubtitle.setText(message);
        }
        networkErrorTitle.setVisibility(View.VISIBLE);
        networkErrorTitle.setText(getResources().getString(R.string.no_internet_connection));
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResults(true);
                setLoading(true);
                // Retry waits 100 ms before fetching, after the progress bar has been shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchSearchResults(false, 12, "");
                    }
                }, 100);
            }
        });
        goToDownloadsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the offline video list as a List page titled with the downloads string.
                Bundle args = new Bundle();
                args.putString(AppKeys.screenTitleKey, getResources().getString(R.string.my_downloads));
                args.putString(AppKeys.pageType, PageType.List.getValue());
                args.putString(AppKeys.screenType, ScreenType.OFFLINE_VIDEO.getValue());
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, args);
            }
        });
    }

    /**
     * Besides toggling the progress bar, every call shows the results list and hides the error
     * layout through showResults.
     */
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        showResults(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts a new search: clears earlier results and paging, saves the keyword, resets to the
     * first category and the first page, then fetches 12 results.
     */
    public void performSearch(String query) {
        this.query = query;
        cardsBySource.clear();
        exhaustedSources.clear();
        contentItems.clear();
        sourceTypes = new String[]{};
        categoryLayout.setVisibility(View.GONE);
        pageNumber = 0;
        categoryAdapter.notifyDataSetChanged();
        // Blank queries are searched but not saved as keywords.
        if (query != null && query.trim().length() > 0 && !query.trim().equalsIgnoreCase("")) {
            addRecentKeyword(query);
        }

        // sourceTypes was just emptied, so the header, category row and position are reset here.
        if (sourceTypes.length <= 0) {
            headerValue.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            categoryLayout.setVisibility(View.GONE);
            selectedCategoryPos = 0;
        }
        // Shows an empty grid at once so the previous results disappear before the reply.
        resultsController.setData(contentItems, AppKeys.searchResultsMode, false);
        searchView.showSearch(false);
        searchView.suggestionsEnabled = false;
        searchView.setQueryOnly(this.query);
        // After 300 ms the search bar and query text are applied again and the keyboard is hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.searchBar.setVisibility(View.VISIBLE);
                searchView.showSearch(false);
                searchView.setQueryOnly(SearchFragment2.this.query);
                searchView.hideKeyboard();
            }
        }, 300);
        // After 4000 ms the activity rebuilds its search adapter. Exceptions, including a missing
        // activity, are ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((MainActivity) getActivity()).setupSearchAdapter();
                } catch (Exception e) {

                }
            }
        }, 4000);
        setLoading(true);
        setResultsController(resultsController);

        // Each new search starts in the first category, whatever was chosen before.
        if (searchMenus!=null && searchMenus.size()>0)
            searchCode=searchMenus.get(0).getCode();

        // The cursor is emptied whenever the three values are non-null, so paging starts from the
        // first page.
        if (lastDocId != null && lastSearchOrder != null && searchCode != null) {
            lastDocId = "";
            lastSearchOrder = "";
        }

        // Uses "search_view", so a failure shows the error without the header.
        fetchSearchResults(false, 12, "search_view");

        headerValue.setText("'" + this.query + "'");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement VoidListener; the listener is used when a home-screen search
        // completes.
        listener = (VoidListener) getActivity();
    }


    @Override
    public void onClick(View v) {
        // Clear history writes an empty set to preferences, empties the adapter's list and hides
        // the history rows. When nothing is stored it shows a toast instead.
        if (v.getId() == R.id.clear__search_history) {
            Set<String> currentKeywords = new HashSet<>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));
            if (currentKeywords.size() != 0) {
                Set<String> currentKeywords1 = new HashSet<>();
                preferences.setStringSet("RECENT_SEARCH_KEYWORDS", currentKeywords1);
                // This list is the one the history adapter was built with, so notifying the
                // adapter empties the shown rows.
                recentKeywords.clear();
                historyAdapter.notifyDataSetChanged();
                recentHistoryLabels.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
                recentHistoryList.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.no_recent_history), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
