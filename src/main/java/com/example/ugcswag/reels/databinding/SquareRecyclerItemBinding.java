/*
 * Abstract data-binding class for square_recycler_item that exposes a shimmer RecyclerView, a
 * separator view and the binding of an included heading layout. Every static factory ends in
 * ViewDataBinding with square_recycler_item as the layout id. It calls either inflateInternal to
 * create new views or the base bind to attach to an existing tree.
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

public abstract class SquareRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView recyclerViewList2;

  @NonNull
  public final View seperator;

  /**
   * This is a nested binding, so the heading's views are reached through its own fields, not
   * directly on this class.
   */
  @NonNull
  public final HeadingRailsBinding titleHeading;

  /**
   * _localFieldCount is the number of observable fields this binding tracks;
   * SquareRecyclerItemBindingImpl passes 1, for titleHeading.
   */
  protected SquareRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView recyclerViewList2, View seperator, HeadingRailsBinding titleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewList2 = recyclerViewList2;
    this.seperator = seperator;
    this.titleHeading = titleHeading;
  }

  @NonNull
  public static SquareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component for every overload without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareRecyclerItemBinding>inflateInternal(inflater, R.layout.square_recycler_item, null, false, component);
  }

  @NonNull
  public static SquareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SquareRecyclerItemBinding>inflateInternal(inflater, R.layout.square_recycler_item, parent, attachToParent, component);
  }

  /**
   * Attaches to a view tree that was already inflated instead of creating one, so the view must
   * come from square_recycler_item.
   */
  public static SquareRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast back to this type.
    return (SquareRecyclerItemBinding)bind(component, view, R.layout.square_recycler_item);
  }
}
