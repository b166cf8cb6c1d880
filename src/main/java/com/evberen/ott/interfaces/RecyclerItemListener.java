package com.evberen.ott.interfaces;

import android.view.View;

/**
 * Callback interface for events related to items in a list.
 */

public interface RecyclerItemListener {

    /**
     * Called when an item is clicked.
     * 
     * @param item     The item that was clicked. This can be cast to the appropriate data type.
     * @param position The position of the clicked item.
     * @param view     The view of the clicked item.
     * @param type     The type of the click event.
     */
    void onItemClicked(Object item, int position, View view, int type);

    /**
     * Called when an item is removed.
     * 
     * @param item     The item that was removed, which can be cast to the appropriate data type.
     * @param position The position of the removed item.
     */
    void onItemRemoved(Object item, int position);

    /**
     * Called when the item data has changed.
     * 
     * @param obj The item object that has changed. This can be cast to the appropriate data type.
     */
    void onItemChanged(Object obj);
}
