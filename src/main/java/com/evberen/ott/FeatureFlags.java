/*
 * All switches are plain public static fields with no locking. Their values belong to the process
 * and go back to these defaults when the process starts again. Any code can change them at any
 * time, so a reader sees whatever was last written, and a reader that runs before the splash
 * screen sees the build defaults.
 */
package com.evberen.ott;

/**
 * The app's feature switches. The build sets the defaults here; the splash screen and the
 * application class turn some on or off from the server's features and configuration.
 */
public class FeatureFlags {

    // sign-in and sign-up forms
    public static boolean mobileLoginEnabled = true;
    public static boolean emailLoginEnabled = true;
    public static boolean mobileSignupEnabled = true;
    public static boolean emailSignupEnabled = true;
    public static boolean confirmPasswordEnabled = true;
    /** Set by the splash screen from the server's global settings. */
    public static boolean mobileEnabled = false;
    public static boolean emailEnabled = false;

    // texts from the server's configuration and the multilingual configuration
    public static boolean appConfigEnabled = true;
    public static boolean multiLanguageEnabled = true;
    public static boolean multilingualEnabled = true;
    public static boolean planMessagesEnabled = true;
    public static boolean recommendationsEnabled = true;
    public static boolean voucherFeatureEnabled = true;
    public static boolean isMultipleDisplayLanguagesEnabled = false;
    public static boolean localeOverrideEnabled = false;
    public static boolean isVersion2 = false;
    public static boolean clientBuild = false;

    // third-party services
    public static boolean isCleverTapEnabled = false;
    public static boolean branchEnabled = false;
    public static boolean isBranchEnabled = false;
    public static boolean branchParamsEnabled = false;

    public static boolean refreshEpgFilters = true;
    public static boolean isDownloadThroughWifiEnabled = false;

    // a device activation waiting for sign-in
    public static boolean pendingActivation = false;
    /**
     * The activation strings default to empty, not null, so readers can call string methods on
     * them before anything is stored.
     */
    public static String activationPath = "";
    public static String pendingRedirectUrl = "";
    public static String pendingValue = "";
}
