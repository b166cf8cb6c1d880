/*
 * Implements the profile setting binding. A static id-to-slot table tells mapBindings where to
 * place each of 13 views in an array of 14, with the root ConstraintLayout in slot 0. The private
 * constructor passes the slots to the superclass in its parameter order. With nothing to observe
 * or evaluate, the dirty flags only mark a pending pass, which executeBindings clears.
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

public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbering starts at 1 because slot 0 is the root. The 13 ids plus the root make the 14
    // slots given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.midTitle, 3);
    sViewsWithIds.put(R.id.appSettingTopHeading, 4);
    sViewsWithIds.put(R.id.leaderBroadTextView, 5);
    sViewsWithIds.put(R.id.selectInterestTxt, 6);
    sViewsWithIds.put(R.id.favouritesTxt, 7);
    sViewsWithIds.put(R.id.accountSettingTxt, 8);
    sViewsWithIds.put(R.id.legalTopHeading, 9);
    sViewsWithIds.put(R.id.helpTxt, 10);
    sViewsWithIds.put(R.id.privacyPolicyTxt, 11);
    sViewsWithIds.put(R.id.termConditionTxt, 12);
    sViewsWithIds.put(R.id.aboutUsTxt, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters. For example, aboutUsTxt comes first
    // from slot 13, and toolbar comes last from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root tag and then calling setRootTag links this binding to the root.
    // invalidateAll schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single flag 0x1 marks a full rebind before requestRebind schedules it.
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
      // Resetting the flags to 0 is the whole binding pass, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
