/*
 * Binds the fragment_caption_shadow layout: a RelativeLayout root with two LinearLayouts, an
 * ImageView, two TextViews, a RecyclerView and a SeekBar, each held in a public final field named
 * after its id. Callers either inflate through one of the overloads or pass an existing root to
 * bind; either way all seven children must be found before a binding is returned, otherwise a
 * NullPointerException names the first missing id.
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

public final class FragmentCaptionShadowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  /**
   * The name follows the id R.id.captionColorRecyerView as spelled; bind looks the view up under
   * that exact id.
   */
  @NonNull
  public final RecyclerView captionColorRecyerView;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final LinearLayout llCaptionSub;

  @NonNull
  public final TextView seekBarOpacityValue;

  private FragmentCaptionShadowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull RecyclerView captionColorRecyerView,
      @NonNull SeekBar captonOpacitySeekBar, @NonNull LinearLayout llCaptionSub,
      @NonNull TextView seekBarOpacityValue) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captionColorRecyerView = captionColorRecyerView;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.llCaptionSub = llCaptionSub;
    this.seekBarOpacityValue = seekBarOpacityValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptionShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, no parent, no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added to parent, so bind always works on the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_caption_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null; e.g. with captionColorRecyerView absent, the
   * three apply-to-all views are found, id is left at R.id.captionColorRecyerView, and the SeekBar
   * and later views are never searched.
   */
  @NonNull
  public static FragmentCaptionShadowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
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

      id = R.id.captionColorRecyerView;
      RecyclerView captionColorRecyerView = ViewBindings.findChildViewById(rootView, id);
      if (captionColorRecyerView == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.ll_caption_sub;
      LinearLayout llCaptionSub = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionSub == null) {
        break missingId;
      }

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast to RelativeLayout throws
      // ClassCastException for other root types.
      return new FragmentCaptionShadowBinding((RelativeLayout) rootView, applyToAll, applyToAllImage,
          applyToAllText, captionColorRecyerView, captonOpacitySeekBar, llCaptionSub,
          seekBarOpacityValue);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
