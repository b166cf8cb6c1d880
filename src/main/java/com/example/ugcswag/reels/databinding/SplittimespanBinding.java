/*
 * Binds splittimespan: a RelativeLayout root with left, right and top handle containers, plus an
 * image for each side handle. bind looks up the five children one after another and fails on the
 * first that is missing, naming it in a NullPointerException. Only a complete set yields a
 * binding, and inflate builds the tree and delegates to bind.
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

public final class SplittimespanBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftHandle;

  @NonNull
  public final ImageView leftHandleImage;

  @NonNull
  public final RelativeLayout rightHandle;

  @NonNull
  public final ImageView rightHandleImage;

  @NonNull
  public final RelativeLayout topHandle;

  /**
   * Reachable only from bind, which ensures all five arguments are non-null.
   */
  private SplittimespanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout leftHandle,
      @NonNull ImageView leftHandleImage, @NonNull RelativeLayout rightHandle,
      @NonNull ImageView rightHandleImage, @NonNull RelativeLayout topHandle) {
    this.rootView = rootView;
    this.leftHandle = leftHandle;
    this.leftHandleImage = leftHandleImage;
    this.rightHandle = rightHandle;
    this.rightHandleImage = rightHandleImage;
    this.topHandle = topHandle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SplittimespanBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw; because id is
    // reassigned before each lookup, it names the first child not found.
    missingId: {
      id = R.id.leftHandle;
      RelativeLayout leftHandle = ViewBindings.findChildViewById(view, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftHandleImage;
      ImageView leftHandleImage = ViewBindings.findChildViewById(view, id);
      if (leftHandleImage == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      RelativeLayout rightHandle = ViewBindings.findChildViewById(view, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightHandleImage;
      ImageView rightHandleImage = ViewBindings.findChildViewById(view, id);
      if (rightHandleImage == null) {
        break missingId;
      }

      // topHandle is checked last, so it is reported only when the four earlier children all
      // exist.
      id = R.id.topHandle;
      RelativeLayout topHandle = ViewBindings.findChildViewById(view, id);
      if (topHandle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new SplittimespanBinding((RelativeLayout) view, leftHandle, leftHandleImage,
          rightHandle, rightHandleImage, topHandle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplittimespanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplittimespanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splittimespan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
