/*
 * Declares two static entry points that take an ItemClickListener, an int type and a position, one
 * for a click and one for a selection; calling either has no effect.
 */
package com.example.ugcswag.reels.listing.callback;

import com.example.ugcswag.reels.interface_.ItemClickListener;

public final class ItemClickDispatcher {

    /**
     * Passes nothing to the listener; a caller gets no callback from this method.
     */
    public static void dispatchItemClick(ItemClickListener listener, int type, int position) {
    }

    /**
     * Passes nothing to the listener, like dispatchItemClick.
     */
    public static void dispatchItemSelect(ItemClickListener listener, int type, int position) {
    }
}
