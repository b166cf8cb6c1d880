/*
 * Builds Epoxy poster models for a list from the PosterModelFactory, with an optional loading row
 * at the end. Poster models are built only when the first element is a Card or a ListController.
 * buildModels never reads the type, object or ad fields; they are only exposed through accessors,
 * which lets a ListController itself be an element of the data list.
 */
package com.evberen.ott.controllers;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.evberen.ott.models.epoxy.LoaderModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.utils.PosterModelFactory;
import com.evberen.ottsdk.model.Card;

import java.util.List;

public class ListController extends Typed3EpoxyController<List, Integer, Boolean> {

    private RecyclerItemListener mAdapterCallbacks;
    public LoaderModel loaderModel;
    private Object mObject;
    private int type = 0;
    private String adType = "";
    private boolean isads = false;
    private String targetPath;


    public ListController(RecyclerItemListener recyclerItemListener, String targetPath) {
        mAdapterCallbacks = recyclerItemListener;
        this.targetPath = targetPath;

    }


    /**
     * This constructor leaves the listener and targetPath null, so buildModels passes null for
     * both to the factory.
     */
    public ListController(int type, Object object) {
        this.mObject = object;
        this.type = type;
    }

    public String getAdType() {
        return adType;
    }

    public int getType() {
        return type;
    }

    public Object getmObject() {
        return mObject;
    }

    public boolean isIsads() {
        return isads;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setIsads(boolean isads) {
        this.isads = isads;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmObject(Object mObject) {
        this.mObject = mObject;
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    @Override
    protected void buildModels(List data, Integer viewType, Boolean showLoader) {
        // Only the first element's type is checked, and a null or empty list yields at most the
        // loader row.
        if (data != null && data.size() > 0) {
            if (data.get(0) instanceof Card || data.get(0) instanceof ListController) {
                // Passes -1 and an empty string where GridController passes values read from
                // ContentClickContext.getInstance().
                add(PosterModelFactory.getInstance().buildModels(data, viewType, targetPath, mAdapterCallbacks, -1, ""));
            }

        }

        if (showLoader) {
            loaderModel = new LoaderModel();
            // A fixed id keeps the loader stable across Epoxy diffs; it differs from the -921 id
            // that GridController uses.
            loaderModel.id(-920L);

            add(loaderModel);
        }


    }
}
