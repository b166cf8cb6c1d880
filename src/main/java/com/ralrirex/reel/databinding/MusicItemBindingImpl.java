/*
 * Concrete binding for music_item, wiring a video player item to its data model. A static table
 * gives each identified view a slot in a 31-entry array, which mapBindings fills and the private
 * constructor hands to the superclass by index. Every variable setter ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under a lock, derives a
 * video Uri and an optional thumbnail Uri from the data model, and passes them with the callback,
 * index, progress bar and song title view to PlayerViewAdapter.loadVideo. Any change to any
 * variable repeats that single call.
 */
package com.ralrirex.reel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralrirex.reel.BR;
import com.example.ugcswag.reels.R;

public class MusicItemBindingImpl extends MusicItemBinding  {

    /**
     * Null because this layout uses no include tags that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0, the root parentLayout,
     * and slot 1, the player view, are not listed here; these are the two views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topShadow, 2);
        sViewsWithIds.put(R.id.leftShadow, 3);
        sViewsWithIds.put(R.id.bottomShadow, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.songNameTv, 6);
        sViewsWithIds.put(R.id.place_holder_img, 7);
        sViewsWithIds.put(R.id.heartIcon, 8);
        sViewsWithIds.put(R.id.options_container, 9);
        sViewsWithIds.put(R.id.circleImageView, 10);
        sViewsWithIds.put(R.id.userNameText, 11);
        sViewsWithIds.put(R.id.followBtn, 12);
        sViewsWithIds.put(R.id.text_view_video_description, 13);
        sViewsWithIds.put(R.id.image_view_music_icon, 14);
        sViewsWithIds.put(R.id.text_view_music_title, 15);
        sViewsWithIds.put(R.id.description_text, 16);
        sViewsWithIds.put(R.id.swag_moreLessLayout, 17);
        sViewsWithIds.put(R.id.swag_moreLessText, 18);
        sViewsWithIds.put(R.id.recycler_view_options, 19);
        sViewsWithIds.put(R.id.likeDislikeIcon, 20);
        sViewsWithIds.put(R.id.likeCount, 21);
        sViewsWithIds.put(R.id.commentIcon, 22);
        sViewsWithIds.put(R.id.commentCount, 23);
        sViewsWithIds.put(R.id.shareIcon, 24);
        sViewsWithIds.put(R.id.shareCount, 25);
        sViewsWithIds.put(R.id.favoriteIcon, 26);
        sViewsWithIds.put(R.id.threeDotImageView, 27);
        sViewsWithIds.put(R.id.whatsAppIcon, 28);
        sViewsWithIds.put(R.id.album_view, 29);
        sViewsWithIds.put(R.id.img, 30);
    }

    /**
     * mapBindings walks the view tree from root and returns an array of 31 slots, indexes 0 to 30,
     * matching the table above plus the two tagged views.
     */
    public MusicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is read from the slot the static table assigned. For example, albumView is
     * bindings[29] because R.id.album_view was put at 29, and parentLayout is bindings[0], the
     * root.
     */
    private MusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.ralrirex.reel.utils.ExpandableTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            );
        // These two views carried tags that mapBindings used to find them; clearing them leaves
        // the tags free for other use.
        this.itemVideoExoplayer.setTag(null);
        this.parentLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first binding pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with bit 3. That bit lies inside
                // the 0xf mask, so the next pass still recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids and returns false for any id this layout does not
        // declare, letting the caller know the variable was not applied.
        if (BR.callback == variableId) {
            setCallback((com.ralrirex.reel.utils.PlayerStateCallback) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.ralrirex.reel.data.ItemsItem) variable);
        }
        else if (BR.index == variableId) {
            // The variable must be a non-null Integer here, because it is unboxed to an int.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same callback again still triggers a full rebind
     * and another loadVideo call.
     */
    @Override
    public void setCallback(@Nullable com.ralrirex.reel.utils.PlayerStateCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.ralrirex.reel.data.ItemsItem DataModel) {
        // Like setCallback, this records the data model, sets its dirty bit, notifies listeners
        // and schedules a rebind.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Like the other setters, this records the index, sets its dirty bit, notifies listeners
        // and schedules a rebind.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically, so a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every value used below comes from the same
        // snapshot.
        com.ralrirex.reel.utils.PlayerStateCallback callback = mCallback;
        com.ralrirex.reel.data.ItemsItem dataModel = mDataModel;
        int index = mIndex;
        java.lang.String dataModelThumbnailUrl = null;
        android.net.Uri thumbnailUrl = null;
        java.lang.String dataModelUrl = null;
        boolean dataModelThumbnailUrlIsNotNull = false;
        android.net.Uri uri = null;

        // The mask 0xf covers bits 0 to 3, namely callback, dataModel, index and invalidate-all. A
        // change to any one of them, even just the index, recomputes both Uris.
        if ((dirtyFlags & 0xfL) != 0) {



                // With no data model, both URL strings stay null, and so does the thumbnail Uri
                // below.
                if (dataModel != null) {
                    // read dataModel.thumbnailUrl
                    dataModelThumbnailUrl = dataModel.getThumbnailUrl();
                    // read dataModel.url
                    dataModelUrl = dataModel.getUrl();
                }


                // read dataModel.thumbnailUrl != null
                dataModelThumbnailUrlIsNotNull = (dataModelThumbnailUrl) != (null);


                // read Uri.parse(dataModel.url)
                uri = android.net.Uri.parse(dataModelUrl);

            // Records which branch of the thumbnail conditional was taken: bit 5 if a thumbnail
            // URL exists, bit 4 if not.
            if((dirtyFlags & 0xfL) != 0) {
                if(dataModelThumbnailUrlIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dataModelThumbnailUrlIsNotNull ? Uri.parse(dataModel.thumbnailUrl) : null
                thumbnailUrl = dataModelThumbnailUrlIsNotNull ? android.net.Uri.parse(dataModelThumbnailUrl) : null;
        }

        // Example: after setIndex(3) only bit 2 is set, 0x4 & 0xf is non-zero, and loadVideo runs
        // with index 3 and the Uris derived from the current data model.
        if ((dirtyFlags & 0xfL) != 0) {

            // thumbnailUrl is passed as null when the model has no thumbnail URL; the final false
            // is a fixed argument in every call from this binding.
            com.ralrirex.reel.utils.PlayerViewAdapter.loadVideo(this.itemVideoExoplayer, uri, callback, this.progressBar, thumbnailUrl, index, false, this.songNameTv);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites this with bit 3 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag 4 (0x10L): dataModel.thumbnailUrl != null ? Uri.parse(dataModel.thumbnailUrl) : null (false branch)
        flag 5 (0x20L): dataModel.thumbnailUrl != null ? Uri.parse(dataModel.thumbnailUrl) : null (true branch)
    flag mapping end*/
}
