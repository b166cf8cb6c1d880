package com.evberen.analytics.plugin;

/**
 * Collector config applied to a sink: a() the heartbeat interval in seconds, b() the collector
 * url, c() the session key.
 */
public interface SinkConfig {
    Long a();

    String b();

    String c();
}
