/*
 * Binds one variant of the portrait item layout. It maps twelve view slots onto the parent's
 * fields and, on a binding pass that follows invalidateAll, puts a placeholder drawable into
 * itemImage. The constructor ends with invalidateAll, so the first pass always sets the
 * placeholder. mDirtyFlags, guarded by synchronized(this), is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings. setPlaylistItem only stores the item.
 */
package com.example.ugcswag.reels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class PotraitItemBindingSw600dpPortImpl extends PotraitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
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

  private long mDirtyFlags;

  public PotraitItemBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 12 slots: the root at 0, itemImage at 1, and the ten IDs above at 2 to 11. Slot 1
    // has no entry in sViewsWithIds, so mapBindings finds that view through its binding tag
    // instead.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PotraitItemBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null arguments leave those parent fields null in this class. The order of the other
    // arguments must match the parent constructor's parameters.
    super(bindingComponent, root, 0
        , null
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , null
        , null
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (ProgressBar) bindings[11]
        , null
        , (RippleView) bindings[0]
        , null
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // Clears the binding tags that mapBindings used to find itemImage and the root, so these views
    // no longer carry them.
    this.itemImage.setTag(null);
    this.rippleView.setTag(null);
    setRootTag(root);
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
    this.mPlaylistItem = PlaylistItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under the lock, so an invalidateAll that runs during this
      // pass is not lost. Its 0x2L is written after the reset, and its requestRebind leads to
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so the
        // placeholder is applied. A later pass with no new invalidateAll sees 0 and leaves
        // itemImage alone.
        if ((dirtyFlags & 0x2L) != 0) {
        // portrait placeholder drawable for the item image
        ImageBindingUtils.addSrc(this.itemImage, null,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait),
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), null);
      }
  }
}
