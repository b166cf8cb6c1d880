/*
 * Holds two guards that throw IllegalArgumentException: one on a null reference, otherwise
 * returning it, and one on a false condition, using String.valueOf of the message.
 */
package com.evberen.ott.utils;

public class Preconditions {
    public static Object checkNotNull(final Object reference) {
        if (reference != null) {
            return reference;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
