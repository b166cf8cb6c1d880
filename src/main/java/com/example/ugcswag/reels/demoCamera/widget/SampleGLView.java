/*
 * GL surface that is its own touch listener and passes each touch-down, with the view's current
 * width and height, to an optional callback. It never consumes the touch.
 */
package com.example.ugcswag.reels.demoCamera.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The one-argument constructor delegates to the two-argument one, so both construction paths
 * register the view as its own touch listener.
 */
public class SampleGLView extends GLSurfaceView implements View.OnTouchListener {
    public SampleGLView(Context context) {
        this(context, null);
    }

    public interface TouchListener {
        void onTouch(MotionEvent event, int width, int height);
    }

    /**
     * When this is null, touches are still received but dropped.
     */
    private TouchListener touchListener;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouch(event, view.getWidth(), view.getHeight());
                }
                // The method returns false for every event, so later gesture events are not
                // delivered here and the view's own touch handling still runs.
                return false;

        }
        return false;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public SampleGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }
}
