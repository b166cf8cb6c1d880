/*
 * Records the radio option a tap chose: the view's tag is read as ContentMetadata and stored in
 * slot zero of the one-element array FormRenderCallback shares with its submit listener.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.models.ContentMetadata;

class FormRadioClickListener implements View.OnClickListener {
    final ContentMetadata[] selected;
    final FormRenderCallback renderCallback;

    FormRadioClickListener(FormRenderCallback renderCallback, ContentMetadata[] selected) {
        this.renderCallback = renderCallback;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
        ContentMetadata metadata = (ContentMetadata)view.getTag();
        selected[0] = metadata;
    }
}
