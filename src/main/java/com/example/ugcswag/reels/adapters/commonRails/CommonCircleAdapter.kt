/*
 * Inner adapter of a round rail: each row shows one bean of the given rail and reports a tap as
 * the whole rail plus the tapped index.
 */
package com.example.ugcswag.reels.adapters.commonRails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.beanModelV3.RailCommonData
import com.example.ugcswag.reels.commonCallBacks.CommonRailtItemClickListner
import com.example.ugcswag.reels.databinding.CircleItemBinding
import com.example.ugcswag.reels.search.utils.ImageHelper

/**
 * The round items of a rail (users): picture and name; a tap goes to railItemClick.
 */
class CommonCircleAdapter(
    private val railCommonData: RailCommonData,
    private val listener: CommonRailtItemClickListner
) : RecyclerView.Adapter<CommonCircleAdapter.Holder>() {

    inner class Holder(val binding: CircleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = railCommonData.ralrirexVideoItemBeans[position]
        holder.binding.playlistItem = item
        /**
         * Applies the bound item at once, before the title and image are set by hand below.
         */
        holder.binding.executePendingBindings()
        holder.binding.tvTitle.text = item.title
        /**
         * A null poster URL starts no image load at all.
         */
        item.posterURL?.let { ImageHelper.getInstance(holder.binding.itemImage.context).loadImageTo(holder.binding.itemImage, it) }
        /**
         * The index comes from bindingAdapterPosition at tap time, so it matches the rail's list
         * even after rows move.
         */
        holder.binding.root.setOnClickListener { listener.railItemClick(railCommonData, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = railCommonData.ralrirexVideoItemBeans.size
}
