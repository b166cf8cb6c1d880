/*
 * Draws a row of dots over the bottom of a horizontally paged RecyclerView, one per adapter item,
 * plus a red dot that slides between them as the first visible item scrolls. getItemOffsets
 * reserves a strip under each item, and onDrawOver paints the inactive dots first and the active
 * dot on top with the same shared Paint. The list must have an adapter and a LinearLayoutManager.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.watcho.R;

/*
 * A custom ItemDecoration for indicating the current page index of a pager list.
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Taken from the system resources once per process, not from the view's context.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomMargin = (int)(16 * density);
    private final float strokeWidth = 4 * density;
    private final float dotSize = 4 * density;
    private final float dotSpacing = 8 * density;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Shared by both dot passes; each pass sets its colour first, so the inactive dots must be
     * drawn before the active one.
     */
    private final Paint paint = new Paint();

    public PageIndicatorDecoration() {
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Both branches place the dot at xStart + distance * (position + slideOffset); at density 2,
     * distance is 24 px, so position 1 with offset 0.5 gives xStart + 36.
     */
    private void drawActiveDot(Canvas c, float xStart, float yStart, int position, float slideOffset) {
        int activeColor = Color.RED;
        paint.setColor(activeColor);
        float distance = dotSize + dotSpacing;

        if (slideOffset == 0) {
            c.drawCircle(xStart + (distance * position), yStart, dotSize / 2, paint);
        } else {
            c.drawCircle(xStart + (distance * position) + (dotSize * slideOffset) + (dotSpacing * slideOffset),
                    yStart,
                    dotSize / 2,
                    paint);
        }
    }

    private void drawInactiveDots(Context context, Canvas c, float xStart, float yStart, int itemCount) {

        int inactiveColor = ContextCompat.getColor(context, R.color.inactive_circle_indicator);
        paint.setColor(inactiveColor);

        float distance = dotSize + dotSpacing;
        float start = xStart;

        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, yStart, dotSize / 2, paint);
            start += distance;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves bottomMargin (16 dp) below every item for the dots.
        outRect.bottom = bottomMargin;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotSize * itemCount;
        // Example at density 2 with 5 items: dots 5 * 8 = 40 px, gaps 4 * 16 = 64 px, width 104
        // px, so in a 1080 px list the row starts at 488; Math.max keeps the gap sum at 0 for an
        // empty list.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomMargin / 2F;

        drawInactiveDots(parent.getContext(), canvas, indicatorStartX, indicatorPosY, itemCount);

        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        // With no visible item only the inactive dots stay drawn.
        int activePosition = lm.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = lm.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        int right = activeChild.getRight();

        // The page's left edge goes negative as it scrolls away: left -270 with width 1080 gives
        // 0.25, which AccelerateDecelerateInterpolator eases to about 0.146.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDot(canvas, indicatorStartX, indicatorPosY, activePosition, progress);
    }
}
