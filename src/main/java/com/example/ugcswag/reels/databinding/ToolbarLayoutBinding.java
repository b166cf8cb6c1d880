/*
 * View binding for toolbar_layout: it holds a ConstraintLayout root and six view references. The
 * inflate overloads inflate the layout without letting the inflater attach it, add the root to
 * parent only if requested, and then call bind. bind checks each child ID in turn and throws a
 * NullPointerException naming the first one missing. mainLayoutToolbar is not a child lookup; it
 * is the root itself.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout mainLayoutToolbar;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView titleSkip;

  @NonNull
  public final View viewBar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout mainLayoutToolbar, @NonNull TextView midTitle,
      @NonNull ImageView questionImage, @NonNull TextView titleSkip, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.mainLayoutToolbar = mainLayoutToolbar;
    this.midTitle = midTitle;
    this.questionImage = questionImage;
    this.titleSkip = titleSkip;
    this.viewBar = viewBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the toolbar's root; parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID being searched, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The toolbar container is the root view itself, so it cannot be missing, and rootView and
      // mainLayoutToolbar refer to the same object.
      ConstraintLayout mainLayoutToolbar = (ConstraintLayout) rootView;

      id = R.id.midTitle;
      TextView midTitle = ViewBindings.findChildViewById(rootView, id);
      if (midTitle == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.title_skip;
      TextView titleSkip = ViewBindings.findChildViewById(rootView, id);
      if (titleSkip == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned a view; the cast requires rootView to be
      // a ConstraintLayout.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, backIcon, mainLayoutToolbar,
          midTitle, questionImage, titleSkip, viewBar);
    }
    // The resource name of the first missing ID, in the order back_icon, midTitle, questionImage,
    // title_skip, viewBar, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
