/*
 * Abstract data-binding base for the circle_item layout. It exposes its nine views, including a
 * circular image, a title, badge frames, progress views and the RippleView root, plus one bindable
 * variable, mPlaylistItem of type EnveuVideoItemBean. setPlaylistItem is left to
 * CircleItemBindingImpl, which stores the item and schedules a rebind that loads the item's image
 * into itemImage. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.circle_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CircleItemBinding extends ViewDataBinding {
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
   * The item the row displays. It is written by the subclass's setPlaylistItem and read during
   * executeBindings; it stays null until a caller sets it.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * The subclass passes views taken from its mapped bindings array and a local field count of 0,
   * so no observable fields are tracked.
   */
  protected CircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the subclass, which also marks the binding dirty so the image is refreshed.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent(); the overloads differ only in parent and attach
    // handling.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<CircleItemBinding>inflateInternal(inflater, R.layout.circle_item, null, false, component);
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload honours root and attachToRoot; the result's type comes from the generic
    // parameter.
    return ViewDataBinding.<CircleItemBinding>inflateInternal(inflater, R.layout.circle_item, root, attachToRoot, component);
  }

  public static CircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from circle_item. The cast relies on the view having been inflated
    // from that layout.
    return (CircleItemBinding)bind(component, view, R.layout.circle_item);
  }
}
