/*
 * Concrete binding for heading_rails that maps its views into six slots and has no variables or
 * observed fields, so binding work is limited to a single dirty flag. The constructor hands the
 * mapped views to HeadingRailsBinding, tags the root and calls invalidateAll, after which
 * executeBindings only clears mDirtyFlags.
 */
package com.example.ugcswag.reels.databinding;

import android.view.View;

public class HeadingRailsBindingImpl extends HeadingRailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root RelativeLayout and slots 1 to 5 are the views
        // keyed by id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.header_title_layout, 1);
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.heading_title, 2);
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.moreText, 3);
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.guideline, 4);
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.shimmer_title_layout, 5);
    }
    /**
     * 0x1 means a full rebind is pending; the initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public HeadingRailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeadingRailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mainHeaderTitle.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
