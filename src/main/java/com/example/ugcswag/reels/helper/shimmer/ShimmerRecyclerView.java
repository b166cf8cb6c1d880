/*
 * RecyclerView subclass that only forwards the three standard constructors. What it shows while
 * loading comes from the adapter set on it, such as ShimmerAdapter's placeholder rows.
 */
package com.example.ugcswag.reels.helper.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of one rail; shows the shimmer placeholders until its adapter is set.
 */
public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle is passed unchanged to RecyclerView.
     */
    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
