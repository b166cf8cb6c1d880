/*
 * A process-wide switch, on by default, that any code may flip.
 */
package com.evberen.ott.utils;

/**
 * Whether users choose the languages of the content they are shown.
 */
public class LanguageSettings {
    public static boolean contentLanguagesEnabled = true;
}
