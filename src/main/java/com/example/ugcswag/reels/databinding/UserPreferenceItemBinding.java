/*
 * Base binding for user_preference_item, exposing one TextView that a subclass constructor
 * supplies. The static inflate overloads use DataBindingUtil.getDefaultComponent() when no
 * component is given and inflate R.layout.user_preference_item through
 * ViewDataBinding.inflateInternal. bind casts the binding for an existing root of that layout to
 * this type.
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

public abstract class UserPreferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount counts the observable fields the subclass tracks;
   * UserPreferenceItemBindingImpl passes 0.
   */
  protected UserPreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static UserPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent and attachToRoot go unchanged to the inflater, and component becomes the binding's
    // component.
    return ViewDataBinding.<UserPreferenceItemBinding>inflateInternal(inflater, R.layout.user_preference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the result stays unattached.
    return ViewDataBinding.<UserPreferenceItemBinding>inflateInternal(inflater, R.layout.user_preference_item, null, false, component);
  }

  public static UserPreferenceItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated user_preference_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects this layout's binding, which is then cast to
    // UserPreferenceItemBinding.
    return (UserPreferenceItemBinding)bind(component, view, R.layout.user_preference_item);
  }
}
