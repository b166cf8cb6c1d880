/*
 * Binds each reel page of the feed and turns every tap into a string command for
 * LikeDislikeShareListener, passed together with the page's current player. A full bind sets the
 * data-binding variables, then the texts, caption spans and buttons. A payload bind redraws only
 * the buttons through bindActions. Like taps change the item in place before redrawing, so the
 * shown count moves without waiting for any answer.
 */
package com.ralrirex.reel.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.data.ItemsItem
import com.ralrirex.reel.databinding.MusicItemBinding
import com.ralrirex.reel.utils.BaseConfiguration
import com.ralrirex.reel.utils.PlayerStateCallback
import com.ralrirex.reel.utils.PlayerViewAdapter
import com.ralrirex.reel.utils.likeCountFormat
import com.ralrirex.reel.utils.setGlideImage
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.example.ugcswag.reels.R
import com.google.android.exoplayer2.Player

/**
 * The reels of the feed, one full page each (music_item): its player, creator, caption and the like,
 * comment, share, favourite, follow and download-and-share buttons, which report to
 * LikeDislikeShareListener. Payloads "LIKE", "SHARE_COUNT" and "FOLLOW_HIDE" redraw only the buttons;
 * "FOLLOW_HIDE" (the feed was scrolled) hides the button of a creator already followed.
 */
class MusicAdapter(
    private val onVideoClick: (ItemsItem?) -> Unit,
    private val likeDislikeShareListener: LikeDislikeShareListener,
    private val onMusicClick: () -> Unit,
    private val onHashTagClick: (CharSequence) -> Unit
) : RecyclerView.Adapter<MusicAdapter.ViewHolder>() {

    interface LikeDislikeShareListener {
        /**
         * str is one of LIKE, DISLIKE, COMMENT, SHARE, WHATS_APP, ADD_FAV, REMOVE_FAV, FOLLOW,
         * UNFOLLOW, ON_STARTED_PLAYING or PLAYING. musicVideoPlayer is null while no player is
         * attached.
         */
        fun likeDislike(data: ItemsItem?, str: String, musicVideoPlayer: Player?)
    }

    /**
     * submitList replaces this whole list. The same item objects are kept, so the like and share
     * updates below change the caller's items too.
     */
    private var items: List<ItemsItem?> = emptyList()

    class ViewHolder(val binding: MusicItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Redraws every page; button-only changes go through the payload notifications instead.
     */
    fun submitList(list: List<ItemsItem?>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MusicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.dataModel = item
        binding.index = position
        // The player reports through this object, and each event reaches the listener with the
        // live player.
        binding.callback = object : PlayerStateCallback {
            override fun onStartedPlaying(player: Player) =
                likeDislikeShareListener.likeDislike(item, "ON_STARTED_PLAYING", player)

            override fun onPlaying(player: Player) = likeDislikeShareListener.likeDislike(item, "PLAYING", player)
        }
        binding.executePendingBindings()

        binding.userNameText.text = item?.userName
        binding.songNameTv.text = item?.title ?: binding.root.context.getString(R.string.original_audio)
        // A missing caption becomes empty text. The #tags become clickable spans, which receive
        // taps only because of the LinkMovementMethod on the next line.
        binding.descriptionText.text = withHashTags(item?.caption.orEmpty())
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.circleImageView.setGlideImage(binding.root.context, item?.profilePic)
        bindActions(holder, item)

        binding.parentLayout.setOnClickListener { onVideoClick(item) }
        binding.albumView.setOnClickListener { onMusicClick() }
        binding.likeDislikeIcon.setOnClickListener {
            // The state before the tap picks the command. A liked reel with 12 likes sends
            // DISLIKE, then shows as not liked with 11.
            val liked = item?.isLiked == true
            likeDislikeShareListener.likeDislike(item, if (liked) "DISLIKE" else "LIKE", player(holder))
            item?.let {
                it.isLiked = !liked
                // A null count counts as 0, so the first like shows 1.
                it.likeCount = (it.likeCount ?: 0) + if (liked) -1 else 1
            }
            bindActions(holder, item)
        }
        binding.commentIcon.setOnClickListener { likeDislikeShareListener.likeDislike(item, "COMMENT", player(holder)) }
        binding.shareIcon.setOnClickListener { likeDislikeShareListener.likeDislike(item, "SHARE", player(holder)) }
        binding.whatsAppIcon.setOnClickListener { likeDislikeShareListener.likeDislike(item, "WHATS_APP", player(holder)) }
        binding.favoriteIcon.setOnClickListener {
            // Unlike the like flag, the favourite flag is not changed here, so the icon keeps its
            // state until the item is updated and rebound.
            likeDislikeShareListener.likeDislike(item, if (item?.favourite == true) "REMOVE_FAV" else "ADD_FAV", player(holder))
        }
        binding.followBtn.setOnClickListener {
            likeDislikeShareListener.likeDislike(item, if (item?.following == true) "UNFOLLOW" else "FOLLOW", player(holder))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super forwards to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)
        val item = items[position]
        // Adds one share to the item per bind, however many SHARE_COUNT entries have been merged
        // into payloads.
        if (payloads.contains("SHARE_COUNT")) item?.shareCount = (item?.shareCount ?: 0) + 1
        bindActions(holder, item)
        // This runs after bindActions, which may have shown the button again.
        if (payloads.contains("FOLLOW_HIDE") && item?.following == true) holder.binding.followBtn.setGone()
    }

    /** Counts, the liked and favourite states and the follow button (none on one's own reels). */
    private fun bindActions(holder: ViewHolder, item: ItemsItem?) {
        val binding = holder.binding
        val context = binding.root.context
        // 1500 shows as 1.5K, and a null count shows 0.
        binding.likeCount.text = likeCountFormat(item?.likeCount ?: 0)
        binding.commentCount.text = (item?.commentCount ?: 0).likeCountFormat()
        binding.shareCount.text = (item?.shareCount ?: 0).likeCountFormat()
        binding.likeDislikeIcon.setImageResource(if (item?.isLiked == true) R.drawable.like_filled_icon else R.drawable.like_white_icon)
        binding.favoriteIcon.setImageResource(if (item?.favourite == true) R.drawable.favourite_filled_icon else R.drawable.favourite_white_icon)
        binding.followBtn.text = context.getString(if (item?.following == true) R.string.following else R.string.follow)
        // Compares the two ids as text. When both sides are null, the reel counts as one's own and
        // the button hides.
        val ownReel = item?.userId?.toString() == BaseConfiguration.getInstance().clients?.userId
        if (ownReel) binding.followBtn.setGone() else binding.followBtn.setVisible()
    }

    /**
     * The player the row's view holds now; it is null until one is attached.
     */
    private fun player(holder: ViewHolder): Player? = holder.binding.itemVideoExoplayer.player

    /** The caption with each #tag clickable. */
    private fun withHashTags(caption: String): CharSequence {
        val text = SpannableString(caption)
        // \w+ takes letters, digits and underscores, so "#fun_day!" yields #fun_day, and a lone #
        // makes no span.
        Regex("#\\w+").findAll(caption).forEach { match ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onHashTagClick(match.value)
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /** The feed is out of sight: its reel stops until the feed shows again. */
    fun detachPlayer() = PlayerViewAdapter.pauseCurrentPlayingVideo()
}
