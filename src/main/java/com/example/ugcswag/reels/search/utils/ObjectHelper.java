/*
 * Static string checks that return false on null input.
 */
package com.example.ugcswag.reels.search.utils;

/**
 * Null-safe string checks.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    /**
     * A null first gives false even when second is null too, so isSame(null, null) is false.
     */
    public static boolean isSame(String first, String second) {
        return first != null && first.equals(second);
    }

    public static boolean startWith(String value, String prefix) {
        return value != null && prefix != null && value.startsWith(prefix);
    }
}
