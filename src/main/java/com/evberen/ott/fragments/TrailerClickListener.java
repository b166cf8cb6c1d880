/*
 * Routes a trailer tap through a deeplink when the fragment can build one, or else handles it as
 * ButtonType.TRAILER. No template info is kept, so the same trailer target that built the deeplink
 * is passed again to fetchDeepLinkInfo.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class TrailerClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final AppCompatButton button;

    TrailerClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getTrailerTarget());
        if(deeplink != null) {
            callback.fragment.fetchDeepLinkInfo(deeplink,callback.deeplinkTargets.getTrailerTarget());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.TRAILER, true);
        }
    }
}
