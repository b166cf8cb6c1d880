/*
 * onCreate lays out the views, makes sure an SDK instance exists, starts analytics and the cast
 * mini controller, and then shows either the intro for a guest or the bottom tabs built from the
 * menu list, selecting the first tab. Each tab's item id is its index in menuList, and selecting a
 * tab goes through the bar's listener into openMenu, which picks a fragment and swaps
 * contentframe. The player uses its own container. selectedTabIndex and currentPath are shared by
 * the tab and player code. A screen opened for a result with 15 or 29 recreates this activity when
 * it succeeds.
 */
package com.evberen.ott;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel;
import com.watcho.R;
import com.evberen.ott.activity.AdBaseActivity;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.cast.CastManager;
import com.evberen.ott.cast.controller.MiniController;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.HomeFragment;
import com.evberen.ott.fragments.HomeViewPagerFragment;
import com.evberen.ott.fragments.IntroFragment;
import com.evberen.ott.fragments.SearchFragment;
import com.evberen.ott.fragments.SearchFragment2;
import com.evberen.ott.interfaces.BooleanListener;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.StatusListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.interfaces.VoidListener;
import com.evberen.ott.player.PlayerFragment;
import com.evberen.ott.player.offlinedownload.MediaDownloadService;
import com.evberen.ott.player.offlinedownload.OfflineDownloadData;
import com.evberen.ott.player.offlinedownload.OfflineDownloadFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.OttAnalytics;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.EPG;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.EPGUserChannels;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.Menu;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.ads.AdUrlResponse;
import com.evberen.ottsdk.model.stream.StreamResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The home screen and host of every page fragment: the menus of the app's configuration as bottom
 * tabs, each tab's page in contentframe, pages opened from a path above it in contentframe1, the
 * intro for a user who is not signed in, and deep links handed on by the splash screen.
 */
public class MainActivity extends AdBaseActivity implements TitleHost, PlayerControlListener, VoidListener {

    /** The reels section, opened where a menu names it; it takes the signed-in user's token. */
    public static final String REELS_ACTIVITY = "com.ralrirex.reels.MainActivity";
    /**
     * Extra name that openReels puts the token under.
     */
    public static final String REELS_TOKEN_KEY = "token";

    /**
     * These are static, so they outlive the recreate after a sign-in or purchase; checkConsent
     * asks at most once per process, not once per activity.
     */
    public static boolean gdprDialogShown = false;
    public static boolean isProfileLoaded = false;
    public static String appSessionId = "";

    public List<Menu> menuList = new ArrayList<>();
    /**
     * Path of the open tab, or of the item opened by openPlayer; empty until either one runs.
     */
    public String currentPath = "";
    /**
     * Never null once set through setDeeplinkParam, which turns null into an empty string.
     */
    public String deeplinkParam = "";
    public Fragment currentFragment;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public View favActionLayout;
    public int screenWidth;

    public boolean browserOpened, signInPopupShowing, isDialogShowing, isInfoDialogShowing, isUserNavigating, resumed;
    public boolean pendingRefresh, pendingHomeRefresh, pendingTabRefresh, pendingDataRefresh, isUpdatePending;

    /**
     * Created while the activity is built on the main thread, so tasks posted to it, such as
     * clearSessionFlagTask, run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * When run, it only clears the fullscreen lock and touches no other flag.
     */
    public Runnable clearSessionFlagTask = new Runnable() {
        @Override
        public void run() {
            setFullscreenLocked(false);
        }
    };

    private BottomNavigationView bottomNavigation;
    private TextView toolbarTitle, toolbarMessage;
    private ImageView backgroundImage;
    private View overlayView, playerContainer;
    /**
     * Index of the open menu, or -1 before any menu is open. It equals the tab's item id because
     * setupMenus uses indexes as ids.
     */
    private int selectedTabIndex = -1;
    /**
     * homeCacheEnabled starts true, and no method here turns it back on after disableHomeCache.
     */
    private boolean fullscreenLocked, bannerVisible, muted, playerActive, playing, homeCacheEnabled = true;
    private String screenSource = "", lastUrl = "", loginSource = "", clarityTag = "";
    private ButtonType buttonType;
    private JSONObject pageJson;
    private List<String> tagList = new ArrayList<>();
    private HashMap<String, Boolean> flagsMap = new HashMap<>();
    /**
     * Ad responses per page key, kept only while homeCacheEnabled is true; a second put for the
     * same key replaces the first.
     */
    private HashMap<String, AdUrlResponse> adResponses = new HashMap<>();
    private EPG epg;
    private EPGProgramsData programsData;
    private EPGUserChannels userChannels;
    private long epgFilterEpoch;

