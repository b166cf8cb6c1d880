/*
 * Binds a ConstraintLayout-rooted layout holding an expandable view, a timer label, description
 * and expand labels, a circular profile image and a username label. inflate creates the view
 * unattached, adds it to the parent only if asked, and passes it to bind. bind looks up the six
 * children by id in declaration order and returns a binding only when all are found. Otherwise it
 * throws with the resource name of the first id that failed.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemItemBottomSheetBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View expandableView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final TextView userExpandable;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final TextView usernameProfile;

  private ItemItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View expandableView, @NonNull TextView timerText,
      @NonNull TextView userDescription, @NonNull TextView userExpandable,
      @NonNull CircleImageView userProfile, @NonNull TextView usernameProfile) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.timerText = timerText;
    this.userDescription = userDescription;
    this.userExpandable = userExpandable;
    this.userProfile = userProfile;
    this.usernameProfile = usernameProfile;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only shapes layout parameters; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBottomSheetBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path; the
    // return at its end is reached only when all six lookups succeed.
    missingId: {
      id = R.id.expandableView;
      View expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.userDescription;
      TextView userDescription = ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.userExpandable;
      TextView userExpandable = ViewBindings.findChildViewById(rootView, id);
      if (userExpandable == null) {
        break missingId;
      }

      id = R.id.userProfile;
      CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.usernameProfile;
      TextView usernameProfile = ViewBindings.findChildViewById(rootView, id);
      if (usernameProfile == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new ItemItemBottomSheetBinding((ConstraintLayout) rootView, expandableView, timerText,
          userDescription, userExpandable, userProfile, usernameProfile);
    }
    // Lookups stop at the first failure, so if timerText and userProfile are both missing the
    // message names only timerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
