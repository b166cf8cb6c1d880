/*
 * Holds typed references to every view of the insights_post_activity layout. It works the same way
 * as the insights screen's binding, with a post card added on top. A generated subclass supplies
 * the view objects to the constructor, which stores each one in a final field. The bind and
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.insights_post_activity and cast the result to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class InsightsPostActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView Viewsheader;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cardBorder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout daysLayout;

  /**
   * Typed as plain View; it is a separate field from the RecyclerView-style itemView found in
   * adapters and has no relation to it.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final View itemViewTop;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView profileVisit;

  @NonNull
  public final TextView profileVisitView;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView selectedDays;

  @NonNull
  public final ConstraintLayout socialTabLayout;

  /**
   * Nested binding for the toolbar layout; the toolbar's child views are reached through it.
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
  public final View viewBar;

  @NonNull
  public final View viewBarSocial;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final TextView viewss;

  /**
   * The 26 view parameters must arrive in this exact order. Many share the TextView or View type,
   * so passing them in the wrong order still compiles but binds the wrong views to fields.
   */
  protected InsightsPostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Viewsheader, View cardBorder, CardView cardView, ConstraintLayout daysLayout,
      View itemView, View itemViewTop, FrameLayout mainFrameLayout, ImageView mediaImage,
      ImageView playIcon, TextView postText, TextView profileVisit, TextView profileVisitView,
      CustomProgressBar progressBar, TextView selectedDays, ConstraintLayout socialTabLayout,
      ToolbarLayoutBinding toolbar, TextView totalFollower, TextView totalFollowerViews,
      TextView totalLikeViews, TextView totalLikes, TextView totalViewViews, TextView totalViews,
      View viewBar, View viewBarSocial, TextView viewsCount, TextView viewss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Viewsheader = Viewsheader;
    this.cardBorder = cardBorder;
    this.cardView = cardView;
    this.daysLayout = daysLayout;
    this.itemView = itemView;
    this.itemViewTop = itemViewTop;
    this.mainFrameLayout = mainFrameLayout;
    this.mediaImage = mediaImage;
    this.playIcon = playIcon;
    this.postText = postText;
    this.profileVisit = profileVisit;
    this.profileVisitView = profileVisitView;
    this.progressBar = progressBar;
    this.selectedDays = selectedDays;
    this.socialTabLayout = socialTabLayout;
    this.toolbar = toolbar;
    this.totalFollower = totalFollower;
    this.totalFollowerViews = totalFollowerViews;
    this.totalLikeViews = totalLikeViews;
    this.totalLikes = totalLikes;
    this.totalViewViews = totalViewViews;
    this.totalViews = totalViews;
    this.viewBar = viewBar;
    this.viewBarSocial = viewBarSocial;
    this.viewsCount = viewsCount;
    this.viewss = viewss;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static InsightsPostActivityBinding bind(@NonNull View view) {
    // Every no-component entry point ends in the deprecated overloads below, so changes to the
    // layout id belong there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightsPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the new view, and the view is also added to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightsPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightsPostActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose which binding class to build for this
    // view.
    return (InsightsPostActivityBinding)bind(component, view, R.layout.insights_post_activity);
  }

  @Deprecated
  @NonNull
  public static InsightsPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step with the given component.
    return (InsightsPostActivityBinding)inflateInternal(inflater, R.layout.insights_post_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InsightsPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with a null parent and no attaching.
    return (InsightsPostActivityBinding)inflateInternal(inflater, R.layout.insights_post_activity, null, false, component);
  }
}
