/*
 * Adds no behaviour to RecyclerView; only its type differs.
 */
package com.evberen.ott.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical list of a details page's rows, each of which scrolls sideways on its own.
 */
public class VerticalRecyclerView extends RecyclerView {

    /**
     * The three constructors cover creation in code, inflation from XML, and inflation with a
     * default style attribute.
     */
    public VerticalRecyclerView(Context context) {
        super(context);
    }

    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
