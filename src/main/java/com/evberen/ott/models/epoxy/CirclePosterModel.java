/*
 * Changes only the layout from PosterModel, inflating item_poster_circle like
 * IconCirclePosterModel.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A circle poster. */
public class CirclePosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_circle;
    }
}
