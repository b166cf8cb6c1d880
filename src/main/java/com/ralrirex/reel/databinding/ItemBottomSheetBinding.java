/*
 * Declares the public view fields and static factories for the data-bound item_bottom_sheet
 * layout. Its views include a CircleImageView, several TextViews, two plain Views, a FrameLayout
 * and a nested RecyclerView. The class is abstract and its constructor only stores views;
 * instances come from ViewDataBinding.inflateInternal or bind, which supply the concrete subclass
 * for the layout. The short factories fill in the default binding component and defer to the
 * deprecated overloads that take a component explicitly.
 */
package com.ralrirex.reel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View childExpandableView;

  @NonNull
  public final TextView childViewMoreReplyText;

  @NonNull
  public final FrameLayout expandableLayout;

  @NonNull
  public final View expandableView;

  @NonNull
  public final RecyclerView itemItemRv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final CircleImageView userProfile;

  @NonNull
  public final TextView usernameProfile;

  @NonNull
  public final TextView viewMoreReplyText;

  /**
   * Protected. The superclass records the component, root and count of observed fields, then the
   * given views are stored; a subclass decides which view goes to each parameter.
   */
  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View childExpandableView, TextView childViewMoreReplyText, FrameLayout expandableLayout,
      View expandableView, RecyclerView itemItemRv, ConstraintLayout mainLayout,
      TextView replyText, TextView timerText, TextView userDescription, CircleImageView userProfile,
      TextView usernameProfile, TextView viewMoreReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childExpandableView = childExpandableView;
    this.childViewMoreReplyText = childViewMoreReplyText;
    this.expandableLayout = expandableLayout;
    this.expandableView = expandableView;
    this.itemItemRv = itemItemRv;
    this.mainLayout = mainLayout;
    this.replyText = replyText;
    this.timerText = timerText;
    this.userDescription = userDescription;
    this.userProfile = userProfile;
    this.usernameProfile = usernameProfile;
    this.viewMoreReplyText = viewMoreReplyText;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from item_bottom_sheet, using the default component.
   */
  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_bottom_sheet through inflateInternal with the given component.
   * attachToRoot is passed through, so with true the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here. The view is expected
    // to be the root of an item_bottom_sheet layout.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
