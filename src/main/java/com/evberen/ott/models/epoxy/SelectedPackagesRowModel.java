/*
 * Binds the chosen purchase options as a titleless rail through SectionRowModel.bindRow, with no
 * title tap and no span count. Every bind rebuilds the purchase models from the items through
 * PosterModelFactory, and always uses AppKeys.optionZero as the layout option.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.watcho.R;

import java.util.List;

/** The purchase options chosen so far, as one rail. */
public class SelectedPackagesRowModel extends EpoxyModel<View> {
    public RecyclerItemListener listener;
    public int row;
    private RecyclerView.RecycledViewPool pool;
    private List<PaymentsFragment.PurchaseItem> items;

    /** The rail: the shared view pool, the chosen options, the layout option. */
    public void setPackages(RecyclerView.RecycledViewPool pool, List<PaymentsFragment.PurchaseItem> items, int option) {
        this.pool = pool;
        this.items = items;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_section_row;
    }

    @Override
    public void bind(@NonNull View view) {
        // The models are rebuilt from the current items, row and listener at each bind. A change
        // to the chosen list therefore shows at the row's next bind, and taps on options reach
        // this row's listener.
        SectionRowModel.bindRow(view, null, null, pool,
                PosterModelFactory.getInstance().buildPurchaseItemModels(items, row, AppKeys.optionZero, false, listener),
                AppKeys.optionZero, null);
    }
}
