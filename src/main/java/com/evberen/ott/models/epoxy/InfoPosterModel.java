/*
 * Keeps PosterModel's binding and inflates the landscape layout shared by the wide cards.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** An info poster: a wide card with its title. */
public class InfoPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }
}
