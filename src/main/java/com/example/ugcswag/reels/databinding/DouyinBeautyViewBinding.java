/*
 * Holds the views of the douyin_beauty_view layout: three SeekBars, each paired with a TextView
 * value label. inflate inflates the layout and calls bind. bind looks up the six children by id in
 * a labelled block, exits at the first missing one and throws a NullPointerException with its
 * resource name. When all six are found, the private constructor stores them along with the root,
 * which must be a LinearLayout because bind casts it to that type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class DouyinBeautyViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar cheekThinningSeekBar;

  @NonNull
  public final TextView cheekThinningValue;

  @NonNull
  public final SeekBar eyeEnlargingSeekBar;

  @NonNull
  public final TextView eyeEnlargingValue;

  @NonNull
  public final SeekBar strengthSeekBar;

  @NonNull
  public final TextView strengthValue;

  private DouyinBeautyViewBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar cheekThinningSeekBar, @NonNull TextView cheekThinningValue,
      @NonNull SeekBar eyeEnlargingSeekBar, @NonNull TextView eyeEnlargingValue,
      @NonNull SeekBar strengthSeekBar, @NonNull TextView strengthValue) {
    this.rootView = rootView;
    this.cheekThinningSeekBar = cheekThinningSeekBar;
    this.cheekThinningValue = cheekThinningValue;
    this.eyeEnlargingSeekBar = eyeEnlargingSeekBar;
    this.eyeEnlargingValue = eyeEnlargingValue;
    this.strengthSeekBar = strengthSeekBar;
    this.strengthValue = strengthValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouyinBeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.douyin_beauty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouyinBeautyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in pairs, each bar followed by its label, and id tracks the current one. So if
    // strengthSeekBar is missing, id = R.id.strengthSeekBar at the break and strengthValue is
    // never searched.
    missingId: {
      id = R.id.cheekThinningSeekBar;
      SeekBar cheekThinningSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (cheekThinningSeekBar == null) {
        break missingId;
      }

      id = R.id.cheekThinningValue;
      TextView cheekThinningValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheekThinningValue == null) {
        break missingId;
      }

      id = R.id.eyeEnlargingSeekBar;
      SeekBar eyeEnlargingSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (eyeEnlargingSeekBar == null) {
        break missingId;
      }

      id = R.id.eyeEnlargingValue;
      TextView eyeEnlargingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eyeEnlargingValue == null) {
        break missingId;
      }

      id = R.id.strengthSeekBar;
      SeekBar strengthSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (strengthSeekBar == null) {
        break missingId;
      }

      id = R.id.strengthValue;
      TextView strengthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (strengthValue == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type causes ClassCastException.
      return new DouyinBeautyViewBinding((LinearLayout) rootView, cheekThinningSeekBar,
          cheekThinningValue, eyeEnlargingSeekBar, eyeEnlargingValue, strengthSeekBar, strengthValue);
    }
    // getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
