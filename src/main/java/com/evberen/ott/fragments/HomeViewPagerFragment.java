/*
 * Builds a home screen where a row of top tabs drives a ViewPager, with one page for each sub-menu
 * of the menu picked by the host activity's bottom tab, and a second row of language tabs filled
 * from the chosen sub-menu's own children. onCreateView wires the listeners and calls
 * refreshMenus, which uses the SDK's cached menu list or, when that is empty, fetches
 * configuration and builds the pager on success; onActivityCreated also builds the pager. Fields
 * such as subMenus, languageSubMenus, selectedMenuIndex, previousMenuIndex and selectedIndexByMenu
 * carry selection state between the tab listeners, the adapter and delayed runnables. Sub-menus of
 * browser type open a URL and then move the top tabs back to the tab selected before.
 */
package com.evberen.ott.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.res.ResourcesCompat;
import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.ContentClickContext;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Menu;
import com.evberen.ottsdk.model.SubMenu;
import com.evberen.ottsdk.model.user.ContentLanguage;
import com.evberen.ottsdk.rest.network.RestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on the inherited loadingProgress, setProgressVisible and showPlainError for the loading
 * and error states, and takes page-jump requests from the host activity through onItemClick.
 */
public class HomeViewPagerFragment extends ErrorStateFragment implements MainActivity.OnItemClickListener {
    ViewPager pager;
    MenuPagerAdapter pagerAdapter;
    String title;
    PlayerControlListener host;
    public List<Menu> menus;
    /**
     * Sub-menus of the menu at the activity's selected bottom tab; each entry is one pager page
     * and one top tab, so tab positions and list indices line up.
     */
    List<SubMenu> subMenus;
    /**
     * Children of the currently selected sub-menu, shown in langTabLayout; the same list is
     * emptied and refilled rather than replaced once it exists.
     */
    List<SubMenu> languageSubMenus;
    TabLayout tabLayout;
    TabLayout langTabLayout;
    boolean refreshPending = false;
    private List<ContentLanguage> languages = new ArrayList<>();
    /**
     * All selection indices start at -1, meaning nothing has been chosen yet.
     */
    int selectedLanguageIndex = -1;
    int selectedSubMenuIndex = -1;
    int previousSubMenuIndex = -1;
    int previousMenuIndex = -1;
    int selectedMenuIndex = -1;
    boolean firstLoad = true;
    boolean menuSelected = false;
    /**
     * Maps a top-tab index to the language-tab index last picked under it; written by the language
     * listener and read back in loadLanguageTabs.
     */
    HashMap<Integer, Integer> selectedIndexByMenu = new HashMap<>();
    private OttSDK ottSdk;

    /**
     * Passed to the error view: re-reads the menus and rebuilds the pager; if the menus are still
     * empty, refreshMenus starts another configuration load whose success also rebuilds the pager.
     */
    RefreshListener retryCallback = new RefreshListener() {
        @Override
        public void onRefresh() {
            refreshMenus();
            setupPager();
        }
    };

