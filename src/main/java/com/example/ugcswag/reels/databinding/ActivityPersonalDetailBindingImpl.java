/*
 * Fills in the personal detail binding by mapping each view id in the layout to a slot in an array
 * of 20. mapBindings fills that array from the view tree, and the private constructor hands slots
 * 1 to 19 to the superclass fields and keeps slot 0 as the root ConstraintLayout. No variables or
 * observed fields exist, so the dirty flags only record whether a binding pass is pending, and
 * executeBindings just clears them.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ActivityPersonalDetailBindingImpl extends ActivityPersonalDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids start at 1. The 19 ids plus the root give the 20
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.midTitle, 3);
    sViewsWithIds.put(R.id.title_skip, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.rootLayout, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.title_heading, 8);
    sViewsWithIds.put(R.id.title_group, 9);
    sViewsWithIds.put(R.id.userProfileImage, 10);
    sViewsWithIds.put(R.id.pencilIcon, 11);
    sViewsWithIds.put(R.id.displayName, 12);
    sViewsWithIds.put(R.id.userName, 13);
    sViewsWithIds.put(R.id.errorMassage, 14);
    sViewsWithIds.put(R.id.dobTextView, 15);
    sViewsWithIds.put(R.id.selectGender, 16);
    sViewsWithIds.put(R.id.EtAddBio, 17);
    sViewsWithIds.put(R.id.saveButton, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPersonalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and places each view with a listed id into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the first one,
    // EtAddBio, takes slot 17, and the last one, view, takes slot 7. The 0 says there are no
    // observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[18]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.EditText) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root, and
    // invalidateAll then queues the first binding pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses, and it marks a full rebind. requestRebind
        // schedules that pass after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id and value, stores nothing and reports true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only clears the flags, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
