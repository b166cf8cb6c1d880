/*
 * Exposes the back icon and the SearchView of the search_toolbar layout through final fields that
 * the constructor sets once. The static bind and inflate overloads all reach ViewDataBinding.bind
 * or inflateInternal with the search_toolbar layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  /**
   * Neither view has a bound value, so callers set listeners and query state directly on these
   * fields.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SearchView searchView;

  /**
   * The subclass passes the views in this order after mapping them by id.
   */
  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchView = searchView;
  }

  public static SearchToolbarBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only provides
   * layout params.
   */
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchToolbarBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only for a view inflated from search_toolbar, since the layout id decides
    // which binding class is built.
    return (SearchToolbarBinding)ViewDataBinding.bind(component, view, R.layout.search_toolbar);
  }

  @Deprecated
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.search_toolbar, null, false, component);
  }
}
