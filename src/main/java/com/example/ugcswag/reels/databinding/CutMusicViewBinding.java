/*
 * Gives typed access to the views of the cut_music_view layout: two handles, two time labels, an
 * indicator and the layouts that hold them. inflate inflates the layout and passes its root to
 * bind. bind looks up seven children by id in a labelled block, breaks at the first missing one
 * and throws a NullPointerException naming that id. On success the private constructor stores
 * every reference. The root must be a RelativeLayout, since bind casts it.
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

public final class CutMusicViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomTimeLayout;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final TextView leftTime;

  /**
   * Always the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rightHandle;

  @NonNull
  public final TextView rightTime;

  private CutMusicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomTimeLayout, @NonNull RelativeLayout handleLayout,
      @NonNull View indicatorView, @NonNull ImageView leftHandle, @NonNull TextView leftTime,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView rightHandle,
      @NonNull TextView rightTime) {
    this.rootView = rootView;
    this.bottomTimeLayout = bottomTimeLayout;
    this.handleLayout = handleLayout;
    this.indicatorView = indicatorView;
    this.leftHandle = leftHandle;
    this.leftTime = leftTime;
    this.mainLayout = mainLayout;
    this.rightHandle = rightHandle;
    this.rightTime = rightTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cut_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutMusicViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name the view that failed.
    // Views are checked in the order written, so if both leftHandle and rightTime are missing,
    // only leftHandle is reported.
    missingId: {
      id = R.id.bottom_time_layout;
      RelativeLayout bottomTimeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeLayout == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      RelativeLayout handleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.leftHandle;
      ImageView leftHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // No lookup and no null check, because the main layout is the root itself. If the root is
      // not a RelativeLayout, this cast throws ClassCastException instead of breaking out of the
      // block.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rightHandle;
      ImageView rightHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightTime;
      TextView rightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      return new CutMusicViewBinding((RelativeLayout) rootView, bottomTimeLayout, handleLayout,
          indicatorView, leftHandle, leftTime, mainLayout, rightHandle, rightTime);
    }
    // Runs only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
