/*
 * A click handler for the record button on the details screen. A signed-out user gets a toast and
 * nothing else. Otherwise the recorded flag of the page record picks a stop-record or record
 * confirmation text, built from the page title. That text is shown in a RECORD dialog whose
 * callback carries the chosen action.
 */
package com.evberen.ott.fragments;

import android.view.View;
import android.widget.Toast;

import com.watcho.R;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;

import java.util.HashMap;

class RecordClickListener implements View.OnClickListener {
    final DetailsFragment detailsFragment;

    RecordClickListener(DetailsFragment fragment) {
        detailsFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The sign-in check applies only when the SDK and its preference manager both exist; if
        // either is null, the click goes on as if a user were signed in.
        if(OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager() != null
                && OttSDK.getInstance().getPreferenceManager().getLoggedUser()== null) {
            Toast.makeText(detailsFragment.hostActivity,detailsFragment.hostActivity.getResources().getString(R.string.recording_signin_toadd),Toast.LENGTH_LONG).show();
            return;
        }
        String msg1;
        // 0 means stop recording and 1 means start recording; this value travels to the dialog
        // callback and on to the server request.
        int recordAction = 0;
        // With no page record, no dialog is shown at all.
        if (detailsFragment.pageRecord != null) {
            if (detailsFragment.pageRecord.getIsRecorded()) {
                AppLogger.debug("DetailsFragment", "Channel object is recorded , showing stoprec");
                // A null page title is formatted as an empty string, so the confirmation never
                // shows "null".
                msg1 = String.format(detailsFragment.getActivity().getResources().getString(R.string.channel_stoprecord_confirmation), detailsFragment.pageTitle != null ? detailsFragment.pageTitle : "");

            } else {
                AppLogger.debug("DetailsFragment", "Channel object is not recorded , showing Record");
                msg1 = String.format(detailsFragment.getActivity().getResources().getString(R.string.channel_record_confirmation), detailsFragment.pageTitle != null ? detailsFragment.pageTitle : "");

                recordAction = 1;
            }
            HashMap<String, String> map = new HashMap<>();
            // msg2 names the action as "record" for 1 and "stoprecord" for 0.
            map.put("msg2", recordAction == 1 ? "record" : "stoprecord");
            map.put("msg1", msg1);
            NavigationUtils.showDialogByType(detailsFragment.getActivity(), DialogType.RECORD, map,
                    new RecordDialogCallback(this, recordAction));
        }
    }
}
