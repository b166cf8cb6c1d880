/*
 * Progress bar that tints its indeterminate spinner with the accent color by multiplying that
 * color over the drawable's pixels. Only the one- and two-argument constructors apply the tint,
 * and the one-argument form also forces indeterminate mode.
 */
package com.example.ugcswag.reels.search.utils

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.example.ugcswag.reels.R

class CustomProgressBar : ProgressBar {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        val progressDrawable = indeterminateDrawable
        // Throws if context is null, because the color lookup unwraps it before reading
        // colorAccent.
        progressDrawable.setColorFilter(
            ContextCompat.getColor(
                context!!,
                R.color.colorAccent
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    constructor(context: Context?) : super(context) {
        isIndeterminate = true
        val progressDrawable = indeterminateDrawable
        progressDrawable.setColorFilter(
            ContextCompat.getColor(
                context!!,
                R.color.colorAccent
            ), PorterDuff.Mode.MULTIPLY
        )
    }
}
