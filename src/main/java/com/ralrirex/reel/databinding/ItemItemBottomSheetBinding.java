/*
 * Declares the public view fields and static factories for the data-bound item_item_bottom_sheet
 * layout: a CircleImageView, four TextViews and a plain View. The class is abstract and its
 * constructor only stores views; instances come from inflateInternal or bind on ViewDataBinding.
 * The overloads without a component supply DataBindingUtil's default and defer to the deprecated
 * component-taking forms, which name the layout resource.
 */
package com.ralrirex.reel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View expandableView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final TextView userExpandable;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final TextView usernameProfile;

  /**
   * Protected. The superclass records the component, root and observed-field count before the
   * views are stored.
   */
  protected ItemItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View expandableView, TextView timerText, TextView userDescription, TextView userExpandable,
      CircleImageView userProfile, TextView usernameProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableView = expandableView;
    this.timerText = timerText;
    this.userDescription = userDescription;
    this.userExpandable = userExpandable;
    this.userProfile = userProfile;
    this.usernameProfile = usernameProfile;
  }

  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_item_bottom_sheet view tree with the default component.
   */
  public static ItemItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_item_bottom_sheet with the given component. With attachToRoot true, the
   * new view is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_item_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_item_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static ItemItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The view should be the root of
    // an item_item_bottom_sheet layout.
    return (ItemItemBottomSheetBinding)bind(component, view, R.layout.item_item_bottom_sheet);
  }
}
