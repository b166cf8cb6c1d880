/*
 * A PosterModel bound from its card with the banner layout, which keeps the layout's own width.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A static banner: a full-width card. */
public class StaticBannerModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_banner;
    }
}
