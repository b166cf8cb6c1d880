/*
 * Declares the typed view fields for R.layout.activity_user_report and the static ways to obtain
 * them through the data binding library. Each public inflate or bind supplies DataBindingUtil's
 * default component and forwards to the deprecated overload that takes a component. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The class is
 * abstract, so what comes back is a subclass instance; the constructor only stores the six views
 * that subclass passes in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class ActivityUserReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView titleSkip;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The subclass passes 0 because
   * nothing here is observed.
   */
  protected ActivityUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView midTitle, CustomProgressBar progressBar,
      RecyclerView rvReason, TextView titleSkip, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.midTitle = midTitle;
    this.progressBar = progressBar;
    this.rvReason = rvReason;
    this.titleSkip = titleSkip;
    this.toolbar = toolbar;
  }

  /**
   * root may be null. When attachToRoot is true, the new tree is added under root.
   */
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from this layout. The cast in the overload below
   * turns whatever the library returns into this type.
   */
  public static ActivityUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same path as the public three-argument inflate, with a caller-chosen component instead of
    // the default one.
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, null, false, component);
  }

  @Deprecated
  public static ActivityUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, hence the cast.
    return (ActivityUserReportBinding)bind(component, view, R.layout.activity_user_report);
  }
}
