/*
 * Shows the options of one Filter as a single- or multi-choice list. On Apply, it writes the
 * choice back onto the items, into the SDK preference manager's filters map under the filter code,
 * and to the target fragment as text. The code, the Filter and the multi-select flag travel in the
 * arguments bundle, so a recreated dialog rebuilds its list from them. The local checked array is
 * the working state that the list's click handlers edit and that apply reads; Cancel leaves
 * everything as it was.
 */
package com.evberen.ott.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evberen.ott.interfaces.TextResultListener;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Filter;
import com.watcho.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The options of one filter of a page (genre, language, ...), one or several to choose. Apply keeps
 * the chosen options in the SDK's filters list under the filter's code (where the page reads them to
 * fetch its section) and tells the target fragment the chosen titles, joined with commas.
 */
public class FilterDialogFragment2 extends DialogFragment {
    /**
     * These are filled from the arguments in onCreateDialog, not by the factory.
     */
    private String filterCode;
    private Filter filter;
    private boolean multiSelectable;

    public static FilterDialogFragment2 newInstance(String filterCode, Filter filter, boolean multiSelectable) {
        FilterDialogFragment2 fragment = new FilterDialogFragment2();
        Bundle args = new Bundle();
        args.putString("filterCode", filterCode);
        args.putParcelable("filter", filter);
        args.putBoolean("multiSelectable", multiSelectable);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        filterCode = requireArguments().getString("filterCode");
        filter = requireArguments().getParcelable("filter");
        multiSelectable = requireArguments().getBoolean("multiSelectable");
        // A missing filter or item list gives an empty dialog, whose Apply removes the filter
        // code's entry from the stored filters.
        final List<Filter.FilterItem> items = filter != null && filter.getFilterItems() != null ? filter.getFilterItems() : new ArrayList<>();
        String[] titles = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getTitle();
            checked[i] = items.get(i).getIsSelected();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setTitle(filter != null ? filter.getTitle() : "");
        if (multiSelectable) {
            builder.setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked);
        } else {
            // Single choice preselects the last item whose stored isSelected is true; with none
            // checked, -1 selects nothing.
            int selected = -1;
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    selected = i;
                }
            }
            builder.setSingleChoiceItems(titles, selected, (dialog, which) -> {
                // A tap clears every entry and then sets only the tapped one, so after any tap
                // checked holds exactly one true.
                java.util.Arrays.fill(checked, false);
                checked[which] = true;
            });
        }
        builder.setPositiveButton(R.string.apply, (dialog, which) -> apply(items, checked));
        // Cancel has no listener, so neither the items nor the stored filters change.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    private void apply(List<Filter.FilterItem> items, boolean[] checked) {
        List<Filter.FilterItem> chosen = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsSelected(checked[i]);
            if (checked[i]) {
                chosen.add(items.get(i));
                // Chosen titles are joined with ", " in list order: checks on "Hindi" and "Tamil"
                // give "Hindi, Tamil", and no checks give the empty string.
                text.append(text.length() > 0 ? ", " : "").append(items.get(i).getTitle());
            }
        }
        // Without an SDK instance the stored filters stay as they were, but the target still
        // receives the text.
        if (OttSDK.getInstance() != null) {
            HashMap<String, List<Filter.FilterItem>> filters = OttSDK.getInstance().getPreferenceManager().getFiltersList();
            // An empty choice removes the code's entry rather than storing an empty list.
            if (chosen.isEmpty()) {
                filters.remove(filterCode);
            } else {
                filters.put(filterCode, chosen);
            }
            // The edited map is handed back through setFiltersList so the preference manager keeps
            // it.
            OttSDK.getInstance().getPreferenceManager().setFiltersList(filters);
        }
        // Only a target fragment that implements TextResultListener hears the result; no other
        // caller is told.
        if (getTargetFragment() instanceof TextResultListener) {
            ((TextResultListener) getTargetFragment()).onTextResult(text.toString());
        }
    }
}
