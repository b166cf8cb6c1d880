/*
 * One mutable process-wide value that starts as AppKeys.DETAILS_SOURCE and keeps whatever was last
 * assigned.
 */
package com.evberen.ott.utils;

/**
 * The source that sign-in and sign-up screens opened from a bottom dialog are told they came from.
 */
public class NavigationConstants {
    public static String navigationSource = AppKeys.DETAILS_SOURCE;
}
