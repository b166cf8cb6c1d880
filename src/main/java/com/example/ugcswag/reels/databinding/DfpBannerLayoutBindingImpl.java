/*
 * Concrete binding for dfp_banner_layout, whose root view is the RecyclerView itself. It keeps one
 * dirty flag under the instance lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, since there are no variables to
 * apply.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DfpBannerLayoutBindingImpl extends DfpBannerLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view needs an id mapping: the only view is the root, at slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public DfpBannerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 1 holds just the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DfpBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // rvDfpBanner and root are the same view here. Its tag is cleared before setRootTag records
    // this binding on the root.
    this.rvDfpBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
