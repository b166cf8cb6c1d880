// Stand-in for Microsoft Clarity (session recording sent to Clarity's servers; not served here):
// only the members the app calls. It keeps the configuration it is given.
package com.microsoft.clarity;

import android.content.Context;

public class Clarity {
    private static ClarityConfig config;

    public static Boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        // Always true; no session is recorded, unlike Clarity.
        return Boolean.TRUE;
    }
}
