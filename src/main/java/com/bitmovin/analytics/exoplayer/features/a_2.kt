package com.bitmovin.analytics.exoplayer.features

import com.bitmovin.analytics.BitmovinAnalytics
import com.google.android.exoplayer2.ExoPlayer
import com.microsoft.clarity.a3.b
import com.microsoft.clarity.y2.c
import com.microsoft.clarity.z2.d

class a_2(
    private val analytics: BitmovinAnalytics,
    private val player: ExoPlayer
) : c {

    /**
     * Returns a list holding exactly one feature, built fresh on every call.
     */
    override fun a(): Collection<com.microsoft.clarity.y2.a_2<b, *>> {
        val features = mutableListOf<com.microsoft.clarity.y2.a_2<b, *>>()

        // The request-tracking adapter wraps this player, so tracking only covers requests made
        // through it.
        val playerAdapter = ExoPlayerHttpRequestTrackingAdapter(player, analytics.j())
        val httpRequestTracking = com.bitmovin.analytics.features.httprequesttracking.b(playerAdapter)

        // analytics.i() goes to both this tracker and the feature below, so they share one source.
        val sessionTracker = com.microsoft.clarity.z2.c(
            analytics.h().c(),
            analytics.i()
        )

        features.add(
            d(
                analytics.i(),
                analytics.h(),
                sessionTracker,
                httpRequestTracking,
                analytics.k()
            )
        )

        return features
    }
}
