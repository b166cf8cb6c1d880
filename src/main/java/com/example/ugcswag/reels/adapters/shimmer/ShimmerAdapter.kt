/*
 * Static placeholder list: every row inflates the same shimmer card and binding sets nothing, so
 * only the count matters.
 */
package com.example.ugcswag.reels.adapters.shimmer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.databinding.CardRowShimmerBinding

/**
 * Placeholder rows shown while the rails load: the slides first, then one row per entry.
 */
class ShimmerAdapter(
    private val context: Context?,
    private val rows: List<Int>,
    private val slides: Int
) : RecyclerView.Adapter<ShimmerAdapter.Holder>() {

    class Holder(val binding: CardRowShimmerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CardRowShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    /**
     * Slides and rows share one card layout. ShimmerDataModel's getSlides() gives 1 and getList(0)
     * gives four entries, so the list has 5 rows.
     */
    override fun getItemCount() = slides + rows.size
}
