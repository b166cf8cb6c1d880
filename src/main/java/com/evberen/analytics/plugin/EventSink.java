/*
 * Contract for a sink of player analytics events. There is one hook per event kind, and each takes
 * a map of fields whose key and value types the implementer chooses. Only startSession and release
 * take no fields, so they act on the sink as a whole.
 */
package com.evberen.analytics.plugin;

import java.util.Map;

/**
 * Receives the player's analytics events, each with its fields, from the StateMachine and the app.
 */
public interface EventSink<K, V> {
    void onBufferEnd(Map<K, V> params);

    void onBufferStart(Map<K, V> params);

    void onPlaybackEnd(Map<K, V> params);

    void onSessionSetup(Map<K, V> params);

    void onError(Map<K, V> params);

    void onAdEndedByUser(Map<K, V> params);

    void onPlaybackResume(Map<K, V> params);

    void onPlaybackEndUser(Map<K, V> params);

    void onPlayerLoad(Map<K, V> params);

    void onAdEnded(Map<K, V> params);

    void onSeek(Map<K, V> params);

    void onAdStarted(Map<K, V> params);

    void onPlaybackStarted(Map<K, V> params);

    void release();

    void onPlaybackPause(Map<K, V> params);

    void onAdSkipped(Map<K, V> params);

    void startSession();
}
