/*
 * Declares the typed handle for the activity_main_dummy layout and its two Buttons, StartService
 * and next, set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_main_dummy. The object returned is the implementation linked to that layout,
 * such as ActivityMainDummyBindingImpl.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ActivityMainDummyBinding extends ViewDataBinding {
  /**
   * The field name keeps the capitalised id R.id.StartService. In the implementation it comes from
   * slot 1, and next comes from slot 2.
   */
  @NonNull
  public final Button StartService;

  @NonNull
  public final Button next;

  /**
   * Both Buttons share a type, so their order here must match the implementation's arguments.
   * Swapping them would compile but exchange the two buttons.
   */
  protected ActivityMainDummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button StartService, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StartService = StartService;
    this.next = next;
  }

  /**
   * With no parent, the caller has to attach the returned root view.
   */
  @NonNull
  public static ActivityMainDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainDummyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDummyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainDummyBinding>inflateInternal(inflater, R.layout.activity_main_dummy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainDummyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMainDummyBinding>inflateInternal(inflater, R.layout.activity_main_dummy, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_main_dummy layout.
   */
  public static ActivityMainDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDummyBinding bind(@NonNull View view, Object component) {
    return (ActivityMainDummyBinding)bind(component, view, R.layout.activity_main_dummy);
  }
}
