/*
 * Wraps the media-loading layout, a LinearLayout that holds one ProgressBar, as a view binding
 * with no data variables. inflate builds the view tree and hands it to bind, which finds the
 * progress bar by id and throws at once if it is missing.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class LayoutLoadMediaLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private LayoutLoadMediaLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when requested. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_load_media_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets break skip the return and fall to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.progress;
      // ViewBindings.findChildViewById looks up the view by ID. A null result means the layout has no progress view.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLoadMediaLoadingBinding((LinearLayout) rootView, progress);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
