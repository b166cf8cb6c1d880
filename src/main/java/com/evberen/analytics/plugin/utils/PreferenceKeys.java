/*
 * Holds only constants, and the private constructor prevents instances. The refresh period counts
 * whole days and is set to one here.
 */
package com.evberen.analytics.plugin.utils;

/**
 * Keys under which the plugin keeps the collector config in PreferenceStore, and how long that
 * config is trusted before it is fetched again.
 */
public final class PreferenceKeys {

    public static final String HEARTBEAT_RATE = "hb_rate";

    public static final String COLLECTOR_URL = "collector_api";

    public static final int CONFIG_REFRESH_DAYS = 1;

    private PreferenceKeys() {
    }
}
