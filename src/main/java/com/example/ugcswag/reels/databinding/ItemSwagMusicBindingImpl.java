/*
 * Concrete binding for item_swag_music. mapBindings locates the root and two child views in one
 * pass, placing each at the index set in sViewsWithIds. The private constructor passes them to the
 * base class. A dirty flag guarded by synchronized(this) tracks pending work: invalidateAll sets
 * it, and executeBindings clears it without touching any view.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSwagMusicBindingImpl extends ItemSwagMusicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0, so the children use indices 1 and 2.
        sViewsWithIds.put(R.id.circleImageView, 1);
        sViewsWithIds.put(R.id.userName, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemSwagMusicBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 3 slots: the root plus circleImageView and userName.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSwagMusicBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to the root
        // view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
