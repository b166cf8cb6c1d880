package com.evberen.ott.fragments;

import android.widget.TextView;
import android.widget.Toast;

import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;

/**
 * On success, status 1 or 0 sets the button text and caches the status under the card's target
 * path. Other values only show the toast and open the view pager.
 */
class RecordingUpdateCallback  implements MediaCatalogManager.MediaCatalogCallback<String> {
    final RecordingActionListener listener;

    RecordingUpdateCallback(RecordingActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        listener.fragment.setLoadingVisible(false);
        Toast.makeText(this.listener.fragment.getActivity(), result, Toast.LENGTH_LONG).show();
        if (listener.status == 1) {
            ((TextView)this.listener.statusView).setText(AppUtils.getRecordButtonText(41));
            if (OTTApplication.getInstance().getIntegerValues() != null) {
                // The app-wide map records 1 after status 1 and 0 after status 0. It is skipped
                // when the map is null.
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

    @Override
    public void onFailure(com.evberen.ottsdk.model.Error error) {
        // On failure, loading is hidden and the error message is shown. The button text and the
        // map are not changed.
        listener.fragment.setLoadingVisible(false);
        Toast.makeText(this.listener.fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
