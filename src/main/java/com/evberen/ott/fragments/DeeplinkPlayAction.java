/*
 * Play action that routes content either to a direct launch or to a deeplink lookup. Only when the
 * fragment's trailer flag is set and a user is logged in does it build a content id and consult
 * the live and on-demand config flags. Every other case, including both flags being off, asks the
 * media manager for deeplink info and handles the answer in DeeplinkCallback.
 */
package com.evberen.ott.fragments;

import com.evberen.ott.interfaces.ActionListener;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.utils.OttLog;

class DeeplinkPlayAction implements ActionListener {
    final String sourceName;
    final String deeplinkPath;
    final OttSDK sdk;
    final BottomDialogFragment fragment;

    DeeplinkPlayAction(BottomDialogFragment fragment, String sourceName, String deeplinkPath, OttSDK sdk) {
        this.fragment = fragment;
        this.sourceName = sourceName;
        this.deeplinkPath = deeplinkPath;
        this.sdk = sdk;
    }

    @Override
    public void onAction() {
        if (this.fragment.trailerFlag && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            // Stays empty for non-trailer content whose theme code is null or empty.
            String themeCode = "";
            // Trailer content, detected by "trailer" in either the source name or the path, uses
            // templateCode; otherwise a theme code like "abc-123" yields "123", the second
            // hyphen-separated piece, and one without a hyphen is used whole.
            if (!sourceName.contains("trailer") && !deeplinkPath.contains("trailer")) {
                if (fragment.themeCode != null && !fragment.themeCode.isEmpty() && fragment.themeCode.contains("-")) {
                    themeCode = fragment.themeCode.split("-")[1];
                } else if (fragment.themeCode != null && !fragment.themeCode.isEmpty()) {
                    themeCode = fragment.themeCode;
                }
            } else {
                themeCode = fragment.templateCode;
            }

            OttLog.error(fragment.className, " contentType: " + fragment.contentTypeInfo + " channelName: " + fragment.messageTitle + " contentId: " + themeCode);
            // An "epg" content type, in any case, launches in live mode with the message title
            // when live launching is enabled; otherwise on-demand launching, if enabled, uses an
            // empty title.
            if (fragment.contentTypeInfo != null && fragment.contentTypeInfo.equalsIgnoreCase("epg") && AppConfig2.liveSdkEnabled) {
                BottomDialogFragment.launchHotstar(this.fragment.activity, fragment.messageTitle, "true", fragment.contentTypeInfo, themeCode);
            } else if (AppConfig2.vodSdkEnabled) {
                BottomDialogFragment.launchHotstar(this.fragment.activity, "", "false", fragment.contentTypeInfo, themeCode);
            } else {
                this.sdk.getMediaManager().getDeeplinkInfo(this.deeplinkPath, new DeeplinkCallback(this));
            }
        } else {
            this.sdk.getMediaManager().getDeeplinkInfo(this.deeplinkPath, new DeeplinkCallback(this));
        }

    }
}
