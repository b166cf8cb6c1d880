package com.evberen.ott.Assymetric;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bridge through which the row layout helper reaches the wrapped adapter.
 */
interface AsymmetricAdapterBridge<T extends RecyclerView.ViewHolder> {

    void notifyDataSetChanged();

    ViewHolderWrapper<T> createHolder(int position, ViewGroup container, int viewType);

    /**
     * AsymmetricRecyclerAdapter passes viewType on to the wrapped adapter as the bind position.
     */
    void bindHolder(ViewHolderWrapper<T> holder, ViewGroup container, int viewType);

    int getItemViewType(int viewType);

    AsymmetricItem getItem(int viewType);

    /**
     * Item count of the wrapped adapter, not of the outer adapter.
     */
    int countItems();
}
