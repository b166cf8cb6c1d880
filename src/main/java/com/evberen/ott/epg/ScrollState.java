/*
 * Directions sent through onScrollStateChanged; STOP means the position equals the one recorded at
 * the last fling.
 */
package com.evberen.ott.epg;

/**
 * Where a scroll of the guide stands, as ObservableScrollView reports it to its listener.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
