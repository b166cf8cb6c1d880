/*
 * Holds typed references to the views of the caption_size_fragment layout: a RelativeLayout root,
 * an apply-to-all row with its image and text, a seek bar and a text for its value. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only if asked, and then
 * pass the root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when all five are found. Otherwise it throws a NullPointerException that names the first
 * missing id, so a layout edit that drops or renames a view fails at bind time.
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

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionSizeFragmentBinding {

  /**
   * Root of the inflated layout. It is kept private and handed out through getRoot, which callers
   * use to install the view.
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
  public final SeekBar captonSizeSeekBar;

  @NonNull
  public final TextView seekBarValue;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private CaptionSizeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull SeekBar captonSizeSeekBar,
      @NonNull TextView seekBarValue) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captonSizeSeekBar = captonSizeSeekBar;
    this.seekBarValue = seekBarValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionSizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and LayoutInflater creates no parent layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionSizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the inflated view itself and not the
    // parent; attaching happens below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.caption_size_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionSizeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block. Only reaching the return inside it means every
    // view was found.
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

      id = R.id.captonSizeSeekBar;
      SeekBar captonSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarValue;
      TextView seekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new CaptionSizeFragmentBinding((RelativeLayout) rootView, applyToAll, applyToAllImage,
          applyToAllText, captonSizeSeekBar, seekBarValue);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
