/*
 * A single-method callback, so a lambda can receive the config request's outcome.
 */
package com.evberen.analytics.plugin.utils;

/**
 * Receives the body of the collector config request, or "error" when it failed.
 */
public interface ConfigCallback {
    void onResult(String result);
}
