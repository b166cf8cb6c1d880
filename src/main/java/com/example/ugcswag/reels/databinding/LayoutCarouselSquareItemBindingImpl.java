/*
 * Implements the square item binding. It works like the portrait one, and also shows or hides
 * newBadge from the asset item's new flag. Setters record one bit each in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock and runs the blocks those
 * bits select: badge visibility and poster when the asset item changes or on invalidateAll, and
 * the click listener only on invalidateAll. A tap on sliderImage reaches _internalCallbackOnClick
 * through mCallback4 and is forwarded to the adapter's itemClick with the current position.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.generated.callback.OnClickListener;

public class LayoutCarouselSquareItemBindingImpl extends LayoutCarouselSquareItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped slots are exclusiveBadge (3), title (4) and play icon (5). rippleView (0),
     * sliderImage (1) and newBadge (2) are absent; the constructor clears their tags after
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exclusiveBadge, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.play_icon, 5);
    }
    private final android.view.View.OnClickListener mCallback4;

    public LayoutCarouselSquareItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCarouselSquareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the slot order: newBadge comes from slot 2 and exclusiveBadge from slot 3, matching
        // the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.newBadge.setTag(null);
        this.rippleView.setTag(null);
        this.sliderImage.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused for every rebind that sets the listener.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8. Both the asset block (tests 0xa = 0x2 | 0x8) and
                // the listener block (tests 0x8) run on the next pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any BR id other than position, assetItem or adapter. A mistyped value
        // fails at the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.assetItem == variableId) {
            setAssetItem((com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so a new position only takes effect when the next
     * tap reads mPosition.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setAssetItem(com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean AssetItem) {
        this.mAssetItem = AssetItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assetItem);
        super.requestRebind();
    }
    public void setAdapter(com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // Snapshot and clear happen in one lock. A setter that runs during the pass therefore
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean assetItem = mAssetItem;
        java.lang.String assetItemPosterURL = null;
        int androidxDatabindingViewDataBindingSafeUnboxMAssetItemNewBoolean0ViewVISIBLEViewGONE = 0;
        boolean assetItemNew = false;

        // Runs when the assetItem bit (0x2) or the invalidate bit (0x8) is set. With a null asset
        // item, assetItemNew stays false and the URL stays null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (assetItem != null) {
                    // read assetItem.new
                    assetItemNew = assetItem.isNew();
                    // read assetItem.posterURL
                    assetItemPosterURL = assetItem.getPosterURL();
                }
            // The chosen branch is marked only in the local copy: 0x20 for a new item, 0x10
            // otherwise, as the flag mapping lists. mDirtyFlags is not touched.
            if((dirtyFlags & 0xaL) != 0) {
                if(assetItemNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read assetItem.new ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMAssetItemNewBoolean0ViewVISIBLEViewGONE = ((assetItemNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility and poster are applied together, so a changed asset item updates both in
            // the same pass.
            this.newBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMAssetItemNewBoolean0ViewVISIBLEViewGONE);
            com.example.ugcswag.reels.BindingUtils.ImageBindingUtils.addSrc(this.sliderImage, assetItemPosterURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliderImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliderImage.getContext(), R.drawable.placeholder_landscape), null);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and not again
        // after later setter calls.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sliderImage.setOnClickListener(mCallback4);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // When no adapter is set the tap is ignored. Otherwise the position is passed as stored,
        // including null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.itemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): assetItem
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): assetItem.getNew() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): assetItem.getNew() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
