/*
 * Abstract data-binding type for a layout whose only exposed view is the text label itemName. Each
 * static inflate or bind overload delegates to ViewDataBinding with the item_insight_layout
 * resource, so the library creates the concrete binding instead of this class. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ItemInsightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  protected ItemInsightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  @NonNull
  public static ItemInsightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding component comes from DataBindingUtil.getDefaultComponent() when the caller does not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Goes through the four-argument overload, which passes parent and attachToParent on to
    // inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_insight_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_insight_layout, null, false, component);
  }

  public static ItemInsightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this abstract type for callers.
    return (ItemInsightLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_insight_layout);
  }
}
