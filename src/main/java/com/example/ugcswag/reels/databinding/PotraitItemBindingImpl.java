/*
 * Connects the root view of one portrait item layout to typed view fields and a playlist item, but
 * never updates a view itself. The constructor gathers views into an array with mapBindings,
 * passes them to the parent constructor and calls invalidateAll, which marks the binding dirty and
 * asks for a rebind. mDirtyFlags, read and written under synchronized(this), is the state shared
 * by invalidateAll, hasPendingBindings and executeBindings, and executeBindings only resets it to
 * zero.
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

import com.example.ugcswag.reels.BR;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public class PotraitItemBindingImpl extends PotraitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemImage, 2);
    sViewsWithIds.put(R.id.itemViewTop, 3);
    sViewsWithIds.put(R.id.itemView, 4);
    sViewsWithIds.put(R.id.playIcon, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
  }

  private long mDirtyFlags;

  public PotraitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: the root takes slot 0 and the seven IDs from
    // sViewsWithIds take slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PotraitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null arguments leave those parent fields null in this class, so callers must not
    // dereference them here. The leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , null
        , null
        , null
        , null
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (View) bindings[3]
        , null
        , null
        , null
        , (ImageView) bindings[5]
        , (RippleView) bindings[0]
        , (TextView) bindings[6]
        , null
        , (TextView) bindings[7]
        , null
        );
    this.mDirtyFlags = -1L;
    this.rippleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: the constructor's -1L is replaced by 0x2L, so hasPendingBindings returns true
        // until executeBindings sets the flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Only stores the item. It neither sets a dirty bit nor calls requestRebind, so setting an
    // item changes no view.
    this.mPlaylistItem = PlaylistItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
