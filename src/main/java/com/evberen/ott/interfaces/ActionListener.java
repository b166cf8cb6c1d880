/*
 * Single no-argument callback fired when an action takes place.
 */
package com.evberen.ott.interfaces;

public interface ActionListener {
    void onAction();
}
