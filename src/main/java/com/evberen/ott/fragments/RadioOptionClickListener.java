/*
 * Stores the chosen radio option for a FormRenderCallback2 form by putting the tapped view's
 * ContentMetadata tag in slot zero of the shared array, then logs its title, so the tag must be
 * non-null.
 */
package com.evberen.ott.fragments;

import android.view.View;

import com.evberen.ott.models.ContentMetadata;
import com.evberen.ott.utils.AppLogger;

class RadioOptionClickListener implements View.OnClickListener {
    final FormRenderCallback2 renderCallback2;
    final ContentMetadata[] selected;

    RadioOptionClickListener(FormRenderCallback2 renderCallback2, ContentMetadata[] selected) {
        this.renderCallback2 = renderCallback2;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
        ContentMetadata metadata = (ContentMetadata)view.getTag();
        selected[0] = metadata;
        AppLogger.log("TAG", "onClick" + metadata.getTitle());
    }
}
