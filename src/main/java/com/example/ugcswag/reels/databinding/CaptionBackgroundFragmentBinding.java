/*
 * Holds typed references to the views of the caption_background_fragment layout under a
 * RelativeLayout root. These are the applyToAll LinearLayout with applyToAllImage and
 * applyToAllText, a RecyclerView, three SeekBars, three more LinearLayouts and three TextViews.
 * The inflate overloads build the tree and pass it to bind. bind resolves all thirteen children by
 * id in a fixed order and either returns a complete instance or throws naming the first id not
 * found. All fields are final and set once by the private constructor.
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
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and is called only after each lookup has succeeded.
 */
public final class CaptionBackgroundFragmentBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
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

  private CaptionBackgroundFragmentBinding(@NonNull RelativeLayout rootView,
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
   * Same object as getRootLayout, returned as a plain View.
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
   * Inflates without a parent, so the root is left unattached and gets no layout params derived
   * from a container.
   */
  @NonNull
  public static CaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually only when asked. Passing parent still
   * lets the inflater create layout params suited to that container. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static CaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caption_background_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, and on a null result the break leaves the
   * labeled block with id still set. The code after the block thus knows which view was absent. A
   * view that exists but has a different type fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static CaptionBackgroundFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches within rootView; null here means no view in the tree carries
      // this id.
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

      // Reached only when all thirteen lookups returned a view.
      return new CaptionBackgroundFragmentBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, captionColorRecyerView, captionMarginSeekBar,
          captonCornerSeekBar, captonOpacitySeekBar, llCorner, llMargin, llOpacity,
          seekBarCornerValue, seekBarMarginValue, seekBarOpacityValue);
    }
    // Resolves the id to its resource name, for example com.example.ugcswag.reels:id/ll_margin, so
    // the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
