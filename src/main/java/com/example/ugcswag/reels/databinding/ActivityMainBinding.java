/*
 * Wraps the root of activity_main in a typed handle without any data-binding machinery. The
 * inflate methods inflate the layout themselves and then call bind, which casts the root to
 * ConstraintLayout; getRoot returns that same view.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;

/**
 * A view binding class for the layout {@code activity_main.xml}.
 */
public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of a later failure from the cast on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached (false) and adds the view afterwards. With attachToParent true and
    // a null parent, the addView call fails.
    final View root  = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMainBinding.bind(root);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
