// Stand-in for the Connect SDK's device discovery (finds cast devices on the network; not served):
// the one shared manager, set up once per app.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final Context context;

    private DiscoveryManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager(context);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }
}
