/*
 * Abstract data-binding base for the circle_item_large layout. It has the same nine view fields
 * and the same playlistItem variable as CircleItemBinding, but it is a separate type that inflates
 * and binds R.layout.circle_item_large. The inflate and bind overloads go through
 * ViewDataBinding's inflateInternal and bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setPlaylistItem is abstract, so the generated subclass
 * decides how setting the item marks the binding dirty and updates the views.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExclusive;

  @NonNull
  public final FrameLayout flNew;

  @NonNull
  public final FrameLayout flNewMovie;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final ImageView ivContinuePlay;

  @NonNull
  public final LinearLayout llContinueProgress;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bound item, exposed through getPlaylistItem. It is null until setPlaylistItem is called on
   * the concrete binding.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * The views arrive from the subclass's mapped bindings array, in the order of the parameters.
   * _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  protected CircleItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie, CircleImageView itemImage,
      ImageView ivContinuePlay, LinearLayout llContinueProgress, ProgressBar pbProcessing,
      RippleView rippleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.pbProcessing = pbProcessing;
    this.rippleView = rippleView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which keeps the value in mPlaylistItem.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static CircleItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); other overloads only add parent and attach control.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with the given component; the caller must add the root view itself.
    return ViewDataBinding.<CircleItemLargeBinding>inflateInternal(inflater, R.layout.circle_item_large, null, false, component);
  }

  @NonNull
  public static CircleItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to inflateInternal, so attaching is done by the inflater and
    // not afterwards.
    return ViewDataBinding.<CircleItemLargeBinding>inflateInternal(inflater, R.layout.circle_item_large, root, attachToRoot, component);
  }

  public static CircleItemLargeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from circle_item_large
    // and not from the smaller circle_item layout.
    return (CircleItemLargeBinding)bind(component, view, R.layout.circle_item_large);
  }
}
