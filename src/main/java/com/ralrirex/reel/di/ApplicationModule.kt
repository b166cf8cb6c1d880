/*
 * Supplies app-wide dependencies through Hilt: the application context, a Retrofit client, the
 * REndpoints service built from that client, and media playback objects. The client's base URL
 * comes from stored preferences, or a fixed fallback when none is stored. ExoPlayer is the only
 * singleton-scoped binding. Every other provider runs again on each injection, so each new
 * REndpoints builds a fresh Retrofit client that rereads the stored base URL.
 */
package com.ralrirex.reel.di

import android.content.Context
import com.ralrirex.reel.networking.REndpoints
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.ralrirex.reel.viewModel.MyApplication
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.DefaultDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    fun providesContext(@ApplicationContext context: Context): Context {
        return context
    }

    @Provides
    fun provideNetworkingEndPoint(retrofit: Retrofit): REndpoints {
        // Retrofit generates the implementation from the interface annotations; relative paths
        // resolve against this client's base URL.
        return retrofit.create(REndpoints::class.java)
    }

    @Provides
    fun provideRetrofitClient(): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        // With level NONE nothing is logged, so the header redaction below only matters if the
        // level is raised.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // keep the auth token out of the request logs
        interceptor.redactHeader("authToken")

        // Connecting and reading each time out after 30 seconds.
        val httpClient = OkHttpClient.Builder().addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()

        // A stored base URL that is missing, empty or the literal text "null" falls back to the
        // fixed URL.
        if (SharedPrefHelperRalrirexReel.getInstance(MyApplication.appContext).baseUrl.isNullOrEmpty() ||    SharedPrefHelperRalrirexReel.getInstance(MyApplication.appContext).baseUrl == "null")
        {
            return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).client(httpClient).baseUrl("https://reels-api.example/api/v1/fe-ugc/").build()
        }
        else{
            // Appends "/v1/fe-ugc/" to the stored value, so a value ending in "/api" becomes
            // ".../api/v1/fe-ugc/"; Retrofit rejects a base URL without the trailing slash.
            return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).client(httpClient).baseUrl(SharedPrefHelperRalrirexReel.getInstance(MyApplication.appContext).baseUrl+"/v1/fe-ugc/").build()
        }

    }

    /**
     * A new factory is created per injection, bound to the application context.
     */
    @Provides
    fun provideDataSourceFactor(@ApplicationContext context: Context) =
        DefaultDataSource.Factory(context)

    /**
     * Built once for the whole app and shared by every injection site.
     */
    @Singleton
    @Provides
    fun provideExoPlayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes,
    ) = ExoPlayer.Builder(context).build().apply {
        // Passing true makes the player request and release audio focus for these attributes.
        setAudioAttributes(audioAttributes, true)
        // Pauses playback when audio becomes noisy, for example when headphones are unplugged.
        setHandleAudioBecomingNoisy(true)
    }

    /**
     * Marks playback as music for media use; the ExoPlayer provider consumes it.
     */
    @Provides
    fun provideAudioAttribute() =
        AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA).build()

}
