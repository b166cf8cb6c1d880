/*
 * Binds a banner poster through PosterModel, then sets its width from listSize, the only state
 * this class adds to the card's binding.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.watcho.R;

/** A partner banner: a wide card; the only one of its rail spans the rail's width. */
public class PartnerBannerModel extends PosterModel {
    /** How many cards the rail holds. */
    public int listSize;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_banner;
    }

    @Override
    public void bind(@NonNull View view) {
        super.bind(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params keeps its width. A listSize of 0 or 1 gives MATCH_PARENT. A
        // listSize of 2 or more gives the poster_banner_width dimension in pixels, so several
        // banners scroll side by side.
        if (params != null) {
            params.width = listSize <= 1 ? ViewGroup.LayoutParams.MATCH_PARENT
                    : view.getResources().getDimensionPixelSize(R.dimen.poster_banner_width);
            view.setLayoutParams(params);
        }
    }
}
