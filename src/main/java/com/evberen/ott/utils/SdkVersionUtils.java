/*
 * Reports whether the device runs Android API level 17 (Jelly Bean MR1) or newer.
 */
package com.evberen.ott.utils;

public final class SdkVersionUtils {
    public static boolean isApi17OrAbove() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
