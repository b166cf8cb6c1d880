/*
 * Base binding for poster_potrait_item. It holds final references to the portrait poster's views,
 * among them a RippleView and a processing ProgressBar, and one bindable playlist item. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.poster_potrait_item. When the caller passes no component, they use DataBindingUtil's
 * default component. A concrete subclass implements setPlaylistItem and the view updates.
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
 * Each view field is final and set once by the constructor from the slots the subclass maps.
 */
public abstract class PosterPotraitItemBinding extends ViewDataBinding {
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
   * Holds the last item passed to setPlaylistItem and stays null until one is set.
   */
  @Bindable
  protected EnveuVideoItemBean mPlaylistItem;

  protected PosterPotraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      ProgressBar pbProcessing, RippleView rippleView, RelativeLayout titleLayout,
      TextView tvDescription, TextView tvTitle) {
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
   * Accepts null; the implementation decides when a new item reaches the views.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static PosterPotraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component from DataBindingUtil.getDefaultComponent(), without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root. A null root leaves the layout without
   * parent layout params.
   */
  @NonNull
  public static PosterPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id poster_potrait_item selects the concrete binding. The other inflate overloads
    // end here or in the two-argument form.
    return ViewDataBinding.<PosterPotraitItemBinding>inflateInternal(inflater, R.layout.poster_potrait_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosterPotraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, for callers that add the root view themselves.
    return ViewDataBinding.<PosterPotraitItemBinding>inflateInternal(inflater, R.layout.poster_potrait_item, null, false, component);
  }

  public static PosterPotraitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterPotraitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the view up by layout id, and the cast assumes the view came from
    // poster_potrait_item.
    return (PosterPotraitItemBinding)bind(component, view, R.layout.poster_potrait_item);
  }
}
