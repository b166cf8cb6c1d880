/*
 * Concrete binding for the leaderboard detail screen. The constructor walks the inflated tree
 * once, collecting the root ConstraintLayout and ten views found by id into an array, then passes
 * those views to the superclass fields. No variables or observables are bound, so the dirty-flag
 * long only tracks whether a rebind request is outstanding. invalidateAll sets it and
 * executeBindings clears it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

    public class LeaderboardDetailLayoutBindingImpl extends LeaderboardDetailLayoutBinding { 

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Ids take slots 1 to 10, and slot 0 is the root. For example, coinNumber sits in slot
            // 7, so bindings[7] becomes the coinNumber argument below.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.backgroundCard, 1);
                sparseIntArray.put(R.id.toolbar, 2);
                sparseIntArray.put(R.id.close_btn, 3);
                sparseIntArray.put(R.id.ProfileImage, 4);
                sparseIntArray.put(R.id.titleName, 5);
                sparseIntArray.put(R.id.subtitle, 6);
                sparseIntArray.put(R.id.coinNumber, 7);
                sparseIntArray.put(R.id.PointHunt, 8);
                sparseIntArray.put(R.id.rvLeaderBoardDetail, 9);
                sparseIntArray.put(R.id.progress_bar, 10);
        }
        // views
        @NonNull
        private final ConstraintLayout constraintLayout;

        public LeaderboardDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 11 is the root plus ten mapped ids, matching the highest slot, 10.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        private LeaderboardDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order, so slots are read out of order. For
            // example, slot 8 goes to PointHunt, slot 4 to ProfileImage and slot 2 last to
            // toolbar.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                );
            this.constraintLayout = (ConstraintLayout) bindings[0];
            // Clears the root's lookup tag before the root view is tagged with this binding.
            this.constraintLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Setting the single bit marks a full rebind, and requestRebind then schedules
                    // executeBindings.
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
            // The binding holds no variables, so any id is accepted and the value has no effect.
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
                // There is nothing to apply, so executing the bindings only marks the binding
                // clean.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
