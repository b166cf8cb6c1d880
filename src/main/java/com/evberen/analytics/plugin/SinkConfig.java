/*
 * Read-only view of a fetched collector config; heartbeatInterval is a boxed Long, so it can be
 * null.
 */
package com.evberen.analytics.plugin;

/**
 * Collector config applied to a sink: heartbeatInterval() the heartbeat interval in seconds,
 * collectorUrl() the collector url, sessionKey() the session key.
 */
public interface SinkConfig {
    Long heartbeatInterval();

    String collectorUrl();

    String sessionKey();
}
