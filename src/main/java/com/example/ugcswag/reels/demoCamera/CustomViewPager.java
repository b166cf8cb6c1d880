/*
 * Plain ViewPager subclass with the two usual constructors: one for code, one for XML inflation
 * with attributes.
 */
package com.example.ugcswag.reels.demoCamera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the recording screens.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
