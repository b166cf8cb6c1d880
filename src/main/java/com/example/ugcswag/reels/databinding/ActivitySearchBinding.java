/*
 * Gives typed access to the activity_search layout, including the binding of an included toolbar
 * layout. It provides static factories that inflate activity_search or bind to an existing tree
 * from it. As in the other bindings, calls without a component use
 * DataBindingUtil.getDefaultComponent() and go through deprecated overloads to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.example.ugcswag.reels.databinding;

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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteRecentSearched;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView recentSearch;

  @NonNull
  public final RecyclerView recentSearchRecycler;

  /**
   * This field is a binding of its own rather than a view. The concrete class registers it as a
   * contained binding, so invalidation, lifecycle owner and pending-binding checks are forwarded
   * to it.
   */
  @NonNull
  public final SearchToolbarBinding searchToolBar;

  @NonNull
  public final RecyclerView tagRv;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteRecentSearched, FrameLayout fragmentContainer, ConstraintLayout mainLayout,
      TextView recentSearch, RecyclerView recentSearchRecycler, SearchToolbarBinding searchToolBar,
      RecyclerView tagRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRecentSearched = deleteRecentSearched;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.recentSearch = recentSearch;
    this.recentSearchRecycler = recentSearchRecycler;
    this.searchToolBar = searchToolBar;
    this.tagRv = tagRv;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so inflating here and inflating through the deprecated overload
    // with that component give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating activity_search also inflates the included toolbar layout, whose binding fills
    // searchToolBar.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view must be the root of an activity_search tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
