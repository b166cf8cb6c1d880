/*
 * Concrete binding for the potrait_item_small layout. It fills the parent's view fields from a
 * twelve-slot mapBindings array, clears the binding tags on itemImage and the root, and calls
 * invalidateAll. The resulting binding pass sets a placeholder drawable on itemImage. mDirtyFlags,
 * accessed under synchronized(this), is the pending-work marker shared by invalidateAll,
 * hasPendingBindings and executeBindings. setPlaylistItem only keeps the item and does not mark
 * anything dirty.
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

public class PotraitItemSmallBindingImpl extends PotraitItemSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot number in the bindings array. Slot 0 holds the root and slot 1 holds
    // itemImage, which is found by its binding tag rather than by an ID listed here.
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

  public PotraitItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 covers slots 0 to 11: the root, itemImage and the ten IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PotraitItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (ProgressBar) bindings[11]
        , (RippleView) bindings[0]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // Both views were located by binding tags during mapBindings, and clearing them here stops the
    // tags from staying on the views.
    this.itemImage.setTag(null);
    this.rippleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit that executeBindings checks, so the next pass applies the
        // placeholder and hasPendingBindings returns true meanwhile.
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
    // Stores the reference only. With no dirty bit and no requestRebind, the views are not
    // refreshed by this call.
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
      // Reading and resetting together under the lock means an invalidateAll that arrives mid-pass
      // leaves 0x2L set for the following pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Example: the constructor leaves 0x2 pending, so the first pass applies the placeholder.
        // A rebind with flags already 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
        // portrait placeholder drawable for the item image
        ImageBindingUtils.addSrc(this.itemImage, null,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait),
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemImage.getContext(), R.drawable.placeholder_potrait), null);
      }
  }
}
