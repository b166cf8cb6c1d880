// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics.features.errordetails;

import android.content.Context;

import com.bitmovin.analytics.BitmovinAnalyticsConfig;
import com.bitmovin.analytics.ObservableSupport;
import com.bitmovin.analytics.features.Feature;
import com.bitmovin.analytics.features.httprequesttracking.HttpRequestTracking;
import com.bitmovin.analytics.license.FeatureConfigContainer;

public class ErrorDetailTracking extends Feature<FeatureConfigContainer, Object> {
    /**
     * All arguments are dropped, so no error detail is recorded or sent, unlike the collector.
     */
    public ErrorDetailTracking(Context context, BitmovinAnalyticsConfig config, ErrorDetailBackend backend,
                               HttpRequestTracking httpRequestTracking, ObservableSupport<?> errorDetailObservable) {
    }
}
