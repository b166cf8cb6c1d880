/*
 * Holds the view references and the single playlistItem variable of the landscape_listing_item
 * layout, with static factories to inflate it or attach to an existing view. The concrete subclass
 * implements setPlaylistItem. This class only exposes the stored value through getPlaylistItem.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.landscape_listing_item, using DataBindingUtil's default component when none is passed.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

/**
 * Unlike the item layouts, this one has no progress variable, seek bar or ripple view, and its
 * root view has no public field.
 */
public abstract class LandscapeListingItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEpisode;

  @NonNull
  public final FrameLayout flExclusive;

  @NonNull
  public final FrameLayout flNew;

  @NonNull
  public final FrameLayout flNewMovie;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read back unchanged by getPlaylistItem.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * Subclasses must pass the eight views in this parameter order. The count of observable fields
   * is passed through unchanged.
   */
  protected LandscapeListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, RelativeLayout titleLayout, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpisode = flEpisode;
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    // Null until setPlaylistItem has been called.
    return mPlaylistItem;
  }

  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem);

  @NonNull
  public static LandscapeListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandscapeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding type inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_listing_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandscapeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_listing_item, null, false, component);
  }

  public static LandscapeListingItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated landscape_listing_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeListingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandscapeListingItemBinding)bind(component, view, R.layout.landscape_listing_item);
  }
}
