/*
 * Records a favourite tap in analytics and then flips the favourite state. It copies network name
 * and content type into the shared EventAttributes singleton and logs a Firebase "Favorite" event
 * built from the title and template fields. It then picks an add or remove message from the
 * fragment's current isFavourite flag and pushes a CleverTap "Favourites_CTA" event that reads
 * values back from the singleton. Last, it asks the fragment to toggle, handing it the views held
 * by the callback.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.analytics.EventAttributes;
import com.evberen.ott.analytics.EventTracker;
import com.watcho.R;
import com.evberen.ottsdk.model.BottomTemplateInfo;

class FavoriteClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    /**
     * May be null; the analytics code below checks it and uses "-1" for each field it cannot
     * supply.
     */
    final BottomTemplateInfo.TemplateInfo templateInfo;

    FavoriteClickListener(BottomTemplateCallback callback, BottomTemplateInfo.TemplateInfo templateInfo) {
        this.callback = callback;
        this.templateInfo = templateInfo;
    }

    @Override
    public void onClick(View v) {
        // Network name and content type are pushed to the EventAttributes singleton before the event call
        // below reads them.
        if(templateInfo!=null) {
            if (templateInfo.getNetworkName() != null)
                EventAttributes.getInstance().setNetworkName(templateInfo.getNetworkName());


            // The inner null test always passes here; a blank value such as "  " trims to length 0
            // and is stored as "-1".
            if (templateInfo.getMediaContentType() != null)
                EventAttributes.getInstance().setMediaContentType(templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1");
        }

        // Each argument after the title falls back to "-1" when templateInfo or that field is null
        // or blank after trim, so a genre of "" is sent as "-1". The last argument is always "-1".
        EventTracker.getInstance().logFirebaseEvent("Favorite", EventAttributes.getInstance().buildFavourite(callback.titleView.getText().toString(), templateInfo != null && templateInfo.getNetworkName() != null && templateInfo.getNetworkName().trim().length() > 0 ? templateInfo.getNetworkName() : "-1", templateInfo != null && templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1", templateInfo != null && templateInfo.getGenre() != null && templateInfo.getGenre().trim().length() > 0 ? templateInfo.getGenre() : "-1", templateInfo != null && templateInfo.getEpisodeSeqNo() != null && templateInfo.getEpisodeSeqNo().trim().length() > 0 ? templateInfo.getEpisodeSeqNo() : "-1", templateInfo != null && templateInfo.getSeasonSeqNo() != null && templateInfo.getSeasonSeqNo().trim().length() > 0 ? templateInfo.getSeasonSeqNo() : "-1", "-1"));

        // isFavourite is read before toggleFavourite runs below, so it holds the state before this
        // tap: false selects the add-success message, true the removed-success message.
        if(!callback.fragment.isFavourite){
            EventAttributes.getInstance().setFavouriteAction(callback.fragment.getActivity().getResources().getString(R.string.favourite_add_success));
        }
        else{
            EventAttributes.getInstance().setFavouriteAction(callback.fragment.getActivity().getResources().getString(R.string.favourite_removed_success));
        }
        // Network name and content type are read from the singleton, so a null template field
        // leaves whatever an earlier call stored there; a null messageTitle is sent as "-1".
        EventTracker.getInstance().pushCleverTapEvent("Favourites_CTA", EventAttributes.getInstance().buildFavouriteCta(EventAttributes.getInstance().getUserType(), EventAttributes.getInstance().getNetworkName(), callback.fragment.messageTitle != null ? callback.fragment.messageTitle : "-1", EventAttributes.getInstance().getMediaContentType(),EventAttributes.getInstance().getFavouriteAction()));
        // Toggling happens only after both events are sent and receives the pre-toggle isFavourite
        // flag together with the template's favourite target.
        callback.fragment.toggleFavourite(callback.titleView, callback.descriptionView,
                callback.availableView, callback.showImageView, callback.networkIconView, callback.actionLayout,
                callback.expiryLayout, callback.spareLayout1, callback.spareLayout2, callback.spareLayout3,
                callback.progressBar, callback.subtitleView, callback.subtitle1View, callback.subtitle2View,
                callback.errorView, callback.favouriteLayout, callback.shareLayout, callback.favouriteIcon,
                callback.spareIcon, callback.favouriteText, callback.shareText, callback.separatorView,
                callback.fragment.isFavourite, templateInfo.getTarget_favourite());
    }
}
