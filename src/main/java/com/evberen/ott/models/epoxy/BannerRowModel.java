/*
 * Shows the banners in an RVPager inside item_banner_row: setBanners stores the list, and each
 * bind passes it to the pager.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.views.RVPager;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.watcho.R;

import java.util.List;

/** The page's banner carousel (an auto-scrolling pager of its banners). */
public class BannerRowModel extends EpoxyModel<View> {
    public RecyclerItemListener listener;
    public String sectionId;
    private List banners;

    /** The banners of the row (the view pool, header and layout option are the rows' common arguments). */
    public void setBanners(RecyclerView.RecycledViewPool pool, HeaderItemWithControls header, List banners, int option) {
        // The list is kept by reference and handed to the pager on every bind, so it must be set
        // before binding; until then the pager receives null.
        this.banners = banners;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_banner_row;
    }

    /**
     * Looks the pager up by id on each bind, so item_banner_row must contain an RVPager with id
     * row_pager, or the cast fails.
     */
    @Override
    public void bind(@NonNull View view) {
        ((RVPager) view.findViewById(R.id.row_pager)).setBannerData(banners);
    }
}
