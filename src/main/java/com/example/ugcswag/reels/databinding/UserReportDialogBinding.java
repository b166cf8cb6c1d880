/*
 * Binding base for the user report dialog layout. It exposes three text views and offers static
 * factories that either inflate the layout or attach to a view that already exists. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the user_report_dialog layout, and the
 * bind overloads end in the inherited bind. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component. A subclass finds the views and hands
 * them in through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class UserReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView rogerCalzoni;

  /**
   * Keeps the views the subclass already found. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected UserReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView reportUser, TextView rogerCalzoni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reportUser = reportUser;
    this.rogerCalzoni = rogerCalzoni;
  }

  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it.
    return ViewDataBinding.<UserReportDialogBinding>inflateInternal(inflater, R.layout.user_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<UserReportDialogBinding>inflateInternal(inflater, R.layout.user_report_dialog, null, false, component);
  }

  public static UserReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from user_report_dialog, since the layout id
    // picks the binding class that is created.
    return (UserReportDialogBinding)bind(component, view, R.layout.user_report_dialog);
  }
}
