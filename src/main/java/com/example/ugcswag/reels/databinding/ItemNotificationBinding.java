/*
 * Holds the views of the item_notification layout, found by id without data binding. inflate
 * always inflates unattached, adds the view to the parent only when asked, and then calls bind.
 * bind treats the root as mainLayout and looks up four children in a fixed order. The first child
 * that cannot be found stops the lookup and causes a NullPointerException with that id's resource
 * name, so a returned binding has every field set.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final CardView userProfile;

  @NonNull
  public final View view2;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView timerText,
      @NonNull TextView userDescription, @NonNull CardView userProfile, @NonNull View view2) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.timerText = timerText;
    this.userDescription = userDescription;
    this.userProfile = userProfile;
    this.view2 = view2;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout for callers that need layout-specific
   * methods.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens just below, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break the id still names the view that was
    // missing.
    missingId: {
      // mainLayout and rootView are the same view. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is looked up.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.userProfile;
      // userProfile is declared as a CardView, so the layout's view with this id has to be a
      // CardView.
      CardView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is declared as a plain View, so any view type with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, mainLayout, timerText,
          userDescription, userProfile, view2);
    }
    // The message carries the full resource name; a missing timerText, for example, ends with
    // id/timerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
