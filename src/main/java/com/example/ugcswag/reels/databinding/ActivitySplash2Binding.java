/*
 * Exposes the single image view of the splash2 layout as a field. Static factories inflate
 * R.layout.activity_splash2 or attach to an existing view through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ActivitySplash2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImg;

  /**
   * splashImg is taken as given; the subclass passes the view at index 1 of its bindings array.
   */
  protected ActivitySplash2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImg = splashImg;
  }

  public static ActivitySplash2Binding bind(@NonNull View root) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the two-argument bind.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters, and the root is added to it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplash2Binding bind(@NonNull View root, Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ActivitySplash2Binding) ViewDataBinding.bind(component, root, R.layout.activity_splash2);
  }

  @Deprecated
  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivitySplash2Binding>inflateInternal(inflater, R.layout.activity_splash2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and false leave the returned root detached, so the caller places it.
    return ViewDataBinding.<ActivitySplash2Binding>inflateInternal(inflater, R.layout.activity_splash2, null, false, component);
  }
}
