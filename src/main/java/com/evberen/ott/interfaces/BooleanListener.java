/*
 * Callback carrying one boolean, passed in as the show flag.
 */
package com.evberen.ott.interfaces;

public interface BooleanListener {
    void onToggle(boolean show);
}
