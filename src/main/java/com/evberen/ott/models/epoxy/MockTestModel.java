/*
 * Binds one mock test through PosterModel.bindPoster using the landscape poster layout.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.models.MockTestList;
import com.watcho.R;

/** One test of a mock-test list: its image and title; a tap hands it to the listener. */
public class MockTestModel extends EpoxyModel<View> {
    public MockTestList test;
    public int viewType;
    public int position;
    public RecyclerItemListener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_poster_landscape;
    }

    @Override
    public void bind(@NonNull View view) {
        // test must be set before binding, because its image and title are read here; test itself
        // and position are also passed with the listener for the tap.
        PosterModel.bindPoster(view, test.getImageUrl(), test.getTitle(), test, position, listener);
    }
}
