/*
 * Shared companion state holds one ExoPlayer per row index and currentIndex, the one row meant to
 * play. Rows add players as they bind. Later calls only pause or play map entries by index. A
 * player leaves the map only when another player replaces it at the same index or when
 * releaseAllPlayers empties the map.
 */
package com.ralrirex.reel.utils

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ralrirex.reel.ui.PlayPauseView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File

/**
 * One ExoPlayer per reel row, kept by the row's index; only the reel on screen plays. The music_item
 * binding hands each row to loadVideo, the feed moves playback with playIndexPlayer and friends.
 */
class PlayerViewAdapter {
    companion object {
        private const val PROGRESS_INTERVAL_MS = 250L
        /**
         * Keyed by row position; a row rebound at the same index replaces its player.
         */
        private val playersMap = mutableMapOf<Int, ExoPlayer>()
        /**
         * -1 means no row is selected, so the first selection has nothing to pause.
         */
        private var currentIndex = -1
        private var cache: SimpleCache? = null

        /** The one media cache (a folder may hold only one SimpleCache). */
        @JvmStatic
        fun SimpleCache(folder: File, evictor: CacheEvictor): SimpleCache =
            cache ?: com.google.android.exoplayer2.upstream.cache.SimpleCache(folder, evictor).also { cache = it }

        /** Gives the row at index its own player for uri; it starts only when its page is selected. */
        @JvmStatic
        fun loadVideo(
            playerView: StyledPlayerView,
            uri: Uri?,
            callback: PlayerStateCallback?,
            progressBar: CircularProgressIndicator,
            thumbnail: Uri?,
            index: Int,
            autoPlay: Boolean,
            songName: AppCompatTextView
        ) {
            if (uri == null) return
            val player = ExoPlayer.Builder(playerView.context).build()
            // put returns the player that held this index, which is released to free its
            // resources.
            playersMap.put(index, player)?.release()
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.setMediaItem(MediaItem.fromUri(uri))
            // Plays at once if asked, or if this row is already the selected one, as when a
            // selected page loads late. Otherwise it waits for playIndexThenPausePreviousPlayer.
            player.playWhenReady = autoPlay || index == currentIndex
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    progressBar.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Pauses are ignored. Each start fires onStartedPlaying and begins a progress
                    // loop.
                    if (!isPlaying) return
                    callback?.onStartedPlaying(player)
                    reportProgress(playerView, player, callback)
                }
            })
            player.prepare()
            playerView.player = player
            songName.isSelected = true
        }

        private fun reportProgress(view: View, player: ExoPlayer, callback: PlayerStateCallback?) {
            // Posts to the view every 250 ms and posts again only while the player plays, so the
            // loop ends at the first tick after a pause.
            view.postDelayed({
                if (player.isPlaying) {
                    callback?.onPlaying(player)
                    reportProgress(view, player, callback)
                }
            }, PROGRESS_INTERVAL_MS)
        }

        @JvmStatic
        fun playIndexPlayer(index: Int) = playIndexThenPausePreviousPlayer(index)

        /** Pauses the reel that played and plays the one at index. */
        @JvmStatic
        fun playIndexThenPausePreviousPlayer(index: Int) {
            // Selecting the current row again does nothing.
            if (index == currentIndex) return
            // An index with no player yet still becomes current, and loadVideo later starts that
            // row through its currentIndex check.
            playersMap[currentIndex]?.pause()
            currentIndex = index
            playersMap[index]?.play()
        }

        /** A tap on the reel: pause it if it plays, play it if it is paused; the icon shows which. */
        @JvmStatic
        fun playPauseCurrentVideo(playPauseView: PlayPauseView) {
            val player = playersMap[currentIndex] ?: return
            if (player.playWhenReady) player.pause() else player.play()
            // playWhenReady is read after the toggle, so the sign shows the new state: tapping a
            // paused reel shows playing.
            playPauseView.show(player.playWhenReady)
        }

        @JvmStatic
        fun pauseCurrentPlayingVideo() {
            playersMap[currentIndex]?.pause()
        }

        @JvmStatic
        fun playCurrentPlayingVideo() {
            playersMap[currentIndex]?.play()
        }

        @JvmStatic
        fun releaseAllPlayers() {
            playersMap.values.forEach { it.release() }
            playersMap.clear()
            currentIndex = -1
        }
    }
}
