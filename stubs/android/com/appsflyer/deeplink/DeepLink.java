// Stand-in for the AppsFlyer attribution SDK: a deep link's parameters, read from its JSON.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject data;

    private DeepLink(JSONObject data) {
        this.data = data;
    }

    public static DeepLink values(JSONObject data) {
        return new DeepLink(data);
    }

    public String getStringValue(String key) {
        return data.optString(key, null);
    }

    public String getDeepLinkValue() {
        return getStringValue("deep_link_value");
    }

    public String getCampaign() {
        return getStringValue("campaign");
    }

    public Boolean isDeferred() {
        return data.optBoolean("is_deferred", false);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
