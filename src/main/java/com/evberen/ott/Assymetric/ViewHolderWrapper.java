/*
 * An immutable holder typed by the wrapped view holder, so callers read the holder without a cast.
 */
package com.evberen.ott.Assymetric;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a view holder of the wrapped adapter inside a row of the outer adapter.
 */
class ViewHolderWrapper<T extends RecyclerView.ViewHolder> {

    final T holder;

    ViewHolderWrapper(T holder) {
        this.holder = holder;
    }
}
