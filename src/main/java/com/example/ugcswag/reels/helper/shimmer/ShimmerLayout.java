/*
 * FrameLayout subclass with no added behavior; the three constructors cover creation in code, XML
 * inflation, and inflation with a default style attribute.
 */
package com.example.ugcswag.reels.helper.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a placeholder row shown while a rail loads.
 */
public class ShimmerLayout extends FrameLayout {

    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr goes straight to FrameLayout.
     */
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
