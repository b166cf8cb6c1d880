/*
 * Concrete binding for item_select_reason. The public constructor walks the inflated tree once
 * with mapBindings, which uses sViewsWithIds to put each view at a fixed index. The private
 * constructor then passes that array to the base fields. State is a single dirty flag guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ItemSelectReasonBindingImpl extends ItemSelectReasonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.itemImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.SelectedImage, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so bindings count as pending before the first pass. Any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ItemSelectReasonBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectReasonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read by index, not in parameter order. For example, SelectedImage comes from
        // bindings[4] because R.id.SelectedImage maps to 4.
        super(component, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
