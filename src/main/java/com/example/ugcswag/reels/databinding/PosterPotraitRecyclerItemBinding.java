/*
 * Holds references for the portrait poster rail layout: a ShimmerRecyclerView, a separator view,
 * and titleHeading, a nested HeadingRailsBinding for the included heading. Static inflate and bind
 * overloads fill in the default component when none is given, and hand
 * R.layout.poster_potrait_recycler_item to ViewDataBinding. The class declares no variables, so it
 * has no item getter or setter.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class PosterPotraitRecyclerItemBinding extends ViewDataBinding {

    /**
     * titleHeading is a binding object rather than a view, so callers reach the heading's views
     * through its own fields.
     */
    protected PosterPotraitRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView recyclerViewList2
        , android.view.View seperator
        , com.example.ugcswag.reels.databinding.HeadingRailsBinding titleHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewList2 = recyclerViewList2;
        this.seperator = seperator;
        this.titleHeading = titleHeading;
    }

    @NonNull
    public static PosterPotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PosterPotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached instance, because the delegate passes a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosterPotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.poster_potrait_recycler_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PosterPotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.poster_potrait_recycler_item, root, attachToRoot, component);
    }
    /**
     * Binds to an already inflated view using the default component.
     */
    public static PosterPotraitRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PosterPotraitRecyclerItemBinding bind(@NonNull View view, Object component) {
        return (PosterPotraitRecyclerItemBinding)bind(component, view, R.layout.poster_potrait_recycler_item);
    }

    // views
    @NonNull
    public final com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView recyclerViewList2;
    @NonNull
    public final android.view.View seperator;
    /**
     * Nested binding for the included heading. PosterPotraitRecyclerItemBindingImpl runs its
     * rebinds through executeBindingsOn.
     */
    @NonNull
    public final com.example.ugcswag.reels.databinding.HeadingRailsBinding titleHeading;
}
