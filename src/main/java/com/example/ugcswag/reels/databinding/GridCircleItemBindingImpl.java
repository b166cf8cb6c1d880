/*
 * Generated implementation for the circular grid item. mapBindings fills a nine-slot array from
 * the view tree: slot 0 is the RippleView root and slots 1 to 8 are the ids listed in the static
 * block. The only variable, playlistItem, is accepted through setVariable and stored.
 * executeBindings writes nothing to the views, so setting the item only keeps the bean for
 * getPlaylistItem. Dirty bits live in mDirtyFlags and are read and written under the instance
 * lock.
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
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public class GridCircleItemBindingImpl extends GridCircleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8; the root RippleView fills slot 0 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivContinuePlay, 3);
        sViewsWithIds.put(R.id.flExclusive, 4);
        sViewsWithIds.put(R.id.flNew, 5);
        sViewsWithIds.put(R.id.flNewMovie, 6);
        sViewsWithIds.put(R.id.llContinueProgress, 7);
        sViewsWithIds.put(R.id.pbProcessing, 8);
    }

    public GridCircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GridCircleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is the RippleView, so it serves as both the rippleView field and the binding
        // root.
        this.rippleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which stands for a full rebind; setPlaylistItem never touches the
                // flags.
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
        // With BR.playlistItem the value is stored and true is returned; any other id returns
        // false and stores nothing. A value of the wrong type under this id fails the cast with a
        // ClassCastException.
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
        // Only stores the bean; no dirty bit is set and no rebind is requested, so this call alone
        // leaves the views unchanged.
        this.mPlaylistItem = PlaylistItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; no view is updated because the layout has no
            // binding expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
