/*
 * Binds as PosterModel does and inflates the square layout shared with other square posters.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An icon or channel poster: a square logo. */
public class IconPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_square;
    }
}
