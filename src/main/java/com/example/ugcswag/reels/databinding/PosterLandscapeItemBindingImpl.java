/*
 * Concrete binding for poster_landscape_item that keeps the SeekBar in step with the progress
 * variable. setVariable routes each BR id to its typed setter. setProgress stores the value,
 * raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * the flags under the instance lock before writing to the SeekBar. setPlaylistItem only stores its
 * value, so changing it schedules no view update.
 */
package com.example.ugcswag.reels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

// Binding for poster_landscape_item. Only the progress variable is bound:
// it is unboxed in executeBindings() and applied to the progressBar.
public class PosterLandscapeItemBindingImpl extends PosterLandscapeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) and slot 1 (the SeekBar) are not listed because they are found through
        // their binding tags. The 12 passed below covers slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 2);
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PosterLandscapeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosterLandscapeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The abstract class has no field for the root LinearLayout, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the SeekBar are cleared after mapping, then setRootTag attaches
        // this binding to the root.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests 0x5 (0x4 | 0x1), so the
                // SeekBar is written after invalidateAll as well as after setProgress.
                mDirtyFlags = 0x4L;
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
        // An id this layout does not declare leaves variableSet false, so callers can see the
        // variable was rejected.
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.playlistItem == variableId) {
            setPlaylistItem((EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        // Only stores the item: it sets no dirty bit, sends no change notice, and executeBindings
        // never reads it.
        this.mPlaylistItem = PlaylistItem;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.progress first, then requestRebind schedules executeBindings
        // instead of running it inline.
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
            // The copy and clear share the setter's lock, so a setProgress that runs during this
            // pass raises the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;

        int progressJavaLangObjectNull = 0;
        int progressJavaLangObjectNullProgress = 0;

        // Example: after setProgress alone, dirtyFlags 0x1 & 0x5 = 0x1, which is non-zero, so
        // progress is read; with flags at 0 nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
                // read progress
                progressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(progress);

                // The unboxed value, which is 0 when progress is null, is copied unchanged, so
                // clearing progress moves the SeekBar to 0.
                progressJavaLangObjectNullProgress = (progressJavaLangObjectNull) ;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, progressJavaLangObjectNullProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag mapping end*/
}
