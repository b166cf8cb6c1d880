// Stand-in for the CleverTap engagement SDK: the JavaScript bridge a web page uses to report events.
package com.clevertap.android.sdk;

import android.webkit.JavascriptInterface;

public class CTWebInterface {
    private final CleverTapAPI cleverTapAPI;

    public CTWebInterface(CleverTapAPI cleverTapAPI) {
        this.cleverTapAPI = cleverTapAPI;
    }

    @JavascriptInterface
    public String getCleverTapID() {
        return cleverTapAPI != null ? cleverTapAPI.getCleverTapID() : "";
    }
}
