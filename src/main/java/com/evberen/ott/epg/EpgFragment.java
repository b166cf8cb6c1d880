/*
 * Shows the EPG header with a title and a filter entry; tapping the entry opens a dialog with one
 * tab per Filter. Every tab lists that filter's items through a single shared
 * ContentPartnerAdapter, and switching tabs swaps the adapter's items. Apply stores the adapter's
 * selected codes under the current tab's filter code in selectedFilters, then sends the whole map,
 * serialized by buildFilterParams, to filterQueryListener. Cancel restores the adapter selection
 * to its last kept state. onCreateView must run before the dialog opens, because it caches
 * resources and wires the tap handler.
 */
package com.evberen.ott.epg;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evberen.ott.adapters.ContentPartnerAdapter;
import com.watcho.R;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.IndexedItemListener;
import com.evberen.ott.interfaces.TextResultListener;
import com.evberen.ott.utils.LineDividerItemDecoration;
import com.evberen.ottsdk.model.Filter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpgFragment extends Fragment implements IndexedItemListener {

    private Resources resources;
    private TextView filterTextView;
    private LinearLayout filterContainer;
    private Dialog filterDialog;
    private RecyclerView filterRecyclerView;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Created on the first showFilterItems call and kept across tabs and across dialog openings,
     * so its selection state outlives each dialog.
     */
    private ContentPartnerAdapter filterAdapter;
    private TabLayout tabLayout;
    /**
     * Records which filter the apply button writes to; it is updated only from onTabSelected.
     */
    private int selectedTabIndex = 0;
    private TextResultListener filterQueryListener;
    private List<Filter> filters;
    /**
     * Maps a filter code to that filter's selected codes string, and keeps entries from earlier
     * applies on other tabs.
     */
    private HashMap<String, String> selectedFilters = new HashMap<>();

    /**
     * Builds one "code:value;" segment per entry, skipping values of length 0 or 1; e.g.
     * {"genre":"12,15","lang":"5"} gives "genre:12,15;". HashMap iteration order is unspecified,
     * so segment order can vary.
     */
    private String buildFilterParams() {
        String queryParams = "";
        if (selectedFilters != null && selectedFilters.size() > 0) {
            for (Map.Entry<String, String> entry : selectedFilters.entrySet()) {
                if (entry.getValue().length() > 1) {
                    String s = entry.getKey() + ":" + entry.getValue() + ";";
                    queryParams = queryParams + s;
                }
            }
        }
        return  queryParams;
    }

    private void setupTabs() {

        if (filters != null) {
            if (filters.size() > 0 && tabLayout != null) {
                for (int i = 0; i < filters.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(filters.get(i).getTitle()));
                    // When the TabLayout's first child is a LinearLayout, a 2x1 divider with 10 px
                    // padding is drawn between its children; this is re-applied after each added
                    // tab.
                    View root = tabLayout.getChildAt(0);
                    if (root instanceof LinearLayout) {
                        ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(getResources().getColor(R.color.line_divider));
                        drawable.setSize(2, 1);
                        ((LinearLayout) root).setDividerPadding(10);
                        ((LinearLayout) root).setDividerDrawable(drawable);
                    }
                }

                // Treats the first child of the TabLayout as the tab strip and its first child as
                // tab 0, then styles tab 0 the way onTabSelected styles a selected tab (white
                // background, zero padding).
                ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup tabContainer = (ViewGroup) viewGroup.getChildAt(0);

                View v = viewGroup.getChildAt(0);
                v.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

                int count = tabContainer.getChildCount();
                for (int x = 0; x < count; x++) {
                    View tabViewChild = tabContainer.getChildAt(x);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setPadding(0, 0, 0, 0);
                    }

                }
                // Loads tab 0's items into the list so the dialog opens with the first filter
                // shown.
                showFilterItems(0);
            }
        }

    }

    private void showFilterDialog() {

        // Sizes the dialog from the screen, e.g. 1080x1920 px gives 972x1344 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.70);

        filterDialog = new Dialog(getActivity());
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.epg_filters_dialog);
        filterDialog.getWindow().setLayout(width, height);
        // Outside taps don't close the dialog, so it closes only through apply or cancel, each of
        // which keeps or restores the selection.
        filterDialog.setCanceledOnTouchOutside(false);

        TextView cancelButton = filterDialog.findViewById(R.id.canceltext);
        TextView applyButton = filterDialog.findViewById(R.id.applytext);
        progressBar = filterDialog.findViewById(R.id.progressBar);

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        filterRecyclerView = filterDialog.findViewById(R.id.view_filters);
        filterRecyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        filterRecyclerView.addItemDecoration(new LineDividerItemDecoration(getActivity()));
        filterRecyclerView.setLayoutManager(layoutManager);
        filterRecyclerView.setItemAnimator(new DefaultItemAnimator());

        tabLayout = filterDialog.findViewById(R.id.filters_tab);
        // Uses resources cached in onCreateView.
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Captures the tab strip when the listener is created; tabs added later by setupTabs
            // are reached by position within it.
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // A selected tab gets a white background and zero padding on its text children;
                // onTabUnselected clears the background and adds 10 px top padding.
                ViewGroup tabContainer = (ViewGroup) viewGroup.getChildAt(tab.getPosition());
                viewGroup.getChildAt(tab.getPosition()).setBackgroundColor(getActivity().getResources().getColor(R.color.white));

                int count = tabContainer.getChildCount();

                for (int x = 0; x < count; x++) {
                    View tabViewChild = tabContainer.getChildAt(x);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setPadding(0, 0, 0, 0);
                    }
                }

                selectedTabIndex = tab.getPosition();
                showFilterItems(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                ViewGroup tabContainerView = (ViewGroup) viewGroup.getChildAt(tab.getPosition());
                viewGroup.getChildAt(tab.getPosition()).setBackgroundResource(0);

                int count = tabContainerView.getChildCount();

                for (int x = 0; x < count; x++) {
                    View tabViewChild = tabContainerView.getChildAt(x);
                    if (tabViewChild instanceof TextView) {
                        TextView v = (TextView) tabViewChild;
                        v.setPadding(0, 10, 0, 0);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });

        // Runs after the listener is registered, so any selection event raised while tabs are
        // added already updates styling and selectedTabIndex.
        setupTabs();

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filterDialog != null) {
                    if (filters != null && filters.size() > 0) {
                        // Null means nothing is selected, in which case only the filter text turns
                        // black. Otherwise the codes replace any earlier value for this filter
                        // code, and the whole map is rebuilt into one query string. The dialog is
                        // dismissed here only when filters is non-empty.
                        String q = filterAdapter.getSelection().getSelectedCodes();
                        if (q != null) {
                            if (filterQueryListener != null) {
                                selectedFilters.put(filters.get(selectedTabIndex).getCode(), q);
                                q = buildFilterParams();
                                filterQueryListener.onTextResult(q);
                            }
                        } else {
                            filterTextView.setTextColor(getActivity().getResources().getColor(R.color.black));
                        }
                        if (filterDialog != null) {
                            filterDialog.dismiss();
                        }
                    }
                }
                // Commits the current selection so that a later cancel restores to this point; it
                // runs whether or not the branch above did.
                if (filterAdapter != null && filterAdapter.getSelection() != null ) {
                    filterAdapter.getSelection().keep();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterAdapter != null && filterAdapter.getSelection() != null ) {
                    // Reverts to the selection last committed by keep, discarding changes made
                    // since the dialog opened.
                    filterAdapter.getSelection().restore();
                }
                if (filterDialog != null) {
                    filterDialog.dismiss();
                }
            }
        });

        filterDialog.show();
    }

    private void showFilterItems(int tabIndex) {
        // Indices outside the filter list are ignored and leave the list unchanged.
        if (tabIndex >= 0 && tabIndex < filters.size()) {
            if (filterAdapter == null) {
                filterAdapter = new ContentPartnerAdapter(getActivity(), ScreenType.EPG_FILTERS, filters.get(tabIndex).getFilterItems());
                filterRecyclerView.setAdapter(filterAdapter);
                filterAdapter.setItemListener(this);
            } else {
                filterAdapter.setItems(filters.get(tabIndex).getFilterItems(), ScreenType.EPG_FILTERS);
                // Re-attached because each dialog opening creates a new RecyclerView while the
                // adapter persists.
                filterRecyclerView.setAdapter(filterAdapter);
            }
        }
    }


    /**
     * Null, empty or whitespace-only titles (e.g. "  ", trimmed length 0) fall back to the
     * tv_guide string; nothing happens before onCreateView sets titleView.
     */
    public void setTitle(String title) {
        if (titleView != null && title != null && title.trim().length() > 0) {
            titleView.setText(title);
        } else if (titleView != null) {
            titleView.setText(getString(R.string.tv_guide));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.epg_header_fiters_view, container, false);
        // Keeps this fragment instance, including selectedFilters and filterAdapter, across
        // configuration changes.
        setRetainInstance(true);

        titleView = view.findViewById(R.id.epgTitle);
        filterTextView = view.findViewById(R.id.epgFilterTextView);
        filterContainer = view.findViewById(R.id.epgFilterContainer);

        filterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        resources = getResources();

        return view;
    }

    /**
     * Add and delete events from the filter adapter are accepted but ignored.
     */
    @Override
    public void onItemAdded(int itemCount, Object item) {

    }

    @Override
    public void onItemDeleted(int itemCount, Object item) {

    }

}
