/*
 * Binds as PosterModel does but inflates the square layout used by button and icon posters.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A horizontal poster in the two-row layout. */
public class HorizontalPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_square;
    }
}
