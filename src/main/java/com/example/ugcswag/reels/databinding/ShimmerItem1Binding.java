/*
 * Binds the shimmer_item1 layout for view binding by finding one CircleImageView with id
 * item_image under a LinearLayout root. inflate inflates without attaching, adds the view to the
 * parent only when asked, and then calls bind. A missing image view leads to a
 * NullPointerException that names its resource.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerItem1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemImage;

  private ShimmerItem1Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent gives only layout params. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItem1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error below, and id still holds
    // R.id.item_image.
    missingId: {
      id = R.id.item_image;
      CircleImageView itemImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ShimmerItem1Binding((LinearLayout) rootView, itemImage);
    }
    // Builds the message from the resource name of the missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
