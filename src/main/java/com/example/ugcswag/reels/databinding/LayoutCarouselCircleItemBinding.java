/*
 * Connects the circular carousel item layout to its four views: the ripple container, two
 * CircleImageViews and a title. It declares no variables, so it only exposes the views. Every
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.layout_carousel_circle_item. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCarouselCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivChannelLogo;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final CircleImageView sliderImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores view references already resolved by a subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutCarouselCircleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivChannelLogo, RippleView rippleView,
      CircleImageView sliderImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelLogo = ivChannelLogo;
    this.rippleView = rippleView;
    this.sliderImage = sliderImage;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutCarouselCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutCarouselCircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousel_circle_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutCarouselCircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousel_circle_item, null, false, component);
  }

  /**
   * Wraps an existing view. The cast only holds when the view was inflated from
   * layout_carousel_circle_item.
   */
  public static LayoutCarouselCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselCircleItemBinding bind(@NonNull View view,
      Object component) {
    return (LayoutCarouselCircleItemBinding)bind(component, view, R.layout.layout_carousel_circle_item);
  }
}
