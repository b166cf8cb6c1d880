/*
 * Binding for the keyword row that shows a RecentSearchesModel's keyword and forwards it to a
 * SendRecentText callback when the row is tapped. Each setter stores its variable, sets a dirty
 * bit (rowItem 0x1, sendText 0x2) and requests a rebind. executeBindings takes and clears the bits
 * under the lock and applies only the work those bits require. The 0x4 bit from invalidateAll
 * forces the keyword text and also attaches the click listener. A tap enters
 * _internalCallbackOnClick through the generated OnClickListener.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralrirex.search.callbacks.SendRecentText;
import com.ralrirex.search.model.RecentSearchesModel;
import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemViewKeywordBindingImpl extends ItemViewKeywordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon is found by id (slot 2). The keyword text (slot 1) and root (slot
        // 0) are found through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.deleteRecentItem, 2);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemViewKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the total number of mapped views, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }

    private ItemViewKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                );
        this.keywordText.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // The listener is created once with source id 1 and calls back into
        // _internalCallbackOnClick. It is attached only on a pass with bit 0x4.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits, but the 0x4 bit alone makes
                // both the text and the listener bind.
                mDirtyFlags = 0x4l;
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
        if (BR.rowItem == variableId) {
            setRowItem((RecentSearchesModel) variable);
        }
        else if (BR.sendText == variableId) {
            setSendText((SendRecentText) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that BR id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowItem(@Nullable RecentSearchesModel RowItem) {
        this.mRowItem = RowItem;
        synchronized(this) {
            // The field is written before the lock, and only the bit is set under it.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.rowItem);
        super.requestRebind();
    }
    @Override
    public void setSendText(@Nullable SendRecentText SendText) {
        this.mSendText = SendText;
        synchronized(this) {
            // executeBindings never tests 0x2 because the callback is read at tap time. The bit
            // still makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.sendText);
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step, so a setter running during the
            // pass sets a fresh bit and is applied on the next pass.
            mDirtyFlags = 0;
        }
        RecentSearchesModel rowItem = mRowItem;
        java.lang.String keywordModelKeyword = null;

        // 0x5 is rowItem (0x1) plus full rebind (0x4). For example, after setRowItem alone, 0x1 &
        // 0x5 is 1 and the text updates, while 0x1 & 0x4 is 0 and the listener is not attached
        // again.
        if ((dirtyFlags &  0x5l) != 0) {

                if (rowItem != null) {
                    // read rowItem.keyword
                    keywordModelKeyword = rowItem.getKeyword();
                }
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // With a null rowItem the keyword stays null and that null is what is passed here.
            TextViewBindingAdapter.setText(this.keywordText, keywordModelKeyword);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The listener depends on no variable, so it is set only on a full pass.
            this.rootView.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked; this binding creates only callback 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RecentSearchesModel rowItem = mRowItem;
        SendRecentText sendText = mSendText;
        // only forward the keyword when both the callback and the item are set
        boolean sendTextJavaLangObjectNull = (sendText) != (null);
        boolean rowItemJavaLangObjectNull = (rowItem) != (null);
        if (sendTextJavaLangObjectNull && rowItemJavaLangObjectNull) {

            // The keyword is read at tap time, so a row set after binding still sends its current
            // value.
            sendText.gotTextHere(rowItem.getKeyword());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowItem
        flag 1 (0x2L): sendText
        flag 2 (0x4L): null
    flag mapping end*/
}
