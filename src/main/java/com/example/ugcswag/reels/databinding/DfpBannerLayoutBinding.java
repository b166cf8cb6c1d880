/*
 * Abstract data binding for the dfp_banner_layout layout, exposing its single RecyclerView. Each
 * inflate and bind overload goes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 * DfpBannerLayoutBindingImpl fills the field.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public abstract class DfpBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDfpBanner;

  protected DfpBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDfpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDfpBanner = rvDfpBanner;
  }

  @NonNull
  public static DfpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dfp_banner_layout, null, false, component);
  }

  @NonNull
  public static DfpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go to inflateInternal unchanged, and attaching is left to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dfp_banner_layout, parent, attachToParent, component);
  }

  public static DfpBannerLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfpBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; a binding of another class for this view would throw ClassCastException.
    return (DfpBannerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dfp_banner_layout);
  }
}
