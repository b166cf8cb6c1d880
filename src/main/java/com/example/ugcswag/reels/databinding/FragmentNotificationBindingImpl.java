/*
 * Concrete binding for fragment_notification, which declares no variables or expressions.
 * mapBindings walks the inflated tree into a six-slot array: slot 0 is the ConstraintLayout root,
 * and slots 1 to 5 are the views listed in sViewsWithIds. The private constructor casts each slot
 * into the matching base-class field. Dirty flags record pending work, but because nothing is
 * bound, executeBindings only clears them.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {
  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; each index must match the cast in the
   * private constructor, e.g. close_btn at 2 becomes closeBtn.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.midTitle, 3);
    sViewsWithIds.put(R.id.layoutNoDataFound, 4);
    sViewsWithIds.put(R.id.notificationRecycle, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root at index 0 plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[1]
        );
    // Slot 0 is the root view itself, cast to ConstraintLayout; its tag is cleared before
    // setRootTag stores this binding on root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit, since the layout has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
