/*
 * View binding for a layout made only of a ShimmerLayout root with no id-bound children, so bind
 * just checks the root for null and casts it. inflate inflates detached, optionally adds the root
 * to parent, and binds it.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.shimmer.ShimmerLayout;

public final class ViewholderShimmerBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private ViewholderShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so inflate returns the shimmer root. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.viewholder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    // The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerLayout makes this cast throw ClassCastException.
    return new ViewholderShimmerBinding((ShimmerLayout) rootView);
  }
}
