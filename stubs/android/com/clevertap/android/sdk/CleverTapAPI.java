// Stand-in for the CleverTap engagement SDK (it reports to CleverTap's servers): only the members the
// app calls. One instance per app with a device id made once and kept in the app's preferences.
package com.clevertap.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;

import java.util.Map;
import java.util.UUID;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;
    private static NotificationHandler notificationHandler;
    private final Context context;

    private CleverTapAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null && context != null) {
            defaultInstance = new CleverTapAPI(context);
        }
        return defaultInstance;
    }

    public static void setNotificationHandler(NotificationHandler handler) {
        notificationHandler = handler;
    }

    public String getCleverTapID() {
        SharedPreferences prefs = context.getSharedPreferences("clevertap", Context.MODE_PRIVATE);
        String id = prefs.getString("ctid", null);
        if (id == null) {
            id = "__" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("ctid", id).apply();
        }
        return id;
    }

    public void getCleverTapID(OnInitCleverTapIDListener listener) {
        listener.onInitCleverTapID(getCleverTapID());
    }

    /** Events and profiles stay on the device: they are written to the log. */
    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        android.util.Log.i("CleverTap", "event " + eventName + " " + eventActions);
    }

    public void onUserLogin(Map<String, Object> profile) {
        android.util.Log.i("CleverTap", "login " + profile);
    }
}
