/*
 * Exactly one of its two references is set, depending on the constructor, and both callbacks
 * branch on whether the listener is present. On the details path, success flips the page's
 * recorded flag and sets three refresh flags on the main activity. It then updates the record
 * button and the cached status, turns off caching and reloads the page. Failures on either path
 * hide progress and show the error message.
 */
package com.evberen.ott.fragments;

import android.widget.TextView;
import android.widget.Toast;

import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.rest.network.RestAdapter;

/**
 * Handles the server's reply to a record or stop-record request made from the details screen,
 * reaching that screen through the dialog callback and its click listener.
 * Built with a RecordingActionListener instead, it handles a recording update made from the home
 * rails: on success, status 1 or 0 sets the button text and caches the status under the card's target
 * path. Other values only show the toast and open the view pager.
 */
class RecordingUpdateCallback implements MediaCatalogManager.MediaCatalogCallback<String> {
    /**
     * Non-null only on the details path; each access on that path goes through it to reach the
     * fragment.
     */
    final RecordDialogCallback dialogCallback;
    /**
     * Non-null only on the home-rail path; its presence alone chooses which handling runs.
     */
    final RecordingActionListener listener;

    RecordingUpdateCallback(RecordDialogCallback callback) {
        dialogCallback = callback;
        listener = null;
    }

    RecordingUpdateCallback(RecordingActionListener listener) {
        this.listener = listener;
        dialogCallback = null;
    }

    @Override
    public void onSuccess(String responseString) {
        if (listener != null) {
            onRecordingSuccess(responseString);
            return;
        }
        dialogCallback.clickListener.detailsFragment.setProgressVisible(false);
        // The flag is flipped locally rather than read from the response, so it stays correct only
        // if it matched the server before the request.
        dialogCallback.clickListener.detailsFragment.pageRecord.setIsRecorded(
                !dialogCallback.clickListener.detailsFragment.pageRecord.getIsRecorded());
        if (dialogCallback.clickListener.detailsFragment.getActivity() != null) {
            ((MainActivity) dialogCallback.clickListener.detailsFragment.getActivity()).pendingHomeRefresh = true;
            ((MainActivity) dialogCallback.clickListener.detailsFragment.getActivity()).pendingDataRefresh = true;
            ((MainActivity) dialogCallback.clickListener.detailsFragment.getActivity()).pendingRefresh = true;
        }
        // Action 0 (stop) sets the record state to true and caches 0 under the page path; action 1
        // (record) sets it to false and caches 1.
        if (dialogCallback.recordAction == 0) {
            dialogCallback.clickListener.detailsFragment.setRecordState(true);
            if (OTTApplication.getInstance().getIntegerValues() != null)
                OTTApplication.getInstance().getIntegerValues().put(dialogCallback.clickListener.detailsFragment.contentPage.getPageInfo().getPath(), 0);
        } else {
            dialogCallback.clickListener.detailsFragment.setRecordState(false);
            if (OTTApplication.getInstance().getIntegerValues() != null)
                OTTApplication.getInstance().getIntegerValues().put(dialogCallback.clickListener.detailsFragment.contentPage.getPageInfo().getPath(), 1);
        }

        // Caching is turned off before the reload, so the reload runs with caching disabled.
        RestAdapter.enableCache(false);
        dialogCallback.clickListener.detailsFragment.reloadPage();
    }

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        if (listener != null) {
            onRecordingFailure(error);
            return;
        }
        dialogCallback.clickListener.detailsFragment.setProgressVisible(false);
        // The toast is skipped when the fragment has no activity or its activity is finishing;
        // progress is hidden in either case.
        if (dialogCallback.clickListener.
                detailsFragment.getActivity() != null &&
                !dialogCallback.clickListener.
                        detailsFragment.getActivity()
                        .isFinishing()) {
            Toast.makeText(dialogCallback.clickListener.
                            detailsFragment.getActivity(),
                    error.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A status of 1 sets the button text for code 41 and caches 1; a status of 0 sets code 40 and
     * caches 0. For any other status, neither the text nor the cache changes. The host activity is
     * cast to MainActivity to open the view pager.
     */
    private void onRecordingSuccess(String result) {
        listener.fragment.setProgressVisible(false);
        Toast.makeText(this.listener.fragment.getActivity(), result, Toast.LENGTH_LONG).show();
        if (listener.status == 1) {
            ((TextView)this.listener.statusView).setText(AppUtils.getRecordButtonText(41));
            if (OTTApplication.getInstance().getIntegerValues() != null) {
                OTTApplication.getInstance().getIntegerValues().put(this.listener.card.getTarget().getPath(), 1);
            }
        } else if (listener.status == 0) {
            ((TextView)this.listener.statusView).setText(AppUtils.getRecordButtonText(40));
            if (OTTApplication.getInstance().getIntegerValues() != null) {
                OTTApplication.getInstance().getIntegerValues().put(this.listener.card.getTarget().getPath(), 0);
            }
        }

        ((MainActivity)this.listener.fragment.getActivity()).openViewPager();
    }

    /**
     * Only hides progress and shows the message; no text, cache or navigation changes on failure.
     */
    private void onRecordingFailure(com.evberen.ottsdk.model.Error error) {
        listener.fragment.setProgressVisible(false);
        Toast.makeText(this.listener.fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
