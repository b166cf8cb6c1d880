package com.evberen.ott.controllers;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.microsoft.clarity.u9.d0;
import com.microsoft.clarity.u9.m0;
import com.microsoft.clarity.u9.y0;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ott.widget.MenuItemWidget;

import java.util.List;

/**
 * Epoxy controller for payment rows; itemsType picks between the package row model and the
 * selected-package row model for every item.
 */
public class PaymentsRowController extends Typed2EpoxyController<List<MenuItemWidget>, Boolean> {

    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final RecyclerItemListener callbacks;
    private int itemsType;
    public d0 headerlModel;

    public PaymentsRowController(RecyclerItemListener recyclerItemListener, RecyclerView.RecycledViewPool recycledViewPool, int type) {
        callbacks = recyclerItemListener;
        this.recycledViewPool = recycledViewPool;
        this.itemsType = type;
        // Debug logging is switched off for this controller.
        setDebugLoggingEnabled(false);
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List<MenuItemWidget> data, Boolean showLoader) {

        // data must not be null; an empty list builds no rows, and showLoader is never used here.
        for (int i = 0; i < data.size(); i++) {

            if (itemsType == AppKeys.optionZero){
                m0 fn = new m0();
                // The id string plus the index keeps each row's id unique, e.g. "packages 2" for
                // the third item.
                fn.r("packages " + i, i);
                fn.w = callbacks;
                fn.q = data.get(i).getSectionType();
                fn.r_2 = data.get(i).getPackageId();
                fn.u = data.get(i).getImageUrl();
                fn.t = i;
                // Nested poster models are built with the row index and optionZero, so every inner
                // row shares the outer recycled view pool.
                fn.R(recycledViewPool, PosterModelFactory.getInstance().buildPurchaseItemModels(data.get(i).getCards(), i, AppKeys.optionZero,data.get(i).getImageUrl(), callbacks), data.get(i).getCards(), itemsType);
                add(fn);
            }else {
                y0 s = new y0();
                // Uses a different id prefix from the packages branch, so ids never collide if
                // itemsType changes between builds.
                s.r("selpackages " + i, i);
                s.t = callbacks;
                s.o = i;
                s.S(recycledViewPool, data.get(i).getCards(), itemsType);
                add(s);
            }

        }


    }
}
