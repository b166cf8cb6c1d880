/*
 * Holds typed references for the circle_recycler_item layout: a shimmer recycler list, a separator
 * view and the binding of an included heading layout. It also provides static factories that
 * inflate or bind that layout. CircleRecyclerItemBindingImpl fills the protected constructor. It
 * passes the nested HeadingRailsBinding, so callers reach the heading's own views through
 * titleHeading rather than through a plain view.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView;

public abstract class CircleRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerRecyclerView recyclerViewList1;
    @NonNull
    public final View seperator;

    /**
     * Binding of the included heading_rails layout, not a view. The subclass forwards
     * invalidation, pending-binding checks and the lifecycle owner to it.
     */
    @NonNull
    public final HeadingRailsBinding titleHeading;

    protected CircleRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerRecyclerView recyclerViewList1, View seperator, HeadingRailsBinding titleHeading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewList1 = recyclerViewList1;
        this.seperator = seperator;
        this.titleHeading = titleHeading;
    }

    //bind methods
    @NonNull
    public static CircleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
        // parameters.
        return ViewDataBinding.<CircleRecyclerItemBinding>inflateInternal(inflater, R.layout.circle_recycler_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CircleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<CircleRecyclerItemBinding>inflateInternal(inflater, R.layout.circle_recycler_item, null, false, bindingComponent);
    }

    public static CircleRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the view is expected to have been inflated from
        // circle_recycler_item.
        return (CircleRecyclerItemBinding)bind(bindingComponent, view, R.layout.circle_recycler_item);
    }

}
