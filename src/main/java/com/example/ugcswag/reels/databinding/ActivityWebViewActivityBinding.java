/*
 * Declares the typed view fields for R.layout.activity_web_view_activity: a close image, a title
 * text, a toolbar and a WebView. It also provides the static ways to obtain them through the data
 * binding library. Each public inflate or bind supplies DataBindingUtil's default component and
 * forwards to the deprecated overload taking a component. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Being abstract, the
 * class is always returned as a subclass instance.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ugcswag.reels.R;

public abstract class ActivityWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The constructor only stores the four views a subclass passes. _localFieldCount goes to the
   * parent, and the subclass passes 0.
   */
  protected ActivityWebViewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView midTitle, RelativeLayout toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.midTitle = midTitle;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * root may be null. attachToRoot true adds the new tree under it.
   */
  @NonNull
  public static ActivityWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a tree inflated from this layout.
   */
  public static ActivityWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the public three-argument inflate, with an explicit component.
    return ViewDataBinding.<ActivityWebViewActivityBinding>inflateInternal(inflater, R.layout.activity_web_view_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewActivityBinding>inflateInternal(inflater, R.layout.activity_web_view_activity, null, false, component);
  }

  @Deprecated
  public static ActivityWebViewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, hence the cast.
    return (ActivityWebViewActivityBinding)bind(component, view, R.layout.activity_web_view_activity);
  }
}
