/*
 * Logs a share tap and starts a share using the template's image, its text and a link built from a
 * site URL. Network name and content type are first copied into the EventAttributes singleton, and
 * a Firebase "Share" event is logged. The site URL is then taken from the language-specific config
 * when multilingual support applies, or else from the SDK's app configurations. The link and the
 * share text go to the fragment's loadShareImage.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.BottomTemplateInfo;
import com.evberen.ottsdk.model.user.Configs;

class ShareClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo.TemplateInfo templateInfo;

    ShareClickListener(BottomTemplateCallback callback, BottomTemplateInfo.TemplateInfo templateInfo) {
        this.callback = callback;
        this.templateInfo = templateInfo;
    }

    @Override
    public void onClick(View v) {
        if(templateInfo!=null) {
            if (templateInfo.getNetworkName() != null)
                EventAttributes.getInstance().setNetworkName(templateInfo.getNetworkName());

            if (templateInfo.getMediaContentType() != null)
                EventAttributes.getInstance().setMediaContentType(templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1");
        }

        // Each field after the title becomes "-1" when templateInfo or that field is null or blank
        // after trim; the last argument is always "-1".
        EventTracker.getInstance().logFirebaseEvent("Share", EventAttributes.getInstance().buildShare(callback.titleView.getText().toString(), templateInfo != null && templateInfo.getNetworkName() != null && templateInfo.getNetworkName().trim().length() > 0 ? templateInfo.getNetworkName() : "-1", templateInfo != null && templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1", templateInfo != null && templateInfo.getGenre() != null && templateInfo.getGenre().trim().length() > 0 ? templateInfo.getGenre() : "-1", templateInfo != null && templateInfo.getEpisodeSeqNo() != null && templateInfo.getEpisodeSeqNo().trim().length() > 0 ? templateInfo.getEpisodeSeqNo() : "-1", templateInfo != null && templateInfo.getSeasonSeqNo() != null && templateInfo.getSeasonSeqNo().trim().length() > 0 ? templateInfo.getSeasonSeqNo() : "-1", "-1"));
        Configs configs = OTTApplication.getConfigForLanguage();
        // Stays empty when no config supplies a URL, because the assignments below only store
        // non-null values.
        String siteURL = "";

        // All four conditions must hold for the language config to be used; if any fails,
        // including a config whose site URL is null, the SDK configuration is tried instead.
        if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList != null && configs != null && configs.getSiteURL() != null) {
            siteURL = configs.getSiteURL();
        }else {
            if (OttSDK.getInstance() != null){
                if(OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null &&
                        OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSiteURL() != null) {
                    siteURL = OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSiteURL();
                }
            }
        }
        // siteURL is at least "" here, so in effect this only requires templateInfo.
        if (siteURL != null && templateInfo != null) {
            // A slash is added only when it is missing, so a site URL that already ends in "/"
            // gets "" and the join never doubles the slash.
            String targetPath = siteURL.endsWith("/") ? "" : "/";
            // A site URL of length 0 or 1 yields an empty share URL; a longer one becomes site URL
            // + separator + spareString1, e.g. "site" + "/" + spareString1.
            String targetPathShareUrl = siteURL.length() > 1 ? (siteURL + targetPath + callback.spareString1) : "";
            // Logs the site URL, not the composed share URL, under this tag.
            AppLogger.info("targetPathShareUrl", siteURL);

            // templateInfo is non-null here; the share text is the name, two
            // blank lines, then the description.
            callback.fragment.loadShareImage(v.getContext(), templateInfo.getShareImageUrl(), templateInfo.getShareName()
                    + " \n" + " \n" + " " + templateInfo.getShareDescription(), targetPathShareUrl);
        }
    }
}
