/*
 * Builds one Epoxy row model per MenuItemWidget for payment packages, choosing the row kind from
 * the itemsType given at construction. With optionZero each row is a PackageRowModel whose nested
 * cards come from PosterModelFactory.buildPurchaseItemModels; any other type gives a
 * SelectedPackagesRowModel that holds the raw cards. Every row shares one RecycledViewPool, so
 * nested lists can reuse views across rows.
 */
package com.evberen.ott.controllers;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.evberen.ott.models.epoxy.PackageRowModel;
import com.evberen.ott.models.epoxy.SelectedPackagesRowModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ott.widget.MenuItemWidget;

import java.util.List;

public class PaymentsRowController extends Typed2EpoxyController<List<MenuItemWidget>, Boolean> {

    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final RecyclerItemListener callbacks;
    private int itemsType;
    public LoaderModel headerlModel;

    public PaymentsRowController(RecyclerItemListener recyclerItemListener, RecyclerView.RecycledViewPool recycledViewPool, int type) {
        callbacks = recyclerItemListener;
        this.recycledViewPool = recycledViewPool;
        this.itemsType = type;
        setDebugLoggingEnabled(false);
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List<MenuItemWidget> data, Boolean showLoader) {

        // data must be non-null because size() is called on it directly; showLoader is never
        // consulted, so no loader row is added.
        for (int i = 0; i < data.size(); i++) {

            if (itemsType == AppKeys.optionZero){
                PackageRowModel fn = new PackageRowModel();
                // The id combines a prefix with the row index, which keeps ids unique per position
                // and distinct from the selected-package rows.
                fn.id("packages " + i, i);
                fn.listener = callbacks;
                fn.name = data.get(i).getSectionType();
                fn.packageId = data.get(i).getPackageId();
                fn.mobile = data.get(i).getImageUrl();
                fn.row = i;
                // The cards are passed twice: once turned into nested models by the factory, and
                // once as they are, together with itemsType.
                fn.setPackages(recycledViewPool, PosterModelFactory.getInstance().buildPurchaseItemModels(data.get(i).getCards(), i, AppKeys.optionZero,data.get(i).getImageUrl(), callbacks), data.get(i).getCards(), itemsType);
                add(fn);
            }else {
                SelectedPackagesRowModel s = new SelectedPackagesRowModel();
                s.id("selpackages " + i, i);
                s.listener = callbacks;
                s.row = i;
                s.setPackages(recycledViewPool, data.get(i).getCards(), itemsType);
                add(s);
            }

        }


    }
}
