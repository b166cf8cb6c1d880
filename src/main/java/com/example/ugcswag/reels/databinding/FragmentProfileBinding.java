/*
 * Declares a data binding type for the fragment_profile layout, exposing its views as public
 * fields. These include text views, image views, constraint layouts, a RecyclerView, a
 * CustomProgressBar and a circular profile image. The abstract class has one constructor that
 * passes the first three arguments to ViewDataBinding and stores each view argument in the field
 * of the same name. The static forms give the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The deprecated overloads accept an
 * explicit binding component; the rest use DataBindingUtil's default.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView errorImage;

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
  public final ImageView moreImageView;

  /**
   * Typed as the app's CustomProgressBar, so callers reach its own methods without casting.
   */
  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView reelsRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userFollower;

  @NonNull
  public final TextView userFollowing;

  @NonNull
  public final TextView userName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView userProfileImage;

  /**
   * Declared only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order is fixed by the super call of any concrete subclass; swapping two
   * arguments of the same type, such as TextView, would compile and put views in the wrong fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, TextView displayName, TextView editButton,
      ImageView errorImage, TextView followerNumber, ConstraintLayout followerView,
      TextView followingNumber, ConstraintLayout followingView, TextView goldRatingTextView,
      ImageView imageView, ImageView moreImageView, CustomProgressBar progressBar,
      TextView progressText, RecyclerView reelsRecyclerView, ConstraintLayout rootLayout,
      TextView subtitle, TextView textView2, TextView userFollower, TextView userFollowing,
      TextView userName, CircleImageView userProfileImage, View view) {
    // The binding component, root and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.displayName = displayName;
    this.editButton = editButton;
    this.errorImage = errorImage;
    this.followerNumber = followerNumber;
    this.followerView = followerView;
    this.followingNumber = followingNumber;
    this.followingView = followingView;
    this.goldRatingTextView = goldRatingTextView;
    this.imageView = imageView;
    this.moreImageView = moreImageView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.reelsRecyclerView = reelsRecyclerView;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.textView2 = textView2;
    this.userFollower = userFollower;
    this.userFollowing = userFollowing;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.view = view;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes a null root and no attach, so the returned tree is detached.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // root and attachToRoot go straight to inflateInternal, which handles attaching.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, _bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the binding ViewDataBinding.bind returns for fragment_profile is of this
    // type.
    return (FragmentProfileBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_profile);
  }
}
