/*
 * A PosterModel bound from its card that inflates the portrait poster layout.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A sheet or box poster: a tall card. */
public class SheetPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_portrait;
    }
}
