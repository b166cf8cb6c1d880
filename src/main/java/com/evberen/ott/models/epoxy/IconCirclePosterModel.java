/*
 * Keeps PosterModel's binding and inflates item_poster_circle, the same layout as
 * CirclePosterModel.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An icon or channel poster whose layout is "circle". */
public class IconCirclePosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_circle;
    }
}
