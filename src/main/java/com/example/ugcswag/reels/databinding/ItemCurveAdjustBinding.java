/*
 * Wraps the curve-adjust item layout: a FrameLayout root, a TextView named assetName and an
 * ImageView named imageAsset. inflate builds the tree from R.layout.item_curve_adjust and hands
 * the root to bind. bind takes the root as assetItem, then finds the two children by id and throws
 * naming the first one that is absent. assetItem and getRoot_2 refer to the same FrameLayout.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemCurveAdjustBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout assetItem;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final ImageView imageAsset;

  private ItemCurveAdjustBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout assetItem,
      @NonNull TextView assetName, @NonNull ImageView imageAsset) {
    this.rootView = rootView;
    this.assetItem = assetItem;
    this.assetName = assetName;
    this.imageAsset = imageAsset;
  }

  /**
   * Returns the FrameLayout from getRoot_2 as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemCurveAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. parent only supplies
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.item_curve_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cannot be found by searching under itself, so it is cast directly. A root of
      // another type throws ClassCastException before any child is checked.
      FrameLayout assetItem = (FrameLayout) rootView;

      id = R.id.assetName;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      // Reached only when assetName was found. If both children are missing, the message names
      // assetName.
      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      return new ItemCurveAdjustBinding((FrameLayout) rootView, assetItem, assetName, imageAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
