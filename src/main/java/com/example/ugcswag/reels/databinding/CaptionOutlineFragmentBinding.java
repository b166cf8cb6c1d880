/*
 * Builds a typed handle over the caption_outline_fragment layout: a RelativeLayout root plus ten
 * child views found by ID, including two seek bars and their value labels. inflate creates the
 * tree and always ends in bind. bind does the lookups one after another and stops at the first
 * view it does not find. Fields are final and filled once by the private constructor, so a binding
 * is either complete or never returned.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionOutlineFragmentBinding {
  /**
   * Exposed only through getRoot. The RelativeLayout type depends on the cast done in bind.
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
  public final RecyclerView captionOutlineRecyerView;

  @NonNull
  public final SeekBar captonOutlineOpacitySeekBar;

  @NonNull
  public final SeekBar captonOutlineWidthSeekBar;

  @NonNull
  public final LinearLayout llSeek1;

  @NonNull
  public final LinearLayout llSeek2;

  @NonNull
  public final TextView seekBarOutlineOpacityValue;

  @NonNull
  public final TextView seekBarOutlineWidthValue;

  /**
   * Private, so bind is the single way to get an instance, and it calls this only when every
   * argument is non-null.
   */
  private CaptionOutlineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull RecyclerView captionOutlineRecyerView,
      @NonNull SeekBar captonOutlineOpacitySeekBar, @NonNull SeekBar captonOutlineWidthSeekBar,
      @NonNull LinearLayout llSeek1, @NonNull LinearLayout llSeek2,
      @NonNull TextView seekBarOutlineOpacityValue, @NonNull TextView seekBarOutlineWidthValue) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captionOutlineRecyerView = captionOutlineRecyerView;
    this.captonOutlineOpacitySeekBar = captonOutlineOpacitySeekBar;
    this.captonOutlineWidthSeekBar = captonOutlineWidthSeekBar;
    this.llSeek1 = llSeek1;
    this.llSeek2 = llSeek2;
    this.seekBarOutlineOpacityValue = seekBarOutlineOpacityValue;
    this.seekBarOutlineWidthValue = seekBarOutlineWidthValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The caller decides where getRoot goes.
   */
  @NonNull
  public static CaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here, because attachToRoot is false.
    // This keeps the returned view the layout's top view rather than the parent. The addView below
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.caption_outline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionOutlineFragmentBinding bind(@NonNull View rootView) {
    // The current ID is kept so a failed lookup can report which view is missing.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this labeled block
    // it still names the view that failed. For example, if ll_seek_2 is absent, the seven earlier
    // lookups succeeded, the two value-label lookups are skipped, and the exception names
    // ll_seek_2.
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

      id = R.id.captionOutlineRecyerView;
      RecyclerView captionOutlineRecyerView = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineRecyerView == null) {
        break missingId;
      }

      id = R.id.captonOutlineOpacitySeekBar;
      SeekBar captonOutlineOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOutlineOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.captonOutlineWidthSeekBar;
      SeekBar captonOutlineWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOutlineWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_seek_1;
      LinearLayout llSeek1 = ViewBindings.findChildViewById(rootView, id);
      if (llSeek1 == null) {
        break missingId;
      }

      id = R.id.ll_seek_2;
      LinearLayout llSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (llSeek2 == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineOpacityValue;
      TextView seekBarOutlineOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOutlineOpacityValue == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineWidthValue;
      TextView seekBarOutlineWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOutlineWidthValue == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The cast throws ClassCastException when the
      // layout's top view is not a RelativeLayout.
      return new CaptionOutlineFragmentBinding((RelativeLayout) rootView, applyToAll, applyToAllImage,
          applyToAllText, captionOutlineRecyerView, captonOutlineOpacitySeekBar,
          captonOutlineWidthSeekBar, llSeek1, llSeek2, seekBarOutlineOpacityValue,
          seekBarOutlineWidthValue);
    }
    // Only the breaks above reach here. The resource name gives the message a readable
    // package:type/entry form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
