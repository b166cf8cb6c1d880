/*
 * Concrete binding for the video item. The static block assigns slots 1 to 5 to the five child
 * ids, and mapBindings fills a six-slot array from the root. The private constructor reads slot 0
 * as the root CardView and passes the rest to the base class. With no variables or expressions,
 * one dirty bit is enough: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class VideosItemBindingImpl extends VideosItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each number here is the index the constructor reads back, for example mediaImage in slot
        // 1 and viewsCount in slot 5.
        sparseIntArray.put(R.id.mediaImage, 1);
        sparseIntArray.put(R.id.itemViewTop, 2);
        sparseIntArray.put(R.id.itemView, 3);
        sparseIntArray.put(R.id.playIcon, 4);
        sparseIntArray.put(R.id.viewsCount, 5);
    }


    public VideosItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 is the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideosItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow field order, not slot order. itemView takes slot 3, itemViewTop slot 2
        // and mediaImage slot 1, so reordering either list must keep these pairs intact.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (View) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // The root is the card view itself, so its mapping tag is cleared through the cardView
        // field.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this and executeBindings change mDirtyFlags under the same lock, so
                // hasPendingBindings reads a consistent value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports every id as accepted without storing anything, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a rebind does, because no view properties come from
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
