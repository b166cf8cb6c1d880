/*
 * Mixes two kinds of constant in one enum: field names, and event type codes kept as strings.
 * parse maps either kind back to its constant.
 */
package com.evberen.plugin.vplayer.events;

/**
 * The event fields (type and time of occurrence) and the event type codes sent in the type field;
 * a session starts with SESSION_INIT, code "1".
 */
public enum EventContextKeys {
    EVENT_TYPE("event_type"),
    EVENT_OCCURENCE_TIME("event_occurence_time"),
    SESSION_INIT("1"),
    PLAYERLOAD("2"),
    PLAYBACK_STARTED("3"),
    PLAYBACK_PAUSE("4"),
    PLAYBACK_RESUME("5"),
    BUFFER_START("6"),
    BUFFER_END("7"),
    SEEK("8"),
    HEART_BEAT("9"),
    ERROR("10"),
    PLAYBACK_END("11"),
    PLAYBACK_ENDUSER("12"),
    ADSTARTED("13"),
    ADENDED("14"),
    ADSKIPED("15"),
    ADENDEDUSER("16");

    private final String paramKey;

    EventContextKeys(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamKey() {
        return paramKey;
    }

    /**
     * The key whose code or field name is the given value, or null.
     */
    public static EventContextKeys parse(String paramKey) {
        // A linear scan over all constants. parse(null) returns null because equals(null) is
        // false, and a value such as "99" that matches no constant also gives null.
        for (EventContextKeys key : values()) {
            if (key.paramKey.equals(paramKey)) {
                return key;
            }
        }
        return null;
    }
}
