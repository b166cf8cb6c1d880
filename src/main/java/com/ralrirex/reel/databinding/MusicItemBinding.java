/*
 * Holds typed references to every view of the music_item layout and the three bound variables, a
 * player callback, an item data model and an index. Subclasses implement the variable setters and
 * the binding logic, while the getters here only read the protected fields those setters write.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.music_item. When no component is given they pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrirex.reel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ralrirex.reel.data.ItemsItem;
import com.ralrirex.reel.utils.ExpandableTextView;
import com.ralrirex.reel.utils.PlayerStateCallback;
import com.example.ugcswag.reels.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the variable setters and rebinding are left to a concrete subclass, which also
 * chooses which view goes into each field.
 */
public abstract class MusicItemBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned exactly once, in the constructor, so callers may keep
   * references to these views for the life of the binding.
   */
  @NonNull
  public final LinearLayout albumView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView followBtn;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final AppCompatImageView imageViewMusicIcon;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final StyledPlayerView itemVideoExoplayer;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final ShapeableImageView likeDislikeIcon;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView placeHolderImg;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final AppCompatTextView shareCount;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView songNameTv;

  @NonNull
  public final FrameLayout swagMoreLessLayout;

  @NonNull
  public final AppCompatTextView swagMoreLessText;

  @NonNull
  public final AppCompatTextView textViewMusicTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatImageView threeDotImageView;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatImageView whatsAppIcon;

  /**
   * Written only by the subclass's setCallback and read by getCallback; it stays null until a
   * callback is set.
   */
  protected PlayerStateCallback mCallback;

  /**
   * Set by setDataModel and null until then; the subclass reads it when it rebinds.
   */
  protected ItemsItem mDataModel;

  /**
   * Defaults to 0 until setIndex is called, so an unset index reads as the first position.
   */
  protected int mIndex;

  /**
   * The subclass supplies the views positionally, and several parameters share a type, such as the
   * AppCompatTextView counts and titles. A view passed in the wrong slot therefore compiles but
   * lands in the wrong field.
   */
  protected MusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout albumView, View bottomShadow, CircleImageView circleImageView,
      AppCompatTextView commentCount, AppCompatImageView commentIcon,
      ExpandableTextView descriptionText, AppCompatImageView favoriteIcon,
      AppCompatTextView followBtn, ImageView heartIcon, AppCompatImageView imageViewMusicIcon,
      ShapeableImageView img, StyledPlayerView itemVideoExoplayer, View leftShadow,
      AppCompatTextView likeCount, ShapeableImageView likeDislikeIcon,
      ConstraintLayout optionsContainer, ConstraintLayout parentLayout, ImageView placeHolderImg,
      CircularProgressIndicator progressBar, ConstraintLayout recyclerViewOptions,
      AppCompatTextView shareCount, AppCompatImageView shareIcon, AppCompatTextView songNameTv,
      FrameLayout swagMoreLessLayout, AppCompatTextView swagMoreLessText,
      AppCompatTextView textViewMusicTitle, AppCompatTextView textViewVideoDescription,
      AppCompatImageView threeDotImageView, View topShadow, AppCompatTextView userNameText,
      AppCompatImageView whatsAppIcon) {
    // _localFieldCount tells the base class how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.bottomShadow = bottomShadow;
    this.circleImageView = circleImageView;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.descriptionText = descriptionText;
    this.favoriteIcon = favoriteIcon;
    this.followBtn = followBtn;
    this.heartIcon = heartIcon;
    this.imageViewMusicIcon = imageViewMusicIcon;
    this.img = img;
    this.itemVideoExoplayer = itemVideoExoplayer;
    this.leftShadow = leftShadow;
    this.likeCount = likeCount;
    this.likeDislikeIcon = likeDislikeIcon;
    this.optionsContainer = optionsContainer;
    this.parentLayout = parentLayout;
    this.placeHolderImg = placeHolderImg;
    this.progressBar = progressBar;
    this.recyclerViewOptions = recyclerViewOptions;
    this.shareCount = shareCount;
    this.shareIcon = shareIcon;
    this.songNameTv = songNameTv;
    this.swagMoreLessLayout = swagMoreLessLayout;
    this.swagMoreLessText = swagMoreLessText;
    this.textViewMusicTitle = textViewMusicTitle;
    this.textViewVideoDescription = textViewVideoDescription;
    this.threeDotImageView = threeDotImageView;
    this.topShadow = topShadow;
    this.userNameText = userNameText;
    this.whatsAppIcon = whatsAppIcon;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setCallback(PlayerStateCallback callback);

  public PlayerStateCallback getCallback() {
    return mCallback;
  }

  /**
   * Like setCallback, this only records the change; views update on the next binding pass.
   */
  public abstract void setDataModel(ItemsItem dataModel);

  public ItemsItem getDataModel() {
    return mDataModel;
  }

  /**
   * Takes a primitive int, so the index can never be null, unlike the other two variables.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the generated binding, and attachToRoot follows
    // LayoutInflater semantics.
    return ViewDataBinding.<MusicItemBinding>inflateInternal(inflater, R.layout.music_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached. The component is DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view is not added anywhere, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<MusicItemBinding>inflateInternal(inflater, R.layout.music_item, null, false, component);
  }

  /**
   * For a view already inflated from music_item, for example by a RecyclerView adapter, rather
   * than inflating a new one.
   */
  public static MusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (MusicItemBinding)bind(component, view, R.layout.music_item);
  }
}
