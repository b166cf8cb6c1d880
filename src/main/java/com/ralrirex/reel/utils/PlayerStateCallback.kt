/*
 * PlayerViewAdapter calls onStartedPlaying whenever playback starts, then onPlaying every 250 ms.
 */
package com.ralrirex.reel.utils

import com.google.android.exoplayer2.Player

/** What a reel's player reports to its row: playback began, and (while it plays) its progress. */
interface PlayerStateCallback {
    fun onStartedPlaying(player: Player)

    fun onPlaying(player: Player)
}
