/*
 * Binding base for one video list item layout. It exposes a card view, two plain views, two image
 * views and a count text view. The inflate overloads end in ViewDataBinding.inflateInternal with
 * the videos_item layout, and the bind overloads end in the inherited bind. The short overloads
 * fill in DataBindingUtil.getDefaultComponent(). A subclass maps the views and passes them through
 * the protected constructor in field order.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class VideosItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View itemView;

  @NonNull
  public final View itemViewTop;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView viewsCount;

  /**
   * Stores the six views exactly as passed, with no null or type checks here. The subclass casts
   * decide the types.
   */
  protected VideosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View itemView, View itemViewTop, ImageView mediaImage,
      ImageView playIcon, TextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemView = itemView;
    this.itemViewTop = itemViewTop;
    this.mediaImage = mediaImage;
    this.playIcon = playIcon;
    this.viewsCount = viewsCount;
  }

  @NonNull
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.getDefaultComponent(), so most callers use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated card is added to root. It is given to
    // inflateInternal together with the videos_item id.
    return ViewDataBinding.<VideosItemBinding>inflateInternal(inflater, R.layout.videos_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item comes back detached, as a list adapter usually needs
    // before adding it itself.
    return ViewDataBinding.<VideosItemBinding>inflateInternal(inflater, R.layout.videos_item, null, false, component);
  }

  public static VideosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from videos_item, because the layout id selects
    // which binding class is built.
    return (VideosItemBinding)bind(component, view, R.layout.videos_item);
  }
}
