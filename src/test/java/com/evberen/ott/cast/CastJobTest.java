package com.evberen.ott.cast;

import static com.evberen.ott.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.evberen.ott.cast.controller.MiniController;
import com.watcho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Casting to a device with its controls: the mini controller, the controls screen, the device picker. */
@RunWith(RobolectricTestRunner.class)
public class CastJobTest {

    @Test
    public void castsToAConnectedDeviceAndControlsIt() {
        Application app = RuntimeEnvironment.getApplication();
        CastManager cast = CastManager.getInstance(app);
        // no cast device is found on this host
        assertFalse(cast.hasCompatibleDevices());

        // the mini controller sits in a screen of the app
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MiniController mini = new MiniController(screen);
        screen.setContentView(mini);
        cast.addMiniController(mini);
        DLNAService tv = new DLNAService();
        cast.connectDevice(new ConnectableDevice("Living room TV", tv));
        assertTrue(cast.isConnected());

        List<MediaPlayer.MediaLaunchObject> launched = new ArrayList<>();
        cast.castMediaFrom(cast.buildMediaInfo(null, "http://127.0.0.1:18080/hls/movie.m3u8?dw=7200", null), true, 0,
                new MediaPlayer.LaunchListener() {
                    @Override
                    public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                        launched.add(object);
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
        // the poll loop reads the device's state and fills the mini controller
        TextView subtitle = mini.findViewById(R.id.mini_controller_subtitle);
        waitFor(() -> "Casting to Living room TV".contentEquals(subtitle.getText()));
        assertEquals(1, launched.size());
        assertEquals("OTTTV", ((TextView) mini.findViewById(R.id.mini_controller_title)).getText().toString());

        // the mini controller opens the controls screen, whose play button pauses the device
        mini.performClick();
        Intent controls = shadowOf(screen).getNextStartedActivity();
        assertEquals(CastPlayerActivity.class.getName(), controls.getComponent().getClassName());
        CastPlayerActivity activity = Robolectric.buildActivity(CastPlayerActivity.class, controls).setup().get();
        View play = activity.findViewById(R.id.play_yupp);
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        play.performClick();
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaControl.PlayStateStatus.Paused, states.get(0));

        // the device picker disconnects it
        activity.findViewById(R.id.media_route_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cast.isConnected());
        // a click on the mini controller while disconnected hides it instead of opening the controls
        mini.performClick();
        assertEquals(View.GONE, mini.getVisibility());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutADeviceCastingFailsAndTheControlsClose() {
        Application app = RuntimeEnvironment.getApplication();
        CastManager cast = CastManager.getInstance(app);
        cast.disconnect();
        List<Integer> errors = new ArrayList<>();
        MediaInfo media = new MediaInfo.Builder("http://127.0.0.1:18080/hls/movie.m3u8", "video/hls").setIcon("art").build();
        cast.castMedia(media, new MediaPlayer.LaunchListener() {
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
        assertTrue(Robolectric.buildActivity(CastPlayerActivity.class).setup().get().isFinishing());
    }
}
