/*
 * Builds one disk-cache-backed data source chain and uses it both to play HLS streams and to
 * prefetch their start. The cache lives in cacheDir/media and is capped by least-recently-used
 * eviction. Both getHlsMediaSource and preCacheUri read through cacheDataSourceFactory, so
 * prefetched bytes serve later playback. isUriCached probes that same cache, and releaseCache
 * should be the last call because a released SimpleCache cannot be used again.
 */
package com.ralrirex.reel.cachemodule

import android.content.Context
import com.ralrirex.reel.utils.PlayerViewAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExoPlayerModule constructor(context: Context) {

    private var cronetDataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
    private val cacheReadDataSourceFactory: FileDataSource.Factory = FileDataSource.Factory()
    private val cacheFolder = File(context.cacheDir, "media") // Cache folder
    /**
     * The cap is 10 * 1024 * 1024 = 10,485,760 bytes; past it, the least recently used spans are
     * evicted.
     */
    private val cacheEvictor = LeastRecentlyUsedCacheEvictor(10 * 1024 * 1024.toLong())
    private var simpleCache: SimpleCache = PlayerViewAdapter.SimpleCache(cacheFolder, cacheEvictor)

    /**
     * Reads are served from cached files first. Misses are fetched over HTTP and written into
     * simpleCache. On a cache error, reading continues without the cache.
     */
    private var cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(simpleCache)
        .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
        .setUpstreamDataSourceFactory(cronetDataSourceFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    fun log(s: String) {
        TODO("Not yet implemented")
    }

    fun getHlsMediaSource(mediaItem: MediaItem): HlsMediaSource {
        val hlsMediaSource = HlsMediaSource.Factory(cacheDataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(mediaItem)
        return hlsMediaSource
    }

    fun isUriCached(
        uri: String,
        position: Long = 0
    ): Boolean {
        // The window is 2 * 1024 * 1024 = 2,097,152 bytes. The result is true only when that whole
        // range, starting at position under the uri key, is cached.
        val PRE_CACHE_BYTES: Long = 2 * 1024 * 1024
        return simpleCache.isCached(uri,position,PRE_CACHE_BYTES)
    }

    suspend fun preCacheUri(item: MediaItem) {
        val PRE_CACHE_BYTES: Long = 2 * 1024 * 1024
        val hslDownloader = HlsDownloader(
            item,
                cacheDataSourceFactory
        )
            // download blocks, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    hslDownloader.download { contentLength, bytesDownloaded, percentDownloaded ->

                        // Stop once the first part of the stream is cached
                        if (bytesDownloaded >= PRE_CACHE_BYTES) {
                            hslDownloader.cancel()
                        }
                    }
                } catch (e: Exception) {
                    // Cancellations, including the one triggered above, are expected and are not
                    // logged.
                    if (e !is CancellationException){
                        log("precache exception $e")
                    }
                }
            }

    }
    fun releaseCache(){
        simpleCache.release()
    }

}
