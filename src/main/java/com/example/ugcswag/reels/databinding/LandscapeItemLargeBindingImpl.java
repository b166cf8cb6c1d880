/*
 * Keeps the large landscape item layout in step with its two variables, progress and playlistItem.
 * Pending work is tracked as bits in mDirtyFlags. Setters and invalidateAll set bits and request a
 * rebind. executeBindings later reads and clears the mask under the object lock and runs only the
 * steps those bits select. Bit 0x1 marks a progress change and 0x4 a full rebind, which also loads
 * the placeholder image. setPlaylistItem only stores its value, so it never causes a view update
 * here.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;

public class LandscapeItemLargeBindingImpl extends LandscapeItemLargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed here. Slots 0 to 2 (ripple view, item
     * image, seek bar) are absent, and the constructor clears their tags after mapBindings has
     * placed them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LandscapeItemLargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11 as read by the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LandscapeItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order; for example
        // flEpisode is passed first but comes from slot 10. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // These three views are the only ones not found through sViewsWithIds, and their tags are
        // reset once they have been mapped.
        this.itemImage.setTag(null);
        this.progressBar.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which shows the placeholder and a progress of 0 while
        // mProgress is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit. This loses nothing, because each
                // step in executeBindings also runs when 0x4 alone is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            setProgress((java.lang.Integer) variable);
        }
        else if (BR.playlistItem == variableId) {
            setPlaylistItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        // Only the latest value counts: two calls before the next rebind leave just the second
        // value for executeBindings to read.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.progress are told first, and then executeBindings is scheduled.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem) {
        // Sets no dirty bit and requests no rebind. executeBindings never reads mPlaylistItem, so
        // the value only serves getPlaylistItem.
        this.mPlaylistItem = PlaylistItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter running during this pass
        // sets its bit in the fresh mask and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull = 0;

        // 0x1: progress changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps a null progress to 0. For example, setProgress(null) puts the
                // seek bar at 0 instead of throwing NullPointerException.
                progressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on a full rebind. The same placeholder_landscape drawable is fetched
                // twice for the two drawable arguments, with null in the first and last positions.
                com.example.ugcswag.reels.BindingUtils.ImageBindingUtils.addSrc(this.itemImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 matches either bit. For example, flags of 0x1 skip the image step but still
            // move the seek bar.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, progressJavaLangObjectNull);
        }
    }
}
