/*
 * Holds references to the views of the item_media2 layout, found by id without data binding.
 * inflate always inflates with attachToRoot false, adds the view to the parent itself when asked,
 * and then hands the new view to bind. bind looks up each required child in turn. If any child is
 * absent, it throws a NullPointerException naming that view's resource, so a binding is only
 * returned once all four children have been found.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemMedia2Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout itemMediaHideLayout;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final TextView tvSelectedNum;

  private ItemMedia2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout itemMediaHideLayout, @NonNull ImageView ivItemImage,
      @NonNull TextView tvMediaType, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.itemMediaHideLayout = itemMediaHideLayout;
    this.ivItemImage = ivItemImage;
    this.tvMediaType = tvMediaType;
    this.tvSelectedNum = tvSelectedNum;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it. With attachToParent true
    // and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.item_media2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedia2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      // The root itself serves as flContent. A root that is not a FrameLayout fails this cast with
      // ClassCastException rather than with the missing-id error.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.item_media_hideLayout;
      // findChildViewById searches only the root's descendants, so an id set on the root itself is
      // not found here.
      RelativeLayout itemMediaHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaHideLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      return new ItemMedia2Binding((FrameLayout) rootView, flContent, itemMediaHideLayout,
          ivItemImage, tvMediaType, tvSelectedNum);
    }
    // getResourceName returns the fully qualified name; for a missing iv_item_image the message
    // ends with id/iv_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
