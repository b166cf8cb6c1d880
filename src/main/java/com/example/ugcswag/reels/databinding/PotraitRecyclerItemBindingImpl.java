/*
 * Binds the potrait_recycler_item layout and has no variables or expressions of its own. Its work
 * is to keep the included heading binding in step with it. The static tables tell mapBindings
 * where the include and the views with ids sit. The constructor then casts the mapped array into
 * the base class fields, links the heading as a contained binding and schedules a first pass. The
 * dirty flags use bit 0x1 for a whole-object change reported for the heading and bit 0x2 for
 * invalidateAll. executeBindings clears both bits and then runs the heading's pending bindings.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView;

public class PotraitRecyclerItemBindingImpl extends PotraitRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root LinearLayout, 1 is the included heading_rails and 2 and
        // 3 are the views found by id below. setIncludes on slot 0 says that the include at index
        // 1, with layout heading_rails, sits under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"heading_rails"}, 
            new int[] {1}, 
            new int[] {R.layout.heading_rails});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 2);
        sViewsWithIds.put(R.id.recycler_view_list4, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PotraitRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponentImpl, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 4 objects indexed as above,
        // which the private constructor casts into typed fields.
        this(bindingComponentImpl, root, mapBindings(bindingComponentImpl, root, 4, sIncludes, sViewsWithIds));
    }
    private PotraitRecyclerItemBindingImpl(DataBindingComponent bindingComponentImpl, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to
        // titleHeading.
        super(bindingComponentImpl, root, 1
            , (com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (HeadingRailsBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the heading as a contained binding of this one.
        setContainedBinding(this.titleHeading);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is enough before pushing pending work into the included heading,
            // because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleHeading);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing it in, then invalidates the child,
                // so both rebind on the scheduled pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work queued in the included heading counts as pending here too, so one check on
        // this binding covers both.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included heading uses the same lifecycle owner as this binding.
        titleHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other localFieldId returns false, which
                // means no rebind.
                return onChangeTitleHeading((HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(HeadingRailsBinding TitleHeading, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change reported for a single field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
