/*
 * Binds a playlist item to the portrait hero layout so that its poster image is shown in the hero
 * image view. The constructor maps the inflated views into an array, passes them to the base class
 * and marks the whole binding dirty. setPlaylistItem, or setVariable acting on its behalf, stores
 * the item, sets a dirty bit and schedules a rebind. executeBindings later reads and clears those
 * bits and loads the poster. mDirtyFlags is the state shared by the setters and executeBindings,
 * and every access to it holds the lock on this object.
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

public class LayoutHeroPotraitItemBindingImpl extends LayoutHeroPotraitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_text is registered by id here, and mapBindings puts it in slot 2 of the bindings
        // array, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.title_text, 2);
    }

    /**
     * Starts at -1, which sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public LayoutHeroPotraitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: slot 0 is the root RippleView, slot 1 the hero
        // image and slot 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHeroPotraitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RippleView) bindings[0]
            , (TextView) bindings[2]
            );
        this.heroImage.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the placeholder image is applied even if no item is ever
        // set; in that case the poster URL stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; 0x2 on its own
                // still passes the 0x3 mask in executeBindings.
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
        // Only the playlistItem id is accepted, and any other id returns false. A value of the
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
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new item.
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistItem);
        // requestRebind schedules executeBindings rather than running it at once, so several quick
        // sets collapse into one image load.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the item never trigger a rebind; only
        // calling setPlaylistItem again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a set that races with this pass leaves a
            // fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnveuVideoItemBean playlistItem = mPlaylistItem;
        java.lang.String playlistItemPosterURL = null;
        // The 0x3 mask covers both the item bit and the invalidate bit. After setPlaylistItem, 0x1
        // & 0x3 = 1, so the URL is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playlistItem != null) {
                playlistItemPosterURL = playlistItem.getPosterURL();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same local thumbnail drawable is passed in both drawable slots. A null item
            // sends a null URL.
            ImageBindingUtils.addSrc(this.heroImage, playlistItemPosterURL, AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.bank_thumbnail_local), AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.bank_thumbnail_local), null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playlistItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
