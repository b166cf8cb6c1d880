/*
 * FrameLayout subclass adding no behavior; its three constructors match the platform's code, XML
 * and default-style inflation paths.
 */
package com.example.ugcswag.reels.helper.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header carousel of a rail page.
 */
public class Slider extends FrameLayout {

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed straight to FrameLayout.
     */
    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
