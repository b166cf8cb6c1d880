/*
 * Shows the list area under a player: a pager of recommendation section tabs for an online content
 * page, or a single offline downloads page. showContent is the entry point; it forwards the item
 * to the embedded MetaInfoFragment and, depending on the object's type, either filters the page's
 * sections into the adapter or starts a download list task. showDownloads then fills the downloads
 * view or shows an error message. The adapter reads the fragment's sections, isDownloadMode and
 * downloadId fields directly, so those must be set before it is attached to the pager.
 * retryContent replays the last content passed to showContent.
 */
package com.evberen.ott.player.detail;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.fragments.ErrorFragment;
import com.evberen.ott.fragments.LinearListFragment;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.player.offlinedownload.OfflineDownloadData;
import com.evberen.ott.player.offlinedownload.OfflineDownloadFragment;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.PageInfo;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.ads.AdUrlResponse;

import java.util.ArrayList;
import java.util.List;
import com.evberen.ott.analytics.EventAttributes;

public class UpNextFragment extends Fragment {

    private ViewPager viewPager;
    private FrameLayout errorFrame;
    /**
     * Backing list for the pager in online mode; it is replaced by a fresh empty list in each
     * onCreateView and refilled by showContent.
     */
    private List<Section> sections;
    private String contentType = "";
    private ContentPage contentPage;
    private AdUrlResponse adResponse;
    /**
     * Download items collected by showDownloads; showContent clears it, so each new content starts
     * with an empty list.
     */
    private final List<OfflineDownloadData> downloads = new ArrayList<>();
    /**
     * Switches the adapter between section tabs (false) and a single downloads page (true); set by
     * showContent before the adapter is reattached.
     */
    private boolean isDownloadMode = false;
    /**
     * Path of the current offline item, passed as the target path to OfflineDownloadFragment.
     */
    private String downloadId = "";
    private String userId = "";

    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appBar;
    private TabLayout tabLayout;
    MetaInfoFragment playerInfoFragment;
    ProgressBar progressBar;
    UpNextFragment.SectionPagerAdapter pagerAdapter;
    /**
     * Last object given to showContent, kept so retryContent can call showContent again with it.
     */
    Object pendingContent;

    private PlayerControlListener listener;

    /**
     * Sets the collapsing toolbar's scroll behaviour; showDownloads passes true when downloads
     * exist and false when the list is empty.
     */
    private void updateToolbarScrollFlags(boolean shouldScroll) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();

        if (!shouldScroll) {
            params.setScrollFlags(16); // SCROLL_FLAG_SNAP only
        } else {
            // Flag arithmetic: scroll 1 + enter always 4 + snap 16 = 21.
            params.setScrollFlags(21); // scroll | enter always | snap
        }

