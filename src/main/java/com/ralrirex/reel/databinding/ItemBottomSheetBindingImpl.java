/*
 * Concrete binding for item_bottom_sheet with no variables and no observed fields, so it only
 * wires views and tracks a dirty flag. The public constructor has mapBindings fill a 12-slot
 * array, with the root in slot 0 and each id in sViewsWithIds mapped to slots 1 to 11. The private
 * constructor then passes those slots to the superclass in its parameter order. invalidateAll
 * marks the binding dirty and schedules a rebind, executeBindings clears the flag without touching
 * any view, and hasPendingBindings reports the flag.
 */
package com.ralrirex.reel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ItemBottomSheetBindingImpl extends ItemBottomSheetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.itemItemRv goes to
     * slot 7, which the constructor passes as itemItemRv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfile, 1);
        sViewsWithIds.put(R.id.usernameProfile, 2);
        sViewsWithIds.put(R.id.userDescription, 3);
        sViewsWithIds.put(R.id.timerText, 4);
        sViewsWithIds.put(R.id.replyText, 5);
        sViewsWithIds.put(R.id.expandableLayout, 6);
        sViewsWithIds.put(R.id.itemItemRv, 7);
        sViewsWithIds.put(R.id.childViewMoreReplyText, 8);
        sViewsWithIds.put(R.id.childExpandableView, 9);
        sViewsWithIds.put(R.id.viewMoreReplyText, 10);
        sViewsWithIds.put(R.id.expandableView, 11);
    }
    /**
     * Nonzero while a rebind is pending. After construction it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ItemBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: one root plus the 11 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mDirtyFlags = -1;
        // Clears the root's tag after mapBindings has read it, before setRootTag stores this
        // binding on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single dirty bit and requests a rebind, so
        // executeBindings runs after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId is accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
