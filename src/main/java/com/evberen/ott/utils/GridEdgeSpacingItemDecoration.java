/*
 * Insets GridLayoutManager items so every column gets the same total horizontal inset, with an
 * option to also pad the grid's outer edges. The list must use a GridLayoutManager, because its
 * span count is cast out on every call.
 */
package com.evberen.ott.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int rowSpacing;
    private boolean includeEdge;

    public GridEdgeSpacingItemDecoration(int spacing, int rowSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With spacing 12 and 3 spans, edges on gives left/right insets of 12/4, 8/8 and 4/12,
        // which is 16 per column. Edges off gives 0/8, 4/4 and 8/0, which is 8 per column.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Rows after the first are separated by rowSpacing, not spacing.
            if (position >= spanCount) {
                outRect.top = rowSpacing; // item top
            }
        }
    }
}
