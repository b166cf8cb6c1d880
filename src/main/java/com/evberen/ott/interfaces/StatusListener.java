/*
 * Reports a status change with separate success and failure flags and a message.
 */
package com.evberen.ott.interfaces;

public interface StatusListener {
    void onStatusChanged(boolean success, boolean failed, String message);
}
