/*
 * Handles taps on plain "button" elements built by FormRenderCallback. The view's tag holds the
 * element code, and "subscribe" or "upgrade", in any case, reaches the static dialog listener as
 * SUBSCRIBE or UPGRADE. The dialog is then dismissed, even when no listener is set.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;

class FormButtonClickListener implements View.OnClickListener {
    final FormRenderCallback renderCallback;

    FormButtonClickListener(FormRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a non-null String for the comparisons below.
        String buttonType = (String)view.getTag();
        // An empty tag, or any code other than the two handled, does nothing and leaves the dialog
        // open.
        if (!buttonType.equalsIgnoreCase("")) {
            ButtonDialogListener dialogListener;
            if (buttonType.equalsIgnoreCase("subscribe")) {
                dialogListener = BottomDialogFragment.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onButtonClicked(null, null, ButtonType.SUBSCRIBE);
                }

                renderCallback.fragment.dismiss();
            } else if (buttonType.equalsIgnoreCase("upgrade")) {
                dialogListener = BottomDialogFragment.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onButtonClicked(null, null, ButtonType.UPGRADE);
                }

                renderCallback.fragment.dismiss();
            }
        }
    }
}
