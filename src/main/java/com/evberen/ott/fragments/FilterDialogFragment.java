/*
 * Shows a full-screen dialog with one tab per Filter, where each tab lists that filter's items in
 * a RecyclerView and a select-all checkbox sets every item of the current tab. Saved choices are
 * read from PrefsManager, keyed by filter code and stored as comma-joined item codes, and marked
 * on the items when the tabs are built. Apply writes them back the same way. setFilters must be
 * called before the view is created, because onCreateView builds the tabs from the list. Cancel,
 * Apply and the toolbar back icon each report "Cancel" or "Save" to the target fragment and then
 * dismiss.
 */
package com.evberen.ott.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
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
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.model.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Full-screen dialog that shows one tab per filter and lets the user pick its items;
 * the picked item codes are stored per filter code.
 */
public class FilterDialogFragment extends DialogFragment implements IndexedItemListener {

    /**
     * Shared with the caller's list, since setFilters keeps the reference; the selection flags on
     * its FilterItem objects are changed in place and are the only record of choices until Apply.
     */
    private List<Filter> filters = new ArrayList<>();
    private ProgressBar progressBar;
    private TabLayout tabLayout;
    private RecyclerView filtersView;
    private ContentPartnerAdapter adapter;
    private Resources resources;
    private int selectedTab = 0;
    private CheckBox selectAllCheckBox;
    /**
     * Kept in a field so tab selection can detach it, set the checkbox silently, and attach it
     * again.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private HashMap<String, String> filterSelections = new HashMap<>();
    private TextView selectAllText;

    /**
     * The target fragment must be set and implement TextResultListener, or the cast or call fails.
     */
    private void dismissWithCancel(View v) {
        TextResultListener listener = (TextResultListener) getTargetFragment();
        listener.onTextResult("Cancel");
        dismiss();
    }

    /**
     * The arguments bundle is empty; the filters arrive separately through setFilters.
     */
    public static FilterDialogFragment newInstance() {
        FilterDialogFragment frag = new FilterDialogFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Rebuilds every tab from filters. For a stored value "a,c" and items a, b and c, items a and
     * c become selected and b does not. Any unselected item tags the tab false, so the checkbox
     * shows unchecked for that tab. With no stored value, the item flags and the tag are left
     * untouched, and a null tag leaves the checkbox as it is.
     */
    private void setupTabs() {
        if(filters.size()>0 && tabLayout != null) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < filters.size(); i++) {
                Filter filter = filters.get(i);
                TabLayout.Tab tab = tabLayout.newTab();

                tab.setText(filter.getTitle());

                if(!PrefsManager.getInstance(getActivity()).getString(filter.getCode()).equalsIgnoreCase("")){
                    String[]tabSelectedTarri= PrefsManager.getInstance(getActivity()).getString(filter.getCode()).split(",");
                    for (Filter.FilterItem filterItem : filter.getFilterItems()) {
                        if(Arrays.asList(tabSelectedTarri).contains(filterItem.getCode())) {
                            filterItem.setIsSelected(true);
                        }else{
                            filterItem.setIsSelected(false);
                            // the tab tag holds the select-all state shown by the checkbox
                            tab.setTag(false);
                        }
                    }
                }
                tabLayout.addTab(tab);
            }
        }

        // The listener registered before setupTabs is called handles this selection and loads the
        // tab's items into the list.
        if(tabLayout!=null&&tabLayout.getTabAt(0)!=null)
            tabLayout.getTabAt(0).select();


