/*
 * Shows content cards in a paginated grid for six entry points: a carousel view-all header, a page
 * object, a single section, favourites, purchased items, or a search query. onCreateView finds the
 * views, builds the grid layout manager and attaches a scroll listener that asks for the next
 * batch while hasMoreData holds. onActivityCreated reads the arguments, sets the mode flags and
 * starts the first load. Each load callback fills the shared items list, which cards then points
 * to, stores lastIndex and hasMoreData for the next request, recomputes the column count and hands
 * the list to GridController. Filter menus open a dialog targeted at this fragment, and
 * onTextResult reloads the view-all section with the saved filters. Failures swap the grid for an
 * error or network-error layout whose retry runs the matching loader again.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.controllers.GridController;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.TextResultListener;
import com.evberen.ott.interfaces.VoidListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.models.epoxy.LoaderModel;

/**
 * Implements TextResultListener so that the filter dialog, opened with this fragment as its
 * target, can report the chosen filter text back through onTextResult.
 */
public class GridFragment extends Fragment implements TextResultListener {

    private final String tag = getClass().getSimpleName();
    Toolbar toolbar;
    ImageView toolbarLogo;
    TextView toolbarTitle;
    public RecyclerView recyclerView;
    HeaderItemWithControls headerControls; //data object with viewAll information
    public GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private RelativeLayout errorLayout;
    private LinearLayout networkErrorLayout;
    private LinearLayout retryLayout;
    private TextView errorTitle;
    private TextView errorSubtitle;
    private TextView errorRetry;
    private TextView goToDownloads;
    private TextView networkErrorTitle;
    private TextView networkErrorSubtitle;
    public ImageView errorImage;
    public ImageView networkErrorImage;
    RecyclerView.RecycledViewPool recycledViewPool;
    AppBarLayout appBarLayout;
    List<Card> cards;
    /**
     * Backing list of the grid's models. After every successful load, cards is assigned this same
     * list, so clearing or removing through either field changes both.
     */
    private List items = new ArrayList<>();
    private PlayerControlListener titleCallback;
    private ScreenType screenType;
    public LinearLayout menuLayout;
    //filters
    public LinearLayout sortMenuContainer, categoryMenuContainer, genreMenuContainer;
    public TextView filter1Title, filter1SubTitle, filter2Title, filter2SubTitle, filter3Title, filter3SubTitle;
    public ImageView filter1Icon, filter2Icon, filter3Icon;
    private List<Filter> filters;

    /**
     * Offset returned by the server for the last page received. It is -1 before any paging and is
     * passed back to getPageSectionContent when the next page is requested.
     */
    private int lastIndex = -1;
    /**
     * Gates the pagination listener: when false, onLoadMore only hides the progress bar. The third
     * argument of refreshGrid's setData call also depends on it.
     */
    private boolean hasMoreData = true;
    private boolean isLoading = false;
    /**
     * Number of cards asked for in each section request, both when paging forward and when
     * reloading a view-all with filters.
     */
    private int pageSize = 20;
    GridController gridController;
    /**
     * Selects the branch in loadContent. When true, section or page content is fetched by path and
     * code; when false, the fragment runs a search with title as the query.
     */
    private boolean paginated = false;
    private OttSDK sdk;
    private String title;
    Bundle arguments;
    /**
     * Current column count. updateGridSpan sets it, and the span lookup also uses it so that a
     * trailing loader row fills the whole width.
     */
    private int spanCount; //number of columns
    /**
     * Slot of the filter menu last tapped: 0, 1 or 2. It picks the Filter passed to the dialog and
     * the subtitle that updateFilterSubtitles rewrites; any other value clears all three
     * subtitles.
     */
    private int filterIndex = -1;
    /**
     * Page path used for forward-scroll requests. It comes from the PAGE_PATH argument or from the
     * page object's info, and it stays empty for search.
     */
    public String pagePath = "";
    private ContentPage contentPage;
    /**
     * Holds the Section argument when the grid is opened from a section. A non-null value makes
     * loadContent take that section's code.
     */
    private Object section;
    /**
     * Code of the section being paged. A list page load or a page/section argument overwrites it,
     * and view-all requests read it in preference to the header's code.
     */
    public String sectionCode;
    /**
     * Becomes true once a filter result arrives. From then on, forward-scroll requests carry
     * buildFilterQuery and the error retry button calls loadViewAll instead of the normal loader.
     */
    public boolean sdkInitPending = false;
    /**
     * True whenever loadContent takes the search branch. It changes analytics, the deeplink param
     * set on click, and whether callback.onComplete runs on click and in onDestroyView.
     */
    public boolean searchMode;
    public boolean favouritesMode = false;
    public boolean purchasedMode = false;
    /**
     * Analytics origin taken from the SOURCE_TAB argument. trackCardClick splits it on
     * AnalyticsManager.SEPARATOR, and a value containing "PlayerTab" or "DetailsTab" hides the app
     * bar in onResume.
     */
    private String sourceTab = "";
    private String pageType = "";
    private DisplayMetrics displayMetrics;
    /**
     * Recommendation tracking id taken from the header or section data. It is passed to
     * NavigationUtils.handleCardClick when a card is opened.
     */
    private String recoTrackingId = "";

    /**
     * Host activity cast to VoidListener in onAttach(Context). In search mode, onComplete is
     * called after a card is opened and again when the view is destroyed.
     */
    private VoidListener callback;

    // Build filter query string from the saved filters
    private String buildFilterQuery() {
        // Each saved filter becomes "name:code1,code2", and the entries are joined with ";". For
        // example, a map with genre→[a, b] and lang→[c] gives "genre:a,b;lang:c", in the map's
        // iteration order. An empty item list gives "genre:;". The method returns "" when the SDK
        // instance is absent or the map is null or empty.
        String filterQuery = "";
        if (OttSDK.getInstance() != null) {

            HashMap<String, List<Filter.FilterItem>> filtersList;
            filtersList = OttSDK.getInstance().getPreferenceManager().getFiltersList();

            if (filtersList == null || filtersList.size() <= 0) return filterQuery;
            for (Map.Entry<String, List<Filter.FilterItem>> entry : filtersList.entrySet()) {
                String filterName = entry.getKey() + ":";
                String filterValue = "";
                for (int i = 0; i < entry.getValue().size(); i++) {
                    filterValue += entry.getValue().get(i).getCode()
                            + ",";
                }
                // Drops the comma that the loop appends after the last code, so [a, b] becomes
                // "a,b" rather than "a,b,".
                if (filterValue.endsWith(",")) {
                    filterValue = filterValue.substring(
                            0, filterValue.length() - 1);
                }
                filterValue = filterName + filterValue + ";";
                filterQuery += filterValue;
            }

        }
        // Removes the separator left after the final entry; each entry ends with ";" when it is
        // appended.
        if (filterQuery.endsWith(";")) {
            filterQuery = filterQuery.substring(0, filterQuery.length() - 1);
        }
        return filterQuery;
    }


