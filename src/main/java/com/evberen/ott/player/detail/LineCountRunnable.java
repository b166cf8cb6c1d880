/*
 * Runs on the TextView's message queue after layout, logs the line count, then calls the
 * fragment's truncateText with the listener's stored values.
 */
package com.evberen.ott.player.detail;

import com.evberen.ott.utils.AppLogger;

class LineCountRunnable implements Runnable {
    final LayoutWaitListener listener;

    LineCountRunnable(LayoutWaitListener layoutWaitListener) {
        this.listener = layoutWaitListener;
    }

    public void run() {
        AppLogger.log("getLineCount", "" + this.listener.textView.getLineCount());
        this.listener.outer.truncateText(this.listener.textView, this.listener.maxLines, this.listener.text, this.listener.expanded);
    }
}
