/*
 * Each theme holds the integer stored in the theme preference: 0 follows the system, 1 is light
 * and 2 is dark.
 */
package com.evberen.ott.enums;

/**
 * App themes; the value is what the theme preference stores.
 */
public enum ThemeEnum {
    SYSTEM_DEFAULT_THEME(0),
    LIGHT_THEME(1),
    DARK_THEME(2);

    int value;

    ThemeEnum(int value1) {
        value = value1;
    }

    public int getValue() {
        return value;
    }
}
