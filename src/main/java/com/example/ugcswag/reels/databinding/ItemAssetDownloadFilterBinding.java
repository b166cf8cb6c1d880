/*
 * Gives typed access to the views of the item_asset_download_filter layout through plain view
 * binding, without data binding. inflate always inflates the layout unattached, adds it to the
 * parent itself if asked, then hands the view to bind. bind looks up each required child by id in
 * turn and stops at the first one that is missing. Only when all eleven children are found does it
 * build the holder, whose getRoot returns the RelativeLayout root.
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

public final class ItemAssetDownloadFilterBinding {
  /**
   * Private so that callers get the root through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView assetAdjust;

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
  public final View vLine;

  /**
   * Private: instances come only from bind, after every child lookup has succeeded.
   */
  private ItemAssetDownloadFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assetAdjust, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivTip, @NonNull ProgressBar pbDownloadBar,
      @NonNull RelativeLayout rlTipParent, @NonNull TextView tvDownload, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.assetAdjust = assetAdjust;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.pbDownloadBar = pbDownloadBar;
    this.rlTipParent = rlTipParent;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_download_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.asset_adjust;
      // findChildViewById searches the views below rootView. The cast throws ClassCastException if
      // the view found has another type.
      ImageView assetAdjust = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (assetAdjust == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb_download_bar;
      ProgressBar pbDownloadBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_parent;
      RelativeLayout rlTipParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTipParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so no cast is needed and any view type with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemAssetDownloadFilterBinding((RelativeLayout) rootView, assetAdjust,
          flTopContainer, ivCover, ivTip, pbDownloadBar, rlTipParent, tvDownload, tvName, tvSize,
          tvTip, vLine);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_size produces a
    // message ending in id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
