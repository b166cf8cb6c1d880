/*
 * Abstract data-binding holder for the clear-all layout. It exposes the layout's TextViews,
 * LinearLayouts and plain Views as final fields, which the constructor sets once and the concrete
 * subclass supplies. Each static inflate and bind overload ends in ViewDataBinding, either
 * inflateInternal or bind with R.layout.fragment_clear_all. Overloads that take no component pass
 * the default one, and the instance that comes back is cast to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class FragmentClearAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final View clearTextView;

  @NonNull
  public final LinearLayout rooLL;

  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View tvDescriptionView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Views
   * must arrive in exactly this parameter order, because the subclass fills them by casting slots
   * of its bindings array.
   */
  protected FragmentClearAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView clearAll, View clearTextView, LinearLayout rooLL,
      LinearLayout rootLinear, TextView tvDescription, View tvDescriptionView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearAll = clearAll;
    this.clearTextView = clearTextView;
    this.rooLL = rooLL;
    this.rootLinear = rootLinear;
    this.tvDescription = tvDescription;
    this.tvDescriptionView = tvDescriptionView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. It always inflates with no parent and never
   * attaches.
   */
  @Deprecated
  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters. The
    // explicit type argument types the result without a cast.
    return ViewDataBinding.<FragmentClearAllBinding>inflateInternal(inflater, R.layout.fragment_clear_all, null, false, component);
  }

  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick both the parent and the component. The
   * three-argument overload above routes here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearAllBinding>inflateInternal(inflater, R.layout.fragment_clear_all, root, attachToRoot, component);
  }

  public static FragmentClearAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and narrows the result
    // to this type.
    return (FragmentClearAllBinding)bind(component, view, R.layout.fragment_clear_all);
  }
}
