/*
 * Watch-latest-episodes button handler that resolves a deeplink path for the template under the
 * watch-latest-episode key. When a path exists, it may copy a theme code from the target into the
 * fragment before fetching deeplink info. Otherwise it hands the button to the fragment as a
 * WATCH_EPISODE action with no target.
 */
package com.evberen.ott.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class WatchLatestEpisodesClick implements View.OnClickListener {
    final BottomTemplateInfo templateInfo;
    final BottomTemplateInfo.TemplateInfo templateDetail;
    final AppCompatButton button;
    final BottomTemplateCallback callback;

    WatchLatestEpisodesClick(BottomTemplateCallback callback, BottomTemplateInfo templateInfo, BottomTemplateInfo.TemplateInfo templateDetail, AppCompatButton button) {
        this.callback = callback;
        this.templateInfo = templateInfo;
        this.templateDetail = templateDetail;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        AppLogger.debug("SSA>>33", "watchLatestEpisodesBtn::true");
        // This path under the new-deeplink key is only logged; the branch depends on
        // latestEpisodesPath.
        String deeplinkPath = callback.fragment.getDeeplinkTarget(templateInfo, callback.deeplinkTargets.getNewDeeplinkKey());
        AppLogger.debug("SSA>>33", "DeeplinkPathNew::" + deeplinkPath);
        String latestEpisodesPath = callback.fragment.getDeeplinkTarget(templateInfo, callback.deeplinkTargets.getWatchLatestEpisodeKey());

        if (latestEpisodesPath != null) {
            // A target such as "show-42" sets the fragment's themeCode to "42"; a null target or
            // one without a hyphen leaves themeCode unchanged.
            if (templateDetail.getTarget_watch_latest_episode() != null && templateDetail.getTarget_watch_latest_episode().contains("-")) {
                String[] themeSplit = templateDetail.getTarget_watch_latest_episode().split("-");
                if (themeSplit.length > 1) {
                    callback.fragment.themeCode = themeSplit[1];
                }
            }
            // themeCode is assigned before fetchDeepLinkInfo runs; DeeplinkPlayAction reads that
            // field when building its content id.
            callback.fragment.fetchDeepLinkInfo(latestEpisodesPath, templateDetail.getTarget_watch_latest_episode());
        } else {
            callback.fragment.handleButtonAction(button, null, ButtonType.WATCH_EPISODE, true);
        }
    }
}
