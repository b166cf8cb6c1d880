/*
 * Lays out a row through SectionRowModel.bindRow: the title comes from menuItem, and the rail's
 * posters are rebuilt from cards by PosterModelFactory on every bind.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.watcho.R;

import java.util.List;

/** A row of another pane type: its title over a rail of its cards' posters. */
public class MenuRowModel extends EpoxyModel<View> {
    public List cards;
    public RecyclerItemListener listener;
    public String sectionId;
    public HeaderItemWithControls menuItem;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_section_row;
    }

    @Override
    public void bind(@NonNull View view) {
        // A null menuItem gives a null title. The posters are built with option zero, position -1
        // and an empty string, and no shared view pool is passed.
        SectionRowModel.bindRow(view, menuItem != null ? menuItem.getTitle() : null, v -> {
                    // Both checks run at click time, so a tap does nothing while the listener or
                    // item is null; otherwise the header item goes to onItemChanged.
                    if (listener != null && menuItem != null) {
                        listener.onItemChanged(menuItem);
                    }
                }, null, PosterModelFactory.getInstance().buildPosterModels(cards, AppKeys.optionZero, listener, -1, ""),
                AppKeys.optionZero, null);
    }
}
