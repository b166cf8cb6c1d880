/*
 * Concrete binding for insights_activity that finds each view through a slot number and hands the
 * views to the abstract parent. A static table maps each view id to a slot. The public constructor
 * asks mapBindings to walk the root view and fill a 20-slot array, and the private constructor
 * casts each slot into the parent constructor's arguments. The layout has no variables, so the
 * rebind cycle only moves a dirty flag: invalidateAll sets it, hasPendingBindings reads it,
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

public class InsightsActivityBindingImpl extends InsightsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts registered, the toolbar is not bound through includes; the
        // private constructor binds slot 1 to ToolbarLayoutBinding by hand.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. For example, R.id.reelsRecyclerView
        // maps to 19, so bindings[19] becomes the reelsRecyclerView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.selectedDays, 2);
        sViewsWithIds.put(R.id.viewBar, 3);
        sViewsWithIds.put(R.id.main_frame_layout, 4);
        sViewsWithIds.put(R.id.overviewTitle, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.socialTabLayout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.totalFollower, 9);
        sViewsWithIds.put(R.id.totalFollowerViews, 10);
        sViewsWithIds.put(R.id.totalLikes, 11);
        sViewsWithIds.put(R.id.totalLikeViews, 12);
        sViewsWithIds.put(R.id.profileVisit, 13);
        sViewsWithIds.put(R.id.profileVisitView, 14);
        sViewsWithIds.put(R.id.totalViews, 15);
        sViewsWithIds.put(R.id.totalViewViews, 16);
        sViewsWithIds.put(R.id.viewBarSocial, 17);
        sViewsWithIds.put(R.id.uploadsText, 18);
        sViewsWithIds.put(R.id.reelsRecyclerView, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InsightsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InsightsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Arguments follow the parent's parameter
        // order, not slot order: descriptionText comes first but is read from bindings[6]. The
        // toolbar slot is wrapped in ToolbarLayoutBinding.bind only when mapBindings found a view
        // there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[1] != null ? com.example.ugcswag.reels.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the layout tag the data
        // binding library uses to find the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same root
        // returns this instance.
        setRootTag(root);
        // Starts the object with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one flag. The field initializer has
                // already set all bits before the constructor runs, so both values count as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view value is written, because the
            // layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
