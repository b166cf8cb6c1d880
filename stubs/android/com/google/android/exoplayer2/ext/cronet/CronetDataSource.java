// Stand-in for ExoPlayer's Cronet extension (not served here): its data source factory hands the
// HTTP work on to ExoPlayer's own DefaultHttpDataSource.
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();

        /**
         * The engine and executor are ignored, where the real factory sends requests through that
         * Cronet engine.
         */
        public Factory(CronetEngine cronetEngine, Executor executor) {
        }

        public Factory setUserAgent(String userAgent) {
            http.setUserAgent(userAgent);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return http.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            http.setDefaultRequestProperties(properties);
            return this;
        }
    }
}
