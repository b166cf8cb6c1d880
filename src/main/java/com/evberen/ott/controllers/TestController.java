package com.evberen.ott.controllers;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.microsoft.clarity.u9.d0;
import com.microsoft.clarity.u9.f1;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.models.MockTestList;

import java.util.List;

/**
 * Epoxy controller that renders MockTestList items; the viewType argument is ignored.
 */
public class TestController extends Typed3EpoxyController<List, Integer, Boolean> {

    private RecyclerItemListener mAdapterCallbacks;
    public d0 loaderModel;


    public TestController(RecyclerItemListener recyclerItemListener) {
        mAdapterCallbacks = recyclerItemListener;

    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List data, Integer viewType, Boolean showLoader) {
        // Only the first element is type-checked, so a later element that is not a MockTestList
        // would fail the cast.
        if (data != null && !data.isEmpty() && data.get(0) instanceof MockTestList) {
            for (int i = 0; i < data.size(); i++) {
                f1 f = new f1();
                f.q(i);
                f.l = (MockTestList) data.get(i);
                f.m = 1;
                f.o = mAdapterCallbacks;
                f.n = i;
                add(f);
            }
        }
        if (showLoader) {
            loaderModel = new d0();
            loaderModel.q(-921L);

            add(loaderModel);
        }


    }
}