    /** An item tapped in a page's list; the pager fragment of the home tab listens for it. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    /** Listener of the action buttons of a details page. */
    public interface OnItemActionListener {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarMessage = findViewById(R.id.toolbar_message);
        appBarLayout = findViewById(R.id.appBarLayout);
        favActionLayout = findViewById(R.id.fav_action_layout);
        overlayView = findViewById(R.id.overlay_view);
        playerContainer = findViewById(R.id.player_fragment_container);
        backgroundImage = findViewById(R.id.background_image);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // If no SDK instance exists yet, one is created here, since every getInstance call below
        // assumes it.
        if (OttSDK.getInstance() == null) {
            OttSDK.getNewInstance(this, Device.MOBILE);
        }
        // the player analytics plugin fetches its collector's settings now, before anything plays
        OttAnalytics.AnalyticsInitializer.initialize(getApplicationContext());
        // the mini controller shows what plays on a cast device, and opens its controls
        CastManager.getInstance(getApplicationContext()).addMiniController((MiniController) findViewById(R.id.mini_controller));
        // the bottom dialogs of the cards take their buttons from the service's templates
        NavigationUtils.loadBottomTemplates(OttSDK.getInstance());
        // A null user is a guest, who reaches the tabs only through a link handed on by the splash
        // screen.
        User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        // a link that the splash hands on (fromdeeplink) opens its page for a guest too; home opens it
        if (user == null && !getIntent().getBooleanExtra("fromdeeplink", false)) {
            showIntro();
            return;
        }
        // A null menu list keeps the empty default, so setupMenus builds no tabs and selectTab is
        // not called.
        List<Menu> menus = OttSDK.getInstance().getApplicationManager().getMenuList();
        if (menus != null) {
            menuList = menus;
        }
        setupMenus();
        // selectTab(0) goes through the bar's listener, which opens the first menu's page.
        if (!menuList.isEmpty()) {
            selectTab(0);
        }
    }

