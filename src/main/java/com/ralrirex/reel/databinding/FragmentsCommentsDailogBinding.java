/*
 * Holds typed references to the views of the comments dialog layout so callers can skip repeated
 * id lookups. inflate builds the view tree from R.layout.fragments_comments_dailog and passes its
 * root to bind. bind resolves every required child by id and hands them all to the private
 * constructor. The root must be a ConstraintLayout, and it is stored as both rootView and rootCL.
 * If any child is absent, binding stops with a NullPointerException naming the first missing id,
 * so a caller either gets every field non-null or gets no binding at all.
 */
package com.ralrirex.reel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

public final class FragmentsCommentsDailogBinding {
  /**
   * Returned by getRoot(). It is the same object as rootCL, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addCommentET;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final ImageView crossBtu;

  @NonNull
  public final TextView decNoDataFound;

  @NonNull
  public final ImageView noCommentsImage;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ImageView replyingCrossImage;

  @NonNull
  public final TextView replyingText;

  @NonNull
  public final ConstraintLayout replyingView;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageButton sendCommentBtn;

  @NonNull
  public final ConstraintLayout swagMainCl;

  @NonNull
  public final TextView titleNoDataFound;

  /**
   * Bound as a plain View, so a widget of any type with this id satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after every view has been checked for null. It only
   * stores references.
   */
  private FragmentsCommentsDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addCommentET, @NonNull TextView commentsTitle, @NonNull ImageView crossBtu,
      @NonNull TextView decNoDataFound, @NonNull ImageView noCommentsImage,
      @NonNull LinearLayout noDataFound, @NonNull CircularProgressIndicator progressBar,
      @NonNull ImageView replyingCrossImage, @NonNull TextView replyingText,
      @NonNull ConstraintLayout replyingView, @NonNull ConstraintLayout rootCL,
      @NonNull RecyclerView rvList, @NonNull ImageButton sendCommentBtn,
      @NonNull ConstraintLayout swagMainCl, @NonNull TextView titleNoDataFound,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addCommentET = addCommentET;
    this.commentsTitle = commentsTitle;
    this.crossBtu = crossBtu;
    this.decNoDataFound = decNoDataFound;
    this.noCommentsImage = noCommentsImage;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.replyingCrossImage = replyingCrossImage;
    this.replyingText = replyingText;
    this.replyingView = replyingView;
    this.rootCL = rootCL;
    this.rvList = rvList;
    this.sendCommentBtn = sendCommentBtn;
    this.swagMainCl = swagMainCl;
    this.titleNoDataFound = titleNoDataFound;
    this.view2 = view2;
  }

  /**
   * Returns the layout root. This is also the view that inflate adds to the parent when
   * attachToParent is true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentsCommentsDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsCommentsDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent,
    // then attaches it by hand below. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragments_comments_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView with ViewBindings.findChildViewById in a fixed order,
   * keeping the id being tried in id. The first lookup that returns null breaks out of the
   * missingId block and skips the constructor call. The order of these checks therefore decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static FragmentsCommentsDailogBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break, this is the id that was not found.
    int id;
    missingId: {
      id = R.id.addCommentET;
      EditText addCommentET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addCommentET == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.crossBtu;
      ImageView crossBtu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossBtu == null) {
        break missingId;
      }

      id = R.id.dec_no_data_found;
      TextView decNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decNoDataFound == null) {
        break missingId;
      }

      id = R.id.no_commentsImage;
      ImageView noCommentsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentsImage == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replyingCrossImage;
      ImageView replyingCrossImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyingCrossImage == null) {
        break missingId;
      }

      id = R.id.replyingText;
      TextView replyingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyingText == null) {
        break missingId;
      }

      id = R.id.replyingView;
      ConstraintLayout replyingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyingView == null) {
        break missingId;
      }

      // The root itself fills rootCL without a lookup, so no null check is needed here. A root
      // that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sendCommentBtn;
      ImageButton sendCommentBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendCommentBtn == null) {
        break missingId;
      }

      id = R.id.swag_main_cl;
      ConstraintLayout swagMainCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swagMainCl == null) {
        break missingId;
      }

      id = R.id.title_no_data_found;
      TextView titleNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoDataFound == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentsCommentsDailogBinding((ConstraintLayout) rootView, addCommentET,
          commentsTitle, crossBtu, decNoDataFound, noCommentsImage, noDataFound, progressBar,
          replyingCrossImage, replyingText, replyingView, rootCL, rvList, sendCommentBtn,
          swagMainCl, titleNoDataFound, view2);
    }
    // Reached only through a break. It converts the failed id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
