/*
 * Holds the views of the front-camera recording layout as final fields, and each of them is
 * present once a binding exists. Both inflate overloads inflate
 * R.layout.activity_ugc_front_recording and end in bind. bind looks up seventeen children by id in
 * a fixed order and constructs the binding only if all of them are found. The first absent id
 * stops the lookup and is reported in a NullPointerException that names its resource, while the
 * root is kept separately and exposed through getRoot.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.demoCamera.CustomViewPager;
import com.example.ugcswag.reels.demoCamera.widget.PortraitFrameLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityUgcFrontRecordingBinding {
  /**
   * The layout root, kept private and reached through getRoot; it is not one of the children that
   * bind looks up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCross;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnFlash;

  @NonNull
  public final Button btnImageCapture;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final LinearLayout layoutCameraUtilities;

  @NonNull
  public final LinearLayout layoutFinishVideoRecord;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final RecyclerView timerRecyclerView;

  @NonNull
  public final ImageView videoGallery;

  @NonNull
  public final CustomViewPager viewpager;

  @NonNull
  public final PortraitFrameLayout wrapView;

  private ActivityUgcFrontRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCross, @NonNull ImageView btnDelete, @NonNull Button btnFilter,
      @NonNull Button btnFlash, @NonNull Button btnImageCapture, @NonNull Button btnRecord,
      @NonNull ImageView btnSave, @NonNull Button btnSwitchCamera,
      @NonNull LinearLayout layoutCameraUtilities, @NonNull LinearLayout layoutFinishVideoRecord,
      @NonNull ProgressBar progress, @NonNull TabLayout tabLayout, @NonNull TextView textUpload,
      @NonNull RecyclerView timerRecyclerView, @NonNull ImageView videoGallery,
      @NonNull CustomViewPager viewpager, @NonNull PortraitFrameLayout wrapView) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnFlash = btnFlash;
    this.btnImageCapture = btnImageCapture;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.btnSwitchCamera = btnSwitchCamera;
    this.layoutCameraUtilities = layoutCameraUtilities;
    this.layoutFinishVideoRecord = layoutFinishVideoRecord;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.textUpload = textUpload;
    this.timerRecyclerView = timerRecyclerView;
    this.videoGallery = videoGallery;
    this.viewpager = viewpager;
    this.wrapView = wrapView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcFrontRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcFrontRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to inflate, so the
    // root handed to bind is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_ugc_front_recording, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcFrontRecordingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing view's
    // id, which skips the constructor call. Reaching the end of the block therefore means a lookup
    // failed.
    missingId: {
      id = R.id.btn_cross;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its
      // generic type comes from the assignment. A view that matches the id but has another class
      // therefore fails with ClassCastException rather than null.
      Button btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      Button btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_image_capture;
      Button btnImageCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnImageCapture == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      Button btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.layout_camera_utilities;
      LinearLayout layoutCameraUtilities = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraUtilities == null) {
        break missingId;
      }

      id = R.id.layout_finish_video_record;
      LinearLayout layoutFinishVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishVideoRecord == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      id = R.id.timer_recycler_view;
      RecyclerView timerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timerRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_gallery;
      ImageView videoGallery = ViewBindings.findChildViewById(rootView, id);
      if (videoGallery == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // CustomViewPager and PortraitFrameLayout are app classes; the lookup only needs their ids
      // and runtime types to match.
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wrap_view;
      PortraitFrameLayout wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, and the cast needs the layout root to
      // be a ConstraintLayout.
      return new ActivityUgcFrontRecordingBinding((ConstraintLayout) rootView, btnCross, btnDelete,
          btnFilter, btnFlash, btnImageCapture, btnRecord, btnSave, btnSwitchCamera,
          layoutCameraUtilities, layoutFinishVideoRecord, progress, tabLayout, textUpload,
          timerRecyclerView, videoGallery, viewpager, wrapView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if btn_flash
    // was absent the message ends in ":id/btn_flash". It throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type ActivitySplashBinding.bind
    // throws for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
