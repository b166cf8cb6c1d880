/*
 * Waits for a TextView's next global layout pass, then unregisters itself and posts a
 * LineCountRunnable that carries its stored settings. The line count is only meaningful after
 * layout.
 */
package com.evberen.ott.player.detail;

import android.view.ViewTreeObserver;
import android.widget.TextView;

class LayoutWaitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final int maxLines;
    final boolean expanded;
    final TextView textView;
    final String text;
    final MetaInfoFragment outer;

    LayoutWaitListener(MetaInfoFragment outer, TextView textView, int maxLines, String text, boolean expanded) {
        this.outer = outer;
        this.textView = textView;
        this.maxLines = maxLines;
        this.text = text;
        this.expanded = expanded;
    }

    public void onGlobalLayout() {
        // Removed on the first callback so the listener runs only once per registration.
        this.textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.textView.post(new LineCountRunnable(this));
    }
}
