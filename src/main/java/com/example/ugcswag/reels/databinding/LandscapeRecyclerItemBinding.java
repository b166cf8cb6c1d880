/*
 * Holds the references of the landscape_recycler_item layout: a shimmer list, a separator view and
 * a nested binding for the heading. It declares no variables, so it has no setters or getters
 * beyond its fields. The inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.landscape_recycler_item, falling back to DataBindingUtil's default component.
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

public abstract class LandscapeRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView recyclerViewList3;

  @NonNull
  public final View seperator;

  /**
   * A binding of its own for the included heading layout. Views inside the heading are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final HeadingRailsBinding titleHeading;

  /**
   * Subclasses pass the three references in this order, together with their observable field
   * count.
   */
  protected LandscapeRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView recyclerViewList3, View seperator, HeadingRailsBinding titleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewList3 = recyclerViewList3;
    this.seperator = seperator;
    this.titleHeading = titleHeading;
  }

  @NonNull
  public static LandscapeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandscapeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding type is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_recycler_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandscapeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_recycler_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated landscape_recycler_item layout.
   */
  public static LandscapeRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandscapeRecyclerItemBinding)bind(component, view, R.layout.landscape_recycler_item);
  }
}
