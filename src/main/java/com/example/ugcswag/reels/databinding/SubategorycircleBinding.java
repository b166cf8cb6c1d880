/*
 * Abstract data-binding class for subategorycircle. It exposes a circular image, a title, a
 * progress bar, a ripple view and several frame and linear containers, plus one bound variable
 * holding an EnveuVideoItemBean. Views come from ViewDataBinding.inflateInternal or from bind on
 * an existing tree, both keyed to the subategorycircle layout. The item is read through
 * getPlaylistItem and written through setPlaylistItem, and the subclass decides how a new item
 * affects the views.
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

public abstract class SubategorycircleBinding extends ViewDataBinding {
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

  /**
   * Backing field for the playlistItem variable. It stays null until assigned and is protected so
   * that the class implementing setPlaylistItem can store into it.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  @NonNull
  public final TextView tvTitle;

  protected SubategorycircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      CircleImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      ProgressBar pbProcessing, RippleView rippleView, TextView tvTitle) {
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
   * Abstract, so each concrete binding decides how the new item is stored and how it reaches the
   * views.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  /**
   * Returns whatever was last stored in mPlaylistItem, or null before any item is set.
   */
  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static SubategorycircleBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil.getDefaultComponent() is used whenever none is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubategorycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubategorycircleBinding>inflateInternal(inflater, R.layout.subategorycircle, null, false, component);
  }

  @NonNull
  public static SubategorycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubategorycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation; the component
    // argument may be null.
    return ViewDataBinding.<SubategorycircleBinding>inflateInternal(inflater, R.layout.subategorycircle, parent, attachToParent, component);
  }

  public static SubategorycircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubategorycircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast works only for a view tree inflated from
    // subategorycircle.
    return (SubategorycircleBinding)bind(component, view, R.layout.subategorycircle);
  }
}
