/*
 * Reads the Play Store install referrer and submits it, together with the logged-in user's phone
 * number and external id, to the OTT SDK's user manager. startReferrerConnection opens the
 * InstallReferrerClient. When setup returns OK, it logs the referrer fields and passes the details
 * to submitReferrer, then ends the connection. A preference flag, set only after a successful
 * submission, blocks any later submission. isPlayStoreVersionSupported separately checks the
 * installer package and the Play Store version code.
 */
package com.evberen.ott;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.User;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferrerHandler {
    /**
     * Built once in the constructor and reused for every connection, including reconnects.
     */
    private InstallReferrerClient client;
    private Context context;

    public ReferrerHandler(Context context) {
        this.context = context;
        client = InstallReferrerClient.newBuilder(context).build();
    }

    /**
     * Returns false when the installer is not the Play Store package or when that package's
     * version code is 80373000 or lower. Example: an installer of null gives false, and a Play
     * Store version code of 80373001 gives true.
     */
    public static boolean isPlayStoreVersionSupported(Context context) {
        try {
            ArrayList<String> supportedInstallersList = new ArrayList<>(Arrays.asList("com.android.vending"));
            if (isInstalledFromAllowedStore(context, supportedInstallersList)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
                if (packageInfo.versionCode <= 80373000) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Treat the store as supported when it cannot be checked.
        }
        return true;
    }

    /**
     * Copies the given list before checking, and returns false when the package manager reports no
     * installer.
     */
    private static boolean isInstalledFromAllowedStore(Context context, ArrayList<String> existingInstallersList) {
        ArrayList<String> allowedInstallersList = new ArrayList<String>();
        allowedInstallersList.addAll(existingInstallersList);

        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && allowedInstallersList.contains(installer);
    }

    private void submitReferrer(ReferrerDetails response) {
        // Skips all work once the flag is true; the flag defaults to false, so the first run
        // submits.
        if (!PrefsManager.getInstance(context).getBooleanDefaultFalse(PrefsManager.installReferrerKey)) {
            OttSDK ottSDK = OttSDK.getInstance();
            User loggedUser = null;
            if (ottSDK != null && ottSDK.getPreferenceManager() != null) {
                loggedUser = ottSDK.getPreferenceManager().getLoggedUser();
            }

            // With no logged-in user, nothing is sent and the flag stays false, so a later
            // connection can try again.
            if (loggedUser != null) {
                JSONObject paramObject = new JSONObject();
                try {
                    // A missing phone number or external id is sent as an empty string rather than
                    // left out.
                    if (loggedUser.getPhoneNumber() != null) {
                        paramObject.put("mobileNo", loggedUser.getPhoneNumber());
                    } else {
                        paramObject.put("mobileNo", "");
                    }
                    if (loggedUser.getExternalUserId() != null) {
                        paramObject.put("ottSmsId", loggedUser.getExternalUserId());
                    } else {
                        paramObject.put("ottSmsId", "");
                    }
                    // Uses the server-side timestamps, unlike the client-side ones logged in
                    // startReferrerConnection, giving the referrer text, then
                    // ";referrer_click_time=N;app_install_time=M".
                    paramObject.put("referrerValue", response.getInstallReferrer() + ";" + "referrer_click_time=" + response.getReferrerClickTimestampServerSeconds() + ";" + "app_install_time=" + response.getInstallBeginTimestampServerSeconds());
                    AppLogger.debug("My_Json", "" + paramObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OttSDK.getInstance().getUserManager().submitInstallReferrerDetails(paramObject, new UserManager.UserCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        PrefsManager.getInstance(context).setBoolean(PrefsManager.installReferrerKey, true);
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        // A failure leaves the flag false, so the next successful connection
                        // submits again.
                        AppLogger.log("ErrorJson", " " + error.getMessage());
                    }
                });
            }
        }
    }

    public void startReferrerConnection() {
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only OK is handled; every other response code skips reading the referrer and
                // goes straight to endConnection.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            ReferrerDetails response = client.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                            AppLogger.log("installReferrer referrerUrl", referrerUrl);
                            AppLogger.log("installReferrer referrerClickTime ", "" + referrerClickTime);
                            AppLogger.log("installReferrer appInstallTime ", "" + appInstallTime);
                            AppLogger.log("installReferrer instantExperienceLaunched ", "" + instantExperienceLaunched);
                            submitReferrer(response);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Runs for every response code after any read, so the connection is closed once
                // setup finishes.
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Reconnect right away when the service disconnects.
                client.startConnection(this);
            }
        });
    }
}
