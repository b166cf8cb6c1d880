/*
 * Connects the portrait carousel item layout to its six views and to three variables: the slider
 * adapter, the asset item and the item's position. The setters are abstract, so a subclass must
 * store each value in the protected fields and schedule the rebind. The getters only return those
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_carousal_potrait_item, so the view passed to bind must come from that layout.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCarousalPotraitItemBinding extends ViewDataBinding {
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
   * Read when an item is tapped, so the adapter in place at the moment of the tap is the one
   * notified, not the one present at bind time.
   */
  protected SliderAdapter mAdapter;

  protected EnveuVideoItemBean mAssetItem;

  /**
   * A boxed Integer, so it stays null until setPosition is called and may reach the click handler
   * as null.
   */
  protected Integer mPosition;

  /**
   * Receives view references that a subclass has already pulled out of the inflated layout.
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected LayoutCarousalPotraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exclusiveBadge, TextView newBadge, ImageView playIcon, RippleView rippleView,
      ImageView sliderImage, TextView titleText) {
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
  public static LayoutCarousalPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarousalPotraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarousalPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutCarousalPotraitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousal_potrait_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarousalPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutCarousalPotraitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousal_potrait_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast only holds when the view's layout is
   * layout_carousal_potrait_item.
   */
  public static LayoutCarousalPotraitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarousalPotraitItemBinding bind(@NonNull View view, Object component) {
    return (LayoutCarousalPotraitItemBinding)bind(component, view, R.layout.layout_carousal_potrait_item);
  }
}
