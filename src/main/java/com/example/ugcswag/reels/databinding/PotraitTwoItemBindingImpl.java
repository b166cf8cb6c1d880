/*
 * Binds an EnveuVideoItemBean to the potrait_two_item layout, and its only expression loads the
 * item's poster URL into itemImage. setPlaylistItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the
 * bits, clears them, and calls ImageBindingUtils.addSrc whenever either bit is set. The other
 * views are located only so the base class can expose them, and none of them get bound values.
 */
package com.example.ugcswag.reels.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.BindingUtils.ImageBindingUtils;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;
import androidx.appcompat.content.res.AppCompatResources;

public class PotraitTwoItemBindingImpl extends PotraitTwoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are views found by id. Slot 0 (the root) and slot 1 (itemImage) are
        // located another way during mapping, and the constructor then clears their tags.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PotraitTwoItemBindingImpl(@Nullable DataBindingComponent bindingComponentImpl, @NonNull View root) {
        // Uses 12 slots, indexes 0 to 11, matching the casts in the private constructor.
        this(bindingComponentImpl, root, mapBindings(bindingComponentImpl, root, 12, sIncludes, sViewsWithIds));
    }
    private PotraitTwoItemBindingImpl(DataBindingComponent bindingComponentImpl, View root, Object[] bindings) {
        // A local field count of 0 means the item is a plain variable and not an observed field,
        // so onFieldChange never runs for it.
        super(bindingComponentImpl, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.itemImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass calls addSrc even before any item is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setPlaylistItem that runs after this
        // point leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistItemPosterURL = null;
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;

        // The mask 0x3 covers both bits. For example, flags of 0x1 after setPlaylistItem and 0x2
        // after invalidateAll each give a nonzero result, so either one triggers the image update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves playlistItemPosterURL null, and addSrc is still called with
                // that null value below.
                if (playlistItem != null) {
                    // read playlistItem.posterURL
                    playlistItemPosterURL = playlistItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder_landscape drawable, resolved from itemImage's context, is
            // passed for both drawable arguments, and the last argument is null.
            ImageBindingUtils.addSrc(this.itemImage, playlistItemPosterURL, AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_landscape), null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in. A pending 0x1 is dropped, but 0x2 alone
                // already passes the 0x3 mask.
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
        // Only BR.playlistItem is accepted, and any other id returns false. The value is cast
        // without a check, so an object of another type throws ClassCastException.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        // Stores the item first, then ORs in bit 0x1 so earlier pending bits survive.
        // notifyPropertyChanged reports BR.playlistItem to observers, and requestRebind schedules
        // executeBindings.
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): null
    flag mapping end*/
}
