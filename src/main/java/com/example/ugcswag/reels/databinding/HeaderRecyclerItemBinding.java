/*
 * Abstract data-binding base for a header row. The row is a LinearLayout holding a Slider carousel
 * and an included heading layout, which is exposed as its own HeadingRailsBinding. It declares no
 * variables. The static inflate and bind overloads pass the header_recycler_item layout id to
 * ViewDataBinding and cast the result. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.carousel.Slider;

/**
 * A data class representing the bindings of all views in a file, for a specific configuration.
 */
public abstract class HeaderRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout constraintLayout;


    @NonNull
    public final Slider slider;


    /**
     * Nested binding for the included heading layout; the subclass registers it so it is
     * invalidated, checked and executed along with this binding.
     */
    @NonNull
    public final HeadingRailsBinding titleHeading;


    /**
     * The views arrive already resolved by the subclass from its bindings array.
     */
    protected HeaderRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout constraintLayout, Slider slider, HeadingRailsBinding titleHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.slider = slider;
        this.titleHeading = titleHeading;
    }

    @NonNull
    public static HeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment; the cast relies on this layout producing a
        // HeaderRecyclerItemBinding.
        return (HeaderRecyclerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_recycler_item, null, false, component);
    }

    @NonNull
    public static HeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated view.
        return (HeaderRecyclerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_recycler_item, root, attachToRoot, component);
    }

    public static HeaderRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderRecyclerItemBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated header_recycler_item view instead of inflating a new one.
        return (HeaderRecyclerItemBinding) ViewDataBinding.bind(component, view, R.layout.header_recycler_item);
    }

}
