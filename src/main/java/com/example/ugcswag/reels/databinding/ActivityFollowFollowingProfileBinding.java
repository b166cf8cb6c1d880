/*
 * Declares the typed handle for the follow/following profile layout: twenty-four final view
 * fields, each set once by the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_follow_following_profile. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The concrete object returned is
 * whichever implementation the data binding runtime links to that id, such as
 * ActivityFollowFollowingProfileBindingImpl, which fills these fields from its slot array.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFollowFollowingProfileBinding extends ViewDataBinding {
  /**
   * Each field is a non-null reference fixed at construction. In
   * ActivityFollowFollowingProfileBindingImpl it comes from the slot for its view id; for example,
   * closeBtn comes from slot 4 (R.id.close_btn).
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView followUnfollowBtn;

  @NonNull
  public final TextView followerNumber;

  @NonNull
  public final ConstraintLayout followerView;

  @NonNull
  public final TextView followingNumber;

  @NonNull
  public final ConstraintLayout followingView;

  @NonNull
  public final TextView goldRatingTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final ImageView moreIconBtn;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView reelsRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView userFollower;

  @NonNull
  public final TextView userFollowing;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfileImage;

  /**
   * A plain View reference for R.id.view, filled from slot 21 in the implementation.
   */
  @NonNull
  public final View view;

  /**
   * The parameters after _localFieldCount must keep this order, because the implementation passes
   * its cast slots by position. Swapping two parameters of the same type, such as followerNumber
   * and followingNumber (both TextView), would still compile but would wire the wrong widgets.
   */
  protected ActivityFollowFollowingProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout constraintLayout5,
      ImageView errorImage, TextView followUnfollowBtn, TextView followerNumber,
      ConstraintLayout followerView, TextView followingNumber, ConstraintLayout followingView,
      TextView goldRatingTextView, ImageView imageView, TextView midTitle, ImageView moreIconBtn,
      ImageView moreImageView, CustomProgressBar progressBar, RecyclerView reelsRecyclerView,
      ConstraintLayout rootLayout, TextView subtitle, TextView textView2, RelativeLayout toolbar,
      TextView userFollower, TextView userFollowing, TextView userName,
      CircleImageView userProfileImage, View view) {
    // _localFieldCount sizes the superclass's tracking of observable fields; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout5 = constraintLayout5;
    this.errorImage = errorImage;
    this.followUnfollowBtn = followUnfollowBtn;
    this.followerNumber = followerNumber;
    this.followerView = followerView;
    this.followingNumber = followingNumber;
    this.followingView = followingView;
    this.goldRatingTextView = goldRatingTextView;
    this.imageView = imageView;
    this.midTitle = midTitle;
    this.moreIconBtn = moreIconBtn;
    this.moreImageView = moreImageView;
    this.progressBar = progressBar;
    this.reelsRecyclerView = reelsRecyclerView;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.userFollower = userFollower;
    this.userFollowing = userFollowing;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.view = view;
  }

  /**
   * Goes through the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFollowFollowingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflated root take layout params from it. With attachToRoot true,
   * the root is also added to that parent.
   */
  @NonNull
  public static ActivityFollowFollowingProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFollowingProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityFollowFollowingProfileBinding>inflateInternal(inflater, R.layout.activity_follow_following_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFollowingProfileBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFollowFollowingProfileBinding>inflateInternal(inflater, R.layout.activity_follow_following_profile, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_follow_following_profile layout; this
   * overload binds it with the default component.
   */
  public static ActivityFollowFollowingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFollowingProfileBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (ActivityFollowFollowingProfileBinding)bind(component, view, R.layout.activity_follow_following_profile);
  }
}