    public GridFragment() {
        // Required empty public constructor

    }

    /**
     * Asks AppUtils.getPosterColumns for the column count that suits the first card's layout and
     * falls back to 2 when there are no cards or it returns 0. The layout manager is reattached
     * and a layout is requested so that the new span count applies to views already on screen.
     */
    private void updateGridSpan() { // Grid column count logic
        if (cards != null && cards.size() > 0 && AppUtils.getPosterColumns(cards.get(0),getActivity()) != 0) {
            spanCount = AppUtils.getPosterColumns(cards.get(0), getActivity());
        }else{
            spanCount = 2;
        }
        gridLayoutManager.setSpanCount(spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.postInvalidate();
        gridLayoutManager.requestLayout();
    }

    // Sends the analytics event for a clicked card, based on the source tab
    private void trackCardClick(Object item) {
        // For a Card, a sourceTab such as "X<SEPARATOR>Y" logs event X with tab name Y. When X
        // equals AnalyticsManager.DETAILS, the fragment title is also added as the search query
        // parameter. A sourceTab equal to SEARCH_SOURCE logs under that name with the title only,
        // and any other sourceTab logs nothing. A String item is logged as the event name itself.
        // A NullPointerException anywhere in these lookups ends the method without logging.
        try {
            if (item != null && item instanceof Card) {
                HashMap<String, String> map = new HashMap<>();
                map.put(AnalyticsManager.PARAM_CONTENT_TITLE, ((Card) item).getDisplay().getTitle());
                if (sourceTab != null && sourceTab.contains(AnalyticsManager.SEPARATOR)) {
                    String arr[] = sourceTab.split(AnalyticsManager.SEPARATOR);
                    if (arr != null && arr.length > 1) {
                        map.put(AnalyticsManager.PARAM_TAB_NAME, arr[1]);
                        if (arr[0] != null && arr[0].equalsIgnoreCase(AnalyticsManager.DETAILS)) {
                            if (this.title != null) {
                                map.put(AnalyticsManager.PARAM_SEARCH_QUERY, this.title);
                            }
                        }
                        AnalyticsManager.getInstance().logEvent(arr[0], map);
                    }
                } else if (sourceTab != null && sourceTab.equalsIgnoreCase(AnalyticsManager.SEARCH_SOURCE)) {
                    AnalyticsManager.getInstance().logEvent(sourceTab, map);
                }

            } else if (item != null && item instanceof String) {
                AnalyticsManager.getInstance().logEvent(((String) item));
            }

        } catch (NullPointerException e) {

        }
    }
    /**
     * Picks the screen and source for the content-click event by priority: favourites, then
     * purchases, then search, then a Details or Player page type. A card in any other page type
     * sends no event.
     */
    private void sendCardEvent(Object item) {
        if (item != null && item instanceof Card) {
            if (favouritesMode) {
                EventTracker.getInstance().trackContentClick(ScreenType.FAVOURITES, null, item, null, EventTracker.FAVOURITES, EventTracker.SOURCE_FAVOURITES);
            } else if (purchasedMode) {
                EventTracker.getInstance().trackContentClick(ScreenType.PURCHASED_ITEMS, null, item, null, EventTracker.SOURCE_PURCHASES, EventTracker.SOURCE_PURCHASES);
            } else if (searchMode) {
                EventTracker.getInstance().trackContentClick(ScreenType.SEARCH, null, item, null, EventTracker.SEARCH_RESULT_CLICKED, EventTracker.SOURCE_SEARCH);
            } else if (pageType != null && pageType.trim().length() > 0) {
                if (pageType.equalsIgnoreCase(PageType.Details.getValue())) {
                    EventTracker.getInstance().trackContentClick(ScreenType.DETAILS, null, item, null, EventTracker.DETAILS_CONTROLS, EventTracker.SOURCE_DETAILS);
                } else if (pageType.equalsIgnoreCase(PageType.Player.getValue())) {
                    EventTracker.getInstance().trackContentClick(ScreenType.PLAYER, null, item, null, EventTracker.PLAYER_CONTENT_CLICKED, EventTracker.SOURCE_PLAYER);
                }
            }
        }
    }
    /**
     * Callbacks from GridController when item is selected/clicked
     */
    private RecyclerItemListener recyclerItemCallback = new RecyclerItemListener() {
        // With a view, the click is handed to AppUtils.handleRecordClick. Without a view, only
        // action code 44 on a Card does anything: it asks the media manager to delete that card's
        // target path from the continue-watching list.
        @Override
        public void onItemClicked(Object item, int position, View view, int action) {
            // Handle item click
            if (view != null)
                AppUtils.handleRecordClick(item, position, view, action, getActivity(), GridFragment.this);
            else if (action == 44)
                if (item instanceof Card) {
                    final Card clickedCard = (Card) item;
                    AppLogger.log("HomeFragment", "onActionItemClicked " + String.valueOf(items));
                    JSONObject params = new JSONObject();
                    try {
                        params.put("viewType", "continue_watching");
                        params.put("pagePath", ((Card) item).getTarget().getPath());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // On success, the card is removed from the shared list and the grid is
                    // rebuilt. The server's message is shown as a toast, and the screen is closed
                    // with a back press once no cards remain. On failure, only the error message
                    // is shown.
                    OttSDK.getInstance().getMediaManager().deleteContentFromContinueWatch(params, new MediaCatalogManager.MediaCatalogCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (gridController == null)
                                return;
                            // The check inside does not depend on i. The first pass either removes
                            // the card and breaks, or every pass finds nothing and the list stays
                            // as it was.
                            for (int i = 0; i < cards.size(); i++) {
                                List<Card> list = new ArrayList<>(cards);
                                if (list.contains(clickedCard)) {
                                    list.remove(clickedCard);
                                    cards.remove(clickedCard); //removing card from the array list as well
                                    // Applies only when the removed card was the last one. The
                                    // first fully visible position is read before the adapter swap
                                    // and restored one second later.
                                    if (list.size() == 0) {
                                        final int findFirstCompletelyVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                                        recyclerView.swapAdapter(gridController.getAdapter(), true);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(findFirstCompletelyVisibleItemPosition);
                                            }
                                        }, 1000);
                                    }
                                    break;
                                }
                            }
                            // Sets the reduced list without a loader model and rebinds the
                            // adapter, which also clears the recycled view pool.
                            gridController.setData(cards, AppKeys.GRID_TEMPLATE, false);
                            Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
                            bindAdapter(gridController);
                            if (cards.size() == 0)
                                getActivity().onBackPressed();

                        }

                        @Override
                        public void onFailure(Error error) {
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
        }

        @Override
        public void onItemChanged(Object item) {

        }

        // Opens the tapped card. MainActivity's fullscreen-lock flag acts as a guard: while it is
        // set, calls are ignored. The flag is set here, and clearSessionFlagTask is posted for one
        // second later. A PDF target opens a web view and returns before analytics and navigation.
        // Any other card is tracked, then navigated to, and the activity's deeplink param is set
        // to "Search" or "Details".
        @Override
        public void onItemRemoved(Object item, int position) {
            final MainActivity mainActivity = (MainActivity) getActivity();
            if (!mainActivity.isFullscreenLocked()) {
                mainActivity.setFullscreenLocked(true);
                // Records the origin name for click tracking; it is "-1" when the fragment has no
                // title.
                ContentClickContext.getInstance().setOriginName(title != null ? title : "-1");
                mainActivity.handler.postDelayed(mainActivity.clearSessionFlagTask, 1000L);
                boolean updateBanner = true;
                if (item != null && item instanceof Card) {
                    Card card = (Card) item;
                    if (card.getTarget() != null) {
                        if (card.getTarget().getPageAttributes() != null && card.getTarget().getPageAttributes().getPageSubtype() != null && card.getTarget().getPageAttributes().getPageSubtype().equalsIgnoreCase("pdf")) {
                            NavigationUtils.openWebViewWithTitle(getActivity(), AppKeys.PDF_TITLE, card.getTarget().getPath(), "");
                            return;
                        }
                    }
                    // cards that open the player page directly skip the banner update
                    if (card.getDisplay() != null) {
                        if (card.getDisplay().getMarkers() != null) {
                            // A marker with type "special" and value "targetPlayerPage" stops the
                            // banner margin update below. Every marker is checked, so a match at
                            // any position has this effect.
                            for (int i = 0; i < card.getDisplay().getMarkers().size(); i++) {
                                if (card.getDisplay().getMarkers().get(i).getMarkerType().equalsIgnoreCase("special") &&
                                        card.getDisplay().getMarkers().get(i).getValue().equalsIgnoreCase("targetPlayerPage")) {
                                    updateBanner = false;
                                }
                            }
                        }
                    }
                }
                if (updateBanner)
                    mainActivity.updateBannerMargin();

                // Analytics run before navigation so that the events use this fragment's mode and
                // title, not those of the screen that opens next.
                trackCardClick(item);
                sendCardEvent(item);
                NavigationUtils.handleCardClick(GridFragment.this, getActivity(), item, getAnalyticsSource(), recoTrackingId);
                try {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        if (searchMode) {
                            mainActivity.setDeeplinkParam("Search");
                            callback.onComplete();
                        } else {
                            mainActivity.setDeeplinkParam("Details");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    private void refreshGrid() {
        // Passes the full items list to the controller. The third argument is true only for a
        // non-empty paginated grid that can still load more. The span lookup gives a trailing
        // LoaderModel the whole row.
        gridController.setFilterDuplicates(false);
        if (paginated && items.size() > 0 && hasMoreData) {
            gridController.setData(items, AppKeys.GRID_TEMPLATE, true);
        } else
            gridController.setData(items, AppKeys.GRID_TEMPLATE, false);

        // When the adapter holds exactly one model more than items, the data is set again with
        // false. For example, 20 items and 21 adapter models trigger the second call.
        if (items != null && items.size()+1 == gridController.getAdapter().getCopyOfModels().size())
            gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
    }



    /**
     * Shows the category icon for a multi-selectable filter and the sort icon otherwise. The first
     * slot sets its image drawable, while the second and third set their background; filters
     * beyond the third have no icon.
     */
    private void updateFilterIcons() {
        if (filters == null) return;
        if (filters.size() > 0) {
            filter1Icon.setImageDrawable(filters.get(0).getMultiSelectable()
                    ? getActivity().getResources().getDrawable(R.drawable.ic_category) :
                    getActivity().getResources().getDrawable(R.drawable.ic_sort));
        }
        if (filters.size() > 1) {
            filter2Icon.setBackgroundResource(filters.get(1).getMultiSelectable() ? R.drawable.ic_category : R.drawable.ic_sort);
        }

        if (filters.size() > 2) {
            filter3Icon.setBackgroundResource(filters.get(2).getMultiSelectable() ? R.drawable.ic_category : R.drawable.ic_sort);
        }
    }

    /**
     * Shows one menu container for each filter, up to three, and hides the whole menu bar when
     * there are none. A list longer than three shows the first three, like the case for exactly
     * three. Each subtitle starts as the apply string followed by the filter title.
     */
    private void updateFilterMenus() {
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
     * Called with the dialog's result for the slot in filterIndex. A result longer than one
     * character replaces that slot's subtitle; a null, empty or one-character result restores the
     * default apply text.
     */
    private void updateFilterSubtitles(String result) {
        switch (filterIndex) {
            case 0:
                if (result != null && result.length() > 1) {
                    filter1SubTitle.setText(result);
                } else {
                    filter1SubTitle.setText(getString(R.string.apply) + " " + filters.get(0).getTitle());
                }
                break;
            case 1:
                if (result != null && result.length() > 1) {
                    filter2SubTitle.setText(result);
                } else {
                    filter2SubTitle.setText(getString(R.string.apply) + " " + filters.get(1).getTitle());
                }
                break;
            case 2:
                if (result != null && result.length() > 1) {
                    filter3SubTitle.setText(result);
                } else {
                    filter3SubTitle.setText(getString(R.string.apply) + " " + filters.get(2).getTitle());
                }
                break;
            default:
                filter1SubTitle.setText("");
                filter2SubTitle.setText("");
                filter3SubTitle.setText("");
        }
    }



    /**
     * Priority differs from sendCardEvent: search is checked before favourites and purchases here.
     * The method returns "" when no mode is set and the page type is neither Details nor Player.
     */
    public String getAnalyticsSource() {
        String source = "";
        if (searchMode) {
            source = EventTracker.SOURCE_SEARCH;
        } else if (favouritesMode) {
            source = EventTracker.SOURCE_FAVOURITES;
        } else if (purchasedMode) {
            source = EventTracker.SOURCE_PURCHASES;
        } else if (pageType != null && pageType.trim().length() > 0) {
            if (pageType.equalsIgnoreCase(PageType.Details.getValue()))
                source = EventTracker.SOURCE_DETAILS;
            else if (pageType.equalsIgnoreCase(PageType.Player.getValue()))
                source = EventTracker.SOURCE_PLAYER;
        }
        return source;
    }

    /**
     * The logo works as a back button, and the title comes from the arguments, or "" as set in
     * onCreateView.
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

    // Loads the grid content for sections, view all, list pages and search
    public void loadContent(boolean forwardScroll) {
        // For paginated grids, the path and code come from the first matching source: a Section
        // argument, then the view-all header, then the stored code and path when paging forward,
        // then the purchases mode. A blank pagePath with no header returns with no request. In any
        // other case, path and code stay "".
        if (paginated) {
            String path = "";
            String code = "";
            // Section when clicked
            if (section != null && section instanceof Section) {
                code = ((Section) section).getSectionInfo().getCode();
                path = pagePath;
            } else if (headerControls != null) {// Carousel ViewAll click
                // The stored sectionCode wins over the header's own code. After a list page has
                // loaded, sectionCode holds the code from that page.
                code = sectionCode;
                if (code == null)
                    code = headerControls.getSectionCode();
                path = headerControls.getViewAllData().getViewAllTargetPath();
            } else if (forwardScroll) {
                code = sectionCode;
                if (code == null) code = "";
                path = pagePath;
                if (path == null) path = "";
            } else if (purchasedMode) { // My purchased items
                code = sectionCode;
                if (code == null) code = "";
                path = pagePath;
                if (path == null) path = "";
            } else if (pagePath != null && pagePath.trim().length() == 0 && headerControls == null) {
                return;
            }

            //get data
            if (forwardScroll) {
                // In this branch forwardScroll is always true, so the failure handler below only
                // logs and leaves the grid as it is. Success appends the first SectionData's cards
                // and stores its paging state.
                MediaCatalogManager.MediaCatalogCallback callback = new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {
                    @Override
                    public void onSuccess(List<Section.SectionData> sectionData) {
                        if (getActivity() == null)
                            return;
                        // setLoading(false) also makes the grid visible and hides the error
                        // layout. It therefore has to run before showError, or it would hide the
                        // error it just showed.
                        setLoading(false);
                        if (sectionData != null && sectionData.size() >= 1) {
                            lastIndex = sectionData.get(0).getLastIndex();
                            hasMoreData = sectionData.get(0).getHasMoreData();
                            items.addAll(sectionData.get(0).getCards());
                            // Keeps cards pointing at the same list, so a later card removal in
                            // the click handler also changes items.
                            cards = items;
                            if (items == null || items.size() < 1) {
                                gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                                showError(null, true, getActivity().getResources().getString(R.string.nocontent), "");
                                return;
                            }
                            updateGridSpan();
                            if (isAdded()) {
                                gridLayoutManager.setSpanCount(spanCount);
                            }
                            refreshGrid();


                        }

                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null)
                            return;
                        setLoading(false);
                        if (!forwardScroll) {
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                showError(error, true, error.getMessage(), "");
                            } else {
                                showNetworkError(error.getMessage(), null);
                            }
                        }
                        AppLogger.log(tag, "on failure");
                    }
                };

                // The filter query is added only after a filter has been chosen; before that the
                // filter argument is null.
                OttSDK.getInstance().getMediaManager().getPageSectionContent(path, code, lastIndex, pageSize, null, sdkInitPending ? buildFilterQuery() : null, callback);
            } else {
                MediaCatalogManager.MediaCatalogCallback callback = new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                    @Override
                    public void onSuccess(ContentPage contentPage) {
                        if (getActivity() == null)
                            return;

                        // Only a page of type List is accepted, and only its first pageData entry
                        // is read. The first batch replaces items, and the filters, icons, menus
                        // and sectionCode all come from that page. Any other page type shows the
                        // no_page message.
                        if (PageType.List == PageType.getType(contentPage.getPageInfo().getPageType())) {
                            GridFragment.this.contentPage = contentPage;
                            lastIndex = contentPage.getPageData().get(0).getSection().getSectionData().getLastIndex();
                            if (contentPage.getPageData().get(0).getSection().getSectionData().getHasMoreData() != null)
                                hasMoreData = contentPage.getPageData().get(0).getSection().getSectionData().getHasMoreData();
                            setLoading(false);
                            if (items != null)
                                items.clear();
                            items.addAll(contentPage.getPageData().get(0).getSection().getSectionData().getCards());
                            filters = contentPage.getFilters();
                            updateFilterIcons();
                            sectionCode = contentPage.getPageData().get(0).getSection().getSectionInfo().getCode();

                            updateFilterMenus();
                            cards = items;
                            if (items == null || items.size() < 1) {
                                gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                                showError(null, true, getActivity().getResources().getString(R.string.nocontent), "");
                                return;
                            }

                            updateGridSpan();
                            if (isAdded()) {
                                gridLayoutManager.setSpanCount(spanCount);
                            }

                            refreshGrid();
                        } else
                            showError(null, true, getResources().getString(R.string.no_page), "");
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null)
                            return;
                        setLoading(false);
                        if (!forwardScroll) {
                            // Shows the server's message when the device is online and the
                            // network-error layout with a retry button when it is offline.
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                showError(error, true, error.getMessage(), "");
                            } else {
                                showNetworkError(error.getMessage(), null);
                            }
                        }
                        AppLogger.log(tag, "on failure");
                    }
                };
                OttSDK.getInstance().getMediaManager().getPageContent(path, callback);
            }
        } else {
            // The search branch runs the first request only: called with forwardScroll true, it
            // sets the flags and does nothing else. The grid is emptied and redrawn first, so old
            // results do not stay visible while the request runs.
            searchMode = true;
            if (titleCallback != null)
                titleCallback.setMuted(false);
            // Get Search results
            if (!forwardScroll) {
                items.clear(); // Clear Existing data when not forwardScroll
                if (cards != null)
                    cards.clear();
                refreshGrid();
                MediaCatalogManager.MediaCatalogCallback callback = new MediaCatalogManager.MediaCatalogCallback<List<Card>>() {
                    @Override
                    public void onSuccess(List<Card> cardList) {
                        if (getActivity() == null)
                            return;
                        if (cardList.size() > 0) {
                            setLoading(false);
                            items.addAll(cardList);
                            cards = items;
                            updateGridSpan();
                            if (isAdded()) {
                                gridLayoutManager.setSpanCount(spanCount);
                            }

                            refreshGrid();
                        } else {
                            setLoading(false);
                            // An empty result list shows the "no results" string followed by the
                            // query and a closing quote, with no retry button.
                            showMessage(true, getString(R.string.sorry_no_results_matching) + title + "'", "", false);
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (getActivity() == null)
                            return;
                        setLoading(false);
                        if (!forwardScroll) {
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                showMessage(true, error.getMessage(), "", false);
                            } else {
                                showNetworkError(error.getMessage(), null);
                            }
                        }
                        AppLogger.log(tag, "on failure");
                    }
                };

                OttSDK.getInstance().getMediaManager().getSearchResults(title, callback);

            }
        }
    }

    /**
     * Requests the user's favourites in a single call with no offset, so only forwardScroll false
     * does anything. Existing cards are cleared and the grid is redrawn empty before the request.
     */
    public void loadFavourites(boolean forwardScroll) {
        if (!forwardScroll) {
            items.clear(); // Clear Existing data when not forwardScroll
            if (cards != null)
                cards.clear();
            refreshGrid();
            UserManager.UserCallback callback = new UserManager.UserCallback<List<Section.SectionData>>() {
                @Override
                public void onSuccess(List<Section.SectionData> sectionData) {
                    // setLoading(false) runs before the activity check, so the spinner is hidden
                    // even when the result is then dropped.
                    setLoading(false);
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    // Results are shown only if the first section holds at least one card.
                    // Otherwise the empty list is set and showError applies the favourites
                    // message.
                    if (sectionData != null && sectionData.size() >= 1 && sectionData.get(0).getCards().size() >= 1) {
                        lastIndex = sectionData.get(0).getLastIndex();
                        items.addAll(sectionData.get(0).getCards());
                        if (sectionData.get(0).getHasMoreData() != null)
                            hasMoreData = sectionData.get(0).getHasMoreData();
                        cards = items;
                        updateGridSpan();
                        if (isAdded()) {
                            gridLayoutManager.setSpanCount(spanCount);
                        }

                        refreshGrid();
                    } else {
                        gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                        showError(null, true, getActivity().getResources().getString(R.string.nocontent), "");
                    }

                }

                @Override
                public void onFailure(Error error) {
                    setLoading(false);
                    if (getActivity() == null || getActivity().isFinishing())
                        return;

                    if (!forwardScroll) {
                        showError(error, true, error.getMessage(), "");
                    }
                    AppLogger.log(tag, "on failure");
                }
            };


            OttSDK.getInstance().getUserManager().getUserFavourites(callback);

        }
    }


    /**
     * Load viewAll data with user given filters
     */
    public void loadViewAll() {
        // Re-fetches the view-all section from offset -1 using the header's target path,
        // sectionCode and the saved filter query. It dereferences headerControls and clears cards,
        // so both must already be set, as they are after a view-all first load. On success, paging
        // state and both list fields are reset before the new cards go in, and the filter menu bar
        // is shown.
        setLoading(true);

        final MediaCatalogManager.MediaCatalogCallback callback = new MediaCatalogManager.MediaCatalogCallback<List<Section.SectionData>>() {
            @Override
            public void onSuccess(List<Section.SectionData> sectionData) {
                if (getActivity() == null)
                    return;
                menuLayout.setVisibility(View.VISIBLE);
                lastIndex = -1;
                items.clear();
                cards.clear();
                hasMoreData = true;
                setLoading(false);
                gridController.setFilterDuplicates(false);
                if (sectionData != null && sectionData.size() >= 1 && sectionData.get(0).getCards().size() >= 1) {
                    lastIndex = sectionData.get(0).getLastIndex();
                    items.addAll(sectionData.get(0).getCards());
                    if (sectionData.get(0).getHasMoreData() != null)
                        hasMoreData = sectionData.get(0).getHasMoreData();
                    cards = items;
                    updateGridSpan();
                    if (isAdded()) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }
                    // Sets the data directly, not through refreshGrid, so the first filtered page
                    // is shown without the paginated flag even when more data exists.
                    gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                } else {
                    gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                    showError(null, true, getActivity().getResources().getString(R.string.nocontent), "");
                }

            }

            @Override
            public void onFailure(Error error) {
                if (getActivity() == null)
                    return;
                setLoading(false);
                showError(error, true, error.getMessage(), "");
                AppLogger.log(tag, "on failure");
            }
        };

        OttSDK.getInstance().getMediaManager().getPageSectionContent(headerControls.getViewAllData().getViewAllTargetPath(), sectionCode, -1, pageSize, null, buildFilterQuery(), callback);
    }

    public void onItemAction(Object item, int action) {
        try {
            // Action code 28 on a Details page tells the DetailsFragment in the content frame that
            // the player has exited. Any exception, including a missing argument, is ignored.
            if (action == 28) {
                if (arguments.containsKey(AppKeys.PAGE_TYPE) && arguments.getString(AppKeys.PAGE_TYPE).equalsIgnoreCase(PageType.Details.getValue())) {
                    Fragment selected = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentframe);
                    if (selected instanceof DetailsFragment) {
                        ((DetailsFragment) selected).onPlayerExit();
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    public void bindAdapter(final GridController gridController) {
        // Clearing the pool and detaching the adapter first prevents view holders built for the
        // old models from being reused with the new adapter.
        recycledViewPool.clear();
        recyclerView.setAdapter(null);
        if (recyclerView != null)
            recyclerView.setAdapter(gridController.getAdapter());
    }

    public void setContentVisible(boolean visible) {
        // Toggles between the grid and the error layout. setLoading calls this with true every
        // time, which hides any error shown earlier.
        if (errorLayout != null)
            errorLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (recyclerView != null)
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Show error message when there's no content to show
     * from sdk or network
     */
    public void showError(Error error, boolean show, String title, String subtitle) {
        // The favourites and purchases modes replace the given title with their own empty-state
        // text and hide the image. A 404 error is applied last, so its image and page-not-found
        // texts override both the mode text and the given title. The network-error views are
        // hidden, so only the plain error layout shows.
        if (errorLayout != null)
            errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (networkErrorLayout != null)
            networkErrorLayout.setVisibility(View.GONE);
        if (networkErrorImage != null)
            networkErrorImage.setVisibility(View.GONE);
        errorTitle.setVisibility(View.VISIBLE);
        if (favouritesMode) {
            errorTitle.setText(getString(R.string.not_choosen_favorites));
            errorImage.setVisibility(View.GONE);
        } else if (purchasedMode) {
            errorTitle.setText(getString(R.string.not_purchased_items));
            errorImage.setVisibility(View.GONE);
        } else {
            errorTitle.setText(title);
            errorImage.setVisibility(View.VISIBLE);
        }

        errorSubtitle.setVisibility(View.VISIBLE);
        errorSubtitle.setText(subtitle);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        // Retry chooses the loader by state: loadViewAll after a filter result, loadFavourites in
        // favourites mode, and otherwise loadContent(false).
        errorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setContentVisible(true);
                setLoading(true);
                if (sdkInitPending) {
                    loadViewAll();
                } else {
                    if (favouritesMode) {
                        loadFavourites(false);
                    } else {
                        loadContent(false);
                    }
                }
            }
        });

        if (error != null && error.getCode() == 404) {
            errorImage.setImageResource(R.drawable.error_no_page);
            errorImage.setVisibility(View.VISIBLE);
            errorTitle.setText(getActivity().getResources().getString(R.string.pagenot_found));
            errorSubtitle.setText(getActivity().getResources().getString(R.string.pagenot_available));
        }


    }

    /**
     * Show custom message when there's no content to show
     * for search (or) contentVisibilty applied by sdk
     */
    public void showMessage(boolean show, String title, String subtitle, boolean showRetry) {
        // Same layout as showError but with caller-supplied text and no mode overrides. showRetry
        // controls the retry button. Retry here never calls loadFavourites; it calls loadViewAll
        // after a filter result and loadContent(false) otherwise.
        if (errorLayout != null)
            errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        errorTitle.setVisibility(View.VISIBLE);
        errorSubtitle.setVisibility(View.VISIBLE);
        errorTitle.setText(title);
        errorSubtitle.setText(subtitle);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        errorRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        errorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setContentVisible(true);
                setLoading(true);
                if (sdkInitPending) {
                    loadViewAll();
                } else {
                    loadContent(false);
                }
            }
        });
    }


    public void showFilterDialog() {
        FragmentManager fm;
        // Opens the dialog for the Filter at filterIndex and sets this fragment as the target with
        // request code 333. The menu containers that set the index are visible only for filters
        // that exist, so the index stays in range.
        fm = getActivity().getSupportFragmentManager();
        FilterDialogFragment2 alertDialog = FilterDialogFragment2.newInstance(
                filters.get(filterIndex).getCode(), filters.get(filterIndex),
                filters.get(filterIndex).getMultiSelectable());
        alertDialog.setTargetFragment(this, 333);
        alertDialog.show(fm, "fragment_alert");
    }

    /**
     * Show network error after api failure
     */
    public void showNetworkError(String errorMsg, final RefreshListener refreshCallback) {
        // Switches to the network-error variant of the error layout. The link to downloads appears
        // only when the app flag is on, a user is logged in and the remote configuration has
        // enableOfflineDownloads set to "true".
        networkErrorLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
        networkErrorImage.setVisibility(View.VISIBLE);
        if (errorTitle != null)
            errorTitle.setVisibility(View.GONE);
        if (errorSubtitle != null)
            errorSubtitle.setVisibility(View.GONE);
        Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        if (AppConfig2.enableOfflineDownloads &&
                OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null &&
                configs != null
                && configs.getEnableOfflineDownloads() != null &&
                configs.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
            goToDownloads.setVisibility(View.VISIBLE);
        } else {
            goToDownloads.setVisibility(View.GONE);
        }
        retryLayout.setVisibility(View.VISIBLE);
        if (errorMsg != null && !errorMsg.isEmpty()) {
            networkErrorSubtitle.setVisibility(View.VISIBLE);
            networkErrorSubtitle.setText(errorMsg);
        } else {
            networkErrorSubtitle.setVisibility(View.GONE);
        }
        networkErrorTitle.setVisibility(View.VISIBLE);
        networkErrorTitle.setText(getResources().getString(R.string.no_internet_connection));
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setContentVisible(true);
                setLoading(true);
                // Retry always reloads through loadContent(false), 100 ms after showing the
                // spinner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadContent(false);
                    }
                }, 100);
            }
        });
        goToDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the offline video screen as a list page titled with the downloads string.
                Bundle extras = new Bundle();
                extras.putString(AppKeys.TITLE, getResources().getString(R.string.my_downloads));
                extras.putString(AppKeys.PAGE_TYPE, PageType.List.getValue());
                extras.putString(AppKeys.SCREEN_TYPE, ScreenType.OFFLINE_VIDEO.getValue());
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, extras);
            }
        });
    }

    /**
     * progressbar loading visibility
     *
     * @param show true/false
     */
    public void setLoading(boolean show) {
        // Also makes the content visible each time, so calling it after showError or
        // showNetworkError hides the error layout again.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        setContentVisible(true);
    }

    @Override
    public void onTextResult(String result) {
        sdkInitPending = true;
        updateFilterSubtitles(result);
        if (OttSDK.sInstance == null) {
            OttSDK.init(getActivity(), Device.MOBILE, AppUtils.getTenantBuildType(requireContext()), String.valueOf(219), " ", new OttSDK.OttSDKCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (getActivity() == null)
                        return;
                    sdk = OttSDK.getInstance();
                    loadViewAll();
                    NavigationUtils.registerSessionListeners(getActivity());
                }

                @Override
                public void onProgressChanged(double percentage) {

                }

                @Override
                public void onFailure(Error error) {
                    AppLogger.log("Grid", "initSDK failure" + error.getMessage());
                }
            });
            OttSDK.setLogEnabled(true); //enable logs
        } else {
            sdk = OttSDK.getInstance();
            loadViewAll(); //sdk is already initialized
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        arguments = getArguments();
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        gridController = new GridController(recyclerItemCallback);
        if (OttSDK.getInstance() != null)
            OttSDK.getInstance().getPreferenceManager().setFiltersList(new HashMap<String, List<Filter.FilterItem>>());

        sdkInitPending = false;
        favouritesMode = false;
        purchasedMode = false;
        pageType = "";
        screenType = ScreenType.NONE;
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.SOURCE_TAB))
                sourceTab = arguments.getString(AppKeys.SOURCE_TAB);
            if (arguments.containsKey(AppKeys.PAGE_TYPE)) {
                pageType = arguments.getString(AppKeys.PAGE_TYPE);
                // Grids embedded in a Details or Player page hide their own toolbar.
                if (pageType != null && (pageType.equalsIgnoreCase(PageType.Details.getValue()) || pageType.equalsIgnoreCase(PageType.Player.getValue()))) {
                    if (toolbarLogo != null)
                        toolbarLogo.setVisibility(View.GONE);
                    if (toolbarTitle != null)
                        toolbarTitle.setVisibility(View.GONE);
                    if (toolbar != null)
                        toolbar.setVisibility(View.GONE);
                }
            }
            if (arguments.containsKey(AppKeys.DATA_OBJECT)) {
                Parcelable parcelable = arguments.getParcelable(AppKeys.DATA_OBJECT);
                // A view-all header always pages. The first page is fetched through
                // loadContent(false), which requests the page at the header's view-all target
                // path.
                if (parcelable instanceof HeaderItemWithControls) {
                    // section view all
                    paginated = true;
                    headerControls = (HeaderItemWithControls) parcelable;
                    if (headerControls != null && headerControls.getRecoTrackingId() != null)
                        recoTrackingId = headerControls.getRecoTrackingId();
                    title = arguments.getString(AppKeys.TITLE);
                    if (titleCallback != null)
                        titleCallback.setLocked(false);
                    loadContent(false);
                } else if (parcelable instanceof ContentPage) {
                    // page object: show the cards of its first section pane
                    ContentPage page = (ContentPage) parcelable;
                    contentPage = page;

                    int sectionindex = -1;
                    // Uses the first pane whose type is "section". If none exists, the method
                    // returns here, before the toolbar and adapter setup at the end.
                    for (int i = 0; i < page.getPageData().size(); i++) {
                        PageData pageData = page.getPageData().get(i);
                        if (pageData.getPaneType().equalsIgnoreCase("section")) {
                            sectionindex = i;
                            break;
                        }
                    }

                    if (sectionindex < 0) {
                        return;
                    }

                    filters = page.getFilters();
                    updateFilterIcons();


                    lastIndex = page.getPageData().get(sectionindex).getSection().getSectionData().getLastIndex();
                    if (page.getPageData().get(sectionindex).getSection().getSectionData().getHasMoreData() != null)
                        hasMoreData = page.getPageData().get(sectionindex).getSection().getSectionData().getHasMoreData();
                    if (page.getPageData().get(sectionindex).getSection().getSectionData() != null && page.getPageData().get(sectionindex).getSection().getSectionData().getMyRecoTrackingId() != null)
                        recoTrackingId = page.getPageData().get(sectionindex).getSection().getSectionData().getMyRecoTrackingId();
                    // A page object pages only when its section reports more data, since the first
                    // batch comes with the argument and needs no request.
                    if (hasMoreData)//more data is loaded on scroll
                        paginated = true;
                    setLoading(false);
                    items.addAll(page.getPageData().get(sectionindex).getSection().getSectionData().getCards());
                    sectionCode = page.getPageData().get(sectionindex).getSection().getSectionInfo().getCode();
                    // Stored for forward-scroll requests, which send this path together with
                    // sectionCode.
                    pagePath = page.getPageInfo().getPath(); //page path for loading more on forwardScroll
                    if (arguments.containsKey(AppKeys.TITLE))
                        title = arguments.getString(AppKeys.TITLE);

                    cards = items;
                    if (items == null || items.size() < 1) {
                        gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                        setupToolbar();
                        showMessage(true, getActivity().getResources().getString(R.string.nocontent), "", false);
                        return;
                    }
                    updateGridSpan();
                    if (isAdded()) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }

                    refreshGrid();
                } else if (parcelable instanceof Section) {
                    section = (Section) parcelable;
                    if (arguments.containsKey(AppKeys.PAGE_PATH))
                        pagePath = arguments.getString(AppKeys.PAGE_PATH);
                    if (arguments.containsKey(AppKeys.TITLE)) {
                        title = arguments.getString(AppKeys.TITLE);
                    }
                    paginated = true;
                    // A Section argument already carries its first batch, so it is shown without a
                    // request and later pages use the stored path and code.
                    lastIndex = ((Section) section).getSectionData().getLastIndex();
                    hasMoreData = ((Section) section).getSectionData().getHasMoreData();
                    if (((Section) section).getSectionData() != null && ((Section) section).getSectionData().getMyRecoTrackingId() != null)
                        recoTrackingId = ((Section) section).getSectionData().getMyRecoTrackingId();
                    setLoading(false);
                    if (items != null)
                        items.clear();
                    items.addAll(((Section) section).getSectionData().getCards());
                    sectionCode = ((Section) section).getSectionInfo().getCode();
                    cards = items;
                    if (items == null || items.size() < 1) {
                        gridController.setData(items, AppKeys.GRID_TEMPLATE, false);
                        setupToolbar();
                        showMessage(true, getActivity().getResources().getString(R.string.nocontent), "", false);
                        return;
                    }

                    updateGridSpan();
                    if (isAdded()) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }
                    refreshGrid();
                }
            } else if (arguments.containsKey(AppKeys.SCREEN_TYPE)) {
                screenType = ScreenType.getType(arguments.getString(AppKeys.SCREEN_TYPE));
                // Only the favourites and purchased-items screen types start a load; any other
                // SCREEN_TYPE just records screenType.
                if (arguments.getString(AppKeys.SCREEN_TYPE).equalsIgnoreCase(ScreenType.FAVOURITES.getValue())) {
                    if (arguments.containsKey(AppKeys.TITLE))
                        title = arguments.getString(AppKeys.TITLE);
                    favouritesMode = true;
                    loadFavourites(false);
                } else if (arguments.getString(AppKeys.SCREEN_TYPE).equalsIgnoreCase(ScreenType.PURCHASED_ITEMS.getValue())) {
                    if (arguments.containsKey(AppKeys.TITLE))
                        title = arguments.getString(AppKeys.TITLE);
                    if (arguments.containsKey(AppKeys.PAGE_PATH))
                        pagePath = arguments.getString(AppKeys.PAGE_PATH);
                    purchasedMode = true;
                    paginated = true;
                    loadContent(false);
                }
            } else {
                if (arguments.containsKey(AppKeys.TITLE))
                    title = arguments.getString(AppKeys.TITLE);
                loadContent(false);
            }
        }
        // Runs after the load has been started, so the title read from the arguments above is
        // shown.
        setupToolbar();
        bindAdapter(gridController);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PlayerControlListener, or this cast throws
        // ClassCastException.
        titleCallback = (PlayerControlListener) activity;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the column count, which AppUtils derives using the current activity, and
        // swaps in the same adapter while keeping existing views so the grid redraws with the new
        // span.
        if (gridLayoutManager != null) {
            updateGridSpan();

            if (gridController != null)
                recyclerView.swapAdapter(gridController.getAdapter(), false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Finds every view and wires the three filter containers to slots 0, 1 and 2. Creates the
        // layout manager with one column until the first data arrives, adds the spacing
        // decoration, pagination listener and span lookup, and shows the spinner until the first
        // result.
        View rootView = inflater.inflate(R.layout.grid_fragment, container, false);
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        toolbar = rootView.findViewById(R.id.toolBarLayout);
        toolbarLogo = rootView.findViewById(R.id.toolbar_logo);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        recyclerView = rootView.findViewById(R.id.fragment_recycler_view);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        progressBar = rootView.findViewById(R.id.progressBar);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        networkErrorLayout = rootView.findViewById(R.id.network_error_layout);
        retryLayout = rootView.findViewById(R.id.retry_layout);
        errorTitle = rootView.findViewById(R.id.errortitle);
        errorSubtitle = rootView.findViewById(R.id.errorsubtitle);
        errorRetry = rootView.findViewById(R.id.errorretry);
        errorImage = rootView.findViewById(R.id.imageView);
        networkErrorImage = rootView.findViewById(R.id.network_error_image);
        goToDownloads = rootView.findViewById(R.id.go_to_my_downloads);
        networkErrorTitle = rootView.findViewById(R.id.network_error_title);
        networkErrorSubtitle = rootView.findViewById(R.id.network_error_subtitle);
        menuLayout = rootView.findViewById(R.id.menuLayout);
        sortMenuContainer = rootView.findViewById(R.id.sortMenuContainer);
        categoryMenuContainer = rootView.findViewById(R.id.categoryMenuContainer);
        genreMenuContainer = rootView.findViewById(R.id.genreMenuContainer);
        filter1Title = rootView.findViewById(R.id.filter1Title);
        filter1SubTitle = rootView.findViewById(R.id.filter1SubTitle);
        filter1Icon = rootView.findViewById(R.id.filter1Icon);
        filter2Title = rootView.findViewById(R.id.filter2Title);
        filter2SubTitle = rootView.findViewById(R.id.filter2SubTitle);
        filter2Icon = rootView.findViewById(R.id.filter2Icon);
        filter3Title = rootView.findViewById(R.id.filter3Title);
        filter3SubTitle = rootView.findViewById(R.id.filter3SubTitle);
        filter3Icon = rootView.findViewById(R.id.filter3Icon);

        sortMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Reset here because onActivityCreated runs after this method and sets the title again
        // from the arguments.
        title = "";


        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.addItemDecoration(new GridEdgeSpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.card_spacing),
                getResources().getDimensionPixelSize(R.dimen.thumbnail_landscape_width),
                false));

        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int totalItemCount, RecyclerView view) {
                AppLogger.log(GridFragment.class.getName(),"Scroll Listener :total item count"+totalItemCount);
                // Chooses the loader that matches the mode; when no more data exists, it only
                // hides the spinner.
                if (hasMoreData) {
                    if (favouritesMode) {
                        loadFavourites(true);
                    } else {
                        loadContent(true);
                    }
                } else {
                    setLoading(false);
                }
            }
        });
        setLoading(true);
        // Every card takes one column, but a LoaderModel at the last position takes the full row.
        // For example, with 3 columns and 20 cards plus a loader, positions 0 to 19 span 1 and
        // position 20 spans 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the trailing footer model takes the whole row
                if (position == gridLayoutManager.getItemCount() - 1 && gridController.getAdapter().getModelAtPosition(gridLayoutManager.getItemCount() - 1) instanceof LoaderModel) {
                    return spanCount;
                }
                return 1;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pooled views that belong to the destroyed RecyclerView. In search mode, it
        // also tells the activity the search screen is done.
        recycledViewPool.clear();
        if (searchMode)
            callback.onComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setOverlayVisible(false);
        ((MainActivity) getActivity()).showMessage("");
        // Pushes the title to the host activity. A sourceTab containing "PlayerTab" returns here,
        // which also skips the refresh, padding and app-bar steps below.
        if (title != null && title.length() > 0) {
            if (sourceTab != null && sourceTab.contains("PlayerTab"))
                return;
            else
                titleCallback.setTitle(title);
        }
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // A pending refresh on the activity disables the home cache. A visible banner adds the
            // banner's bottom padding to the grid so the last row is not covered.
            if (((MainActivity) getActivity()).pendingRefresh) {
                ((MainActivity) getActivity()).disableHomeCache();
            }
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if (((MainActivity) getActivity()).isBannerVisible())
                    recyclerView.setPadding((int) getActivity().getResources().getDimension(R.dimen.item_offset_margin), (int) getActivity().getResources().getDimension(R.dimen.item_offset_margin), (int) getActivity().getResources().getDimension(R.dimen.item_offset_margin), (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));
            }
        }
        if (appBarLayout != null) {
            // Grids shown inside the Player or Details tabs hide the app bar, and all others show
            // it.
            if (sourceTab != null && (sourceTab.contains("PlayerTab") || sourceTab.contains("DetailsTab"))) {
                appBarLayout.setVisibility(View.GONE);
            } else {
                appBarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement VoidListener; the cast uses getActivity() rather than
        // the context parameter.
        callback = (VoidListener) getActivity();
    }

}
