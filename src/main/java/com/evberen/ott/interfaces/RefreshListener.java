package com.evberen.ott.interfaces;

/**
 * Interface for listening to refresh events.
 */
public interface RefreshListener {
    /**
     * Called when a refresh operation is triggered.
     */
    void onRefresh();
}
