/*
 * Ties the favourites screen layout to typed view references held by its parent binding class. The
 * public constructor walks the root view once with mapBindings, using the id-to-slot table built
 * in the static block. The private constructor then casts each slot to its widget type and hands
 * them to the superclass in that constructor's parameter order. No variables or observable fields
 * are bound, so the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public class ActivityFavouritesBindingImpl extends ActivityFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root
        // ConstraintLayout, so the size given to mapBindings (10) is one more than the highest
        // slot, 9.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.midTitle, 3);
        sViewsWithIds.put(R.id.reelsRecyclerView, 4);
        sViewsWithIds.put(R.id.noDataFoundLayout, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.sorryNoResultFound, 7);
        sViewsWithIds.put(R.id.youHaveNo, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending from construction until the
     * first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must follow the superclass
        // parameter order; for example, bindings[2] (close_btn) is passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (Group) bindings[5]
            , (CustomProgressBar) bindings[9]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag attaches this binding to root so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the instance lock, so a set here cannot interleave
        // with the clear in executeBindings.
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
        // There is no observed field, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a pass only resets the flag. After that,
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
