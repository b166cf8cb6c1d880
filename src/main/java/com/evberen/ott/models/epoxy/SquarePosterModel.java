/*
 * A PosterModel bound from its card that inflates the square layout.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A square poster. */
public class SquarePosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_square;
    }
}
