/*
 * Inflates item_list_loader and binds nothing, so the row shows exactly what the layout declares.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.watcho.R;

/** The spinner row at the end of a list while its next page loads. */
public class LoaderModel extends EpoxyModel<View> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_list_loader;
    }
}
