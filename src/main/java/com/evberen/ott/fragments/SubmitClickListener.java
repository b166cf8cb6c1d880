/*
 * Submits the option chosen in a FormRenderCallback2 form. It shows the progress bar, disables the
 * REST cache, and sends the selected ContentMetadata's type, link, subtitle and title through the
 * catalog manager. SubmitResultCallback gets the reply together with that metadata and its title.
 */
package com.evberen.ott.fragments;

import android.view.View;
import android.widget.Toast;

import com.watcho.R;
import com.evberen.ott.models.ContentMetadata;
import com.evberen.ottsdk.rest.network.RestAdapter;

class SubmitClickListener implements View.OnClickListener {
    final ContentMetadata[] selected;
    final FormRenderCallback2 renderCallback2;

    SubmitClickListener(FormRenderCallback2 renderCallback2, ContentMetadata[] selected) {
        this.renderCallback2 = renderCallback2;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
        // A null slot means no option was stored, so a generic error toast is shown and no request
        // is sent.
        ContentMetadata metadata = selected[0];
        if (metadata != null) {
            renderCallback2.fragment.setProgressVisible(true, renderCallback2.progressBar);
            RestAdapter.enableCache(false);
            String type = metadata.getType();
            String link = metadata.getLink();
            String code = metadata.getSubtitle();
            String status = metadata.getTitle();
            renderCallback2.mediaCatalogManager.submitFormData(type, link, code, status, new SubmitResultCallback(this, metadata, status));
        } else {
            Toast.makeText(renderCallback2.fragment.activity, renderCallback2.fragment.getActivity().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }
}
