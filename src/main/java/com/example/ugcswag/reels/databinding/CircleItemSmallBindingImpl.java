/*
 * Binds a playlist item to the circle_item_small layout, following the same steps as the large
 * variant. The constructor maps nine views by slot, gives them to the CircleItemSmallBinding base
 * and requests a first pass. setPlaylistItem records the item, marks bit 0x1 under this object's
 * lock and schedules a rebind. executeBindings consumes the mask and pushes the item's image type,
 * with a circular placeholder, into the circle image through ImageBindingUtils.addSrc. The mask is
 * the only state shared between setters and the binding pass.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.BindingUtils.ImageBindingUtils;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public class CircleItemSmallBindingImpl extends CircleItemSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for views found by id. Slot 0 (the ripple root) and slot 1 (the circle
        // image) are taken from the bindings array without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivContinuePlay, 3);
        sViewsWithIds.put(R.id.flExclusive, 4);
        sViewsWithIds.put(R.id.flNew, 5);
        sViewsWithIds.put(R.id.flNewMovie, 6);
        sViewsWithIds.put(R.id.llContinueProgress, 7);
        sViewsWithIds.put(R.id.pbProcessing, 8);
    }
    /**
     * Bit 0x1 marks a changed playlistItem and bit 0x2 a full invalidate. The initial -1 is
     * replaced by 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public CircleItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot index, which is 8 for pbProcessing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CircleItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        // Tags the root with this binding, after clearing the helper tags on the two id-less
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings treats 0x1 and 0x2 the same, so
                // overwriting a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the check runs under the lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than playlistItem returns false. A value of the wrong type fails at the
        // cast with ClassCastException.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            // OR keeps an earlier 0x2 in place, so a full refresh and an item change can be
            // pending at once.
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
        synchronized(this) {
            // Copies and zeroes the mask atomically; a concurrent set re-marks it and triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnveuVideoItemBean playlistItem = mPlaylistItem;

        String playlistItemImageType = null;
        // Example: after only setPlaylistItem the mask is 0x1, 0x1 & 0x3 = 1, so the new item's
        // image type is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips the read, and the image is bound with a null image type.
                if (playlistItem != null) {
                    // read playlistItem.imageType
                    playlistItemImageType = playlistItem.getImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingUtils.addSrc(this.itemImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), playlistItemImageType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): null
    flag mapping end*/
}
