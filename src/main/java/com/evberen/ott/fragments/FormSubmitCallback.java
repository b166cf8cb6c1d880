/*
 * Handles the reply to a form submit sent by FormSubmitClickListener. A non-null response stores
 * PrefsManager flags that ask for a TV guide refresh and a recording start, sets the series flag
 * from the submitted title, and passes the submit button to the static dialog listener as RECORD
 * before dismissing the dialog. A failure only hides the progress bar and shows the error in a
 * toast.
 */
package com.evberen.ott.fragments;

import android.widget.Toast;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;
import com.evberen.ott.utils.PrefsManager;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;

class FormSubmitCallback implements MediaCatalogManager.MediaCatalogCallback<String> {
    final FormSubmitClickListener clickListener;
    final String title;

    FormSubmitCallback(FormSubmitClickListener clickListener, String title) {
        this.clickListener = clickListener;
        this.title = title;
    }

    @Override
    public void onSuccess(String response) {
        // The progress bar is hidden before the null check; a null response changes nothing else
        // and leaves the dialog open.
        clickListener.renderCallback.fragment.setProgressVisible(false, clickListener.renderCallback.progressBar);
        if (response != null) {
            PrefsManager pManager = PrefsManager.getInstance(clickListener.renderCallback.fragment.activity);

            Boolean b = Boolean.TRUE;
            pManager.setBoolean("pref_key_tv_guide_refresh", b);
            pManager.setBoolean("pref_key_player_start_record", b);
            // Only a title with a colon updates the series flag, and its last part decides:
            // "x:series" stores true and "x:movie" stores false. A title without a colon leaves
            // the stored flag as it was.
            if (title != null && !title.equalsIgnoreCase("") && title.contains(":")) {
                String[] array = title.split(":");
                String code = array[array.length - 1];
                if (code != null && !code.equalsIgnoreCase("") && code.equalsIgnoreCase("series")) {
                    pManager.setBoolean("pref_key_tv_guide_series", b);
                } else {
                    pManager.setBoolean("pref_key_tv_guide_series", Boolean.FALSE);
                }
            }
            // The record action is "start" on every non-null reply, whatever the title holds.
            pManager.setString("pref_key_tv_guide_record_action", "start");
            ButtonDialogListener dialogListener = BottomDialogFragment.dialogListener;
            if (dialogListener != null) {
                dialogListener.onButtonClicked(clickListener.button, null, ButtonType.RECORD);
            }

            clickListener.renderCallback.fragment.dismiss();
        }
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        clickListener.renderCallback.fragment.setProgressVisible(false, clickListener.renderCallback.progressBar);
        if (error != null) {
            Toast.makeText(clickListener.renderCallback.fragment.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
