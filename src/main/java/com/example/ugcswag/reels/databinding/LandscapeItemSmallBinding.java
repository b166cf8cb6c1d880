/*
 * Declares the view references and the two variables of the landscape_item_small layout, plus
 * static factories that inflate it or attach to an existing view. The concrete subclass implements
 * setProgress and setPlaylistItem and decides when a change reaches the views. This class only
 * keeps the values in mProgress and mPlaylistItem for the getters. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.landscape_item_small, falling back
 * to DataBindingUtil's default component.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

/**
 * All view fields are final and set once in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class LandscapeItemSmallBinding extends ViewDataBinding {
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
  public final ImageView ivContinuePlay;

  @NonNull
  public final LinearLayout llContinueProgress;

  /**
   * Shows the progress variable; the subclass pushes mProgress into it during a rebind.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * Layout root, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setProgress is called; the subclass treats null as progress 0 when binding.
   */
  protected Integer mProgress;

  /**
   * Kept only for getPlaylistItem; no view in the subclass reads it.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * Subclasses must pass views in exactly this parameter order. _localFieldCount is the number of
   * observable fields to track, and the subclass passes 0.
   */
  protected LandscapeItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      SeekBar progressBar, RippleView rippleView, RelativeLayout titleLayout,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpisode = flEpisode;
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.progressBar = progressBar;
    this.rippleView = rippleView;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks progress dirty and schedules a rebind.
   */
  public abstract void setProgress(@Nullable Integer Progress);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    // Returns the last value given to setPlaylistItem, or null if it was never called.
    return mPlaylistItem;
  }

  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static LandscapeItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding created without a component uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandscapeItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which binding class inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_item_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandscapeItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscape_item_small, null, false, component);
  }

  /**
   * The view must be the root of an inflated landscape_item_small layout.
   */
  public static LandscapeItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandscapeItemSmallBinding)bind(component, view, R.layout.landscape_item_small);
  }
}
