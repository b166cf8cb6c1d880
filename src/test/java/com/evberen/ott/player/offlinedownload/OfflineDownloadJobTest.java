/*
 * Robolectric tests of offline downloads driven through the app's own screens. Setup gives the
 * device decoders and a validated connection before signing in. Each test opens an item's page,
 * taps its download control and answers the TrackSelectionDialogFragment. The MediaDownloadService
 * is never started by the system here: runService takes the start intents the app sent, from the
 * shadow application's queue, and feeds them to a ServiceController built on the first one.
 * Teardown destroys that service and clears the static state the download classes keep, so the
 * next test's app starts without the previous one's manager, records or Wi-Fi-only flag.
 */
package com.evberen.ott.player.offlinedownload;

import static com.evberen.ott.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.AppHarness;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.NavigationUtils;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.watcho.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Offline downloads as the app runs them: the download button of an item's page, the quality choice,
 * the download service and manager fetching the item's HLS stream from the streaming stand-in, the
 * record in the Room database, and the downloads list of the settings menu.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadJobTest {
    /**
     * The same path opens the item's page and tells the backend which item to withdraw.
     */
    private static final String ITEM = "tvshow/space-cadets";
    @Rule
    public final AppHarness harness = new AppHarness();
    private Application app;
    private MainActivity main;
    /**
     * Built from the first download-service start of a test, reused for later starts in that test,
     * and destroyed in teardown.
     */
    private ServiceController<MediaDownloadService> service;

    @Before
    public void signInOnAPhoneOnline() throws Exception {
        app = harness.app;
        // the phone's decoders (Robolectric's device has none) and a validated connection
        ShadowMediaCodecList.addCodec(decoder(MediaFormat.MIMETYPE_VIDEO_AVC, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, MediaCodecInfo.CodecProfileLevel.AVCLevel4));
        ShadowMediaCodecList.addCodec(decoder(MediaFormat.MIMETYPE_AUDIO_AAC, MediaCodecInfo.CodecProfileLevel.AACObjectLC, 0));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, so the app finds the phone online
        // with a validated connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        // Signing in comes last, after the device has been set up.
        main = harness.signedInHome();
    }

    @After
    public void stopService() throws Exception {
        if (service != null) {
            service.destroy();
        }
        // what a process keeps for its life (the next test is a new app): the download service's manager and pending downloads
        Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        // The field is private and static, so it is opened by reflection and read with a null
        // instance.
        helpers.setAccessible(true);
        ((Map<?, ?>) helpers.get(null)).clear();
        DownloadTracker.offlineDataByKey.clear();
        // Reset so that no test starts with downloads limited to Wi-Fi.
        FeatureFlags.isDownloadThroughWifiEnabled = false;
    }

    @Test
    public void aChosenQualityIsDownloadedListedAndDeleted() {
        TextView state = openItemAndTapDownload();
        // the quality choice lists the stream's two renditions: the smaller one is chosen
        TrackSelectionDialogFragment dialog = waitForQualityChoice();
        // Track rows are matched by a substring of their label, here the lower bitrate.
        findTrack((ViewGroup) dialog.getView(), "0.15 Mbps").performClick();
        dialog.getView().findViewById(R.id.track_selection_dialog_ok_button).performClick();

        // the download service fetches it; the page then shows the item as downloaded
        runService();
        // runService blocks until the app has asked for the service. The page's label is then
        // polled until it reads as downloaded.
        waitFor(() -> app.getString(R.string.downloaded).contentEquals(state.getText()));

        // the downloads list of the settings menu shows it from the Room database, one rendition's size
        main.onBackPressed();
        NavigationUtils.showScreenFragment(main, ScreenType.DOWNLOAD_VIEW, null);
        // The downloads page is found by the tag the app gives it, spelled as it stands.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("offlindownload") != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("offlindownload").getView();
        RecyclerView list = page.findViewById(R.id.fragment_recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Space Cadets", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("10.1 KB", ((TextView) row.findViewById(R.id.contentSize)).getText().toString());

        // deleting it (select, delete, confirm) empties the list, the database and the download cache
        row.findViewById(R.id.item_checkbox).performClick();
        page.findViewById(R.id.delete_icon).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("offlineDelete") != null);
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("offlineDelete");
        assertEquals(app.getString(R.string.delete_the_download_items_message),
                ((TextView) confirm.getDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion reaches the download manager through another service start, which must also be
        // run by hand.
        runService();
        // Both the empty-page title and a download cache of zero bytes are required, so the
        // removal is seen in the UI and in storage.
        waitFor(() -> app.getString(R.string.empty_download_page_title).contentEquals(((TextView) page.findViewById(R.id.errortitle)).getText())
                && ((OTTApplication) app).getDownloadCache().getCacheSpace() == 0);
        assertTrue(((OTTApplication) app).getOfflineDao().getAll().isEmpty());
    }

    @Test
    public void aDownloadWhoseStreamIsRefusedFailsWithItsNoticeAndLeavesTheList() throws Exception {
        openItemAndTapDownload();
        TrackSelectionDialogFragment dialog = waitForQualityChoice();
        // the item goes off the service before its download runs: the stand-in refuses its media
        harness.backend.withdraw(ITEM);
        dialog.getView().findViewById(R.id.track_selection_dialog_ok_button).performClick();
        runService();

        // ExoPlayer tries it six times, up to 4 s apart; then the download fails and the service says so
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls for up to 40 s of wall-clock time, settling the app on each round, and fails once
        // that deadline passes without a failure notice.
        long end = System.currentTimeMillis() + 40_000;
        while (shadowOf(notifications).getAllNotifications().stream().noneMatch(n -> isFailureNotice(n, "Space Cadets"))) {
            assertTrue("no failure notice", System.currentTimeMillis() < end);
            harness.settle();
        }
        // The download index still holds the failed download, even though the downloads list below
        // shows nothing.
        DownloadCursor failed = ((OTTApplication) app).getDownloadManager().getDownloadIndex().getDownloads(Download.STATE_FAILED);
        assertEquals(1, failed.getCount());

        // the downloads list does not hold it (the tracker dropped its record)
        main.onBackPressed();
        NavigationUtils.showScreenFragment(main, ScreenType.DOWNLOAD_VIEW, null);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("offlindownload") != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("offlindownload").getView();
        waitFor(() -> app.getString(R.string.empty_download_page_title).contentEquals(((TextView) page.findViewById(R.id.errortitle)).getText()));
        assertTrue(((OTTApplication) app).getOfflineDao().getAll().isEmpty());
    }

    /**
     * A failure notice has ExoPlayer's download-failed string as its title and exactly the item's
     * title as its big text.
     */
    private boolean isFailureNotice(Notification notification, String title) {
        return app.getString(com.google.android.exoplayer2.ui.R.string.exo_download_failed).equals(notification.extras.getString(Notification.EXTRA_TITLE))
                && title.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
    }

    @Test
    public void aCancelledChoiceQueuesNothingAndWifiOnlyDownloadsAskOnMobileData() {
        // the app settings say downloads over Wi-Fi only; the phone is on mobile data
        NavigationUtils.showScreenFragment(main, ScreenType.APP_TOGGLES_FRAGMENT, null);
        waitFor(() -> AppHarness.find(main.getWindow().getDecorView(), app.getString(R.string.download_over_wifi_only)) != null);
        AppHarness.find(main.getWindow().getDecorView(), app.getString(R.string.download_over_wifi_only)).performClick();
        main.onBackPressed();
        // An empty back stack shows the settings screen has closed before the item is opened.
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);

        openItemAndTapDownload();
        waitForQualityChoice().getView().findViewById(R.id.track_selection_dialog_cancel_button).performClick();
        harness.settle();
        // Cancelling the quality choice must send no start to the download service.
        assertNull(nextDownloadServiceStart());

        // tapped again the choice comes back; after it the app asks before downloading over mobile data
        main.findViewById(R.id.offline_download_layout).performClick();
        waitForQualityChoice().getView().findViewById(R.id.track_selection_dialog_ok_button).performClick();
        // With Wi-Fi-only on and no Wi-Fi, OK shows a bottom sheet first. The check below shows
        // the service has still not been started.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextDownloadServiceStart());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download).performClick();
        // Only the sheet's download button starts the service, with an add-download action.
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, nextDownloadServiceStart().getAction());
    }

    private TextView openItemAndTapDownload() {
        // the item's page, as its watch button opens it, offers the download
        main.openCastItem(ITEM);
        TextView state = waitForView(R.id.download_text);
        // Waiting for the label to read as download lets the page finish loading its download
        // state before the tap.
        waitFor(() -> app.getString(R.string.download).contentEquals(state.getText()));
        main.findViewById(R.id.offline_download_layout).performClick();
        return state;
    }

    private void runService() {
        Intent[] start = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait. Each poll
        // takes intents off the queue.
        waitFor(() -> (start[0] = nextDownloadServiceStart()) != null);
        if (service == null) {
            // Created only once per test, from the first start intent.
            service = Robolectric.buildService(MediaDownloadService.class, start[0]).create();
        }
        // Every start is delivered with flags 0 and start id 1.
        service.withIntent(start[0]).startCommand(0, 1);
    }

    /** The download service's next start, or null; the analytics libraries' own services' starts are passed over. */
    private Intent nextDownloadServiceStart() {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !MediaDownloadService.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private TrackSelectionDialogFragment waitForQualityChoice() {
        TrackSelectionDialogFragment[] found = new TrackSelectionDialogFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A dialog counts only once its view has a track row showing Mbps, that is, once
                // the stream's renditions are listed.
                if (f instanceof TrackSelectionDialogFragment && f.getView() != null && findTrack((ViewGroup) f.getView(), "Mbps") != null) {
                    found[0] = (TrackSelectionDialogFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search over the view tree, returning the first CheckedTextView, in child order,
     * whose text contains the words, or null.
     */
    private static CheckedTextView findTrack(ViewGroup group, String words) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckedTextView && ((CheckedTextView) child).getText().toString().contains(words)) {
                return (CheckedTextView) child;
            }
            CheckedTextView inner = child instanceof ViewGroup ? findTrack((ViewGroup) child, words) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T waitForView(int id) {
        // The view must be present and shown, not just inflated.
        waitFor(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return (T) main.findViewById(id);
    }

    /**
     * Builds a decoder description that the shadow codec list can report for the given MIME type,
     * with a single profile and level.
     */
    private static MediaCodecInfo decoder(String mime, int profile, int level) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
        profileLevel.profile = profile;
        profileLevel.level = level;
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format).setIsEncoder(false).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {profileLevel});
        if (mime.startsWith("video/")) {
            // Only video decoders are given a color format.
            capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        return MediaCodecInfoBuilder.newBuilder().setName("decoder." + mime).setCapabilities(capabilities.build()).build();
    }
}
