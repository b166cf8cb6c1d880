/*
 * Wraps the demo grid layout's root RelativeLayout with no child views or variables. inflate
 * always inflates without attaching, then adds the root to the parent itself when asked. bind
 * casts the given view and stores it.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.ugcswag.reels.R;

public final class LayoutDemoGridBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutDemoGridBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoGridBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view rather than the parent.
    // When attachToParent is true, addView then attaches it, and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_demo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoGridBinding bind(@NonNull View rootView) {
    // Checks for null even though the parameter is marked @NonNull, and fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a RelativeLayout.
    return new LayoutDemoGridBinding((RelativeLayout) rootView);
  }
}
