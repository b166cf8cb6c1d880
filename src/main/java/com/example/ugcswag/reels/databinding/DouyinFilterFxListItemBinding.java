/*
 * Holds typed references to the views of the douyin_filter_fx_list_item layout, whose root is a
 * LinearLayout holding two ImageViews, one TextView and two plain Views. Both inflate overloads
 * end in bind, which finds each child by id and either returns a filled binding or throws on the
 * first id it cannot find.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class DouyinFilterFxListItemBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all five children
   * are found, so another root type fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View assetDownloadShadow;

  @NonNull
  public final ImageView downloadAssetButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View layer;

  @NonNull
  public final TextView textView;

  private DouyinFilterFxListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View assetDownloadShadow, @NonNull ImageView downloadAssetButton,
      @NonNull ImageView imageView, @NonNull View layer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.assetDownloadShadow = assetDownloadShadow;
    this.downloadAssetButton = downloadAssetButton;
    this.imageView = imageView;
    this.layer = layer;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DouyinFilterFxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinFilterFxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so bind gets the layout's own root, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.douyin_filter_fx_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in field order and stops at the first miss: if layer is absent, the three
   * earlier views are found, id is left as R.id.layer and the exception names that resource.
   */
  @NonNull
  public static DouyinFilterFxListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.assetDownloadShadow;
      View assetDownloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (assetDownloadShadow == null) {
        break missingId;
      }

      id = R.id.downloadAssetButton;
      ImageView downloadAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DouyinFilterFxListItemBinding((LinearLayout) rootView, assetDownloadShadow,
          downloadAssetButton, imageView, layer, textView);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
