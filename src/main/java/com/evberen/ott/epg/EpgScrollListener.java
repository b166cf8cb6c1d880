package com.evberen.ott.epg;

/**
 * Listener for scroll events in the EPG.
 */
public interface EpgScrollListener {
    
    void onScrollStateChanged(ScrollState newState);
    
    /**
     * isAtTop and isAtBottom report edge state together with the horizontal delta.
     */
    void onScrolled(int dx, boolean isAtTop, boolean isAtBottom);
    
    void onLoadMore();
}
