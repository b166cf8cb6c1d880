/*
 * Builds the analytics features for one ExoPlayer instance. The player's HTTP request tracking is
 * wired in through an adapter that also receives the analytics' releasing observable. That
 * tracker, a backend made from the analytics config, and the error-detail observable all go into a
 * single error-detail tracking feature. The caller gets back a new mutable list that it owns.
 */
package com.bitmovin.analytics.exoplayer.features

import com.bitmovin.analytics.BitmovinAnalytics
import com.google.android.exoplayer2.ExoPlayer
import com.bitmovin.analytics.license.FeatureConfigContainer
import com.bitmovin.analytics.features.FeatureFactory
import com.bitmovin.analytics.features.errordetails.ErrorDetailTracking

class ExoPlayerFeatureFactory(
    private val analytics: BitmovinAnalytics,
    private val player: ExoPlayer
) : FeatureFactory {

    /**
     * Returns a list holding exactly one feature, built fresh on every call.
     */
    override fun createFeatures(): Collection<com.bitmovin.analytics.features.Feature<FeatureConfigContainer, *>> {
        val features = mutableListOf<com.bitmovin.analytics.features.Feature<FeatureConfigContainer, *>>()

        // The request-tracking adapter wraps this player, so tracking only covers requests made
        // through it.
        val playerAdapter = ExoPlayerHttpRequestTrackingAdapter(player, analytics.onAnalyticsReleasingObservable)
        val httpRequestTracking = com.bitmovin.analytics.features.httprequesttracking.HttpRequestTracking(playerAdapter)

        // analytics.context goes to both this backend and the feature below, so they share one source.
        val errorDetailBackend = com.bitmovin.analytics.features.errordetails.ErrorDetailBackend(
            analytics.config.config,
            analytics.context
        )

        // The request tracker never goes into the list on its own; callers reach it only through
        // the error-detail feature that holds it.
        features.add(
            ErrorDetailTracking(
                analytics.context,
                analytics.config,
                errorDetailBackend,
                httpRequestTracking,
                analytics.onErrorDetailObservable
            )
        )

        return features
    }
}
