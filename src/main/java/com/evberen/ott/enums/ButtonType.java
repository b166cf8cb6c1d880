/*
 * Lists the action buttons as constants, each tied to a lowercase string, and builds a
 * string-to-constant map once at class load so getType can turn a string back into a button type.
 */
package com.evberen.ott.enums;

import java.util.HashMap;
import java.util.Map;

public enum ButtonType {
    WATCH_NOW("watch_now"),
    START_OVER("start_over"),
    RECORD("record"),
    RESUME("resume"),
    TRAILER("trailer"),
    STOP_RECORDING("stop_recording"),
    BROWSE_EPISODES("browse_episodes"),
    WATCH_EPISODE("watch_episode"),
    DELETE_RECORD("delete_record"),
    DELETE_RECORD_FROM_VIEWALL("delete_record_from_viewall"),
    EXTEND_EXPIRY("extend_expiry"),
    UPGRADE("upgrade"),
    SUBSCRIBE("subscribe"),
    SIGNIN("signin"),
    NONE("none");

    String value = "";
    private static Map<String, ButtonType> map = new HashMap<String, ButtonType>();

    static {
        // Runs after every constant is constructed, so values() is complete; all strings here are
        // distinct, so no entry overwrites another.
        for (ButtonType pageType : ButtonType.values()) {
            map.put(pageType.getValue(), pageType);
        }
    }

    ButtonType(String value1) {
        value = value1;
    }


    /**
     * Returns null, not NONE, for null or any string with no matching constant.
     */
    public static ButtonType getType(String toValue) {
        return map.get(toValue);
    }

    public  String getValue() {
        return value;
    }



}
