/*
 * Builds the follow/following profile binding from an inflated view tree. The static table maps
 * each of the 24 view ids to a slot from 1 to 24. mapBindings fills a 25-entry array from the
 * tree, with slot 0 taken by the root ConstraintLayout. The private constructor then casts the
 * slots and passes them by position to ActivityFollowFollowingProfileBinding. No variables are
 * bound, so rebinding only clears the dirty flag.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFollowFollowingProfileBindingImpl extends ActivityFollowFollowingProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rootLayout takes slot 1 and is kept separate from the slot-0 root that is stored in
        // mboundView0.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.constraintLayout5, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.midTitle, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.goldRatingTextView, 8);
        sViewsWithIds.put(R.id.moreImageView, 9);
        sViewsWithIds.put(R.id.moreIconBtn, 10);
        sViewsWithIds.put(R.id.userProfileImage, 11);
        sViewsWithIds.put(R.id.followingView, 12);
        sViewsWithIds.put(R.id.following_number, 13);
        sViewsWithIds.put(R.id.userFollowing, 14);
        sViewsWithIds.put(R.id.followerView, 15);
        sViewsWithIds.put(R.id.follower_number, 16);
        sViewsWithIds.put(R.id.userFollower, 17);
        sViewsWithIds.put(R.id.userName, 18);
        sViewsWithIds.put(R.id.subtitle, 19);
        sViewsWithIds.put(R.id.followUnfollowBtn, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.reelsRecyclerView, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.error_image, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 marks the binding pending from creation; invalidateAll narrows it to bit 0, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowFollowingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // The size 25 must stay one greater than the highest slot in sViewsWithIds (24).
        // Otherwise, adding an id at slot 25 would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFollowFollowingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, closeBtn
        // is bindings[4], constraintLayout5 is bindings[2], and errorImage is bindings[24].
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (CustomProgressBar) bindings[23]
            , (RecyclerView) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (CircleImageView) bindings[11]
            , (View) bindings[21]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind pass, which here only resets mDirtyFlags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Done under the lock so that hasPendingBindings sees either the flag set by invalidateAll
        // or the cleared value, never a torn update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
