/*
 * Hands over a prepared RelativeLayout, or signals cancellation instead.
 */
package com.evberen.ott.interfaces;

import android.widget.RelativeLayout;

public interface LayoutCancelListener {
    void onLayoutReady(RelativeLayout layout);
    void onCanceled();
}
