/*
 * The toggle reads maxLines back: exactly 2 expands, and any other value collapses to 2. A later
 * setOnClickListener replaces the toggle.
 */
package com.ralrirex.reel.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A reel's description: two lines, the whole text after a tap, two lines again after another. */
class ExpandableTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        maxLines = 2
        setOnClickListener { maxLines = if (maxLines == 2) Int.MAX_VALUE else 2 }
    }
}
