/*
 * Connects the square carousel item layout to its six views and to three variables: the slider
 * adapter, the asset item and the item's position. The abstract setters leave storing and
 * rebinding to a subclass, and the getters return the protected fields that subclass writes. Every
 * inflate and bind overload funnels into ViewDataBinding with
 * R.layout.layout_carousel_square_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class LayoutCarouselSquareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView exclusiveBadge;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView titleText;

  /**
   * Read at tap time by a subclass's click handler, so replacing it changes which adapter receives
   * later clicks.
   */
  protected SliderAdapter mAdapter;

  protected EnveuVideoItemBean mAssetItem;

  /**
   * Boxed Integer; it is null until setPosition is called.
   */
  protected Integer mPosition;

  /**
   * Receives views already resolved by a subclass, in the order exclusiveBadge, newBadge,
   * playIcon, rippleView, sliderImage, titleText.
   */
  protected LayoutCarouselSquareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exclusiveBadge, TextView newBadge, ImageView playIcon,
      RippleView rippleView, ImageView sliderImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveBadge = exclusiveBadge;
    this.newBadge = newBadge;
    this.playIcon = playIcon;
    this.rippleView = rippleView;
    this.sliderImage = sliderImage;
    this.titleText = titleText;
  }

  public abstract void setAdapter(SliderAdapter adapter);

  public SliderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAssetItem(EnveuVideoItemBean assetItem);

  public EnveuVideoItemBean getAssetItem() {
    return mAssetItem;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutCarouselSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutCarouselSquareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousel_square_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutCarouselSquareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousel_square_item, null, false, component);
  }

  /**
   * Wraps an existing view. The cast only holds for a view inflated from
   * layout_carousel_square_item.
   */
  public static LayoutCarouselSquareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselSquareItemBinding bind(@NonNull View view,
      Object component) {
    return (LayoutCarouselSquareItemBinding)bind(component, view, R.layout.layout_carousel_square_item);
  }
}
