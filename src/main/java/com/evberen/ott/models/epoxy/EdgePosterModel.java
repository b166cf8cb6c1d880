/*
 * Keeps PosterModel's binding; its landscape layout is shared, so edits to that file reach every
 * wide card.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An edge poster (also horizontal posters outside the two-row layout): a wide card. */
public class EdgePosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
