/*
 * Shows a TV guide grid of channels by day, with a strip of date tabs above it, fed by the OTT SDK
 * media manager. loadEpg builds a filter string from saved preferences and requests the channel
 * list. It then builds the date tabs through setupTabs and loads programs and per-user program
 * data for the today tab. applyPrograms replaces the grid data, while mergeChannelPrograms appends
 * further days loaded by tab selection or grid scrolling. Gaps inside each day are filled with
 * placeholder programs, and a per-minute timer advances the shared clock and redraws. The flags
 * busy, canRefresh and suppressSelection, plus the loadedTabs map passed to MainActivity, decide
 * whether a tab change from the strip or the grid starts a new request.
 */
package com.evberen.ott.epg;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Maps;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.fragments.FilterDialogFragment;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.TextResultListener;
import com.evberen.ott.models.BottomTemplateModel;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.DateTimeHelper;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.NetworkUtils;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.EPG;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.EPGTab;
import com.evberen.ottsdk.model.EPGUserChannels;
import com.evberen.ottsdk.model.Filter;
import com.evberen.ottsdk.model.UserPrograms;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.rest.network.RestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import com.evberen.ott.analytics.EventTracker;

/**
 * Hosts the grid (EPGView) and the date tab strip. It listens to the tab strip directly, gets grid
 * day changes and program taps through the EpgActionListener set in onCreateView, and gets the
 * filter dialog's result through onTextResult. Most state lives in fields because SDK callbacks
 * arrive later and read it then.
 */
public class EpgFragment2 extends ErrorStateFragment implements TabLayout.OnTabSelectedListener, EpgScrollListener, TextResultListener {
    /**
     * Static, so the filters fetched for the tvguide page are shared by every instance in the
     * process and outlive the fragment; onCreateView refetches them only when the list is empty or
     * FeatureFlags.refreshEpgFilters is set.
     */
    private static List<Filter> epgFilters = new ArrayList<>();
    private TabLayout dateTabs;
    private Timer refreshTimer;
    private String pageArgument;
    private LinearLayout networkErrorLayout2;
    private LinearLayout retryLayout2;
    public ImageView networkErrorImage2, errorImage2;
    private RelativeLayout noEpgLayout, errorLayout2;
    private TextView noEpgText, errorTitle2, errorSubtitle2, goToDownloads, networkErrorTitle2, networkErrorSubtitle2, errorRetry;
    private Toolbar toolbar;
    /**
     * channelIds is the comma-separated id list sent with program and user-data requests; it is
     * rebuilt for all channels on tab selection and for one window of channels in onFilterOpened.
     * startEpoch and endEpoch hold the today tab's bounds as strings and stay empty until
     * setupTabs finds that tab.
     */
    private String channelIds, startEpoch = "", endEpoch = "";
    /**
     * A window over MainActivity's channel list: batchEnd is where the next window starts and
     * batchSize is its length. With a batchSize of zero or less, onFilterOpened clears
     * pendingBatch and loads nothing.
     */
    private int batchStart, batchEnd, batchSize;
    /**
     * Set after a channel response (when batchSize is below the channel count) and after each
     * program response; onFilterOpened clears it, allowing one next-window request per response.
     */
    private boolean pendingBatch;
    /**
     * markTabStates copies viewMode into each state it writes, and resetFilters sets it back to 1.
     * screenWidth comes from MainActivity and falls back to the display width in pixels when that
     * is below 1.
     */
    private int viewMode = 1, screenWidth;
    private boolean recordable;
    /**
     * Set true only by setUserVisibleHint when the fragment is shown and resumed (or the player
     * fragment is showing); the minute timer redraws the grid only while it is true.
     */
    private boolean visibleToUser = false;
    /**
     * Dialog template for program taps, looked up in AppUtils.modelCache by templateCode; stays
     * null until a key matches.
     */
    private BottomTemplateModel template = null;
    /**
     * Taken from the first non-null program in applyPrograms, whose scan stops once this is
     * non-null; onProgramAction uses it to choose between the bottom dialog and opening the target
     * path directly.
     */
    private String templateCode = null;
    private TextView toolbarTitle;
    private ImageView toolbarLogo;
    private RelativeLayout progressLayout;
    private RelativeLayout sideArrowsLayout;
    private EpgData epgData;
    private PlayerControlListener callbacks;
    private EPGView epgView;
    private FloatingActionButton filtersFab;
    private View rootView;
    /**
     * currentTab is the index of the today tab and serves as the origin for the grid's relative
     * day offsets. selectedTab is the tab last chosen, -1 before any; its bounds drive gap filling
     * in applyPrograms and mergeChannelPrograms.
     */
    private int currentTab = 0, selectedTab = -1;
    int lastPosition = -1;
    String lastTitle = "";
    /**
     * Tabs of the most recent channel response; loads and merges index it with currentTab or
     * selectedTab.
     */
    private List<EPGTab> tabs = null;
    /**
     * The list last passed to setupTabs; markTabStates writes one state per entry.
     */
    private List<EPGTab> tabList;
    /**
     * Keys are tab indices as strings. A value is true once that day's request came back with
     * data, or when setupTabs set up that tab as today. setTabLoaded passes the map to
     * MainActivity, and the cached path of loadEpg replaces it with
     * MainActivity.getFavouriteStatus().
     */
    private HashMap<String, Boolean> loadedTabs = new HashMap<>();
    /**
     * Raised for 500 ms after onRefresh and 2000 ms after onTabSelected. While it is raised, grid
     * day changes only move the tab indicator, so a programmatic grid scroll does not start a
     * second load.
     */
    private boolean suppressSelection = false;
    /**
     * Set by loadEpg. It blocks loads from onTabSelected and onTabChanged until today's programs
     * arrive, and it is cleared 100 ms later if canRefresh is true. When canRefresh is false,
     * onResume clears it 3000 ms after resuming.
     */
    private boolean busy = false;
    /**
     * False while paused, or after loadEpg ran while MainActivity was not resumed. While it is
     * false, the program response does not clear busy, and a blocked onTabChanged moves the strip
     * back to selectedTab.
     */
    private boolean canRefresh = true;
    /**
     * Keyed by tab index string; resetFilters sets it to null, and markTabStates and
     * onFilterOpened recreate it on demand.
     */
    HashMap<String, EpgTabState> tabStates = new HashMap<>();

    private boolean loading = false;
    private PrefsManager prefs;
    private OttSDK ottSdk;
    private String screenTitle, pendingKey, extraArgument;
    private ObservableScrollView scrollView;
    private Bundle arguments;
    /**
     * Per-user program data by channel id, handed to the grid as a whole; loadUserPrograms
     * rebuilds it and refreshUserChannelPrograms replaces one channel.
     */
    private HashMap<Integer, List<UserPrograms.UserEpgProgram>> userPrograms = new HashMap<>();
    /**
     * Start of the first tab and end of the last, as strings from setupTabs. reloadRecordedProgram
     * parses them with Long.parseLong, so it needs setupTabs to have run.
     */
    private String firstTabStart, lastTabEnd;
    /**
     * Captured in onAttach and used where callbacks show toasts, dialogs or resources.
     */
    private FragmentActivity hostActivity;

    /**
     * Only sets MainActivity's secure flag to the given value. setLoading passes its loading
     * state, so the flag is on while a request is running. Under another host activity it does
     * nothing.
     */
    private void setMainNavVisible(boolean visible) {
        if (visible) {
            if (getActivity() != null && (getActivity() instanceof MainActivity))
                ((MainActivity) getActivity()).setSecureFlag(true);
        } else {
            if (getActivity() != null && (getActivity() instanceof MainActivity))
                ((MainActivity) getActivity()).setSecureFlag(false);
        }
    }

