/*
 * Inherits PosterModel's binding and inflates item_poster_landscape, the same layout as the other
 * wide cards.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A card of a page's list or grid (and overlay posters outside rails). */
public class CardModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
