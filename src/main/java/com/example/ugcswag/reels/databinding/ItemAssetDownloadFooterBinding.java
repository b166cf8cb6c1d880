/*
 * Wraps the footer layout's root RelativeLayout and its two required child views, loadFailTips and
 * loadLayout, so callers get typed references instead of repeated lookups. inflate builds the view
 * tree from R.layout.item_asset_download_footer and hands its root to bind. bind can also wrap a
 * view inflated elsewhere. It checks both children and then calls the private constructor, so an
 * instance exists only once both were found.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemAssetDownloadFooterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadFailTips;

  @NonNull
  public final LinearLayout loadLayout;

  private ItemAssetDownloadFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadFailTips, @NonNull LinearLayout loadLayout) {
    this.rootView = rootView;
    this.loadFailTips = loadFailTips;
    this.loadLayout = loadLayout;
  }

  /**
   * Returns the same RelativeLayout as getRoot_2, typed as View for callers that need no
   * layout-specific methods.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than
    // parent, which is what bind needs. parent still supplies layout params, and the root is added
    // by hand just below.
    View root = inflater.inflate(R.layout.item_asset_download_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView. rootView must itself be a RelativeLayout, or the
   * cast in the return throws ClassCastException. The error message carries the full resource
   * name, for example a missing loadLayout gives text ending in ":id/loadLayout".
   */
  @NonNull
  public static ItemAssetDownloadFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadFailTips;
      FrameLayout loadFailTips = ViewBindings.findChildViewById(rootView, id);
      if (loadFailTips == null) {
        break missingId;
      }

      id = R.id.loadLayout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      return new ItemAssetDownloadFooterBinding((RelativeLayout) rootView, loadFailTips, loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