    private void loadMenuConfig() {
        // Caching on the REST adapter is switched off before the configuration request and is not
        // switched back on in this class.
        RestAdapter.enableCache(false);
        OttSDK.getInstance().getApplicationManager().getConfigurationData(null, new AppManager.AppManagerCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject configuration) {
                setProgressVisible(false);
                // Menus are read again only after the configuration arrives; a null or empty list
                // shows the error state with retryCallback instead of building the pager.
                menus = OttSDK.getInstance().getApplicationManager().getMenuList();
                if (menus == null || menus.size() == 0) {
                    showPlainError(true, getString(R.string.data_unavailable), "", retryCallback);
                } else {
                    // The old sub-menu list is emptied first; if the bottom-tab index then turns
                    // out to be out of range, subMenus keeps that emptied list and the pager gets
                    // zero pages.
                    if (subMenus != null)
                        subMenus.clear();
                    if (getActivity() != null && getActivity() instanceof MainActivity) {

                        // The bottom-tab index picks which top-level menu's children become pages;
                        // e.g. index 1 with three menus uses menus.get(1).getSubMenus(), while 3
                        // or -1 leaves subMenus as it was.
                        int parentPosition = ((MainActivity) getActivity()).getSelectedTabIndex();
                        Toast.makeText(getActivity(), "bottom Tab position : " + parentPosition, Toast.LENGTH_LONG).show();
                        if (parentPosition > -1 && menus != null && parentPosition < menus.size())
                            subMenus = menus.get(parentPosition).getSubMenus();
                    }
                    // pager is only assigned in onCreateView, so the pager is rebuilt here only
                    // once the view exists.
                    if (pager != null)
                        setupPager();
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                setProgressVisible(false);
                // A failure hides the progress bar and shows the error state with a retry.
                if (getActivity() == null || getActivity().isFinishing()) return;
                showPlainError(true, getString(R.string.data_unavailable), "", retryCallback);
            }
        });
    }

    /**
     * Synchronous path when the SDK already holds menus; otherwise it falls back to the
     * asynchronous loadMenuConfig. Unlike that path it does not build the pager itself, so callers
     * follow it with setupPager, as retryCallback does and as onActivityCreated does after
     * onCreateView.
     */
    private void refreshMenus() {
        menus = OttSDK.getInstance().getApplicationManager().getMenuList();
        if (menus == null || menus.size() == 0) {
            loadMenuConfig();
        } else {
            if (subMenus != null)
                subMenus.clear();
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                int parentPosition = ((MainActivity) getActivity()).getSelectedTabIndex();
                if (parentPosition > -1 && menus != null && parentPosition < menus.size())
                    subMenus = menus.get(parentPosition).getSubMenus();
            }
        }
    }

    /**
     * When the chosen sub-menu's children list is null, the method returns after emptying
     * languageSubMenus and before the tab row is touched; a non-null list replaces all language
     * tabs.
     */
    private void loadLanguageTabs(int selectedPosition) {

        if (subMenus != null && subMenus.size() > 0 && selectedPosition < subMenus.size()) {
            if (languageSubMenus != null)
                languageSubMenus.clear();

            if (subMenus.get(selectedPosition).getSubMenus() == null) return;
            if (languageSubMenus == null) {
                languageSubMenus = new ArrayList<SubMenu>();
            }
            languageSubMenus.addAll(subMenus.get(selectedPosition).getSubMenus());
            if (langTabLayout != null)
                langTabLayout.removeAllTabs();

            // A non-null but empty children list hides the language row.
            if (languageSubMenus == null || languageSubMenus.size() == 0) {
                langTabLayout.setVisibility(View.GONE);
            } else {
                langTabLayout.setVisibility(View.VISIBLE);
                // Records in previousSubMenuIndex the language tab last picked under the current
                // top tab, if one was saved; the tab itself is not reselected here.
                if (selectedIndexByMenu != null && selectedIndexByMenu.containsKey(selectedMenuIndex)) {
                    previousSubMenuIndex = selectedIndexByMenu.get(selectedMenuIndex);
                }
                for (int i = 0; i < languageSubMenus.size(); i++) {
                    // Adding to an empty TabLayout selects that first tab, which fires the
                    // language listener; the listener returns early when selectedSubMenuIndex is
                    // already 0.
                    langTabLayout.addTab(langTabLayout.newTab().setText(languageSubMenus.get(i).getDisplayText()), i);
                }
                // More tabs than the tab_mode_max resource scroll; otherwise they are fixed and
                // fill the width. E.g. with a maximum of 4, five tabs scroll and four fill.
                if (languageSubMenus != null && languageSubMenus.size() > getResources().getInteger(R.integer.tab_mode_max)) {
                    langTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    langTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    langTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call and binds tabLayout to the pager; needs pager, tabLayout
     * and langTabLayout from onCreateView, and subMenus already set, because the adapter
     * constructor sets the tab mode from its size.
     */
    private void setupPager() {
        tabLayout.setVisibility(View.VISIBLE);
        langTabLayout.setVisibility(View.GONE);
        pagerAdapter = new MenuPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);

        pager.setPadding(0, 0, 0, 0);
        // Matches pager.setCurrentItem(0) above so the top-tab listener sees page 0 as the current
        // menu.
        selectedMenuIndex = 0;
        // Recreates the top tabs from getPageTitle; adding the first tab selects it, which can run
        // the top-tab listener for page 0 and so load banners and language tabs. With zero pages
        // no tabs are created.
        tabLayout.setupWithViewPager(pager);

        try {
            // The deeplink parameter starts as the first sub-menu's display text; any exception is
            // printed and the pager setup continues.
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if (subMenus != null && subMenus.size() > 0) {
                    ((MainActivity) getActivity()).setDeeplinkParam(subMenus.get(0).getDisplayText());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        if (subMenus != null && subMenus.size() > 0) {
                            ((MainActivity) getActivity()).setDeeplinkParam(subMenus.get(0).getDisplayText());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });

        AppLogger.debug("Lang", "tab set pref lang " + "langfra3");
        // Because getItemPosition always returns POSITION_NONE, this notify drops and recreates
        // every existing page fragment.
        pagerAdapter.notifyDataSetChanged();

        // The progress bar is hidden once the pager is built, even when there are zero pages.
        setProgressVisible(false);
    }

    /**
     * Logs the "home_top_navigation" event with attributes built from the menu name; a
     * NullPointerException from the tracker is swallowed so tab switching still goes on.
     */
    private void sendNavigationEvent(String menuName) {
        try {
            EventTracker.getInstance().logFirebaseEvent("home_top_navigation", EventAttributes.getInstance().buildTopNavigation(menuName));
        } catch (NullPointerException e) {
        }
    }

    /**
     * Walks the view tree depth first, setting the regular font resource on every TextView and
     * descending into every ViewGroup; other views are skipped. requireContext throws if the
     * fragment is not attached.
     */
    protected void applyPoppinsFont(ViewGroup root) {
        Typeface poppinsFont = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular);

        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(poppinsFont);
            } else if (child instanceof ViewGroup) {
                applyPoppinsFont((ViewGroup) child);
            }
        }
    }

    /**
     * Runs after onCreateView, so pager and tab rows exist; the font is applied again because
     * setupPager created new tab views after onCreateView's font pass.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupPager();
        applyFontRecursive(tabLayout);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PlayerControlListener, otherwise this cast throws
        // ClassCastException.
        host = (PlayerControlListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.viewpager, container, false);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        langTabLayout = (TabLayout) view.findViewById(R.id.langTabLayout);
        // Assigned to the inherited field that setProgressVisible toggles.
        loadingProgress = (ProgressBar) view.findViewById(R.id.progressBar);
        this.ottSdk = OttSDK.getInstance();

        // The tab rows have no tabs yet at this point, so only their existing child views get the
        // font.
        applyPoppinsFont(tabLayout);
        applyPoppinsFont(langTabLayout);

        loadingProgress.setVisibility(View.VISIBLE);

        langTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AppLogger.debug("viewpager", "tab set selected " + tab.getText() + ": " + tab.getPosition());
                // The tab name is recorded before the duplicate check, so it is also updated when
                // the index has not changed.
                ContentClickContext.getInstance().setTabName("Home_" + tab.getText());

                // Ignores a selection equal to the stored index, e.g. the automatic selection of
                // tab 0 when the row is refilled after tab 0 was already chosen.
                if (selectedSubMenuIndex == tab.getPosition())
                    return;

                selectedSubMenuIndex = tab.getPosition();

                if (selectedIndexByMenu != null) {
                    // Remembers this language tab under the current top tab so loadLanguageTabs
                    // can read it back later.
                    selectedIndexByMenu.put(selectedMenuIndex, selectedSubMenuIndex);
                }
                Fragment fragment = getCurrentFragment();
                // After a 50 ms delay the current HomeFragment gets the chosen language's target
                // path as its page key; a null list or stale index throws and is swallowed,
                // leaving the page key unchanged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (getCurrentFragment() != null && getCurrentFragment() instanceof HomeFragment) {
                                HomeFragment homeFragment = (HomeFragment) fragment;
                                homeFragment.setPageKey(languageSubMenus.get(selectedSubMenuIndex).getTargetPath());
                            }
                        } catch (NullPointerException e) {
                        } catch (IndexOutOfBoundsException e) {
                        }
                    }
                }, 50);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AppLogger.debug("viewpager", "tab set unselected " + tab.getText());
            }
        });

        ((MainActivity) getActivity()).appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            @SuppressLint({"UseCompatLoadingForDrawables"})
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Collapsed means the offset's size equals the total scroll range, e.g. range 200
                // with offset -200 gives a black tab background; any other offset gives the
                // gradient. isAdded guards getResources once the fragment is detached.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    if (isAdded()) {
                        if (tabLayout != null) {
                            tabLayout.setBackground(getResources().getDrawable(R.drawable.tabs_menu_black));
                        }
                    }
                } else {
                    //Expanded
                    if (isAdded()) {
                        if (tabLayout != null) {
                            tabLayout.setBackground(getResources().getDrawable(R.drawable.tabs_menu_gradient));
                        }
                    }
                }
            }
        });

        // The order matters: analytics and selection indices are updated first, browser-type tabs
        // return early, and only other tabs go on to banners and language tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() != null) {
                    NavigationUtils.sendNavigationBroadcast(getActivity());
                }
                AppLogger.debug("viewpager", "tab set selected1 " + tab.getText() + ": " + tab.getPosition());
                EventAttributes.getInstance().setHomeTabName("" + tab.getText().toString());
                String currentTabDisplayText;
                // The analytics tab name and origin are only set when the index differs from
                // previousMenuIndex.
                if (previousMenuIndex != tab.getPosition()) {
                    ContentClickContext.getInstance().setTabName("HOME_" + tab.getText().toString());
                    ContentClickContext.getInstance().setOriginMedium("carousel");
                }


                // Tabs come from the adapter over subMenus, so the tab position indexes that same
                // list.
                currentTabDisplayText = subMenus.get(tab.getPosition()).getDisplayText();
                sendNavigationEvent(currentTabDisplayText);


                // The first selection sets previousMenuIndex to itself; later ones move the old
                // selection into it. Trace: first tab 0 gives previous 0, selected 0; picking 2
                // gives previous 0, selected 2; picking a browser tab at 3 gives previous 2,
                // selected 3, and the delayed reselect of 2 then gives previous 3, selected 2.
                if (previousMenuIndex == -1) {
                    previousMenuIndex = tab.getPosition();
                } else {
                    previousMenuIndex = selectedMenuIndex;

                }

                selectedMenuIndex = tab.getPosition();
                menuSelected = true;

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).onAppResumed();
                }

                // Browser handling applies only when AppConfig2.otpEnabled is on and the sub-menu
                // has params with a target type; the type is compared case-insensitively.
                if (AppConfig2.otpEnabled && subMenus.get(selectedMenuIndex) != null && subMenus.get(selectedMenuIndex).getParams() != null && subMenus.get(selectedMenuIndex).getParams().getTargetType() != null) {
                    String urlTemp = subMenus.get(selectedMenuIndex).getParams().getUrl();


                    // Opens the URL through ACTION_VIEW when it is not blank; any failure to start
                    // the activity is swallowed and the tab still snaps back.
                    if (subMenus.get(selectedMenuIndex).getParams().getTargetType().equalsIgnoreCase("externalbrowser")) {

                        AppLogger.debug("Viewpagerfragment", "Target type : " + subMenus.get(selectedMenuIndex).getParams().getTargetType() + " selected Menu : " + selectedMenuIndex + " previous submenu : " + previousSubMenuIndex + " Selected subment position : " + selectedSubMenuIndex + " previous menu : " + previousMenuIndex);
                        if (urlTemp != null && urlTemp.trim().length() > 0) {
                            try {
                                Intent intent;
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlTemp.trim()));
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                        // Go back to the previously selected tab once the browser has been opened
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Goes back to the previous tab when it is in range and differs
                                // from the current one; otherwise selects tab 0 and scrolls the
                                // pager to page 0.
                                if (previousMenuIndex > -1 && previousMenuIndex < subMenus.size()) {
                                    if (selectedMenuIndex != previousMenuIndex) {
                                        tabLayout.getTabAt(previousMenuIndex).select();
                                    }

                                } else {
                                    tabLayout.getTabAt(0).select();
                                    setCurrentPage(0);
                                }
                            }
                        }, 10);
                        // Returning here skips loadBanners and loadLanguageTabs for the browser
                        // tab.
                        return;

                    } else if (subMenus.get(selectedMenuIndex).getParams().getTargetType().equalsIgnoreCase("internalbrowser")) {

                        // The internal browser is opened through the host activity with the URL
                        // and the tab's title, and the tab snaps back straight away with no delay.
                        AppLogger.debug("Viewpagerfragment", "Target type : " + subMenus.get(selectedMenuIndex).getParams().getTargetType() + " selected Menu : " + selectedMenuIndex + " previous submenu : " + previousSubMenuIndex + " Selected subment position : " + selectedSubMenuIndex + " Previous menu : " + previousMenuIndex);

                        ((MainActivity) getActivity()).openUrl(urlTemp, tab.getText().toString());

                        // select() runs this listener again synchronously; if previousMenuIndex
                        // equals the current tab, TabLayout reports a reselection instead and
                        // nothing more happens.
                        if (previousMenuIndex > -1 && previousMenuIndex < subMenus.size()) {
                            tabLayout.getTabAt(previousMenuIndex).select();
                        } else {
                            tabLayout.getTabAt(0).select();
                            setCurrentPage(0);
                        }
                        return;

                    }
                } else if (AppConfig2.otpEnabled) {
                    if (subMenus.get(selectedMenuIndex) != null) {
                        subMenus.get(selectedMenuIndex).getParams();
                    }
                }


                // Plain tabs decide the pager's top margin from the page's banners, then rebuild
                // the language row for this position.
                loadBanners(tab.getPosition());
                loadLanguageTabs(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        pager = (ViewPager) view.findViewById(R.id.pager);
        tabLayout.setVisibility(View.GONE);
        langTabLayout.setVisibility(View.GONE);
        bindViews(view);
        refreshMenus();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (title != null)
            host.setTitle(title);
        if (host != null)
            host.setLocked(false);
    }

    /**
     * Gives one page for each entry in subMenus and picks each page's fragment type from the
     * sub-menu's target type and code.
     */
    class MenuPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public MenuPagerAdapter(FragmentManager fm) {
            super(fm);
            // Sets the top row's tab mode against the same tab_mode_max limit the language row
            // uses.
            if (subMenus != null && subMenus.size() > getResources().getInteger(R.integer.tab_mode_max))
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        }

        /**
         * Exceptions of these two types raised while the parent commits its fragment transaction
         * are dropped, so a page update does not crash the screen.
         */
        @Override
        public void finishUpdate(ViewGroup arg0) {
            try {
                super.finishUpdate(arg0);
            } catch (NullPointerException e) {
            } catch (IllegalStateException e) {
            }
        }

        @Override
        public int getCount() {
            // A null subMenus gives zero pages.
            return subMenus == null ? 0 : subMenus.size();
        }

        /**
         * Browser types, only when AppConfig2.otpEnabled is on, come first; then the codes
         * tvguide, guide, mobile_tvguide and tv_guide_mobile give the EPG page, pricing the
         * payment page and settings the settings page, all compared case-insensitively; anything
         * else is a section page.
         */
        @Override
        public Fragment getItem(int position) {
            if (subMenus.get(position) != null && subMenus.get(position).getParams() != null)
                AppLogger.debug("internalBrowserCheck", "internal browser : " + subMenus.get(position).getParams().getTargetType());

            if (AppConfig2.otpEnabled && subMenus.get(position) != null && subMenus.get(position).getParams() != null && subMenus.get(position).getParams().getTargetType() != null && (subMenus.get(position).getParams().getTargetType().equalsIgnoreCase("externalbrowser") || subMenus.get(position).getParams().getTargetType().equalsIgnoreCase("internalbrowser"))) {

                return NavigationUtils.createBrowserFragment(subMenus.get(position).getParams().getTargetType(), subMenus.get(position).getParams().getUrl());
            } else if (AppConfig2.otpEnabled && subMenus.get(position) != null) {
                subMenus.get(position).getParams();
            }


            if (subMenus.get(position) != null && subMenus.get(position).getCode() != null && (subMenus.get(position).getCode().equalsIgnoreCase("tvguide") || subMenus.get(position).getCode().equalsIgnoreCase("guide") || subMenus.get(position).getCode().equalsIgnoreCase("mobile_tvguide") || subMenus.get(position).getCode().equalsIgnoreCase("tv_guide_mobile"))) {
                return NavigationUtils.createEpgFragment(getActivity().getResources().getString(R.string.tv_guide), subMenus.get(position).getTargetPath(), position);
            } else if (subMenus.get(position) != null && subMenus.get(position).getCode() != null && subMenus.get(position).getCode().equalsIgnoreCase("pricing")) {
                return NavigationUtils.createPaymentTabFragment("PACKAGES", subMenus.get(position).getTargetPath(), position);
            } else if (subMenus.get(position) != null && subMenus.get(position).getCode() != null && subMenus.get(position).getCode().equalsIgnoreCase("settings")) {
                return NavigationUtils.createSettingsMenuFragment("ACCOUNTS", subMenus.get(position).getTargetPath(), position);
            } else
                return NavigationUtils.createSectionFragment(subMenus.get(position).getDisplayText(), getSubMenuTargetPath(position), subMenus.get(position).getTargetPath(), position);
        }

        @Override
        public int getItemPosition(Object object) {
            if (refreshPending) {
            }
            // Always returning POSITION_NONE makes every notifyDataSetChanged recreate all page
            // fragments instead of keeping the current ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int index) {
            return subMenus.get(index).getDisplayText();
        }

        /**
         * Returning null saves no page state, so pages are rebuilt through getItem after a
         * restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Fetches the page content for the sub-menu's path: banners present set a top margin of 0,
     * none set 100, and a failed request also sets 0. Nothing is requested until onCreateView has
     * set this.ottSdk.
     */
    public void loadBanners(int position) {
        OttSDK ottSdk = OttSDK.getInstance();
        if (this.ottSdk != null) {
            ottSdk.getMediaManager().getPageContent(getSubMenuTargetPath(position), new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                @Override
                public void onSuccess(ContentPage contentPage) {
                    if (contentPage != null && contentPage.getBanners() != null && contentPage.getBanners().size() > 0) {
                        setPagerTopMargin(false);
                    } else
                        setPagerTopMargin(true);

                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    setPagerTopMargin(false);
                }
            });

        }
    }

    /**
     * The bound check uses menus, but the result comes from subMenus when it has that index; e.g.
     * index 2 with four menus and three sub-menus gives subMenus[2], with two sub-menus it gives
     * menus[2]; an out-of-range index gives "".
     */
    public String getMenuTargetPath(int index) {
        if (menus != null && index < menus.size()) {
            if (subMenus != null && subMenus.size() > index)
                return subMenus.get(index).getTargetPath();
            else
                return menus.get(index).getTargetPath();
        }
        return "";
    }

    public int getCurrentPageIndex() {
        return pager != null ? pager.getCurrentItem() : -1;
    }

    /**
     * instantiateItem returns the page already made for the current position or creates it;
     * pagerAdapter and pager must both be set before calling.
     */
    public Fragment getCurrentFragment() {
        return (Fragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
    }

    /**
     * Returns "" when subMenus is null or the position is past its end.
     */
    public String getSubMenuTargetPath(int position) {
        if (subMenus != null && position < subMenus.size())
            return subMenus.get(position).getTargetPath();

        return "";
    }

    /**
     * Indexes the top-level menus list with the pager's position and matches the codes tv_guide or
     * tvguide case-insensitively.
     */
    public boolean isTvGuideSelected() {
        return pager != null && menus != null && pager.getCurrentItem() < menus.size() && (menus.get(pager.getCurrentItem()).getCode().equalsIgnoreCase("tv_guide") || menus.get(pager.getCurrentItem()).getCode().equalsIgnoreCase("tvguide"));

    }

    /**
     * Same lookup as isTvGuideSelected, matching the codes myrecordings or my_recordings.
     */
    public boolean isMyRecordingsSelected() {
        return pager != null && menus != null && pager.getCurrentItem() < menus.size() && (menus.get(pager.getCurrentItem()).getCode().equalsIgnoreCase("myrecordings") || menus.get(pager.getCurrentItem()).getCode().equalsIgnoreCase("my_recordings"));

    }

    /**
     * Restores the scroll position only when the current page is a HomeFragment; other page types
     * are left alone.
     */
    public void refreshCurrentFragment() {
        if (pager != null && pagerAdapter != null) {
            Fragment fragment = ((Fragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem()));
            if (fragment != null && fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).restoreScrollPosition();
            }
        }
    }

    /**
     * Syncs the timezone first, then notifies the adapter, which recreates every page because of
     * POSITION_NONE.
     */
    public void refreshMenuAdapter() {
        AppUtils.syncTimezone(getActivity());
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Asks the current HomeFragment to refresh its page with true; other page types are skipped.
     */
    public void notifyContentLoaded() {
        if (pager != null && pagerAdapter != null) {
            Fragment fragment = ((Fragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem()));
            if (fragment != null && fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).refreshPage(true);
            }
        }
    }

    /**
     * A true flag sets a top margin of 100 pixels and false sets 0; the pager's layout params must
     * be MarginLayoutParams or the cast throws.
     */
    public void setPagerTopMargin(boolean dovWithLastWatchContent) {
        if (pager != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();

            if (dovWithLastWatchContent) marginParams.topMargin = 100;
            else marginParams.topMargin = 0;

            pager.setLayoutParams(marginParams);
        }
    }

    /**
     * Scrolls to the page with smooth scrolling; nothing happens before onCreateView has set
     * pager.
     */
    public void setCurrentPage(int index) {
        if (pager != null) {
            pager.setCurrentItem(index, true);
        }
    }

    /**
     * Sets only the bottom padding; left, top and right are reset to 0.
     */
    public void setPagerBottomPadding(int padding) {

        if (pager != null)
            pager.setPadding(0, 0, 0, padding);
    }

    /**
     * Same depth-first walk as applyPoppinsFont, but it loads the font again for each TextView it
     * finds.
     */
    void applyFontRecursive(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (TextView.class.isAssignableFrom(parent.getChildAt(i).getClass())) {
                ((TextView) parent.getChildAt(i)).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
            } else if (ViewGroup.class.isAssignableFrom(parent.getChildAt(i).getClass())) {
                applyFontRecursive((ViewGroup) parent.getChildAt(i));
            }
        }
    }

    /**
     * The page change waits 20 ms, and a negative position is ignored for it; the deeplink
     * parameter reads the top-level menus list, where a negative or out-of-range position throws
     * and is only printed.
     */
    @Override
    public void onItemClick(View view, final int position, final Object item) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (position >= 0) {
                    setCurrentPage(position);
                }
            }
        }, 20);
        try {
            if (getActivity() != null && getActivity() instanceof MainActivity) {

                ((MainActivity) getActivity()).setDeeplinkParam(menus.get(position).getDisplayText());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
