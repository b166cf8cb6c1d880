/*
 * Binds the landscape carousel item in three groups. It loads six cast images from the adapter at
 * the bound position and the poster and content logo from the asset item, and it routes clicks on
 * the slider image back to the adapter. The three setters store their value, set a dirty bit and
 * request a rebind. executeBindings then copies and clears the bits under the lock and refreshes
 * only the image groups whose inputs changed. The click listener is attached on full-rebind
 * passes, and it reads the current adapter and position when a click happens.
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
import com.example.ugcswag.reels.generated.callback.OnClickListener;
import com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import me.vipa.enums.ImageType;

public class LayoutCarousalLandscapeItemBindingImpl extends LayoutCarousalLandscapeItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Five views without binding tags are located by id at slots 9 to 13. Slots 0 to 8 are
        // found by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exclusiveBadge, 9);
        sViewsWithIds.put(R.id.newBadge, 10);
        sViewsWithIds.put(R.id.rl_title, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.play_icon, 13);
    }
    /**
     * A single listener, built in the constructor with source id 1, that forwards slider image
     * clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback3;

    public LayoutCarousalLandscapeItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutCarousalLandscapeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.example.ugcswag.reels.thirdparty.RippleView) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.ivCast1.setTag(null);
        this.ivCast2.setTag(null);
        this.ivCast3.setTag(null);
        this.ivCast4.setTag(null);
        this.ivCast5.setTag(null);
        this.ivCast6.setTag(null);
        this.ivContentLogo.setTag(null);
        this.rippleView.setTag(null);
        this.sliderImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind, and it is the only bit that attaches the click
                // listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((SliderAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.assetItem == variableId) {
            setAssetItem((EnveuVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SliderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Adapter changes set bit 0x1, which triggers a reload of the cast images only.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position changes set bit 0x2. The cast images depend on position through getCastUrl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAssetItem(@Nullable EnveuVideoItemBean AssetItem) {
        this.mAssetItem = AssetItem;
        synchronized(this) {
            // Asset item changes set bit 0x4, which reloads the poster and logo but not the cast
            // images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assetItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setter that runs during binding set
        // bits for the next pass rather than lose them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter adapter = mAdapter;
        java.lang.Integer position = mPosition;
        com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean assetItem = mAssetItem;
        java.lang.String castUrl1 = null;
        java.lang.String castUrl2 = null;
        java.lang.String castUrl3 = null;
        java.lang.String castUrl4 = null;
        java.lang.String castUrl5 = null;
        java.lang.String castUrl6 = null;
        int adapterPosition = 0;
        java.lang.String assetItemPosterURL = null;
        java.lang.String assetItemContentLogoImageUrl = null;

        // 0xb joins the adapter, position and full-rebind bits. Example: after setPosition(3)
        // alone, dirtyFlags is 0x2, so 0x2 & 0xb is nonzero and 0x2 & 0xc is zero. Six cast URLs
        // are therefore fetched for position 3, while the poster and logo are left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                // a null position reads as 0
                adapterPosition = ViewDataBinding.safeUnbox(position);

                // With a null adapter all six URLs stay null, and they are still passed to addSrc
                // below.
                if (adapter != null) {
                    // read adapter.getCastUrl(adapterPosition, 1)
                    castUrl2 = adapter.getCastUrl(adapterPosition, 1);
                    // read adapter.getCastUrl(adapterPosition, 0)
                    castUrl1 = adapter.getCastUrl(adapterPosition, 0);
                    // read adapter.getCastUrl(adapterPosition, 3)
                    castUrl4 = adapter.getCastUrl(adapterPosition, 3);
                    // read adapter.getCastUrl(adapterPosition, 2)
                    castUrl3 = adapter.getCastUrl(adapterPosition, 2);
                    // read adapter.getCastUrl(adapterPosition, 5)
                    castUrl6 = adapter.getCastUrl(adapterPosition, 5);
                    // read adapter.getCastUrl(adapterPosition, 4)
                    castUrl5 = adapter.getCastUrl(adapterPosition, 4);
                }
        }
        // 0xc joins the asset item bit and the full-rebind bit. A null item leaves both URLs null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (assetItem != null) {
                    // read assetItem.contentLogoImageUrl
                    assetItemContentLogoImageUrl = assetItem.getContentLogoImageUrl();
                    // read assetItem.posterURL
                    assetItemPosterURL = assetItem.getPosterURL();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Cast index i goes to ivCast(i+1). Each call passes the placeholder_circle drawable,
            // a null second drawable and the name of ImageType.CIR.
            ImageBindingUtils.addSrc(this.ivCast1, castUrl1, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast1.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
            ImageBindingUtils.addSrc(this.ivCast2, castUrl2, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast2.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
            ImageBindingUtils.addSrc(this.ivCast3, castUrl3, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast3.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
            ImageBindingUtils.addSrc(this.ivCast4, castUrl4, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast4.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
            ImageBindingUtils.addSrc(this.ivCast5, castUrl5, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast5.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
            ImageBindingUtils.addSrc(this.ivCast6, castUrl6, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCast6.getContext(), R.drawable.placeholder_circle), null, ImageType.CIR.name());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The logo gets no drawables at all, while the poster gets placeholder_landscape in
            // both drawable slots.
            ImageBindingUtils.addSrc(this.ivContentLogo, assetItemContentLogoImageUrl, null, null, null);
            ImageBindingUtils.addSrc(this.sliderImage, assetItemPosterURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(sliderImage.getContext(), R.drawable.placeholder_landscape), androidx.appcompat.content.res.AppCompatResources.getDrawable(sliderImage.getContext(), R.drawable.placeholder_landscape), null);
        }
        // Only full rebinds attach the listener. Because it is the same object every time,
        // attaching it on those passes is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sliderImage.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.example.ugcswag.reels.helper.carousel.adapter.SliderAdapter adapter = mAdapter;
        // position
        java.lang.Integer position = mPosition;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // The fields are read at click time, so a click uses the latest adapter and position even
        // if executeBindings has not run since they changed. sourceId is not checked, since only
        // one callback exists.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            // Unlike the cast lookup, position is not passed through safeUnbox here.
            adapter.itemClick(position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): position
        flag 2 (0x4L): assetItem
        flag 3 (0x8L): null
    flag mapping end*/
}
