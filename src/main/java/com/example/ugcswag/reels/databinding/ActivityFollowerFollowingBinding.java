/*
 * Declares the typed handle for the follower/following screen: an app bar, toolbar, close button,
 * title, TabLayout and ViewPager2, all final and set once in the constructor. The inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind. Both use R.layout.activity_follower_following, so the object returned is
 * the implementation linked to that layout, such as ActivityFollowerFollowingBindingImpl.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ugcswag.reels.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFollowerFollowingBinding extends ViewDataBinding {
  /**
   * In ActivityFollowerFollowingBindingImpl, appbar comes from slot 4 and viewPager from slot 6 of
   * the mapped bindings array.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation passes its slots positionally in this parameter order. midTitle and the
   * other views differ in type, so a reordering would mostly fail the casts at runtime rather than
   * wire the wrong view silently.
   */
  protected ActivityFollowerFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView closeBtn, TextView midTitle,
      TabLayout tabLayout, RelativeLayout toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.closeBtn = closeBtn;
    this.midTitle = midTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_follower_following and returns its binding as this type.
    return ViewDataBinding.<ActivityFollowerFollowingBinding>inflateInternal(inflater, R.layout.activity_follower_following, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFollowerFollowingBinding>inflateInternal(inflater, R.layout.activity_follower_following, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_follower_following layout.
   */
  public static ActivityFollowerFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowerFollowingBinding bind(@NonNull View view, Object component) {
    return (ActivityFollowerFollowingBinding)bind(component, view, R.layout.activity_follower_following);
  }
}
