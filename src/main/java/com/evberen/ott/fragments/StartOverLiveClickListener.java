/*
 * Routes a live start-over tap. The fragment builds a deeplink from the template and the
 * callback's live start-over target, and a non-null result is fetched with the template's live
 * start-over target. Without a deeplink it falls back to ButtonType.START_OVER, the same type the
 * plain start-over listener uses.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class StartOverLiveClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final BottomTemplateInfo.TemplateInfo templateInfo;
    final AppCompatButton button;

    StartOverLiveClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, BottomTemplateInfo.TemplateInfo templateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.templateInfo = templateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getStartOverLiveTarget());
        if(deeplink != null) {
            callback.fragment.fetchDeepLinkInfo(deeplink,templateInfo.getTarget_startover_live());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.START_OVER, true);
        }
    }
}
