/*
 * Binds leaderboard summary rows, each showing a title, an icon and one total taken from a shared
 * LeaderBoardAnalyticsResponse. The row's position picks which total is shown, so the order of
 * itemData decides which title sits beside which count.
 */
package com.example.ugcswag.reels.ui.leaderboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemLeaderbordBinding
import com.example.ugcswag.reels.douvideo.LeaderBoardAnalyticsResponse
import com.example.ugcswag.reels.ui.leaderboard.model.ModelLeaderBord

/**
 * listData.data is read on every bind, so the response passed here must carry non-null data.
 */
class ItemLeaderBordAdapter(private var itemData: ArrayList<ModelLeaderBord> = ArrayList(),private var leaderBoardAnalyticsResponse: LeaderBoardAnalyticsResponse) :
    RecyclerView.Adapter<ItemLeaderBordAdapter.HvHolder>() {
    var context: Context? = null

    override fun getItemCount(): Int {
        return itemData.size

    }

    override fun onBindViewHolder(holder: HvHolder, position: Int) {
        holder.bind(position, itemData[position],leaderBoardAnalyticsResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HvHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemLeaderbordBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_leaderbord,
            parent, false
        )
        return HvHolder(binding)
    }

    inner class HvHolder(private val binding: ItemLeaderbordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, itemData: ModelLeaderBord, listData: LeaderBoardAnalyticsResponse) {
            // Positions 0 to 3 map to totalLikes, totalComment, totalShare and totalViews; for
            // example, a response with totalShare 12 shows "12" in the third row.
            if (position ==0){
                val totalLikes: Int = listData.data.totalLikes
                    binding.allViewCount.text = totalLikes.toString()
            }
            if (position ==1){
                val totalComment: Int = listData.data.totalComment
                binding.allViewCount.text = totalComment.toString()
            }
            if (position ==2){
                val totalShare: Int = listData.data.totalShare
                binding.allViewCount.text = totalShare.toString()
            }
            if (position ==3){
                val totalViews: Int = listData.data.totalViews
                binding.allViewCount.text = totalViews.toString()
            }
            // Title and icon come from the item, independent of the total chosen above.
            binding.likeText.text = itemData.name
            binding.likeImage.setImageResource(itemData.image)
            // Applies the binding changes immediately instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
