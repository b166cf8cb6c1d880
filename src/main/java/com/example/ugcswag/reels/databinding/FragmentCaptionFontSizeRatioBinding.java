/*
 * Binds the fragment_caption_font_size_ratio layout: a RelativeLayout root with two LinearLayouts,
 * an ImageView, three TextViews and a SeekBar, each held in a public final field named after its
 * id. Inflating and binding an existing view both end in bind, which needs all seven children
 * present before the binding is built.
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

public final class FragmentCaptionFontSizeRatioBinding {
  /**
   * bind casts the root to RelativeLayout, so this binding accepts only that root type.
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
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final LinearLayout llSeekContainer;

  @NonNull
  public final TextView seekBarOpacityValue;

  @NonNull
  public final TextView tvTitle;

  private FragmentCaptionFontSizeRatioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull SeekBar captonOpacitySeekBar,
      @NonNull LinearLayout llSeekContainer, @NonNull TextView seekBarOpacityValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.llSeekContainer = llSeekContainer;
    this.seekBarOpacityValue = seekBarOpacityValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptionFontSizeRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionFontSizeRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // without adding the view; it is added only when attachToParent is true, which then needs
    // parent non-null.
    View root = inflater.inflate(R.layout.fragment_caption_font_size_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and cover descendants at any depth below the root; e.g. if
   * ll_seek_container is absent, the first four views are found, id stays R.id.ll_seek_container
   * and the message names it.
   */
  @NonNull
  public static FragmentCaptionFontSizeRatioBinding bind(@NonNull View rootView) {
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

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.ll_seek_container;
      LinearLayout llSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekContainer == null) {
        break missingId;
      }

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast to RelativeLayout comes last.
      return new FragmentCaptionFontSizeRatioBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, captonOpacitySeekBar, llSeekContainer,
          seekBarOpacityValue, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
