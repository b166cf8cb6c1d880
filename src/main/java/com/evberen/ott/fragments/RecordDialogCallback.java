/*
 * Receives the record dialog's result. When the user confirms, it shows progress and sends a
 * recording update for the page's channel, with the action from the click listener as the string
 * "0" or "1".
 */
package com.evberen.ott.fragments;

import com.evberen.ott.interfaces.DialogResultListener;
import com.evberen.ottsdk.OttSDK;

import java.util.HashMap;

class RecordDialogCallback implements DialogResultListener {
    final RecordClickListener clickListener;
    final int recordAction;

    RecordDialogCallback(RecordClickListener listener, int action) {
        clickListener = listener;
        recordAction = action;
    }

    @Override
    public void onResultMap(boolean isSuccess, int recordClicked, HashMap params) {
        // 0 means the dialog was not confirmed, so no request is made and progress is left
        // unchanged.
        if (recordClicked == 0) {
            return;
        }
        clickListener.detailsFragment.setProgressVisible(true);
        // The action is turned into text by concatenation; for example, action 1 becomes "1".
        OttSDK.getInstance().getMediaManager().updateRecording("3",
                clickListener.detailsFragment.pageRecord.getChannelId(), ""+recordAction+"",
                new RecordingUpdateCallback(this));
    }

    @Override
    public void onResultCode(boolean isSuccess, int code, int stopBufferingCode) {

    }
}
