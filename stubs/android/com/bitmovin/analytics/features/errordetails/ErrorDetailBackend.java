// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics.features.errordetails;

import android.content.Context;

import com.bitmovin.analytics.CollectorConfig;

public class ErrorDetailBackend {
    /**
     * The arguments are ignored here; the collector's backend sends error details out.
     */
    public ErrorDetailBackend(CollectorConfig config, Context context) {
    }
}
