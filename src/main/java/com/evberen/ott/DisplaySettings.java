package com.evberen.ott;

/**
 * Build switches of the language screen.
 */
public class DisplaySettings {
    /** The language screen offers the app's display language. */
    public static boolean displayLanguageEnabled = true;
}
