/*
 * Outer vertical list of rails. Each row picks a round or poster layout from its first item's type
 * and fills a heading. It also gets its own horizontal inner adapter, which reports item taps to
 * itemClickListener. Taps on "More" go to moreClickListener with the rail, its title and its
 * playlist id.
 */
package com.example.ugcswag.reels.adapters.commonRails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.beanModelV3.RailCommonData
import com.example.ugcswag.reels.commonCallBacks.CommonRailtItemClickListner
import com.example.ugcswag.reels.commonCallBacks.MoreClickListner
import com.example.ugcswag.reels.databinding.CircleRecyclerItemBinding
import com.example.ugcswag.reels.databinding.HeadingRailsBinding
import com.example.ugcswag.reels.databinding.PotraitRecyclerItemBinding

/**
 * The rails of the discover screen, one row each: a heading with "more" and the rail's items in
 * a horizontal list, round for users and posters for the rest.
 */
class CommonAdapterNew(
    private val rails: List<RailCommonData>,
    private val itemClickListener: CommonRailtItemClickListner,
    private val moreClickListener: MoreClickListner
) : RecyclerView.Adapter<CommonAdapterNew.RailHolder>() {

    /**
     * Holds the heading and inner list of either layout, so binding never needs to know which
     * layout was inflated.
     */
    class RailHolder(val heading: HeadingRailsBinding, val list: RecyclerView, root: android.view.View) :
        RecyclerView.ViewHolder(root)

    /**
     * An empty rail has no first item, so it falls to POSTER. A rail whose first bean is typed
     * "user" becomes CIRCLE.
     */
    override fun getItemViewType(position: Int): Int =
        if (rails[position].ralrirexVideoItemBeans.firstOrNull()?.type == "user") CIRCLE else POSTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RailHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CIRCLE) {
            val binding = CircleRecyclerItemBinding.inflate(inflater, parent, false)
            RailHolder(binding.titleHeading, binding.recyclerViewList1, binding.root)
        } else {
            val binding = PotraitRecyclerItemBinding.inflate(inflater, parent, false)
            RailHolder(binding.titleHeading, binding.recyclerViewList4, binding.root)
        }
    }

    override fun onBindViewHolder(holder: RailHolder, position: Int) {
        val rail = rails[position]
        holder.heading.headingTitle.text = rail.title
        holder.heading.moreText.text = "More"
        // The position is read when tapped, not when bound, so it follows later moves of the row.
        holder.heading.moreText.setOnClickListener {
            moreClickListener.moreRailClick(rail, holder.bindingAdapterPosition, rail.title, rail.playListId)
        }
        holder.list.layoutManager = LinearLayoutManager(holder.list.context, RecyclerView.HORIZONTAL, false)
        // Repeats the view-type check so a circle layout always gets the circle adapter. A fresh
        // layout manager and inner adapter are set on every bind.
        holder.list.adapter = if (getItemViewType(position) == CIRCLE) CommonCircleAdapter(rail, itemClickListener)
        else CommonPotraitRailAdapter(rail, itemClickListener)
    }

    override fun getItemCount() = rails.size

    private companion object {
        const val CIRCLE = 1
        const val POSTER = 2
    }
}
