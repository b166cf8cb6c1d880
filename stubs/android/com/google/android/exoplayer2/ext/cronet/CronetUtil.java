// Stand-in for ExoPlayer's Cronet extension (not served here): builds a Cronet engine from the
// providers that the Cronet API finds, or null when the device has none (then the app uses OkHttp).
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class CronetUtil {
    private CronetUtil() {
    }

    public static CronetEngine buildCronetEngine(Context context) {
        // Enabled providers are tried in list order, including the fallback one that ExoPlayer's
        // helper skips.
        for (CronetProvider provider : CronetProvider.getAllProviders(context)) {
            if (provider.isEnabled()) {
                try {
                    return provider.createBuilder().build();
                } catch (RuntimeException ignored) {
                    // try the next provider
                }
            }
        }
        return null;
    }
}