        // The layout params are reassigned so the AppBarLayout applies the changed flags.
        collapsingToolbar.setLayoutParams(params);
    }
    private FrameLayout metaInfoContainer;
    private boolean isLandscape;
    private boolean isPortraitOnly;

    /**
     * Called on configuration change; reads the current orientation and the portrait_only resource
     * each time, so the values always match the current configuration.
     */
    private void updatePlayerVisibility() {
        isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;

        isPortraitOnly = getResources().getBoolean(R.bool.portrait_only);

        if (metaInfoContainer != null) {

            // The meta info container is hidden only when the screen is landscape and the device
            // allows landscape; every other combination shows it.
            if (isLandscape && !isPortraitOnly) {
                // Landscape allowed
                metaInfoContainer.setVisibility(View.GONE);


            } else {
                // Portrait + Portrait-only devices
                metaInfoContainer.setVisibility(View.VISIBLE);


            }
        }
    }

    /**
     * Pager adapter that builds a fresh child fragment for each page; its content comes from the
     * outer fragment's fields rather than from its own state.
     */
    public class SectionPagerAdapter extends FragmentStatePagerAdapter {

        String tabTitle;
        Integer sectionIndex, sectionCount;

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
            this.tabTitle = this.tabTitle;
            this.sectionIndex = this.sectionIndex;
            this.sectionCount = this.sectionCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            Fragment fragment = (Fragment) object;
            FragmentManager manager = fragment.getFragmentManager();
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove(fragment);
                trans.commitAllowingStateLoss();
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException | IllegalStateException ignored) {
            }
        }


        @Override
        public int getCount() {
            if (!isDownloadMode) {
                return sections == null ? 0 : sections.size();
            } else {
                return 1;
            }
        }

        @Override
        public Fragment getItem(int position) {
            if (!isDownloadMode) {
                Log.e("position", "++++++++++" + position);
                Bundle bundle = new Bundle();
                Fragment f1 = new LinearListFragment();
                // Records the section name for analytics each time a page is created, so the value
                // reflects the page most recently built.
                if (sections.get(position).getSectionInfo().getName() != null) {
                    EventAttributes.getInstance().setRecommendationSection(sections.get(position).getSectionInfo().getName());
                }
                bundle.putParcelable(AppKeys.sectionDataKey, (Parcelable) sections.get(position));
                bundle.putParcelable("adUrlResponse", adResponse);
                if (contentPage != null && contentPage.getPageInfo() != null) {
                    bundle.putString(AppKeys.pagePathKey, contentPage.getPageInfo().getPath());
                }
                bundle.putString(AppKeys.pageType, PageType.Player.getValue());
                String navFrom = "";
                // The navigation path is the up-next marker, the separator and the section name,
                // for example a section named Trending gives UP_NEXT + SEPARATOR + "Trending".
                navFrom += AnalyticsManager.UP_NEXT + AnalyticsManager.SEPARATOR + sections.get(position).getSectionInfo().getName();
                bundle.putString(AppKeys.navFromPathKey, navFrom);
                f1.setArguments(bundle);
                return f1;
            } else {
                // Download mode page: an OfflineDownloadFragment told it was opened from up next
                // and given downloadId as its target.
                Bundle bundle = new Bundle();
                Fragment f1 = new OfflineDownloadFragment();
                bundle.putString(AppKeys.navComingFrom,AppKeys.navComingFromUpNext);
                bundle.putString(AppKeys.navTargetPath,downloadId);
                f1.setArguments(bundle);
                return f1;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            if (!isDownloadMode) {
                return sections == null ? "" : sections.get(position).getSectionInfo().getName();
            } else {
                return "My Downloads";
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (PlayerControlListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view, links the tabs to the pager and places a new MetaInfoFragment in the
        // meta info container through the activity's fragment manager.
        View view = inflater.inflate(R.layout.player_suggestions, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        errorFrame = view.findViewById(R.id.player_errorframe);
        collapsingToolbar = view.findViewById(R.id.collapse_toolbar);
        appBar = view.findViewById(R.id.appbar);
        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        progressBar = view.findViewById(R.id.progressBar);
        metaInfoContainer = view.findViewById(R.id.meta_info_fragment1);
        playerInfoFragment = new MetaInfoFragment();
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.meta_info_fragment1, playerInfoFragment).commitAllowingStateLoss();
        // The adapter survives view recreation; only the first view creates it, using the child
        // fragment manager.
        if (pagerAdapter == null) {
            pagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);
        // Sections start empty here, so the pager shows no pages until showContent fills the list.
        sections = new ArrayList<>();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Walks the view tree depth first, giving every TextView the Poppins font and recursing into
     * nested groups; used on the tab layout after tabs are rebuilt.
     */
    void applyPoppinsFont(ViewGroup tl) {
        for (int i = 0; i < tl.getChildCount(); i++) {
            View view = tl.getChildAt(i);
            if (TextView.class.isAssignableFrom(view.getClass())) {
                ((TextView) view).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_regular));
            } else if (ViewGroup.class.isAssignableFrom(view.getClass())) {
                applyPoppinsFont((ViewGroup) tl.getChildAt(i));
            }
        }
    }

    /**
     * Detaches the adapter, empties the sections and hides the meta info; any exception during
     * this is ignored.
     */
    public void clearContent() {
        try {
            if (viewPager != null) {
                viewPager.setAdapter(null);
            }
            if (sections != null) {
                sections.clear();
            }

            if (playerInfoFragment != null) {
                playerInfoFragment.hideContent();
            }
        } catch (Exception e) {

        }
    }

    /**
     * No effect until onCreateView has found the progress bar.
     */
    public void setLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Resets the previous state (loading indicator, downloads, sections), keeps the content for
     * retry and passes it to the meta info view before choosing a branch by type.
     */
    public void showContent(Object content) {
        setLoading(false);
        downloads.clear();
        if (sections != null) {
            sections.clear();
        }
        pendingContent = content;

        if (playerInfoFragment != null) {
            playerInfoFragment.setContent(content);
        }

        if (appBar != null)
            appBar.setExpanded(true);

        // Content that is not a ContentPage never uses the section tabs, so the pager is detached
        // before the download branch runs.
        if (!(content instanceof ContentPage)) {
            viewPager.setAdapter(null);
        }

        if (content instanceof ContentPage) {
            isDownloadMode = false;
            contentPage = (ContentPage) content;
            PageInfo pageInfo = contentPage.getPageInfo();
            List<PageData> pageDatas = contentPage.getPageData();
            contentType = pageInfo.getAttributes().getContentType();
            adResponse = contentPage.getAdUrlResponse();
            // Only panes of type section are considered; each one is kept unless it has a
            // non-empty name and its code is one of the cast and crew codes.
            for (int i = 0; i < pageDatas.size(); i++) {
                if (pageDatas.get(i).getPaneType().equalsIgnoreCase("section")) {
                    Section.SectionInfo info = pageDatas.get(i).getSection().getSectionInfo();
                    // added condition not to display cast & crew in title section
                    if (!(info.getName() != null && !info.getName().isEmpty()) || !(info.getCode().equalsIgnoreCase("Cast & Crew") || info.getCode().equalsIgnoreCase("grouplist_content_actors") || info
                            .getCode().equalsIgnoreCase("playlist_content_actors") || info.getCode().equalsIgnoreCase("content_actors") || info
                            .getCode().equalsIgnoreCase("movie_actors"))) {
                        // Example: name "Cast", code "movie_actors" is skipped; name "", code
                        // "movie_actors" is kept because the name test passes first; name "More",
                        // code "related" is kept.
                        sections.add(pageDatas.get(i).getSection());
                    }
                }
            }

            // When at least one section survives, the pager and tabs are shown and the adapter is
            // reattached so it rereads the refilled list.
            if (sections != null && sections.size() > 0) {
                errorFrame.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                try {
                    // Saved pager state is disabled so restored page state does not apply to a
                    // different set of sections.
                    viewPager.setSaveEnabled(false);
                    viewPager.setAdapter(pagerAdapter);
                } catch (Exception ignored) {

                }

                applyPoppinsFont(tabLayout);

                // Finds the first section whose code matches the page's selected tab, ignoring
                // case, and selects that tab; without a match the first tab stays selected.
                for (int x = 0; x < sections.size(); x++) {
                    if (contentPage != null && contentPage.getTabsInfo().getSelectedTab() != null && contentPage.getTabsInfo().getSelectedTab()
                            .length() > 0 && contentPage.getTabsInfo().getSelectedTab().equalsIgnoreCase(sections.get(x).getSectionInfo().getCode())) {
                        int position = x;
                        // The selection is posted with a 15 ms delay on the current thread's
                        // looper, so it runs after this method returns; the null checks cover tabs
                        // that no longer exist by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (tabLayout != null && tabLayout.getTabAt(position) != null) {
                                    tabLayout.getTabAt(position).select();
                                }
                            }
                        }, 15);
                        break;
                    }
                }

                if (pageInfo.getAttributes() != null && pageInfo.getAttributes().getContentType() != null) {
                    pageInfo.getAttributes().getContentType().equalsIgnoreCase("epg");
                }
            } else {

                // No usable sections: the pager and tabs are hidden and an ErrorFragment with the
                // no suggestions message fills the error frame.
                errorFrame.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                Fragment fragment = new ErrorFragment();
                Bundle args = new Bundle();
                args.putString(AppKeys.errorMessage, getString(R.string.no_suggestions));
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.player_errorframe, fragment).commitAllowingStateLoss();
            }
        } else if (content instanceof OfflineDownloadData) {
            // Download branch: the adapter switches to its single downloads page, tabs are hidden
            // and the logged user's id is stored when a user exists.
            isDownloadMode = true;
            OfflineDownloadData data = (OfflineDownloadData) content;
            tabLayout.setVisibility(View.GONE);
            User user = OttSDK.getNewInstance(getActivity(), Device.MOBILE).getPreferenceManager().getLoggedUser();
            if (user != null) {
                userId = "" + user.getUserId();
            }
            downloadId = data.getPath();
            // The list task gets this fragment, the item's path and the activity; since downloads
            // was cleared above, a later showDownloads call starts from an empty list.
            new AppUtils.OfflineDownloadListTask(this, downloadId, true, getActivity()).execute();
        }
    }

    /**
     * Replays the stored content; exceptions, including those from a null or outdated object, are
     * ignored.
     */
    public void retryContent() {
        try {
            showContent(pendingContent);
        } catch (Exception e) {
        }
    }

    /**
     * Updates only the meta info view, leaving the pager and sections unchanged.
     */
    public void forwardMetaInfo(Object content) {
        if (playerInfoFragment != null) {
            playerInfoFragment.setContent(content);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerVisibility();
    }

    /**
     * Appends the given items; with one or more the pager is shown with its single downloads page,
     * otherwise the error message is shown and the toolbar uses snap only.
     */
    public void showDownloads(List<OfflineDownloadData> downloadData) {
        downloads.addAll(downloadData);
        if (downloads.size() >= 1) {
            updateToolbarScrollFlags(true);
            errorFrame.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            if (pagerAdapter == null) {
                // Only reached when no view was created earlier; this adapter uses the activity's
                // fragment manager.
                pagerAdapter = new SectionPagerAdapter(getActivity().getSupportFragmentManager());
            }
            viewPager.setAdapter(pagerAdapter);
            applyPoppinsFont(tabLayout);
        } else {
            updateToolbarScrollFlags(false);
            errorFrame.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            // Same empty state as the sections branch, built through the activity's fragment
            // manager into the error frame.
            Fragment fragment = new ErrorFragment();
            Bundle args = new Bundle();
            args.putString("inputstring", getString(R.string.no_suggestions));
            fragment.setArguments(args);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_errorframe, fragment).commitAllowingStateLoss();
        }
    }

}
