// Stand-in for the AppsFlyer attribution SDK: the deep link callback the app implements.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
