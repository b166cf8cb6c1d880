/*
 * Builds Retrofit clients that parse JSON with Gson, accept RxJava2 return types and deliver
 * callbacks on the Android main thread. Each read of configInstance or instance creates a new
 * OkHttp client and Retrofit object, so nothing is cached between calls. instance uses the base
 * URL stored in SharedPrefHelper when one is set, while configInstance always uses
 * BaseUrlProvider.
 */
package com.example.ugcswag.reels.networking

import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.networking.BaseUrlProvider
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {

    /**
     * Returns the instance property, so each call builds a new Retrofit; Java callers see this as
     * instanceOf().
     */
    @JvmName("instanceOf") fun getInstance() = instance

    // answers are handed to the screens on the main thread, where their LiveData is set
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Builds a new Retrofit instance for the default base URL.
     *
     * @return retrofit
     */
    val configInstance: Retrofit
        get() {
            val logging = HttpLoggingInterceptor()
            // At level NONE the interceptor logs nothing; raising the level turns on traffic
            // logging for this client.
            logging.level = HttpLoggingInterceptor.Level.NONE
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logging)
            val client = httpClient.build()
            val retrofit = Retrofit.Builder()
                .baseUrl(BaseUrlProvider.get())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .callbackExecutor(mainThread)
                .build()

            return retrofit
        }
    /**
     * Builds a new Retrofit instance, using the stored base URL when one is set.
     *
     * @return retrofit
     */
    val instance: Retrofit
        get() {
            var retrofit: Retrofit
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logging)
            val client = httpClient.build()
            // A stored URL that is null, empty or the literal text "null" counts as unset and
            // falls back to BaseUrlProvider.
            if (SharedPrefHelper.getInstance().baseUrl.isNullOrEmpty() || SharedPrefHelper.getInstance().baseUrl == "null") {
                retrofit = Retrofit.Builder()
                    .baseUrl(BaseUrlProvider.get())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .callbackExecutor(mainThread)
                    .build()
            } else {
                // Retrofit rejects base URLs that do not end in "/", so one is appended; a stored
                // value that already ends in "/" ends up with "//".
                retrofit = Retrofit.Builder()
                    .baseUrl("${SharedPrefHelper.getInstance().baseUrl}" + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .callbackExecutor(mainThread)
                    .build()
            }

            return retrofit
        }
}
