/*
 * Binding for the landscape item that binds only two things: progress, shown on the seek bar, and
 * a placeholder drawable on the item image. setProgress sets bit 0x1 and requests a rebind, and
 * invalidateAll sets the full-pass bit 0x4. executeBindings takes and clears the bits under the
 * lock and checks them against 0x5 and 0x4. setPlaylistItem only stores the bean without marking
 * anything dirty, and no pass reads it.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.BindingUtils.ImageBindingUtils;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public class LandscapeItemBindingImpl extends LandscapeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are views found by id. The ripple root (0), item image (1) and seek bar
        // (2) are found through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.llContinueProgress, 3);
        sViewsWithIds.put(R.id.flNew, 4);
        sViewsWithIds.put(R.id.flNewMovie, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.flExclusive, 9);
        sViewsWithIds.put(R.id.flEpisode, 10);
        sViewsWithIds.put(R.id.ivContinuePlay, 11);
    }

    public LandscapeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of mapped slots, 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,sIncludes, sViewsWithIds));
    }

    private LandscapeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order: flEpisode 10, flExclusive 9, flNew 4, flNewMovie
        // 5, itemImage 1, ivContinuePlay 11, llContinueProgress 3, progressBar 2, rippleView 0,
        // titleLayout 6, tvDescription 8, tvTitle 7.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[3]
                , (SeekBar) bindings[2]
                , (RippleView) bindings[0]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                );
        this.itemImage.setTag(null);
        this.progressBar.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits, but 0x4 alone passes both the 0x5 and 0x4
                // checks, so a full pass rebinds everything.
                mDirtyFlags = 0x4l;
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
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.playlistItem == variableId) {
            setPlaylistItem((EnveuVideoItemBean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that BR id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        // There is no dirty bit, no property notification and no rebind request here, so the value
        // is reachable only through getPlaylistItem.
        this.mPlaylistItem = PlaylistItem;
    }
    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // The field is written before the lock, and only the bit is set under it.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step, so a concurrent setProgress is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull0 = 0;

        if ((dirtyFlags &  0x5l) != 0) {

                // safeUnbox turns null into 0. For example, null sets the seek bar to 0 and 42
                // sets it to 42.
                progressJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // This runs only on a full pass, not when only progress changes. The same
            // placeholder_landscape drawable is resolved twice, once for each drawable argument,
            // with null passed for the other two arguments.
            ImageBindingUtils.addSrc(this.itemImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), null);
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // With setProgress alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the seek bar
            // updates while the image is left as it was.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, progressJavaLangObjectNull0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
