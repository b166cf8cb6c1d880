/*
 * Click handler that hides the optional layouts of the bottom dialog fragment held by the given
 * FormRenderCallback2, without dismissing the dialog here.
 */
package com.evberen.ott.fragments;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener {
    final FormRenderCallback2 renderCallback2;

    ClearSelectionClickListener(FormRenderCallback2 renderCallback2) {
        this.renderCallback2 = renderCallback2;
    }

    @Override
    public void onClick(View view) {
        renderCallback2.fragment.hideOptionalLayouts();
    }
}
