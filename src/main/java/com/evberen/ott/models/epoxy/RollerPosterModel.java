/*
 * A PosterModel bound from its card that inflates the landscape poster layout, the wide card of a
 * rail.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A roller poster: a wide card in a scrolling rail (also the model of unknown poster types). */
public class RollerPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
