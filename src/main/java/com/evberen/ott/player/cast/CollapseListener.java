/*
 * Callback that the cast controls fragment runs when its collapse button is tapped.
 */
package com.evberen.ott.player.cast;

public interface CollapseListener {
    void onCollapse();
}
