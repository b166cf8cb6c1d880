/*
 * Builds the Cast framework options: the receiver application ID, automatic reconnection, and a
 * media notification with skip-next, play/pause toggle and stop-casting actions. Both the
 * notification's target and the expanded controller are MainActivity.
 */
package com.evberen.ott.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.evberen.ott.MainActivity;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    String receiverAppId;

    @Override
    public CastOptions getCastOptions(Context context) {
        receiverAppId= "YOUR_CAST_RECEIVER_APP_ID";
        // The int array lists the indices of the actions shown in the compact notification: 1 and
        // 2 are the play/pause toggle and stop casting, so skip-next appears only in the expanded
        // notification.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setActions(Arrays.asList(MediaIntentReceiver.ACTION_SKIP_NEXT,
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_STOP_CASTING), new int[]{1, 2})
                .setTargetActivityClassName(MainActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(MainActivity.class.getName())
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(receiverAppId)
                .setEnableReconnectionService(true)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Supplies no session providers other than the Cast one.
        return null;
    }
}
