/*
 * Shows one playlist item's poster in a card layout by passing its URL to itemImage on each
 * rebind. Changes are kept as bits in mDirtyFlags, guarded by synchronized(this). setPlaylistItem
 * sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and
 * clears the mask, and applies the image when either bit was set.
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

    public class PosterPotraitItemLargeBindingImpl extends PosterPotraitItemLargeBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root RippleView
        // and itemImage, have no entry here.
        sViewsWithIds.put(R.id.flNew, 2);
        sViewsWithIds.put(R.id.flNewMovie, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.flExclusive, 7);
        sViewsWithIds.put(R.id.flEpisode, 8);
        sViewsWithIds.put(R.id.ivContinuePlay, 9);
        sViewsWithIds.put(R.id.llContinueProgress, 10);
        sViewsWithIds.put(R.id.pbProcessing, 11);
    }

    public PosterPotraitItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, for indices 0 through 11; pbProcessing uses the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosterPotraitItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these two views for mapping, now that the fields hold them.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is folded into the full-rebind
                // bit. executeBindings handles both alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the playlistItem id is accepted. A value of another type fails the cast with a
        // ClassCastException, while null is stored as it is.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // bit 0x1 also reads the new item.
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change made while the views update
        // sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String posterUrl = null;
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;

        // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2 is non-zero, so the URL is
        // read. After only setPlaylistItem the mask is 0x1, and 0x1 & 0x3 is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item set, posterUrl stays null and addSrc receives a null URL.
                if (playlistItem != null) {
                    // read playlistItem.posterURL
                    posterUrl = playlistItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments are resolved from itemImage's context on every rebind, each
            // from placeholder_potrait.
            com.example.ugcswag.reels.BindingUtils.ImageBindingUtils.addSrc(this.itemImage, posterUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): null
    flag mapping end*/
}
