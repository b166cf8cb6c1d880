/*
 * Wraps the caption_letter_spacing_fragment layout in an object that holds its root and nine child
 * views. The inflate methods create the views and defer to bind, which checks each required ID in
 * a fixed order. bind then either builds the instance or throws for the first absent view, so
 * callers never see a partly filled binding.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionLetterSpacingFragmentBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout must have a
   * RelativeLayout at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  @NonNull
  public final Button largeBtn;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final Button smallBtn;

  @NonNull
  public final Button standardBtn;

  @NonNull
  public final TextView tvLetterSpacing;

  @NonNull
  public final TextView tvLineSpacing;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private CaptionLetterSpacingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull Button largeBtn, @NonNull Button moreBtn,
      @NonNull Button smallBtn, @NonNull Button standardBtn, @NonNull TextView tvLetterSpacing,
      @NonNull TextView tvLineSpacing) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.largeBtn = largeBtn;
    this.moreBtn = moreBtn;
    this.smallBtn = smallBtn;
    this.standardBtn = standardBtn;
    this.tvLetterSpacing = tvLetterSpacing;
    this.tvLineSpacing = tvLineSpacing;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither given container layout parameters nor
   * attached.
   */
  @NonNull
  public static CaptionLetterSpacingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionLetterSpacingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout's top view. When attaching is
    // asked for, the addView call below does it.
    View root = inflater.inflate(R.layout.caption_letter_spacing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionLetterSpacingFragmentBinding bind(@NonNull View rootView) {
    // The current ID is kept so a failed lookup can report which view is missing.
    int id;
    // A failed lookup breaks to the end of this block with id still set to the ID just tried. For
    // example, if large_btn is missing, the first three views were found, moreBtn through
    // tvLineSpacing are never searched for, and the exception names large_btn.
    missingId: {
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

      id = R.id.large_btn;
      Button largeBtn = ViewBindings.findChildViewById(rootView, id);
      if (largeBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.small_btn;
      Button smallBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallBtn == null) {
        break missingId;
      }

      id = R.id.standard_btn;
      Button standardBtn = ViewBindings.findChildViewById(rootView, id);
      if (standardBtn == null) {
        break missingId;
      }

      id = R.id.tv_letter_spacing;
      TextView tvLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpacing == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing;
      TextView tvLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacing == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The RelativeLayout cast fails with
      // ClassCastException if the layout's top view is some other class.
      return new CaptionLetterSpacingFragmentBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, largeBtn, moreBtn, smallBtn, standardBtn,
          tvLetterSpacing, tvLineSpacing);
    }
    // Converts the failing int ID to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
