/*
 * Holds the views of the potrait_recycler_item layout for data binding: a shimmer list, a
 * separator view and the binding of an included heading layout, each stored in a final field by
 * the constructor. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the potrait_recycler_item layout id, and those calls produce the concrete
 * binding instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView;

public abstract class PotraitRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView recyclerViewList4;

  @NonNull
  public final View seperator;

  @NonNull
  public final HeadingRailsBinding titleHeading;

  /**
   * Receives views already located by the subclass, and the subclass must pass them in this
   * argument order.
   */
  protected PotraitRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView recyclerViewList4, View seperator, HeadingRailsBinding titleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewList4 = recyclerViewList4;
    this.seperator = seperator;
    this.titleHeading = titleHeading;
  }

  public static PotraitRecyclerItemBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the two-argument overload is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params; when it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static PotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PotraitRecyclerItemBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only for a view inflated from potrait_recycler_item, since that layout id
    // decides which binding class is created.
    return (PotraitRecyclerItemBinding)ViewDataBinding.bind(component, view, R.layout.potrait_recycler_item);
  }

  @Deprecated
  @NonNull
  public static PotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PotraitRecyclerItemBinding>inflateInternal(inflater, R.layout.potrait_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static PotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PotraitRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the layout params of the root element have no
    // parent to apply to.
    return ViewDataBinding.<PotraitRecyclerItemBinding>inflateInternal(inflater, R.layout.potrait_recycler_item, null, false, component);
  }
}