    /**
     * A user who is not signed in first picks a display language where the app offers several,
     * then sees the intro: sign in, sign up or help.
     */
    private void showIntro() {
        String displayLanguage = PrefsManager.getInstance(this).getDisplayLanguage();
        // The language screen comes first only when several display languages are offered and none
        // is stored yet. This activity then finishes, so back does not return to it.
        if (FeatureFlags.isMultipleDisplayLanguagesEnabled && (displayLanguage == null || displayLanguage.isEmpty())) {
            Intent intent = new Intent(this, LoadScreenActivity.class);
            intent.putExtra(AppKeys.screenType, ScreenType.VIEW_LANGUAGES);
            intent.putExtra(AppKeys.fromIntro, true);
            startActivity(intent);
            finish();
            return;
        }
        appBarLayout.setVisibility(View.GONE);
        bottomNavigation.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.into_frame, new IntroFragment()).commit();
    }

    private void setupMenus() {
        android.view.Menu menu = bottomNavigation.getMenu();
        // Cleared first, so a second call does not add the same tabs twice.
        menu.clear();
        // The item id and order are the menu's index, so getItemId maps straight back into
        // menuList. Menus past the bar's item limit get no tab: with six menus on a bar that holds
        // five, the sixth has none.
        for (int i = 0; i < menuList.size() && i < bottomNavigation.getMaxItemCount(); i++) {
            menu.add(android.view.Menu.NONE, i, i, menuList.get(i).getDisplayText()).setIcon(R.drawable.ic_menu_item);
        }
        // The bar shows only with two or more tabs. With a single menu it stays hidden, but
        // selectTab(0) still opens that menu's page.
        bottomNavigation.setVisibility(menu.size() > 1 ? View.VISIBLE : View.GONE);
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Reselecting the open tab keeps it selected without rebuilding its page.
                // openViewPager resets selectedTabIndex to get past this check.
                if (item.getItemId() == selectedTabIndex) {
                    return true;
                }
                // openMenu's result tells the bar whether to mark the item as selected: false for
                // the reels menu leaves the previous tab highlighted.
                return openMenu(item.getItemId());
            }
        });
    }

    private void selectTab(int index) {
        // An index that has a tab is selected through the bar, so the highlight and the page
        // agree, and setSelectedItemId calls the listener that opens the page. An index past the
        // tab limit opens its page directly, unless that page is already open.
        if (index >= 0 && index < bottomNavigation.getMenu().size()) {
            bottomNavigation.setSelectedItemId(index);
        } else if (selectedTabIndex != index) {
            openMenu(index);
        }
    }

    /**
     * Opens a menu's page: the reels section where the menu names it, the TV guide, the settings
     * list, the packages, or else the home page of the menu's path. Returns whether the tab is
     * kept selected.
     */
    private boolean openMenu(int index) {
        // An out-of-range index, such as 0 when menuList is empty, opens nothing and returns
        // false, so no tab is marked.
        if (index < 0 || index >= menuList.size()) {
            return false;
        }
        Menu menu = menuList.get(index);
        // Null codes and paths fall back so the checks below never see null. For example, a menu
        // with code "tvguide" and no target path gets the path "tvguide" and the guide page.
        String code = menu.getCode() != null ? menu.getCode() : "";
        String path = menu.getTargetPath() != null ? menu.getTargetPath() : code;
        ScreenType screenType = ScreenType.getType(code);
        // The reels menu opens another screen and leaves selectedTabIndex and currentPath as they
        // were.
        if (screenType == ScreenType.MY_SWAG_UPLOADS) {
            openReels();
            return false;
        }
        Fragment fragment;
        // The checks run in order and the first match wins. For the guide, a matching screen type,
        // or a code or path of "tvguide" in any letter case, is enough.
        if (screenType == ScreenType.GUIDE || code.equalsIgnoreCase("tvguide") || path.equalsIgnoreCase("tvguide")) {
            fragment = NavigationUtils.createEpgFragment(menu.getDisplayText(), code, index);
        } else if (screenType == ScreenType.SETTINGS || code.equalsIgnoreCase("settings") || code.equalsIgnoreCase("more")) {
            fragment = NavigationUtils.createSettingsMenuFragment(menu.getDisplayText(), code, index);
        } else if (screenType == ScreenType.PACKAGES_MAIN || code.equalsIgnoreCase("packages")) {
            fragment = NavigationUtils.createPaymentTabFragment(menu.getDisplayText(), code, index);
        } else if (menu.getSubMenus() != null && !menu.getSubMenus().isEmpty()) {
            // a menu with sub-menus shows them as tabs; the pager reads this tab's index
            fragment = new HomeViewPagerFragment();
        } else {
            fragment = NavigationUtils.createSectionFragment(menu.getDisplayText(), code, path, index);
        }
        // State changes only once a page has been chosen, so getCurrentTabName and getScreenType
        // then describe the new tab.
        selectedTabIndex = index;
        currentPath = path;
        // A page opened over the old tab is removed too; otherwise it would cover the new tab's
        // page.
        clearPageOverlay();
        setTitle(menu.getDisplayText());
        Fragment leaving = getSupportFragmentManager().findFragmentById(R.id.contentframe);
        if (leaving != null) {
            // a page cancels the SDK's open calls when its view goes: it goes before the next page asks for its data
            getSupportFragmentManager().beginTransaction().remove(leaving).commitNowAllowingStateLoss();
        }
        // The page is tagged with the menu code. The state-loss commit does not throw if the
        // activity state is already saved, but the change is then not kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentframe, fragment, code).commitAllowingStateLoss();
        return true;
    }

    /** Opens the reels section with the signed-in user's token, its server being the reels setting. */
    public void openReels() {
        // The reels server is stored from a string resource before the screen starts.
        SharedPrefHelperRalrirexReel.getInstance(this).setBaseUrl(getString(R.string.reels_base_url));
        Intent intent = new Intent();
        intent.setClassName(this, REELS_ACTIVITY);
        User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        if (user != null) {
            // The token from getSwagToken is preferred and getAuthToken is the fallback; a guest
            // gets no token extra at all.
            intent.putExtra(REELS_TOKEN_KEY, user.getSwagToken() != null ? user.getSwagToken() : user.getAuthToken());
        }
        startActivity(intent);
    }

    /** Removes a page opened above the tab's page. */
    private void clearPageOverlay() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = fm.findFragmentById(R.id.contentframe1);
        if (top != null) {
            fm.beginTransaction().remove(top).commitAllowingStateLoss();
        }
    }

    public void selectMenuItem(String menuCode) {
        for (int i = 0; i < menuList.size(); i++) {
            // Codes are compared ignoring case and the first match wins. An unknown code changes
            // nothing, and a menu with a null code never matches.
            if (menuCode.equalsIgnoreCase(menuList.get(i).getCode())) {
                clearPageOverlay();
                selectTab(i);
                return;
            }
        }
    }

    public void resetToFirstTab() {
        clearPageOverlay();
        selectTab(0);
    }

    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public int getSelectedMenuIndex() {
        return selectedTabIndex;
    }

    public String getCurrentTabName() {
        if (selectedTabIndex >= 0 && selectedTabIndex < menuList.size()) {
            return menuList.get(selectedTabIndex).getDisplayText();
        }
        return "";
    }

    public ScreenType getScreenType() {
        // Falls back to HOME when no tab is open or the tab's code maps to no screen type.
        if (selectedTabIndex >= 0 && selectedTabIndex < menuList.size()) {
            ScreenType type = ScreenType.getType(menuList.get(selectedTabIndex).getCode());
            if (type != null) {
                return type;
            }
        }
        return ScreenType.HOME;
    }

    public ScreenType getCurrentScreenName() {
        return isPlayerShowing() ? ScreenType.PLAYER : getScreenType();
    }

    public String getPageEventName() {
        // currentPath wins while it is set, so after openPlayer the event name is the playing
        // item's path.
        return currentPath != null && !currentPath.isEmpty() ? currentPath : getCurrentTabName();
    }

    public boolean isMainMenuVisible() {
        return bottomNavigation.getVisibility() == View.VISIBLE;
    }

    public boolean isTabBarVisible() {
        return isMainMenuVisible();
    }

    public boolean isHomeFragmentShowing() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.contentframe);
        // True only when no page sits above the tab and the tab frame holds a home-type page; a
        // search page or the guide gives false.
        return getSupportFragmentManager().findFragmentById(R.id.contentframe1) == null
                && (page instanceof HomeFragment || page instanceof HomeViewPagerFragment);
    }

    /** Shows the current tab's page (its sub-menu pager) again, reloaded. */
    public void openViewPager() {
        clearPageOverlay();
        // With no tab open yet, the first tab is used.
        int index = selectedTabIndex < 0 ? 0 : selectedTabIndex;
        // Clearing the index first makes the bar's listener treat the same tab as new, so openMenu
        // builds its page again instead of returning early.
        selectedTabIndex = -1;
        selectTab(index);
    }

    public void refreshHomeTabs() {
        pendingHomeRefresh = true;
        openViewPager();
    }

    public void refreshFavouritesTab() {
        pendingTabRefresh = true;
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.contentframe);
        if (page != null) {
            // Calls the page's onResume directly so it reloads; the fragment's lifecycle state
            // itself does not change.
            page.onResume();
        }
    }

    public void onAppResumed() {
        pendingRefresh = false;
    }

    /**
     * Nothing turns the cache back on, so it stays off until the activity is created again.
     */
    public void disableHomeCache() {
        homeCacheEnabled = false;
    }

    public void setDeeplinkParam(String deeplinkParam) {
        this.deeplinkParam = deeplinkParam != null ? deeplinkParam : "";
    }

    // Toolbar and header

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    public void setHeaderVisible(boolean visible) {
        appBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A page's own header: a back arrow and its title, or the tab's header again. */
    public void updateHeader(boolean showBack, String title, boolean showTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        }
        // Without a back arrow the listener is removed, so a tap on the navigation area does
        // nothing.
        toolbar.setNavigationOnClickListener(showBack ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } : null);
        toolbarTitle.setText(showTitle ? title : "");
    }

    public void updateProfileHeader(boolean showBack, String title, boolean showTitle, View pageToolbar) {
        // A page with its own toolbar hides the shared app bar, and passing null brings it back.
        setHeaderVisible(pageToolbar == null);
        updateHeader(showBack, title, showTitle);
    }

    public void showMessage(String message) {
        toolbarMessage.setText(message);
        // Null and empty both hide the line, so showMessage("") is how it is cleared.
        toolbarMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Background 0 is clear (over a page's own art), 1 the toolbar colour. */
    public void setToolbarBackground(int background) {
        // Any value other than 0 gives the toolbar colour, so 2 acts like 1.
        toolbar.setBackgroundColor(background == 0 ? getResources().getColor(android.R.color.transparent) : getResources().getColor(R.color.toolbar_bg));
    }

    public void updateToolbarBackground(int background, boolean showTitle) {
        setToolbarBackground(background);
        // INVISIBLE keeps the title's space, so the toolbar layout does not shift.
        toolbarTitle.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
    }

    public int getScrollHeight() {
        return appBarLayout.getHeight();
    }

    public void updateBannerMargin() {
        View frame = findViewById(R.id.contentframe);
        // While the banner shows, the bottom padding equals the player area's height so the page's
        // end is not hidden under it. Before layout that height is 0.
        frame.setPadding(frame.getPaddingLeft(), frame.getPaddingTop(), frame.getPaddingRight(), bannerVisible ? playerContainer.getHeight() : 0);
    }

    public void setBannerVisible2(boolean visible) {
        bannerVisible = visible;
        updateBannerMargin();
    }

    public boolean isBannerVisible() {
        return bannerVisible;
    }

    public void setOverlayVisible(boolean visible) {
        overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFragmentOverlay(boolean visible) {
        findViewById(R.id.contentframe1).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadBackgroundImage(String imageUrl) {
        // Null or empty clears the image, so the previous page's art is not left showing.
        if (imageUrl == null || imageUrl.isEmpty()) {
            backgroundImage.setImageDrawable(null);
            return;
        }
        // The SDK's media manager turns the stored url into the full path that Glide loads.
        Glide.with(this).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(imageUrl)).into(backgroundImage);
    }

    public void setSecureFlag(boolean secure) {
        if (secure) {
            // FLAG_SECURE keeps the window out of screenshots and off displays that are not
            // secure.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public boolean isFullscreenLocked() {
        return fullscreenLocked;
    }

    public void setFullscreenLocked(boolean locked) {
        fullscreenLocked = locked;
    }

    /** A search or downloads page opened from a tab is done: the tab's own header comes back. */
    @Override
    public void onComplete() {
        hideKeyboard();
        updateHeader(false, getCurrentTabName(), true);
    }

    public void hideKeyboard() {
        // Hiding the keyboard needs a focused view's window token; with nothing focused, nothing
        // happens.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideLoader() {
        findViewById(R.id.main_progress).setVisibility(View.GONE);
    }

    // Search

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The search icon appears only once menus are loaded, so the intro has none.
        if (!menuList.isEmpty()) {
            menu.add(android.view.Menu.NONE, R.id.search, android.view.Menu.NONE, R.string.search)
                    .setIcon(R.drawable.ic_content_feather_search_blue).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The search page (with its category filter) in place of the tab's page; back returns to the tab. */
    public void openSearch() {
        SearchFragment2 search = new SearchFragment2();
        search.isHomeSearch = true;
        clearPageOverlay();
        // The search page replaces the tab's page but goes on the back stack, so onBackPressed
        // pops it and the tab's page returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentframe, search, "search").addToBackStack("search").commitAllowingStateLoss();
    }

    public void setupSearchAdapter() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.contentframe1);
        // Only a search page above the tab changes the header's title.
        if (page instanceof SearchFragment) {
            setTitle(getString(R.string.search));
        }
    }

    public void openContentFilter() {
        // Request code 29 makes a successful result recreate this activity in onActivityResult.
        NavigationUtils.openScreenWithExtra(this, ScreenType.FILTER_CONTENT, AppKeys.navFromHome, currentPath, 29);
    }

    public void setTagList(List<String> tags) {
        // Null becomes an empty list, so a reader never gets null.
        tagList = tags != null ? tags : new ArrayList<String>();
    }

    public void cacheAdResponse(AdUrlResponse adUrlResponse, String pageKey) {
        if (homeCacheEnabled) {
            adResponses.put(pageKey, adUrlResponse);
        }
    }

    // The TV guide's data, kept while the guide's tabs change

    public EPG getEpgData() {
        return epg;
    }

    public void setEpg(EPG epg) {
        this.epg = epg;
    }

    public EPGProgramsData getEpgProgramsData() {
        return programsData;
    }

    public void setProgramsData(EPGProgramsData programsData) {
        this.programsData = programsData;
    }

    public EPGUserChannels getUserChannels() {
        return userChannels;
    }

    public void setUserChannels(EPGUserChannels userChannels) {
        this.userChannels = userChannels;
    }

    /**
     * Returns the map itself, so a caller's changes show up here too.
     */
    public HashMap<String, Boolean> getFavouriteStatus() {
        return flagsMap;
    }

    public void setFlagsMap(HashMap<String, Boolean> flagsMap) {
        // Null becomes an empty map, so getFavouriteStatus never returns null.
        this.flagsMap = flagsMap != null ? flagsMap : new HashMap<String, Boolean>();
    }

    public void applyEpgFilter(long epoch) {
        // Storing the filter's time also clears the pending data refresh.
        epgFilterEpoch = epoch;
        pendingDataRefresh = false;
    }

    // The player page

    public void setScreenSource(String screenSource) {
        this.screenSource = screenSource;
    }

    /** Where the player was opened from, as its analytics report it. */
    public String getScreenSource() {
        return screenSource;
    }

    public void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public void setLastUrl(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public void setPageJson(JSONObject pageJson) {
        this.pageJson = pageJson;
    }

    /** Opens the player page of an item to play: a path, a card, a fetched page or a download. */
    public void openPlayer(Object item) {
        // Each accepted type yields a path. A Card without a target, or a page without page info,
        // yields none.
        String path = null;
        if (item instanceof String) {
            path = (String) item;
        } else if (item instanceof Card && ((Card) item).getTarget() != null) {
            path = ((Card) item).getTarget().getPath();
        } else if (item instanceof ContentPage && ((ContentPage) item).getPageInfo() != null) {
            path = ((ContentPage) item).getPageInfo().getPath();
        } else if (item instanceof OfflineDownloadData) {
            path = ((OfflineDownloadData) item).getPath();
        }
        // Other types and blank paths open nothing and change no state.
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        setPlayerActive(true);
        // The tab's path is replaced by the item's path, which getPageEventName and showPageItem
        // then read.
        currentPath = path;
        // the button that opened it (resume, trailer) says what the player plays, this once
        PlayerFragment player = PlayerFragment.newInstance(path, buttonType);
        buttonType = null;
        currentFragment = player;
        playerContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.player_fragment_container, player).commitAllowingStateLoss();
    }

    /** Closes the player page. */
    private void closePlayer() {
        Fragment player = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (player != null) {
            getSupportFragmentManager().beginTransaction().remove(player).commitAllowingStateLoss();
        }
        // setPlayerActive(false) also clears playing, so the next open starts as not playing.
        currentFragment = null;
        setPlayerActive(false);
    }

    public void openCastItem(Object item) {
        openPlayer(item);
    }

    public void setPlayerActive(boolean active) {
        playerActive = active;
        // Only deactivating touches playing; activating leaves it as it was.
        if (!active) {
            playing = false;
        }
    }

    public boolean isPlayerShowing() {
        // Either the flag or a fragment in the player frame counts, so the screen reads as the
        // player even before the fragment's commit has run.
        return playerActive || getSupportFragmentManager().findFragmentById(R.id.player_fragment_container) != null;
    }

    public boolean isPlayerFragmentShowing() {
        return getSupportFragmentManager().findFragmentById(R.id.player_fragment_container) != null;
    }

    public void hideWatchWhile() {
        playerContainer.setVisibility(View.GONE);
    }

    public void resetPlayerUi() {
        // Also drops the banner, which sets the page's bottom padding back to 0.
        setPlayerActive(false);
        setBannerVisible2(false);
    }

    public void togglePlayback() {
        onPlayPause();
    }

    public void playNext() {
        updateUpNext();
    }

    public void updateUpNext() {
        Fragment player = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // Only a player fragment that implements PlayerControlListener is told; any other fragment
        // there is left alone.
        if (player instanceof PlayerControlListener) {
            ((PlayerControlListener) player).showControls();
        }
    }

    public void refreshUpNext() {
        updateUpNext();
    }

    @Override
    public void setLocked(boolean locked) {
        setFullscreenLocked(locked);
    }

    @Override
    public void onPlayPause() {
        // Flips the local flag, then forwards the same call to a player fragment that implements
        // the listener.
        playing = !playing;
        Fragment player = getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (player instanceof PlayerControlListener) {
            ((PlayerControlListener) player).onPlayPause();
        }
    }

    @Override
    public void onItemSelected(Object object, int position) {
        openPlayer(object);
    }

    /** The player area under the pages: shown with a details page, hidden over lists. */
    @Override
    public void setControlsVisible(boolean visible) {
        playerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showControls() {
        setControlsVisible(true);
    }

    @Override
    public void hideControls() {
        setControlsVisible(false);
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    // Offline downloads (their list page and service are the player part's)

    public void showPageItem(String path, BooleanListener listener) {
        // True only while the player is active on that same path, compared ignoring case; a null
        // path gives false.
        listener.onToggle(playerActive && path != null && path.equalsIgnoreCase(currentPath));
    }

    /**
     * Downloads the item of the player page: its first stream goes to the download tracker, which
     * offers the quality choice and hands the request to the download service.
     */
    public void startDownload(String userId, String title, String subtitle, String siteUrl, String imageUrl, StatusListener listener) {
        // Read once, so the download targets the item that was showing when it was requested, even
        // if the path changes before the reply.
        final String path = currentPath;
        OttSDK.getInstance().getMediaManager().getStreamContent(path, new MediaCatalogManager.MediaCatalogCallback<StreamResponse>() {
            @Override
            public void onSuccess(StreamResponse response) {
                // A reply without streams takes the same failure path as onFailure: the listener
                // is told false and a toast shows.
                if (response.getStreams() == null || response.getStreams().isEmpty()) {
                    onFailure(new Error(-1, ""));
                    return;
                }
                // Only the first stream is downloaded.
                String url = response.getStreams().get(0).getUrl();
                OfflineDownloadData data = new OfflineDownloadData();
                data.setPath(path);
                data.setTargetPath(url);
                data.setTitle(title);
                data.setSubTitle(subtitle);
                data.setUserId(userId);
                data.setImageUrl(imageUrl);
                data.setSiteUrl(siteUrl);
                // The details are stored under the stream url, the same string that is parsed into
                // the uri below.
                MediaDownloadService.putDownloadData(url, data);
                Uri uri = Uri.parse(url);
                // The extension is taken from the url and is empty when the url has none.
                OTTApplication.getInstance().getDownloadTracker().toggleDownload(MainActivity.this, data, uri,
                        MimeTypeMap.getFileExtensionFromUrl(url), MediaItem.fromUri(uri), new DefaultRenderersFactory(MainActivity.this), listener);
            }

            @Override
            public void onFailure(Error error) {
                // The listener hears false, false and the path, and then a long toast shows.
                listener.onStatusChanged(false, false, path);
                Toast.makeText(MainActivity.this, R.string.download_start_error, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void restoreOfflineDownloads() {
        // An empty message reloads the downloads page without showing any text.
        notifyDownloadFragment("");
    }

    public void notifyDownloadFragment(String message) {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.contentframe1);
        if (page instanceof OfflineDownloadFragment) {
            // Only a downloads page above the tab is reloaded.
            page.onResume();
        }
        if (message != null && !message.isEmpty()) {
            showMessage(message);
        }
    }

    // Sign-in and plans (the load screen)

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setClarityTag(String clarityTag) {
        this.clarityTag = clarityTag;
    }

    public void launchLoadScreen(boolean fromDetails, int requestCode) {
        showSignIn(fromDetails, requestCode);
    }

    public void showSignIn(boolean fromDetails, int requestCode) {
        // Clears the popup flag, then opens sign-in for a result. A negative request code becomes
        // 15, which onActivityResult treats as a reason to recreate.
        signInPopupShowing = false;
        Intent intent = new Intent(this, LoadScreenActivity.class);
        intent.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
        intent.putExtra(AppKeys.navFromKey, fromDetails ? AppKeys.navFromDetails : AppKeys.navFromHome);
        startActivityForResult(intent, requestCode < 0 ? 15 : requestCode);
    }

    public void openLoadScreenFromIntent(Intent data) {
        Intent intent = new Intent(this, LoadScreenActivity.class);
        // The incoming extras go in first, so the screen type and source put after them win over
        // any copies they carry.
        intent.putExtras(data);
        intent.putExtra(AppKeys.screenType, ScreenType.SIGNIN);
        intent.putExtra(AppKeys.navFromKey, AppKeys.navFromHome);
        startActivityForResult(intent, 15);
    }

    public void openRedirectUrl(String siteUrl, String pageId, boolean serverRequired) {
        NavigationUtils.openWebViewSimple(this, AppKeys.navFromHome, siteUrl);
    }

    public void openUrl(String url, String title) {
        // Set before leaving; onResume clears it when the user comes back.
        browserOpened = true;
        NavigationUtils.openWebViewWithTitle(this, AppKeys.navFromMenu, url, title);
    }

    public void openPlanSelection(Object item) {
        // Packages open for a result with 29, so a successful purchase recreates this screen.
        NavigationUtils.openScreenWithExtra(this, ScreenType.PACKAGES_MAIN, AppKeys.navFromHome, currentPath, 29);
    }

    public void openPlans(Object item, boolean fromNotification, String from) {
        NavigationUtils.openScreenWithExtra(this, ScreenType.PACKAGES_MAIN, from, currentPath, 29);
    }

    public void openPlansList(String targetPath, String planId) {
        NavigationUtils.openScreenWithExtra(this, ScreenType.PAYMENTS, AppKeys.navFromHome, targetPath, 29);
    }

    public void checkActivePackages(String type, String from, int requestCode) {
        // A non-empty type opens payments and anything else opens the packages screen. The
        // caller's request code decides whether onActivityResult recreates.
        NavigationUtils.openScreenWithExtra(this, type != null && !type.isEmpty() ? ScreenType.PAYMENTS : ScreenType.PACKAGES_MAIN, from, currentPath, requestCode);
    }

    // GDPR

    /**
     * Asks a signed-in user once for the cookie policy, then for the GDPR consent that the server
     * keeps, then for age and gender.
     */
    public void checkConsent() {
        OttSDK sdk = OttSDK.getInstance();
        User user = sdk.getPreferenceManager().getLoggedUser();
        // Guests are never asked. Because gdprDialogShown is static, a second ask in the same
        // process is skipped, even after a recreate.
        if (user == null || gdprDialogShown) {
            return;
        }
        PrefsManager prefs = PrefsManager.getInstance(this);
        // Any stored value other than "true", null included, shows the cookie dialog. The consent
        // dialog below can be reached only when the stored value is "true".
        if (!"true".equalsIgnoreCase(prefs.getCookiePolicy())) {
            gdprDialogShown = true;
            HashMap<String, Object> data = new HashMap<>();
            data.put("msg1", getString(R.string.cookie_policy_title));
            data.put("msg2", getString(R.string.cookie_policy_message));
            NavigationUtils.showDialogByType(this, DialogType.GDPR_COOKIE_POLICY_DIALOG, data, new GdprConsentListener(this, true, prefs, sdk, user));
        } else if ("false".equalsIgnoreCase(prefs.getGdbrCookiePolicy(user.getUserId()))) {
            // Set before the dialog shows, so a call made while it is open returns early.
            gdprDialogShown = true;
            HashMap<String, Object> data = new HashMap<>();
            data.put("msg1", getString(R.string.gdpr_consent_title));
            data.put("msg2", getString(R.string.gdpr_consent_message));
            NavigationUtils.showDialogByType(this, DialogType.MESSAGE_DIALOG, data, new GdprConsentListener(this, false, prefs, sdk, user));
        }
    }

    public void showAgeGenderDialog() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("msg1", getString(R.string.update_age_gender));
        NavigationUtils.showDialogByType(this, DialogType.UPDATE_AGE_DOB_DIALOG, data, null);
    }

    // Lifecycle and back

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Coming back from the browser clears the flag that openUrl set.
        browserOpened = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sign-in or a purchase changes what the pages show: start again from the home tab.
        if (resultCode == RESULT_OK && (requestCode == 15 || requestCode == 16 || requestCode == 29)) {
            // recreate runs onCreate again, which rebuilds the tabs from the current menu list;
            // static fields such as gdprDialogShown keep their values.
            recreate();
        }
    }

    public void handleBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back unwinds in this order: the player, the back stack, the page above the tab, then a
        // tab other than the first. The activity leaves only on the first tab with nothing open.
        // For example, with search open on tab 2, the first press pops search, the second opens
        // tab 0 and the third leaves.
        FragmentManager fm = getSupportFragmentManager();
        Fragment page = fm.findFragmentById(R.id.contentframe1);
        if (fm.findFragmentById(R.id.player_fragment_container) != null) {
            closePlayer();
        } else if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (page != null) {
            fm.beginTransaction().remove(page).commit();
            // The tab's own title comes back, since the removed page may have set its own.
            updateHeader(false, getCurrentTabName(), true);
        } else if (selectedTabIndex > 0) {
            selectTab(0);
        } else {
            super.onBackPressed();
        }
    }
}
