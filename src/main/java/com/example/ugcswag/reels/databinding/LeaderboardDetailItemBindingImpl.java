/*
 * Binds the leaderboard detail item layout to its views without any data variables. The
 * constructor looks up three child views by id, hands them to the superclass fields and keeps the
 * root RelativeLayout itself. The dirty-flag long records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

    public class LeaderboardDetailItemBindingImpl extends LeaderboardDetailItemBinding { 

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
            // the three children take slots 1 to 3.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.music_image, 1);
                sparseIntArray.put(R.id.title_name, 2);
                sparseIntArray.put(R.id.description_text, 3);
        }
        // views
        @NonNull
        private final RelativeLayout itemLayout;

        public LeaderboardDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 4 sizes the bindings array: one slot for the root plus one for each of the
            // three mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private LeaderboardDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments must follow the superclass constructor's parameter order, not slot order,
            // so slot 3 comes first here. The 0 is the local field count, meaning no observable
            // fields are tracked.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
            this.itemLayout = (RelativeLayout) bindings[0];
            // Clears the tag that mapBindings used to find the root. setRootTag then stores this
            // binding on the root view so it can be retrieved from the view.
            this.itemLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value makes hasPendingBindings report true. The field starts as
                    // all ones and is narrowed here to 1.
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
            // Stores nothing: every variable id is reported as set and the value is dropped.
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
                // Clearing under the same lock as invalidateAll keeps hasPendingBindings
                // consistent when a new invalidation arrives during a rebind.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
