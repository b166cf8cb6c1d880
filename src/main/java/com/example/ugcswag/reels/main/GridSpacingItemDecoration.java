/*
 * Spreads the screen width left over by spanCount columns of fixed itemWidth into equal gaps at
 * both edges and between columns. Each column's left inset subtracts the right inset recorded for
 * the column before it, read from spanRightList. That list is filled in the order getItemOffsets
 * is called. For example, with width 1080, 3 columns and itemWidth 300, spanOffset is 45 and each
 * slot is 360. Insets are 45/15, 30/30 and 15/45, giving four gaps of 45.
 */
package com.example.ugcswag.reels.main;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Number of columns; every inset is computed per column index.
     */
    private int spanCount;
    private int itemWidth;
    /**
     * Screen width in pixels, taken from the display metrics of the given context.
     */
    private int screenWidth;
    /**
     * Right insets in call order. Lookups read index i - 1, so they use the entries recorded by
     * the first calls.
     */
    private List<Integer> spanRightList;

    public GridSpacingItemDecoration(Context context, int spanCount, int itemWidth) {
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        spanRightList = new ArrayList<>();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Holds the adapter position, not the column; the column is derived below.
        int spanIndex = parent.getChildAdapterPosition(view);
        //if there is no space for offsets we will do nothing
        if (screenWidth - spanCount * itemWidth <= 0)
            return;

        //offset rest space between columns
        int spanOffset = (screenWidth - spanCount * itemWidth) / (spanCount + 1);
        int currentSpanWidth = screenWidth / spanCount;

        // Column index. For example, position 7 with 3 columns gives column 1.
        int i = spanIndex % spanCount;
        if (i == 0) {//left most span
            outRect.left = spanOffset;
            // The right inset fills the rest of the column's slot. For example, 360 - 300 - 45 =
            // 15.
            outRect.right = currentSpanWidth - itemWidth - spanOffset;
            spanRightList.add(outRect.right);
        } else if (i == spanCount - 1) {//right most span
            outRect.left = spanOffset - spanRightList.get(i - 1);
            outRect.right = currentSpanWidth - itemWidth - outRect.left;
            spanRightList.add(outRect.right);
        } else {
            outRect.left = spanOffset - spanRightList.get(i - 1);
            outRect.right = currentSpanWidth - itemWidth - outRect.left;
            spanRightList.add(outRect.right);
        }

    }
}
