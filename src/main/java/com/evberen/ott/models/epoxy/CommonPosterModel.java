/*
 * Keeps PosterModel's binding and reuses the landscape layout of the other wide cards.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A common poster: a wide card. */
public class CommonPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
