/*
 * Wraps the recording-timer layout, a LinearLayout with one TextView, as a data-free view binding.
 * inflate creates the tree and passes it to bind, which needs the time view by id and throws when
 * it is absent.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class LayoutRecordingTimerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView time;

  private LayoutRecordingTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.time = time;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true; in that case a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_recording_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingTimerBinding bind(@NonNull View rootView) {
    // The root serves as the layout field, so rootView and layout are the same object. A root of
    // another type fails here, before any lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.time;
      // This is the only required child; a null result leaves the block through break.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutRecordingTimerBinding((LinearLayout) rootView, layout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
