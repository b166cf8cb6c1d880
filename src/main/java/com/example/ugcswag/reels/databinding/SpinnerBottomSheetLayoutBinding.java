/*
 * Binds spinner_bottom_sheet_layout: a ConstraintLayout root with a nested ConstraintLayout, a
 * done label, a RecyclerView and a text view. bind resolves the four children in a fixed order and
 * stops at the first one that is absent, raising NullPointerException with that child's resource
 * name. Otherwise every public field is non-null, and the inflate overloads always finish through
 * bind.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class SpinnerBottomSheetLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final RecyclerView genderRecyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, passing children it has already checked for null.
   */
  private SpinnerBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView doneTextView,
      @NonNull RecyclerView genderRecyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.doneTextView = doneTextView;
    this.genderRecyclerView = genderRecyclerView;
    this.textView = textView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SpinnerBottomSheetLayoutBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the error. If constraintLayout4 and doneTextView are present but
    // genderRecyclerView is absent, id stays at R.id.genderRecyclerView and that name is reported,
    // even if textView is missing too.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(view, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.genderRecyclerView;
      RecyclerView genderRecyclerView = ViewBindings.findChildViewById(view, id);
      if (genderRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout only after all children are found.
      return new SpinnerBottomSheetLayoutBinding((ConstraintLayout) view, constraintLayout4,
          doneTextView, genderRecyclerView, textView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the root is returned unattached; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
