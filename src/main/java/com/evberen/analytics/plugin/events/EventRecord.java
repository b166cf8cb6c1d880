/*
 * Holds one event's parameters plus an optional key. create builds a fresh ordered map with the
 * occurrence time first, then copies the caller's entries in. getParams hands out that live map.
 */
package com.evberen.analytics.plugin.events;

import com.evberen.plugin.vplayer.events.EventContextKeys;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventRecord {
    private final Map<String, String> params;
    private final String key;

    private EventRecord(Map<String, String> params, String key) {
        this.params = params;
        this.key = key;
    }

    public static EventRecord create(Map<String, String> params, String key) {
        EventRecord record = new EventRecord(new LinkedHashMap<>(), key);
        // The timestamp is put first; if the caller supplies the same key, putAll overwrites the
        // value but the entry keeps its first position.
        record.params.put(EventContextKeys.EVENT_OCCURENCE_TIME.getParamKey(), String.valueOf(System.currentTimeMillis()));
        record.params.putAll(params);
        return record;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getKey() {
        return key;
    }
}
