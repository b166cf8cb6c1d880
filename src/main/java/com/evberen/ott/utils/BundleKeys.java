/*
 * Exposes three argument keys under constant names, each equal to AppKeys' value, so the two sets
 * of names always agree.
 */
package com.evberen.ott.utils;

/**
 * Argument keys of the language selection screen: the same keys as AppKeys, so the screens that
 * read these arguments through AppKeys see them.
 */
public class BundleKeys {
    public static final String SCREEN_TYPE = AppKeys.screenType;
    public static final String FROM_SIGNUP = AppKeys.fromSignup;
    public static final String FROM_INTRO = AppKeys.fromIntro;
}
