/*
 * Binds the bottom-sheet item layout to twelve typed view references. The root ConstraintLayout, a
 * nested RecyclerView and a CircleImageView for the profile picture are among them. inflate builds
 * the tree from R.layout.item_bottom_sheet and hands the root to bind. bind looks up each child id
 * in turn and throws on the first missing one. mainLayout is not looked up: it is the root view
 * itself, so mainLayout and getRoot_2 return the same object.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View childExpandableView;

  @NonNull
  public final TextView childViewMoreReplyText;

  @NonNull
  public final FrameLayout expandableLayout;

  @NonNull
  public final View expandableView;

  @NonNull
  public final RecyclerView itemItemRv;

  /**
   * Holds the same instance as rootView, assigned in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final TextView usernameProfile;

  @NonNull
  public final TextView viewMoreReplyText;

  /**
   * Only bind reaches this constructor, after each lookup has returned non-null. The public fields
   * therefore always hold real views.
   */
  private ItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View childExpandableView, @NonNull TextView childViewMoreReplyText,
      @NonNull FrameLayout expandableLayout, @NonNull View expandableView,
      @NonNull RecyclerView itemItemRv, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView replyText, @NonNull TextView timerText, @NonNull TextView userDescription,
      @NonNull CircleImageView userProfile, @NonNull TextView usernameProfile,
      @NonNull TextView viewMoreReplyText) {
    this.rootView = rootView;
    this.childExpandableView = childExpandableView;
    this.childViewMoreReplyText = childViewMoreReplyText;
    this.expandableLayout = expandableLayout;
    this.expandableView = expandableView;
    this.itemItemRv = itemItemRv;
    this.mainLayout = mainLayout;
    this.replyText = replyText;
    this.timerText = timerText;
    this.userDescription = userDescription;
    this.userProfile = userProfile;
    this.usernameProfile = usernameProfile;
    this.viewMoreReplyText = viewMoreReplyText;
  }

  /**
   * Returns the same object as getRoot_2 and mainLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method gets the inflated root back and not parent. Layout
    // params still come from parent when it is non-null, and the root is attached by hand if
    // asked.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are found below rootView in the order listed here. When several are absent, the
   * message names the earliest one, such as childExpandableView ahead of expandableView. The error
   * text holds the full resource name, ending in ":id/" plus the entry name.
   */
  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.childExpandableView;
      View childExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (childExpandableView == null) {
        break missingId;
      }

      id = R.id.childViewMoreReplyText;
      TextView childViewMoreReplyText = ViewBindings.findChildViewById(rootView, id);
      if (childViewMoreReplyText == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      FrameLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandableView;
      View expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.itemItemRv;
      RecyclerView itemItemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRv == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because the lookup only goes through
      // the views below rootView and would never return the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after itemItemRv has been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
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

      id = R.id.userProfile;
      // CircleImageView comes from the de.hdodenhof library. A view with this id but a different
      // class fails with ClassCastException, not with the missing-view exception.
      CircleImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.usernameProfile;
      TextView usernameProfile = ViewBindings.findChildViewById(rootView, id);
      if (usernameProfile == null) {
        break missingId;
      }

      id = R.id.viewMoreReplyText;
      TextView viewMoreReplyText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreReplyText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainLayout, so both fields point to
      // the same ConstraintLayout.
      return new ItemBottomSheetBinding((ConstraintLayout) rootView, childExpandableView,
          childViewMoreReplyText, expandableLayout, expandableView, itemItemRv, mainLayout,
          replyText, timerText, userDescription, userProfile, usernameProfile, viewMoreReplyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
