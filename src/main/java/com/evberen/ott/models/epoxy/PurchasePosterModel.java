/*
 * Renders a purchase option from its own fields and the subscribed flag, read afresh at each bind.
 * The layout must hold purchase_name and purchase_price text views, because bind casts and uses
 * them without a null check.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.fragments.PaymentsFragment;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.watcho.R;

/**
 * One purchase option of a package row: its name and price, marked while selected or subscribed.
 * A tap hands the item to the listener's onItemRemoved (the payments page's "option chosen").
 */
public class PurchasePosterModel extends EpoxyModel<View> {
    public PaymentsFragment.PurchaseItem item;
    public int viewType;
    public int orientation;
    public RecyclerItemListener listener;
    public int position;
    public boolean subscribed;
    public boolean mobile;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_purchase_poster;
    }

    /**
     * The name falls back to masterName where displayName is null. The price is the currency, a
     * space and salePrice: currency "INR" with salePrice 199 gives "INR 199", and a null currency
     * gives " 199".
     */
    @Override
    public void bind(@NonNull View view) {
        ((TextView) view.findViewById(R.id.purchase_name)).setText(
                item.displayName != null ? item.displayName : item.masterName);
        ((TextView) view.findViewById(R.id.purchase_price)).setText(
                (item.currency != null ? item.currency : "") + " " + item.salePrice);
        // A subscribed option shows as selected even when it is not the one picked.
        view.setSelected(item.isSelected || subscribed);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemRemoved(item, position);
            }
        });
    }
}
