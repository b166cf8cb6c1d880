/*
 * Inherits all of PosterModel's binding and changes only the inflated layout, to
 * item_poster_banner.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An autoplay banner: a full-width card. */
public class AutoPlayPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_banner;
    }
}
