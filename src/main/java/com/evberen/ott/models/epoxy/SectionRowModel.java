/*
 * Holds what one section's rail needs and binds it into a row view. The title comes from the
 * header, and the models, option and span count go to the Carousel. setSection must run before
 * bind, since bind reads only the fields it fills; until then the title is null and the carousel
 * gets null models. bindRow is static, so SelectedPackagesRowModel reuses the same
 * title-over-carousel binding.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.views.Carousel;
import com.evberen.ott.widget.HeaderItemWithControls;
import com.watcho.R;

import java.util.List;

/**
 * A section of a page: its title over a rail of poster models. A tap on the title hands the
 * section's header to the listener's onItemChanged (the page opens the section's "view all").
 */
public class SectionRowModel extends EpoxyModel<View> {
    public RecyclerItemListener listener;
    public String sectionId;
    public int row;
    /**
     * A pool shared between rows lets their carousels reuse poster views from one another.
     */
    private RecyclerView.RecycledViewPool pool;
    private HeaderItemWithControls header;
    private List<? extends EpoxyModel<?>> models;
    private int option;

    /** The rail: the shared view pool, the section's header, its poster models and cards, the layout option. */
    public void setSection(RecyclerView.RecycledViewPool pool, HeaderItemWithControls header,
                           List<? extends EpoxyModel<?>> models, List cards, int option) {
        this.pool = pool;
        this.header = header;
        this.models = models;
        this.option = option;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_section_row;
    }

    @Override
    public void bind(@NonNull View view) {
        // The click listener is set even without a listener or header, so the title stays
        // clickable but a tap then does nothing.
        bindRow(view, header != null ? header.getTitle() : null, v -> {
            if (listener != null && header != null) {
                listener.onItemChanged(header);
            }
        }, pool, models, option, header != null ? header.getMultiSectionRows() : null);
    }

    /** The row's title (a tap runs titleClick) over a rail of the models. */
    static void bindRow(View view, String title, View.OnClickListener titleClick, RecyclerView.RecycledViewPool pool,
                        List<? extends EpoxyModel<?>> models, int option, String spanCount) {
        TextView titleView = view.findViewById(R.id.row_title);
        titleView.setText(title);
        titleView.setOnClickListener(titleClick);
        Carousel carousel = view.findViewById(R.id.row_carousel);
        // Without a pool, the carousel keeps its own.
        if (pool != null) {
            carousel.setRecycledViewPool(pool);
        }
        // The span count is the header's multi-section rows value, passed as a string, or null
        // when there is no header.
        carousel.submitModels(models, option, spanCount);
    }
}
