/*
 * RelativeLayout whose constructors chain from one argument to two to three. Every creation path
 * therefore ends in the call that marks the view clickable.
 */
package com.example.ugcswag.reels.thirdparty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of a rail item; a tap on it shows the platform's touch ripple.
 */
public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable views take touch events even before any listener is set.
        setClickable(true);
    }
}
