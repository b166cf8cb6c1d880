/*
 * Concrete binding for hero_ads_layout, whose only mapped view is its root RecyclerView. It has no
 * variables or observed fields, so after the constructor invalidates it, executeBindings only
 * clears mDirtyFlags.
 */
package com.example.ugcswag.reels.databinding;

import android.view.View;

public class HeroAdsLayoutBindingImpl extends HeroAdsLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the root, slot 0 of a one-slot array, is the only view
        // mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 flags a pending full rebind; -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HeroAdsLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeroAdsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Removes the layout tag from the root once it has been mapped.
        this.rvHeroBanner.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
