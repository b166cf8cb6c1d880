/*
 * RecyclerView adapter base whose subclasses must also return each position's item with its spans.
 */
package com.evberen.ott.Assymetric;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AsymmetricAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract AsymmetricItem getItem(int position);

}
