/*
 * Exposes five views of the item_profile layout, among them a CircleImageView, as final fields.
 * Its static factories either inflate that layout or attach to a view already inflated from it.
 * All paths reach ViewDataBinding.inflateInternal or bind with R.layout.item_profile. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(). A subclass
 * fills the fields through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * Keeps each view from the subclass in a final field. textView and textView2 share a type, so
   * swapping those two arguments would still compile but bind the wrong views.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ConstraintLayout rootView, TextView textView,
      TextView textView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, Object component) {
    // Passes the view, the component and the item_profile layout id to the library's bind, then
    // casts the result to this type.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
