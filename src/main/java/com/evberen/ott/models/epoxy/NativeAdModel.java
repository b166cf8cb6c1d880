/*
 * Fills item_native_ad with two texts, a title taken from adObject and a label taken from adType.
 */
package com.evberen.ott.models.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.watcho.R;

/**
 * A native ad slot of a rail or list: the loaded ad (or, for a row that has none, its title) and
 * the ad's style. The ad services are stand-ins that serve no ads, so the slot shows only a text
 * that it was handed.
 */
public class NativeAdModel extends EpoxyModel<View> {
    /**
     * Only a CharSequence is shown as the title; any other object, or null, makes the TextView
     * empty.
     */
    public Object adObject;
    /**
     * Shown as given in ad_label.
     */
    public String adType;
    public int viewType;
    public RecyclerItemListener listener;
    public int position;
    public int row;
    public String profileId;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_native_ad;
    }

    /**
     * Both texts are set on every bind, so a recycled view never keeps the previous slot's text.
     */
    @Override
    public void bind(@NonNull View view) {
        ((TextView) view.findViewById(R.id.ad_title)).setText(adObject instanceof CharSequence ? (CharSequence) adObject : null);
        ((TextView) view.findViewById(R.id.ad_label)).setText(adType);
    }
}
