/*
 * Routes a resume tap through either a deeplink or the fragment's generic button handling. The
 * fragment builds a deeplink from the template and the resume target held in the callback. When
 * that deeplink is non-null, its info is fetched with the template's resume target. Otherwise the
 * button is handled as ButtonType.RESUME.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class ResumeClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo bottomTemplateInfo;
    final BottomTemplateInfo.TemplateInfo templateInfo;
    final AppCompatButton button;

    ResumeClickListener(BottomTemplateCallback callback, BottomTemplateInfo bottomTemplateInfo, BottomTemplateInfo.TemplateInfo templateInfo, AppCompatButton button) {
        this.callback = callback;
        this.bottomTemplateInfo = bottomTemplateInfo;
        this.templateInfo = templateInfo;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String deeplink = callback.fragment.getDeeplinkTarget(bottomTemplateInfo,callback.deeplinkTargets.getResumeTarget());
        if(deeplink != null) {
            callback.fragment.fetchDeepLinkInfo(deeplink,templateInfo.getTarget_resume());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.RESUME, true);
        }
    }
}
