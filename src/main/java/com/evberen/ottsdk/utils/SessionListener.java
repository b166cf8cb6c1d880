/*
 * Callback that RestAdapter.enqueue calls with the Error when a reply carries code 401.
 */
package com.evberen.ottsdk.utils;

import com.evberen.ottsdk.model.Error;

public interface SessionListener {
    void onSessionExpired(Error error);
}
