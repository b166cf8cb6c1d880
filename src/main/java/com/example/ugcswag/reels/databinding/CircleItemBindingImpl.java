/*
 * Concrete binding for circle_item. mapBindings fills nine slots: the RippleView root at 0, the
 * image at 1, and slots 2 to 8 from sViewsWithIds. Two dirty bits drive rebinding: 0x1 is set when
 * the playlist item changes and 0x2 by invalidateAll. executeBindings takes and clears both under
 * the lock and then, if either bit was set, passes the item's image type to
 * ImageBindingUtils.addSrc together with the placeholder_circle drawable. Views not named in
 * executeBindings are only exposed as fields and are left to the caller.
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
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleItemBindingImpl extends CircleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views with ids are listed here. itemImage and the root are placed by mapBindings
        // through their binding tags, at slots 1 and 0.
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
     * Initially every bit is set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CircleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags on the image and the root mark them for mapping; they are cleared once mapped
        // so the views look like ordinary views.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Because it falls inside the 0x3 mask in
            // executeBindings, it forces the image to be set even when no item is present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only playlistItem is recognised. Any other id returns false, as the data-binding
        // contract requires for unknown variables.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((EnveuVideoItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem) {
        this.mPlaylistItem = PlaylistItem;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, so this makes them 0x3. The
            // next executeBindings reads 0x3 and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding and then schedules executeBindings through
        // requestRebind.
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
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a setter call during the pass sets
            // bits again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnveuVideoItemBean playlistItem = mPlaylistItem;
        // Stays null when the item is null, in which case addSrc receives a null imageType.
        String imageType = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (playlistItem != null) {
                    imageType = playlistItem.getImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null as the second argument and the placeholder_circle drawable as both the
            // third and fourth; each drawable is loaded through AppCompatResources from the
            // image's context.
            ImageBindingUtils.addSrc(this.itemImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_circle), imageType);
        }
    }
}
