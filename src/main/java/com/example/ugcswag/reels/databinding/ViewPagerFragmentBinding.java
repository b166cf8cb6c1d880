/*
 * View binding for a pager screen with a ConstraintLayout root. It covers a ViewPager2, a
 * play/pause control, a circular progress indicator with a text label, a linear progress bar, a
 * swipe-to-refresh container, an error image and a thumbnail image. inflate inflates the layout
 * detached, optionally adds it to parent, and calls bind. bind resolves the eight children in a
 * fixed order, and the first missing id ends the lookup with a NullPointerException that names
 * that id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrirex.reel.ui.PlayPauseView;
import com.example.ugcswag.reels.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final CircularProgressIndicator progressBar1;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar seekbarProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView videoThumbnailImg;

  private ViewPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull ViewPager2 pager, @NonNull PlayPauseView playPause,
      @NonNull CircularProgressIndicator progressBar1, @NonNull TextView progressText,
      @NonNull ProgressBar seekbarProgress, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ImageView videoThumbnailImg) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.pager = pager;
    this.playPause = playPause;
    this.progressBar1 = progressBar1;
    this.progressText = progressText;
    this.seekbarProgress = seekbarProgress;
    this.swipeContainer = swipeContainer;
    this.videoThumbnailImg = videoThumbnailImg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. When several ids are missing, the message names only the
    // first, error_image before pager and so on.
    missingId: {
      id = R.id.error_image;
      // findChildViewById looks only below rootView and returns null if nothing matches. The
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id throws ClassCastException.
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.playPause;
      // PlayPauseView is a custom view class. The lookup succeeds only if the view with this id is
      // that class or a subclass.
      PlayPauseView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // The layout needs a CircularProgressIndicator here, not a plain ProgressBar, unlike
      // seekbarProgress below.
      CircularProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      ProgressBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_img;
      ImageView videoThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImg == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The cast also requires the root to be a
      // ConstraintLayout.
      return new ViewPagerFragmentBinding((ConstraintLayout) rootView, errorImage, pager, playPause,
          progressBar1, progressText, seekbarProgress, swipeContainer, videoThumbnailImg);
    }
    // The id left over from the failed step becomes a readable name such as package:id/pager for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
