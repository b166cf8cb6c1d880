/*
 * Adds fixed pixel gaps around each RecyclerView item through getItemOffsets, using sizes given to
 * a constructor.
 */
package com.evberen.ott.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spacing;

    /**
     * Only the right gap comes from the argument; left, top and bottom are set to zero.
     */
    public SpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        bottomSpacing = 0;
        topSpacing = 0;
        leftSpacing = 0;
        this.includeEdge = includeEdge;
    }

    public SpacingItemDecoration(int leftSpacing, int topSpacing, int spacing, int bottomSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.includeEdge = includeEdge;
    }

    private int spanCount = 1;

    private int bottomSpacing;
    private int topSpacing;
    private int leftSpacing;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // spanCount stays 1, so column is 0 for every position.
        int column = position % spanCount; // item column

        // With includeEdge, only bottom and right are set, so left and top keep the values the
        // rect already had. Without it, all four sides come from the fields, e.g. (4, 2, 8, 6,
        // false) gives left 4, top 2, right 8, bottom 6.
        if (includeEdge) {
            outRect.bottom = bottomSpacing;
            outRect.right = spacing;
        } else {
            outRect.left = leftSpacing;
            outRect.bottom = bottomSpacing;
            outRect.right = spacing;
            outRect.top = topSpacing;
        }
    }
}
