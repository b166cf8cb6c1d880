/*
 * Routes a start-over tap through either a deeplink or the fragment's generic button handling. The
 * fragment builds a deeplink from the template and the callback's start-over target. When the
 * result is non-null, its info is fetched with the template's start-over target. Otherwise the
 * button is handled as ButtonType.START_OVER.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class StartOverClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final BottomTemplateInfo.TemplateInfo templateInfo;
    final AppCompatButton button;

    StartOverClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, BottomTemplateInfo.TemplateInfo templateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.templateInfo = templateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getStartOverTarget());
        if(deeplink != null) {
            callback.fragment.fetchDeepLinkInfo(deeplink,templateInfo.getTargetStartover());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.START_OVER, true);
        }
    }
}
