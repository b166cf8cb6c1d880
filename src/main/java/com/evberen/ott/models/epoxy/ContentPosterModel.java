/*
 * Binds the poster through PosterModel first, then shows or hides the live label according to
 * posterType.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.evberen.ott.enums.PosterType;
import com.watcho.R;

/** A content or live poster: a wide card; a live one carries the live label. */
public class ContentPosterModel extends PosterModel {
    /** PosterType value: CONTENT_POSTER or LIVE_POSTER. */
    public String posterType;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_content;
    }

    @Override
    public void bind(@NonNull View view) {
        super.bind(view);
        // Sets VISIBLE or GONE on every bind because a recycled view keeps its last visibility. A
        // null posterType compares false, so the label is hidden.
        view.findViewById(R.id.poster_live).setVisibility(
                PosterType.LIVE_POSTER.getValue().equals(posterType) ? View.VISIBLE : View.GONE);
    }
}
