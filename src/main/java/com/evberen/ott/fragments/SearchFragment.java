/*
 * Runs a search screen with four parts: a search box with live suggestions, recent keywords stored
 * in shared preferences, popular sections fetched as the "search" page, and paged results grouped
 * into categories with a dropdown to pick one. A submitted query goes through submitQuery, which
 * resets the per-category state and calls loadSearchResults. Each successful page is merged by
 * applySearchCategories into resultsByCategory, and the keys of that map become categoryNames. A
 * ResultsUpdater then runs on the UI thread, refills the dropdown and gives the selected
 * category's cards to the results controller. More pages are requested while the selected category
 * holds 15 cards or fewer, and again when the results grid scrolls, so categoryIndex,
 * selectedCategory, pageNumber and contentItems are written by SDK callbacks, dropdown listeners
 * and posted runnables alike.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.evberen.ott.MainActivity;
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
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host activity is cast to PlayerControlListener, VoidListener and MainActivity in different
 * places, so it must be all three for those paths to work. The OnClickListener role is used only
 * for the clear-history button registered in onCreateView.
 */
public class SearchFragment extends Fragment implements View.OnClickListener {
    /**
     * Used only as the log tag when a results request fails.
     */
    private final String tag = getClass().getSimpleName();
    public String sourceTag = "";
    public boolean isRequesting = false;
    /**
     * When true, getAnalyticsSource reports SOURCE_SEARCH, opening a result sets the deeplink
     * parameter to "Search" and calls hostListener.onComplete, and onDestroyView calls onComplete
     * as well.
     */
    public boolean fromHome;
    /**
     * Built by createListController as a ListController. It receives the shown category's cards
     * through setData with AppKeys.optionOne and supplies the adapter of resultsRecyclerView.
     */
    Typed3EpoxyController listController;
    private PlayerControlListener activityListener;
    private VoidListener hostListener;
    public RecyclerView resultsRecyclerView;
    RecyclerView popularCategoriesView;
    RowController rowController;
    /**
     * The list currently handed to listController, refilled from resultsByCategory whenever the
     * category or the results change. searchResults is assigned this same list object in those
     * places, so after such an assignment clearing either one empties both.
     */
    private List contentItems = new ArrayList<>();
    private int lastIndex = -1;
    private boolean hasMore = true;
    /**
     * Its emptiness decides whether a failed first request shows an error screen and what onResume
     * shows. Its first card sets the column count in updateSpanCount.
     */
    List<Card> searchResults = new ArrayList<>();
    private int pageSize = 20;
    private ProgressBar loadingBar;
    public CustomMaterialSearchView searchView;
    public GridLayoutManager gridLayoutManager;
    ConstraintLayout resultsContainer;
    public TextView resultsCountView;
    public TextView headerValueView;
    private DisplayMetrics displayMetrics;
    SearchSuggestionAdapter searchSuggestionAdapter;
    private RelativeLayout errorLayout;
    private TextView errorTitleView, errorSubtitleView, retryView;
    private LinearLayout networkErrorLayout;
    private TextView downloadsButton;
    private LinearLayout retryLayout;
    public ImageView errorImage;
    /**
     * One pool is shared by resultsRecyclerView and popularCategoriesView, so clearing it in
     * setResultsAdapter or onDestroyView drops cached view holders of both lists.
     */
    RecyclerView.RecycledViewPool recycledViewPool;
    private boolean voiceSearchActive = false;
    private int selectedIndex = -1;
    private String query;
    /**
     * The next results page to request. submitQuery resets it to 0, loadSearchResults increments
     * it as each request is issued, and onFailure moves it back.
     */
    private Integer pageNumber = 0;
    /**
     * Serves as both the key of the page fetched for popular categories and the page name given to
     * each section header built from it.
     */
    private String pageKey = "search";
    public String analyticsSessionId;
    public boolean isFavoritesMode = false;
    private String sourceScreen = "";
    private String screenType = "";
    Bundle argumentBundle;
    private int spanCount;
    /**
     * Index into categoryNames of the category being shown. The dropdown listeners and
     * ResultsUpdater index categoryNames with it directly.
     */
    private int categoryIndex = 0;
    /**
     * Name of the chosen category. submitQuery does not reset it, so a new search reselects a
     * category with the same name when the new results contain one.
     */
    String selectedCategory = "";
    String selectedSuggestion = "";
    LinearLayout categorySpinnerLayout, headerLayout;
    private AutoCompleteTextView suggestionInput;
    private SuggestionDropdownAdapter suggestionAdapter;
    private ResultsUpdater resultsUpdater;
    /**
     * The last SuggestionsUpdater posted to handler. It is removed before a newer one is posted,
     * so an older list still waiting in the queue is not applied after a newer response.
     */
    SuggestionsUpdater pendingSuggestions;
    /**
     * The last submitted text. onSearchViewShown puts it back into the box, and resetSearchState
     * empties it.
     */
    String submittedQuery = "";
    LinearLayout recentHistoryHeader;
    RecyclerView recentHistoryList;
    TextView clearHistoryView;
    PrefsManager preferences;
    /**
     * loadRecentSearches replaces this with a new list each time it runs, while
     * RecentHistoryAdapter keeps the list object it was constructed with.
     */
    ArrayList<String> recentKeywords = new ArrayList<>();
    RecentHistoryAdapter recentAdapter;
    /**
     * Created in onActivityCreated, which runs on the main thread, so runnables posted here run on
     * the main looper.
     */
    Handler handler;
    private int headerId = -1;
    private List<MenuItemWidget> sectionRows = new ArrayList<>();
    private RelativeLayout recentLabelsLayout;
    /**
     * Set true by resetSearchState and false by loadSearchResults before each request.
     * applySearchCategories ignores any page while it is true, so a response that arrives after
     * the search view was closed or cleared does not repopulate the screen.
     */
    private boolean isFreshSearch = true;
    /**
     * Cards gathered across pages, keyed by category display name. After sortByCount runs, this
     * holds the LinkedHashMap it returns, and that map's iteration order becomes the order of
     * categoryNames.
     */
    HashMap<String, List<Card>> resultsByCategory = new HashMap<>();
    /**
     * Marks a category whose first request failed with nothing loaded. The scroll listener
     * requests no more pages for such a category, and submitQuery clears the marks.
     */
    HashMap<String, Boolean> categoryExhausted = new HashMap<>();
    /**
     * Snapshot of the resultsByCategory keys in iteration order, taken in applySearchCategories.
     * Dropdown positions map one to one onto it, because the dropdown adapter is filled from this
     * array.
     */
    String[] categoryNames = {};