        // Child 0 of the TabLayout is the strip holding one view per tab, in tab order; each view
        // gets a 12 px right margin.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View vgTab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            p.setMargins(0, 0, 12, 0);
            vgTab.requestLayout();
        }
    }

    /**
     * An index outside the filters list is ignored. The adapter is created once with this fragment
     * as its item listener; later calls only swap in the chosen filter's items.
     */
    private void showTabFilters(int index) {
        if(index>=0 && index<filters.size()) {
            if(adapter == null) {
                adapter = new ContentPartnerAdapter(getActivity(), ScreenType.FILTER_CONTENT, filters.get(index).getFilterItems());
                filtersView.setAdapter(adapter);
                adapter.setItemListener(this);
            } else {
                adapter.setItems(filters.get(index).getFilterItems(), ScreenType.FILTER_CONTENT);
                filtersView.setAdapter(adapter);
            }
        }
    }

    /**
     * Stores the list itself, so later selection changes show up in the caller's objects.
     */
    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Placeholder content and a no-title, full-size window; DialogFragment later puts the view
        // from onCreateView into this dialog.
        final RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);// main view of parent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.YELLOW));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.epg_filters_fragment, container, false);

        resources = getResources();

        // Setup toolbar navigation
        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(getActivity().getResources().getDrawable(R.drawable.back_white));
        toolbar.setNavigationOnClickListener(v -> dismissWithCancel(v));

        Button cancelButton = (AppCompatButton) view.findViewById(R.id.canceltext);
        Button applyButton = (AppCompatButton) view.findViewById(R.id.applytext);
        progressBar = view.findViewById(R.id.progressBar);
        filtersView = view.findViewById(R.id.view_filters);
        selectAllCheckBox = view.findViewById(R.id.cbSelectAll);
        selectAllText = view.findViewById(R.id.tvSelectAll);
        filtersView.setHasFixedSize(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        filtersView.addItemDecoration(new LineDividerItemDecoration(getActivity()));
        filtersView.setLayoutManager(layoutManager);
        filtersView.setItemAnimator(new DefaultItemAnimator());

        tabLayout = (TabLayout) view.findViewById(R.id.filters_tab);
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white));
        // Colors any tabs already in the layout as unselected, then recolors the currently
        // selected one.
        final int unselectedTabColor = getResources().getColor(R.color.tab_text_unselected_color);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                SpannableString s = new SpannableString(tab.getText());
                s.setSpan(new ForegroundColorSpan(unselectedTabColor), 0, s.length(), 0);
                tab.setText(s);
            }
        }
        final int selectedTabColor = getResources().getColor(R.color.tab_text_selected_color);
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            SpannableString s = new SpannableString(tab.getText());
            s.setSpan(new ForegroundColorSpan(selectedTabColor), 0, s.length(), 0);
            tab.setText(s);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Read once when the listener is created, so tab positions index straight into this
            // strip.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Skips the work once the host activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ViewGroup vgTab = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
                    int tabChildCount = vgTab.getChildCount();
                    for (int i = 0; i < tabChildCount; i++) {
                        View tabViewChild = vgTab.getChildAt(i);
                        if (tabViewChild instanceof TextView) {
                            //Left,Top,Right,Bottom
                            tabViewChild.setPadding(0, 0, 0, 0);
                        }
                    }
                    selectedTab = tab.getPosition();

                    // The listener is detached while the checkbox is set, because firing it would
                    // overwrite every item's selection in this tab. A null tag leaves the checkbox
                    // unchanged.
                    if (tab.getTag() != null && !((Boolean) tab.getTag())) {
                        selectAllCheckBox.setOnCheckedChangeListener(null);
                        selectAllCheckBox.setChecked(false);
                        selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                    } else if(tab.getTag() != null && (Boolean) tab.getTag()) {
                        selectAllCheckBox.setOnCheckedChangeListener(null);
                        selectAllCheckBox.setChecked(true);
                        selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                    }

                    SpannableString s = new SpannableString(tab.getText());
                    s.setSpan(new ForegroundColorSpan(selectedTabColor), 0, s.length(), 0);
                    tab.setText(s);
                    // Swaps the list to the new tab's items; the padding and color changes above
                    // only restyle the tab.
                    showTabFilters(tab.getPosition());
                    tab.view.setBackgroundResource(R.drawable.tab_color_selector);
                }
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (getActivity() != null && !getActivity().isFinishing()) {
                    ViewGroup vgTab = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
                    // Clears the background set by onTabSelected and restores the 10 px top
                    // padding, so only the selected tab looks raised.
                    tabStrip.getChildAt(tab.getPosition()).setBackgroundResource(0);

                    int tabChildCount = vgTab.getChildCount();
                    for (int i = 0; i < tabChildCount; i++) {
                        View tabViewChild = vgTab.getChildAt(i);
                        if (tabViewChild instanceof TextView) {
                            //Left,Top,Right,Bottom
                            tabViewChild.setPadding(0, 10, 0, 0);
                        }
                    }
                    SpannableString s = new SpannableString(tab.getText());
                    s.setSpan(new ForegroundColorSpan(unselectedTabColor), 0, s.length(), 0);
                    tab.setText(s);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs before checkedChangeListener exists, so any selection during setup attaches a null
        // listener until it is set below.
        setupTabs();

        // Sets every item of the selected tab to the checkbox state, refreshes the list, and
        // stores the state in the tab tag so returning to the tab restores the checkbox. Any
        // exception is printed and swallowed.
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                try {
                    if (selectAllCheckBox.isChecked()) {
                        selectAllText.setTextColor(getResources().getColor(R.color.otp_text_color));
                    }
                    // Uses the TabLayout's current position rather than selectedTab; both are
                    // updated by onTabSelected.
                    if (filters != null && filters.size() > 0 && tabLayout != null && tabLayout.getSelectedTabPosition() >= 0) {
                    for (Filter.FilterItem filterItem : filters.get(tabLayout.getSelectedTabPosition()).getFilterItems()) {
                        filterItem.setIsSelected(isChecked);
                    }
                }
                    adapter.notifyDataSetChanged();
                    tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setTag(isChecked);
            } catch (Exception ex) {
                    ex.printStackTrace();
            }
        }
        };
        selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);

        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the checkbox here also runs checkedChangeListener, so tapping the label
                // selects or clears the whole tab.
                selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
            }
        });

        applyButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Created with the fragment and shared by the Cancel and Apply buttons, telling them apart by
     * view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch(v.getId()) {
                case R.id.canceltext:
                {
                    TextResultListener listener = (TextResultListener) getTargetFragment();
                    listener.onTextResult("Cancel");
                    dismiss();
                    break;
                }
                case R.id.applytext:
                {
                    // For each filter, joins the codes of its selected items with commas and saves
                    // them under the filter's code. Items a (selected), b and c (selected) under
                    // filter "genre" save "a,c" under "genre". Filters with at least one selection
                    // also add their code to codes.
                    String codes = "";
                    for (Filter filter : filters) {
                        String tabSelectedItemList = "";
                        for (Filter.FilterItem filterItem : filter.getFilterItems()) {
                            if (filterItem.getIsSelected()) {
                                if (tabSelectedItemList.isEmpty()) {
                                    tabSelectedItemList = filterItem.getCode();
                                } else {
                                    tabSelectedItemList = tabSelectedItemList + "," + filterItem.getCode();
                                }

                            }
                        }
                        // A filter with no selected item is saved as an empty value, so nothing is
                        // restored for it next time.
                        if(tabSelectedItemList.equalsIgnoreCase("")) {
                            PrefsManager.getInstance(getActivity()).setString(filter.getCode(), "");
                        } else {
                            if (codes.isEmpty()) {
                                codes = filter.getCode();
                            } else {
                                codes = codes + "," + filter.getCode();
                            }

                            Log.d("DEBUG", "filters "+tabSelectedItemList);
                            PrefsManager.getInstance(getActivity()).setString(filter.getCode(), tabSelectedItemList);

                        }
                    }
                    // The toast and the "Save" result follow the loop, so the preferences are
                    // already written when the target fragment is told.
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.all_filter_applied), Toast.LENGTH_SHORT).show();

                    TextResultListener listener = (TextResultListener) getTargetFragment();
                    listener.onTextResult("Save");
                    dismiss();
                    break;
                }
            }
        }
    };

    /**
     * Adapter add and delete events are ignored; selections live on the FilterItem objects.
     */
    @Override
    public void onItemAdded(int adapterPosition, Object itemType) {

    }

    @Override
    public void onItemDeleted(int adapterPosition, Object itemType) {

    }
}
