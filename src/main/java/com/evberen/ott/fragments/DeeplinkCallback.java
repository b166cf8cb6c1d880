/*
 * Callback for a deeplink-info request made by DeeplinkPlayAction. A success with content and
 * partner codes present sends a playback event with value "1", starts the deeplink activity using
 * the fragment's context and counter and the action's source name, and dismisses the bottom sheet.
 * A failure only logs the error message.
 */
package com.evberen.ott.fragments;

import com.evberen.ott.MainActivity;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.DeeplinkInfo;

import java.util.HashMap;

class DeeplinkCallback implements MediaCatalogManager.MediaCatalogCallback<DeeplinkInfo> {
    final DeeplinkPlayAction playAction;

    DeeplinkCallback(DeeplinkPlayAction playAction) {
        this.playAction = playAction;
    }

    @Override
    public void onSuccess(DeeplinkInfo info) {
        // voucherChecked is cleared on success and on failure alike, whatever the info contains.
        this.playAction.fragment.voucherChecked = false;
        // Null info or a missing content or partner code ends the call quietly, with the dialog
        // left open.
        if (info != null && info.getContentCode() != null && info.getPartnerCode() != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("value", "1");
            // The fragment's activity is cast to MainActivity, so it must be one when this
            // succeeds.
            NavigationUtils.sendMyrecoPlaybackEvent((MainActivity) this.playAction.fragment.activity, params);

            NavigationUtils.startDeeplinkActivity(this.playAction.fragment.getContext(), info.getContentCode(), info.getContentType(), this.playAction.fragment.counter, this.playAction.sourceName, info.getPartnerCode(), info.getUrl());
            // Dismissal is skipped when the dialog was never created.
            if (this.playAction.fragment.bottomSheetDialog != null) {
                this.playAction.fragment.bottomSheetDialog.dismiss();
            }
        }

    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        this.playAction.fragment.voucherChecked = false;
        if (error != null) {
            AppLogger.error("detailsFragmentDeepLinkError", " " + error.getMessage());
        }

    }
}
