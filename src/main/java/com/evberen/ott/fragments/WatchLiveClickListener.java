/*
 * Routes a watch-live tap. The fragment builds a deeplink from the template and the callback's
 * watch-live target, and a non-null result is fetched with the template's watch-live target.
 * Without a deeplink it falls back to ButtonType.WATCH_NOW, the same type the watch-now listener
 * uses.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class WatchLiveClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final BottomTemplateInfo.TemplateInfo templateInfo;
    final AppCompatButton button;

    WatchLiveClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, BottomTemplateInfo.TemplateInfo templateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.templateInfo = templateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getWatchLiveTarget());
        if(deeplink != null) {
            callback.fragment.fetchDeepLinkInfo(deeplink,templateInfo.getTargetWatchlive());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.WATCH_NOW, true);
        }
    }
}
