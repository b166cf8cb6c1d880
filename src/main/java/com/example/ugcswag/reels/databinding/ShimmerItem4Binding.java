/*
 * Holds the root of the shimmer_item4 layout as a LinearLayout. Both inflate overloads end in
 * bind, which checks for null and casts the root without searching for any child views.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;

public final class ShimmerItem4Binding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItem4Binding(@NonNull LinearLayout rootView) {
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
  public static ShimmerItem4Binding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new ShimmerItem4Binding((LinearLayout) view);
  }

  @NonNull
  public static ShimmerItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added separately and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.shimmer_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
