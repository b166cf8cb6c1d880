/*
 * Concrete binding for item_music_list that collects its six views with one mapBindings pass and
 * keeps a single dirty flag. The constructor passes the views to the parent, clears the root's
 * tag, links the root to this binding and marks everything dirty. executeBindings only resets that
 * flag, because setVariable and onFieldChange do no work.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ItemMusicListBindingImpl extends ItemMusicListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the mapped array. Slot 0 is the root, so five ids use slots 1 to 5
   * and the size passed below is 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.maincard, 1);
    sViewsWithIds.put(R.id.userProfile, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.usernameProfile, 4);
    sViewsWithIds.put(R.id.userDescription, 5);
  }

  /**
   * All bits set at construction. invalidateAll in the constructor changes it to 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemMusicListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order. For example, userDescription is read from slot 5 and
    // userProfile from slot 2, matching the registrations in sViewsWithIds.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4]
        );
    // mainLayout is the root taken from slot 0. Its tag is cleared here, and setRootTag then
    // attaches this binding to the root.
    this.mainLayout.setTag(null);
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
