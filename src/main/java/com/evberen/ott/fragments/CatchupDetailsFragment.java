/*
 * Shows a catch-up details page: it loads a ContentPage, fills a header with a title, subtitle,
 * channel logo and live button, and lists the page's sections as tabs. onActivityCreated reads the
 * page from a JSON string cached in the application's string values under the path argument, or
 * from a parcelable argument, then calls populateContent. populateContent fills the header from
 * content panes and collects card-bearing section panes into the shared sections list that
 * SectionPagerAdapter reads. onCreateView must run first, because population writes into the views
 * and the list created there. Clicks on the toolbar logo or the live button go through one
 * listener, gated by MainActivity's fullscreen lock.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import androidx.core.content.res.ResourcesCompat;
import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.List;

public class CatchupDetailsFragment extends ErrorStateFragment {

    /**
     * Taken from the host activity in onAttach and set unlocked again in onResume and
     * onDestroyView.
     */
    private PlayerControlListener listener;
    private AppCompatImageView channelLogo;
    private TextView titleView;
    private TextView subtitleView;
    private AppCompatButton liveButton;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ContentPage contentPage;
    private SectionPagerAdapter pagerAdapter;
    private List<Section> sections;
    /**
     * Sections with no cards whose section data reports more data; they are kept apart from the
     * tab list.
     */
    private List<Section> moreSections = new ArrayList<>();
    /**
     * Overwritten by every content pane, even with null, and then passed to each tab fragment when
     * it is not null.
     */
    private String title = "";
    private ProgressBar progressBar;
    /**
     * Target of the most recent watchlive button, opened when the live button is clicked; it stays
     * empty if no watchlive button was seen.
     */
    private String liveTarget = "";

    Toolbar toolbar;
    AppBarLayout appBarLayout;
    ImageView toolbarLogo;
    TextView toolbarTitle;

    /**
     * Get section name.
     */
    private String getSectionName(int position) {
        // The position must index into sections, which every caller takes from the adapter's own
        // count.
        return sections.get(position).getSectionInfo().getName();
    }

    /**
     * Parse and populate page data.
     */
    private void populateContent() {

        // Clearing stops a repeated call from adding the same tabs twice; sections is null until
        // onCreateView runs.
        if (sections != null){
            sections.clear();
        }
        // Once a watchlive button is seen, later non-live buttons cannot hide it. For example,
        // buttons [watchlive, share] leave it visible, and [share, watchlive] hide it and then
        // show it.
        boolean liveFound = false;
        for (int index = 0; index < contentPage.getPageData().size(); index++) {

            // Pane types are compared ignoring case, so "Content" and "content" both match.
            if (contentPage.getPageData().get(index).getPaneType().equalsIgnoreCase("content")) {
                Content content = contentPage.getPageData().get(index).getContent();
                title = content.getTitle();

                if (title != null && title.trim().length() > 0) {
                    titleView.setText(title);
                }

                for (int i = 0; i < content.getDataRows().size(); i++) {
                    if (content.getDataRows().get(i).getRowDataType().equalsIgnoreCase("content")) {

                        for (int j = 0; j < content.getDataRows().get(i).getElements().size(); j++) {
                            Content.Elements element = contentPage.getPageData().get(index)
                                    .getContent().getDataRows().get(i).getElements().get(j);
                            // Every image element with data loads into the same channelLogo view,
                            // so the last one wins; a failed load shows the default landscape
                            // image.
                            if (element.getElementType().equalsIgnoreCase("image") && !element.getData().isEmpty()) {
                                Glide.with(getActivity()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(element.getData()))
                                        .error(R.drawable.default_landscape_image)
                                        .into(channelLogo);
                            }
                            // Only text elements whose subtype is subtitle set the subtitle; other
                            // text elements are ignored.
                            if (element.getElementType().equalsIgnoreCase("text") && element.getElementSubtype().equalsIgnoreCase("subtitle") && !element.getData().isEmpty()) {
                                subtitleView.setText(element.getData());
                            }
                        }
                    }
                    if (content.getDataRows().get(i).getRowDataType().equalsIgnoreCase("button")) {
                        for (int j = 0; j < content.getDataRows().get(i).getElements().size(); j++) {
                            Content.Elements element = contentPage.getPageData().get(index)
                                    .getContent().getDataRows().get(i).getElements().get(j);

                            if (element.getElementType().equalsIgnoreCase("button")) {
                                // A button element that is not watchlive hides the live button
                                // only while no watchlive button has been seen.
                                if (element.getElementSubtype().equalsIgnoreCase("watchlive")) {

                                    liveButton.setVisibility(View.VISIBLE);
                                    liveButton.setText(element.getData());
                                    liveTarget = element.getTarget();
                                    liveFound = true;
                                } else if (!liveFound) {
                                    liveButton.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }


            } else if (contentPage.getPageData().get(index).getPaneType().equalsIgnoreCase("section")) {

                // A section with at least one card becomes a tab; a card-less section that has
                // more data goes to moreSections; any other section is dropped.
                if (contentPage.getPageData().get(index).getSection().getSectionData().getCards().size() > 0) {
                    contentPage.getPageData().get(index).getSection().getSectionInfo();
                    sections.add(contentPage.getPageData().get(index).getSection());
                } else if (contentPage.getPageData().get(index).getSection().getSectionData().getHasMoreData()) {
                    moreSections.add(contentPage.getPageData().get(index).getSection());
                }
            }
        }
        // Tabs appear only when the page's tab info asks for them and at least one section
        // qualified; every other case shows the "data not available" error.
        if (contentPage != null && contentPage.getTabsInfo() != null && contentPage.getTabsInfo().getShowTabs()) {
            if (sections != null && sections.size() > 0) {
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                // A fresh adapter on the child fragment manager nests the tab fragments under this
                // fragment.
                pagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(pagerAdapter);
            } else {
                viewPager.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                showPlainError(true, getActivity().getResources().getString(R.string.data_not_available), "", null);
            }
        } else {
            showPlainError(true, getActivity().getResources().getString(R.string.data_not_available), "", null);
        }
    }

    /**
     * The Pager Adapter.
     */
    public class SectionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        /**
         * Pager Adapter constructor.
         */
        public SectionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Return the number of sections.
         */
        @Override
        public int getCount() {
            // Reads the shared list directly, so the count is whatever populateContent last left
            // in it.
            return sections.size();
        }

        /**
         * Returns the fragment for the section at the requested position.
         */
        @Override
        public Fragment getItem(int position) {
            OttLog.error("position", "++++++++++" + position);
            // Each tab gets its section, the page path, the title, the Details page type and a
            // navigation source built as DETAILS + SEPARATOR + section name.
            Bundle args = new Bundle();
            Fragment fragment = new LinearListFragment();
            args.putParcelable(AppKeys.sectionDataKey, sections.get(position));
            args.putString(AppKeys.pagePathKey, contentPage.getPageInfo().getPath());
            if (title != null)
                args.putString(AppKeys.screenTitleKey, title);
            args.putString(AppKeys.pageType, PageType.Details.getValue());
            args.putString(AppKeys.navFromPathKey,
                    AnalyticsManager.DETAILS + AnalyticsManager.SEPARATOR +
                            getSectionName(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getSectionName(position);
        }

        /**
         * This callback is invoked when the ViewPager requires the position
         * of an item to be changed.
         */
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as removed when data
            // changes, so all tabs are rebuilt rather than reused.
            return POSITION_NONE;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            // NullPointerException and IllegalStateException from the base class's pending
            // transaction are swallowed so the pager keeps running; any other exception still
            // propagates.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
            } catch (IllegalStateException illegalStateException) {
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // Every page destruction switches the tabs to scrollable mode.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
            // After the base removal, the fragment is also removed through its own manager;
            // commitAllowingStateLoss lets this run after state is saved, and a detached fragment
            // with no manager is skipped.
            FragmentManager manager = fragment.getFragmentManager();

            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove(fragment);
                trans.commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        try {
            // The cached JSON wins when the path argument is non-blank and is a key in the
            // application's string values; otherwise the parcelable is used. With null arguments,
            // the thrown exception is caught and leads to the page-not-found error.
            if (args.getString(AppKeys.contentPagePathString) != null &&
                    args.getString(AppKeys.contentPagePathString).trim().length() > 0 &&
                    OTTApplication.getInstance().getStringValues() != null &&
                    OTTApplication.getInstance().getStringValues().containsKey(args.getString(AppKeys.contentPagePathString))) {
                contentPage = new Gson().fromJson(OTTApplication.getInstance().getStringValues().get(args.getString(AppKeys.contentPagePathString)),
                        ContentPage.class);

            } else if (args.getParcelable(AppKeys.contentPage) != null) {
                contentPage = args.getParcelable(AppKeys.contentPage);
            }
        } catch (Exception e) {
            // Any failure in lookup or Gson parsing leaves contentPage null, so the error path
            // below runs.
            e.printStackTrace();
            contentPage = null;
        }
        // Population runs synchronously on this thread, so the progress bar is shown and hidden
        // around it within one call.
        setProgressVisible(true);
        if (contentPage != null)
            populateContent();
        else
            showPlainError(true, getActivity().getResources().getString(R.string.page_not_found), "", null);
        setProgressVisible(false);

        // Applied after population, because setupWithViewPager creates the tab views only once the
        // adapter is set.
        applyPoppinsFont(tabLayout);

    }

    /**
     * Walks the view tree depth first: any TextView, including subclasses, gets the Poppins
     * regular font, and any other ViewGroup is descended. The font is fetched again for each
     * TextView found.
     */
    void applyPoppinsFont(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (TextView.class.isAssignableFrom(child.getClass())) {
                Typeface poppinsTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular);
                ((TextView) child).setTypeface(poppinsTypeface);
            } else if (ViewGroup.class.isAssignableFrom(child.getClass())) {
                applyPoppinsFont((ViewGroup) viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // PlayerControlListener.
        listener = (PlayerControlListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_catchup_details, container, false);
        // The retained instance survives configuration changes, but this method still runs again,
        // rebinding the views and creating a new empty sections list.
        setRetainInstance(true);
        bindViews(rootView);

        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        toolbar = rootView.findViewById(R.id.toolBarLayout);
        toolbarLogo = rootView.findViewById(R.id.toolbar_logo);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);

        // Created here, not in onCreate, so each new view hierarchy starts with an empty tab list
        // for populateContent to fill.
        sections = new ArrayList<Section>();
        channelLogo = rootView.findViewById(R.id.channel_logo);
        titleView = rootView.findViewById(R.id.title);
        subtitleView = rootView.findViewById(R.id.subtitle);
        liveButton = rootView.findViewById(R.id.live_button);
        viewPager = rootView.findViewById(R.id.viewpager);

        tabLayout = rootView.findViewById(R.id.tabs);
        // Linking the tabs to the pager makes tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = rootView.findViewById(R.id.progressBar);

        toolbarTitle.setText("");
        // Both views share one listener, which tells them apart by view id.
        toolbarLogo.setOnClickListener(clickListener);
        liveButton.setOnClickListener(clickListener);

        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        if (listener != null) {
            listener.setLocked(false);
        }
        // The cast assumes the host is MainActivity; updateToolbarBackground(1, true) pairs with
        // the (0, false) call made in onResume.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.updateToolbarBackground(1, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null){
            if (getActivity() instanceof MainActivity){
                ((MainActivity) getActivity()).updateToolbarBackground(0, false);
            }
        }
        // Relies on onAttach having set listener; unlike onDestroyView, there is no null check
        // here.
        listener.setLocked(false);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getActivity() != null){
                MainActivity activity = (MainActivity) getActivity();

                // While the activity is fullscreen-locked, clicks are ignored; an accepted click
                // sets the lock and posts clearSessionFlagTask to run 1000 ms later.
                if (!activity.isFullscreenLocked()){
                    activity.setFullscreenLocked(true);
                    activity.handler.postDelayed(activity.clearSessionFlagTask, 1000);

                    switch (v.getId()) {
                        case R.id.toolbar_logo:
                            if (getActivity() != null)
                                getActivity().onBackPressed();
                            break;
                        case R.id.live_button:
                            // If no watchlive button was found, liveTarget is still the empty
                            // string passed here.
                            NavigationUtils.openNavigationFragment(liveTarget, getActivity());
                            break;
                    }
                }
            }
        }
    };
}