    /**
     * Returns the screen to its idle state when the search view is closed or cleared. It empties
     * the query, category and result lists, hides the results, header and dropdown, and shows
     * popular sections and recent history. Setting isFreshSearch true makes any page still in
     * flight be discarded when it arrives.
     */
    private void resetSearchState() {
        this.submittedQuery = "";
        // Installing the empty suggestion adapter needs resources, so this step is skipped while
        // the fragment has no activity or context.
        if (!(getActivity() == null || getContext() == null)) {
            clearSuggestionAdapter();
        }
        this.categoryIndex = 0;
        this.selectedCategory = "";
        isFreshSearch = true;

        setLoadingVisible(false);
        this.searchResults.clear();
        this.contentItems.clear();
        this.searchView.clearFocus();

        if (this.resultsContainer != null && this.resultsContainer.getVisibility() == View.VISIBLE) {
            this.resultsContainer.setVisibility(View.GONE);
        }
        this.categorySpinnerLayout.setVisibility(View.GONE);
        this.headerLayout.setVisibility(View.GONE);

        if (this.popularCategoriesView != null) {
            this.popularCategoriesView.setVisibility(View.VISIBLE);
        }
        // The recent header is shown only when at least one keyword exists; otherwise its
        // visibility is left as it was.
        if (this.recentHistoryHeader != null && this.recentKeywords != null && this.recentKeywords.size() > 0) {
            this.recentHistoryHeader.setVisibility(View.VISIBLE);
        }

        if (this.errorLayout != null) {
            this.errorLayout.setVisibility(View.GONE);
        }
        if (this.resultsRecyclerView != null) {
            this.resultsRecyclerView.setVisibility(View.GONE);
        }
        // The keywords are reloaded into a new list, so updateItems is needed to copy them into
        // the list the adapter actually holds.
        loadRecentSearches();
        if (recentKeywords.size() != 0) {

            recentAdapter.updateItems(recentKeywords);
            recentLabelsLayout.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
            recentHistoryList.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);


        }


    }

    /**
     * Builds the controller behind the results grid. onItemClicked passes through to
     * AppUtils.handleRecordClick. onItemRemoved is the path that opens a result card, with
     * analytics and navigation, and onItemChanged does nothing.
     */
    private void createListController() {
        listController = new ListController(new RecyclerItemListener() {
            @Override
            public void onItemClicked(Object item, int position, View view, int type) {
                if (view != null) {
                    AppUtils.handleRecordClick(item, position, view, type, getActivity(), SearchFragment.this);
                }
            }

            @Override
            public void onItemChanged(Object item) {

            }

            @Override
            public void onItemRemoved(Object item, int position) {
                // Stays true unless the card carries a special "targetPlayerPage" marker. It
                // decides whether updateBannerMargin runs before navigating.
                boolean boolAddMargin = true;
                MainActivity activity = ((MainActivity) getActivity());
                // Taps that arrive while the activity's fullscreen-lock flag is set do nothing.
                // The flag is set here, and the activity's clearSessionFlagTask is posted to run
                // 1000 ms later.
                if (!activity.isFullscreenLocked()) {
                    activity.setFullscreenLocked(true);
                    activity.handler.postDelayed(activity.clearSessionFlagTask, 1000);
                    if (item != null && item instanceof Card) {
                        Card card = (Card) item;
                        // The shared analytics attributes are filled before the search-result
                        // event is built from them. Title and media content type fall back to "-1"
                        // when the card lacks them.
                        EventAttributes.getInstance().setScreenName("Search");
                        ContentClickContext.getInstance().setOriginMedium("Search");

                        if (card.getDisplay() != null) {
                            EventAttributes.getInstance().setContentTitle(card.getDisplay().getTitle() != null ? card.getDisplay().getTitle() : "-1");
                        }
                        if (card.getTarget() != null && card.getTarget().getPageAttributes() != null)
                            EventAttributes.getInstance().setMediaContentType(card.getTarget().getPageAttributes().getMediaContentType() != null ? card.getTarget().getPageAttributes().getMediaContentType() : "-1");

                        // The event reads the attributes just set, plus whatever user type
                        // EventAttributes already holds.
                        EventTracker.getInstance().pushCleverTapEvent("Search_Results", EventAttributes.getInstance().buildSearchResult(EventAttributes.getInstance().getMediaContentType(), EventAttributes.getInstance().getContentTitle(), EventAttributes.getInstance().getUserType(), EventAttributes.getInstance().getContentTitle()));


                        // A target with page subtype "pdf" opens in a web view with its target
                        // path and returns at once, so margin updates, click tracking, navigation
                        // and the deeplink parameter are all skipped for such cards.
                        if (card.getTarget() != null && card.getTarget().getPageAttributes() != null && card.getTarget().getPageAttributes().getPageSubtype() != null && card.getTarget().getPageAttributes().getPageSubtype().equalsIgnoreCase("pdf")) {
                            NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.navPdf,
                                    card.getTarget().getPath(), "");
                            return;

                        } else if (card.getDisplay() != null && card.getDisplay().getMarkers() != null) {
                            // Scans every marker; a match only clears the margin flag and does not
                            // stop the loop.
                            for (int i = 0; i < card.getDisplay().getMarkers().size(); i++) {
                                if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special") && card.getDisplay().getMarkers().get(i).getValue().equalsIgnoreCase("targetPlayerPage"))
                                    boolAddMargin = false;

                            }

                        }

                    }

                    if (boolAddMargin) {

                        ((MainActivity) getActivity()).updateBannerMargin();
                    }
                    // Tracking runs before navigation, and the deeplink parameter is set after
                    // handleCardClick has started the navigation.
                    trackCardClick(item);
                    trackSearchEvent(item);
                    NavigationUtils.handleCardClick(SearchFragment.this ,getActivity(), item, getAnalyticsSource(), "");
                    try
                    {
                        // Coming from home sets the deeplink parameter to "Search" and notifies
                        // the host; otherwise it is set to "Details". An exception here is only
                        // printed, so the navigation already started stands.
                        if (getActivity() != null &&  getActivity() instanceof MainActivity)
                        {
                            if(fromHome) {
                                ((MainActivity) getActivity()).setDeeplinkParam("Search");
                                hostListener.onComplete();
                            }
                            else {
                                ((MainActivity) getActivity()).setDeeplinkParam("Details");
                            }
                        }

                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

            }
        }, sourceTag);
    }

    /**
     * Merges one page of category results into resultsByCategory, rebuilds categoryNames, sets the
     * header and history visibility, and then runs ResultsUpdater on the UI thread. append carries
     * the loadSearchResults flag: true for scroll loads, false for a new query or a retry. For
     * example, page 0 brings Movies with 12 cards and Shows with 5, and page 1 brings Movies with
     * 12 more; Movies then holds 24 cards and Shows still holds 5.
     */
    private void applySearchCategories(String currentCategory, boolean append, List<SearchCategoryData> searchCategories) {
        try {
            // Pages that arrive after resetSearchState are dropped here.
            if (isFreshSearch)
                return;
            // merge this page's cards into the results kept per category
            List<Card> thisList;
            for (SearchCategoryData sc : searchCategories) {
                // For a known category the new cards are appended to the stored list in arrival
                // order. The remove and re-put do nothing to a plain HashMap, but once the map is
                // a LinkedHashMap they move that key to the end, which is one reason the index is
                // matched again by name below.
                if (resultsByCategory.containsKey(sc.getDisplayName())) {
                    thisList = resultsByCategory.get(sc.getDisplayName());
                    for (Card c : sc.getData()) {
                        thisList.add(c);
                    }

                    resultsByCategory.remove(sc.getDisplayName());
                    resultsByCategory.put(sc.getDisplayName(), thisList);

                } else {
                    resultsByCategory.remove(sc.getDisplayName());
                    // A new category stores the page's own list, and later pages append into that
                    // same list object.
                    resultsByCategory.put(sc.getDisplayName(), sc.getData());

                }
            }
            // The map is replaced by its sorted LinkedHashMap only when pageNumber reads 0 at the
            // moment this callback runs.
            if (pageNumber == 0) {
                resultsByCategory = sortByCount(resultsByCategory);
            }

            // Logs, at error level, every category's size and the title of every card it holds, on
            // each page.
            for (String strings : resultsByCategory.keySet()) {
                int size = resultsByCategory.get(strings).size();
                Log.e("key: " + strings, "  size: " + size);
                for (Card cards : resultsByCategory.get(strings)) {
                    Log.e("card: ", " size card: " + (cards.getDisplay() != null ? cards.getDisplay().getTitle() : null));

                }
            }
            Set<String> setOfKeys = resultsByCategory.keySet();
            // Arrays.copyOf with String[].class turns the key set's Object array into a String
            // array in the map's iteration order.
            categoryNames = Arrays.copyOf(setOfKeys.toArray(), setOfKeys.size(), String[].class);
            if (categoryNames.length > 0) {
                // Keeps the same category selected even when its position moved. For example, with
                // categoryNames of ["Movies","Shows"], selectedCategory "Shows" and categoryIndex
                // 0, the loop sets categoryIndex to 1. With no match the index stays as it was.
                if (selectedCategory != null && selectedCategory.trim().length() > 0) {
                    if (!categoryNames[categoryIndex].equalsIgnoreCase(selectedCategory)) {
                        for (int i = 0; i < categoryNames.length; i++) {
                            if (categoryNames[i].equalsIgnoreCase(selectedCategory)) {
                                categoryIndex = i;
                                break;
                            }
                        }
                    }
                }
                // selectedCategory is rewritten from the index, so when no earlier selection
                // existed it becomes the category at categoryIndex, which is 0 after submitQuery.
                selectedCategory = categoryNames[categoryIndex];
                headerLayout.setVisibility(View.VISIBLE);
                headerValueView.setVisibility(View.VISIBLE);
                resultsCountView.setVisibility(View.VISIBLE);
                categorySpinnerLayout.setVisibility(View.VISIBLE);
                recentHistoryHeader.setVisibility(View.GONE);
                resultsContainer.setVisibility(View.VISIBLE);


            } else {
                // No categories at all resets the index and hides the header and dropdown. Recent
                // history shows only when keywords exist, and the results container is hidden.
                categoryIndex = 0;

                headerLayout.setVisibility(View.GONE);
                headerValueView.setVisibility(View.GONE);
                resultsCountView.setVisibility(View.GONE);
                categorySpinnerLayout.setVisibility(View.GONE);

                if (recentHistoryHeader != null && recentKeywords != null && recentKeywords.size() > 0) {
                    recentHistoryHeader.setVisibility(View.VISIBLE);
                    recentLabelsLayout.setVisibility(View.VISIBLE);
                } else {
                    recentHistoryHeader.setVisibility(View.GONE);
                    recentLabelsLayout.setVisibility(View.GONE);
                }
                resultsContainer.setVisibility(View.GONE);

            }

            // A single ResultsUpdater is reused, and only its flag changes between pages.
            // runOnUiThread runs it at once when already on the main thread; otherwise it posts it
            // there.
            if (resultsUpdater == null) {
                resultsUpdater = new ResultsUpdater(append);
            } else {
                resultsUpdater.setClearFirst(append);
            }


            if (resultsUpdater != null && getActivity() != null) {
                getActivity().runOnUiThread(resultsUpdater);
            }
        } catch (Exception e) {
            e.printStackTrace();
            trackCardClick(SearchFragment.class.getSimpleName() + e.toString());
        }
    }

    /**
     * Sets up the popular-sections list as a one-column grid sharing the results pool.
     * onItemChanged logs and opens a list page for the item, onItemRemoved clears the results and
     * opens the item as a card, and onItemClicked does nothing.
     */
    private void setupRowController() {
        GridLayoutManager rLayoutManager = new GridLayoutManager(getActivity(), 1);
        popularCategoriesView.setRecycledViewPool(recycledViewPool);
        popularCategoriesView.setLayoutManager(rLayoutManager);

        rowController = new RowController(new RecyclerItemListener() {
            @Override
            public void onItemClicked(Object item, int position, View view, int type) {

            }

            @Override
            public void onItemChanged(Object item) {
                trackCardClick(item);
                NavigationUtils.openPageByType(getActivity(), PageType.List, item);
            }

            @Override
            public void onItemRemoved(Object item, int position) {
                // The results list is emptied only when an item came with the callback; the
                // suggestion and visibility resets below happen either way.
                if (item != null) {
                    searchResults.clear();
                }
                clearSuggestionAdapter();
                searchView.setSuggestionsVisible(false);
                resultsContainer.setVisibility(View.GONE);
                recentHistoryHeader.setVisibility(View.VISIBLE);


                // Passes the fixed source "search" rather than getAnalyticsSource.
                NavigationUtils.handleCardClick(SearchFragment.this,getActivity(), item, "search", "");


            }


        }, recycledViewPool, AppKeys.optionZero);


        popularCategoriesView.setAdapter(rowController.getAdapter());
    }

    /**
     * Wires the custom search view: voice search, submit on click, an initially empty suggestion
     * adapter, and listeners for suggestion taps, text changes, submits and open or close events.
     */
    private void setupSearchView(View view) {
        searchView = view.findViewById(R.id.search);

        searchView.setVoiceSearch(true);
        searchView.setEllipsize(true);
        searchView.setCursorDrawable(R.drawable.search_custom_cursor);
        searchView.setSubmitOnClick(true);
        List list = new ArrayList<>();
        searchSuggestionAdapter = new SearchSuggestionAdapter(getActivity(), (String[]) list.toArray(new String[list.size()]), getResources().getDrawable(R.drawable.ic_search_green), false, searchView);
        selectedSuggestion = "";

        // A tapped suggestion turns suggestions off, remembers the text and passes it to setQuery
        // with true as the second argument, then hides the recent history header.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchView.suggestionsEnabled = false;
                searchView.clearIcon.setVisibility(View.GONE);
                selectedSuggestion = searchSuggestionAdapter.getItem(position);
                searchView.setQuery(searchSuggestionAdapter.getItem(position), true);
                recentHistoryHeader.setVisibility(View.GONE);

            }
        });
        searchView.setOnQueryTextListener(new CustomMaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a non-blank query is logged as a "search" event, yet blank queries still
                // reach submitQuery below.
                if (query != null && query.trim().length() > 0) {
                    EventTracker.getInstance().logFirebaseEvent("search", EventAttributes.getInstance().buildSearch(query));
                }
                // query is dereferenced here without a null check, so this relies on the view
                // never submitting null.
                if (query.length() > 0) {
                    recentHistoryHeader.setVisibility(View.GONE);
                    recentLabelsLayout.setVisibility(View.GONE);

                }
                searchView.clearIcon.setVisibility(View.GONE);
                searchView.hideKeyboard();
                // Stored before submitting so onSearchViewShown can put the text back later.
                submittedQuery = query;
                searchView.suggestionsEnabled = false;
                Log.e("wewewe", "wewewewewewewe");
                submitQuery(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                clearSuggestionAdapter();
                if (newText.length() > 0) {
                    recentHistoryHeader.setVisibility(View.GONE);
                    resultsContainer.setVisibility(View.VISIBLE);
                }
                searchView.suggestionsEnabled = true;
                searchSuggestionAdapter.setSuggestions(new ArrayList<String>());
                searchView.setAdapter(searchSuggestionAdapter);
                if (OttSDK.getInstance() != null && OttSDK.getInstance().getMediaManager() != null) {
                    // The false argument is passed through to the SDK as given, and results come
                    // back through the callback below.
                    OttSDK.getInstance().getMediaManager().getSearchSuggestions(newText, false, new MediaCatalogManager.MediaCatalogCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> data) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                // Any queued but unapplied SuggestionsUpdater is cancelled before
                                // the new one is posted, so only the most recent list is applied
                                // from the queue.
                                if (pendingSuggestions != null)
                                    handler.removeCallbacks(pendingSuggestions);
                                pendingSuggestions = new SuggestionsUpdater(data);
                                handler.post(pendingSuggestions);

                            }

                        }

                        @Override
                        public void onFailure(Error error) {
                            // A failure is logged only when the activity is alive and the error
                            // has both a code and a message. The suggestion list stays empty.
                            if (getActivity() != null && !getActivity().isFinishing() && error != null && error.getCode() != null && error.getMessage() != null) {
                                EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));

                            }

                        }
                    });
                }
                return true;
            }
        });
        searchView.setOnSearchViewListener(new CustomMaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {
                // Closing the search view goes through the same reset as clearing it.
                resetSearchState();


            }

            //Restore query text here
            @Override
            public void onSearchViewShown() {
                // The submitted query is put back only when the fragment in the content frame is a
                // GridFragment in search mode. The false argument sets the text without submitting
                // again.
                if (getActivity() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe) instanceof GridFragment) {
                    GridFragment fragment = ((GridFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe));
                    if (fragment.searchMode)
                        searchView.setQuery(submittedQuery, false);
                }
            }

            @Override
            public void onSearchViewCleared() {
                resetSearchState();
            }
        });
    }

    /**
     * Chooses the grid's column count from the first result card. For example, if
     * AppUtils.getPosterColumns returns 3 for that card the grid uses 3 columns; with no results
     * or a return of 0 it uses 2. The layout manager is set again and relaid out so the new count
     * takes effect.
     */
    private void updateSpanCount() {
        if (searchResults != null && searchResults.size() > 0 && AppUtils.getPosterColumns(searchResults.get(0), getActivity()) != 0) {
            spanCount = AppUtils.getPosterColumns(searchResults.get(0), getActivity());
        } else {
            spanCount = 2;
        }
        gridLayoutManager.setSpanCount(spanCount);
        resultsRecyclerView.setLayoutManager(gridLayoutManager);
        resultsRecyclerView.postInvalidate();
        gridLayoutManager.requestLayout();
    }

    /**
     * Logs a card open to AnalyticsManager using sourceScreen. When sourceScreen holds
     * AnalyticsManager.SEPARATOR, the part before it names the event and the part after it becomes
     * the tab name. The query is added only when the first part equals DETAILS. A String item is
     * logged as an event with that name, and a NullPointerException, such as from a card without
     * display data, is swallowed.
     */
    private void trackCardClick(Object item) {
        try {
            if (item != null && item instanceof Card) {
                HashMap<String, String> map = new HashMap<>();
                map.put(AnalyticsManager.PARAM_CONTENT_TITLE, ((Card) item).getDisplay().getTitle());
                if (sourceScreen != null && sourceScreen.contains(AnalyticsManager.SEPARATOR)) {
                    String[] tabp = sourceScreen.split(AnalyticsManager.SEPARATOR);
                    if (tabp != null && tabp.length > 1) {
                        String tabTitle = tabp[1];
                        map.put(AnalyticsManager.PARAM_TAB_NAME, tabTitle);
                        if (tabp[0] != null && tabp[0].equalsIgnoreCase(AnalyticsManager.DETAILS) && query != null) {
                            map.put(AnalyticsManager.PARAM_SEARCH_QUERY, query);
                        }
                        AnalyticsManager.getInstance().logEvent(tabp[0], map);
                    }
                } else if (sourceScreen != null && sourceScreen.equalsIgnoreCase(AnalyticsManager.SEARCH_SOURCE)) {
                    AnalyticsManager.getInstance().logEvent(sourceScreen, map);
                }
            } else if (item != null && item instanceof String) {
                AnalyticsManager.getInstance().logEvent((String) item);
            }
        } catch (NullPointerException npe) {
        }

    }

    /**
     * Only Card items produce a content-click event, tagged as a search result clicked from the
     * search source.
     */
    private void trackSearchEvent(Object item) {
        if (item != null && item instanceof Card) {
            EventTracker.getInstance().trackContentClick(ScreenType.SEARCH, null, item, null, EventTracker.SEARCH_RESULT_CLICKED, EventTracker.SOURCE_SEARCH);
        }
    }

    /**
     * Pushes contentItems to listController with duplicate filtering off. The third setData
     * argument is true only when voiceSearchActive is set, items exist and hasMore holds. If the
     * adapter then holds exactly one model more than there are items, the data is set again with
     * false.
     */
    private void updateVoiceSearchData() {
        try {
            listController.setFilterDuplicates(false);
            AppLogger.log("Voice Search", "5");
            AppLogger.log("Voice Search", "contentItems : " + contentItems.size());
            if (voiceSearchActive && contentItems.size() > 0 && hasMore) {
                listController.setData(contentItems, AppKeys.optionOne, true);

            } else {
                listController.setData(contentItems, AppKeys.optionOne, false);

            }
            if (contentItems != null && contentItems.size() + 1 == listController.getAdapter().getCopyOfModels().size()) {
                listController.setData(contentItems, AppKeys.optionOne, false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.log("Voice Search", "mGridController : " + listController.getAdapter().getCopyOfModels().size());
    }

    /**
     * Installs a fresh empty SearchSuggestionAdapter instead of clearing the existing one, so
     * searchSuggestionAdapter keeps its own suggestions until setSuggestions is called on it
     * again.
     */
    public void clearSuggestionAdapter() {
        if (getContext() != null && getContext().getResources() != null) {
            List list = new ArrayList<>();
            SearchSuggestionAdapter clearAdaper = new SearchSuggestionAdapter(getActivity(), (String[]) list.toArray(new String[list.size()]), getResources().getDrawable(R.drawable.ic_search_green), false, searchView);
            clearAdaper.setSuggestions(new ArrayList<String>());
            searchView.setAdapter(clearAdaper);
        }
    }

    /**
     * The stored set is copied into a HashSet and then a list, so keyword order follows hash
     * iteration, not the order of saving. A new list object is created on every call.
     */
    public ArrayList<String> loadRecentSearches() {
        Set<String> recentSet = new HashSet<String>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));
        recentKeywords = new ArrayList<String>(recentSet);
        return recentKeywords;
    }

    /**
     * Checked in priority order: fromHome, then favorites mode, then a screenType matching the
     * Details or Player page value. Anything else yields an empty string.
     */
    public String getAnalyticsSource() {
        String analyticsSource = "";
        if (fromHome) {
            analyticsSource = EventTracker.SOURCE_SEARCH;
        } else if (isFavoritesMode) {
            analyticsSource = EventTracker.SOURCE_FAVOURITES;
        } else if (screenType != null && screenType.trim().length() > 0) {
            if (screenType.equalsIgnoreCase(PageType.Details.getValue())) {
                analyticsSource = EventTracker.SOURCE_DETAILS;
            } else if (screenType.equalsIgnoreCase(PageType.Player.getValue())) {
                analyticsSource = EventTracker.SOURCE_PLAYER;
            }
        }
        return analyticsSource;
    }

    /**
     * Adds keyword to the set stored under "RECENT_SEARCH_KEYWORDS", with a cap of five. Below
     * five entries the keyword is added to the set, and a keyword already present leaves it
     * unchanged. At exactly five the list path below is taken instead. The set is then saved, the
     * keywords are reloaded, and the labels are hidden while the loading bar is visible; otherwise
     * they show only when keywords exist.
     */
    public void saveRecentSearch(String keyword) {
        int MAX_SIZE = 5;
        Set<String> stringSet = new HashSet<>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));

        if (stringSet.size() == MAX_SIZE) {
            ArrayList<String> arrayList = new ArrayList<String>(stringSet);
            arrayList.remove(stringSet.size() - 1);
            arrayList.add(0, keyword);
            // shifting the elements one by one
            for (int index = 0; index < stringSet.size(); index++) {
                arrayList.add(index + 1, arrayList.get(index));
            }
            stringSet = new HashSet<>(arrayList);
        } else {
            stringSet.add(keyword);
        }
        preferences.setStringSet("RECENT_SEARCH_KEYWORDS", stringSet);
        loadRecentSearches();
        if (loadingBar != null) {
            if (loadingBar.getVisibility() == View.VISIBLE) {
                recentLabelsLayout.setVisibility(View.GONE);

            }
            else
                recentLabelsLayout.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Requests results page pageNumber for query, 12 per page, and shows the loading bar.
     * clearFirst is true for scroll loads and false for a new query or a retry. It reaches
     * applySearchCategories as append and ResultsUpdater as clearFirst, and it decides whether a
     * failure shows an error screen. requestedPage keeps the page asked for so a failure can roll
     * back.
     */
    public void loadSearchResults(boolean clearFirst) {
        isFreshSearch = false;
        final int requestedPage = pageNumber;
        setLoadingVisible(true);
        OttSDK.getInstance().getMediaManager().getSearchResultsByCategory(query, pageNumber, 12, new MediaCatalogManager.MediaCatalogCallback<List<SearchCategoryData>>() {
            @Override
            public void onSuccess(List<SearchCategoryData> searchCategories) {
                applySearchCategories(selectedCategory, clearFirst, searchCategories);
                if (resultsByCategory != null) {
                    if (categoryIndex > -1 && categoryIndex < categoryNames.length) {
                        if (resultsByCategory.get(categoryNames[categoryIndex]) != null) {
                            // keep fetching pages while the selected category is still short
                            if (resultsByCategory.get(categoryNames[categoryIndex]).size() <= 15) {
                                // The chain stops when a page comes back null or empty. For
                                // example, if the selected category holds 9 cards after page 0,
                                // page 1 is requested; once it holds more than 15, or a page
                                // brings no categories, no further request is made. Each follow-up
                                // passes the same clearFirst.
                                if (searchCategories != null && searchCategories.size() != 0) {
                                    loadSearchResults(clearFirst);
                                }


                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Error error) {
                setLoadingVisible(false);
                // pageNumber was already incremented when the request went out, so this moves it
                // back. For example, a failed request for page 3 leaves pageNumber at 4, and the
                // line restores 3.
                pageNumber = Math.min(pageNumber, requestedPage);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (error != null && error.getCode() != null && error.getMessage() != null) {
                        EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));

                    }
                    // An error screen appears only for non-scroll requests on a non-blank query
                    // with nothing shown yet; scroll failures are only logged. The network check
                    // picks between the generic error and the offline screen, and the selected
                    // category is marked so scrolling stops asking for it. The mark's index error
                    // when no categories exist is caught.
                    if (!clearFirst && query.trim().length() > 0) {
                        if (searchResults != null && searchResults.size() == 0) {
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                showErrorState(true, false, error.getMessage(), "");
                            } else {
                                showNetworkError(error.getMessage(), null);
                            }
                            try {
                                categoryExhausted.put(categoryNames[categoryIndex], true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    AppLogger.log(tag, "on failure");
                }
            }
        });
        // The page counter advances as soon as the request is issued, not on success; a failed
        // request moves it back so the same page is requested again.
        pageNumber++;
    }

    /**
     * Fetches the page named by pageKey and turns each section that has section info into a
     * MenuItemWidget with a header and its cards, then hands all rows to rowController. Sections
     * without info are skipped. When the page has no data, sectionRows is cleared but
     * rowController keeps the rows it had.
     */
    public void loadPopularCategories(boolean clearExisting) {
        OttSDK.getInstance().getMediaManager().getPageContent(pageKey, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage contentPage) {
                AppLogger.log("popularCategoriesData", " " + (contentPage.getPageData() != null ? contentPage.getPageData().size() : 0));
                if (sectionRows != null)
                    sectionRows.clear();
                if (contentPage.getPageData() != null && contentPage.getPageData().size() > 0) {
                    for (int i = 0; i < contentPage.getPageData().size(); i++) {
                        Section.SectionInfo sectionInfo = null;
                        if (contentPage.getPageData().get(i).getSection() != null && contentPage.getPageData().get(i).getSection().getSectionInfo() != null) {
                            sectionInfo = contentPage.getPageData().get(i).getSection().getSectionInfo();
                        }
                        if (sectionInfo == null)
                            continue;
                        // Every header gets headerId, which is -1 unless changed, plus pageKey as
                        // the page name. multiSectionRows falls back to an empty string.
                        HeaderItemWithControls sectionHeader = new HeaderItemWithControls(headerId,
                                contentPage.getPageData().get(i).getSection().getSectionInfo().getName(), pageKey,
                                contentPage.getPageData().get(i).getSection().getSectionInfo().getDataType(), contentPage.getPageData().get(i).getSection().getSectionControls(),
                                contentPage.getPageData().get(i).getSection().getSectionInfo().getIconUrl(), "", (sectionInfo != null && sectionInfo.getParams() != null && sectionInfo.getParams().getMultiSectionRows() != null) ? sectionInfo.getParams().getMultiSectionRows() : "");

                        MenuItemWidget menuRowItem = new MenuItemWidget(contentPage.getPageData().get(i).getPaneType(), sectionHeader, contentPage.getPageData().get(i).getSection().getSectionData().getCards());
                        // The rows were cleared above, so calling this method again replaces the
                        // sections rather than adding duplicates.
                        if (sectionRows != null) {
                            sectionRows.add(menuRowItem);
                        }
                    }

                    if (rowController != null && sectionRows != null) {
                        rowController.setData(sectionRows, false);
                    }

                }
            }

            @Override
            public void onFailure(Error error) {
                // A failure is logged only when the error has a code and a message; the popular
                // list keeps what it had.
                if (error != null && error.getCode() != null && error.getMessage() != null) {
                    EventTracker.getInstance().logFirebaseEvent("search_errors", EventAttributes.getInstance().buildError(error.getCode().toString(), error.getMessage()));

                }

            }
        });
    }

    /**
     * Clears the shared pool before attaching the controller's adapter, so holders built for the
     * previous adapter are not reused by the new one. Holders cached for the popular-sections list
     * are dropped as well.
     */
    public void setResultsAdapter(Typed3EpoxyController contentItemsController) {

        recycledViewPool.clear();
        resultsRecyclerView.setAdapter(null);
        if (resultsRecyclerView != null)
            resultsRecyclerView.setAdapter(contentItemsController.getAdapter());
    }

    /**
     * true shows the results list and hides the error layout; false does the opposite.
     */
    public void setResultsVisible(boolean status) {
        if (errorLayout != null) {
            errorLayout.setVisibility(status ? View.GONE : View.VISIBLE);
        }
        if (resultsRecyclerView != null) {
            resultsRecyclerView.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the error layout with errormessage as the title and type as the subtitle. Count,
     * header and dropdown stay visible only when status and clearResults are both true, which is
     * the empty-category case from the dropdown; otherwise they are hidden. Retry reloads with
     * clearFirst false.
     */
    public void showErrorState(boolean status, boolean clearResults, String errormessage, String type) {
        if (networkErrorLayout != null)
            networkErrorLayout.setVisibility(View.GONE);
        if (errorLayout != null) {
            resultsCountView.setVisibility(status && clearResults ? View.VISIBLE : View.GONE);
            headerValueView.setVisibility(status && clearResults ? View.VISIBLE : View.GONE);
            categorySpinnerLayout.setVisibility(status && clearResults ? View.VISIBLE : View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            ((RelativeLayout) errorLayout).setBackgroundColor(getResources().getColor(R.color.search_suggestions_bg_color));
        }

        // The sad avatar replaces the image only when the image is already visible.
        if (errorImage != null)
            if (errorImage.getVisibility() == View.VISIBLE) {
                errorImage.setImageDrawable(getResources().getDrawable(R.drawable.sad_avatar));
            }
        // Favorites mode ignores errormessage, uses a fixed string and hides the image.
        if (isFavoritesMode) {
            errorTitleView.setText(getString(R.string.not_choosen_favorites));
            errorImage.setVisibility(View.GONE);

        } else {
            errorTitleView.setText(errormessage);
        }

        errorSubtitleView.setText(type);
        // The visibility set here is overridden by the final lines, which show the results
        // container and hide the list whatever status was.
        resultsRecyclerView.setVisibility(status ? View.GONE : View.VISIBLE);

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResultsVisible(true);
                setLoadingVisible(true);
                loadSearchResults(false);
            }
        });
        recentHistoryHeader.setVisibility(View.GONE);
        resultsContainer.setVisibility(View.VISIBLE);
        resultsRecyclerView.setVisibility(View.GONE);

    }


    /**
     * Shows the offline screen: network and error layouts, a disconnected image, a "no internet"
     * title and a retry control. The listener argument is not read.
     */
    public void showNetworkError(String message, final RefreshListener listener) {
        networkErrorLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);
        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.wifi_disconnected_img));
        Configs appConfig = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        // The downloads shortcut appears only when downloads are enabled in AppConfig2, a user is
        // logged in, and the app configuration's offline-downloads value equals "true", ignoring
        // case.
        if (AppConfig2.downloadsEnabled && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null && appConfig != null && appConfig.getEnableOfflineDownloads() != null && appConfig.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
            downloadsButton.setVisibility(View.VISIBLE);
        } else {
            downloadsButton.setVisibility(View.GONE);
        }
        retryLayout.setVisibility(View.VISIBLE);
        // An empty or null message leaves whatever subtitle text was already there.
        if (message != null && !message.isEmpty()) {
            errorSubtitleView.setVisibility(View.VISIBLE);
            errorSubtitleView.setText(message);
        }
        errorTitleView.setVisibility(View.VISIBLE);
        errorTitleView.setText(getResources().getString(R.string.no_internet_connection));
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResultsVisible(true);
                setLoadingVisible(true);

                // The request is delayed 100 ms after the list and loading bar are shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSearchResults(false);
                    }
                }, 100);
            }
        });
        downloadsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(AppKeys.screenTitleKey, getResources().getString(R.string.my_downloads));
                bundle.putString(AppKeys.pageType, PageType.List.getValue());
                bundle.putString(AppKeys.screenType, ScreenType.OFFLINE_VIDEO.getValue());
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, bundle);
            }
        });
    }

    /**
     * Always calls setResultsVisible(true) as well, so toggling the spinner hides the error layout
     * and shows the list. Code that wants an error visible must call showErrorState after this.
     */
    public void setLoadingVisible(boolean status) {
        loadingBar.setVisibility(status ? View.VISIBLE : View.GONE);
        setResultsVisible(true);

    }

    /**
     * Runs after onCreateView, so the query read from the arguments here overrides the empty query
     * set there. It also creates handler on the main thread, resets the SDK filter list, attaches
     * the results adapter and puts the initial query in the box.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        argumentBundle = getArguments();
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        handler = new Handler();

        createListController();
        if (OttSDK.getInstance() != null)
            OttSDK.getInstance().getPreferenceManager().setFiltersList(new HashMap<>());
        isRequesting = false;
        isFavoritesMode = false;
        screenType = "";

        spanCount = 1;
        // The initial query comes from the screenTitleKey argument; without it query stays empty
        // and the header reads ''.
        if (argumentBundle != null && argumentBundle.containsKey(AppKeys.screenTitleKey)) {
            query = argumentBundle.getString(AppKeys.screenTitleKey);
        }
        resultsRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);

        // Clears the shared pool and attaches the results controller created just above.
        setResultsAdapter(listController);
        headerValueView.setVisibility(View.GONE);
        resultsCountView.setVisibility(View.GONE);
        categorySpinnerLayout.setVisibility(View.GONE);
        searchView.setSuggestionsVisible(false);
        searchView.suggestionsEnabled = false;
        clearSuggestionAdapter();
        searchView.clearIcon.setVisibility(View.GONE);
        searchView.setQueryOnly(query);
        headerValueView.setText("'" + query + "'");

        // re-enable suggestions once the initial query has been shown
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    searchView.suggestionsEnabled = true;
                    clearSuggestionAdapter();
                } catch (Exception e) {
                }
            }
        }, 2 * 1000);

    }

    /**
     * The host activity is cast to PlayerControlListener, so a host without that interface makes
     * attach throw ClassCastException. The soft keyboard is set to stay hidden.
     */
    @Override
    public void onAttach(Activity activity) {
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onAttach(activity);
        activityListener = (PlayerControlListener) activity;
    }

    /**
     * Handles only the clear-history button. A non-empty stored history is replaced with an empty
     * set and the list is hidden; an empty one shows a toast instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear__search_history:
                Set<String> recentSet = new HashSet<String>(preferences.getStringSet("RECENT_SEARCH_KEYWORDS"));
                if (recentSet.size() != 0) {
                    Set<String> set = new HashSet<>();
                    preferences.setStringSet("RECENT_SEARCH_KEYWORDS", set);
                    recentKeywords.clear();
                    recentAdapter.notifyDataSetChanged();
                    recentLabelsLayout.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
                    recentHistoryList.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);

                } else {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.no_recent_history), Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    /**
     * Recomputes the column count for the new configuration and swaps the same adapter back in.
     * false leaves the existing views to be reused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (gridLayoutManager != null) {
            updateSpanCount();
            if (listController != null)
                resultsRecyclerView.swapAdapter(listController.getAdapter(), false);
        }
    }

    /**
     * Inflates the layout, finds the views, and wires the category dropdown, the paged results
     * grid, popular sections, recent history and the search view. Order matters:
     * popularCategoriesView must be found before setupRowController, and loadRecentSearches must
     * run before RecentHistoryAdapter is built so it starts with the stored keywords.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_fragment, container, false);
        resultsRecyclerView = rootView.findViewById(R.id.fragment_recycler_view);
        resultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        resultsRecyclerView.setVisibility(View.GONE);
        loadingBar = rootView.findViewById(R.id.progressBar);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        errorTitleView = rootView.findViewById(R.id.errortitle);
        errorImage = rootView.findViewById(R.id.imageView);
        errorSubtitleView = rootView.findViewById(R.id.errorsubtitle);
        retryView = rootView.findViewById(R.id.errorretry);
        downloadsButton = rootView.findViewById(R.id.go_to_my_downloads);

        networkErrorLayout = rootView.findViewById(R.id.network_error_layout);
        retryLayout = rootView.findViewById(R.id.retry_layout);
        errorImage = rootView.findViewById(R.id.imageView);
        categorySpinnerLayout = rootView.findViewById(R.id.spinnerCategory);
//category spinner
        suggestionInput = rootView.findViewById(R.id.tv_with_spinner_behavior);
        recentHistoryHeader = rootView.findViewById(R.id.recentHistoryHeader);
        recentHistoryList = rootView.findViewById(R.id.recentHistoryList);
        clearHistoryView = rootView.findViewById(R.id.clear__search_history);
        recentLabelsLayout = rootView.findViewById(R.id.recentHistoryLabelsRL);
        clearHistoryView.setOnClickListener(this);

        suggestionAdapter = new SuggestionDropdownAdapter(getActivity(), new ArrayList<>());
        suggestionInput.setAdapter(suggestionAdapter);
        // The dropdown field is not focusable, so a category can only be picked from its list, not
        // typed.
        suggestionInput.setFocusable(false);
        suggestionInput.clearFocus();
        suggestionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Fires both on user picks and on setText calls from ResultsUpdater, so each refill
            // reloads the grid for that category. For example, with names of ["Movies","Shows"],
            // text "Shows" gives index 1 and sets selectedCategory to "Shows". Text "Movies" gives
            // index 0, and selectedCategory is left as it was.
            @Override
            public void onTextChanged(CharSequence categoryName, int i, int i1, int i2) {
                categoryIndex = 0;
                for (int j = 0; j < categoryNames.length; j++) {
                    if (categoryNames[j].equalsIgnoreCase(categoryName.toString())) {
                        categoryIndex = j;
                    }
                }

                if (categoryIndex > 0) {
                    selectedCategory = categoryNames[categoryIndex];

                }
                // Nothing happens until at least one category with results exists.
                if (resultsByCategory.size() == 0 || categoryNames.length == 0) {
                } else {
                    contentItems.clear();
                    contentItems.addAll(resultsByCategory.get(categoryNames[categoryIndex]));
                    // From here searchResults and contentItems are the same list.
                    searchResults = contentItems;
                    resultsCountView.setVisibility(View.VISIBLE);

                    headerValueView.setVisibility(View.VISIBLE);
                    // The count is the card number followed by the "results" string.
                    resultsCountView.setText(contentItems.size() + getActivity().getResources().getString(R.string.results));

                    listController.setData(contentItems, AppKeys.optionOne, false);

                    // An empty category keeps the count, header and dropdown visible (clearResults
                    // true) while showing the no-content error.
                    if (contentItems == null || contentItems.size() < 1) {
                        listController.setData(contentItems, AppKeys.optionOne, false);
                        showErrorState(true, true, getActivity().getResources().getString(R.string.nocontent), "");
                    } else {
                        setResultsVisible(true);
                        updateSpanCount();
                        if (isAdded()) {
                            gridLayoutManager.setSpanCount(spanCount);
                        }
                        updateVoiceSearchData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        preferences = PrefsManager.getInstance(getContext());

        // The dropdown position equals the index in categoryNames, because ResultsUpdater fills
        // the adapter from that array in the same order.
        suggestionInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (categoryNames != null && categoryNames.length > 0) {
                    categoryIndex = position;
                    selectedCategory = categoryNames[categoryIndex];
                }

                if (resultsByCategory.size() == 0 || categoryNames.length == 0) {
                } else {
                    categoryIndex = position;
                    selectedCategory = categoryNames[position];
                    contentItems.clear();
                    contentItems.addAll(resultsByCategory.get(categoryNames[categoryIndex]));
                    searchResults = contentItems;
                    resultsCountView.setVisibility(View.VISIBLE);

                    headerValueView.setVisibility(View.VISIBLE);
                    resultsCountView.setText(contentItems.size() + getActivity().getResources().getString(R.string.results));
                    listController.setData(contentItems, AppKeys.optionOne, false);
                    if (contentItems == null || contentItems.size() < 1) {
                        listController.setData(contentItems, AppKeys.optionOne, false);
                        showErrorState(true, true, getActivity().getResources().getString(R.string.nocontent), "");
                    } else {
                        setResultsVisible(true);
                        updateSpanCount();
                        if (isAdded()) {
                            gridLayoutManager.setSpanCount(spanCount);
                        }
                        updateVoiceSearchData();
                    }

                }

            }
        });
        //category spinner end
        headerValueView = rootView.findViewById(R.id.headerValue);
        resultsCountView = rootView.findViewById(R.id.header);
        headerLayout = rootView.findViewById(R.id.header_layout);
        resultsContainer = rootView.findViewById(R.id.recycler_view);
        // Cleared here; onActivityCreated runs afterwards and may replace it from the arguments.
        query = "";
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Uses the same card_spacing dimension for both spacing values of the decoration.
        resultsRecyclerView.addItemDecoration(new GridEdgeSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.card_spacing), getResources().getDimensionPixelSize(R.dimen.card_spacing), false));
        resultsRecyclerView.setRecycledViewPool(recycledViewPool);
        resultsRecyclerView.setLayoutManager(gridLayoutManager);
        // Scroll-driven loads pass true, which makes ResultsUpdater refill the existing dropdown
        // adapter instead of installing a new one.
        resultsRecyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, RecyclerView rView) {
                // skip categories whose results already failed to load
                if (categoryNames.length > 0 && categoryExhausted.containsKey(categoryNames[categoryIndex]) && categoryExhausted.get(categoryNames[categoryIndex])) {

                } else {
                    // Loads the next page only while hasMore is true; otherwise it just hides the
                    // loading bar.
                    if (hasMore) {
                        setLoadingVisible(true);
                        loadSearchResults(true);
                    } else {
                        setLoadingVisible(false);
                    }
                }
            }
        });
        setLoadingVisible(false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // For example, with spanCount 3 and 7 models whose last is a LoaderModel, position 6
            // returns 3 and positions 0 to 5 return 1.
            @Override
            public int getSpanSize(int position) {
                // Only the final item spans the full row, and only when it is a LoaderModel; every
                // other cell takes one column.
                return (position == gridLayoutManager.getItemCount() - 1 && listController.getAdapter().getModelAtPosition(gridLayoutManager.getItemCount() - 1) instanceof LoaderModel) ? spanCount : 1;
            }
        });
        popularCategoriesView = rootView.findViewById(R.id.popularCategoriesRView);
        setupRowController();
        loadPopularCategories(false);
        loadRecentSearches();
        setupSearchView(rootView);
        recentHistoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Picking a recent keyword shows the results area and runs it through submitQuery like a
        // typed query.
        recentAdapter = new RecentHistoryAdapter(getContext(), recentKeywords, new RecentSelectListener() {
            @Override
            public void onRecentSelected(int position) {
                recentHistoryHeader.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);

                resultsContainer.setVisibility(View.VISIBLE);
                categorySpinnerLayout.setVisibility(View.VISIBLE);

                submitQuery(recentKeywords.get(position));

            }
        });
        recentHistoryList.setAdapter(recentAdapter);
        searchView.setCloseIcon(getResources().getDrawable(R.drawable.ic_search_cancel));
        searchView.setTextColor(getResources().getColor(R.color.search_text_color));
        // Keeps the tab name that was current before this screen, then marks the click context as
        // Search for later analytics.
        analyticsSessionId = ContentClickContext.getInstance().getTabName();
        ContentClickContext.getInstance().setTabName("Search");
        ContentClickContext.getInstance().setOriginMedium("Search");
        return rootView;
    }

    /**
     * Clears the shared pool, and when opened from home notifies the host that the screen is done.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recycledViewPool.clear();
        if (fromHome)
            hostListener.onComplete();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Acts only when this fragment is the one in the content frame. It hides the keyboard, shows
     * recent history when there are no results, adjusts padding for a visible banner, and hides
     * suggestions.
     */
    @Override
    public void onResume() {
        super.onResume();

        Fragment f = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
        if (f != null && f instanceof SearchFragment) {
            if (searchView != null) {
                searchView.clearFocus();
                searchView.hideKeyboard();
            }
            if (searchResults.size() == 0) {
                recentLabelsLayout.setVisibility(recentKeywords.size() == 0 ? View.GONE : View.VISIBLE);
                recentHistoryHeader.setVisibility(View.VISIBLE);
                resultsContainer.setVisibility(View.GONE);


            } else {
                // With results present, both recent history and the results container are hidden
                // here.
                recentHistoryHeader.setVisibility(View.GONE);
                resultsContainer.setVisibility(View.GONE);
            }


            // A non-empty query coming from a screen whose name contains "PlayerTab" returns
            // early, skipping the cache, padding and suggestion steps below.
            if (query != null && query.length() > 0) {
                if (sourceScreen != null && sourceScreen.contains("PlayerTab")) {
                    return;
                }
            }


            if (getActivity() != null && getActivity() instanceof MainActivity) {
                // A pending refresh on the activity disables its home cache.
                if (((MainActivity) getActivity()).pendingRefresh)
                    ((MainActivity) getActivity()).disableHomeCache();
                if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isBannerVisible()) {
                    // With a banner visible, the grid's bottom padding uses
                    // banner_ad_bottom_padding_for_viewpager so the banner does not cover the last
                    // row.
                    resultsRecyclerView.setPadding((int) getActivity().getResources().getDimension(R.dimen.margin_48), (int) getActivity().getResources().getDimension(R.dimen.margin_48), (int) getActivity().getResources().getDimension(R.dimen.margin_48), (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));
                }

            }

            if (!isDetached()) {
                searchView.setSuggestionsVisible(false);
                clearSuggestionAdapter();
                searchView.clearIcon.setVisibility(View.GONE);
            }

            if (searchView != null) {
                searchView.clearFocus();
                searchView.setSuggestionsVisible(false);
                searchView.hideKeyboard();
            }
        }


    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Starts a fresh search for queryString. It clears gathered categories, exhaustion marks and
     * shown items, resets the page to 0, and saves non-blank keywords to history. Then it empties
     * the grid, turns suggestions off, and requests page 0 with clearFirst false. selectedCategory
     * is kept so the same category is chosen again when present.
     */
    public void submitQuery(String queryString) {
        query = queryString;

        resultsByCategory.clear();
        categoryExhausted.clear();
        contentItems.clear();
        categoryNames = new String[]{};


        categorySpinnerLayout.setVisibility(View.GONE);
        pageNumber = 0;
        suggestionAdapter.notifyDataSetChanged();
        // Blank queries are not saved to history but are still searched below.
        if (query != null && query.trim().length() > 0 && !query.trim().equalsIgnoreCase("")) {
            saveRecentSearch(queryString);
        }
        // categoryNames was just set to an empty array, so this branch always runs and hides the
        // header and dropdown.
        if (categoryNames.length <= 0) {
            headerValueView.setVisibility(View.GONE);
            resultsCountView.setVisibility(View.GONE);
            categorySpinnerLayout.setVisibility(View.GONE);
            categoryIndex = 0;
        }
        listController.setData(contentItems, AppKeys.optionOne, false);
        searchView.setSuggestionsVisible(false);
        searchView.suggestionsEnabled = false;
        searchView.setQueryOnly(query);
        // After 300 ms the query is written again and the keyboard hidden, with suggestions kept
        // off.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.suggestionsView.setVisibility(View.VISIBLE);
                searchView.setSuggestionsVisible(false);
                searchView.setQueryOnly(query);
                searchView.hideKeyboard();
            }
        }, 300);
        // After 4 seconds the activity's search adapter is set up again. Any exception, such as a
        // host that is not MainActivity or a detached fragment, is swallowed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((MainActivity) getActivity()).setupSearchAdapter();
                } catch (Exception e) {

                }
                Log.e("-=======>", "------TEST--------------------------");
            }
        }, 4000);


        // Clears the shared pool and attaches the results adapter before requesting page 0.
        setLoadingVisible(true);
        setResultsAdapter(listController);
        loadSearchResults(false);

        headerValueView.setText("'" + query + "'");

    }

    /**
     * Returns a new LinkedHashMap holding the entries in the order produced by the comparator
     * below. The argument map is not changed.
     */
    public HashMap<String, List<Card>> sortByCount(HashMap<String, List<Card>> hash) {
        List<Map.Entry<String, List<Card>>> list =
                new LinkedList<>(hash.entrySet());

        // Sort the list
        Collections.sort(list, new Comparator<Map.Entry<String, List<Card>>>() {
            public int compare(Map.Entry<String, List<Card>> o1,
                               Map.Entry<String, List<Card>> o2) {
                // Compares the two card counts written as decimal strings, with o2 first, so the
                // larger string comes first.
                return ("" + o2.getValue().size()).compareTo("" + o1.getValue().size());
            }
        });

        // put data from sorted list to hashmap
        HashMap<String, List<Card>> temp = new LinkedHashMap<String, List<Card>>();
        for (Map.Entry<String, List<Card>> entry : list) {
            temp.put(entry.getKey(), entry.getValue());
        }
        return temp;
    }

    /**
     * AndroidX calls onAttach(Activity) from within super.onAttach(Context) when the host has an
     * activity, so both casts run. A host that is not a VoidListener throws ClassCastException
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostListener = (VoidListener) getActivity();
    }

    /**
     * Receives the adapter position of the tapped recent keyword.
     */
    interface RecentSelectListener {
        void onRecentSelected(int position);

    }

    /**
     * Lists recent keywords with alternating row colours. It holds the list passed in by
     * reference, so updateItems changes that same list object.
     */
    public class RecentHistoryAdapter extends RecyclerView.Adapter<RecentHistoryAdapter.RecentHistoryViewHolder> {
        Context context;
        ArrayList<String> items;
        RecentSelectListener listener;

        public RecentHistoryAdapter(Context c, ArrayList<String> items, RecentSelectListener listener) {
            this.context = c;
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recent_history, viewGroup, false);
            RecentHistoryViewHolder viewHolder = new RecentHistoryViewHolder(view);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(@NonNull final RecentHistoryViewHolder holder, final int position) {
            holder.keywordView.setText(items.get(position));
            // Rows 1, 3, 5 and so on get black; rows 0, 2, 4 get recent_history_text_color.
            if ((position + 1) % 2 == 0)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.black));
            else
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.recent_history_text_color));


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows any shift made by later data changes.
                    listener.onRecentSelected(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /**
         * Copies rec into the held list rather than replacing it, then redraws all rows.
         */
        public void updateItems(ArrayList<String> rec) {
            items.clear();
            items.addAll(rec);
            notifyDataSetChanged();

        }

        class RecentHistoryViewHolder extends RecyclerView.ViewHolder {
            TextView keywordView;

            public RecentHistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                keywordView = itemView.findViewById(R.id.recent_search_keyword_tv);
            }
        }


    }

    /**
     * Holds category names for the dropdown. The layout resource is 0 because getView inflates its
     * own item layout.
     */
    class SuggestionDropdownAdapter extends ArrayAdapter<String> {
        private final String tag = SuggestionDropdownAdapter.class.getSimpleName();


        public SuggestionDropdownAdapter(Activity context, ArrayList<String> userArrayList) {
            super(context, 0, userArrayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // A recycled row view is reused; only a missing one is inflated.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item, parent, false);
            }

            // Get the data item for this position
            String category = getItem(position);

            TextView label = (TextView) convertView.findViewById(R.id.tvItem);
            label.setText(category);
            // Text is forced to white whatever the theme.
            label.setTextColor(Color.WHITE);
            // Return the completed view to render on screen
            return convertView;
        }

    }

    /**
     * Applies one suggestion list on the handler's thread. It logs each entry, sets the list on
     * searchSuggestionAdapter and re-attaches that adapter to the search view.
     */
    class SuggestionsUpdater implements Runnable {
        List<String> suggestions;

        SuggestionsUpdater(List<String> suggestions) {
            this.suggestions = suggestions;
        }

        @Override
        public void run() {
            for (int i = 0; i < suggestions.size(); i++) {
                Log.e("strings: ", "strings:----> " + suggestions.get(i));
            }
            searchSuggestionAdapter.setSuggestions(suggestions);
            searchView.setAdapter(searchSuggestionAdapter);
        }
    }

    /**
     * Copies the latest category results into the UI on the main thread. It refills the dropdown,
     * re-selects the category by name, loads that category's cards into the grid, updates the
     * count, and shows either the grid or the no-content error.
     */
    private class ResultsUpdater implements Runnable {
        boolean clearFirst;

        ResultsUpdater(boolean clearFirst) {
            this.clearFirst = clearFirst;
        }

        public void setClearFirst(boolean clearFirst) {
            this.clearFirst = clearFirst;

        }

        @Override
        public void run() {
            // refill the category dropdown
            if (!clearFirst) {
                if (suggestionAdapter != null) {
                    suggestionAdapter = new SuggestionDropdownAdapter(getActivity(), new ArrayList<>());
                    suggestionAdapter.clear();

                    suggestionAdapter.addAll(categoryNames);
                    suggestionInput.setAdapter(suggestionAdapter);
                }

            } else {
                suggestionAdapter.clear();
                suggestionAdapter.addAll(categoryNames);
                suggestionAdapter.notifyDataSetChanged();
            }
            // The last name matching selectedCategory, ignoring case, wins. With no match
            // categoryIndex keeps its value.
            for (int i = 0; i < categoryNames.length; i++) {
                if (categoryNames[i].equalsIgnoreCase(selectedCategory))
                    categoryIndex = i;
            }
            // setText with false fills the field without filtering the dropdown, but the
            // TextWatcher still fires and loads that category's cards as well.
            if (categoryNames.length > categoryIndex)
                suggestionInput.setText(categoryNames[categoryIndex], false);
            try {
                AppLogger.log("Voice Search", "1");
                // Stops here when the fragment is detached; the dropdown has already been refilled
                // by then.
                if (getActivity() == null) return;
                AppLogger.log("Voice Search", "2");
                setLoadingVisible(false);
                contentItems.clear();

                // Cards are copied only when a category exists, so an empty result set leaves
                // contentItems empty and leads to the no-content error below.
                if (resultsByCategory.size() != 0 && categoryNames.length != 0) {
                    contentItems.addAll(resultsByCategory.get(categoryNames[categoryIndex]));
                }
                searchResults = contentItems;
                listController.setData(contentItems, AppKeys.optionOne, false);
                AppLogger.log("Voice Search", "3");
                resultsCountView.setText(contentItems.size() + getActivity().getResources().getString(R.string.results));
                resultsCountView.setVisibility(View.VISIBLE);
                headerValueView.setVisibility(View.VISIBLE);

                if (contentItems == null || contentItems.size() < 1) {
                    listController.setData(contentItems, AppKeys.optionOne, false);
                    // Passing clearResults false hides the count, header and dropdown along with
                    // showing the error.
                    showErrorState(true, false, getActivity().getResources().getString(R.string.nocontent), "");
                } else {

                    updateSpanCount();
                    if (isAdded()) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }
                    AppLogger.log("Voice Search", "4");
                    updateVoiceSearchData();

                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
