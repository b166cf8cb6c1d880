/*
 * Wires the circle_recycler_item layout to the binding of its included heading_rails layout. The
 * row has no data variables of its own. Its dirty mask only records a full invalidate (0x2) and
 * whole-binding changes reported by the heading (0x1). executeBindings clears that mask and runs
 * the heading's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to titleHeading, keeping the nested binding in step with the outer one.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;

public class CircleRecyclerItemBindingImpl extends CircleRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. Slot 0, the root LinearLayout, includes heading_rails at slot 1,
        // and slots 2 and 3 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"heading_rails"}, 
            new int[] {1}, 
            new int[] {com.example.ugcswag.reels.R.layout.heading_rails});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_list1, 2);
        sViewsWithIds.put(R.id.seperator, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CircleRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches slots 0 to 3 as laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the heading binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.example.ugcswag.reels.databinding.HeadingRailsBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the heading as a child binding so its changes reach onFieldChange and it is
        // executed together with this one.
        setContainedBinding(this.titleHeading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the heading too; otherwise its views would keep old values after a full
        // refresh of the row.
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
        // Pending work in the heading counts as pending for the row, so a caller waiting on this
        // also waits for the heading.
        if (titleHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the heading the same lifecycle owner as the row.
        titleHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field; any other id returns false.
                return onChangeTitleHeading((HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(HeadingRailsBinding TitleHeading, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1. A change to a single heading property
        // returns false and is left to the heading.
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
            // Clears the mask without reading it, because no view of the row depends on a flag;
            // the only work is running the heading.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleHeading);
    }
    /* flag mapping
        flag 0 (0x1L): titleHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
