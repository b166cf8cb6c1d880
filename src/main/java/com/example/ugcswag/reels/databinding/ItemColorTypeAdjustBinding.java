/*
 * Holds a LinearLayout root plus an ImageView and a TextView for the colour-type adjust item
 * layout. inflate builds the tree from R.layout.item_color_type_adjust and passes the root to
 * bind. bind reuses the root as assetItem, then finds iv_icon and name and throws on the first one
 * missing. assetItem and getRoot_2 return the same object.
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

public final class ItemColorTypeAdjustBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  private ItemColorTypeAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetItem, @NonNull ImageView ivIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.assetItem = assetItem;
    this.ivIcon = ivIcon;
    this.name = name;
  }

  /**
   * Same LinearLayout as getRoot_2 and assetItem, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemColorTypeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTypeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, so that bind gets it rather than parent.
    // Attaching is done just below when requested.
    View root = inflater.inflate(R.layout.item_color_type_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTypeAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast here before any lookup, so a non-LinearLayout root fails immediately with
      // ClassCastException instead of reaching the missing-view exception. The lookup below
      // searches only the views under the root, so the root is not looked up.
      LinearLayout assetItem = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed both as the root and as assetItem.
      return new ItemColorTypeAdjustBinding((LinearLayout) rootView, assetItem, ivIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
