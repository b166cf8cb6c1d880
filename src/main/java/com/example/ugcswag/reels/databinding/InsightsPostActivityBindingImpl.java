/*
 * Concrete binding for insights_post_activity that finds each view through a slot number and
 * passes the views to the abstract parent. A static table maps 26 view ids to slots 1 to 26. The
 * public constructor has mapBindings fill a 27-slot array from the root view, and the private
 * constructor casts those slots into the parent constructor's arguments. The layout has no
 * variables, so rebinding only sets and clears one dirty flag: invalidateAll sets it,
 * hasPendingBindings tests it, executeBindings resets it.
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

public class InsightsPostActivityBindingImpl extends InsightsPostActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so slot 1 is turned into a ToolbarLayoutBinding by
        // hand in the private constructor.
        sIncludes = null;
        // Slot 0 is kept for the root view. For example, R.id.Viewsheader maps to 24, and
        // bindings[24] becomes the parent's first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.daysLayout, 2);
        sViewsWithIds.put(R.id.selectedDays, 3);
        sViewsWithIds.put(R.id.main_frame_layout, 4);
        sViewsWithIds.put(R.id.viewBar, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.mediaImage, 7);
        sViewsWithIds.put(R.id.itemViewTop, 8);
        sViewsWithIds.put(R.id.itemView, 9);
        sViewsWithIds.put(R.id.playIcon, 10);
        sViewsWithIds.put(R.id.viewsCount, 11);
        sViewsWithIds.put(R.id.cardBorder, 12);
        sViewsWithIds.put(R.id.socialTabLayout, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.postText, 15);
        sViewsWithIds.put(R.id.totalFollower, 16);
        sViewsWithIds.put(R.id.totalFollowerViews, 17);
        sViewsWithIds.put(R.id.totalLikes, 18);
        sViewsWithIds.put(R.id.totalLikeViews, 19);
        sViewsWithIds.put(R.id.profileVisit, 20);
        sViewsWithIds.put(R.id.profileVisitView, 21);
        sViewsWithIds.put(R.id.totalViews, 22);
        sViewsWithIds.put(R.id.totalViewViews, 23);
        sViewsWithIds.put(R.id.Viewsheader, 24);
        sViewsWithIds.put(R.id.viewss, 25);
        sViewsWithIds.put(R.id.viewBarSocial, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InsightsPostActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root in slot 0 plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InsightsPostActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Arguments follow the parent's parameter
        // order, so slot numbers jump around, for example 24, 12, 6, 2. A null toolbar slot yields
        // a null binding instead of calling bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.example.ugcswag.reels.search.utils.CustomProgressBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[1] != null ? com.example.ugcswag.reels.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the data binding layout
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later lookup on that view returns this instance.
        setRootTag(root);
        // Leaves the new binding with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only flag in use. The initializer has already set all 64 bits, so
                // the state is nonzero either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a requested rebind has not run yet.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flag, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
