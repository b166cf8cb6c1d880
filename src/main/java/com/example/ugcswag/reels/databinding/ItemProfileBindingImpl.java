/*
 * Concrete binding for item_profile that maps its views once with mapBindings and keeps one dirty
 * flag. The constructor passes the views to the parent, clears the root's tag, links the root to
 * this binding and marks everything dirty. executeBindings only clears the flag, because
 * setVariable stores nothing and onFieldChange never reports a change.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemProfileBindingImpl extends ItemProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the mapped array. Slot 0 is the root, so four ids use slots 1 to 4 and the
   * size below is 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.circleImageView, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.view, 4);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rootView field receives slot 0, the root itself. textView comes from slot 3 and
    // textView2 from slot 2, per sViewsWithIds.
    super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]
        );
    // Clears the root's tag before setRootTag links the root to this binding.
    this.rootView.setTag(null);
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
