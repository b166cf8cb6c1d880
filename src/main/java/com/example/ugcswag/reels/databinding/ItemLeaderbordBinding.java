/*
 * Exposes the four named views of the item_leaderbord layout as final fields. Its static factories
 * build a binding in one of two ways: by inflating that layout, or by attaching to a view already
 * inflated from it. Every factory ends in one of two ViewDataBinding entry points, inflateInternal
 * or bind, both keyed on R.layout.item_leaderbord. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ItemLeaderbordBinding extends ViewDataBinding {
  @NonNull
  public final TextView allViewCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView progressBarLayout;

  /**
   * Takes view references already found by a subclass and keeps them in final fields, so each
   * field points at the same view for the life of the binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemLeaderbordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allViewCount, ImageView likeImage, TextView likeText, ImageView progressBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewCount = allViewCount;
    this.likeImage = likeImage;
    this.likeText = likeText;
    this.progressBarLayout = progressBarLayout;
  }

  @NonNull
  public static ItemLeaderbordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderbordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLeaderbordBinding>inflateInternal(inflater, R.layout.item_leaderbord, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderbordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the inflated row starts with no parent and
   * takes no layout params from one.
   */
  @Deprecated
  @NonNull
  public static ItemLeaderbordBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemLeaderbordBinding>inflateInternal(inflater, R.layout.item_leaderbord, null, false, component);
  }

  public static ItemLeaderbordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view, the component and the item_leaderbord layout id to the library's bind and
   * casts the result to this type.
   */
  @Deprecated
  public static ItemLeaderbordBinding bind(@NonNull View view, Object component) {
    return (ItemLeaderbordBinding)bind(component, view, R.layout.item_leaderbord);
  }
}
