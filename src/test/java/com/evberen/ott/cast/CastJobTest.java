package com.evberen.ott.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.evberen.ott.PlayerPanel;
import com.evberen.ott.cast.controller.MiniController;
import com.evberen.ott.utils.NavigationUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.watcho.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Casting the playing item, from the app's start with Asha signed in against the streaming stand-in: the player's
 * cast control opens the device picker; a device chosen there (the test's own: this host's network has none) gets
 * the item's stream, the mini controller and the controls screen control it, and stopping the cast plays the item
 * in the player again; with no device the picker says so and nothing is cast.
 */
@RunWith(RobolectricTestRunner.class)
public class CastJobTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    private final DLNAService tv = new DLNAService();
    private final ConnectableDevice device = new ConnectableDevice("Living room TV", tv);

    @After
    public void takeTheDeviceOffTheNetwork() {
        DiscoveryManager.getInstance().removeDevice(device);
        CastManager.getInstance(harness.app).disconnect();
    }

    @Test
    public void theChosenDeviceGetsThePlayingItemAndItsControlsPauseIt() {
        MainActivity main = harness.signedInHome();
        ExoPlayer player = play(main);
        String stream = player.getCurrentMediaItem().localConfiguration.uri.toString();
        DiscoveryManager.getInstance().addDevice(device);

        // the player's cast control opens the picker with the device; chosen there, it gets the item's stream
        AlertDialog picker = openPicker(main);
        ListView devices = picker.getListView();
        assertEquals("Living room TV", devices.getAdapter().getItem(0));
        devices.performItemClick(null, 0, 0);
        MediaInfo media = mediaOf(tv);
        assertEquals(stream.replace("dw=7200", "dw=60"), media.getUrl());
        assertEquals("video/hls", media.getMimeType());
        assertFalse("the player pauses while the device plays", player.getPlayWhenReady());

        // the mini controller shows where it plays and opens the controls screen, whose button pauses the device
        MiniController mini = main.findViewById(R.id.mini_controller);
        TextView subtitle = mini.findViewById(R.id.mini_controller_subtitle);
        AppHarness.waitFor(() -> "Casting to Living room TV".contentEquals(subtitle.getText()));
        assertEquals(View.VISIBLE, mini.getVisibility());
        mini.performClick();
        Intent controls = shadowOf(main).getNextStartedActivity();
        CastPlayerActivity screen = Robolectric.buildActivity(CastPlayerActivity.class, controls).setup().get();
        View pause = screen.findViewById(R.id.play_yupp);
        AppHarness.waitFor(() -> pause.getVisibility() == View.VISIBLE);
        pause.performClick();
        assertEquals(MediaControl.PlayStateStatus.Paused, stateOf(tv));
        assertTrue("paused, the button offers play", shows(pause, R.drawable.ic_usconnect_play_button));
        pause.performClick();
        assertEquals(MediaControl.PlayStateStatus.Playing, stateOf(tv));
        assertTrue("playing, the button offers pause", shows(pause, R.drawable.ic_usconnect_pause_button));

        // stopping the cast in the picker: the device stops, the mini controller goes, the player plays the item again
        openPicker(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getPlayWhenReady());
        assertFalse(CastManager.getInstance(harness.app).isConnected());
        assertEquals(MediaControl.PlayStateStatus.Idle, stateOf(tv));
        assertNull(mediaOf(tv));
        assertEquals(View.GONE, mini.getVisibility());
    }

    @Test
    public void withNoDeviceThePickerSaysSoAndNothingIsCast() {
        MainActivity main = harness.signedInHome();
        ExoPlayer player = play(main);
        AlertDialog picker = openPicker(main);
        assertEquals(harness.app.getString(R.string.cast_no_devices_found),
                ((TextView) picker.findViewById(android.R.id.message)).getText().toString());
        assertNull(picker.getListView());
        assertEquals("nothing to stop", View.GONE, picker.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CastManager.getInstance(harness.app).isConnected());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, main.findViewById(R.id.mini_controller).getVisibility());
    }

    @Test
    public void withoutADeviceACastFailsAndItsControlsClose() {
        MainActivity main = harness.signedInHome();
        CastManager cast = CastManager.getInstance(harness.app);
        List<Integer> errors = new ArrayList<>();
        cast.castMedia(new MediaInfo.Builder("http://127.0.0.1:" + harness.backend.port() + "/media/4/master.m3u8", "video/hls").build(),
                new MediaPlayer.LaunchListener() {
                    @Override
                    public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        errors.add(error.getCode());
                    }
                });
        assertEquals(1, errors.size());
        assertEquals(503, (int) errors.get(0));
        // the mini controller, not left saying it connects, stays hidden on a click and opens no controls; the controls screen closes
        MiniController mini = main.findViewById(R.id.mini_controller);
        assertEquals(View.GONE, mini.getVisibility());
        mini.performClick();
        assertEquals(View.GONE, mini.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Robolectric.buildActivity(CastPlayerActivity.class).setup().get().isFinishing());
    }

    /** A free item's player page, opened as its deep link opens it, once its player plays (its 2 s clip). */
    private ExoPlayer play(MainActivity main) {
        NavigationUtils.openPageFromPath(main, "play/tvshow/space-cadets");
        AppHarness.waitFor(() -> player(main) != null);
        ExoPlayer player = player(main);
        AppHarness.waitFor(player::isPlaying);
        return player;
    }

    private static ExoPlayer player(MainActivity main) {
        PlayerPanel panel = main.findViewById(R.id.player_panel);
        return panel == null ? null : (ExoPlayer) ((StyledPlayerView) panel.playerView).getPlayer();
    }

    private AlertDialog openPicker(MainActivity main) {
        main.findViewById(R.id.media_route_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Whether the button's background is the icon. */
    private static boolean shows(View button, int icon) {
        return button.getBackground().getConstantState() == button.getContext().getDrawable(icon).getConstantState();
    }

    /** The media the device plays, or null. */
    private static MediaInfo mediaOf(DLNAService tv) {
        List<MediaInfo> media = new ArrayList<>();
        List<ServiceCommandError> errors = new ArrayList<>();
        tv.getMediaInfo(new MediaPlayer.MediaInfoListener() {
            @Override
            public void onSuccess(MediaInfo info) {
                media.add(info);
            }

            @Override
            public void onError(ServiceCommandError error) {
                errors.add(error);
            }
        });
        AppHarness.waitFor(() -> !media.isEmpty() || !errors.isEmpty());
        return media.isEmpty() ? null : media.get(0);
    }

    private static MediaControl.PlayStateStatus stateOf(DLNAService tv) {
        List<MediaControl.PlayStateStatus> states = new ArrayList<>();
        tv.getPlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(MediaControl.PlayStateStatus state) {
                states.add(state);
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
        AppHarness.waitFor(() -> !states.isEmpty());
        return states.get(0);
    }
}
