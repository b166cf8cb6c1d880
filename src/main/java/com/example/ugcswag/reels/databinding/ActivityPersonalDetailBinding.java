/*
 * Holds typed references to the views of the activity_personal_detail layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete binding. The
 * constructor is protected and only stores the views it is given, so a subclass must look them up
 * and pass them in; each field is final and set once there.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtAddBio;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText displayName;

  @NonNull
  public final TextView dobTextView;

  @NonNull
  public final TextView errorMassage;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectGender;

  @NonNull
  public final TextView titleGroup;

  @NonNull
  public final TextView titleHeading;

  @NonNull
  public final TextView titleSkip;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final View view;

  protected ActivityPersonalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtAddBio, ImageView closeBtn, EditText displayName, TextView dobTextView,
      TextView errorMassage, TextView midTitle, ImageView pencilIcon, CustomProgressBar progressBar,
      ConstraintLayout rootLayout, AppCompatButton saveButton, ScrollView scrollView,
      TextView selectGender, TextView titleGroup, TextView titleHeading, TextView titleSkip,
      RelativeLayout toolbar, EditText userName, CircleImageView userProfileImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddBio = EtAddBio;
    this.closeBtn = closeBtn;
    this.displayName = displayName;
    this.dobTextView = dobTextView;
    this.errorMassage = errorMassage;
    this.midTitle = midTitle;
    this.pencilIcon = pencilIcon;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.selectGender = selectGender;
    this.titleGroup = titleGroup;
    this.titleHeading = titleHeading;
    this.titleSkip = titleSkip;
    this.toolbar = toolbar;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.view = view;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), so callers of the non-deprecated overloads never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the layout is inflated with a null root and attachToRoot false; the
   * caller must attach the returned root view itself, and no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_personal_detail, adds it to root only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_detail, null, false, component);
  }

  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_personal_detail, because the
    // deprecated overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_personal_detail, so that the returned
    // binding is of this type.
    return (ActivityPersonalDetailBinding)bind(component, view, R.layout.activity_personal_detail);
  }
}
