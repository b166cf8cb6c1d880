/*
 * View binding with no data variables for the reels grid item. It holds a ConstraintLayout root
 * and four child views found by id. inflate always inflates without attaching and adds the root to
 * the parent itself when asked. bind then looks up each required child and stops at the first
 * missing one, throwing a NullPointerException that names that id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class ItemsReelsLayoutBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHunterImg;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView viewTextView;

  private ItemsReelsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHunterImg, @NonNull ShapeableImageView itemImage,
      @NonNull ImageView playIcon, @NonNull TextView viewTextView) {
    this.rootView = rootView;
    this.cardHunterImg = cardHunterImg;
    this.itemImage = itemImage;
    this.playIcon = playIcon;
    this.viewTextView = viewTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsReelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsReelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses the parent for layout params.
    // attachToParent true needs a non-null parent, because the root is then added through
    // parent.addView.
    View root = inflater.inflate(R.layout.items_reels_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsReelsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.card_hunterImg;
      // findChildViewById searches the views under rootView for this id.
      CardView cardHunterImg = ViewBindings.findChildViewById(rootView, id);
      if (cardHunterImg == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.viewTextView;
      TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextView == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed.
      return new ItemsReelsLayoutBinding((ConstraintLayout) rootView, cardHunterImg, itemImage,
          playIcon, viewTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
