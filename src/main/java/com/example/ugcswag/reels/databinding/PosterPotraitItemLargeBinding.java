/*
 * Base binding for poster_potrait_item_large. It has the same view fields and bindable playlist
 * item as the standard portrait binding, but as a separate type, so a binding of one cannot be
 * cast to the other. Its factories pass R.layout.poster_potrait_item_large to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When none is supplied, they use
 * DataBindingUtil's default component. No view is updated here; a subclass implements
 * setPlaylistItem and the binding pass.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

/**
 * View fields are public final and assigned once, in constructor order, from the slots the
 * subclass maps.
 */
public abstract class PosterPotraitItemLargeBinding extends ViewDataBinding {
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
  public final ProgressBar pbProcessing;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * getPlaylistItem returns this as-is; it is written only through setPlaylistItem
   * implementations.
   */
  @Bindable
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and the twelve view arguments are
   * stored in the order given.
   */
  protected PosterPotraitItemLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew,
      FrameLayout flNewMovie, ImageView itemImage, ImageView ivContinuePlay,
      LinearLayout llContinueProgress, ProgressBar pbProcessing, RippleView rippleView,
      RelativeLayout titleLayout, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpisode = flEpisode;
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.pbProcessing = pbProcessing;
    this.rippleView = rippleView;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the implementation decides whether the change schedules a rebind.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static PosterPotraitItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent() and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. A null root gives the layout no
   * parent layout params.
   */
  @NonNull
  public static PosterPotraitItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterPotraitItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id poster_potrait_item_large picks the concrete binding, and the generic argument
    // only types the result.
    return ViewDataBinding.<PosterPotraitItemLargeBinding>inflateInternal(inflater, R.layout.poster_potrait_item_large, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosterPotraitItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view where needed.
    return ViewDataBinding.<PosterPotraitItemLargeBinding>inflateInternal(inflater, R.layout.poster_potrait_item_large, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component.
   */
  public static PosterPotraitItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterPotraitItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from poster_potrait_item_large.
    return (PosterPotraitItemLargeBinding)bind(component, view, R.layout.poster_potrait_item_large);
  }
}
