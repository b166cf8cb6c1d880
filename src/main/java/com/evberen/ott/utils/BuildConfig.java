package com.evberen.ott.utils;

import com.evberen.ottsdk.enums.TenantBuildType;

/**
 * Build-time switches of the app.
 */
public class BuildConfig {
    /** Whether a new account goes on to create its master profile after sign-up. */
    public static boolean isMasterProfileFeatureEnable = false;
    /** Which of the tenant's builds this is: the live one. */
    public static final TenantBuildType TENANT_BUILD_TYPE = TenantBuildType.EDUCATIONAL;
    /** The key the player analytics collector files this app's events under. */
    public static final String TENANT_API_KEY = "watcho-android";
    /** The attribution service's (AppsFlyer's) dev key for this app: a placeholder in this build. */
    public static final String ATTRIBUTION_KEY = "YOUR_APPSFLYER_DEV_KEY";
}
