/*
 * Concrete binding for square_recycler_item. It maps the view tree into four slots, hands three of
 * them to the base class and keeps the root LinearLayout. It binds no variables of its own and
 * keeps the included heading binding in step by passing invalidation, pending-binding checks, the
 * lifecycle owner and execution on to it. mDirtyFlags is the shared state, and it is read and
 * written only inside synchronized(this).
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
import com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView;

public class SquareRecyclerItemBindingImpl extends SquareRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and setIncludes records that the root contains heading_rails, bound
        // into slot 1. The two ids below fill slots 2 and 3, making four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"heading_rails"},
            new int[] {1},
            new int[] {R.layout.heading_rails});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_list2, 2);
        sViewsWithIds.put(R.id.seperator, 3);
    }

    // bit 0x1: titleHeading changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;



    public SquareRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks root once and returns the four-element array that the private
        // constructor unpacks by slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SquareRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, titleHeading, at
        // local id 0.
        super(bindingComponent, root, 1
            , (ShimmerRecyclerView) bindings[2]
            , (View) bindings[3]
            , (HeadingRailsBinding) bindings[1]
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setContainedBinding(this.titleHeading);
        this.setRootTag(root);

        // Marking everything dirty at construction makes the first executeBindings run before
        // anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // heading.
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


        // Pending work in the heading counts as pending here, even when this binding's own flags
        // are clear.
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
        titleHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHeading((HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(HeadingRailsBinding TitleHeading, int fieldId) {
        // Only a whole-object change sets bit 0x1; any narrower fieldId is ignored and returns
        // false.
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
            // Flags are cleared before the heading's bindings run, so a change recorded during
            // that run stays set for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleHeading);
    }
}
