/*
 * Handler for the browse-episodes button, using the plural deeplink key and target getter. A
 * deeplink path found for the template leads to a deeplink-info fetch with the browse-episodes
 * target. Without one, the fragment's button handler receives the button, that target and the same
 * BROWSE_EPISODES type used by the singular handler.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class BrowseEpisodesClick implements View.OnClickListener {
    final BottomTemplateInfo templateInfo;
    final BottomTemplateInfo.TemplateInfo templateDetail;
    final AppCompatButton button;
    final BottomTemplateCallback callback;

    BrowseEpisodesClick(BottomTemplateCallback callback, BottomTemplateInfo templateInfo, BottomTemplateInfo.TemplateInfo templateDetail, AppCompatButton button) {
        this.callback = callback;
        this.templateInfo = templateInfo;
        this.templateDetail = templateDetail;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        AppLogger.debug("SSA>>33", "showBrowseEpisodesButton::true");
        String browseEpisodesPath = callback.fragment.getDeeplinkTarget(templateInfo, callback.deeplinkTargets.getBrowseEpisodesKey());
        // A null path is the single fallback case; any non-null string, even an empty one, is
        // fetched.
        if (browseEpisodesPath != null) {
            callback.fragment.fetchDeepLinkInfo(browseEpisodesPath, templateDetail.getTarget_browse_episodes());
        } else {
            callback.fragment.handleButtonAction(button, templateDetail.getTarget_browse_episodes(), ButtonType.BROWSE_EPISODES, true);
        }
    }
}
