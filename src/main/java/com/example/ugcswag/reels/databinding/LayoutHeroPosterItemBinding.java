/*
 * Declares the typed binding for the poster hero item: an ImageView, a RippleView and a title
 * TextView, plus a nullable playlist item whose setter is left abstract. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_hero_poster_item. Overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class LayoutHeroPosterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView titleText;

  /**
   * Backing value returned by getPlaylistItem; the generated subclass assigns it in
   * setPlaylistItem before it requests a rebind.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  protected LayoutHeroPosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, RippleView rippleView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.rippleView = rippleView;
    this.titleText = titleText;
  }

  /**
   * Implementations keep the item, which may be null, and schedule the views to be rebound from
   * it.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static LayoutHeroPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the four-argument overload passes it through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeroPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_hero_poster_item under root, attaching only when attachToRoot is true, and
    // casts the binding made for that layout to this type.
    return ViewDataBinding.<LayoutHeroPosterItemBinding>inflateInternal(inflater, R.layout.layout_hero_poster_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeroPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeroPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null here, attachToRoot is always false.
    return ViewDataBinding.<LayoutHeroPosterItemBinding>inflateInternal(inflater, R.layout.layout_hero_poster_item, null, false, component);
  }

  public static LayoutHeroPosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeroPosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from layout_hero_poster_item; the cast
    // assumes the view came from that layout.
    return (LayoutHeroPosterItemBinding)bind(component, view, R.layout.layout_hero_poster_item);
  }
}
