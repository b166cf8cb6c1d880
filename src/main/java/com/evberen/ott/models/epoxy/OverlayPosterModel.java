/*
 * Keeps PosterModel's binding and inflates the landscape layout that the other wide cards also
 * use.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An overlay poster: a wide card with its title over the image. */
public class OverlayPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
