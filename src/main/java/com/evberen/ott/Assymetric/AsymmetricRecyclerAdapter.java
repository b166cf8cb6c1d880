/*
 * Wraps a caller's AsymmetricAdapter so that RecyclerView sees rows arranged by LayoutHelper
 * rather than the raw items. RecyclerView asks this class for row holders, bindings and the row
 * count, and it forwards each of these to the helper. The helper calls back through the bridge
 * methods to create, bind, count and fetch the wrapped adapter's items. A full data change on the
 * wrapped adapter invalidates the helper's layout.
 */
package com.evberen.ott.Assymetric;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AsymmetricRecyclerAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<ItemHolder>
        implements AsymmetricAdapterBridge<T> {

    private final AsymmetricAdapter<T> adapter;
    private final AsymmetricRecyclerView recyclerView;

    private final LayoutHelper layoutHelper;

    public AsymmetricRecyclerAdapter(Context context, AsymmetricRecyclerView recyclerView, AsymmetricAdapter<T> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        layoutHelper = new LayoutHelper(context, this, recyclerView);
        // Changes the wrapped adapter reports through onChanged() invalidate the computed layout.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so range notifications such as item inserts or
            // removals do not invalidate the layout.
            @Override
            public void onChanged() {
                onItemsChanged();
            }
        });
    }

    @Override
    public void bindHolder(ViewHolderWrapper<T> holder, ViewGroup container, int viewType) {
        // The int named viewType carries the item position here and is passed to onBindViewHolder
        // as the position; getItem and getItemViewType forward it the same way.
        adapter.onBindViewHolder(holder.holder, viewType);
    }

    @Override
    public int countItems() {
        return this.adapter.getItemCount();
    }

    @Override
    public ViewHolderWrapper<T> createHolder(int position, ViewGroup container, int viewType) {
        // The position is ignored, and only viewType decides which holder the wrapped adapter
        // creates.
        return new ViewHolderWrapper<T>(adapter.onCreateViewHolder(container, viewType));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        layoutHelper.bindItem(holder, position, recyclerView);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row uses the same holder kind from the helper.
        return layoutHelper.createItemHolder();
    }

    void onItemsChanged() {
        layoutHelper.invalidateLayout();
    }

    @Override
    public AsymmetricItem getItem(int viewType) {
        return adapter.getItem(viewType);
    }

    @Override
    public int getItemCount() {
        // Returns the helper's row count, not the wrapped adapter's item count, which countItems
        // reports.
        return layoutHelper.getItemCount();
    }

    @Override
    public int getItemViewType(int viewType) {
        return adapter.getItemViewType(viewType);
    }

}
