/*
 * Exposes six views of the item_music_list layout as final fields, including the card and the two
 * nested constraint layouts. Its static factories either inflate that layout or attach to a view
 * already inflated from it. All paths reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_music_list. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ItemMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final TextView usernameProfile;

  /**
   * Keeps each view reference from the subclass in a final field. mainLayout and rootLayout are
   * both ConstraintLayout, so swapping those two arguments would still compile but bind the wrong
   * views.
   */
  protected ItemMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, CardView maincard, ConstraintLayout rootLayout,
      TextView userDescription, ImageView userProfile, TextView usernameProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.maincard = maincard;
    this.rootLayout = rootLayout;
    this.userDescription = userDescription;
    this.userProfile = userProfile;
    this.usernameProfile = usernameProfile;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, null, false, component);
  }

  public static ItemMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicListBinding bind(@NonNull View view, Object component) {
    // Passes the view, the component and the item_music_list layout id to the library's bind and
    // casts the result to this type.
    return (ItemMusicListBinding)bind(component, view, R.layout.item_music_list);
  }
}
