/*
 * Concrete binding that maps the view tree into 12 slots and redraws the poster image whenever the
 * playlist item changes. setVariable sends BR.playlistItem to setPlaylistItem. That setter stores
 * the item, raises dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the instance lock. If bit 0x1 or the full-rebind bit 0x2 was set, it passes the
 * item's poster URL to ImageBindingUtils.addSrc.
 */
package com.example.ugcswag.reels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

// Binding for poster_potrait_item. Loads the poster URL of playlistItem into
// itemImage, with the portrait placeholder drawable as fallback.
public class PosterPotraitItemBindingImpl extends PosterPotraitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the RippleView root and slot 1 is itemImage. Both are found through binding
        // tags, so only slots 2 to 11 are listed.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public PosterPotraitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosterPotraitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags on the two tag-mapped views are cleared after mapping, then setRootTag attaches
        // this binding to the root.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests 0x3, so either this bit or
                // setPlaylistItem's 0x1 reloads the image.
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
        // Any other id is declined by returning false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
            // OR keeps a pending 0x2 from invalidateAll alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistItem);
        // Listeners hear about BR.playlistItem first, then requestRebind schedules executeBindings
        // rather than running it now.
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
            // The copy and clear share the setter's lock, so an item set during this pass raises
            // the bit again for another pass.
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;
        java.lang.String playlistItemPosterURL = null;

        // Example: flags of 0x1 after setPlaylistItem give 0x1 & 0x3 = 0x1, so the image is
        // rebound; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the URL null, and addSrc is still called with it.
                if (playlistItem != null) {
                    // read playlistItem.posterURL
                    playlistItemPosterURL = playlistItem.getPosterURL();
                }

                // Both drawable arguments are the same portrait placeholder, resolved from
                // itemImage's context on every pass, and the last argument is null.
                com.example.ugcswag.reels.BindingUtils.ImageBindingUtils.addSrc(this.itemImage, playlistItemPosterURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag mapping end*/
}
