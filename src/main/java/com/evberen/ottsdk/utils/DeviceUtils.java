/*
 * Copies the OS release and the manufacturer from Build into public static fields once, when the
 * class loads.
 */
package com.evberen.ottsdk.utils;

import android.os.Build;

/**
 * Facts about the device the SDK sends with its requests.
 */
public class DeviceUtils {
    public static String os_version = Build.VERSION.RELEASE;
    public static String manufacturer = Build.MANUFACTURER;
}
