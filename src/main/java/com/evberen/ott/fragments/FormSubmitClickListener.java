/*
 * Submits the form built by FormRenderCallback when its submit button is tapped. It takes the
 * option held in the shared one-element array, shows the progress bar, turns off the REST cache,
 * and sends the option's type, link, subtitle and title through the catalog manager.
 * FormSubmitCallback handles the reply.
 */
package com.evberen.ott.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.watcho.R;
import com.evberen.ott.models.ContentMetadata;
import com.evberen.ottsdk.rest.network.RestAdapter;

class FormSubmitClickListener implements View.OnClickListener {
    final ContentMetadata[] selected;
    final FormRenderCallback renderCallback;
    final AppCompatButton button;

    FormSubmitClickListener(FormRenderCallback renderCallback, ContentMetadata[] selected, AppCompatButton button) {
        this.renderCallback = renderCallback;
        this.selected = selected;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The slot is null only if no option was ever stored, for example a form with a submit but
        // no radio elements; a generic error toast then replaces the request.
        ContentMetadata metadata = selected[0];
        if (metadata != null) {
            renderCallback.fragment.setProgressVisible(true, renderCallback.progressBar);
            RestAdapter.enableCache(false);
            String type = metadata.getType();
            String link = metadata.getLink();
            String code = metadata.getSubtitle();
            String status = metadata.getTitle();
            renderCallback.catalogManager.submitFormData(type, link, code, status, new FormSubmitCallback(this, status));
        } else {
            Toast.makeText(renderCallback.fragment.activity, renderCallback.fragment.getActivity().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }
}
