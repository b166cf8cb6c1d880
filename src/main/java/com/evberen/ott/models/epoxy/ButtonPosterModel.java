/*
 * Binds as PosterModel does and inflates item_poster_square, shared with the other square posters.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A button poster: a square tile. */
public class ButtonPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_square;
    }
}
