/*
 * Gives typed access to the six required child views of the caption_color_fragment layout under a
 * RelativeLayout root. The inflate overloads create that tree and pass it to bind. bind finds each
 * child by id in turn and builds an instance only when all are present; otherwise it throws an
 * exception naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind through the private constructor, so all six public fields are non-null.
 */
public final class CaptionColorFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  @NonNull
  public final RecyclerView captionColorRecyerView;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final TextView seekBarOpacityValue;

  private CaptionColorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull RecyclerView captionColorRecyerView,
      @NonNull SeekBar captonOpacitySeekBar, @NonNull TextView seekBarOpacityValue) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captionColorRecyerView = captionColorRecyerView;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.seekBarOpacityValue = seekBarOpacityValue;
  }

  /**
   * Returns the same RelativeLayout as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is unattached and receives no container layout params.
   */
  @NonNull
  public static CaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; the root is added to parent only when attachToParent is true,
   * which then needs a non-null parent. parent is still passed so the root's layout params fit it.
   */
  @NonNull
  public static CaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id still set to the id just tried, so the
   * thrown message names the first missing view in this order.
   */
  @NonNull
  public static CaptionColorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyToAll;
      LinearLayout applyToAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.applyToAllImage;
      ImageView applyToAllImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (applyToAllImage == null) {
        break missingId;
      }

      id = R.id.applyToAllText;
      TextView applyToAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyToAllText == null) {
        break missingId;
      }

      id = R.id.captionColorRecyerView;
      RecyclerView captionColorRecyerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (captionColorRecyerView == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new CaptionColorFragmentBinding((RelativeLayout) rootView, applyToAll, applyToAllImage,
          applyToAllText, captionColorRecyerView, captonOpacitySeekBar, seekBarOpacityValue);
    }
    // getResourceName maps the id to a name such as com.example.ugcswag.reels:id/applyToAll so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
