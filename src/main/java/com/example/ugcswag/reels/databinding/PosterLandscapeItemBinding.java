/*
 * Declares typed view references and two bindable variables, playlistItem and progress, for the
 * poster_landscape_item layout, plus static factories that produce a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.poster_landscape_item. bind(View)
 * wraps an already inflated view through ViewDataBinding.bind. When no component is passed, both
 * use DataBindingUtil's default component. Subclasses implement the setters and so decide which
 * variable changes reach the views; the getters only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

/**
 * Views are public final fields fixed at construction. Only the two bindable variables can change
 * afterwards, through the abstract setters.
 */
public abstract class PosterLandscapeItemBinding extends ViewDataBinding {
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

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * Boxed so that it can be null; the concrete binding unboxes it and reads null as 0.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored once and
   * never reassigned.
   */
  protected PosterLandscapeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      SeekBar progressBar, RelativeLayout titleLayout, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpisode = flEpisode;
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides whether a new item schedules a view update.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the layout is inflated without a parent.
   */
  @NonNull
  public static PosterLandscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. A null root leaves the layout
   * without parent layout params.
   */
  @NonNull
  public static PosterLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class from the layout id; the generic argument
    // only fixes the return type.
    return ViewDataBinding.<PosterLandscapeItemBinding>inflateInternal(inflater, R.layout.poster_landscape_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosterLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosterLandscapeItemBinding>inflateInternal(inflater, R.layout.poster_landscape_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a reused item view.
   */
  public static PosterLandscapeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterLandscapeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from poster_landscape_item.
    return (PosterLandscapeItemBinding)bind(component, view, R.layout.poster_landscape_item);
  }
}
