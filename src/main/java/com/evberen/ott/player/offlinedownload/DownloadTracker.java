/*
 * Keeps an in-memory map from media URI to ExoPlayer Download objects and exposes commands that
 * start, remove, pause and resume downloads by sending intents to MediaDownloadService. The map is
 * filled from the download index at construction and kept current by the DownloadManager.Listener
 * callbacks. A start goes through toggleDownload, which creates a StartDownloadDialogHelper; that
 * helper prepares a DownloadHelper, fetches an offline Widevine license in a LicenseFetchTask when
 * a track carries DRM init data, then shows a track selection dialog and sends the resulting
 * DownloadRequest. Per-item OfflineDownloadData and StatusListener callbacks sit in two
 * SparseArrays keyed by uri.hashCode(), so completion, failure and cancellation must look them up
 * with that same key.
 */
package com.evberen.ott.player.offlinedownload;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.interfaces.StatusListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NetworkUtils;
import com.evberen.ott.utils.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Registered with the DownloadManager in the constructor, so onDownloadChanged and
 * onDownloadRemoved run for the downloads that manager reports.
 */
public class DownloadTracker implements DownloadManager.Listener {

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface DownloadListener {

        /**
         * Called when the tracked downloads changed.
         */
        void onDownloadsChanged();

    }

    private static final String TAG = "DownloadTracker";

    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    private final HttpDataSource.Factory httpDataSourceFactory;
    /**
     * Iteration in the callbacks works on a snapshot, so a listener may add or remove itself
     * inside onDownloadsChanged without a ConcurrentModificationException; adding the same
     * listener twice keeps one copy.
     */
    private final CopyOnWriteArraySet<DownloadListener> listeners;
    /**
     * Keyed by download.request.uri, so lookups depend on Uri equality: a Uri parsed from a
     * different string form of the same address misses its entry.
     */
    private final HashMap<Uri, Download> downloadsByUri;
    private final TrackNameProvider trackNameProvider;
    private final DownloadIndex downloadIndex;
    private final DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Static, so it is shared by every tracker instance and empties when the process restarts.
     * Entries are keyed by uri.hashCode() rather than the Uri itself, so every put, get and remove
     * must hash the same URI string.
     */
    public static final SparseArray<OfflineDownloadData> offlineDataByKey = new SparseArray<>();
    /**
     * Holds the activity passed to the latest toggleDownload call; showNetworkDialog uses it as
     * the host of its bottom sheet.
     */
    private FragmentActivity fragmentManager = null;
    /**
     * Same key as offlineDataByKey; a callback is removed once a final status (success, failure or
     * cancel) has been reported for it.
     */
    private final SparseArray<StatusListener> downloadCallbacks = new SparseArray<>();

    /**
     * Only one preparation is tracked at a time; a new toggleDownload cancels the previous one
     * before replacing it.
     */
    @Nullable private StartDownloadDialogHelper startDownloadHelper;

