/*
 * Holds the four child views of the item_music layout, whose root is a RelativeLayout, found by id
 * lookup. inflate creates the view, adds it to the parent if asked, and then calls bind. bind
 * fetches each child in a fixed order and stops at the first missing one. It throws a
 * NullPointerException that carries that id's resource name.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemMusicBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageButton musicPlayBtn;

  private ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView musicAuthor,
      @NonNull ImageView musicImage, @NonNull TextView musicName,
      @NonNull ImageButton musicPlayBtn) {
    this.rootView = rootView;
    this.musicAuthor = musicAuthor;
    this.musicImage = musicImage;
    this.musicName = musicName;
    this.musicPlayBtn = musicPlayBtn;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Adding the view afterwards keeps the return value as the
    // inflated view instead of the parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order author, image, name, play button. If several views are absent, the
    // message reports the first of these.
    missingId: {
      id = R.id.music_author;
      TextView musicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_image;
      ImageView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_btn;
      ImageButton musicPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayBtn == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemMusicBinding((RelativeLayout) rootView, musicAuthor, musicImage, musicName,
          musicPlayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
