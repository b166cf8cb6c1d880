/*
 * Concrete binding for swag_home with no bound variables. Its constructor maps eight views through
 * mapBindings, keeps the ConstraintLayout root as mboundView0, and hands the other seven views to
 * SwagHomeBinding. invalidateAll sets the single dirty bit and executeBindings clears it without
 * touching any view, because no expression is bound here.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class SwagHomeBindingImpl extends SwagHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 go to the views with IDs; index 0 is left for the root, which is read as
        // mboundView0.
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.swagBottomNavigationView, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.videoThumbnailFL, 4);
        sViewsWithIds.put(R.id.videoThumbnail, 5);
        sViewsWithIds.put(R.id.uploadingText, 6);
        sViewsWithIds.put(R.id.progressHorizontal, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SwagHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root at index 0 plus the seven views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwagHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the index order; for
        // example progressHorizontal at index 7 is passed second.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[3]
            , (BottomNavigationView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true from here until
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work here, and it keeps hasPendingBindings accurate after
        // a rebind.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
