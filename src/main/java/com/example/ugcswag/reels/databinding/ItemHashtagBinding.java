/*
 * Abstract data-binding type for a hashtag row, holding a circular image, a ConstraintLayout and a
 * text view. Its static inflate and bind methods build no instance themselves. They hand the
 * item_hashtag layout resource to ViewDataBinding, which creates the concrete binding for that
 * layout. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHashtagBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Unlike the view-binding classes, the root here is a public field typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  protected ItemHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ConstraintLayout rootView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, so the default component is used whether or not the
    // row is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hashtag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hashtag, null, false, component);
  }

  public static ItemHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result to this abstract type; the object itself is whatever class
    // ViewDataBinding maps to item_hashtag.
    return (ItemHashtagBinding) ViewDataBinding.bind(component, view, R.layout.item_hashtag);
  }
}
