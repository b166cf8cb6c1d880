/*
 * Holds the data-binding references for the item_select_reason layout: five public final views
 * that a subclass constructor supplies. Static methods inflate or bind that layout through
 * ViewDataBinding. Each shorter overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to an overload that takes a component, and that overload passes
 * R.layout.item_select_reason so the library returns the matching concrete binding.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ItemSelectReasonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView SelectedImage;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View viewLine;

    /**
     * Stores views that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding; ItemSelectReasonBindingImpl passes 0.
     */
    protected ItemSelectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView SelectedImage, ImageView itemImage, LinearLayout parentLayout, TextView titleText,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SelectedImage = SelectedImage;
        this.itemImage = itemImage;
        this.parentLayout = parentLayout;
        this.titleText = titleText;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemSelectReasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, so the shared default component is used unless one is
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, through the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectReasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast holds only because inflateInternal builds the binding that belongs to this
        // layout id.
        return (ItemSelectReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_reason, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSelectReasonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ItemSelectReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_reason, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from item_select_reason instead of inflating a new one.
     */
    public static ItemSelectReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectReasonBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind resolves the binding for the view against this layout id, and the
        // result is cast to this type.
        return (ItemSelectReasonBinding)ViewDataBinding.bind(component, view, R.layout.item_select_reason);
    }
}
