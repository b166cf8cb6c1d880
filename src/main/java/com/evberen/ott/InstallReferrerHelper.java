/*
 * A thin subclass. fetchReferrerInfo only starts the parent's referrer connection.
 * getInstallReferrer separately asks the package manager which package installed this app and
 * turns a null answer into an empty string.
 */
package com.evberen.ott;

import android.content.Context;

/**
 * The sign-in screens' name for ReferrerHandler: reads the install referrer and submits it once
 * for the signed-in user.
 */
public class InstallReferrerHelper extends ReferrerHandler {

    public InstallReferrerHelper(Context context) {
        super(context);
    }

    /** The store that installed the app, "" when unknown. */
    public static String getInstallReferrer(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }

    public void fetchReferrerInfo() {
        startReferrerConnection();
    }
}
