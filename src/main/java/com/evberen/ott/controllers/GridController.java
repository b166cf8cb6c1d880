/*
 * Turns a list of content items into Epoxy poster models for a grid, with an optional loading row
 * after them. The poster models come from the shared PosterModelFactory, and the carousel position
 * and origin name are read from ContentClickContext each time the models are rebuilt.
 */
package com.evberen.ott.controllers;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.evberen.ott.analytics.ContentClickContext;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.PosterModelFactory;

import java.util.List;

public class GridController extends Typed3EpoxyController<List, Integer, Boolean> {

    private RecyclerItemListener mAdapterCallbacks;
    public LoaderModel loaderModel;

    private String targetPath;


    public GridController(RecyclerItemListener recyclerItemListener) {
        mAdapterCallbacks = recyclerItemListener;

    }

    public GridController(RecyclerItemListener recyclerItemListener, String targetPath) {
        mAdapterCallbacks = recyclerItemListener;
        this.targetPath = targetPath;

    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List data, Integer viewType, Boolean showLoader) {
        // With a targetPath set through the second constructor, the factory's buildModels receives
        // that path; otherwise buildPosterModels is called without one.
        if (targetPath != null) {
            add(PosterModelFactory.getInstance().buildModels(data, viewType, targetPath, mAdapterCallbacks, ContentClickContext.getInstance().getCarouselPosition(), ContentClickContext.getInstance().getOriginName()));

        } else {
            add(PosterModelFactory.getInstance().buildPosterModels(data, viewType, mAdapterCallbacks, ContentClickContext.getInstance().getCarouselPosition(), ContentClickContext.getInstance().getOriginName()));
        }
        if (showLoader) {
            loaderModel = new LoaderModel();
            // A fixed id keeps the loader as the same model across rebuilds, so Epoxy's diff
            // leaves it in place instead of re-adding it.
            loaderModel.id(-921L);

            add(loaderModel);
        }


    }
}