    public DownloadTracker(
            Context context, DataSource.Factory dataSourceFactory, HttpDataSource.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        // The application context is kept, so the tracker does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.httpDataSourceFactory = httpDataSourceFactory;
        trackNameProvider = new DefaultTrackNameProvider(context.getResources());
        listeners = new CopyOnWriteArraySet<>();
        downloadsByUri = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        // Default selector parameters, later handed to the track selection dialog as its initial
        // selection.
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context);
        // Registration comes before loadDownloads, so the map is first filled from the stored
        // index and afterwards updated by the listener callbacks.
        downloadManager.addListener(this);
        loadDownloads();
    }

    public void addListener(DownloadListener listener) {
        // A null listener throws here instead of failing later during notification.
        Assertions.checkNotNull(listener);
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Clears the map at once instead of waiting for onDownloadRemoved for each entry; nothing is
     * sent when the map is empty. The final false argument asks the service not to start in the
     * foreground.
     */
    public void removeAllDownloads(){
        if (downloadsByUri == null || downloadsByUri.isEmpty())
            return;
        else {
            DownloadService.sendRemoveAllDownloads(context, MediaDownloadService.class, false);
            downloadsByUri.clear();
        }

    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloadsByUri.get(uri);
        // A failed download counts as absent: for a URI whose download is in STATE_FAILED this
        // returns null, so callers can offer a retry.
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    public boolean isDownloading(Uri uri) {
        Download download = downloadsByUri.get(uri);
        // Same rule as getDownloadRequest: true for queued, running, paused or completed
        // downloads, false for failed or unknown URIs.
        return download != null && download.state != Download.STATE_FAILED;
    }

    /**
     * Handles a cancel coming from a notification intent carrying FOREGROUND_URI, title and
     * FOREGROUND_NOTIFICATION_ID extras. All exceptions are swallowed, so the caller gets no
     * signal when cancellation does not happen.
     */
    public  void cancelDownloadFromIntent(Intent intent,Context context){
        AppLogger.info("DownloadTracker","onCancelDownload");
        try
        {
            if (downloadsByUri == null || downloadsByUri.isEmpty())
                return;

            if(intent == null)
                return;

            Bundle extras = intent.getExtras();
            if(extras==null)
                return;

            Uri uri = null;
            String title ="";
            try{
                // If parsing throws, the exception is dropped and uri stays null, which skips the
                // removal block below.
                uri = Uri.parse(extras.getString("FOREGROUND_URI"));
            }catch (Exception ex){
            }

            try{
                title = extras.getString("title");
                if(title == null )
                    title = "";
            }catch (Exception ex){
            }

            // Removal needs both a non-empty title and a parsed URI; the title is only a guard and
            // is not used otherwise.
            if(!title.equalsIgnoreCase("") && uri != null) {
                AppLogger.info("DownloadTracker","onCancelDownload " + uri);
                Download download = downloadsByUri.get(uri);
                OfflineDownloadData data = offlineDataByKey.get(uri.hashCode());
                if (download != null )
                {
                    MediaDownloadService.removeDownloadData(data.getTargetPath());
                    DownloadService.sendRemoveDownload(context, MediaDownloadService.class, download.request.id, false);
                    // The entry is dropped right away so isDownloading turns false before the
                    // service reports the removal.
                    downloadsByUri.remove(uri);
                }
                // These two calls run whether or not a Download existed for the URI, so the stored
                // offline record is updated even for items the manager never knew.
                AppUtils.insertOfflineDownload(OTTApplication.getInstance(), data.getPath(), -1, data, null);
                AppUtils.insertWithoutInternetDownload(data);
            }


            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null){
                AppLogger.info("SSA>>","onCancelDownload3 " + extras.getInt("FOREGROUND_NOTIFICATION_ID"));
                // Runs whenever the extras bundle exists, even if nothing was removed; a missing
                // id extra reads as 0 through Bundle.getInt.
                notificationManager.cancel(extras.getInt("FOREGROUND_NOTIFICATION_ID"));
            }
        }catch (Exception ex){
        }
    }

    /**
     * Removes one item using its target path both as the map key URI and as the path given to
     * removeDownloadData.
     */
    public void removeDownload(OfflineDownloadData offlineDownloadData){
        try {
            if (downloadsByUri == null || downloadsByUri.isEmpty())
                return;

            if (offlineDownloadData == null)
                return;

            Uri uri = null;
            String title = "";
            try {
                uri = Uri.parse(offlineDownloadData.getTargetPath());
            } catch (Exception ex) {
            }

            try {
                title = offlineDownloadData.getTitle();
                if (title == null)
                    title = "";
            } catch (Exception ex) {
            }

            // An empty title or unparsed path ends the call with no change to the service, the map
            // or the stored record.
            if (title.equalsIgnoreCase("") || uri == null)
                return;

            Download download = downloadsByUri.get(uri);

            MediaDownloadService.removeDownloadData(offlineDownloadData.getTargetPath());
            DownloadService.sendRemoveDownload(context, MediaDownloadService.class, download.request.id, false);
            downloadsByUri.remove(uri);
            AppUtils.insertOfflineDownload(OTTApplication.getInstance(), offlineDownloadData.getPath(), -1, offlineDownloadData, null);
            AppUtils.insertWithoutInternetDownload(offlineDownloadData);
        }catch (Exception ex) {
            // On any exception inside the removal, the offline record is still written with -1 so
            // local state follows the request even if the service call did not go through.
            if(offlineDownloadData !=null)
                AppUtils.insertOfflineDownload(OTTApplication.getInstance(), offlineDownloadData.getPath(), -1, offlineDownloadData, null);
            // Appending an empty string turns a null message into the text "null" so the logger
            // always gets a string.
            AppLogger.info("Exception",ex.getMessage()+"");
        }
    }

    public void pauseDownloads(Context context){
        try{
            if (downloadsByUri == null || downloadsByUri.isEmpty())
                return;
            else {
                // Pauses every download held by the service, not just one item; skipped when no
                // downloads are known.
                DownloadService.sendPauseDownloads(context, MediaDownloadService.class, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void resumeDownloads(Context context){
        try{
            if (downloadsByUri == null || downloadsByUri.isEmpty())
                return;
            else {
                // Counterpart of pauseDownloads, resuming every download in the service; skipped
                // when the map is empty.
                DownloadService.sendResumeDownloads(context, MediaDownloadService.class, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Acts as a toggle: an existing non-failed download for the URI is removed, otherwise a new
     * preparation starts. The map entry for a removed download disappears later, in
     * onDownloadRemoved.
     */
    public void toggleDownload(
            FragmentActivity fragment,
            OfflineDownloadData offlineData,
            Uri uri,
            String extension,
            MediaItem mediaItem,
            RenderersFactory renderersFactory,
            StatusListener callback) {
            this.fragmentManager=fragment;

          AppLogger.debug("Offline_Download>>4","toggleDownload::"+offlineData.getDownloadedPercentage()+" uri::"+uri+" mediaUri::"+mediaItem.requestMetadata.mediaUri);
        // Callback and offline data are stored before branching, so they stay registered on the
        // removal path as well.
        downloadCallbacks.put(uri.hashCode(),callback);
        offlineDataByKey.put(uri.hashCode(),offlineData);
        Download download = downloadsByUri.get(uri);

        if (download != null && download.state != Download.STATE_FAILED)
        {
            DownloadService.sendRemoveDownload(context, MediaDownloadService.class, download.request.id, false);
        }
        else
        {
            if (startDownloadHelper != null) {
                // Releases the previous helper and closes its dialog or license task, so two
                // preparations never show dialogs together.
                startDownloadHelper.cancelPreparation();
            }

            // An empty subtitle list keeps side-loaded subtitle tracks out of what DownloadHelper
            // prepares.
            MediaItem updatedMediaItem = mediaItem.buildUpon().setSubtitleConfigurations(new ArrayList<>()).build(); // NO SUBTITLES in download

            // The helper's constructor calls prepare, so constructing it is what starts the
            // download flow.
            startDownloadHelper = new StartDownloadDialogHelper(fragment, uri,
                    DownloadHelper.forMediaItem(context, updatedMediaItem, renderersFactory, httpDataSourceFactory),
                    updatedMediaItem, offlineData, callback);
        }
    }

    /**
     * Applies the same completion update as the STATE_COMPLETED branch of onDownloadChanged for a
     * caller-supplied key. The expiry is now plus AppConfig2.offlineDownloadExpiryMillis, and the
     * percentage is stored as the float's text, e.g. 100.0 becomes "100.0".
     */
    public void updateDownloadProgress(int key,Download download,OfflineDownloadData offlineData){
        AppUtils.insertWithoutInternetDownload(offlineData);

        if(offlineData != null){
            offlineData.setContentSize(AppUtils.formatFileSize(download.getBytesDownloaded()));
            offlineData.setDownloadedPercentage(""+download.getPercentDownloaded());
            offlineData.setExpiryTime(System.currentTimeMillis()+AppConfig2.offlineDownloadExpiryMillis);
            offlineData.setDownloadInProgress(false);
        // The callback fires only after a successful save and is then removed, so it hears about
        // completion at most once.
        if(AppUtils.saveOfflineDownload(offlineData)) {
            StatusListener callback = downloadCallbacks.get(key);
            if (callback != null) {
                callback.onStatusChanged(true, false,offlineData.getPath());
                downloadCallbacks.remove(key);
            }
        }
        }
    }
    // DownloadManager.Listener implementation

    @Override
    public void onDownloadChanged(
            DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
        // Every state is stored, failed ones included; getRequest and isDownloading are what
        // filter out failures.
        downloadsByUri.put(download.request.uri, download);
        for (DownloadListener listener : listeners) {
            listener.onDownloadsChanged();
        }

        final Uri uri=download.request.uri;
        OfflineDownloadData data=offlineDataByKey.get(uri.hashCode());

        // When no offline data is registered for the URI (for example after a restart emptied the
        // static map), an AppUtils.OfflineDownloadLoader task is started with the URI and
        // download, and the update below runs only if an entry is found.
        if (download.state == Download.STATE_COMPLETED) {
            if(offlineDataByKey.size()==0 || data ==null)
                new AppUtils.OfflineDownloadLoader("DownloadTracker",uri,download).execute();
            if(data == null)
                data=offlineDataByKey.get(uri.hashCode());
            if(data !=null) {
                data.setContentSize(AppUtils.formatFileSize(download.getBytesDownloaded()));
                data.setDownloadedPercentage("" + download.getPercentDownloaded());
                data.setExpiryTime(System.currentTimeMillis()+AppConfig2.offlineDownloadExpiryMillis);
                data.setDownloadInProgress(false);
                if(AppUtils.saveOfflineDownload(data)) {
                    StatusListener callback = downloadCallbacks.get(uri.hashCode());
                    if (callback != null) {
                        callback.onStatusChanged(true, false,data.getPath());
                        downloadCallbacks.remove(uri.hashCode());
                    }
                }
            }
            // The entry is removed after completion either way, so later events for this URI find
            // no offline data.
            offlineDataByKey.remove(uri.hashCode());

        }
        if (download.state == Download.STATE_DOWNLOADING) {
            // Reports (false, true, path) on each change while downloading; the callback is kept
            // so completion can still be reported.
            StatusListener callback = downloadCallbacks.get(uri.hashCode());
            if (callback != null)
                callback.onStatusChanged(false, true,data.getPath());
        }
        // For a failure with known data, the record is written with -1 and the map entry dropped,
        // so isDownloading returns false and the next toggleDownload starts a fresh preparation.
        if(download.state == Download.STATE_FAILED && data != null && data.getPath()!=null)
        {
            AppUtils.insertOfflineDownload(OTTApplication.getInstance(), data.getPath(), -1, data, null);
            // Listeners hear a second change only if an entry was actually removed.
            if(downloadsByUri.remove(uri) != null)
            {
                for (DownloadListener listener : listeners) {
                    listener.onDownloadsChanged();
                }
            }
        }
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
         // Listeners are notified even when the URI was already removed from the map by a remove
         // method.
         downloadsByUri.remove(download.request.uri);
        for (DownloadListener listener : listeners) {
            listener.onDownloadsChanged();
        }
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
        // Do nothing.
    }

    @Override
    public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
        // Do nothing.
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
        // Do nothing.
    }

    @Override
    public void onRequirementsStateChanged(
            DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
        // Do nothing.
    }

    @Override
    public void onWaitingForRequirementsChanged(
            DownloadManager downloadManager, boolean waitingForRequirements) {
        // Do nothing.
    }

    // Internal stuff

    private void loadDownloads() {
        // The cursor is closed by try-with-resources; on an IOException the map keeps whatever
        // rows were read before the failure.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloadsByUri.put(download.request.uri, download);
                AppLogger.info("LoadDownloads"," "+download.request.uri);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * Drives one download start: preparation, optional license fetch, track dialog, network check
     * and request submission. It reports a final status through the callback and clears the outer
     * map entries keyed by the URI's hash.
     */
    private final class StartDownloadDialogHelper
            implements DownloadHelper.Callback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        private final DownloadHelper downloadHelper;
        /**
         * This is the support FragmentManager used to show the track dialog; the outer field with
         * the same name holds the activity and is reached as DownloadTracker.this.fragmentManager.
         */
        private final FragmentManager fragmentManager;
        private final OfflineDownloadData offlineData;
        private final StatusListener callback;
        private final Uri uri;
        private Tracks tracks;
        private TrackSelectionDialogFragment trackSelectionDialog;
        /**
         * Stays null for content without DRM; buildDownloadRequest copies it into the request
         * either way.
         */
        private byte[] keySetId;
        private LicenseFetchTask licenseTask;
        MediaItem mediaItem;

        @SuppressLint("InflateParams")
        private StartDownloadDialogHelper(
                FragmentActivity fragment,
                Uri mUri,
                DownloadHelper downloadHelper,
                MediaItem mediaItem,
                OfflineDownloadData offlineData,
                StatusListener callback) {

            this.downloadHelper = downloadHelper;
            this.fragmentManager = fragment.getSupportFragmentManager();
            this.mediaItem = mediaItem;
            this.offlineData=offlineData;
            this.callback=callback;
            this.uri=mUri;
            AppLogger.debug("Offline_Download>03>>","StartDownloadDialogHelper_mUri::"+mUri);

            // Preparation starts as soon as the helper exists; results come back through
            // onPrepared or onPrepareError.
            downloadHelper.prepare(this);
        }

        /**
         * Passing false lets a running license fetch finish its network call; because the task is
         * cancelled, AsyncTask skips onPostExecute, so no dialog opens afterwards.
         */
        public void cancelPreparation() {
            downloadHelper.release();
            if (trackSelectionDialog != null) {
                trackSelectionDialog.dismiss();
            }
            if (licenseTask != null) {
                licenseTask.cancel(false);
            }
        }

        // DownloadHelper.Callback implementation

        @Override
        public void onPrepared(DownloadHelper helper) {
            // Three paths: no DRM format goes straight to the track dialog, DRM below API 18 or
            // without scheme data ends with a toast, and otherwise the offline license is fetched
            // first.
            Format format = findDrmFormat(helper);
            if(format==null) { // Check if it contains DRM tracks
                showTrackSelectionDialog(helper);
                return;
            }
            if (Util.SDK_INT < 18) {
                Toast.makeText(
                        context, R.string.error_drm_unsupported_before_api_18,
                        Toast.LENGTH_LONG)
                        .show();
                Log.e(TAG, "Downloading DRM protected content is not supported on API versions below 18");
                return;
            }
            // Media item has drm -> download the license
            if (!hasDrmSchemeData(format.drmInitData)) {
                Toast.makeText(
                        context, R.string.download_start_error_offline_license,
                        Toast.LENGTH_LONG)
                        .show();
                return;
            }

            // Reads the DRM configuration from the media item's local configuration, so a DRM
            // stream needs a MediaItem built with both.
            licenseTask = new LicenseFetchTask(
                    format,
                    mediaItem.localConfiguration.drmConfiguration,
                    httpDataSourceFactory,
                    this,
                    helper);
            licenseTask.execute();
        }

        @Override
        public void onPrepareError(DownloadHelper helper, IOException e) {
            AppLogger.debug("Download_Error>>","onPrepareError::"+e.toString());
            PrefsManager prefsManager=PrefsManager.getInstance(context);
            // The toast text depends on the stored display language: "BEN" selects the inline
            // string, any other or null value selects the string resource.
            if(prefsManager.getDisplayLanguage()!=null && prefsManager.getDisplayLanguage().equalsIgnoreCase("BEN"))
            Toast.makeText(
                    context.getApplicationContext(), "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                            Toast.LENGTH_LONG).show();
            else
            Toast.makeText(
                    context.getApplicationContext(), R.string.download_start_error,
                    Toast.LENGTH_LONG)
                    .show();

            // Reports (false, false, path) and drops both entries for the URI, so a later
            // toggleDownload starts from an empty state.
            if (callback != null) {
                callback.onStatusChanged(false,false,offlineData.getPath());
                downloadCallbacks.remove(uri.hashCode());
            }
            if (offlineDataByKey != null)
                offlineDataByKey.remove(uri.hashCode());
        }

        // DialogInterface.OnClickListener implementation

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog's parameters are applied to every period: each one is cleared and given
            // the same selection. This runs before the button check, so it also happens on the
            // negative button.
            for (int periodIndex = 0; periodIndex < downloadHelper.getPeriodCount(); periodIndex++) {
                downloadHelper.clearTrackSelections(periodIndex);
                com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = trackSelectionDialog.buildTrackParameters();
                downloadHelper.addTrackSelection(periodIndex, parameters);
            }
            // The negative button cancels the download and reports it like a preparation error,
            // without sending anything to the service.
            if(which == DialogInterface.BUTTON_NEGATIVE){
                if (callback != null){
                    callback.onStatusChanged(false,false,offlineData.getPath());
                    downloadCallbacks.remove(uri.hashCode());
                }
                if(offlineDataByKey!=null)
                    offlineDataByKey.remove(uri.hashCode());
            }else {
                DownloadRequest downloadRequest = buildDownloadRequest();
                // An empty streamKeys list is treated as nothing selected: the start is reported
                // as failed and a toast asks the user to pick a track.
                if (downloadRequest.streamKeys.isEmpty()) {
                    if (callback != null) {
                        callback.onStatusChanged(false, false, offlineData.getPath());
                        downloadCallbacks.remove(uri.hashCode());
                    }
                    if (offlineDataByKey != null)
                        offlineDataByKey.remove(uri.hashCode());

                    Toast.makeText(
                            context, context.getResources().getString(R.string.you_have_not_hecked_any_checkbox),
                            Toast.LENGTH_SHORT).show();

                }else {
                    boolean isWifiEnabled = FeatureFlags.isDownloadThroughWifiEnabled;
                    boolean checkWifiConnection = NetworkUtils.isWifiConnected(context);
                    AppLogger.debug("SSA>>03", "isDownloadThroughWifiEnabled::" + isWifiEnabled + "checkWifiConnection::" + checkWifiConnection);
                    // Starts at once when the Wi-Fi-only flag is off or Wi-Fi is connected; e.g.
                    // flag on while on mobile data opens the network dialog and waits for
                    // confirmation.
                    if (!isWifiEnabled || (isWifiEnabled && checkWifiConnection))
                    startDownload(downloadRequest);
                    else
                        showNetworkDialog(DownloadTracker.this.fragmentManager, downloadRequest);
                }
            }
        }

        // DialogInterface.OnDismissListener implementation

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Releases the helper whenever the track dialog closes, by either button.
            downloadHelper.release();
        }

        // Internal methods.

        private void showTrackSelectionDialog(DownloadHelper downloadHelper) {
            // With zero periods, or no tracks the dialog can show, the whole stream is requested
            // with default selections; the helper is released only after buildDownloadRequest has
            // read it.
            if (downloadHelper.getPeriodCount() == 0) {
                Log.d(TAG, "No periods found. Downloading entire stream.");
                startDefaultDownload();
                downloadHelper.release();
                return;
            }
            tracks = downloadHelper.getTracks(/* periodIndex= */ 0);
            if (!TrackSelectionDialogFragment.hasSupportedTracks(tracks)) {
                Log.d(TAG, "No dialog content. Downloading entire stream.");
                startDefaultDownload();
                downloadHelper.release();
                return;
            }
            // Scans the period's track groups for any video group; content with no video group is
            // refused below.
            boolean videoTrackPresent = false;
            for(Tracks.Group trackGroup:tracks.getGroups()){
                if(trackGroup.getType() == C.TRACK_TYPE_VIDEO){
                    videoTrackPresent =true;
                }
            }
            trackSelectionDialog = TrackSelectionDialogFragment.newInstance(
                            R.string.exo_download_description,
                            tracks,
                            trackSelectorParameters,
                            /* allowAdaptiveSelections= */ false,
                            /* allowMultipleOverrides= */ true,
                            /* onClickListener= */ this,
                            /* onDismissListener= */ this);
            if(videoTrackPresent) {
                // Not cancelable, so the dialog closes only through its buttons and onClick always
                // decides the outcome.
                trackSelectionDialog.setCancelable(false);
                trackSelectionDialog.show(fragmentManager, /* tag= */ null);
            }else{
                // The dialog was built but is never shown here; the start is reported as failed
                // and the entries for the URI are cleared.
                if (callback != null){
                    callback.onStatusChanged(false,false,offlineData.getPath());
                    downloadCallbacks.remove(uri.hashCode());
                }
                if(offlineDataByKey!=null)
                    offlineDataByKey.remove(uri.hashCode());
                Toast.makeText(
                        context, context.getResources().getString(R.string.content_download_not_available),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }

        /**
         * Builds the request with the chosen title as UTF-8 bytes in its data field. A null or
         * blank title, e.g. "   " whose trimmed length is 0, falls back to "Downloading Video".
         */
        private DownloadRequest buildDownloadRequest() {
            String downloadTitle = "Downloading Video";
            if (offlineData != null && offlineData.getTitle() != null && offlineData.getTitle().trim().length() > 0)
                downloadTitle = offlineData.getTitle();

            return downloadHelper
                    .getDownloadRequest(Util.getUtf8Bytes(Assertions.checkNotNull(downloadTitle)))
                    .copyWithKeySetId(keySetId);
        }

        public void startDefaultDownload() {
            DownloadRequest downloadRequest = buildDownloadRequest();
            startDownload(downloadRequest);
        }

        private void startDownload(DownloadRequest downloadRequest) {
            AppLogger.debug("Offline_Download>>5","startDownload::"+downloadRequest.uri+" ID::"+downloadRequest.id+" Key::"+downloadRequest.customCacheKey
                    +" streamKeys::"+downloadRequest.streamKeys+" mimeType::"+downloadRequest.mimeType+" data::"+downloadRequest.data+" keySetId::"+downloadRequest.keySetId);
            // Passes false for the foreground flag, as the other service commands in this class
            // do.
            DownloadService.sendAddDownload(context, MediaDownloadService.class, downloadRequest, false);
        }

        /**
         * The key set id is stored before the dialog opens, so the request built later carries the
         * offline license.
         */
        private void onLicenseDownloaded(DownloadHelper helper, byte[] keySetId) {
            this.keySetId = keySetId;
            showTrackSelectionDialog(helper);
        }

        private void onLicenseError(DrmSession.DrmSessionException licenseException) {
            Toast.makeText(
                    context, context.getResources().getString(R.string.failed_to_fetch_offline_drm_license),
                    Toast.LENGTH_LONG)
                    .show();
            Log.e(TAG, "Failed to fetch offline DRM license", licenseException);
        }

        /**
         * Only the download button is wired; closing the sheet any other way starts nothing and
         * reports no status.
         */
        private void showNetworkDialog(FragmentActivity fragment,DownloadRequest downloadRequest) {
            AppLogger.debug("SSA>>03","showNetworkDialog::");
                final BottomSheetDialog dialog = new BottomSheetDialog(fragment, R.style.BottomSheetDialog);
                dialog.setContentView(R.layout.layout_network_dialog);
                dialog.show();
                Button btnDownload = dialog.findViewById(R.id.btn_download);
                btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        startDownload(downloadRequest);
                    }

                });

        }
    }

    /**
     * A static nested task, so it refers to its starter only through the explicit downloadStarter
     * field. The license is fetched in doInBackground off the main thread, and onPostExecute
     * passes the result back on the main thread.
     */
    private static final class LicenseFetchTask extends AsyncTask<Void, Void, Void> {

        private final Format format;
        private final MediaItem.DrmConfiguration drmConfiguration;
        private final HttpDataSource.Factory httpDataSourceFactory;
        private final StartDownloadDialogHelper downloadStarter;
        private byte[] licenseBytes;
        private @Nullable DrmSession.DrmSessionException licenseException;
        private final DownloadHelper downloadHelper;

        public LicenseFetchTask(
                Format format,
                MediaItem.DrmConfiguration drmConfiguration,
                HttpDataSource.Factory httpDataSourceFactory,
                StartDownloadDialogHelper downloadStarter, DownloadHelper downloadHelper) {
            this.format = format;
            this.drmConfiguration = drmConfiguration;
            this.httpDataSourceFactory = httpDataSourceFactory;
            this.downloadStarter = downloadStarter;
            this.downloadHelper=downloadHelper;
        }

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... voids) {
            // Builds a Widevine license helper from the media item's license URI, force-default
            // flag and request headers.
            OfflineLicenseHelper drmManager = OfflineLicenseHelper.newWidevineInstance(
                    drmConfiguration.licenseUri.toString(),
                    drmConfiguration.forceDefaultLicenseUri,
                    httpDataSourceFactory,
                    drmConfiguration.licenseRequestHeaders,
                    new DrmSessionEventListener.EventDispatcher());
            try {
                // Only DrmSessionException is caught and handed back; release in finally frees the
                // helper after success or failure.
                licenseBytes = drmManager.downloadLicense(format);
            } catch (DrmSession.DrmSessionException e) {
                licenseException = e;
            } finally {
                drmManager.release();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (licenseException != null) {
                downloadStarter.onLicenseError(licenseException);
            } else {
                // A null license with no exception throws IllegalStateException here instead of
                // starting a download without a key set id.
                downloadStarter.onLicenseDownloaded(downloadHelper,Assertions.checkStateNotNull(licenseBytes));
            }
        }
    }

    /**
     * True once any scheme entry carries data; with a schemeDataCount of 0 the loop never runs and
     * the result is false.
     */
    private static boolean hasDrmSchemeData(DrmInitData drmInitData) {
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            if (drmInitData.get(i).hasData()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks periods, renderers, track groups and formats in that order and returns the first
     * format with DRM init data; only that format is used for the license request. Null means no
     * track carries DRM data.
     */
    private static Format findDrmFormat(DownloadHelper helper) {
        for (int i = 0; i < helper.getPeriodCount(); i++) {
            MappingTrackSelector.MappedTrackInfo trackInfo = helper.getMappedTrackInfo(i);
            for (int j = 0; j < trackInfo.getRendererCount(); j++) {
                TrackGroupArray trackGroups = trackInfo.getTrackGroups(j);
                for (int k = 0; k < trackGroups.length; k++) {
                    TrackGroup trackGroup = trackGroups.get(k);
                    for (int l = 0; l < trackGroup.length; l++) {
                        Format format = trackGroup.getFormat(l);
                        if (format.drmInitData != null) {
                            return format;
                        }
                    }
                }
            }
        }
        return null;
    }
}
