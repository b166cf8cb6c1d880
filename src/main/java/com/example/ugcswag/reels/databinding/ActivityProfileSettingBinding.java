/*
 * Exposes the views of the activity_profile_setting layout as final typed fields and supplies
 * static factories to inflate that layout or bind an existing view tree from it. The inflate and
 * bind overloads without a component delegate, with the default component, to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_profile_setting. The protected constructor only assigns what a concrete
 * subclass passes in after finding the views.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsTxt;

  @NonNull
  public final TextView accountSettingTxt;

  @NonNull
  public final TextView appSettingTopHeading;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView favouritesTxt;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final TextView leaderBroadTextView;

  @NonNull
  public final TextView legalTopHeading;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final TextView selectInterestTxt;

  @NonNull
  public final TextView termConditionTxt;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Assigns each view exactly as received and does no lookup. The field order here is the order
   * the concrete binding must pass its slots in, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ActivityProfileSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutUsTxt, TextView accountSettingTxt,
      TextView appSettingTopHeading, ImageView closeBtn, TextView favouritesTxt, TextView helpTxt,
      TextView leaderBroadTextView, TextView legalTopHeading, TextView midTitle,
      TextView privacyPolicyTxt, TextView selectInterestTxt, TextView termConditionTxt,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsTxt = aboutUsTxt;
    this.accountSettingTxt = accountSettingTxt;
    this.appSettingTopHeading = appSettingTopHeading;
    this.closeBtn = closeBtn;
    this.favouritesTxt = favouritesTxt;
    this.helpTxt = helpTxt;
    this.leaderBroadTextView = leaderBroadTextView;
    this.legalTopHeading = legalTopHeading;
    this.midTitle = midTitle;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.selectInterestTxt = selectInterestTxt;
    this.termConditionTxt = termConditionTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), so the overloads without a component use the same source.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the two-argument deprecated
   * overload, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used at most for layout parameters and the inflated tree
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_setting, null, false, component);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View view) {
    // Binding an existing view requires that view to be the root inflated from
    // activity_profile_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the layout id matching
    // activity_profile_setting.
    return (ActivityProfileSettingBinding)bind(component, view, R.layout.activity_profile_setting);
  }
}
