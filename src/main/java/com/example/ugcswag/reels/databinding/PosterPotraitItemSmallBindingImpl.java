/*
 * Binds one playlist item to the small poster card by handing the item's poster URL to itemImage
 * whenever a rebind runs. Pending work is tracked as bits in mDirtyFlags under synchronized(this).
 * Setting the item raises 0x1 and invalidating raises 0x2, and either one then requests a rebind.
 * executeBindings swaps the mask for zero and sets the image if either bit was present.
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

    public class PosterPotraitItemSmallBindingImpl extends PosterPotraitItemSmallBinding  {

    /**
     * Null because no other layout is included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns each id-bearing view a slot in the bindings array. The root RippleView at slot 0
        // and itemImage at slot 1 are not listed here.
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

    public PosterPotraitItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, with pbProcessing at the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosterPotraitItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the mapping tags from the two views that are now held in fields.
        this.itemImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so a pending 0x1 becomes plain 0x2. The 0x3 test in
                // executeBindings treats both bits the same way.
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
        // Accepts only the playlistItem id and returns false for any other. A non-null value of
        // the wrong type fails the cast.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem) {
        // Stored before the bit is raised under the lock, so any rebind that sees 0x1 reads this
        // new item.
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
        // Reading and zeroing the mask happen together under the lock, so a change arriving during
        // the view update leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String posterUrl = null;
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean playlistItem = mPlaylistItem;

        // After construction the mask is 0x2, and 0x2 & 0x3 = 2 means the URL is read. After only
        // setPlaylistItem the mask is 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves posterUrl null, so addSrc is called with a null URL.
                if (playlistItem != null) {
                    // read playlistItem.posterURL
                    posterUrl = playlistItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two drawables are fetched from itemImage's context on every rebind, both from
            // placeholder_potrait.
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
