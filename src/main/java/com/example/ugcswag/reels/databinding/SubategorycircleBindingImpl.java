/*
 * Binds a layout whose root is a RippleView to one nullable playlistItem variable, and on each
 * rebind shows that item's image in the circular itemImage view through ImageBindingUtils.addSrc,
 * with a circle placeholder. mapBindings fills a nine-slot array: slots 0 and 1 hold the root and
 * the image view, and sViewsWithIds sends the other views to slots 2 through 8. The private
 * constructor casts those slots into the parent's fields. setPlaylistItem and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the same lock and updates the image only when a bit it checks is set.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.BindingUtils.ImageBindingUtils;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubategorycircleBindingImpl extends SubategorycircleBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its index in the bindings array, and these indices must
        // match the casts in the private constructor; for example R.id.flExclusive is stored at 4
        // and read back as (FrameLayout) bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivContinuePlay, 3);
        sViewsWithIds.put(R.id.flExclusive, 4);
        sViewsWithIds.put(R.id.flNew, 5);
        sViewsWithIds.put(R.id.flNewMovie, 6);
        sViewsWithIds.put(R.id.llContinueProgress, 7);
        sViewsWithIds.put(R.id.pbProcessing, 8);
    }

    public SubategorycircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array: indices 0 and 1 for the root and the image view,
        // plus the seven IDs at indices 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubategorycircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[8]
            , (RippleView) bindings[0]
            , (TextView) bindings[2]
            );
        // Tags on the two views found without an ID are cleared once mapBindings has located them,
        // so the views keep no leftover tag.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // Invalidating at the end makes the first binding pass set the image even if no
        // playlistItem is ever set, in which case addSrc receives a null image type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapped to null below, and it falls inside the 0x3 mask that
                // executeBindings tests, so a full invalidation rebinds itemImage even when
                // playlistItem's bit 0x1 is not set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.playlistItem is accepted and any other ID returns false; a value that is not an
        // EnveuVideoItemBean makes the cast throw ClassCastException.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem) {
        // Null is accepted and later gives addSrc a null image type. The field is stored before
        // its bit is set, so a rebind that sees the bit also sees the new value.
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, then requestRebind schedules
        // executeBindings to apply the change.
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the lock means a setter that runs during
        // this pass sets fresh bits and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;
        java.lang.String stringImageType = null;

        // The mask 0x3 covers both the playlistItem bit (0x1) and the full-invalidation bit (0x2);
        // after setPlaylistItem the flags are 0x1, and 0x1 & 0x3 = 1, so the image type is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (playlistItem != null) {
                    // read playlistItem.imageType
                    stringImageType = playlistItem.getImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second argument is always null and only stringImageType changes between calls;
            // the same placeholder_circle drawable is passed for both drawable arguments.
            ImageBindingUtils.addSrc(this.itemImage, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), stringImageType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): null
    flag mapping end*/
}
