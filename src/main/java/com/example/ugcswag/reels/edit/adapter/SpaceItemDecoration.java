/*
 * Item decoration that puts a fixed right gap after every item and a fixed left gap before every
 * item except the first in adapter order.
 */
package com.example.ugcswag.reels.edit.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;

    public SpaceItemDecoration(int leftSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only adapter position 0 gets no left gap. With 8 on each side, neighbours end up 16
        // apart: 8 to the right of one and 8 to the left of the next. The last item still keeps
        // its right gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = leftSpace;
        }

        outRect.right = rightSpace;
    }
}
