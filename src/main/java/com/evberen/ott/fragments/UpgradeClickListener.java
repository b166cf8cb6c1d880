/*
 * Passes an upgrade tap straight to the fragment's generic button handling as ButtonType.UPGRADE,
 * with no deeplink lookup or analytics.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;

class UpgradeClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final AppCompatButton button;

    UpgradeClickListener(BottomTemplateCallback callback, AppCompatButton button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.handleButtonAction(button, null, ButtonType.UPGRADE, true);
    }
}
