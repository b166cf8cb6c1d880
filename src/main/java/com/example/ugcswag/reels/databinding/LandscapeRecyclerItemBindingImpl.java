/*
 * Binds one landscape rail row whose layout nests a heading_rails layout inside an inner
 * LinearLayout and also holds a shimmer recycler view and a separator that are located by id. The
 * row declares no variables of its own, so its binding work is to keep the included heading
 * binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to titleHeading. The one observed field is that included binding; a whole-object
 * change in it marks bit 0x1 and is reported as handled.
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

public class LandscapeRecyclerItemBindingImpl extends LandscapeRecyclerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Five binding slots in all. Slot 1, the inner LinearLayout, gets heading_rails included
        // at slot 2, and that slot becomes the titleHeading binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"heading_rails"},
            new int[] {2},
            new int[] {R.layout.heading_rails});
        // Views without binding tags are found by id: the recycler goes to slot 3 and the
        // separator to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_list3, 3);
        sViewsWithIds.put(R.id.seperator, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public LandscapeRecyclerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LandscapeRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the included heading, and onFieldChange sees it as id
        // 0.
        super(bindingComponent, root, 1
            , (com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.example.ugcswag.reels.databinding.HeadingRailsBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of titleHeading, so the heading's changes are routed to
        // onFieldChange here.
        setContainedBinding(this.titleHeading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. The included heading is invalidated separately
                // just below, because it keeps its own flags.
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
        // Pending work in the heading counts as well, so the row is not reported idle while its
        // header still has bindings to run.
        if (titleHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
                return onChangeTitleHeading((com.example.ugcswag.reels.databinding.HeadingRailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeading(com.example.ugcswag.reels.databinding.HeadingRailsBinding TitleHeading, int fieldId) {
        // Only a whole-object change (BR._all) of the heading is tracked. Any other field id is
        // reported as not handled.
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
            // Clears all flags without reading them, since the row binds nothing itself. The
            // heading then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleHeading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
