/*
 * Binding for the uploaded-reels item layout that only holds view references and has no bound
 * data. The constructor has mapBindings gather six views into an array by index, hands them to the
 * superclass and then marks the binding dirty. A binding pass sets no view values; it only clears
 * the dirty flag, so hasPendingBindings becomes false afterward.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.ugcswag.reels.R;

public class ItemUploadedReelsLayoutBindingImpl extends ItemUploadedReelsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that id. Slot 0
        // is the root card, so tagged views start at 1, and the count of 6 in the constructor
        // covers slots 0 to 5.
        sViewsWithIds.put(R.id.mediaImage, 1);
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.playIcon, 3);
        sViewsWithIds.put(R.id.viewsCount, 4);
        sViewsWithIds.put(R.id.moreIconBtn, 5);
    }

    public ItemUploadedReelsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,sIncludes, sViewsWithIds));
    }

    private ItemUploadedReelsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by their slot from sViewsWithIds and must follow the superclass
        // parameter order. That order is card (0), itemView (2), mediaImage (1), moreIconBtn (5),
        // playIcon (3) and viewsCount (4).
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (View) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                );
        // This clears the binding tag on the root card once it has been mapped; setRootTag then
        // records this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag ("null" in the mapping), and it means a full rebind.
                mDirtyFlags = 0x1l;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
