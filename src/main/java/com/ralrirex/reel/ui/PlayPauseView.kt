/*
 * Shows a fading play or pause sign over a reel. show sets the icon and its spoken description,
 * returns to full opacity and then fades over 600 ms until the view is gone.
 */
package com.ralrirex.reel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.example.ugcswag.reels.R

/** The play or pause sign shown over a reel after a tap, fading away. */
class PlayPauseView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /** Shows the sign of the state the tap led to: playing or paused. */
    fun show(playing: Boolean) {
        setImageResource(if (playing) R.drawable.ic_reel_play else R.drawable.ic_reel_pause)
        contentDescription = context.getString(if (playing) R.string.reel_playing else R.string.reel_paused)
        // Cancelling first keeps an earlier fade's end action from hiding the sign just shown.
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        fadeOut()
    }

    fun fadeOut() {
        animate().alpha(0f).setDuration(FADE_MS).withEndAction { visibility = View.GONE }.start()
    }

    private companion object {
        const val FADE_MS = 600L
    }
}
