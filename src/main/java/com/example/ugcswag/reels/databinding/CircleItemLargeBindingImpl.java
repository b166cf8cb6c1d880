/*
 * Binds a playlist item to a circular item layout. The constructor maps the inflated view tree
 * into a nine-slot array, passes the views to the CircleItemLargeBinding base and marks everything
 * dirty. Setting playlistItem sets bit 0x1 in a dirty mask, guarded by this object's monitor, and
 * requests a rebind. executeBindings then snapshots and clears the mask, reads the item's image
 * type and hands it to ImageBindingUtils.addSrc for the circle image. The other views get no data
 * here and are exposed as fields.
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

public class CircleItemLargeBindingImpl extends CircleItemLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
        // constructor takes bindings[0] as the ripple view and bindings[1] as the circle image.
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
     * Pending-work mask: 0x1 means playlistItem changed and 0x2 means a full invalidate. It starts
     * at -1 (every bit set), and invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CircleItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index 8 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CircleItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the two views that have no id entry above, then tags the root so this
        // binding can be found from it.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the image gets its placeholder before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings tests both bits together with 0x3.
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
            // ORs the bit so that a pending invalidate (0x2) stays set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first; the view itself changes later, when executeBindings runs.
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
            // Reads and clears the mask in one locked step. A set that arrives during binding
            // marks the mask again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnveuVideoItemBean playlistItem = mPlaylistItem;

        String playlistItemImageType = null;
        // 0x3 covers both a new item (0x1) and invalidateAll (0x2). Right after construction the
        // mask is 0x2, and 0x2 & 0x3 = 2, so the image is bound with a null image type.
        if ((dirtyFlags & 0x3L) != 0) {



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
