/*
 * Concrete binding for activity_content_preference. A static ID-to-slot table lets
 * ViewDataBinding.mapBindings collect the seven named children, plus the root, into an eight-slot
 * array in one pass over the view tree. The private constructor casts each slot into the matching
 * parent field. No variables or observed fields exist, so the only state is a dirty flag: set at
 * construction, set again by invalidateAll, and cleared by executeBindings.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public class ActivityContentPreferenceBindingImpl extends ActivityContentPreferenceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag under the lock completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so that a scheduled pass sees pending
            // work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the indices in the private constructor; slot 0 is the root, so
        // mapped IDs start at 1.
        sparseIntArray.put(R.id.main_layout, 1);
        sparseIntArray.put(R.id.close_btn, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
        sparseIntArray.put(R.id.btn_update_preference, 4);
        sparseIntArray.put(R.id.no_connection_layout, 5);
        sparseIntArray.put(R.id.progress_bar, 6);
        sparseIntArray.put(R.id.midTitle, 7);
    }

    public ActivityContentPreferenceBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 = root slot 0 plus the seven mapped IDs; adding an ID needs both a new table entry and
        // a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityContentPreferenceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent constructor's order: views[4] (btn_update_preference) comes
        // first and views[3] (recycler_view) comes last.
        super(bindingComponent, view, 0, (AppCompatButton) views[4], (ImageView) views[2], (ConstraintLayout) views[1], (TextView) views[7], (LinearLayout) views[5], (ProgressBar) views[6], (RecyclerView) views[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's plain tag before setRootTag links this binding to the root.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Runs after all fields are assigned, so the rebind it requests never sees an unset field.
        invalidateAll();
    }
}
