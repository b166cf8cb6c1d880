/*
 * Generated implementation of the header row binding, which also drives the included heading_rails
 * binding. mapBindings fills a four-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included binding, and slots 2 and 3 the mapped views. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleHeading. As a result the child is
 * invalidated, checked, given the same lifecycle owner and executed whenever this binding is.
 * Changes reported by the child set bit 0x1 in mDirtyFlags.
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

public class HeaderRecyclerItemBindingImpl extends HeaderRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table is sized for all 4 slots; its entry on slot 0 records that
        // heading_rails is included under the root and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"heading_rails"},
            new int[]{1}, new int[]{com.example.ugcswag.reels.R.layout.heading_rails});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.slider, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the included binding and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding the single observed field, at local
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.ugcswag.reels.helper.carousel.Slider) bindings[3]
            , (HeadingRailsBinding) bindings[1]
            );
        // The root LinearLayout in slot 0 is kept apart from the constraintLayout field, which is
        // the different view mapped to slot 2.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as a contained binding so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.titleHeading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both bindings rebind together.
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
        // The row counts as pending when either its own flags or the child's are set.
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
        // Passes the same owner to the child, so the included layout observes under the same
        // lifecycle.
        titleHeading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is titleHeading; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHeading((HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(HeadingRailsBinding TitleHeading, int fieldId) {
        // Only BR._all marks the row dirty; a change reported with any other field id returns
        // false and leaves the flags as they are.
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
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the child's pending bindings right away so the
        // heading views are current when this call returns.
        executeBindingsOn(titleHeading);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
