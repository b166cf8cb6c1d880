/*
 * Reports per-content download state: an active flag, a progress value and the OfflineDownloadData
 * item.
 */
package com.evberen.ott.interfaces;

import com.evberen.ott.player.offlinedownload.OfflineDownloadData;

public interface DownloadListener {
    void onDownloadStateChanged(String contentId, boolean isDownloading, int progress, OfflineDownloadData item);
}
