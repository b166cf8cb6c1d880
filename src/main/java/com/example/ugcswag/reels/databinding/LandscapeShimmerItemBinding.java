/*
 * Declares the typed view holder for the landscape_shimmer_item layout, with seven views exposed
 * as final fields plus one playlistItem variable. The constructor receives views that a concrete
 * subclass has already located. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class LandscapeShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flExclusive;

  @NonNull
  public final LinearLayout flNew;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView ivContinuePlay;

  @NonNull
  public final LinearLayout llContinueProgress;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value handed to setPlaylistItem. It stays null until a value is set, and
   * getPlaylistItem returns it.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  protected LandscapeShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flExclusive, LinearLayout flNew, ImageView itemImage, ImageView ivContinuePlay,
      LinearLayout llContinueProgress, SeekBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static LandscapeShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads fall back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false gives a detached view whose layout params are not taken
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static LandscapeShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_shimmer_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as the four-argument form with a
   * null root and false.
   */
  @NonNull
  public static LandscapeShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandscapeShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_shimmer_item, null, false, component);
  }

  /**
   * Binds an existing view inflated from landscape_shimmer_item rather than inflating a new one.
   */
  public static LandscapeShimmerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeShimmerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandscapeShimmerItemBinding)bind(component, view, R.layout.landscape_shimmer_item);
  }
}
