/*
 * Holds direct references to the views of the countdown_capture layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up seven child views by id, stops at the first one that is absent and
 * throws with that id's resource name. Otherwise it builds the instance through the private
 * constructor. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CountdownCaptureBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View captureFinishedDura;

  @NonNull
  public final View countDownBackgourd;

  @NonNull
  public final TextView duraEndVal;

  @NonNull
  public final TextView duraStartVal;

  @NonNull
  public final ImageView operateHandle;

  @NonNull
  public final TextView showCurTime;

  @NonNull
  public final RelativeLayout timeSpanValue;

  private CountdownCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull View captureFinishedDura, @NonNull View countDownBackgourd,
      @NonNull TextView duraEndVal, @NonNull TextView duraStartVal, @NonNull ImageView operateHandle,
      @NonNull TextView showCurTime, @NonNull RelativeLayout timeSpanValue) {
    this.rootView = rootView;
    this.captureFinishedDura = captureFinishedDura;
    this.countDownBackgourd = countDownBackgourd;
    this.duraEndVal = duraEndVal;
    this.duraStartVal = duraStartVal;
    this.operateHandle = operateHandle;
    this.showCurTime = showCurTime;
    this.timeSpanValue = timeSpanValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the parent can supply layout params,
    // then attaches by hand below only when asked. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.countdown_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so on a break id holds the first missing
    // view. For example, if duraEndVal is absent, the block exits with id = R.id.duraEndVal and
    // the later lookups never run.
    missingId: {
      id = R.id.captureFinishedDura;
      // ViewBindings.findChildViewById is not shown; this code relies only on it returning null for an absent view, and the
      // casts below throw ClassCastException if a view has another type.
      View captureFinishedDura = ViewBindings.findChildViewById(rootView, id);
      if (captureFinishedDura == null) {
        break missingId;
      }

      id = R.id.countDownBackgourd;
      View countDownBackgourd = ViewBindings.findChildViewById(rootView, id);
      if (countDownBackgourd == null) {
        break missingId;
      }

      id = R.id.duraEndVal;
      TextView duraEndVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duraEndVal == null) {
        break missingId;
      }

      id = R.id.duraStartVal;
      TextView duraStartVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duraStartVal == null) {
        break missingId;
      }

      id = R.id.operateHandle;
      ImageView operateHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (operateHandle == null) {
        break missingId;
      }

      id = R.id.showCurTime;
      TextView showCurTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showCurTime == null) {
        break missingId;
      }

      id = R.id.timeSpanValue;
      RelativeLayout timeSpanValue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeSpanValue == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new CountdownCaptureBinding((RelativeLayout) rootView, captureFinishedDura,
          countDownBackgourd, duraEndVal, duraStartVal, operateHandle, showCurTime,
          timeSpanValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
