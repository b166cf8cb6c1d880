/*
 * Binds the four point-rule rows of the leaderboard detail list, each showing a title, an icon and
 * a sentence built from one field of a LeaderBoardDetailResponse. Every row shares the same
 * response object. onBindViewHolder passes the row's position so the holder can choose which
 * points field to print.
 */
package com.example.ugcswag.reels.ui.leaderboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.LeaderboardDetailItemBinding
import com.example.ugcswag.reels.douvideo.LeaderBoardDetailResponse
import com.example.ugcswag.reels.ui.leaderboard.model.ModelLeaderBord

/**
 * itemData supplies each row's title and icon; leaderDetail is read on every bind, so its data
 * field must be non-null.
 */
class ItemLeaderBoardDetail(private var itemData: ArrayList<ModelLeaderBord> = ArrayList(),private var leaderDetail: LeaderBoardDetailResponse) :
    RecyclerView.Adapter<ItemLeaderBoardDetail.HvHolder>() {
    var context: Context? = null

    override fun getItemCount(): Int {
        return itemData.size

    }

    override fun onBindViewHolder(holder: HvHolder, position: Int) {
        holder.bind(position, itemData[position],leaderDetail)
    }

    /**
     * Records the parent's context, then inflates one row layout without attaching it, since
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HvHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<LeaderboardDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.leaderboard_detail_item,
            parent, false
        )
        return HvHolder(binding)
    }

    inner class HvHolder(private val binding: LeaderboardDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, itemData: ModelLeaderBord,itemDetail :LeaderBoardDetailResponse) {
            // Position selects the points field, e.g. position 2 prints pointsForShares, so the
            // item list must be ordered Like, Comment, Share, View for titles and sentences to
            // match.
            if (position ==0){
                // Like the video and get x point
                binding.descriptionText.text = "Like the video and get\t ${itemDetail.data.pointsForLikes}\t point"
            }
            if (position ==1){
                // You get x points in every comments
                binding.descriptionText.text = "You get\t ${itemDetail.data.pointsForComment}\t points in every comments"
            }
            if (position ==2){
                // You get x points in every share of video
                binding.descriptionText.text = "You get\t ${itemDetail.data.pointsForShares}\t points in every share of video"
            }
            if (position ==3){
                // You get x points for every views.
                binding.descriptionText.text = "You get\t ${itemDetail.data.pointsForViews}\t points for every views. "
            }

            // Title and icon come from the item itself, independent of the sentence chosen above.
            binding.titleName.text = itemData.name
            binding.musicImage.setImageResource(itemData.image)
            // Applies the binding changes at once, so the row is up to date before RecyclerView
            // measures and draws it.
            binding.executePendingBindings()
        }
    }
}
