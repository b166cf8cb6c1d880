/*
 * Binds a playlist item to the square hero layout; it works the same way as the portrait variant
 * but uses a landscape placeholder. Creation maps the views, tags the root and marks everything
 * dirty. Setting the item records a dirty bit and schedules a pass, and executeBindings clears the
 * bits under the lock and loads the poster URL into heroImage. Any thread that reads or writes
 * mDirtyFlags synchronizes on this object.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import androidx.appcompat.content.res.AppCompatResources;

public class LayoutHeroSquareItemBindingImpl extends LayoutHeroSquareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view is found by id into slot 2; the other two views sit in slots 0 and 1 of
        // the mapped array.
        sViewsWithIds.put(R.id.title_text, 2);
    }

    /**
     * Set to -1 so that hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1;
    public LayoutHeroSquareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 must cover the highest slot the constructor reads, which is index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHeroSquareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RippleView) bindings[0]
            , (TextView) bindings[2]
            );
        this.heroImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass applies the placeholder even when no item ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a set item or a full
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than playlistItem are rejected with false, and a value that is not an
        // EnveuVideoItemBean throws at the cast.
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
            // The bit is ORed in, so it keeps a pending invalidate bit (0x2) and gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to it do not refresh the view until
        // setPlaylistItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step makes any later set start a new
            // pass.
            mDirtyFlags = 0;
        }
        EnveuVideoItemBean playlistItem = mPlaylistItem;
        java.lang.String playlistItemPosterURL = null;
        // With dirtyFlags 0x2 from invalidateAll, 0x2 & 0x3 = 2, which is nonzero, so the item is
        // read and may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playlistItem != null) {
                playlistItemPosterURL = playlistItem.getPosterURL();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The landscape placeholder fills both drawable arguments. A null URL is passed when
            // no item is set.
            ImageBindingUtils.addSrc(this.heroImage, playlistItemPosterURL, AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.placeholder_landscape), AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.placeholder_landscape), null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
