package com.evberen.ott.fragments;

import android.view.View;

import com.microsoft.clarity.j9.a_2;
import com.microsoft.clarity.j9.b;
import com.watcho.R;
import com.evberen.ottsdk.model.BottomTemplateInfo;

/**
 * Favourite toggle: records analytics, queues the success message and then flips the favourite
 * state.
 */
class FavoriteClickListener implements View.OnClickListener {
    final BottomTemplateCallback callback;
    final BottomTemplateInfo.TemplateInfo templateInfo;

    FavoriteClickListener(BottomTemplateCallback callback, BottomTemplateInfo.TemplateInfo templateInfo) {
        this.callback = callback;
        this.templateInfo = templateInfo;
    }

    @Override
    public void onClick(View v) {
        // Network name and content type are pushed to the a_2 singleton before the event call
        // below reads them.
        if(templateInfo!=null) {
            if (templateInfo.getNetworkName() != null)
                a_2.R().t0(templateInfo.getNetworkName());


            if (templateInfo.getMediaContentType() != null)
                a_2.R().s0(templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1");
        }

        // Every empty or missing field is sent as "-1" so the event always carries seven values.
        b.b().n("Favorite", a_2.R().h(callback.titleView.getText().toString(), templateInfo != null && templateInfo.getNetworkName() != null && templateInfo.getNetworkName().trim().length() > 0 ? templateInfo.getNetworkName() : "-1", templateInfo != null && templateInfo.getMediaContentType() != null && templateInfo.getMediaContentType().trim().length() > 0 ? templateInfo.getMediaContentType() : "-1", templateInfo != null && templateInfo.getGenre() != null && templateInfo.getGenre().trim().length() > 0 ? templateInfo.getGenre() : "-1", templateInfo != null && templateInfo.getEpisodeSeqNo() != null && templateInfo.getEpisodeSeqNo().trim().length() > 0 ? templateInfo.getEpisodeSeqNo() : "-1", templateInfo != null && templateInfo.getSeasonSeqNo() != null && templateInfo.getSeasonSeqNo().trim().length() > 0 ? templateInfo.getSeasonSeqNo() : "-1", "-1"));

        // The message is chosen from the state before the toggle: not yet a favourite means this
        // click adds it.
        if(!callback.fragment.isFavourite){
            a_2.R().m0(callback.fragment.getActivity().getResources().getString(R.string.favourite_add_success));
        }
        else{
            a_2.R().m0(callback.fragment.getActivity().getResources().getString(R.string.favourite_removed_success));
        }
        b.b().m("Favourites_CTA", a_2.R().f(a_2.R().d0(), a_2.R().T(), callback.fragment.messageTitle != null ? callback.fragment.messageTitle : "-1", a_2.R().S(),a_2.R().J()));
        // templateInfo is dereferenced here without a null check, unlike the guarded reads above,
        // so a null templateInfo fails at this point.
        callback.fragment.toggleFavourite(callback.titleView, callback.subtitleView,
                callback.descriptionView, callback.posterView, callback.logoView, callback.buttonsLayout,
                callback.secondaryButtonsLayout, callback.radioButtonsLayout, callback.formLayout, callback.formContainer,
                callback.progressBar, callback.genreView, callback.durationView, callback.ratingView,
                callback.favouriteLayout, callback.shareLayout, callback.favouriteIcon, callback.shareIcon,
                callback.favouriteText, callback.shareText, callback.expiryView, callback.rentalInfoView,
                callback.fragment.isFavourite, templateInfo.getTarget_favourite());
    }
}
