/*
 * Declares the data-binding holder for the item_uploaded_reels_layout layout: a card, a generic
 * View named itemView, three image views and a text view, all public final. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those give R.layout.item_uploaded_reels_layout to ViewDataBinding,
 * which creates the concrete binding and supplies these views through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ItemUploadedReelsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so callers get only View methods.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView moreIconBtn;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView viewsCount;

  /**
   * Subclasses pass the located views and the count of observed fields.
   */
  protected ItemUploadedReelsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View itemView, ImageView mediaImage, ImageView moreIconBtn,
      ImageView playIcon, TextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemView = itemView;
    this.mediaImage = mediaImage;
    this.moreIconBtn = moreIconBtn;
    this.playIcon = playIcon;
    this.viewsCount = viewsCount;
  }

  @NonNull
  public static ItemUploadedReelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadedReelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadedReelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding, and the result is cast to
    // this type.
    return (ItemUploadedReelsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_uploaded_reels_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUploadedReelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (ItemUploadedReelsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_uploaded_reels_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from item_uploaded_reels_layout.
   */
  public static ItemUploadedReelsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadedReelsLayoutBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id.
    return (ItemUploadedReelsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_uploaded_reels_layout);
  }
}
