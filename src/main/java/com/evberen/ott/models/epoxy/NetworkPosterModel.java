/*
 * Keeps PosterModel's binding and inflates the square layout shared with the icon and button
 * posters.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A network poster: a channel partner's logo. */
public class NetworkPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_square;
    }
}
