/*
 * Exposes the views of the potrait_two_item layout, among them an image, title and description
 * texts, several frame overlays and a continue-play progress area. It also declares one bindable
 * variable, an EnveuVideoItemBean playlist item. The constructor stores the views the subclass has
 * located, and the subclass sets the item through setPlaylistItem. The static bind and inflate
 * overloads all reach ViewDataBinding with the potrait_two_item layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class PotraitTwoItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the mapped layout. Only
   * itemImage has a binding expression in the subclass; the other views are exposed for callers to
   * change directly.
   */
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
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The item bound to this layout. It is null until setPlaylistItem is called, and getPlaylistItem
   * returns it as stored.
   */
  protected EnveuVideoItemBean mPlaylistItem;

  /**
   * The subclass must pass the views in exactly this argument order, because it casts array slots
   * by position to match it.
   */
  protected PotraitTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpisode, FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
      ImageView itemImage, ImageView ivContinuePlay, LinearLayout llContinueProgress,
      ProgressBar pbProcessing, RelativeLayout titleLayout, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpisode = flEpisode;
    this.flExclusive = flExclusive;
    this.flNew = flNew;
    this.flNewMovie = flNewMovie;
    this.itemImage = itemImage;
    this.ivContinuePlay = ivContinuePlay;
    this.llContinueProgress = llContinueProgress;
    this.pbProcessing = pbProcessing;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public static PotraitTwoItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.getDefaultComponent() instead of a caller-supplied component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root, while false uses root only for
   * layout params.
   */
  @NonNull
  public static PotraitTwoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the item, marks it dirty, notifies observers and schedules a rebind,
   * and a null item is accepted.
   */
  public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean playlistItem);

  @Nullable
  public EnveuVideoItemBean getPlaylistItem() {
    return mPlaylistItem;
  }

  @Deprecated
  public static PotraitTwoItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from potrait_two_item, since that layout id selects
    // the binding class that is created.
    return (PotraitTwoItemBinding)ViewDataBinding.bind(component, view, R.layout.potrait_two_item);
  }

  @Deprecated
  @NonNull
  public static PotraitTwoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The deprecated component overload that the non-deprecated three-argument inflate delegates
    // to.
    return ViewDataBinding.<PotraitTwoItemBinding>inflateInternal(inflater, R.layout.potrait_two_item, root, attachToRoot, component);
  }

  @NonNull
  public static PotraitTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PotraitTwoItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment, so the caller has to add the returned root
    // view to a parent.
    return ViewDataBinding.<PotraitTwoItemBinding>inflateInternal(inflater, R.layout.potrait_two_item, null, false, component);
  }
}
