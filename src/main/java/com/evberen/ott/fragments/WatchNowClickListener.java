/*
 * Routes a watch-now tap through either a deeplink or the fragment's generic button handling. The
 * fragment builds a deeplink from the template and the callback's watch-now target. When the
 * result is non-null, its info is fetched with the template's watch-now target; otherwise the
 * button is handled as ButtonType.WATCH_NOW.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class WatchNowClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final BottomTemplateInfo.TemplateInfo templateInfo;
    final AppCompatButton button;

    WatchNowClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, BottomTemplateInfo.TemplateInfo templateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.templateInfo = templateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AppLogger.debug("SSA>>33","watchNowButton::"+true);
        // getDeeplinkTarget is called once here for the log and again below for the branch, both
        // times with the same arguments.
        AppLogger.debug("SSA>>33","DeeplinkPath::"+callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getWatchNowTarget()));
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getWatchNowTarget());
        if(deeplink != null){
            callback.fragment.fetchDeepLinkInfo(deeplink,templateInfo.getTargetWatchnow());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.WATCH_NOW, true);
        }
    }
}
