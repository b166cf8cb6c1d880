/*
 * Binds the views of the caption_clip_background_fragment layout to typed final fields under a
 * RelativeLayout root. Its fields, lookup order and failure behaviour match
 * CaptionBackgroundFragmentBinding, and only the inflated layout resource differs. The inflate
 * overloads build the view tree and pass it to bind. bind checks thirteen ids one after another
 * and constructs an instance only if every one is found; otherwise it throws with the name of the
 * first absent id.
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
 * No public constructor exists, so code outside this class obtains instances only through inflate
 * or bind, which guarantees every field below is non-null.
 */
public final class CaptionClipBackgroundFragmentBinding {
  /**
   * Root view of the layout, kept private and exposed through getRoot and getRootLayout; bind
   * requires it to be a RelativeLayout or the cast fails.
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
  public final RecyclerView captionColorRecyerView;

  @NonNull
  public final SeekBar captionMarginSeekBar;

  @NonNull
  public final SeekBar captonCornerSeekBar;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final LinearLayout llCorner;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llOpacity;

  @NonNull
  public final TextView seekBarCornerValue;

  @NonNull
  public final TextView seekBarMarginValue;

  @NonNull
  public final TextView seekBarOpacityValue;

  private CaptionClipBackgroundFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull RecyclerView captionColorRecyerView,
      @NonNull SeekBar captionMarginSeekBar, @NonNull SeekBar captonCornerSeekBar,
      @NonNull SeekBar captonOpacitySeekBar, @NonNull LinearLayout llCorner,
      @NonNull LinearLayout llMargin, @NonNull LinearLayout llOpacity,
      @NonNull TextView seekBarCornerValue, @NonNull TextView seekBarMarginValue,
      @NonNull TextView seekBarOpacityValue) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captionColorRecyerView = captionColorRecyerView;
    this.captionMarginSeekBar = captionMarginSeekBar;
    this.captonCornerSeekBar = captonCornerSeekBar;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.llCorner = llCorner;
    this.llMargin = llMargin;
    this.llOpacity = llOpacity;
    this.seekBarCornerValue = seekBarCornerValue;
    this.seekBarMarginValue = seekBarMarginValue;
    this.seekBarOpacityValue = seekBarOpacityValue;
  }

  /**
   * Returns the root typed as View; it is the same reference getRootLayout returns.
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
   * Passes null as parent and false for attaching, so the root has no container and no
   * parent-based layout params.
   */
  @NonNull
  public static CaptionClipBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself (false is hard-coded). The root is added to parent
   * only when attachToParent is true, and parent is still passed so its layout params apply. A
   * null parent with attachToParent true cannot be attached.
   */
  @NonNull
  public static CaptionClipBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption_clip_background_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order. A null result breaks out of the labeled block, leaving
   * id equal to the id just tried, and the code after the block builds the error from it. Changing
   * the order changes which id is reported when several are missing.
   */
  @NonNull
  public static CaptionClipBackgroundFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so at any break it identifies exactly the view that was not
      // found.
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

      id = R.id.captionMarginSeekBar;
      SeekBar captionMarginSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (captionMarginSeekBar == null) {
        break missingId;
      }

      id = R.id.captonCornerSeekBar;
      SeekBar captonCornerSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (captonCornerSeekBar == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.ll_corner;
      LinearLayout llCorner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCorner == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      LinearLayout llMargin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_opacity;
      LinearLayout llOpacity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarCornerValue;
      TextView seekBarCornerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarCornerValue == null) {
        break missingId;
      }

      id = R.id.seekBarMarginValue;
      TextView seekBarMarginValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarMarginValue == null) {
        break missingId;
      }

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      // Only reachable after all thirteen children resolved; rootView is cast here, so a
      // non-RelativeLayout root throws ClassCastException.
      return new CaptionClipBackgroundFragmentBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, captionColorRecyerView, captionMarginSeekBar,
          captonCornerSeekBar, captonOpacitySeekBar, llCorner, llMargin, llOpacity,
          seekBarCornerValue, seekBarMarginValue, seekBarOpacityValue);
    }
    // Converts the integer id into its package:type/entry name, e.g.
    // com.example.ugcswag.reels:id/ll_opacity, for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
