/*
 * Binds landscape_shimmer_item so that the poster of one playlist item shows in the item image.
 * setPlaylistItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock. When bit 0x1 or the full-rebind bit 0x2 is
 * set, it reads posterURL and hands it to ImageBindingUtils.addSrc. The remaining views are only
 * located, not bound.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.BindingUtils.ImageBindingUtils;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public class LandscapeShimmerItemBindingImpl extends LandscapeShimmerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Six views are found by id at slots 2 to 7. The root (slot 0) and itemImage (slot 1) are
        // found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flExclusive, 3);
        sViewsWithIds.put(R.id.flNew, 4);
        sViewsWithIds.put(R.id.ivContinuePlay, 5);
        sViewsWithIds.put(R.id.llContinueProgress, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LandscapeShimmerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LandscapeShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.itemImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, which makes executeBindings load the poster even if
                // no item has been set.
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
        // Only the playlistItem id is accepted and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind runs.
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter called during binding sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;
        java.lang.String playlistItemPosterURL = null;

        // 0x3 covers the item bit and the full-rebind bit. Example: after only setPlaylistItem,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the poster is reloaded. A null item leaves the
        // URL null, and that null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (playlistItem != null) {
                    // read playlistItem.posterURL
                    playlistItemPosterURL = playlistItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder_landscape drawable fills both drawable arguments, and the last
            // argument is null.
            ImageBindingUtils.addSrc(this.itemImage, playlistItemPosterURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(itemImage.getContext(), R.drawable.placeholder_landscape), null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): null
    flag mapping end*/
}
