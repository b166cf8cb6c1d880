/*
 * Holds a HomeFragment together with one recording's id, status, view and card. When a map result
 * with a non-zero code arrives, it shows the fragment's progress indicator and asks the OttSDK
 * media manager to update that recording. It passes itself to RecordingUpdateCallback, so the
 * stored values travel with the request.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Card;

import java.util.HashMap;

class RecordingActionListener implements ResultListener {
    final HomeFragment fragment;
    final String recordingId;
    final int status;
    final View statusView;
    final Card card;

    RecordingActionListener(HomeFragment fragment, String recordingId, int status, View statusView, Card card) {
        this.fragment = fragment;
        this.recordingId = recordingId;
        this.status = status;
        this.statusView = statusView;
        this.card = card;
    }

    /**
     * Code results are ignored; only map results start the update.
     */
    @Override
    public void onResultCode(boolean result, int code, int value) {
    }

    @Override
    public void onResultMap(boolean result, int code, HashMap map) {

        // A zero code ends here, with no progress shown and no update sent.
        if (code == 0){
            return;
        }
        fragment.setProgressVisible(true);


        OttSDK.getInstance().getMediaManager().updateRecording(recordingId,
                new RecordingUpdateCallback(this));
    }
}
