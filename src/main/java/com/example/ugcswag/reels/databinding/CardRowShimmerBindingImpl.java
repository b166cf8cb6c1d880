/*
 * Concrete binding for card_row_shimmer, which declares no variables and no expressions. The
 * constructor maps the layout's views into a three-slot array: the root at slot 0, and the shimmer
 * container and header at the slots set in sViewsWithIds. Those slots are passed to the base
 * class. Dirty-flag handling follows the data-binding pattern, but executeBindings only clears the
 * flags, because there is nothing to write into the views.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CardRowShimmerBindingImpl extends CardRowShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: sflMockContent to 1 and header to 2. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sflMockContent, 1);
        sViewsWithIds.put(R.id.header, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardRowShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardRowShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (View) bindings[2]
                , (ShimmerFrameLayout) bindings[1]
        );
        // Clears the binding tag on the root so that later lookups do not treat it as an unbound
        // view.
        this.cvTvod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses and means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
            // after the first run.
            mDirtyFlags = 0;
        }
    }
}
