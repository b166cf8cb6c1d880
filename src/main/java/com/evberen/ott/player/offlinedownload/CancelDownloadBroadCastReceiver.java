package com.evberen.ott.player.offlinedownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.evberen.ott.OTTApplication;

/**
 * Receives the Cancel action from the foreground download notification and cancels every tracked
 * download.
 */
public class CancelDownloadBroadCastReceiver extends BroadcastReceiver {

    private boolean servicesComingFlag = false;


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("NOTIFICATION_DATA");
        if (bundle != null) {
            // A bundle without the key leaves the flag false; the flag is only read here.
            servicesComingFlag = bundle.containsKey("SERVICES_COMING_NOTIFICATION") ? bundle.getBoolean("SERVICES_COMING_NOTIFICATION") : false;

            cancelAllDownloads();
        }
    }

    /**
     * Cancels each entry of DownloadTracker.offlineDataByKey through the application's tracker;
     * returns quietly when there is nothing tracked or reading it throws.
     */
    public static void cancelAllDownloads() {
        DownloadTracker downloadTracker = OTTApplication.getInstance().getDownloadTracker();
        SparseArray<OfflineDownloadData> downloadDataArray;
        int size;
        try {
            // Retrieve the tracked downloads
            downloadDataArray = DownloadTracker.offlineDataByKey;

            // Nothing to cancel if downloadDataArray is null or empty
            if (downloadDataArray == null || downloadDataArray.size() <= 0) {
                return;
            }
            // The size is read once, so entries added during the loop are not visited.
            size = downloadDataArray.size();
        } catch (Exception ignore) {
            return;
        }
        // Iterate over each entry using its index; a failure on one entry does not stop the others
        for (int i = 0; i < size; i++) {
            // With no tracker nothing is cancelled, yet the loop still runs over every index.
            if (downloadTracker != null) {
                try {
                    downloadTracker.removeDownload(downloadDataArray.valueAt(i));
                } catch (Exception ignore) {}
            }
        }
    }

}
