// Stand-in for Xiaomi's GetApps install referrer library (not served), which AppsFlyer calls on Xiaomi
// devices: the connection callbacks.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
