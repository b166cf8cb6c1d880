/*
 * A PosterModel bound from its card that inflates the portrait poster layout.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A pin-up poster: a tall card. */
public class PinupPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_portrait;
    }
}
