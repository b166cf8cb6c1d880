/*
 * Binds the choose-interest item layout, whose root is a LinearLayout, to a ConstraintLayout card,
 * two ImageViews and a TextView. inflate builds the tree from R.layout.item_choose_interest and
 * hands the root to bind. bind finds the four children by id in order and throws on the first one
 * missing. parentLayout is the root itself, so getRoot_2 and parentLayout return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemChooseInterestBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView checkboxImageView;

  @NonNull
  public final ImageView idIVcourseIV;

  @NonNull
  public final TextView idTVCourse;

  /**
   * Same instance as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private ItemChooseInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView checkboxImageView,
      @NonNull ImageView idIVcourseIV, @NonNull TextView idTVCourse,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxImageView = checkboxImageView;
    this.idIVcourseIV = idIVcourseIV;
    this.idTVCourse = idTVCourse;
    this.parentLayout = parentLayout;
  }

  /**
   * Same LinearLayout as getRoot_2 and parentLayout, returned as View.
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
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. The root is
    // attached afterwards with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cardView, checkboxImageView, idIVcourseIV, idTVCourse. If both image views are
   * missing, the exception names checkboxImageView, the first one checked.
   */
  @NonNull
  public static ItemChooseInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkboxImageView;
      ImageView checkboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageView == null) {
        break missingId;
      }

      id = R.id.idIVcourseIV;
      ImageView idIVcourseIV = ViewBindings.findChildViewById(rootView, id);
      if (idIVcourseIV == null) {
        break missingId;
      }

      id = R.id.idTVCourse;
      TextView idTVCourse = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourse == null) {
        break missingId;
      }

      // The lookup searches only the views below the root, so the root cannot be found through it.
      // Instead it is cast here, and this throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new ItemChooseInterestBinding((LinearLayout) rootView, cardView, checkboxImageView,
          idIVcourseIV, idTVCourse, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
