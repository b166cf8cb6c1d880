/*
 * Handles taps on subscribe or upgrade buttons in a FormRenderCallback2 form. The view's String
 * tag names the action. "subscribe" or "upgrade", in any case, hides the optional layouts and
 * passes the form's action button to the static dialog listener as SUBSCRIBE or UPGRADE, then
 * dismisses the dialog.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.interfaces.ButtonDialogListener;

class UpgradeButtonClickListener implements View.OnClickListener {
    final FormRenderCallback2 renderCallback2;

    UpgradeButtonClickListener(FormRenderCallback2 renderCallback2) {
        this.renderCallback2 = renderCallback2;
    }

    @Override
    public void onClick(View view) {
        String buttonType = (String) view.getTag();
        // An empty tag or any other value is ignored, and the dialog stays open.
        if (!buttonType.equalsIgnoreCase("")) {
            ButtonDialogListener dialogListener;
            if (buttonType.equalsIgnoreCase("subscribe")) {
                // Layouts are hidden before the listener call, and the dismiss runs even when no
                // listener is registered.
                renderCallback2.fragment.hideOptionalLayouts();
                dialogListener = BottomDialogFragment.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onButtonClicked(renderCallback2.actionButton, null, ButtonType.SUBSCRIBE);
                }

                renderCallback2.fragment.dismiss();
            } else if (buttonType.equalsIgnoreCase("upgrade")) {
                renderCallback2.fragment.hideOptionalLayouts();
                dialogListener = BottomDialogFragment.dialogListener;
                if (dialogListener != null) {
                    dialogListener.onButtonClicked(renderCallback2.actionButton, null, ButtonType.UPGRADE);
                }

                renderCallback2.fragment.dismiss();
            }
        }
    }
}
