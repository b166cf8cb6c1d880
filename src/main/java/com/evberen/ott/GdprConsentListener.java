package com.evberen.ott;

import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.User;

import java.util.HashMap;

/**
 * Handles the GDPR dialog result for one user; all of its state is fixed at construction.
 */
class GdprConsentListener implements ResultListener {

    /**
     * Current activity.
     */
    final MainActivity activity;

    /**
     * Consent has been made
     */
    final boolean consented;

    /**
     * App preferences
     */
    final PrefsManager prefs;

    /**
     * Core OTTSDK Instance
     */
    final OttSDK sdk;

    /**
     * Current logged-in user
     */
    final User user;

    /**
     * Instantiates a new Gdpr callback.
     *
     * @param activity  the activity
     * @param consented the consented
     * @param prefs     the prefs
     * @param sdk       the sdk instance
     * @param user      the logged-in user
     */
    GdprConsentListener(MainActivity activity, boolean consented, PrefsManager prefs, OttSDK sdk, User user) {
        this.activity = activity;
        this.consented = consented;
        this.prefs = prefs;
        this.sdk = sdk;
        this.user = user;
    }

    /**
     * On result code.
     *
     * @param status the status
     * @param id     the id
     * @param code   the code
     */
    @Override
    public void onResultCode(boolean status, int id, int code) { }


    /**
     * On result map.
     *
     * @param status    the status
     * @param id        the id
     * @param resultMap the result map
     */
    @Override
    public void onResultMap(boolean status, int id, HashMap resultMap) {
        // Cleared before any check, so the dialog can be shown again even when id is 0.
        MainActivity.gdprDialogShown = false;
        // An id of 0 ends here, with no preference written and no request sent.
        if (id == 0) return;
        if (consented) {
            // Stored as the string "true", not as a boolean.
            prefs.setCookiePolicy("true");
            activity.checkConsent();
        }
        else {
            // When consented is false, the choice goes to submitGdprConsent and continues in
            // GdprSubmitCallback.
            sdk.getUserManager().submitGdprConsent(
                    user.getUserId(),
                    new GdprSubmitCallback(this)
            );
        }
    }
}