    /**
     * Colors the text view inside a tab's custom view, which setupTabs inflates; defaultColor is a
     * color resource id resolved through ContextCompat. Does nothing without a custom view, text
     * view or activity.
     */
    private void setTabTextColor(TabLayout.Tab tab, int defaultColor) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tabTile = tab.getCustomView().findViewById(R.id.customFontTabLayout);
            if (getActivity() != null && tabTile != null)
                tabTile.setTextColor(ContextCompat.getColor(getActivity(), defaultColor));
        }
    }

    /**
     * Returns a one-element list holding a placeholder program that spans startTime to endTime, is
     * titled with the program_not_available string and carries the given program's id. The list is
     * empty when there is no activity or MainActivity holds no EPGProgramsData.
     */
    private List<EPGProgramsData.Program> makeUnavailablePrograms(EPGProgramsData.Program program, long startTime, long endTime) {
        List<EPGProgramsData.Program> programs = new ArrayList<>();
        if (getActivity() != null && ((MainActivity) getActivity()).getEpgProgramsData() != null) {
            // StartTime, EndTime, ProgramMarkers, ProgramDisplay and Program are inner classes of
            // EPGProgramsData, so each needs an enclosing instance, and MainActivity's cached one
            // is used. Times are passed as decimal strings.
            EPGProgramsData.StartTime st = ((MainActivity) getActivity()).getEpgProgramsData().new StartTime(startTime + "");
            EPGProgramsData.EndTime et = ((MainActivity) getActivity()).getEpgProgramsData().new EndTime(endTime + "");
            EPGProgramsData.ProgramMarkers pm = ((MainActivity) getActivity()).getEpgProgramsData().new ProgramMarkers(null, st, et, null);
            EPGProgramsData.ProgramDisplay pd = ((MainActivity) getActivity()).getEpgProgramsData().new ProgramDisplay(getActivity().getResources().getString(R.string.program_not_available), "", "", "", pm, "");
            EPGProgramsData.Program p = ((MainActivity) getActivity()).getEpgProgramsData().new Program(program.getId(), null, "", null, pd);
            programs.add(p);
        }
        return programs;
    }

    /**
     * Returns a new list of the given programs in order, with placeholders inserted for uncovered
     * time. Example, tab 1000 to 2000 with programs 1100-1300 and 1400-2000: placeholder
     * 1000-1100, the first program, placeholder 1300-1400, then the second program; nothing
     * follows because 2000 is not below 2000. An empty input gives an empty list, so a channel
     * with no programs gets no placeholder here. Overlapping programs add no gap.
     */
    private List<EPGProgramsData.Program> fillProgramGaps(List<EPGProgramsData.Program> programs, long tabStartTime, long tabEndTime) {
        List<EPGProgramsData.Program> copyPrograms = new ArrayList<>();
        int size = programs.size();
        long lastEndTime = 0;
        for (int i = 0; i < size; i++) {
            EPGProgramsData.Program program = programs.get(i);
            long st = AppUtils.getProgramStartTime(program);
            long et = AppUtils.getProgramEndTime(program);
            // For the first program lastEndTime becomes its own start, so the between-programs
            // branch cannot fire for it; only the tab-start branch can.
            if (lastEndTime == 0) {
                lastEndTime = st;
            }
            if (i == 0 && tabStartTime < st) { // Fill programs gap occurring before first program
                copyPrograms.addAll(makeUnavailablePrograms(program, tabStartTime, st));
            } else if (lastEndTime < st) { // Fill programs gap occurring between two programs
                copyPrograms.addAll(makeUnavailablePrograms(program, lastEndTime, st));
            }
            copyPrograms.add(program);
            if (i == size - 1 && et < tabEndTime) { // Fill program gap occurring after last program
                copyPrograms.addAll(makeUnavailablePrograms(program, et, tabEndTime));
            }
            // The next gap is measured from this program's end, not from the latest end seen so
            // far.
            lastEndTime = et;
        }
        return copyPrograms;
    }

    private void showNetworkError(String message, String errorMsg) {
        networkErrorLayout2.setVisibility(View.VISIBLE);
        errorLayout2.setVisibility(View.VISIBLE);
        errorImage2.setVisibility(View.GONE);

        networkErrorImage2.setVisibility(View.VISIBLE);
        if (errorTitle2 != null)
            errorTitle2.setVisibility(View.GONE);
        if (errorSubtitle2 != null)
            errorSubtitle2.setVisibility(View.GONE);

        // The downloads shortcut needs all three: AppConfig2.enableOfflineDownloads, a logged-in
        // user, and app configurations whose enableOfflineDownloads string equals "true" ignoring
        // case. Otherwise it is hidden.
        Configs configurations = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
        if (AppConfig2.enableOfflineDownloads && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null &&
                configurations != null && configurations.getEnableOfflineDownloads() != null &&
                configurations.getEnableOfflineDownloads().equalsIgnoreCase("true")) {
            goToDownloads.setVisibility(View.VISIBLE);
        } else
            goToDownloads.setVisibility(View.GONE);

        retryLayout2.setVisibility(View.VISIBLE);

        // With a null or empty message the subtitle keeps whatever visibility and text it already
        // had.
        if (message != null && !message.isEmpty()) {
            networkErrorSubtitle2.setVisibility(View.VISIBLE);
            networkErrorSubtitle2.setText(message);
        }
        networkErrorTitle2.setVisibility(View.VISIBLE);
        networkErrorTitle2.setText(getResources().getString(R.string.no_internet_connection));
        // Each call replaces both click listeners. Retry shows the progress view, then calls
        // loadEpg 100 ms later through a Handler on the current thread's looper.
        retryLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgressVisible(true);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadEpg();
                    }
                }, 100);
            }
        });


        // Opens the offline video list screen, titled with the my_downloads string.
        goToDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(AppKeys.TITLE, getResources().getString(R.string.my_downloads));
                bundle.putString(AppKeys.PAGE_TYPE, PageType.List.getValue());
                bundle.putString(AppKeys.SCREEN_TYPE, ScreenType.OFFLINE_VIDEO.getValue());
                NavigationUtils.showScreenFragment(getActivity(), ScreenType.OFFLINE_VIDEO, bundle);
            }
        });
    }

    /**
     * Stores the flag under the tab index string and passes the whole map to MainActivity on each
     * call when MainActivity is the host.
     */
    private void setTabLoaded(String tab, boolean loaded) {
        loadedTabs.put(tab, loaded);
        if (getActivity() != null && (getActivity() instanceof MainActivity))
            ((MainActivity) getActivity()).setFlagsMap(loadedTabs);

    }

    /**
     * Re-requests the channel list without a filter string and rebuilds the tab strip when tabs
     * come back. onTabChanged calls it once the device time has reached the today tab's end.
     * Failures are ignored and the old tabs are kept.
     */
    private void fetchEpgChannels() {
        OttSDK.getInstance().getMediaManager().getEPGChannels(0, null, null, new MediaCatalogManager.MediaCatalogCallback<EPGUserChannels>() {
            @Override
            public void onSuccess(EPGUserChannels responseData) {
                tabs = responseData.getTabs();
                if (tabs != null && tabs.size() > 0) {
                    setupTabs(tabs);
                }

                // The tab list is checked for null again here, since that check above only
                // guards setupTabs.
                if (loadedTabs != null && tabs != null && currentTab >= 0 && currentTab < tabs.size() && (!loadedTabs.containsKey(currentTab + "") || !loadedTabs.get(currentTab + ""))) {
                    loadPrograms(tabs.get(currentTab).getStartTime() + "", tabs.get(currentTab).getEndTime() + "", currentTab);
                    loadUserPrograms(tabs.get(currentTab).getStartTime() + "", tabs.get(currentTab).getEndTime() + "");
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
            }
        });
    }

    /**
     * Merges a day's programs into the existing grid data on the UI thread, channel by
     * channel. The redraw is posted separately after 100 ms.
     */
    private void mergeChannelPrograms(final List<EPGProgramsData.ProgramData> programList) {
        // Works only on top of grid data that applyPrograms already created; with no grid data or
        // a null list the response is dropped.
        if (epgData != null && epgData.getProgramMap() != null && programList != null) {
            noEpgText.setVisibility(View.GONE);
            noEpgLayout.setVisibility(View.GONE);
            // Per-channel day ranges persist in preferences under "epgDayStartTime" and
            // "epgDayEndTime" followed by the channel id.
            final PrefsManager prefsManager = PrefsManager.getInstance(getActivity());
            // The merge runs as a message posted to the current thread's looper. The redraw below
            // is posted 100 ms later, so it runs after the merge.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int size2 = programList.size();
                    for (int j = 0; j < size2; j++) {
                        if (epgData != null && epgData.getProgramMap() != null) {
                            int size1 = epgData.getProgramMap().size();
                            for (int i = 0; i < size1; i++) {
                                if (epgData != null && epgData.getProgramMap() != null && epgData.getProgramMap().keySet() != null) {

                                    // Keys are read by position from a fresh keySet array on each
                                    // pass; a response channel is merged only when its id equals
                                    // an existing Integer key.
                                    Object key1 = epgData.getProgramMap().keySet().toArray()[i];
                                    Integer id = programList.get(j).getChannelId();
                                    if (key1 instanceof Integer && ((Integer) key1).intValue() == id) {

                                        // Widens this channel's stored day range to include the
                                        // selected tab. Example: a stored range of 1000 to 2000
                                        // and a selected tab of 2000 to 3000 leave the start at
                                        // 1000 and raise the end to 3000.
                                        if (prefsManager.getLong("epgDayStartTime" + key1) > tabs.get(selectedTab).getStartTime()) {
                                            prefsManager.setLong("epgDayStartTime" + key1, tabs.get(selectedTab).getStartTime());
                                        }
                                        if (prefsManager.getLong("epgDayEndTime" + key1) < tabs.get(selectedTab).getEndTime()) {
                                            prefsManager.setLong("epgDayEndTime" + key1, tabs.get(selectedTab).getEndTime());
                                        }

                                        if (epgData != null && epgData.getProgramMap() != null) {
                                            List<EPGProgramsData.Program> programs = epgData.getProgramMap().get(key1);
                                            // There are three cases. New programs added to an
                                            // existing list are gap-filled against the selected
                                            // tab and appended. New programs added to an empty
                                            // list are gap-filled against the channel's stored day
                                            // range. No new programs on a non-empty list appends
                                            // one placeholder covering the whole selected tab,
                                            // using the last program's id. When both lists are
                                            // empty nothing changes.
                                            if (programList.get(j).getPrograms().size() > 0) {
                                                if (programs.size() > 0) {
                                                    programs.addAll(fillProgramGaps(programList.get(j).getPrograms(),
                                                            tabs.get(selectedTab).getStartTime(),
                                                            tabs.get(selectedTab).getEndTime()));
                                                } else {
                                                    programs.addAll(fillProgramGaps(programList.get(j).getPrograms(),
                                                            prefsManager.getLong("epgDayStartTime" + key1),
                                                            prefsManager.getLong("epgDayEndTime" + key1)));
                                                }
                                            } else {
                                                if (programs.size() > 0) {
                                                    programs.addAll(makeUnavailablePrograms(programs.get(programs.size() - 1),
                                                            tabs.get(selectedTab).getStartTime(),
                                                            tabs.get(selectedTab).getEndTime()));
                                                }
                                            }
                                            // The list was changed in place; putting it back keeps
                                            // it under the same int key.
                                            if (epgData != null && epgData.getProgramMap() != null)
                                                epgData.getProgramMap().put(((Integer) key1).intValue(), programs);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Second pass: response channels that are not yet in the grid are added with
                    // their programs as received, without gap filling.
                    boolean dirty = false;
                    if (epgData != null && epgData.getProgramMap() != null) {
                        for (int j = 0; j < programList.size(); j++) {
                            int size = epgData.getProgramMap().size();
                            boolean exists = false;
                            for (int i = 0; i < size; i++) {
                                Object key1 = epgData.getProgramMap().keySet().toArray()[i];
                                // A channel counts as present when its id is already a key,
                                // otherwise it is inserted from the response.
                                if (key1 instanceof Integer && key1.equals(programList.get(j).getChannelId())) {
                                    exists = true;
                                    break;
                                }
                            }

                            if (!exists) {
                                epgData.getProgramMap().put(programList.get(j).getChannelId(), programList.get(j).getPrograms());
                                dirty = true;
                            }
                        }

                        // When channels were added, the map is copied into a new HashMap and set
                        // back, so EpgData receives a different map object. In either case the
                        // grid is handed the data again.
                        if (dirty) {
                            Map<Integer, List<EPGProgramsData.Program>> programMap = Maps.newHashMap();
                            programMap.putAll(epgData.getProgramMap());
                            epgData.setProgramMap(programMap);
                        }
                        if (epgView != null)
                            epgView.setEPGData(epgData);
                    }
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (epgView != null)
                        epgView.redraw();
                }
            }, 100);


        }
    }

    /**
     * Writes a state for every index in tabList, not only the given tab, with the given fetched
     * flag and the current viewMode, replacing earlier entries. A false flag first puts the grid
     * in display mode 0.
     */
    private void markTabStates(final int tab, final boolean fetched) {
        if (!fetched)
            this.epgView.setDisplayMode(0);
        if (tabList != null) {
            if (tabStates == null)
                tabStates = new HashMap<>();

            for (int i = 0; i < tabList.size(); i++) {
                EpgTabState tabState = new EpgTabState();
                tabState.tabIndex = i;
                tabState.fetched = fetched;
                tabState.viewMode = viewMode;
                tabStates.put(i + "", tabState);
            }
        }
    }

    /**
     * Shows or hides the progress view and sets MainActivity's secure flag to the same value.
     */
    private void setLoading(final boolean loading) {
        setProgressVisible(loading);
        setMainNavVisible(loading);
    }

    /**
     * Clears and refills the tab strip from tabsList, records the first start and the last end,
     * and finds the today tab. currentTab ends as the last tab whose title equals the today string
     * ignoring case.
     */
    private void setupTabs(List<EPGTab> tabsList) {
        tabList = tabsList;
        // Reset to 0 first, so a tab list with no today tab starts the grid at the first tab.
        currentTab = 0;
        if (dateTabs != null)
            dateTabs.removeAllTabs();

        for (int i = 0; i < tabsList.size(); i++) {
            if (i == 0)
                firstTabStart = tabsList.get(i).getStartTime() + "";
            if (i == tabsList.size() - 1) {
                lastTabEnd = tabsList.get(i).getEndTime() + "";
            }
            View custom = LayoutInflater.from(getActivity()).inflate(R.layout.nunito_textview, null);
            TextView runtime = (TextView) custom.findViewById(R.id.customFontTabLayout);
            runtime.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
            // Label choice: a title containing "Today" (case-sensitive) is shown alone, and any
            // other tab with title T and subtitle S shows " T, S " with padding spaces.
            if (tabsList.get(i).getTitle().contains("Today")) {
                runtime.setText(tabsList.get(i).getTitle());
            } else {
                runtime.setText(" " + tabsList.get(i).getTitle() + ", " + tabsList.get(i).getSubtitle() + " ");
            }
            dateTabs.addTab(dateTabs.newTab().setCustomView(custom));
            // Unlike the label check, this compares against the localized today string; only a
            // matching tab updates startEpoch and endEpoch.
            if (tabsList.get(i).getTitle().equalsIgnoreCase(getString(R.string.today))) {
                currentTab = i;
                startEpoch = tabsList.get(i).getStartTime() + "";
                endEpoch = tabsList.get(i).getEndTime() + "";
            }
        }
        // Marks today as loaded before its programs are requested, so onTabChanged and onRefresh
        // do not request it again.
        setTabLoaded(currentTab + "", true);
        // Tells the grid how many days lie before and after today. Example: 7 tabs with today at
        // index 2 give setDayRange(2, 4).
        if (epgView != null)
            epgView.setDayRange(currentTab, tabsList.size() - 1 - currentTab);

        // selectedTab points at today at once, so applyPrograms can read its bounds. The visible
        // selection is posted 50 ms later and goes through onTabSelected, which skips loading
        // while busy is set.
        if (dateTabs != null && dateTabs.getTabCount() > 0) {
            selectedTab = currentTab;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dateTabs != null && dateTabs.getTabAt(currentTab) != null)
                        dateTabs.getTabAt(currentTab).select();
                }
            }, 50);
        }

    }

    /**
     * Requests programs for channelIds between the two epoch strings and merges them into the
     * grid. The merge and its gap filling take their bounds from tabs[selectedTab] at the moment
     * the response arrives, not from these strings. The parameter currentTab shadows the field and
     * is the index that gets marked loaded.
     */
    private void loadPrograms(String startEpochString, String endEpochString, final int currentTab) {
        this.setLoading(true);
        loading = true;
        if (pendingKey != null) {
            pendingKey.length();
        }
        if (epgView != null)
            epgView.setVisibility(View.VISIBLE);
        OttSDK.getInstance().getMediaManager().getEPGPrograms(channelIds, startEpochString, endEpochString, null, new MediaCatalogManager.MediaCatalogCallback<EPGProgramsData>() {
            @Override
            public void onSuccess(EPGProgramsData responseData) {
                loading = false;
                setLoading(false);
                if (epgView != null)
                    epgView.setVisibility(View.VISIBLE);
                // A response for a finished or detached activity only clears the secure flag; the
                // progress state was already cleared above.
                if (getActivity() == null || getActivity().isFinishing()) {
                    setMainNavVisible(false);
                    return;
                }
                // Each program response re-arms pendingBatch so the next onFilterOpened may
                // request the following channel window.
                pendingBatch = true;
                // A hidden fragment drops the data without marking the tab loaded, so the day can
                // be requested again.
                if (!getUserVisibleHint()) {
                    setLoading(false);
                    return;
                }

                // An empty or missing data list also leaves the tab unmarked.
                if (responseData != null && responseData.getData() != null && responseData.getData().size() > 0) {
                    setTabLoaded(currentTab + "", true);
                    mergeChannelPrograms(responseData.getData());
                    markTabStates(currentTab, true);
                }
            }

            // A failure only restores visibility and loading state; the tab stays unmarked.
            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (epgView != null)
                    epgView.setVisibility(View.VISIBLE);
                loading = false;
                setLoading(false);
            }
        });
    }

    /**
     * Stops the minute ticks; does nothing when no timer is running.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * When the CLEAR_EPG_FILTER_PREFERENCES preference is set, stores an empty string under every
     * filter code in epgFilters and then lowers the flag. It acts only on filters already loaded,
     * so loadFilters calls it after they arrive.
     */
    private void clearFilterPreferences() {
        PrefsManager prefsManager = PrefsManager.getInstance(getActivity());
        if (prefsManager != null) {
            boolean clearFilters = prefsManager.getBoolean("CLEAR_EPG_FILTER_PREFERENCES");
            if (clearFilters && epgFilters != null) {
                for (int i = 0; i < epgFilters.size(); i++) {
                    String filterCode = epgFilters.get(i).getCode();
                    prefsManager.setString(filterCode, "");
                }
                prefsManager.setBoolean("CLEAR_EPG_FILTER_PREFERENCES", false);
            }
        }
    }

    /**
     * Fetches programs for one channel key (or for all channelIds when the key is null) across the
     * whole guide span from firstTabStart to lastTabEnd. It then replaces channel cId in the grid
     * and redraws.
     */
    private void reloadRecordedProgram(final int cId, String channelKey, Long startTm, Long endTm, final EPGProgramsData.Program program) {
        setLoading(true);
        if (OttSDK.getInstance() == null || OttSDK.getInstance().getMediaManager() == null)
            return;
        OttSDK.getInstance().getMediaManager().getEPGPrograms(channelKey == null ? channelIds : channelKey, firstTabStart, lastTabEnd, null, new MediaCatalogManager.MediaCatalogCallback<EPGProgramsData>() {
            @Override
            public void onSuccess(EPGProgramsData responseData) {
                setLoading(false);
                // Only the first channel in the response is used.
                if (responseData != null && responseData.getData() != null && responseData.getData().size() > 0 && epgData != null && epgData.getChannelCount() > 0) {
                    // The grid row is chosen by cId, not by the response's channel id, and the gap
                    // filling spans the whole guide rather than one day.
                    epgData.setPrograms(cId, fillProgramGaps(responseData.getData().get(0).getPrograms(),
                            Long.parseLong(firstTabStart), Long.parseLong(lastTabEnd)));
                    epgView.redraw();

                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                setLoading(false);
            }
        });
    }

    /**
     * Looks up templateCode in AppUtils.modelCache ignoring case and keeps the first match; a null
     * templateCode matches no key. Exceptions are logged and ignored.
     */
    private void loadTemplate(OttSDK ottsdk) {
        try {
            if (AppUtils.modelCache.size() >= 0) {
                for (Map.Entry<String, BottomTemplateModel> entry : AppUtils.modelCache.entrySet()) {
                    String key = entry.getKey();
                    if (key.equalsIgnoreCase(templateCode)) {
                        template = entry.getValue();
                        break;
                    }
                }
            } else {
                NavigationUtils.loadBottomTemplates(ottsdk);
            }
        } catch (Exception e) {
            Log.e("TAG", "crash#templateCode :: " + e.getMessage());
        }
    }

    /**
     * Requests the tvguide page, appends its filters to the static list, then applies any pending
     * preference clearing. With FeatureFlags.refreshEpgFilters the list is emptied first. Without
     * it, the append relies on onCreateView calling this only when the list is empty. Failures are
     * ignored.
     */
    private void loadFilters() {
        if (FeatureFlags.refreshEpgFilters) {
            epgFilters.clear();
        }
        ottSdk.getMediaManager().getPageContent("tvguide", new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
            @Override
            public void onSuccess(ContentPage pageContent) {
                if (pageContent != null && pageContent.getFilters() != null) {
                    epgFilters.addAll(pageContent.getFilters());
                    clearFilterPreferences();
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
            }
        });
    }

    /**
     * Asks the server for the current epoch and stores it in the shared DateTimeHelper, which the
     * minute ticks advance. The value is dropped when the activity is gone or the grid view is not
     * set.
     */
    private void fetchCurrentEpoch() {
        OttSDK.getInstance().getMediaManager().getCurrenEpochTime(new MediaCatalogManager.MediaCatalogCallback<String>() {
            @Override
            public void onSuccess(String curTime) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (epgView != null)
                    DateTimeHelper.getInstance().setCurrentEpoch(curTime);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
            }
        });
    }

    /**
     * Ticks the shared clock by one minute every minute, starting immediately, on a daemon timer.
     * Each call cancels any previous timer first.
     */
    private void startRefreshTimer() {
        // onDestroyView cancels this timer. EpgRefreshTask moves each tick's work to the UI
        // thread.
        cancelRefreshTimer();
        TimerTask refreshTask = new EpgRefreshTask();
        refreshTimer = new Timer(true);
        refreshTimer.scheduleAtFixedRate(refreshTask, 0, 60 * 1000);
    }

    /**
     * Replaces the grid data outright with a new map built from programList, holding one
     * gap-filled list per channel over the selected tab's bounds. selectedTab must index tabs;
     * both callers run setupTabs first, which points it at today.
     */
    private void applyPrograms(List<EPGProgramsData.ProgramData> programList) {
        noEpgText.setVisibility(View.GONE);
        noEpgLayout.setVisibility(View.GONE);
        HashMap<Integer, List<EPGProgramsData.Program>> programMap = Maps.newHashMap();
        int size = programList.size();
        final PrefsManager prefsManager = PrefsManager.getInstance(getActivity());

        for (int i = 0; i < size; i++) {

            // A channel with no programs gets the selected tab stored as its day range, which
            // mergeChannelPrograms later widens and uses when its first programs arrive. Its own
            // list stays empty because fillProgramGaps adds nothing for empty input.
            if (programList.get(i).getPrograms().size() == 0) {
                prefsManager.setLong("epgDayStartTime" + programList.get(i).getChannelId(), tabs.get(selectedTab).getStartTime());
                prefsManager.setLong("epgDayEndTime" + programList.get(i).getChannelId(), tabs.get(selectedTab).getEndTime());
            }

            List<EPGProgramsData.Program> copyPrograms = fillProgramGaps(programList.get(i).getPrograms(), tabs.get(selectedTab).getStartTime(), tabs.get(selectedTab).getEndTime());

            programMap.put(programList.get(i).getChannelId(), copyPrograms);
        }

        // Take the template code from the first program found
        if (size > 0) {
            // The outer loop stops once a template code is non-null. The inner loop takes the
            // first non-null program of a channel, and if that program's template is null the scan
            // moves on to the next channel.
            for (int i = 0; i < size && templateCode == null; i++) {
                if (programList.get(i) != null && programList.get(i).getPrograms() != null) {
                    int progSize = programList.get(i).getPrograms().size();
                    for (int j = 0; j < progSize; j++) {
                        if (programList.get(i).getPrograms().get(j) != null) {
                            templateCode = programList.get(i).getPrograms().get(j).getTemplate();
                            break;
                        }
                    }
                }
            }
        }
        // No channels, or no grid view, shows the no-EPG message and keeps the previous grid data.
        if (programMap == null || programMap.size() == 0 || epgView == null) {
            noEpgText.setVisibility(View.VISIBLE);
            noEpgLayout.setVisibility(View.VISIBLE);
        } else {
            // The grid is left unfocusable here; onRefresh makes it focusable.
            epgData = new EpgData(programMap);
            epgView.setEPGData(epgData);
            epgView.setGridFocusable(false);
        }
        setLoading(false);
    }

    /**
     * Called on each minute tick; skips the redraw while the fragment is not visible or has no
     * grid view.
     */
    private void refreshEpgView() {
        if (epgView != null && visibleToUser)
            epgView.redraw();
    }

    /**
     * Loads today's programs for every channel in the channel response. A null or empty list
     * returns without a request.
     */
    private void loadProgramsForChannels(List<EPGUserChannels.ChannelData> channelData) {
        if (channelData == null || channelData.size() <= 0)
            return;
        int size = channelData.size();
        // Rebuilt from scratch, skipping null ids. Example: ids 5, null, 9 give "5,9".
        channelIds = "";
        for (int i = 0; i < size; i++) {
            if (i < channelData.size() && channelData.get(i).getId() != null) {
                channelIds += channelData.get(i).getId();
                if (i != size - 1)
                    channelIds += ",";
            }
        }
        // Arms the window logic used by onFilterOpened when the channel count exceeds batchSize.
        if (batchSize < channelData.size()) {
            pendingBatch = true;
            batchEnd = batchSize;
        }
        OttSDK.getInstance().getMediaManager().getEPGPrograms(channelIds, startEpoch, endEpoch, null, new MediaCatalogManager.MediaCatalogCallback<EPGProgramsData>() {
            @Override
            public void onSuccess(EPGProgramsData responseData) {
                if (responseData != null && responseData.getData() != null) {
                    List<EPGProgramsData.ProgramData> programList = responseData.getData();
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).setProgramsData(responseData);
                    applyPrograms(programList);
                    markTabStates(currentTab, true);
                    // Once the first day is on screen the minute timer starts, and busy is cleared
                    // 100 ms later unless canRefresh is false, in which case onResume clears it.
                    startRefreshTimer();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (canRefresh)
                                busy = false;
                        }
                    }, 100);
                    setLoading(false);
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                // On failure the grid is made unfocusable (an exception from a null grid is
                // ignored), and a long toast shows the error code and message if the activity is
                // still running.
                setLoading(false);
                try {
                    epgView.setFocusable(false);
                } catch (Exception ignored) {

                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), "program fetch failed " + error.getCode() + " " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Rebuilds userPrograms from scratch for the given range and hands it to the grid. Entries for
     * the same channel within one response are joined: the later list receives the earlier items
     * at its end. For example, entries [a] then [b] for channel 7 store [b, a]. The response's own
     * lists are stored and modified.
     */
    private void loadUserPrograms(String tabStart, String tabEnd) {
        OttSDK.getInstance().getMediaManager().getUserEPGData(channelIds, tabStart, tabEnd, null, new MediaCatalogManager.MediaCatalogCallback<UserPrograms>() {
            @Override
            public void onSuccess(UserPrograms responseData) {
                if (responseData != null && responseData.getData() != null) {
                    int size = responseData.getData().size();
                    if (userPrograms != null)
                        userPrograms.clear();
                    for (int i = 0; i < size; i++) {
                        List<UserPrograms.UserEpgProgram> programsList = responseData.getData().get(i).getPrograms();
                        Integer channelId = responseData.getData().get(i).getChannelId();
                        if (userPrograms != null && userPrograms.containsKey(channelId))
                            programsList.addAll(userPrograms.get(channelId));
                        userPrograms.put(channelId, programsList);
                    }
                    if (epgView != null)
                        epgView.setUserEPGData(userPrograms);
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                setLoading(false);
            }
        });
    }

    /**
     * Refreshes one channel's user data using only the first response entry, which replaces that
     * channel's entry. An empty data list throws on get(0) before anything changes, and the catch
     * swallows it.
     */
    private void refreshUserChannelPrograms(String tabStart, String tabEnd, String epgChannelKey) {
        setProgressVisible(true);
        OttSDK.getInstance().getMediaManager().getUserEPGData(epgChannelKey, tabStart, tabEnd, null, new MediaCatalogManager.MediaCatalogCallback<UserPrograms>() {
            @Override
            public void onSuccess(UserPrograms responseData) {
                setProgressVisible(false);
                try {
                    if (responseData == null || responseData.getData() == null) {
                        return;
                    }
                    responseData.getData().size();
                    if (userPrograms != null)
                        userPrograms.remove(responseData.getData().get(0).getChannelId());

                    List<UserPrograms.UserEpgProgram> programsList = responseData.getData().get(0).getPrograms();
                    userPrograms.put(responseData.getData().get(0).getChannelId(), programsList);

                    epgView.setUserEPGData(userPrograms);
                    AppLogger.log("requestUserEPGDataOfChannel", "fetchEPGChannel");
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Drops everything derived from the previous filter: loaded-tab flags (also in MainActivity),
     * MainActivity's EPG object, the view mode and the tab states. It then clears the grid data
     * and redraws the grid empty, and onTextResult follows with loadEpg.
     */
    private void resetFilters() {
        if (loadedTabs != null) {
            loadedTabs.clear();
            if (getActivity() != null && (getActivity() instanceof MainActivity))
                ((MainActivity) getActivity()).setFlagsMap(loadedTabs);
        }
        if (getActivity() != null && (getActivity() instanceof MainActivity))
            ((MainActivity) getActivity()).setEpg(null);
        viewMode = 1;
        if (epgView != null) {
            epgView.setDisplayMode(2);
        }
        if (tabStates != null) {
            tabStates.clear();
            tabStates = null;
        }

        if (epgData != null) {
            epgData.clear();
            epgView.redraw();
        }

    }

    /**
     * Opens the filter dialog on the static filter list, with this fragment as target under
     * request code 333. It needs an attached activity.
     */
    public void showFilterDialog() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FilterDialogFragment filterDialogFragment = FilterDialogFragment.newInstance();
        filterDialogFragment.setFilters(epgFilters);
        filterDialogFragment.setTargetFragment(EpgFragment2.this, 333);
        filterDialogFragment.show(supportFragmentManager, "fragment_alert");
    }

    /**
     * Main load path, used at start, on retry, after saving filters and when a pending refresh
     * meets a visible fragment. It resolves the grid view, builds the filter string and hides the
     * content. It then either rebuilds from data cached in MainActivity or requests the channel
     * list, whose response starts today's program and user-data loads.
     */
    public void loadEpg() {
        if (epgView == null && rootView == null)
            return;
        // The grid view is cleared in onDestroyView; it is looked up again from the retained root
        // view.
        if (epgView == null && rootView != null)
            epgView = (EPGView) rootView.findViewById(R.id.epg);

        // The filter string is code:value pairs joined by ";" from saved preferences. Filters with
        // an empty saved value are skipped, and the string stays null when none has a value.
        // Example: genre "news", lang "" and region "north" give "genre:news;region:north".
        String epgFiltersString = null;
        if (epgFilters.size() > 0) {
            for (Filter item : epgFilters) {
                if (!prefs.getString(item.getCode()).isEmpty()) {
                    if (epgFiltersString == null)
                        epgFiltersString = item.getCode() + ":" + prefs.getString(item.getCode());
                    else
                        epgFiltersString += ";" + item.getCode() + ":" + prefs.getString(item.getCode());
                }
            }
        }
        // After this log a pending refresh is flagged in MainActivity. If the fragment is hidden
        // and the method returns below, setUserVisibleHint sees the flag and calls loadEpg again
        // once the fragment becomes visible. The flag is cleared just before the network request.
        Log.d("DEBUG", "epgFilters " + epgFiltersString);
        ((MainActivity) getActivity()).pendingDataRefresh = true;
        // busy blocks tab-driven loads until today's programs arrive. When MainActivity is not
        // resumed, that response also cannot clear busy, which leaves it to onResume.
        setLoading(true);
        busy = true;
        if (getActivity() != null && !((MainActivity) getActivity()).resumed)
            canRefresh = false;

        noEpgText.setVisibility(View.GONE);
        noEpgLayout.setVisibility(View.GONE);
        epgView.setVisibility(View.GONE);

        setErrorLayoutVisible(false);

        if (!getUserVisibleHint()) {
            setMainNavVisible(false);
            return;
        }

        loading = true;

        // MainActivity caches the EPG object, the channel response and the program response. The
        // branch below rebuilds the tabs and grid from them after 100 ms, restoring loadedTabs
        // from the activity and applying its filter for the current epoch. It starts the minute
        // timer without a request.
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            final EPG clearEpgData = ((MainActivity) getActivity()).getEpgData();
            final EPGUserChannels userChannels = ((MainActivity) getActivity()).getUserChannels();
            final EPGProgramsData epgProgramsData = ((MainActivity) getActivity()).getEpgProgramsData();

            // Reuse the data cached in the activity
            if (clearEpgData != null && !((MainActivity) getActivity()).pendingDataRefresh) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof MainActivity)) {
                            loadedTabs = ((MainActivity) getActivity()).getFavouriteStatus();
                            ((MainActivity) getActivity()).applyEpgFilter(DateTimeHelper.getInstance().getEpoch());
                        }
                        if (userChannels.getTabs() != null && userChannels.getTabs().size() > 0) {
                            tabs = userChannels.getTabs();
                            setupTabs(userChannels.getTabs());

                            // The cached program response fills the grid directly. A cached
                            // response without tabs or without program data shows the no-EPG
                            // message.
                            if (epgProgramsData != null) {
                                if (epgProgramsData.getData() != null && epgProgramsData.getData().size() > 0) {
                                    setTabLoaded(currentTab + "", true);
                                    applyPrograms(epgProgramsData.getData());
                                } else {
                                    noEpgText.setVisibility(View.VISIBLE);
                                    noEpgLayout.setVisibility(View.VISIBLE);
                                }
                                setLoading(false);
                            }
                        } else {
                            setLoading(false);
                            noEpgText.setVisibility(View.VISIBLE);
                            noEpgLayout.setVisibility(View.VISIBLE);
                        }
                        loading = false;
                    }
                }, 100);
                startRefreshTimer();
                return;
            }
        }
        ((MainActivity) getActivity()).pendingDataRefresh = false;

        // Requests page 0 of the channels, filtered by the string built above, which is null when
        // no filter has a value.
        OttSDK.getInstance().getMediaManager().getEPGChannels(0, epgFiltersString, null, new MediaCatalogManager.MediaCatalogCallback<EPGUserChannels>() {
            @Override
            public void onSuccess(EPGUserChannels responseData) {
                AppLogger.log("epg fragment", "fetch epgdata success");
                // The fragment view may have been destroyed while the request was pending; without
                // a root view there is nothing to fill.
                if (epgView == null && rootView == null) {
                    setMainNavVisible(false);
                    return;
                }
                if (epgView == null && rootView != null)
                    epgView = (EPGView) rootView.findViewById(R.id.epg);
                epgView.setVisibility(View.VISIBLE);
                loading = false;
                // A finished activity or a hidden fragment stops here with the progress cleared,
                // before the tabs are touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    setLoading(false);
                    return;
                }
                if (!getUserVisibleHint()) {
                    setLoading(false);
                    return;
                }
                if (responseData != null) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).setUserChannels(responseData);
                    }
                    // The response goes to MainActivity via setUserChannels; onTabSelected and
                    // onFilterOpened build channel ids from getUserChannels.
                    tabs = responseData.getTabs();
                    if (tabs != null && tabs.size() > 0) {
                        setupTabs(tabs);
                        if (responseData.getData() != null) {
                            // With tabs and channel data present, today is marked loaded, and
                            // today's programs and user data are requested using the startEpoch
                            // and endEpoch that setupTabs just set. A response without channel
                            // data shows the no-EPG message.
                            sideArrowsLayout.setVisibility(View.VISIBLE);
                            setTabLoaded(currentTab + "", true);
                            loadProgramsForChannels(responseData.getData());
                            loadUserPrograms(startEpoch, endEpoch);
                        } else {
                            noEpgText.setVisibility(View.VISIBLE);
                            noEpgLayout.setVisibility(View.VISIBLE);
                        }
                        AppLogger.log("epg fragment", "fetch epgdata success4");

                    } else {
                        setLoading(false);
                        noEpgText.setVisibility(View.VISIBLE);
                        noEpgLayout.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                // Shows the generic error when a network is available, otherwise the no-internet
                // form, whose retry calls loadEpg.
                loading = false;
                setLoading(false);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    epgView.setVisibility(View.GONE);
                    setErrorLayoutVisible(true);
                    if (AppUtils.isNetworkAvailable(hostActivity))
                        showPlainError(true, error.getMessage(), "", null);
                    else
                        showNetworkError(hostActivity.getResources().getString(R.string.unable_to_connect_to_internet), error.getMessage());
                }
            }
        });
    }

    /**
     * Handles the filter dialog's result. "Save" (ignoring case) resets and reloads the guide and
     * lowers the clear-preferences flag. On any result, every filter item in the static list is
     * deselected.
     */
    @Override
    public void onTextResult(String result) {
        Log.d("DEBUG", "onSaveFilters ");
        if (result.equalsIgnoreCase("Save")) {
            setLoading(true);
            resetFilters();
            loadEpg();
            PrefsManager.getInstance(getContext()).setBoolean("CLEAR_EPG_FILTER_PREFERENCES", false);
        }
        for (Filter filter : epgFilters) {
            for (Filter.FilterItem item : filter.getFilterItems()) {
                item.setIsSelected(false);
            }
        }
    }

    /**
     * Reads the title and page arguments, sizes the grid to the screen width and hides
     * MainActivity's banner and header. It then binds the toolbar and starts the first loadEpg.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
            screenTitle = arguments.containsKey(AppKeys.TITLE) ? arguments.getString(AppKeys.TITLE) : "";
            if (arguments.containsKey(AppKeys.PAGE_ARGUMENT))
                pageArgument = arguments.getString(AppKeys.PAGE_ARGUMENT);
            if (arguments.containsKey(AppKeys.EXTRA_ARGUMENT))
                extraArgument = arguments.getString(AppKeys.EXTRA_ARGUMENT);
        }
        if (epgView != null)
            epgView.setActivityContext(getActivity());
        if (getActivity() != null && getActivity() instanceof MainActivity)
            screenWidth = ((MainActivity) getActivity()).screenWidth;
        if (screenWidth < 1)
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (epgView != null)
            epgView.setWidthInPixels(screenWidth);
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).setBannerVisible2(false);
            ((MainActivity) getActivity()).updateHeader(false, "", false);
        }


        // The toolbar views come from rootView, so this depends on onCreateView having inflated
        // it.
        toolbar = rootView.findViewById(R.id.toolBarLayout);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        toolbarLogo = rootView.findViewById(R.id.toolbar_logo);
        setToolbarTitle(screenTitle);

        loadEpg();
    }

    /**
     * The host must implement PlayerControlListener, or the cast throws. The prefs taken here are
     * what loadEpg reads saved filter values from.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callbacks = (PlayerControlListener) activity;
        hostActivity = getActivity();
        prefs = PrefsManager.getInstance(hostActivity);

    }

    /**
     * Marks the fragment visible from creation, so the getUserVisibleHint checks in loadEpg and
     * the response callbacks pass unless a host later reports it hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
    }

    /**
     * Inflates the layout, makes sure an SDK instance exists, loads or prepares filters, binds all
     * views, and wires the tab strip, scroll view, filter button and grid listener. The first load
     * happens later, in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            rootView = inflater.inflate(R.layout.epg_main_layout, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        // A missing SDK instance is created for a mobile device.
        ottSdk = OttSDK.getInstance();
        PrefsManager.getInstance(getContext());

        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        // With FeatureFlags.refreshEpgFilters, filters reload on every creation. Otherwise they
        // load only while the static list is empty, and later creations only apply pending
        // preference clearing.
        if (FeatureFlags.refreshEpgFilters) {
            loadFilters();
        } else if (epgFilters.isEmpty()) {
            loadFilters();
        } else {
            clearFilterPreferences();
        }
        // The instance and its fields, such as tabs, loadedTabs and the batch window, are kept
        // across configuration changes while the views are rebuilt.
        setRetainInstance(true);

        final View view = rootView;
        bindViews(view);

        progressLayout = view.findViewById(R.id.progresslayout);
        sideArrowsLayout = view.findViewById(R.id.sidearrows_layout);
        noEpgLayout = view.findViewById(R.id.noepglayout);
        errorLayout2 = view.findViewById(R.id.errorLayout);
        errorTitle2 = view.findViewById(R.id.errortitle);
        errorImage2 = view.findViewById(R.id.imageView);
        errorSubtitle2 = view.findViewById(R.id.errorsubtitle);
        goToDownloads = view.findViewById(R.id.go_to_my_downloads);

        networkErrorTitle2 = view.findViewById(R.id.network_error_title);
        networkErrorSubtitle2 = view.findViewById(R.id.network_error_subtitle);
        networkErrorImage2 = view.findViewById(R.id.network_error_image);
        errorRetry = view.findViewById(R.id.errorretry);
        errorRetry = view.findViewById(R.id.errorretry);
        networkErrorLayout2 = view.findViewById(R.id.network_error_layout);
        retryLayout2 = view.findViewById(R.id.retry_layout);
        noEpgText = (TextView) view.findViewById(R.id.noepg);
        noEpgText.setVisibility(View.GONE);
        noEpgLayout.setVisibility(View.GONE);
        dateTabs = (TabLayout) view.findViewById(R.id.tabLayout);

        // The fragment itself handles tab selection and scroll-view callbacks.
        dateTabs.setHorizontalScrollBarEnabled(true);
        dateTabs.addOnTabSelectedListener(this);
        scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        scrollView.setScrollViewCallbacks(this);


        if (getActivity() != null && (getActivity() instanceof MainActivity))
            screenWidth = ((MainActivity) getActivity()).screenWidth;
        if (screenWidth < 1)
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Opens the filter dialog only when NetworkUtils reports a connection; otherwise it shows
        // a short no-internet toast.
        filtersFab = view.findViewById(R.id.epgFiltersFab);
        filtersFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && !NetworkUtils.isNetworkConnected(getActivity())) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
                } else {
                    showFilterDialog();
                }
            }
        });
        // The grid is sized to the screen width before its listener is set.
        epgView = (EPGView) view.findViewById(R.id.epg);
        if (epgView != null)
            epgView.setWidthInPixels(screenWidth);

        epgView.setEPGObject(epgView);
        // Grid events: day changes while scrolling, the filter-opened signal used to load channel
        // windows, refresh, program selection and program actions.
        epgView.setEPGClickListener(new EpgActionListener() {
            @Override
            public void onTabChanged(int index) {
                index += currentTab;
                if (suppressSelection) {
                    if (dateTabs != null) {
                        dateTabs.setScrollPosition(index, 0, true);
                        selectedTab = index;
                    }
                    return;
                }
                // While busy or while MainActivity reports the user navigating, nothing loads;
                // with canRefresh false the strip is moved back to selectedTab. The navigating
                // flag is consumed here.
                if (busy || (getActivity() != null && ((MainActivity) getActivity()).isUserNavigating)) {
                    if (!canRefresh && dateTabs != null)
                        dateTabs.setScrollPosition(selectedTab, 0, true);
                    ((MainActivity) getActivity()).isUserNavigating = false;
                    return;
                }

                AppLogger.log("currentTimeMillis", System.currentTimeMillis() + "");
                AppLogger.log("currentTimeMillis", tabs.get(currentTab).getEndTime() + "");
                // Once device time in milliseconds reaches today's end time, the channel list is
                // fetched again to rebuild the tabs instead of loading a day.
                if (System.currentTimeMillis() >= tabs.get(currentTab).getEndTime()) {
                    fetchEpgChannels();
                } else {
                    // A day not yet marked in loadedTabs gets its programs and user data
                    // requested. The previous tab is recolored normal and the new one highlighted,
                    // and setScrollPosition moves only the indicator, so onTabSelected's loading
                    // does not run.
                    if (loadedTabs != null && index >= 0 && index < tabs.size() && (!loadedTabs.containsKey(index + "") || !loadedTabs.get(index + ""))) {
                        loadPrograms(tabs.get(index).getStartTime() + "", tabs.get(index).getEndTime() + "", index);
                        loadUserPrograms(tabs.get(index).getStartTime() + "", tabs.get(index).getEndTime() + "");
                    }
                    if (dateTabs != null) {
                        if (selectedTab > -1 && selectedTab < dateTabs.getTabCount())
                            setTabTextColor(dateTabs.getTabAt(selectedTab), R.color.epg_date_tab_Text_color);

                        dateTabs.setScrollPosition(index, 0, true);
                        selectedTab = index;

                        setTabTextColor(dateTabs.getTabAt(index), R.color.epg_date_tab_selectedText_color);
                    }
                }

            }

            @Override
            public void onFilterOpened() {
                // A tab with no state gets one marked fetched, with viewMode 45.
                EpgTabState tabState = tabStates != null && tabStates.containsKey(selectedTab + "") ? tabStates.get(selectedTab + "") : null;
                if (tabStates == null)
                    tabStates = new HashMap<>();
                if (tabState == null) {
                    tabState = new EpgTabState();
                    tabState.viewMode = 45;
                    tabState.tabIndex = selectedTab;
                    tabState.fetched = true;
                    tabStates.put(selectedTab + "", tabState);
                }

                // Load the next batch of channels
                if (pendingBatch && getActivity() != null && getActivity() instanceof MainActivity) {
                    EPGUserChannels channelsList = ((MainActivity) getActivity()).getUserChannels();
                    // Stops at a non-positive batchSize or once batchEnd passes the channel count.
                    // Example with batchSize 20, 50 channels and batchEnd 20: the next window is
                    // 20 to 40. The one after, 40 to 60, covers channels 40 to 49, and the next
                    // call finds 60 above 50 and stops.
                    if (batchSize <= 0 || batchEnd > channelsList.getData().size()) {
                        pendingBatch = false;
                        return;
                    }
                    pendingBatch = false;
                    channelIds = "";
                    // The next window starts where the last one ended, and the id list is rebuilt
                    // for it, skipping null ids.
                    batchStart = batchEnd;
                    batchEnd += batchSize;
                    for (int i = batchStart; i < batchEnd; i++) {
                        if (i < channelsList.getData().size() && channelsList.getData().get(i).getId() != null) {
                            channelIds += channelsList.getData().get(i).getId();
                            if (i != batchEnd - 1)
                                channelIds += ",";
                        }
                    }
                    // The window is loaded for today's epoch range, with selectedTab as the index
                    // marked loaded.
                    loadPrograms(startEpoch, endEpoch, selectedTab);
                }
            }

            @Override
            public void onProgramSelected(int channelId, Integer programIndex) {
                RestAdapter.enableCache(false);
            }

            @Override
            public void onRefresh() {
                if (loadedTabs != null && (!loadedTabs.containsKey(currentTab + "") || !loadedTabs.get(currentTab + ""))) {
                    loadPrograms(tabs.get(currentTab).getStartTime() + "", tabs.get(currentTab).getEndTime() + "", currentTab);
                    loadUserPrograms(tabs.get(currentTab).getStartTime() + "", tabs.get(currentTab).getEndTime() + "");
                }

                suppressSelection = true;
                epgView.setGridFocusable(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        suppressSelection = false;
                    }
                }, 500);
            }

            @Override
            public void onProgramAction(final int cId, final int channelIndex, String channelKey, final EPGProgramsData.Program programNode) {
                recordable = epgView.isRecordable(programNode);
                if (programNode.getDisplay().getTitle().startsWith("No Info Available")) {
                    Toast.makeText(hostActivity, programNode.getDisplay().getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        if (template == null) {
                            for (Map.Entry<String, BottomTemplateModel> entry : AppUtils.modelCache.entrySet()) {
                                String key = entry.getKey();
                                if (key.equalsIgnoreCase(templateCode)) {
                                    templateCode = key;
                                    template = entry.getValue();
                                    break;
                                }
                            }
                        }
                        if (templateCode != null && !templateCode.equalsIgnoreCase("")) {
                            // Dialog input: the template code, the program's target path and
                            // title, and the originating navigation entry.
                            HashMap<String, Object> inputData = new HashMap<String, Object>();
                            inputData.put("dialog_template_code", templateCode);
                            inputData.put("dialog_key_target_path", programNode.getTarget().getPath());
                            inputData.put("dialog_key_message_title", programNode.getDisplay().getTitle());
                            inputData.put("navigation_fragment", "navigation_tv_guide");
                            if (!AppUtils.isNetworkAvailable(hostActivity)) {
                                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.unable_to_connect_to_internet), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            NavigationUtils.showBottomRenderingDialog(hostActivity, DialogType.DIALOG_BOTTOM_RENDERING, inputData, template, new ButtonDialogListener() {
                                @Override
                                public void onButtonClicked(AppCompatButton button, Object model, ButtonType buttonType) {
                                    // A button's tag holds its URL; an empty tag, or one that is
                                    // not a String, falls back to the program's target path.
                                    String buttonUrl = null;
                                    try {
                                        buttonUrl = (String) button.getTag();
                                        if (buttonUrl == null || buttonUrl.equalsIgnoreCase("")) {
                                            buttonUrl = programNode.getTarget().getPath();
                                        }
                                    } catch (Exception e) {
                                        buttonUrl = programNode.getTarget().getPath();
                                    }
                                    // A DELETE_RECORD button and dismissing the dialog run the
                                    // same refresh, but only when the pref_key_tv_guide_refresh
                                    // preference is set. It reloads that channel's user data and
                                    // its programs over the guide span, then resets the three
                                    // tv_guide preferences and MainActivity's pending refresh.
                                    // UPGRADE and SUBSCRIBE call MainActivity.checkActivePackages
                                    // with AppKeys.UPGRADE_PLAN or an empty plan.
                                    if (buttonType.equals(ButtonType.DELETE_RECORD)) {
                                        try {
                                            if (getActivity() == null || getActivity().isFinishing())
                                                return;
                                            PrefsManager prefs = PrefsManager.getInstance(getActivity());
                                            if (prefs.getBoolean("pref_key_tv_guide_refresh")) {
                                                refreshUserChannelPrograms(tabs.get(selectedTab).getStartTime() + "", tabs.get(selectedTab).getEndTime() + "", channelKey);
                                                reloadRecordedProgram(cId, channelKey, tabs.get(selectedTab).getStartTime(), tabs.get(selectedTab).getEndTime(), programNode);
                                                prefs.setString("pref_key_tv_guide_record", "");
                                                prefs.setBoolean("pref_key_tv_guide_refresh", false);
                                                prefs.setBoolean("pref_key_tv_guide_series", false);
                                                ((MainActivity) getActivity()).pendingDataRefresh = false;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    } else if (buttonType.equals(ButtonType.UPGRADE)) {
                                        ((MainActivity) hostActivity).checkActivePackages(AppKeys.UPGRADE_PLAN, AppKeys.PACKAGE_SOURCE, 29);
                                    } else if (buttonType.equals(ButtonType.SUBSCRIBE)) {
                                        ((MainActivity) hostActivity).checkActivePackages("", AppKeys.PACKAGE_SOURCE, 29);
                                    } else {
                                        // Every other button type navigates to a main tab with
                                        // buttonUrl, tagged with EventTracker.SOURCE_EPG.
                                        NavigationUtils.navigateToMainTab(hostActivity, buttonType, buttonUrl, EventTracker.SOURCE_EPG);
                                    }
                                }

                                @Override
                                public void onDismiss() {
                                    try {
                                        if (getActivity() == null || getActivity().isFinishing())
                                            return;
                                        PrefsManager prefs = PrefsManager.getInstance(getActivity());
                                        if (prefs.getBoolean("pref_key_tv_guide_refresh")) {
                                            refreshUserChannelPrograms(tabs.get(selectedTab).getStartTime() + "", tabs.get(selectedTab).getEndTime() + "", channelKey);
                                            reloadRecordedProgram(cId, channelKey, tabs.get(selectedTab).getStartTime(), tabs.get(selectedTab).getEndTime(), programNode);
                                            prefs.setString("pref_key_tv_guide_record", "");
                                            prefs.setBoolean("pref_key_tv_guide_refresh", false);
                                            prefs.setBoolean("pref_key_tv_guide_series", false);
                                            ((MainActivity) getActivity()).pendingDataRefresh = false;
                                        }
                                    } catch (Exception ignored) {
                                    }

                                }
                            });
                        } else {
                            loadTemplate(OttSDK.getInstance());
                            NavigationUtils.openPageFromPath(getActivity(), programNode.getTarget().getPath());
                        }
                    } catch (Exception te) {
                    }
                }
            }
        });

        // Server time is requested as the view is built, and a template lookup is tried; with
        // templateCode still null nothing matches until applyPrograms sets it.
        fetchCurrentEpoch();
        arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.PAGE_ARGUMENT)) {
                pageArgument = arguments.getString(AppKeys.PAGE_ARGUMENT);
            }
        }
        loadTemplate(OttSDK.getInstance());

        return rootView;
    }

    /**
     * Releases the grid view if it is still referenced.
     */
    @Override
    public void onDestroy() {
        if (epgView != null)
            epgView.release();
        super.onDestroy();
    }

    /**
     * With the instance retained, views go while fields stay. The grid and its data are dropped so
     * no callback touches the old view, and the minute timer is stopped; onCreateView and the next
     * load rebuild them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (epgView != null) {
            epgView = null;
        }
        if (epgData != null)
            epgData = null;
        cancelRefreshTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing stops a program response from clearing busy.
     */
    @Override
    public void onPause() {
        super.onPause();
        canRefresh = false;
    }

    /**
     * Refreshes server time on every resume. If a load that started while not resumed is still
     * blocking (busy set and canRefresh false), both flags are cleared 3000 ms later; if busy is
     * clear, refreshing is allowed at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchCurrentEpoch();
        if (!busy)
            canRefresh = true;
        if (busy && !canRefresh) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    busy = false;
                    canRefresh = true;
                }
            }, 3000);
        }
    }

    /**
     * Tapping the selected tab again scrolls the grid back to that day, passed as an offset from
     * today, without a new request.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        if (epgView != null)
            epgView.scrollToDay(tab.getPosition() - currentTab, false, true);
    }

    /**
     * Recolors the tabs and records the selection. Unless busy, or tab 0 is chosen while today is
     * a later tab, it rebuilds channelIds for all channels, arms the window logic, requests the
     * day's programs and user data, and scrolls the grid there. onTabChanged's loading is muted
     * for 2000 ms so that scroll does not start a second load.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (selectedTab > -1 && selectedTab < dateTabs.getTabCount())
            setTabTextColor(dateTabs.getTabAt(selectedTab), R.color.epg_date_tab_Text_color);
        setTabTextColor(tab, R.color.epg_date_tab_selectedText_color);
        selectedTab = tab.getPosition();
        if (selectedTab == 0 && currentTab != 0 || busy)
            return;
        // The channel window restarts at the first channel on each selection.
        batchStart = 0;
        batchEnd = batchSize;
        channelIds = "";
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            EPGUserChannels channelsList = ((MainActivity) getActivity()).getUserChannels();
            int size = channelsList.getData().size();
            for (int i = 0; i < size; i++) {

                if (channelsList.getData().get(i).getId() != null) {
                    channelIds += channelsList.getData().get(i).getId();
                    if (i != size - 1)
                        channelIds += ",";
                }
            }
            if (batchSize < channelsList.getData().size()) {
                pendingBatch = true;
                batchEnd = batchSize;
            }
            // Programs and user data are requested for the tab's own start and end; since
            // selectedTab was set above, the merge uses the same bounds.
            loadPrograms(tabs.get(tab.getPosition()).getStartTime() + "", tabs.get(tab.getPosition()).getEndTime() + "", tab.getPosition());
            loadUserPrograms(tabs.get(tab.getPosition()).getStartTime() + "", tabs.get(tab.getPosition()).getEndTime() + "");
        }
        suppressSelection = true;
        if (epgView != null)
            epgView.scrollToDay(tab.getPosition() - currentTab, true, true);
        final Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                suppressSelection = false;
            }
        }, 2000);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabTextColor(tab, R.color.epg_date_tab_Text_color);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows a non-blank title in upper case using the root locale, keeps the old text otherwise,
     * and makes the toolbar logo act as back.
     */
    public void setToolbarTitle(String title) {
        if (title != null && title.trim().length() > 0)
            toolbarTitle.setText(title.toUpperCase(Locale.ROOT));
        toolbarLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onScrolled(int i, boolean b, boolean b1) {

    }

    @Override
    public void onScrollStateChanged(ScrollState scrollState) {

    }

    /**
     * When shown while resumed, or while MainActivity reports the player fragment showing, the
     * fragment counts as visible, and a pending refresh reloads with RestAdapter's cache off.
     * Shown with no activity changes nothing. Hidden stops the minute redraws.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() == null)
                return;
            if (this.isResumed() || ((MainActivity) getActivity()).isPlayerFragmentShowing()) {
                visibleToUser = true;
                if (((MainActivity) getActivity()).pendingDataRefresh) {
                    RestAdapter.enableCache(false);
                    loadEpg();
                }
            }
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Per-tab record written by markTabStates and onFilterOpened.
     */
    class EpgTabState {
        public int tabIndex;
        public boolean fetched;
        public int viewMode;
    }

    /**
     * Runs on the Timer thread and moves its work to the UI thread because it touches the grid.
     * Each run advances DateTimeHelper by 60000 and redraws if the fragment is visible; a detached
     * fragment skips the tick.
     */
    class EpgRefreshTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DateTimeHelper.getInstance().tick(60000);
                        refreshEpgView();
                    }
                });
            }
        }
    }


}
