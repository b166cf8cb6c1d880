/*
 * Lets a player's control surface be driven or notified: locking, play/pause toggling, title, item
 * selection, control visibility and muting.
 */
package com.evberen.ott.interfaces;

public interface PlayerControlListener {
    void setLocked(boolean locked);
    void onPlayPause();
    void setTitle(String title);
    void onItemSelected(Object object, int position);
    void setControlsVisible(boolean visible);
    void showControls();
    void setMuted(boolean muted);
    void hideControls();
}
