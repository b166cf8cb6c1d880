/*
 * Concrete binding for the discover layout that also drives the binding of the included search
 * toolbar. The constructor maps six slots, passes the views and toolbar binding to the parent, and
 * registers the toolbar as a contained binding. Invalidation, pending-binding checks, lifecycle
 * owner and execution are all forwarded to that toolbar. mDirtyFlags records both a full
 * invalidate and a whole-toolbar change, and executeBindings clears it before running the
 * toolbar's bindings.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included toolbar at 1, and the ids registered below at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Within the root slot 0, the include named search_toolbar goes to slot 1 and is inflated
        // from R.layout.search_toolbar.
        sIncludes.setIncludes(0, new String[]{"search_toolbar"}, new int[]{1}, new int[]{R.layout.search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.my_recycler_view, 4);
        sViewsWithIds.put(R.id.error_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. onFieldChange treats field 0 as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[2]
            , (com.example.ugcswag.reels.databinding.SearchToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.searchToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full invalidate. It is separate from the 0x1L bit that
                // onChangeSearchToolBar sets for a toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidate also forces the toolbar to rebind.
        searchToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a single check covers both
        // bindings.
        if (searchToolBar.hasPendingBindings()) {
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
        // Forwarded so the included toolbar observes LiveData with the same lifecycle as this
        // binding.
        searchToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchToolBar((com.example.ugcswag.reels.databinding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchToolBar(SearchToolbarBinding SearchToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one
        // property of the toolbar returns false and leaves the flags untouched.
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
        // The toolbar's bindings run after the flag is cleared, so a toolbar change still lands in
        // this pass.
        executeBindingsOn(searchToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
