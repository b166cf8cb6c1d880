/*
 * Abstract data binding for the large landscape item layout. It has the same twelve view fields
 * and the same two variables as the regular landscape binding: an EnveuVideoItemBean playlist item
 * and an Integer progress. The generated subclass implements both setters and maps the views into
 * the constructor. The static factories inflate landscape_item_large or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class LandscapeItemLargeBinding extends ViewDataBinding {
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
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the playlist bean given to setPlaylistItem, returned unchanged by the getter, and may
   * be null.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * The value is boxed, so it can be null when unset; getProgress returns it as is.
   */
  protected Integer mProgress;

  /**
   * The subclass must pass the views in this exact order, because each argument is stored in the
   * field of the same name.
   */
  protected LandscapeItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      SeekBar progressBar, RippleView rippleView, RelativeLayout titleLayout, TextView tvDescription,
      TextView tvTitle) {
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
   * The implementation decides whether setting this marks anything dirty or requests a rebind.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  /**
   * A null progress is allowed here; the implementation decides how null is shown.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static LandscapeItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandscapeItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on landscape_item_large being a data-binding layout whose generated binding
    // is this type.
    return (LandscapeItemLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landscape_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static LandscapeItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandscapeItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent layout params are generated for the root.
    return (LandscapeItemLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landscape_item_large, null, false, component);
  }

  @Nullable
  public static LandscapeItemLargeBinding bind(@NonNull View view) {
    // This returns null if the view has no binding tag for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LandscapeItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses ViewDataBinding's static bind, checked against the landscape_item_large layout id.
    return (LandscapeItemLargeBinding)bind(component, view, R.layout.landscape_item_large);
  }
}
