/*
 * Holds a ConstraintLayout root and its single TextView, hashTagTitle, for the auto-complete item
 * layout. inflate creates the tree from R.layout.item_auto_complete_text_layout and hands the root
 * to bind. bind finds hashTagTitle below the root or throws a NullPointerException naming its id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemAutoCompleteTextLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashTagTitle;

  private ItemAutoCompleteTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hashTagTitle) {
    this.rootView = rootView;
    this.hashTagTitle = hashTagTitle;
  }

  /**
   * Same ConstraintLayout as getRoot_2, returned as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching, when requested, is
    // done with addView so that bind still receives the root instead of parent.
    View root = inflater.inflate(R.layout.item_auto_complete_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hashTagTitle;
      TextView hashTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (hashTagTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemAutoCompleteTextLayoutBinding((ConstraintLayout) rootView, hashTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
