/*
 * Abstract data-binding base for the card_row_shimmer layout, exposing a RelativeLayout, a header
 * View and a ShimmerFrameLayout. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). CardRowShimmerBindingImpl supplies the concrete instance
 * and the binding logic.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CardRowShimmerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvTvod;

  @NonNull
  public final View header;

  @NonNull
  public final ShimmerFrameLayout sflMockContent;

  /**
   * The view arguments are supplied by the subclass from its mapped bindings array.
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected CardRowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvTvod, View header, ShimmerFrameLayout sflMockContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTvod = cvTvod;
    this.header = header;
    this.sflMockContent = sflMockContent;
  }

  @NonNull
  public static CardRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent(), the same one the other no-component
    // overloads use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the result is cast to this type through the generic parameter.
    return ViewDataBinding.<CardRowShimmerBinding>inflateInternal(inflater, R.layout.card_row_shimmer, null, false, component);
  }

  @NonNull
  public static CardRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place that inflates with a parent, forwarding attachToRoot and component
    // unchanged.
    return ViewDataBinding.<CardRowShimmerBinding>inflateInternal(inflater, R.layout.card_row_shimmer, root, attachToRoot, component);
  }

  public static CardRowShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRowShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id. The cast assumes the view was
    // inflated from card_row_shimmer.
    return (CardRowShimmerBinding)bind(component, view, R.layout.card_row_shimmer);
  }
}
