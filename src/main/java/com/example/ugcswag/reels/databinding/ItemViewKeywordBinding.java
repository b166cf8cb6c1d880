/*
 * Abstract binding for the keyword row layout. It exposes the delete icon, the keyword text and
 * the root container, plus two variables: a RecentSearchesModel row item and a SendRecentText
 * callback. The generated subclass implements the setters and decides what each one triggers. The
 * static factories either inflate item_view_keyword or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ralrirex.search.callbacks.SendRecentText;
import com.ralrirex.search.model.RecentSearchesModel;
import com.example.ugcswag.reels.R;

public abstract class ItemViewKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteRecentItem;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the row shown by the subclass; it is set only through setRowItem and may be null.
   */
  protected RecentSearchesModel mRowItem;

  /**
   * This is the callback that gets the keyword on a row tap; it may be null, and then the tap does
   * nothing.
   */
  protected SendRecentText mSendText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the generated subclass passes 0. Each
   * view argument is stored unchanged in its final field.
   */
  protected ItemViewKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteRecentItem, TextView keywordText, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRecentItem = deleteRecentItem;
    this.keywordText = keywordText;
    this.rootView = rootView;
  }

  /**
   * The implementation must also mark the row dirty and request a rebind so the text updates.
   */
  public abstract void setRowItem(@Nullable RecentSearchesModel rowItem);

  @Nullable
  public RecentSearchesModel getRowItem() {
    return mRowItem;
  }

  public abstract void setSendText(@Nullable SendRecentText sendText);

  @Nullable
  public SendRecentText getSendText() {
    return mSendText;
  }

  @NonNull
  public static ItemViewKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; it may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_view_keyword being a data-binding layout whose generated binding is
    // this type.
    return (ItemViewKeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and no attaching, so no parent layout params are
    // generated for it.
    return (ItemViewKeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_keyword, null, false, component);
  }

  @Nullable
  public static ItemViewKeywordBinding bind(@NonNull View view) {
    // This returns null if the view carries no binding tag for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemViewKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses ViewDataBinding's static bind, which checks the view against the item_view_keyword
    // layout id.
    return (ItemViewKeywordBinding)bind(component, view, R.layout.item_view_keyword);
  }
}
