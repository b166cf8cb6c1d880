/*
 * Reports a sink's start-up result; only the failure carries a message.
 */
package com.evberen.analytics.plugin;

/**
 * Tells the app whether a sink came up with a collector config.
 */
public interface SinkListener {
    void onSuccess();

    void onError(String msg);
}
