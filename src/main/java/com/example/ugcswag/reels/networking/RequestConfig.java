/*
 * Static access point with a private constructor; getRalrirexClient returns
 * RetrofitUtil.INSTANCE's Retrofit.
 */
package com.example.ugcswag.reels.networking;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the section's service layer.
 */
public final class RequestConfig {

    private RequestConfig() {
    }

    public static Retrofit getRalrirexClient() {
        return RetrofitUtil.INSTANCE.getInstance();
    }
}
