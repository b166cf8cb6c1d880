/*
 * Binds the download-props item layout, whose root is a RelativeLayout, to eleven typed child
 * references, from a cover image and progress bar to several text views and a divider-like view.
 * inflate builds the tree from R.layout.item_asset_download_props and passes the root to bind.
 * bind looks up each child by id in a fixed order and throws on the first one it cannot find.
 * Otherwise it calls the private constructor, which stores every view in a final field.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemAssetDownloadPropsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar pbDownloadBar;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  private ItemAssetDownloadPropsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivCover, @NonNull ImageView ivTip,
      @NonNull ProgressBar pbDownloadBar, @NonNull RelativeLayout rlTipParent,
      @NonNull TextView tvDownload, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.pbDownloadBar = pbDownloadBar;
    this.rlTipParent = rlTipParent;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  /**
   * Same object as getRoot_2, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * own layout_* attributes are not applied. The view is also not attached anywhere.
   */
  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root and not parent. If
    // attachToParent is set, the root is added afterwards with the layout params that parent
    // produced.
    View root = inflater.inflate(R.layout.item_asset_download_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order of the fields. When several views are absent, the message names
   * the earliest one. For example, if both iv_tip and tv_tip are missing, the exception names
   * iv_tip, because the iv_tip check comes first and leaves the block before tv_tip is tried.
   */
  @NonNull
  public static ItemAssetDownloadPropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb_download_bar;
      ProgressBar pbDownloadBar = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_parent;
      RelativeLayout rlTipParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTipParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eleven lookups succeed. A root of
      // another type gets past the lookups and then fails here with ClassCastException, not with
      // the missing-view exception.
      return new ItemAssetDownloadPropsBinding((RelativeLayout) rootView, flTopContainer, ivCover,
          ivTip, pbDownloadBar, rlTipParent, tvDownload, tvName, tvSize, tvTip, tvType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
