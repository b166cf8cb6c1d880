/*
 * Wraps progress_bar_layout, whose root view is itself the ProgressBar, so bind casts the root
 * once and stores it in both fields. The inflate overloads inflate without attaching, add the view
 * to the parent only on request, and then call bind.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;

import java.util.Objects;

public final class ProgressBarLayoutBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBarLayoutBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. With attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // No child lookup is made because the root is the bar. A root that is not a ProgressBar throws
    // ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");
    ProgressBar progressBar = (ProgressBar) rootView;

    return new ProgressBarLayoutBinding((ProgressBar) rootView, progressBar);
  }
}
