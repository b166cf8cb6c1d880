// Stand-in for the CleverTap engagement SDK: registering for the app's activity lifecycle.
package com.clevertap.android.sdk;

import android.app.Application;

public class ActivityLifecycleCallback {
    public static synchronized void register(Application application) {
        CleverTapAPI.getDefaultInstance(application);
    }
}
