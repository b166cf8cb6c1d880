// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics;

import android.content.Context;

/**
 * Keeps its config and context; nothing here ever notifies its two observables.
 */
public class BitmovinAnalytics {
    private final BitmovinAnalyticsConfig config;
    private final Context context;
    private final ObservableSupport<Object> onAnalyticsReleasingObservable = new ObservableSupport<>();
    private final ObservableSupport<Object> onErrorDetailObservable = new ObservableSupport<>();

    public BitmovinAnalytics(BitmovinAnalyticsConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    public BitmovinAnalyticsConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public ObservableSupport<Object> getOnAnalyticsReleasingObservable() {
        return onAnalyticsReleasingObservable;
    }

    public ObservableSupport<Object> getOnErrorDetailObservable() {
        return onErrorDetailObservable;
    }
}
