/*
 * Keeps PosterModel's binding and inflates the landscape layout shared with the other wide cards.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A band poster: a wide card. */
public class BandPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
