/*
 * Binds a row layout whose root LinearLayout wraps an included heading_rails binding, a
 * LinearLayout and a Slider. The constructor fills four slots, marks the heading as contained,
 * tags the root and invalidates all flags. A rebind through executeBindings clears mDirtyFlags
 * under the lock and executes the heading, and heading changes reach onFieldChange, which sets a
 * dirty bit.
 */
package com.example.ugcswag.reels.databinding;

import android.view.View;

import com.example.ugcswag.reels.BR;

public class HeaderRecyclerItemBindingSw720dpLandImpl extends HeaderRecyclerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array of four: the root at 0, the included heading_rails binding at 1, and the id-mapped
        // views at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"heading_rails"},
            new int[] {1},
            new int[] {com.example.ugcswag.reels.R.layout.heading_rails});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.constraint_layout, 2);
        sViewsWithIds.put(com.example.ugcswag.reels.R.id.slider, 3);
    }
    /**
     * Bit 0x1 is a change from titleHeading and bit 0x2 a full invalidation; -1 is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderRecyclerItemBindingSw720dpLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderRecyclerItemBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for titleHeading; onFieldChange handles no other id.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.ugcswag.reels.helper.carousel.Slider) bindings[3]
            , (com.example.ugcswag.reels.databinding.HeadingRailsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleHeading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included heading is invalidated as well, so a full refresh also covers its views.
        titleHeading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHeading((com.example.ugcswag.reels.databinding.HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(com.example.ugcswag.reels.databinding.HeadingRailsBinding TitleHeading, int fieldId) {
        // Only BR._all from the heading marks bit 0x1; any other field id returns false without
        // touching flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock before the heading executes lets a concurrent change set
            // new bits that are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleHeading);
    }
}
