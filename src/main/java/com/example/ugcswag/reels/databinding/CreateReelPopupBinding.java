/*
 * Abstract data binding for the create_reel_popup layout, holding six typed child views as final
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). CreateReelPopupBindingImpl does the view lookup and
 * passes the views up through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class CreateReelPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButtonReel;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; CreateReelPopupBindingImpl passes 0 because
   * the layout observes no fields.
   */
  protected CreateReelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButtonReel, ImageView dialogImage, TextView notNow, AppCompatButton saveButton,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonReel = cancelButtonReel;
    this.dialogImage = dialogImage;
    this.notNow = notNow;
    this.saveButton = saveButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CreateReelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent() instead of asking the caller for one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateReelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.create_reel_popup, null, false, component);
  }

  @NonNull
  public static CreateReelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateReelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are handed to inflateInternal unchanged, so attaching is done
    // there rather than by an addView call here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.create_reel_popup, parent, attachToParent, component);
  }

  public static CreateReelPopupBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateReelPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding object of another class would raise
    // ClassCastException.
    return (CreateReelPopupBinding)ViewDataBinding.bind(component, view, R.layout.create_reel_popup);
  }
}
