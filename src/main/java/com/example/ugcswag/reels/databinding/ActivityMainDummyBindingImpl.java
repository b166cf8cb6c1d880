/*
 * Builds the activity_main_dummy binding. The static table puts StartService in slot 1 and next in
 * slot 2, and slot 0 holds the root ConstraintLayout, so mapBindings fills a 3-entry array. The
 * private constructor hands both Buttons to ActivityMainDummyBinding in order. No variables are
 * bound, so rebinding only resets the dirty flag.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ActivityMainDummyBindingImpl extends ActivityMainDummyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Adding an id at slot 3 would also require raising the array size 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.StartService, 1);
        sViewsWithIds.put(R.id.next, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts fully set, so the binding is pending until its first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainDummyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass: bindings[1] (StartService) first, then
        // bindings[2] (next).
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass once the root tag is set.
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
        // Clearing under the lock makes hasPendingBindings false until invalidateAll sets the flag
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
