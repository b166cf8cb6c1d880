/*
 * Binds the speed_item_layout view tree: a FrameLayout root holding five TextViews, one for each
 * speed option. inflate creates the tree and passes it to bind, which finds every required child
 * by id. bind either returns a binding holding all five children or throws, so callers never
 * receive a binding with an absent field.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class SpeedItemLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fastSpeedBtn;

  @NonNull
  public final TextView slowSpeedBtn;

  @NonNull
  public final TextView standardSpeedBtn;

  @NonNull
  public final TextView superFastSpeedBtn;

  @NonNull
  public final TextView superSlowSpeedBtn;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private SpeedItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView fastSpeedBtn,
      @NonNull TextView slowSpeedBtn, @NonNull TextView standardSpeedBtn,
      @NonNull TextView superFastSpeedBtn, @NonNull TextView superSlowSpeedBtn) {
    this.rootView = rootView;
    this.fastSpeedBtn = fastSpeedBtn;
    this.slowSpeedBtn = slowSpeedBtn;
    this.standardSpeedBtn = standardSpeedBtn;
    this.superFastSpeedBtn = superFastSpeedBtn;
    this.superSlowSpeedBtn = superSlowSpeedBtn;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SpeedItemLayoutBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, and
    // id still holds the failed id because the later assignments never ran.
    missingId: {
      id = R.id.fast_speed_btn;
      TextView fastSpeedBtn = ViewBindings.findChildViewById(view, id);
      if (fastSpeedBtn == null) {
        break missingId;
      }

      id = R.id.slow_speed_btn;
      TextView slowSpeedBtn = ViewBindings.findChildViewById(view, id);
      if (slowSpeedBtn == null) {
        break missingId;
      }

      id = R.id.standard_speed_btn;
      TextView standardSpeedBtn = ViewBindings.findChildViewById(view, id);
      if (standardSpeedBtn == null) {
        break missingId;
      }

      id = R.id.super_fast_speed_btn;
      TextView superFastSpeedBtn = ViewBindings.findChildViewById(view, id);
      if (superFastSpeedBtn == null) {
        break missingId;
      }

      id = R.id.super_slow_speed_btn;
      TextView superSlowSpeedBtn = ViewBindings.findChildViewById(view, id);
      if (superSlowSpeedBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be a FrameLayout or
      // this cast throws.
      return new SpeedItemLayoutBinding((FrameLayout) view, fastSpeedBtn, slowSpeedBtn,
          standardSpeedBtn, superFastSpeedBtn, superSlowSpeedBtn);
    }
    // For example, if slow_speed_btn is absent, the lookups stop at the second step and the
    // message gives slow_speed_btn's resource name, not any later id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added afterward, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.speed_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
