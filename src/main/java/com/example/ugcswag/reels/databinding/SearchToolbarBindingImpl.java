/*
 * Binds the search_toolbar layout, which declares no variables or expressions. Only the view
 * lookup and the bookkeeping of the binding lifecycle do any work. The constructor maps three
 * slots and hands the back icon and search view to the base class. invalidateAll sets the single
 * flag 0x1 and schedules a pass. executeBindings only clears that flag, so hasPendingBindings is
 * true just until that pass runs.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class SearchToolbarBindingImpl extends SearchToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the views found by these ids.
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.searchView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponentImpl, @NonNull View root) {
        // mapBindings fills an array of 3 indexed as above, and the private constructor casts each
        // slot to its view type.
        this(bindingComponentImpl, root, mapBindings(bindingComponentImpl, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBindingImpl(DataBindingComponent bindingComponentImpl, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponentImpl, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for an invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still queued. Before the first pass the field's
            // initial all-ones value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so no variable id changes any state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
