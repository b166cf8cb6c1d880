// Stand-in for ExoPlayer's OkHttp extension (not served here): an HTTP data source factory with the
// given user agent and transfer listener; the HTTP work is handed on to ExoPlayer's own
// DefaultHttpDataSource.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Map;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements HttpDataSource.Factory {
    private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();

    /**
     * The call factory is ignored, where the real factory makes every request through it.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener) {
        http.setUserAgent(userAgent).setTransferListener(listener);
    }

    @Override
    public HttpDataSource createDataSource() {
        return http.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> properties) {
        http.setDefaultRequestProperties(properties);
        return this;
    }
}
