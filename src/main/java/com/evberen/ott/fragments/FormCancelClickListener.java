/*
 * Click handler for the cancel button that FormRenderCallback adds; a tap only dismisses the
 * bottom dialog and sends nothing to the dialog listener.
 */
package com.evberen.ott.fragments;

import android.view.View;

class FormCancelClickListener implements View.OnClickListener {
    final FormRenderCallback renderCallback;

    FormCancelClickListener(FormRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    @Override
    public void onClick(View view) {
        renderCallback.fragment.dismiss();
    }
}
