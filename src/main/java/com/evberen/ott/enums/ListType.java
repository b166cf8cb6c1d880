/*
 * Each list type holds the string key for its list screen; AccountListFragment also uses
 * HELP_OPTIONS's value as a row key.
 */
package com.evberen.ott.enums;

/**
 * Kinds of plain list screens, each with the string value passed to the list fragment.
 */
public enum ListType {
    HELP_OPTIONS("help_options"),
    SETTINGS_MENU("settings_menu");

    String value = "";

    ListType(String value1) {
        value = value1;
    }

    public String getValue() {
        return value;
    }
}
