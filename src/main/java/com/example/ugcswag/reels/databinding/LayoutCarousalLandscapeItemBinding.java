/*
 * Declares the typed view holder for the landscape carousel item layout, exposing fourteen views,
 * six of them circular cast images, as final fields. It also declares three variables: a
 * SliderAdapter, an Integer position and an EnveuVideoItemBean asset item. The concrete subclass
 * supplies the located views through the constructor and implements the three abstract setters,
 * which decide when views are rebound. The static inflate and bind overloads all go through
 * ViewDataBinding with the layout_carousal_landscape_item id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCarousalLandscapeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView exclusiveBadge;

  /**
   * The subclass fills the six cast images in order, from cast index 0 through 5.
   */
  @NonNull
  public final CircleImageView ivCast1;

  @NonNull
  public final CircleImageView ivCast2;

  @NonNull
  public final CircleImageView ivCast3;

  @NonNull
  public final CircleImageView ivCast4;

  @NonNull
  public final CircleImageView ivCast5;

  @NonNull
  public final CircleImageView ivCast6;

  @NonNull
  public final ImageView ivContentLogo;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final ImageView playIcon;

  /**
   * In the concrete subclass this is the root view of the layout.
   */
  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView titleText;

  /**
   * Supplies the cast image URLs and receives clicks on the slider image. When it is null, the
   * cast URLs stay null and clicks do nothing.
   */
  protected SliderAdapter mAdapter;

  /**
   * The index passed to the adapter. A null value is read as 0 when cast URLs are fetched, but on
   * click it is passed as stored.
   */
  protected Integer mPosition;

  /**
   * Supplies the poster and content logo URLs.
   */
  protected EnveuVideoItemBean mAssetItem;

  protected LayoutCarousalLandscapeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exclusiveBadge, CircleImageView ivCast1,
      CircleImageView ivCast2, CircleImageView ivCast3, CircleImageView ivCast4,
      CircleImageView ivCast5, CircleImageView ivCast6, ImageView ivContentLogo, TextView newBadge,
      ImageView playIcon, RippleView rippleView, RelativeLayout rlTitle, ImageView sliderImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveBadge = exclusiveBadge;
    this.ivCast1 = ivCast1;
    this.ivCast2 = ivCast2;
    this.ivCast3 = ivCast3;
    this.ivCast4 = ivCast4;
    this.ivCast5 = ivCast5;
    this.ivCast6 = ivCast6;
    this.ivContentLogo = ivContentLogo;
    this.newBadge = newBadge;
    this.playIcon = playIcon;
    this.rippleView = rippleView;
    this.rlTitle = rlTitle;
    this.sliderImage = sliderImage;
    this.titleText = titleText;
  }

  /**
   * Each setter sets its own dirty bit, so changing one variable rebinds only the views that
   * depend on it.
   */
  public abstract void setAdapter(@Nullable SliderAdapter adapter);

  @Nullable
  public SliderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAssetItem(@Nullable EnveuVideoItemBean assetItem);

  @Nullable
  public EnveuVideoItemBean getAssetItem() {
    return mAssetItem;
  }

  @NonNull
  public static LayoutCarousalLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarousalLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousal_landscape_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarousalLandscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, like the attachToRoot form with a null root and false.
   */
  @NonNull
  @Deprecated
  public static LayoutCarousalLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousal_landscape_item, null, false, component);
  }

  public static LayoutCarousalLandscapeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @Deprecated
  public static LayoutCarousalLandscapeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCarousalLandscapeItemBinding)bind(component, view, R.layout.layout_carousal_landscape_item);
  }
}
