/*
 * Wraps each MockTestList in the data in a MockTestModel, using its index as both id and position,
 * then adds an optional loader row.
 */
package com.evberen.ott.controllers;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.evberen.ott.models.epoxy.MockTestModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.models.MockTestList;

import java.util.List;

public class TestController extends Typed3EpoxyController<List, Integer, Boolean> {

    private RecyclerItemListener mAdapterCallbacks;
    public LoaderModel loaderModel;


    public TestController(RecyclerItemListener recyclerItemListener) {
        mAdapterCallbacks = recyclerItemListener;

    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List data, Integer viewType, Boolean showLoader) {
        // Only the first element's type is checked, yet every element is cast, so all elements
        // must be MockTestList.
        if (data != null && !data.isEmpty() && data.get(0) instanceof MockTestList) {
            for (int i = 0; i < data.size(); i++) {
                MockTestModel f = new MockTestModel();
                f.id(i);
                f.test = (MockTestList) data.get(i);
                // viewType is fixed at 1, whatever viewType argument buildModels receives.
                f.viewType = 1;
                f.listener = mAdapterCallbacks;
                f.position = i;
                add(f);
            }
        }
        if (showLoader) {
            loaderModel = new LoaderModel();
            // Same fixed loader id as GridController, which keeps the loader stable across
            // rebuilds.
            loaderModel.id(-921L);

            add(loaderModel);
        }


    }
}
