/*
 * Browse-episode button handler that asks the fragment for a deeplink path for this template under
 * the browse-episode key. It then either fetches deeplink info for that path with the template's
 * browse-episode target or, when no path is found, passes the button and that target to the
 * fragment's generic button handler as BROWSE_EPISODES.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class BrowseEpisodeClick implements View.OnClickListener {
    final BottomTemplateInfo templateInfo;
    final BottomTemplateInfo.TemplateInfo templateDetail;
    final AppCompatButton button;
    final BottomTemplateCallback callback;

    BrowseEpisodeClick(BottomTemplateCallback callback, BottomTemplateInfo templateInfo, BottomTemplateInfo.TemplateInfo templateDetail, AppCompatButton button) {
        this.callback = callback;
        this.templateInfo = templateInfo;
        this.templateDetail = templateDetail;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        AppLogger.debug("SSA>>33", "showEpisodeButton::true");

        String browseEpisodePath = callback.fragment.getDeeplinkTarget(templateInfo, callback.deeplinkTargets.getBrowseEpisodeKey());
        // Only null falls back to handleButtonAction; an empty path still goes to
        // fetchDeepLinkInfo.
        if (browseEpisodePath != null) {
            callback.fragment.fetchDeepLinkInfo(browseEpisodePath, templateDetail.getTarget_browse_episode());
        } else {
            callback.fragment.handleButtonAction(button, templateDetail.getTarget_browse_episode(), ButtonType.BROWSE_EPISODES, true);
        }
    }
}
