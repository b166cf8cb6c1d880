/*
 * Binds one follower row rooted at a ConstraintLayout and exposes its children as fields: two name
 * labels, a remove label, a nested details layout, a circular profile image and a plain view.
 * Inflation leaves the row unattached unless asked. bind then resolves the six children by id in
 * declaration order and builds the object only when every one is found.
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

public final class ItemFollowerLayoutBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ConstraintLayout userDetailsLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final View view2;

  private ItemFollowerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView remove,
      @NonNull ConstraintLayout userDetailsLayout, @NonNull TextView userName,
      @NonNull CircleImageView userProfile, @NonNull View view2) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.remove = remove;
    this.userDetailsLayout = userDetailsLayout;
    this.userName = userName;
    this.userProfile = userProfile;
    this.view2 = view2;
  }

  @NonNull
  public View getRoot() {
    // getRoot and getRoot_2 return the same stored root; getRoot only widens its type to View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means a given parent still supplies layout
    // parameters; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_follower_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerLayoutBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the constructor call at its end runs only
    // when all six views were found.
    missingId: {
      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.userDetailsLayout;
      ConstraintLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfile;
      CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; binding a view of another
      // type throws ClassCastException.
      return new ItemFollowerLayoutBinding((ConstraintLayout) rootView, displayName, remove,
          userDetailsLayout, userName, userProfile, view2);
    }
    // id holds the first id that failed: if only view2 is missing, the five earlier lookups pass
    // and view2's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
