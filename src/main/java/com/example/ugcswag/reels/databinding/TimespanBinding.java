/*
 * View binding for the timespan layout: a final class that holds the RelativeLayout root and three
 * child views, without the ViewDataBinding machinery. inflate never lets the inflater attach the
 * view; it adds the root to parent itself when asked and then passes it to bind. bind looks up
 * each child by ID and throws if any is absent, so a returned binding always has all three views.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class TimespanBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final ImageView rightHandle;

  @NonNull
  public final View timeSpanShadow;

  private TimespanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftHandle,
      @NonNull ImageView rightHandle, @NonNull View timeSpanShadow) {
    this.rootView = rootView;
    this.leftHandle = leftHandle;
    this.rightHandle = rightHandle;
    this.timeSpanShadow = timeSpanShadow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimespanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimespanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still provides layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.timespan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimespanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the missing ID; lookups
    // run in the order leftHandle, rightHandle, timeSpanShadow, so the first one missing is
    // reported.
    missingId: {
      id = R.id.leftHandle;
      ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.timeSpanShadow;
      View timeSpanShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanShadow == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, otherwise it throws ClassCastException.
      return new TimespanBinding((RelativeLayout) rootView, leftHandle, rightHandle,
          timeSpanShadow);
    }
    // getResourceName turns the int ID into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
