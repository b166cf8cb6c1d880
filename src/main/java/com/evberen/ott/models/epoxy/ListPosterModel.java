/*
 * Binds as PosterModel does but inflates item_poster_list, the only poster model here that uses
 * that layout.
 */
package com.evberen.ott.models.epoxy;

import com.watcho.R;

/** A poster in a vertical list (sheet, content and overlay posters in list layouts): image beside the title. */
public class ListPosterModel extends PosterModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_list;
    }
}
