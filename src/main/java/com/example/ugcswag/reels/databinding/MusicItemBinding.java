/*
 * Holds typed references to the views of the music_item layout, so callers reach each view without
 * repeating id lookups. inflate builds the view tree from R.layout.music_item, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each required id under that root in a
 * fixed order. It then either passes every view it found to the private constructor or throws,
 * naming the first id it could not find. All references are final, so a binding always describes
 * the one tree it was built from; a new tree needs a new bind call.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrirex.reel.utils.ExpandableTextView;
import com.example.ugcswag.reels.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MusicItemBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind fills it by casting the passed view, so
     * a root of any other class fails with ClassCastException rather than with the missing-id
     * message.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout albumView;

    @NonNull
    public final View bottomShadow;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final AppCompatTextView commentCount;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final ExpandableTextView descriptionText;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatTextView followBtn;

    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final AppCompatImageView imageViewMusicIcon;

    @NonNull
    public final ShapeableImageView img;

    /**
     * Only the reference is held here; nothing in this binding attaches a player to this view or
     * releases one.
     */
    @NonNull
    public final StyledPlayerView itemVideoExoplayer;

    @NonNull
    public final View leftShadow;

    @NonNull
    public final AppCompatTextView likeCount;

    @NonNull
    public final ShapeableImageView likeDislikeIcon;

    @NonNull
    public final ConstraintLayout optionsContainer;

    /**
     * Same object as rootView and getRoot(). bind fills it by casting the root rather than by an
     * id lookup, so it can never be the view that triggers the missing-id exception.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView placeHolderImg;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final ConstraintLayout recyclerViewOptions;

    @NonNull
    public final AppCompatTextView shareCount;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView songNameTv;

    @NonNull
    public final FrameLayout swagMoreLessLayout;

    @NonNull
    public final AppCompatTextView swagMoreLessText;

    @NonNull
    public final AppCompatTextView textViewMusicTitle;

    @NonNull
    public final AppCompatTextView textViewVideoDescription;

    @NonNull
    public final AppCompatImageView threeDotImageView;

    @NonNull
    public final View topShadow;

    @NonNull
    public final AppCompatTextView userNameText;

    @NonNull
    public final AppCompatImageView whatsAppIcon;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the views are stored as given and are not otherwise touched.
     */
    private MusicItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout albumView,
                             @NonNull View bottomShadow, @NonNull CircleImageView circleImageView,
                             @NonNull AppCompatTextView commentCount, @NonNull AppCompatImageView commentIcon,
                             @NonNull ExpandableTextView descriptionText, @NonNull AppCompatImageView favoriteIcon,
                             @NonNull AppCompatTextView followBtn, @NonNull ImageView heartIcon,
                             @NonNull AppCompatImageView imageViewMusicIcon, @NonNull ShapeableImageView img,
                             @NonNull StyledPlayerView itemVideoExoplayer, @NonNull View leftShadow,
                             @NonNull AppCompatTextView likeCount, @NonNull ShapeableImageView likeDislikeIcon,
                             @NonNull ConstraintLayout optionsContainer, @NonNull ConstraintLayout parentLayout,
                             @NonNull ImageView placeHolderImg, @NonNull CircularProgressIndicator progressBar,
                             @NonNull ConstraintLayout recyclerViewOptions, @NonNull AppCompatTextView shareCount,
                             @NonNull AppCompatImageView shareIcon, @NonNull AppCompatTextView songNameTv,
                             @NonNull FrameLayout swagMoreLessLayout, @NonNull AppCompatTextView swagMoreLessText,
                             @NonNull AppCompatTextView textViewMusicTitle,
                             @NonNull AppCompatTextView textViewVideoDescription,
                             @NonNull AppCompatImageView threeDotImageView, @NonNull View topShadow,
                             @NonNull AppCompatTextView userNameText, @NonNull AppCompatImageView whatsAppIcon) {
        this.rootView = rootView;
        this.albumView = albumView;
        this.bottomShadow = bottomShadow;
        this.circleImageView = circleImageView;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.descriptionText = descriptionText;
        this.favoriteIcon = favoriteIcon;
        this.followBtn = followBtn;
        this.heartIcon = heartIcon;
        this.imageViewMusicIcon = imageViewMusicIcon;
        this.img = img;
        this.itemVideoExoplayer = itemVideoExoplayer;
        this.leftShadow = leftShadow;
        this.likeCount = likeCount;
        this.likeDislikeIcon = likeDislikeIcon;
        this.optionsContainer = optionsContainer;
        this.parentLayout = parentLayout;
        this.placeHolderImg = placeHolderImg;
        this.progressBar = progressBar;
        this.recyclerViewOptions = recyclerViewOptions;
        this.shareCount = shareCount;
        this.shareIcon = shareIcon;
        this.songNameTv = songNameTv;
        this.swagMoreLessLayout = swagMoreLessLayout;
        this.swagMoreLessText = swagMoreLessText;
        this.textViewMusicTitle = textViewMusicTitle;
        this.textViewVideoDescription = textViewVideoDescription;
        this.threeDotImageView = threeDotImageView;
        this.topShadow = topShadow;
        this.userNameText = userNameText;
        this.whatsAppIcon = whatsAppIcon;
    }

    /**
     * Returns the exact view passed to bind; every other field is either this view or one found
     * inside it, so this is the view a caller must display or attach.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree gets no parent, so the root's layout
     * attributes are not resolved against a parent and nothing is attached.
     */
    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent then only
        // supplies layout params, and bind receives the layout's own root rather than the parent,
        // which LayoutInflater returns when it attaches the view itself.
        View root = inflater.inflate(R.layout.music_item, parent, false);
        if (attachToParent) {
            // Attaching before bind means the returned binding's views are already in the parent's
            // hierarchy; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree, or throws NullPointerException naming the
     * first required id not found. Lookups use ViewBindings.findChildViewById, which searches
     * rootView's children and their descendants but never rootView itself. It returns null when
     * rootView is not a ViewGroup, and in that case the first lookup, album_view, is the one
     * reported.
     */
    @NonNull
    public static MusicItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break,
        // that is, only when a lookup returned null. id is declared outside the block so that it
        // still names that failed lookup afterwards.
        missingId:
        {
            id = R.id.album_view;
            // This explicit cast and the inferred casts below behave alike: a view with the right
            // id but the wrong class throws ClassCastException here, which the missing-id path
            // does not catch.
            LinearLayout albumView = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
            if (albumView == null) {
                break missingId;
            }

            // Ids are checked in this written order, not in layout order, so when several views
            // are absent the exception names whichever comes first in this sequence.
            id = R.id.bottomShadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.circleImageView;
            CircleImageView circleImageView = ((CircleImageView) ViewBindings.findChildViewById(rootView, id));
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.commentCount;
            AppCompatTextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.commentIcon;
            AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.description_text;
            ExpandableTextView descriptionText = ((ExpandableTextView) ViewBindings.findChildViewById(rootView, id));
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.favoriteIcon;
            AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.followBtn;
            AppCompatTextView followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.heartIcon;
            ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = R.id.image_view_music_icon;
            AppCompatImageView imageViewMusicIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMusicIcon == null) {
                break missingId;
            }

            id = R.id.img;
            ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.item_video_exoplayer;
            StyledPlayerView itemVideoExoplayer = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoExoplayer == null) {
                break missingId;
            }

            id = R.id.leftShadow;
            View leftShadow = ViewBindings.findChildViewById(rootView, id);
            if (leftShadow == null) {
                break missingId;
            }

            id = R.id.likeCount;
            AppCompatTextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.likeDislikeIcon;
            ShapeableImageView likeDislikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeDislikeIcon == null) {
                break missingId;
            }

            id = R.id.options_container;
            ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            // The root itself serves as parentLayout, taken by cast because the child lookup never
            // matches the root. A root that is not a ConstraintLayout throws here, after the
            // earlier lookups have already succeeded.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.place_holder_img;
            ImageView placeHolderImg = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderImg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_options;
            ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOptions == null) {
                break missingId;
            }

            id = R.id.shareCount;
            AppCompatTextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.songNameTv;
            AppCompatTextView songNameTv = ViewBindings.findChildViewById(rootView, id);
            if (songNameTv == null) {
                break missingId;
            }

            id = R.id.swag_moreLessLayout;
            FrameLayout swagMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
            if (swagMoreLessLayout == null) {
                break missingId;
            }

            id = R.id.swag_moreLessText;
            AppCompatTextView swagMoreLessText = ViewBindings.findChildViewById(rootView, id);
            if (swagMoreLessText == null) {
                break missingId;
            }

            id = R.id.text_view_music_title;
            AppCompatTextView textViewMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewMusicTitle == null) {
                break missingId;
            }

            id = R.id.text_view_video_description;
            AppCompatTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewVideoDescription == null) {
                break missingId;
            }

            id = R.id.threeDotImageView;
            AppCompatImageView threeDotImageView = ViewBindings.findChildViewById(rootView, id);
            if (threeDotImageView == null) {
                break missingId;
            }

            id = R.id.topShadow;
            View topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.userNameText;
            AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.whatsAppIcon;
            AppCompatImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppIcon == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what allows each field to
            // be declared @NonNull.
            return new MusicItemBinding((ConstraintLayout) rootView, albumView, bottomShadow,
                    circleImageView, commentCount, commentIcon, descriptionText, favoriteIcon,
                    followBtn, heartIcon, imageViewMusicIcon, img, itemVideoExoplayer, leftShadow,
                    likeCount, likeDislikeIcon, optionsContainer, parentLayout, placeHolderImg,
                    progressBar, recyclerViewOptions, shareCount, shareIcon, songNameTv,
                    swagMoreLessLayout, swagMoreLessText, textViewMusicTitle,
                    textViewVideoDescription, threeDotImageView, topShadow, userNameText,
                    whatsAppIcon);
        }
        // Example: if threeDotImageView is absent but every earlier view exists, id was last set
        // to R.id.threeDotImageView. getResourceName then turns it into the full
        // package:type/entry name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
