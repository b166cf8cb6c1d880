/*
 * Runs offline downloads as an ExoPlayer DownloadService and keeps the notifications and
 * per-download metadata in step with them. The framework calls getDownloadManager, whose listener
 * posts a completion or failure notification. It also calls getForegroundNotification, which hands
 * off to buildForegroundNotification to sum up progress, refresh and save each stored
 * OfflineDownloadData, and add a Cancel action that broadcasts to CancelDownloadBroadCastReceiver.
 * The static downloadDataById map is shared by all these paths and is filled from outside through
 * putDownloadData and updateDownloadData. Completion notifications open MainActivity carrying the
 * stored record for that download.
 */
package com.evberen.ott.player.offlinedownload;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.model.User;

import java.util.List;

public class MediaDownloadService extends DownloadService {
    public static int maxDownloads = 3;
    /**
     * Id for the next failure notification; the constructor resets it to 2, and each failure takes
     * the current value and then adds one, so failures within one service instance each get their
     * own notification.
     */
    private static int failureNotificationId;
    /**
     * Metadata per download, keyed by an int hash: contentId.hashCode() in putDownloadData and
     * removeDownloadData, uri.hashCode() in the notification code, or a caller-given id in
     * updateDownloadData. Keys with equal hashes share one slot, and a put replaces what was
     * there. Being static, it outlives any single service instance.
     */
    private static final SparseArray<OfflineDownloadData> downloadDataById = new SparseArray<>();
    private NotificationCompat.Builder notificationBuilder;
    private DownloadNotificationHelper notificationHelper;
    public MediaDownloadService() {
        // Foreground notification id 1, which is the same id the Cancel intent carries as
        // FOREGROUND_NOTIFICATION_ID, refreshed every 1000 ms on the download_channel channel with
        // no channel description resource.
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name, 0);
        failureNotificationId = 2;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in the constructor because the service's Context is not attached
        // until creation; the listener in getDownloadManager uses notificationHelper to build
        // failure notifications.
        this.notificationHelper = new DownloadNotificationHelper(this, "download_channel");
        this.notificationBuilder = new NotificationCompat.Builder(this, "download_channel");
    }

    @Override
    @SuppressLint("MissingPermission")
    protected PlatformScheduler getScheduler() {
        // PlatformScheduler relies on JobScheduler, which exists from API 21, so older devices get
        // no scheduler; 1 is the job id.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Takes the application-wide DownloadManager and registers a listener on it before
        // returning it, on every call.
        DownloadManager downloadManager = ((OTTApplication) this.getApplication()).getDownloadManager();
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception e) {
                // State 3 posts a completion notification only when a user is logged in; the
                // request data bytes, decoded as UTF-8, become the title, and the uri selects the
                // stored metadata.
                if (download.state == 3) {
                    // Download completed
                    User user = OttSDK.getNewInstance(MediaDownloadService.this, Device.MOBILE).getPreferenceManager().getLoggedUser();
                    if (user != null) {
                        MediaDownloadService.showDownloadCompletedNotification(MediaDownloadService.this, Util.fromUtf8Bytes(download.request.data), download.request.uri);
                    }
                } else if (download.state == 4) {
                    // Download failed
                    Notification notification = notificationHelper.buildDownloadFailedNotification(MediaDownloadService.this, R.drawable.ic_downloded, null, Util.fromUtf8Bytes(download.request.data));
                    // The id is read and then incremented, so this failure does not replace an
                    // earlier failure notification.
                    NotificationUtil.setNotification(MediaDownloadService.this, failureNotificationId++, notification);
                }
            }
        });
        return downloadManager;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> list, int n) {
        AppLogger.log("Offline_Download>>6","getForegroundNotification :::"+n);
        return buildForegroundNotification(this, R.drawable.ic_offline_donwload, "download_channel", null, list);
    }

    /**
     * Sums up the given downloads in one ongoing notification and, as a side effect, refreshes and
     * saves the stored metadata of each one. Downloads in state 5 count as removing, and those in
     * states 2 and 7 count as active and feed the progress. The Cancel action broadcasts to
     * CancelDownloadBroadCastReceiver, which cancels every tracked download, not only the one
     * named in the title.
     */
    public static Notification buildForegroundNotification(
            Context context,
            int iconResId,
            String channelId,
            PendingIntent contentIntent,
            List<Download> downloads) {
        int titleStringId = 0;
        float totalPercentage = 0;
        int downloadTaskCount = downloads.size();
        int activeDownloadCount = 0;
        boolean haveDownloadedBytes = false;
        boolean haveDownloadTasks = false;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveRemoveTasks = false;
        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            if (download.state == 5) {
                // We have a removing task.
                haveRemoveTasks = true;
            } else if (download.state == 7 || download.state == 2) {
                float downloadPercentage = download.getPercentDownloaded();
                // A value of -1 means the percentage is unknown; such a download is left out of
                // the sum but still counts in activeDownloadCount.
                if (downloadPercentage != -1) {
                    // We have a known percentage on at least one download task.
                    allDownloadPercentagesUnknown = false;
                    totalPercentage += downloadPercentage;
                }
                haveDownloadedBytes |= download.getBytesDownloaded() > 0;
                activeDownloadCount++;
                haveDownloadTasks = true;
            }
        }
        Uri uri = null;
        // Downloading takes precedence over removing for the title. With neither, titleStringId
        // stays 0 and createNotificationBuilder sets no title or text.
        if (haveDownloadTasks) {
            titleStringId = R.string.exo_download_downloading;
        } else if (haveRemoveTasks) {
            titleStringId = R.string.exo_download_removing;
        }
        Download taskCount = null;
        if (haveDownloadTasks) {
            try {
                // The first download in the list names the notification, whatever its own state.
                taskCount = downloads.get(0);
                // Refresh the stored progress of each download, or load its data when it isn't tracked yet
                for (int i = 0; i < downloads.size(); i++) {
                    Download download = downloads.get(i);
                    uri = download.request.uri;
                    SparseArray<OfflineDownloadData> dataMap = downloadDataById;
                    OfflineDownloadData downloadData = dataMap.get(uri.hashCode());
                    // A download with no stored entry, or any download while the map is empty,
                    // starts an OfflineDownloadLoader for its uri and is not updated on this call.
                    if (dataMap.size() == 0 || downloadData == null) {
                        new AppUtils.OfflineDownloadLoader("MediaDownloadService", uri, download).execute();
                    } else {
                        // Progress text, an expiry set offlineDownloadExpiryMillis past now and
                        // the in-progress flag are written, and then the record is saved through
                        // AppUtils.
                        OfflineDownloadData offlineDownloadData = dataMap.get(download.request.uri.hashCode());
                        if (offlineDownloadData != null) {
                            offlineDownloadData.setContentSize(AppUtils.formatFileSize(download.getBytesDownloaded()));
                            offlineDownloadData.setDownloadedPercentage("" + AppUtils.formatRating(download.getPercentDownloaded()));
                            offlineDownloadData.setExpiryTime(System.currentTimeMillis() + AppConfig2.offlineDownloadExpiryMillis);
                            offlineDownloadData.setDownloadInProgress(true);
                            AppUtils.saveOfflineData(offlineDownloadData);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }

        if (taskCount != null) {
            // Switches uri back from the last download seen in the loop to the first one.
            uri = taskCount.request.uri;
        }
        // With no active downloads, the title text is empty.
        String contentTitle = taskCount != null ? Util.fromUtf8Bytes(taskCount.request.data) : "";
        NotificationCompat.Builder notificationBuilder =
                createNotificationBuilder(
                        context, iconResId, channelId, contentIntent, contentTitle, titleStringId);
        int maxProgress = 100;
        int currentProgress = 0;
        boolean indeterminateProgress = true;
        if (haveDownloadTasks) {
            // Averages over the active downloads: 40 and 60 percent give 100 / 2 = 50.
            currentProgress = (int) (totalPercentage / activeDownloadCount);
            // Shows a spinner only when no percentage is known but bytes have arrived. With no
            // active downloads the bar stays indeterminate, and with no known percentage and no
            // bytes it shows 0.
            indeterminateProgress = allDownloadPercentagesUnknown && haveDownloadedBytes;
        }
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setWhen(0);

        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(MainActivity.class);

        // Taken from the clock so that each build gets its own request code; the int cast keeps
        // only the low 32 bits of the millisecond value.
        int requestCode = (int) System.currentTimeMillis();

        Intent handlerIntent = new Intent(context, CancelDownloadBroadCastReceiver.class);
        handlerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // uri holds the first download in the list, the same one that named the title.
        if (uri != null) {
            handlerIntent.putExtra("FOREGROUND_URI", uri.toString());
        }
        handlerIntent.putExtra("title", contentTitle);
        AppLogger.log("Offline_Download>>7","title::"+contentTitle);
        handlerIntent.putExtra("FOREGROUND_NOTIFICATION_ID", 1);
        Bundle bundle = new Bundle();
        if (uri != null) {
            // Attaches the stored metadata of the first download, which is null when nothing is
            // stored under its uri hash.
            bundle.putParcelable(AppKeys.targetPathParamKey, downloadDataById.get(uri.hashCode()));
        }
        bundle.putBoolean("SERVICES_COMING_CANCEL_NOTIFICATION", true);

        OttSDK ottSdk = OttSDK.getInstance();
        User user = null;
        if (ottSdk != null && ottSdk.getPreferenceManager() != null) {
            user = ottSdk.getPreferenceManager().getLoggedUser();
        }

        if (user != null) {
            bundle.putString("USER_ID", user.getUserId().toString());
        }
        handlerIntent.putExtra("NOTIFICATION_DATA", bundle);
        taskStackBuilder.addNextIntent(handlerIntent);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 a PendingIntent must declare its mutability, so there FLAG_IMMUTABLE is
        // used in place of FLAG_UPDATE_CURRENT rather than together with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent clickIntent = PendingIntent.getBroadcast(context, requestCode, handlerIntent, flags);

        notificationBuilder.addAction(R.drawable.ic_cancel, "Cancel", clickIntent);
        return notificationBuilder.build();
    }

    /**
     * Drops the entry keyed by contentId's hash and does nothing when none is stored; contentId
     * must not be null.
     */
    public static void removeDownloadData(String contentId) {
        OfflineDownloadData downloadData = downloadDataById.get(contentId.hashCode());
        if (downloadData != null) {
            downloadDataById.remove(contentId.hashCode());
        }
    }

    /**
     * The channel id and name are both the app_name string, not channelId. On Android 8 and up the
     * channel is created with low importance before the builder uses it.
     */
    private static NotificationCompat.Builder createNotificationBuilder(
            Context context,
            int iconResId,
            String channelId,
            PendingIntent contentIntent,
            String contentTitle,
            int titleStringId) {

        NotificationCompat.Builder builder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = context.getResources().getString(R.string.app_name);
            CharSequence name = context.getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(context, id).setSmallIcon(iconResId);
        } else {
            String id = context.getResources().getString(R.string.app_name);
            builder = new NotificationCompat.Builder(context, id).setSmallIcon(iconResId);
        }

        // The string resource becomes the title and the download's title the body; both are
        // skipped when no task type was found.
        if (titleStringId != 0) {
            builder.setContentTitle(context.getResources().getString(titleStringId));
            builder.setContentText(contentTitle);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        // buildForegroundNotification never passes null here, so on that path the expanded text
        // style is set, with possibly empty text.
        if (contentTitle != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentTitle));
        }

        return builder;
    }

    /**
     * Posts an auto-cancelling notification that opens MainActivity with the stored metadata for
     * uri and SERVICES_COMING_NOTIFICATION set to true. The fixed id 2 means a later completion
     * replaces an earlier one.
     */
    public static void showDownloadCompletedNotification(Context activityContext, String title, Uri uri) {
        //creating an notification manager
        NotificationManager notificationManager = (NotificationManager) activityContext.getSystemService(Context.NOTIFICATION_SERVICE);
        //creating an intent for the notification
        final Intent intent = new Intent(activityContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        // Looked up by uri.hashCode(), the same key the foreground notification uses; the value is
        // null when nothing was stored.
        bundle.putParcelable(AppKeys.targetPathParamKey, downloadDataById.get(uri.hashCode()));
        bundle.putBoolean("SERVICES_COMING_NOTIFICATION", true);
        OttSDK ottSdk = OttSDK.getInstance();
        User user = ottSdk.getPreferenceManager() == null || ottSdk.getPreferenceManager().getLoggedUser() == null ? null : ottSdk.getPreferenceManager().getLoggedUser();
        if (user != null) {
            bundle.putString("USER_ID", user.getUserId().toString());
        }
        intent.putExtra("NOTIFICATION_DATA", bundle);

        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activityContext);
        // Places the parent activities declared for MainActivity beneath it when the notification
        // is tapped.
        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(intent);
        int updatedFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            updatedFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        // A clock-based request code gives each completion its own PendingIntent instead of
        // updating an earlier one.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(
                (int)System.currentTimeMillis(),
                updatedFlag
        );

        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = activityContext.getResources().getString(R.string.app_name);
            CharSequence name = activityContext.getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new NotificationCompat.Builder(activityContext, id);
        } else {
            String id = activityContext.getResources().getString(R.string.app_name);
            notificationBuilder = new NotificationCompat.Builder(activityContext, id);
        }

        notificationBuilder.setContentTitle(title)
                .setDefaults(1).setContentIntent(pendingIntent).setAutoCancel(true)
                .setSmallIcon(R.drawable.exo_controls_play).build();

        notificationManager.notify(2, notificationBuilder.build());

    }

    /**
     * Stores or replaces the record under contentId's hash; buildForegroundNotification finds it
     * only when that hash equals the hash of the download's uri.
     */
    public static void putDownloadData(String contentId, OfflineDownloadData downloadData) {
        downloadDataById.put(contentId.hashCode(), downloadData);
    }

    /**
     * Stores offlineDownloadData under id before checking it, so a null replaces any existing
     * entry and later lookups by that id get null. A non-null record gets the same progress,
     * expiry and in-progress updates as the foreground refresh, and is then saved.
     */
    public static void updateDownloadData(int id, Download download, OfflineDownloadData offlineDownloadData) {
        downloadDataById.put(id, offlineDownloadData);
        if (offlineDownloadData != null) {
            offlineDownloadData.setContentSize(AppUtils.formatFileSize(download.getBytesDownloaded()));
            offlineDownloadData.setDownloadedPercentage("" + AppUtils.formatRating(download.getPercentDownloaded()));
            offlineDownloadData.setExpiryTime(System.currentTimeMillis() + AppConfig2.offlineDownloadExpiryMillis);
            offlineDownloadData.setDownloadInProgress(true);
            AppUtils.saveOfflineData(offlineDownloadData);
        }
    }
}
