/*
 * View binding for a title bar whose root is a RelativeLayout. It holds back and forward layouts,
 * a back image and two text views. inflate inflates detached, optionally adds the root to parent,
 * and calls bind. bind looks up five children by id in order and throws a NullPointerException
 * naming the first id it cannot find. mainLayout needs no lookup, so it can never be the reported
 * id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ViewTitlebarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView backLayoutImageView;

  @NonNull
  public final RelativeLayout forwardLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textRight;

  /**
   * rootView and mainLayout receive the same object from bind, so they point to one view.
   */
  private ViewTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull ImageView backLayoutImageView,
      @NonNull RelativeLayout forwardLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView textCenter, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backLayoutImageView = backLayoutImageView;
    this.forwardLayout = forwardLayout;
    this.mainLayout = mainLayout;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the title bar root itself. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.backLayout;
      // findChildViewById searches only the subtrees of rootView's children, so an id on the root
      // itself is not matched.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_layout_imageView;
      ImageView backLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutImageView == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      RelativeLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      // The root view itself serves as the main layout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Lookups resume after mainLayout. A missing text_center is reported ahead of text_right.
      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout. A non-RelativeLayout root has
      // already failed at the mainLayout cast.
      return new ViewTitlebarBinding((RelativeLayout) rootView, backLayout, backLayoutImageView,
          forwardLayout, mainLayout, textCenter, textRight);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
