/*
 * Wraps the shimmer_item3 layout, whose root must be a LinearLayout, and exposes only that root.
 * inflate builds the view tree and hands it to bind, which rejects a null view and casts the root,
 * so no child views are looked up.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;

public final class ShimmerItem3Binding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItem3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ShimmerItem3Binding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ShimmerItem3Binding((LinearLayout) view);
  }

  @NonNull
  public static ShimmerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params while attaching stays
    // manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
