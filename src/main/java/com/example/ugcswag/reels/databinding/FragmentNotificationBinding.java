/*
 * Declares a data binding type for the fragment_notification layout, exposing its close button,
 * empty-state LinearLayout, title text, RecyclerView and toolbar as public fields. The class is
 * abstract; the constructor only stores the views it is given. The static inflate and bind forms
 * all pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. The deprecated overloads take an explicit binding component; the others
 * supply DataBindingUtil's default component.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout layoutNoDataFound;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final RecyclerView notificationRecycle;

  @NonNull
  public final RelativeLayout toolbar;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout layoutNoDataFound, TextView midTitle,
      RecyclerView notificationRecycle, RelativeLayout toolbar) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the views are
    // then stored as given, with no lookup or null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.layoutNoDataFound = layoutNoDataFound;
    this.midTitle = midTitle;
    this.notificationRecycle = notificationRecycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument forms pass the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes a null root and no attach, so the inflated tree is returned detached.
    return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Passes root and attachToRoot through to inflateInternal, which does both inflation and
    // attaching.
    return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, _bindingComponent);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the binding ViewDataBinding.bind returns for fragment_notification is of
    // this type.
    return (FragmentNotificationBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_notification);
  }
}
