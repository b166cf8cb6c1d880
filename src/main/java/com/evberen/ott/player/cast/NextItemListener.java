/*
 * Callback invoked when remote playback finishes, to start the next item.
 */
package com.evberen.ott.player.cast;

public interface NextItemListener {
    void playNextItem();
}
