/*
 * Shows a card's content in a RecyclerView whose adapter comes from an Epoxy row or grid
 * controller and whose column count comes from AppUtils.getPosterColumns. The setters store the
 * card and controllers, and onCreateView reapplies whatever is stored once the list and the
 * spacing decoration exist. Configuration changes recompute the span count and swap the grid
 * controller's adapter back in. The remaining public methods pass their arguments to the
 * ErrorStateFragment display helpers.
 */
package com.evberen.ott.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyController;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.controllers.GridController;
import com.evberen.ott.controllers.RowController;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.Error;

/**
 * Fragment to display models in a grid.
 * Models are set through a {@link GridController}.
 */
public class RowFragment extends ErrorStateFragment {
    /**
     * Set as the adapter behind a single-column grid, so each row spans the full width.
     */
    RowController rowController;
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    GridEdgeSpacingItemDecoration spacingDecoration;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Starts at 0 and keeps the last non-zero column count from getPosterColumns.
     */
    private int spanCount;
    /**
     * Captured in onAttach and used to build the grid layout managers in setRowController and
     * setCard.
     */
    private Context context;
    private Card card;
    GridController gridController;
    SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout menuLayout;
    public RelativeLayout favMenuLayout;
    public LinearLayout sortMenuContainer;
    public LinearLayout categoryMenuContainer;
    public LinearLayout genreMenuContainer;
    public TextView filter1Title, filter1SubTitle, filter2Title, filter2SubTitle, filter3Title, filter3SubTitle, favSelectAll;
    public ImageView filter1Icon, filter2Icon, filter3Icon;
    Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.row_fragment, parent, false);
        // Keeps this fragment instance across configuration changes, so the stored card and
        // controllers survive and are reapplied further down.
        setRetainInstance(true);

        recyclerView = view.findViewById(R.id.fragment_recycler_view);
        swipeRefresh = view.findViewById(R.id.swiperefresh);

        menuLayout = view.findViewById(R.id.menuLayout);

        sortMenuContainer = view.findViewById(R.id.sortMenuContainer);

        filter1Title = view.findViewById(R.id.filter1Title);
        filter1SubTitle = view.findViewById(R.id.filter1SubTitle);
        filter1Icon = view.findViewById(R.id.filter1Icon);

        filter2Title = view.findViewById(R.id.filter2Title);
        filter2SubTitle = view.findViewById(R.id.filter2SubTitle);
        filter2Icon = view.findViewById(R.id.filter2Icon);

        filter3Title = view.findViewById(R.id.filter3Title);
        filter3SubTitle = view.findViewById(R.id.filter3SubTitle);
        filter3Icon = view.findViewById(R.id.filter3Icon);

        favMenuLayout = view.findViewById(R.id.favmenuLayout);
        // The favourites menu starts hidden whenever the layout provides it.
        if (favMenuLayout != null ) favMenuLayout.setVisibility(View.GONE);
        favSelectAll = view.findViewById(R.id.fav_select_all);
        toolbar = view.findViewById(R.id.toolbar);

        categoryMenuContainer = view.findViewById(R.id.categoryMenuContainer);
        categoryMenuContainer.setOnClickListener(v -> {

        });

        genreMenuContainer = view.findViewById(R.id.genreMenuContainer);
        genreMenuContainer.setOnClickListener(v -> {

        });

        recyclerView.setHasFixedSize(false);
        // One pool is kept for the lifetime of this view, so view holders can be reused when the
        // layout manager is replaced.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setNestedScrollingEnabled(true);
        // A vertical list is only the starting layout; setCard or setRowController below replace
        // it with a grid.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Must be created before the setCard call below, which adds this decoration to the list.
        spacingDecoration = new GridEdgeSpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.card_spacing),
                getResources().getDimensionPixelSize(R.dimen.large_padding), true);
        // Order matters: setCard installs a grid sized by the card, setRowController then replaces
        // it with a single-column grid, and setGridController runs last, so its adapter wins if
        // both controllers are stored.
        if (card != null) setCard(card);
        if (rowController != null) setRowController(rowController);
        if (gridController != null) setGridController(gridController);

        bindViews(view);

        // Adds a toolbar offset above the list and banner padding below it when the hosting
        // MainActivity reports a visible banner.
        if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity)getActivity()).isBannerVisible())
            recyclerView.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.toolbar_height_offset), 0, (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only grid mode reacts to configuration changes; row mode keeps its single column.
        if (gridController == null || layoutManager == null)
            return;

        refreshLayoutManager();
        EpoxyController controller = null;
        if (gridController != null) {
            controller = this.gridController;
        }
        if (controller != null) {
            // Passing false keeps the existing item views, so the grid controller's adapter can
            // rebind them instead of inflating new ones.
            recyclerView.swapAdapter(controller.getAdapter(), false);
        }
    }

    private void refreshLayoutManager() {
        // A zero result is ignored and the previous count is kept: if the columns were 3 and now
        // report 0, spanCount stays 3.
        if (AppUtils.getPosterColumns(card, getActivity()) != 0) {
            spanCount = AppUtils.getPosterColumns(card, getActivity());
        }
        // Only a grid layout takes the new span count; a linear layout is reattached unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        }
        // Reattaching the layout manager, invalidating and requesting layout makes the list
        // measure again with the new span count.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.postInvalidate();
        layoutManager.requestLayout();
    }

    public void setRowController(RowController controller) {
        this.rowController = controller;

        if (recyclerView != null) {
            // One span per row, so every item takes the full width.
            layoutManager = new GridLayoutManager(context, 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(rowController.getAdapter());
        }
    }

    public void setGridController(GridController controller) {
        this.gridController = controller;
        if (recyclerView != null) {
            // The current layout manager is kept, so the column count still comes from setCard.
            recyclerView.setAdapter(controller.getAdapter());
        }
    }

    public void setCard(Card card) {
        this.card = card;
        // Column count for the grid, e.g. 3 when getPosterColumns returns 3 for this card.
        layoutManager = new GridLayoutManager(context, AppUtils.getPosterColumns(card, context));
        // Removing the decoration before adding it again keeps repeated setCard calls from
        // stacking the spacing.
        if (spacingDecoration != null) {
            recyclerView.removeItemDecoration(spacingDecoration);
        }
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Loading a section shows the network error state with the given title and retry listener.
     */
    public void loadSection(String title, RefreshListener listener) {
        showNetworkError(title, listener);
    }

    public void setContentVisible(boolean visible) {
        // The error layout and the list are always switched to opposite visibility.
        setErrorLayoutVisible(!visible);
        if (recyclerView != null) {
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showError(Error error, boolean showLogin, String title, String description, RefreshListener listener) {
        showApiError(error, showLogin, title, description, listener);
    }

    /**
     * The sort menu is shown through the error-state helper, which receives these arguments
     * unchanged.
     */
    public void showSortMenu(boolean show, String title, String description, int image, RefreshListener listener) {
        showActionError(show, title, description, image, listener);
    }


    /**
     * The filter menu is shown through the plain error helper, which receives these arguments
     * unchanged.
     */
    public void showFilterMenu(boolean show, String title, String description, RefreshListener listener) {
        showPlainError(show, title, description, listener);
    }
}
