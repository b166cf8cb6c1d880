/*
 * Frame layout that always takes a 9:16 portrait shape: it measures as a normal FrameLayout, then
 * keeps the measured width and replaces the height with one derived from that width.
 */
package com.example.ugcswag.reels.demoCamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PortraitFrameLayout extends FrameLayout {
    public PortraitFrameLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height is divided before it is multiplied, so it is rounded down to a multiple of
        // 16. A width of 1080 gives 120 * 16 = 1920, but a width of 100 gives 11 * 16 = 176 rather
        // than 177. Children stay measured against the original height spec.
        setMeasuredDimension(width, width / 9 * 16);
    }

    public PortraitFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
