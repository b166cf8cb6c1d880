/*
 * Binds a layout rooted at a LinearLayout that exposes no child views, so the object holds only
 * that root. inflate adds it to a parent only on request, and bind needs no id lookups.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;

public final class ItemFxSplitBinding {

  @NonNull
  private final LinearLayout rootView;

  private ItemFxSplitBinding(@NonNull LinearLayout rootView) {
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
  public static ItemFxSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fx_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxSplitBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else dereferences rootView before the cast, and casting null
    // succeeds in Java, so without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFxSplitBinding((LinearLayout) rootView);
  }
}
