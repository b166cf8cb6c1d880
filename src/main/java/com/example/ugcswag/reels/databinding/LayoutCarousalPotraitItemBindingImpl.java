/*
 * Implements the portrait item binding by keeping one bit per changed input in mDirtyFlags and
 * applying the changes on the next rebind. Each setter stores its value, sets its bit under the
 * object lock and requests a rebind. executeBindings takes and clears the bits, then runs only the
 * blocks whose bits are set: it loads the asset's poster into sliderImage and installs the click
 * listener. A tap on sliderImage goes through mCallback2 into _internalCallbackOnClick, which
 * reads the current adapter and position and calls itemClick when an adapter is set.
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

public class LayoutCarousalPotraitItemBindingImpl extends LayoutCarousalPotraitItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for exclusiveBadge (2), newBadge (3), title (4)
     * and play icon (5). rippleView (slot 0) and sliderImage (slot 1) are not listed here;
     * mapBindings resolves them another way, and the constructor then clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exclusiveBadge, 2);
        sViewsWithIds.put(R.id.newBadge, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.play_icon, 5);
    }
    private final android.view.View.OnClickListener mCallback2;

    public LayoutCarousalPotraitItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5. The constructor below
        // reads every one of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCarousalPotraitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rippleView.setTag(null);
        this.sliderImage.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Built once and reused across rebinds. Source id 1 is what _internalCallbackOnClick
        // receives when a tap arrives.
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first bind. Together with the field initialiser, this ensures the listener
        // and poster blocks run at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits are dropped. Setting 0x8 is still
                // enough: the listener block tests 0x8, and the poster block tests 0xa (0x2 |
                // 0x8).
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
        // Dispatches on the BR id. It returns false for an id that is not a variable of this
        // layout. A value of the wrong type fails with ClassCastException at the cast.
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
     * Sets bit 0x1, which no block in executeBindings tests, so a position change alone updates no
     * view. The value only matters when _internalCallbackOnClick reads it at tap time.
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
    /**
     * Sets bit 0x4, which is also untested in executeBindings. The adapter is only read at tap
     * time.
     */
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
            // Copying and clearing the flags inside one lock means a setter running at the same
            // moment leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean assetItem = mAssetItem;
        java.lang.String assetItemPosterURL = null;

        // 0xa is the assetItem bit (0x2) plus the invalidate bit (0x8). Example: after only
        // setAssetItem, dirtyFlags is 0x2, and 0x2 & 0xa is non-zero, so the poster reloads.
        // Meanwhile 0x2 & 0x8 is zero, so the listener is not set again.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null asset item the URL stays null and is still passed to addSrc below.
                if (assetItem != null) {
                    // read assetItem.posterURL
                    assetItemPosterURL = assetItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.sliderImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same placeholder_landscape drawable is resolved twice through AppCompatResources
            // with the image view's own context and passed as two separate arguments.
            com.example.ugcswag.reels.BindingUtils.ImageBindingUtils.addSrc(this.sliderImage, assetItemPosterURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliderImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliderImage.getContext(), R.drawable.placeholder_landscape), null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // With no adapter set, taps do nothing. When an adapter is set, position is passed through
        // unchanged, even if it is null.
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
    flag mapping end*/
}
