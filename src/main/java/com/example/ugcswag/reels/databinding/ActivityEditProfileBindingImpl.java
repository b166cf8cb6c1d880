/*
 * Concrete binding for activity_edit_profile. A static table assigns each of nineteen child IDs a
 * slot from 1 to 19, ViewDataBinding.mapBindings fills a twenty-slot array from the inflated tree,
 * and the private constructor casts every slot to the parent's field type. The layout has no
 * variables and no observed fields. A single dirty flag, guarded by this object's monitor, tracks
 * whether a binding pass is pending; executeBindings only clears it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set, so hasPendingBindings returns true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag is all a binding pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is locked together with the writes in invalidateAll and executeBindings, so
            // it sees their latest value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag first, so the pass that requestRebind schedules finds work pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must equal the indices read in the private constructor; slot 0 holds the
        // root ConstraintLayout.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.close_btn, 2);
        sparseIntArray.put(R.id.midTitle, 3);
        sparseIntArray.put(R.id.scrollView, 4);
        sparseIntArray.put(R.id.rootLayout, 5);
        sparseIntArray.put(R.id.view, 6);
        sparseIntArray.put(R.id.title_heading, 7);
        sparseIntArray.put(R.id.title_group, 8);
        sparseIntArray.put(R.id.userProfileImage, 9);
        sparseIntArray.put(R.id.pencilIcon, 10);
        sparseIntArray.put(R.id.displayName, 11);
        sparseIntArray.put(R.id.userName, 12);
        sparseIntArray.put(R.id.errorMassage, 13);
        sparseIntArray.put(R.id.dobTextView, 14);
        sparseIntArray.put(R.id.selectGender, 15);
        sparseIntArray.put(R.id.EtAddBio, 16);
        sparseIntArray.put(R.id.saveButton, 17);
        sparseIntArray.put(R.id.progress_bar, 18);
        sparseIntArray.put(R.id.error_image, 19);
    }

    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 = root slot 0 plus the nineteen IDs mapped above; any new ID needs a table entry, a
        // larger count and a constructor argument.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent's parameter order: EtAddBio comes from views[16] because
        // R.id.EtAddBio maps to 16, and the final argument views[6] fills the child field named
        // view.
        super(bindingComponent, view, 0, (EditText) views[16], (ImageView) views[2], (EditText) views[11], (TextView) views[14], (ImageView) views[19], (TextView) views[13], (TextView) views[3], (ImageView) views[10], (CustomProgressBar) views[18], (ConstraintLayout) views[5], (AppCompatButton) views[17], (ScrollView) views[4], (TextView) views[15], (TextView) views[8], (TextView) views[7], (RelativeLayout) views[1], (EditText) views[12], (CircleImageView) views[9], (View) views[6]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's plain tag; setRootTag then associates this binding with the root.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Kept last, so all nineteen fields and mboundView0 are set before a rebind is requested.
        invalidateAll();
    }
}
