/*
 * Feeds a list view with suggestion strings, each drawn as a padded TextView with the suggestion
 * icon on its left. The adapter keeps its own copy of the strings: the constructor copies the
 * starting array, and setSuggestions replaces the whole list and then asks the list view to
 * redraw. getCount, getItem and getView all read that same list, so the row count and the rows
 * always agree.
 */
package com.evberen.ott.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evberen.ott.views.CustomMaterialSearchView;
import com.watcho.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search box's suggestion list: each suggestion with the search icon before it; a tap puts it in
 * the search view (the search fragment listens for it).
 */
public class SearchSuggestionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Holds a copy, never the caller's array or list, so later changes to those don't show until
     * setSuggestions is called.
     */
    private final List<String> suggestions = new ArrayList<>();
    private final Drawable suggestionIcon;
    private final boolean ellipsize;
    private final CustomMaterialSearchView searchView;

    public SearchSuggestionAdapter(Context context, String[] suggestions, Drawable suggestionIcon, boolean ellipsize, CustomMaterialSearchView searchView) {
        this.context = context;
        // A null array throws here; an empty array gives an empty list.
        this.suggestions.addAll(Arrays.asList(suggestions));
        this.suggestionIcon = suggestionIcon;
        this.ellipsize = ellipsize;
        this.searchView = searchView;
    }

    public void setSuggestions(List<String> suggestions) {
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever setSuggestions reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView, and every property is set again
        // below. Ellipsizing is fixed for the whole adapter, so reused rows stay consistent.
        TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Looked up on every call, and used for all four sides and for the gap between the icon
        // and the text.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.card_spacing);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setCompoundDrawablesWithIntrinsicBounds(suggestionIcon, null, null, null);
        item.setCompoundDrawablePadding(padding);
        if (ellipsize) {
            item.setSingleLine(true);
            item.setEllipsize(TextUtils.TruncateAt.END);
        }
        item.setText(getItem(position));
        return item;
    }
}
