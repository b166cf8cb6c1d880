/*
 * Implements the search binding, whose layout includes search_toolbar. The include table and id
 * table tell mapBindings how to fill an array of 8: root LinearLayout in slot 0, toolbar binding
 * in slot 1, views in slots 2 to 7. The toolbar binding is observed as local field 0. Its changes
 * set flag 0x1, full invalidation sets 0x2, and executeBindings clears both and then runs the
 * toolbar's pending bindings.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 8 slots. setIncludes says the view in slot 0 holds one include tagged
    // search_toolbar; its binding goes to slot 1 and uses R.layout.search_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0
        , new String[] {"search_toolbar"}
        , new int[] {1}
        , new int[] {R.layout.search_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 2);
    sViewsWithIds.put(R.id.recent_search, 3);
    sViewsWithIds.put(R.id.deleteRecentSearched, 4);
    sViewsWithIds.put(R.id.recentSearchRecycler, 5);
    sViewsWithIds.put(R.id.tagRv, 6);
    sViewsWithIds.put(R.id.fragmentContainer, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, which is the toolbar binding at local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.example.ugcswag.reels.databinding.SearchToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as a child, so its change notifications arrive in
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.searchToolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full rebind, and 0x1 is left for toolbar changes. The included
        // binding is invalidated as well, so both get rebound.
        mDirtyFlags = 0x2L;
    }
    searchToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchToolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchToolBar((com.example.ugcswag.reels.databinding.SearchToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all marks the toolbar bit. For example, flags of 0x2 become 0x3, and true asks for a
   * rebind. Any other fieldId returns false and changes nothing.
   */
  private boolean onChangeSearchToolBar(SearchToolbarBinding SearchToolBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar runs, so a change reported during that run sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchToolBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): searchToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
