/*
 * Maps the caption_position_fragment layout onto typed fields: six ImageViews for alignment
 * choices and the apply-to-all row with its image and text. inflate produces the view tree and
 * calls bind, which finds the nine children in declaration order. bind returns a binding only when
 * all of them exist; otherwise it throws with the name of the first one that is missing.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionPositionFragmentBinding {
  /**
   * The layout's top view, handed out by getRoot. bind casts it to RelativeLayout, so the layout
   * must use that class at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alignBottom;

  @NonNull
  public final ImageView alignCenterHorizontal;

  @NonNull
  public final ImageView alignCenterVertical;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final ImageView alignRight;

  @NonNull
  public final ImageView alignTop;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  /**
   * Called only from bind after all nine lookups returned views, which keeps every public field
   * non-null.
   */
  private CaptionPositionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alignBottom, @NonNull ImageView alignCenterHorizontal,
      @NonNull ImageView alignCenterVertical, @NonNull ImageView alignLeft,
      @NonNull ImageView alignRight, @NonNull ImageView alignTop,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText) {
    this.rootView = rootView;
    this.alignBottom = alignBottom;
    this.alignCenterHorizontal = alignCenterHorizontal;
    this.alignCenterVertical = alignCenterVertical;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.alignTop = alignTop;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller adds the root to a container later.
   */
  @NonNull
  public static CaptionPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own top view even when a parent is given.
    // The parent then only shapes the layout parameters, and attaching happens in the addView call
    // below.
    View root = inflater.inflate(R.layout.caption_position_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionPositionFragmentBinding bind(@NonNull View rootView) {
    // The current ID is kept so a failed lookup can report which view is missing.
    int id;
    // The six align views are checked first, then the three apply-to-all views. A null at any step
    // breaks out with id still set to that step's ID. For example, a missing alignLeft stops the
    // search at the fourth lookup and skips alignRight through applyToAllText.
    missingId: {
      id = R.id.alignBottom;
      ImageView alignBottom = ViewBindings.findChildViewById(rootView, id);
      if (alignBottom == null) {
        break missingId;
      }

      id = R.id.alignCenterHorizontal;
      ImageView alignCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (alignCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.alignCenterVertical;
      ImageView alignCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (alignCenterVertical == null) {
        break missingId;
      }

      id = R.id.alignLeft;
      ImageView alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.alignRight;
      ImageView alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.alignTop;
      ImageView alignTop = ViewBindings.findChildViewById(rootView, id);
      if (alignTop == null) {
        break missingId;
      }

      id = R.id.applyToAll;
      LinearLayout applyToAll = ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.applyToAllImage;
      ImageView applyToAllImage = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllImage == null) {
        break missingId;
      }

      id = R.id.applyToAllText;
      TextView applyToAllText = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllText == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. A top view that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new CaptionPositionFragmentBinding((RelativeLayout) rootView, alignBottom,
          alignCenterHorizontal, alignCenterVertical, alignLeft, alignRight, alignTop, applyToAll,
          applyToAllImage, applyToAllText);
    }
    // Turns the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
