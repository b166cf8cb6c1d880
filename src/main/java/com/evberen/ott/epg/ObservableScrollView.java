/*
 * Extends ScrollView and reports to an EpgScrollListener. Every scroll position change goes to
 * onScrolled with its delta and its top and bottom flags. A downward scroll that reaches the end
 * triggers onLoadMore. Each fling reports a direction compared with the position recorded at the
 * previous fling.
 */
package com.evberen.ott.epg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The guide's vertical scroller: tells its listener each scroll (whether it is at the top or the
 * bottom), the direction once a scroll ends, and when the bottom is reached, so more channels can
 * be loaded.
 */
public class ObservableScrollView extends ScrollView {
    private EpgScrollListener callbacks;
    private int lastScrollY;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewCallbacks(EpgScrollListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (callbacks == null) {
            return;
        }
        // At the bottom once the visible bottom reaches the child's height; a 500 px view scrolled
        // to 1500 over a 2000 px child, for example.
        boolean atBottom = getChildCount() > 0 && y + getHeight() >= getChildAt(0).getHeight();
        callbacks.onScrolled(y - oldY, y == 0, atBottom);
        // Only downward moves that end at the bottom ask for more, so a small upward scroll there
        // does not.
        if (atBottom && y > oldY) {
            callbacks.onLoadMore();
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        if (callbacks != null) {
            // Compared with the scroll position saved at the previous fling, not with the fling's
            // velocity.
            callbacks.onScrollStateChanged(getScrollY() < lastScrollY ? ScrollState.UP : getScrollY() > lastScrollY ? ScrollState.DOWN : ScrollState.STOP);
        }
        lastScrollY = getScrollY();
    }
}
