/*
 * Declares the binding for the item_swag_music layout, which exposes a circular image and a name
 * text view as public final fields. The inflate and bind overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those hand
 * R.layout.item_swag_music to ViewDataBinding, which creates the concrete subclass and fills the
 * fields.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSwagMusicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView userName;

  /**
   * Only subclasses call this, passing the views they found in the tree. _localFieldCount is the
   * number of observed fields.
   */
  protected ItemSwagMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.userName = userName;
  }

  @NonNull
  public static ItemSwagMusicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwagMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwagMusicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast relies on the layout
    // id belonging to this class.
    return (ItemSwagMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swag_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSwagMusicBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemSwagMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swag_music, null, false, component);
  }

  /**
   * Binds a view that already holds the item_swag_music tree.
   */
  public static ItemSwagMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwagMusicBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns the binding tied to this layout for the given view.
    return (ItemSwagMusicBinding)ViewDataBinding.bind(component, view, R.layout.item_swag_music);
  }
}
