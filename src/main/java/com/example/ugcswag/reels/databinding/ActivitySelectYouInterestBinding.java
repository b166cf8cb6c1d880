/*
 * Exposes the views of the select-interest layout as final fields, and offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.activity_select_you_interest, which returns the
 * binding instance that is then typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public abstract class ActivitySelectYouInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView midTitle;

  /**
   * Holds a binding object for a nested layout rather than a plain view, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView titleGroup;

  @NonNull
  public final TextView titleHeading;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View view;

  /**
   * Only assigns the views it is given and forwards _localFieldCount to ViewDataBinding; a
   * subclass supplies the views after locating them in the inflated tree.
   */
  protected ActivitySelectYouInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RecyclerView interestRecyclerView, TextView midTitle,
      ProgressBarLayoutBinding progressBarLayout, AppCompatButton saveButton, TextView titleGroup,
      TextView titleHeading, RelativeLayout toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.interestRecyclerView = interestRecyclerView;
    this.midTitle = midTitle;
    this.progressBarLayout = progressBarLayout;
    this.saveButton = saveButton;
    this.titleGroup = titleGroup;
    this.titleHeading = titleHeading;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent(). Same result as calling the two-argument bind with that
   * value.
   */
  public static ActivitySelectYouInterestBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is added to parent only when attachToParent is true; parent can still be passed
   * just to supply layout parameters. Delegates with the default component.
   */
  @NonNull
  public static ActivitySelectYouInterestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectYouInterestBinding bind(@NonNull View root, Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type for the given
    // layout id.
    return (ActivitySelectYouInterestBinding) ViewDataBinding.bind(component, root, R.layout.activity_select_you_interest);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectYouInterestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, and the explicit
    // type argument replaces a cast.
    return ViewDataBinding.<ActivitySelectYouInterestBinding>inflateInternal(inflater, R.layout.activity_select_you_interest, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectYouInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectYouInterestBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the root detached, with no parent layout parameters, so the
    // caller must place it in a window or container.
    return ViewDataBinding.<ActivitySelectYouInterestBinding>inflateInternal(inflater, R.layout.activity_select_you_interest, null, false, component);
  }
}
