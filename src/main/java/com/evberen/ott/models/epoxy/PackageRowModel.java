/*
 * Shows a payments package as a titled rail. setPackages stores the view pool and the prebuilt
 * option models, and bind passes them with name to SectionRowModel.bindRow using option zero. A
 * tap on the title reports the row to the listener.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.watcho.R;

import java.util.List;

/**
 * A package of the payments page: its name over a rail of its purchase options. A tap on the name
 * asks the listener for the package's info (onItemClicked with item type 8 and the row).
 */
public class PackageRowModel extends EpoxyModel<View> {
    public RecyclerItemListener listener;
    public String name;
    public String packageId;
    public boolean mobile;
    public int row;
    private RecyclerView.RecycledViewPool pool;
    private List<? extends EpoxyModel<?>> models;

    /** The rail: the shared view pool, the options' models, the options, the layout option. */
    public void setPackages(RecyclerView.RecycledViewPool pool, List<? extends EpoxyModel<?>> models, List items, int option) {
        // The pool and the models are kept by reference and reused on every bind; only these two
        // of the four arguments are stored.
        this.pool = pool;
        this.models = models;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_section_row;
    }

    /**
     * setPackages must have run before this, or bindRow receives a null pool and null models.
     */
    @Override
    public void bind(@NonNull View view) {
        SectionRowModel.bindRow(view, name, v -> {
            if (listener != null) {
                // row is read when the tap happens, so it must be set before binding; the item and
                // third arguments are passed as null alongside item type 8.
                listener.onItemClicked(null, row, null, 8);
            }
        }, pool, models, AppKeys.optionZero, null);
    }
}
