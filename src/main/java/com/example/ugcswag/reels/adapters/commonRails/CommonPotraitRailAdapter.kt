package com.example.ugcswag.reels.adapters.commonRails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.beanModelV3.RailCommonData
import com.example.ugcswag.reels.commonCallBacks.CommonRailtItemClickListner
import com.example.ugcswag.reels.databinding.PotraitItemBinding
import com.example.ugcswag.reels.search.utils.ImageHelper

/**
 * The poster items of a rail (reels, hashtags, banners): poster and title; a tap goes to
 * railItemClickPotrait for reels and to railItemClick for the others.
 */
class CommonPotraitRailAdapter(
    private val railCommonData: RailCommonData,
    private val listener: CommonRailtItemClickListner
) : RecyclerView.Adapter<CommonPotraitRailAdapter.Holder>() {

    inner class Holder(val binding: PotraitItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PotraitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = railCommonData.ralrirexVideoItemBeans[position]
        holder.binding.playlistItem = item
        holder.binding.executePendingBindings()
        holder.binding.tvTitle.text = item.title
        item.posterURL?.let { ImageHelper.getInstance(holder.binding.itemImage.context).loadImageTo(holder.binding.itemImage, it) }
        holder.binding.root.setOnClickListener {
            if (item.type == "reel") listener.railItemClickPotrait(railCommonData, holder.bindingAdapterPosition)
            else listener.railItemClick(railCommonData, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = railCommonData.ralrirexVideoItemBeans.size
}
