/*
 * Concrete binding for item_leaderbord that finds its views once through mapBindings and then
 * tracks only a single dirty flag. setVariable and onFieldChange do no work here. The constructor
 * maps the views, passes them to the parent, clears the root's tag, links the root to this binding
 * and marks everything dirty. executeBindings then only resets the flag.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ItemLeaderbordBindingImpl extends ItemLeaderbordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root, so
   * the four ids fill slots 1 to 4, and the array size passed below is 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.likeImage, 1);
    sViewsWithIds.put(R.id.likeText, 2);
    sViewsWithIds.put(R.id.progressBarLayout, 3);
    sViewsWithIds.put(R.id.allViewCount, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll at once narrows it to 0x1, and
   * executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemLeaderbordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLeaderbordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched by number, not by argument order: allViewCount comes from slot 4 and
    // likeImage from slot 1, as registered in sViewsWithIds.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and the
    // reset in executeBindings.
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
