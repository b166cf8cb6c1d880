/*
 * Defines the binding for the item_tags layout, which has two public final views: the root
 * ConstraintLayout and a text view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The component versions pass R.layout.item_tags to
 * ViewDataBinding to inflate or bind, and then cast the result to this type.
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

public abstract class ItemTagsBinding extends ViewDataBinding {
  /**
   * Public here, and in ItemTagsBindingImpl it is the root itself, taken from bindings[0].
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tegText;

  /**
   * Receives views located by the subclass. The root is passed in as rootView as well as _root.
   */
  protected ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextView tegText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tegText = tegText;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is valid only because this layout id maps to this binding class.
    return (ItemTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tags, null, false, component);
  }

  /**
   * Binds an already inflated item_tags tree using the default component.
   */
  public static ItemTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsBinding bind(@NonNull View view, Object component) {
    return (ItemTagsBinding)ViewDataBinding.bind(component, view, R.layout.item_tags);
  }
}
