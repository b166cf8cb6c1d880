/*
 * Holds the plugin's settings in static fields shared by the whole process, and the private
 * constructor stops anyone from creating an instance. The urls and developmentMode are plain
 * public fields. The four values learned at run time sit in volatile fields behind getters and
 * setters, so a value written on one thread is seen by readers on any other thread. Nothing checks
 * what is set, and a value that was never set reads as null.
 */
package com.evberen.analytics.plugin;

/**
 * Process-wide settings of the player analytics plugin: its version, the config service it asks
 * for the collector, and what that config and the session set (collector url, keys, method).
 */
public final class PluginSettings {

    public static final String VERSION = "1.0";

    public static final String DEVICE_OS = "Android";

    /**
     * Base urls of the collector config service; the partner id is appended. A setting, so a
     * build or a test can point them at another host: here the analytics collector stand-in on
     * this machine (stubs/server, port 18083).
     */
    public static String configUrl = "https://127.0.0.1:18083/analytics/config/";

    public static String devConfigUrl = "https://127.0.0.1:18083/analytics/config/";

    /**
     * The mode given to PlayerAnalyticsPlugin.initialize.
     */
    public static boolean developmentMode;

    /**
     * Each field is volatile on its own, so a reader that takes two of them in turn sees each
     * one's latest write, not a pair written together.
     */
    private static volatile String apiKey;
    private static volatile String analyticsId;
    private static volatile String httpMethod;
    private static volatile String collectorUrl;

    private PluginSettings() {
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void setApiKey(String value) {
        apiKey = value;
    }

    public static String getAnalyticsId() {
        return analyticsId;
    }

    public static void setAnalyticsId(String value) {
        analyticsId = value;
    }

    public static String getHttpMethod() {
        return httpMethod;
    }

    public static void setHttpMethod(String value) {
        httpMethod = value;
    }

    public static String getCollectorUrl() {
        return collectorUrl;
    }

    public static void setCollectorUrl(String value) {
        collectorUrl = value;
    }
}
