/*
 * Wraps one follow-list row, a CardView holding two name labels, a follow label and a circular
 * profile image, and exposes those children as fields. The inflate overloads create the row
 * unattached and add it to the parent only on request. They then pass the root to bind, which
 * finds each child by id in a fixed order and throws on the first one absent.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowListLayoutBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfileImage;

  private ItemFollowListLayoutBinding(@NonNull CardView rootView, @NonNull TextView displayName,
      @NonNull TextView followBtn, @NonNull TextView userName,
      @NonNull CircleImageView userProfileImage) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.followBtn = followBtn;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only supplies layout parameters; attaching happens through
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListLayoutBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // CardView.
      return new ItemFollowListLayoutBinding((CardView) rootView, displayName, followBtn, userName,
          userProfileImage);
    }
    // id still holds the id that failed, so if displayName is found but followBtn is not, the
    // message names followBtn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
