package com.evberen.ott;

import android.widget.Toast;

import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;

/**
 * Both outcomes end in showAgeGenderDialog, so the flow moves on whether the submission succeeds
 * or fails.
 */
class GdprSubmitCallback implements UserManager.UserCallback<String> {

    /**
     * Consent/Denial listener
     */
    final GdprConsentListener listener;

    /**
     * Instantiates a new Gdpr submit callback.
     *
     * @param listener the listener
     */
    GdprSubmitCallback(GdprConsentListener listener) {
        this.listener = listener;
    }

    /**
     * On failure.
     *
     * @param message the error
     */
    @Override
    public void onFailure(Error message) {
        Toast.makeText(listener.activity, message.getMessage(), Toast.LENGTH_LONG).show();
        listener.activity.showAgeGenderDialog();
    }

    /**
     * On success.
     *
     * @param message the message
     */
    @Override
    public void onSuccess(String message) {

        // The returned message is stored against the current user's id.
        listener.prefs.setGdbrCookiePolicy(listener.user.getUserId(), message);
        listener.activity.showAgeGenderDialog();
    }
}
