/*
 * Holds typed references to every view of the insights_activity layout, so screens reach them
 * without calling findViewById. The abstract class declares one final field per view and sets all
 * of them once in its constructor; a generated subclass finds the actual view objects and passes
 * them in. The bind and inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do take one. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.insights_activity and cast the result
 * back to this type.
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
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class InsightsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final TextView profileVisit;

  @NonNull
  public final TextView profileVisitView;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView reelsRecyclerView;

  @NonNull
  public final TextView selectedDays;

  @NonNull
  public final ConstraintLayout socialTabLayout;

  /**
   * Nested binding for the toolbar layout, so the toolbar's own views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalFollower;

  @NonNull
  public final TextView totalFollowerViews;

  @NonNull
  public final TextView totalLikeViews;

  @NonNull
  public final TextView totalLikes;

  @NonNull
  public final TextView totalViewViews;

  @NonNull
  public final TextView totalViews;

  @NonNull
  public final TextView uploadsText;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewBarSocial;

  /**
   * Subclasses must pass views in exactly this parameter order; most arguments are TextViews, so
   * swapping two of them still compiles but binds the wrong view to a field. _localFieldCount goes
   * straight to ViewDataBinding and counts observed fields.
   */
  protected InsightsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, FrameLayout mainFrameLayout, TextView overviewTitle,
      TextView profileVisit, TextView profileVisitView, CustomProgressBar progressBar,
      RecyclerView reelsRecyclerView, TextView selectedDays, ConstraintLayout socialTabLayout,
      ToolbarLayoutBinding toolbar, TextView totalFollower, TextView totalFollowerViews,
      TextView totalLikeViews, TextView totalLikes, TextView totalViewViews, TextView totalViews,
      TextView uploadsText, View viewBar, View viewBarSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.mainFrameLayout = mainFrameLayout;
    this.overviewTitle = overviewTitle;
    this.profileVisit = profileVisit;
    this.profileVisitView = profileVisitView;
    this.progressBar = progressBar;
    this.reelsRecyclerView = reelsRecyclerView;
    this.selectedDays = selectedDays;
    this.socialTabLayout = socialTabLayout;
    this.toolbar = toolbar;
    this.totalFollower = totalFollower;
    this.totalFollowerViews = totalFollowerViews;
    this.totalLikeViews = totalLikeViews;
    this.totalLikes = totalLikes;
    this.totalViewViews = totalViewViews;
    this.totalViews = totalViews;
    this.uploadsText = uploadsText;
    this.viewBar = viewBar;
    this.viewBarSocial = viewBarSocial;
  }

  /**
   * Binds an already inflated view using the default binding component held by DataBindingUtil.getDefaultComponent().
   */
  public static InsightsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated view; with attachToRoot true the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it; the caller adds getRoot() to its
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind call ends here; the layout id tells the data binding library which binding class
    // to build for the view.
    return (InsightsActivityBinding)bind(component, view, R.layout.insights_activity);
  }

  @Deprecated
  @NonNull
  public static InsightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal, which is given the layout
    // id and the component.
    return (InsightsActivityBinding)inflateInternal(inflater, R.layout.insights_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InsightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with a null parent and no attaching.
    return (InsightsActivityBinding)inflateInternal(inflater, R.layout.insights_activity, null, false, component);
  }
}
