/*
 * Insets each item of a GridLayoutManager list so neighbouring items sit one spacing apart. Span
 * count and item count are read on every call, so span changes and list growth take effect at the
 * next layout pass.
 */
package com.evberen.ott.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // This is ceiling division: 7 items over 3 spans gives 3 rows, so items 6 onward count as
        // the last row.
        int rowCount = (itemCount + spanCount - 1) / spanCount;

        // Left and top always get spacing; right only on the last column, bottom only on the last row
        outRect.left = spacing;
        outRect.right = (position % spanCount) == (spanCount - 1) ? spacing : 0;
        outRect.top = spacing;
        outRect.bottom = (position / spanCount) == rowCount - 1 ? spacing : 0;
    }
}
