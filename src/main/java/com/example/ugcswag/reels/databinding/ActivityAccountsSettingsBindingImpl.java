/*
 * Concrete binding for activity_accounts_settings. A static table maps each child view ID to a
 * slot, ViewDataBinding.mapBindings fills a five-slot array from the inflated tree, and the
 * private constructor casts those slots into the parent's fields. The layout has no variables and
 * no observed fields, so the dirty flag is the only state: it starts with all bits set,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ActivityAccountsSettingsBindingImpl extends ActivityAccountsSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so hasPendingBindings returns true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag under the lock is the whole binding
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flag under this object's monitor, the same lock that invalidateAll and
        // executeBindings use to write it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
        // Each slot number here must match the index read in the private constructor; slot 0 is
        // kept for the root view.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.close_btn, 2);
        sparseIntArray.put(R.id.midTitle, 3);
        sparseIntArray.put(R.id.accountDeleteTxt, 4);
    }

    public ActivityAccountsSettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the array size: the root in slot 0 plus the four IDs mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAccountsSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent's field order, not slot order: views[4] (accountDeleteTxt)
        // comes first and views[1] (toolbar) comes last.
        super(bindingComponent, view, 0, (TextView) views[4], (ImageView) views[2], (TextView) views[3], (RelativeLayout) views[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Called last, so every field is set before a rebind is requested.
        invalidateAll();
    }
}
