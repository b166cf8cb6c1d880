// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics.exoplayer.features;

import com.bitmovin.analytics.ObservableSupport;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerHttpRequestTrackingAdapter {
    /**
     * Both arguments are ignored: no listener is put on the player, so no request is tracked.
     */
    public ExoPlayerHttpRequestTrackingAdapter(ExoPlayer player, ObservableSupport<?> onAnalyticsReleasingObservable) {
    }
}
