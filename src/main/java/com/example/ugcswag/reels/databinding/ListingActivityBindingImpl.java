/*
 * Concrete binding for the listing screen. The constructor collects seven views into an array and
 * converts the toolbar slot into a ToolbarLayoutBinding. It hands the rest to the superclass
 * fields and keeps the root FrameLayout and an inner LinearLayout for itself. No data variables
 * exist, so the dirty-flag long only records a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

    public class ListingActivityBindingImpl extends ListingActivityBinding { 

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Ids take slots 2 to 6. Slots 0 and 1 hold the root FrameLayout and a LinearLayout
            // that have no id entry here.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.toolbar, 2);
                sparseIntArray.put(R.id.progress_bar, 3);
                sparseIntArray.put(R.id.list_recyclerview, 4);
                sparseIntArray.put(R.id.transparentLayout, 5);
                sparseIntArray.put(R.id.no_connection_layout, 6);
        }
        // views
        @NonNull
        private final FrameLayout frameLayout;
        @NonNull
        private final LinearLayout linearLayout;

        public ListingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 7 slots are the two id-less layouts plus the five mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private ListingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The toolbar slot holds the included layout's root view. ToolbarLayoutBinding.bind
            // wraps that view so the field exposes the included layout's views, and when the slot
            // is empty, null is passed instead.
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[3]
                , (bindings[2] != null) ? com.example.ugcswag.reels.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[5]
                );
            this.frameLayout = (FrameLayout) bindings[0];
            this.frameLayout.setTag(null);
            this.linearLayout = (LinearLayout) bindings[1];
            // Both layouts kept by this class have their lookup tags cleared before the root is
            // tagged with this binding.
            this.linearLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0 is used, because the only pending work is a single rebind that
                    // applies nothing.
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
            // Any variable id is reported as set, and the value is not kept.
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
                // Clears the pending flag, so hasPendingBindings returns false until the next
                // invalidateAll.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
