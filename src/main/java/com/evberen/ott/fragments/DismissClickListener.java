/*
 * Dismisses the fragment held in the shared callback whenever the view this listener is attached
 * to is clicked.
 */
package com.evberen.ott.fragments;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;

    DismissClickListener(BottomTemplateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.dismiss();
    }
}
