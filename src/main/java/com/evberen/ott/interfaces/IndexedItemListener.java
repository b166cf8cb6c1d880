package com.evberen.ott.interfaces;

/**
 * Reports additions and deletions together with the index at which they happened, so listeners can
 * update positional views.
 */
public interface IndexedItemListener {
    /**
     * Called when an item is added.
     * @param index The index where the item was added.
     * @param object The object that was added.
     */
    void onItemAdded(int index, Object object);

    /**
     * Called when an item is deleted.
     * @param index The index from which the item was deleted.
     * @param object The object that was deleted.
     */
    void onItemDeleted(int index, Object object);
}
