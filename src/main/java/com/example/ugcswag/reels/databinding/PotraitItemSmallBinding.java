/*
 * Holds typed references to the twelve views of the potrait_item_small layout and the playlist
 * item bound to them, and offers static ways to obtain such a binding. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.potrait_item_small, and the bind overloads
 * reach the library's bind with that same layout ID. The concrete class comes from the library,
 * not from these methods. Subclasses assign the final fields through the protected constructor and
 * implement setPlaylistItem.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class PotraitItemSmallBinding extends ViewDataBinding {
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
   * Only subclasses assign this field. getPlaylistItem hands it back unchanged, so it returns null
   * until an item has been set.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  protected PotraitItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Whether storing an item also refreshes the views depends on the implementation.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @NonNull
  public static PotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<PotraitItemSmallBinding>inflateInternal(inflater, R.layout.potrait_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static PotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout attributes are ignored until some container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout ID as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<PotraitItemSmallBinding>inflateInternal(inflater, R.layout.potrait_item_small, null, false, component);
  }

  public static PotraitItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PotraitItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding the library returns to this type. This works only for a
    // view whose binding belongs to potrait_item_small.
    return (PotraitItemSmallBinding)bind(component, view, R.layout.potrait_item_small);
  }
}
