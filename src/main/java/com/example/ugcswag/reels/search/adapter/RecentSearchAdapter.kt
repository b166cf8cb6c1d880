/*
 * Shows recent search entries using data binding. Each row gets its RecentSearchesModel and the
 * SendRecentText handler as layout variables, so the layout itself wires up the entry's text and
 * what happens when it is chosen. A delete control in each row reports the row position to
 * OnItemDeleteClickListener. This adapter never changes its list; removing the entry and
 * refreshing the view is left to whoever handles that callback.
 */
package com.example.ugcswag.reels.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.search.callbacks.SendRecentText
import com.ralrirex.search.model.RecentSearchesModel
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemViewKeywordBinding

class RecentSearchAdapter(
    list: List<RecentSearchesModel>,
    getRecent: SendRecentText,
    listener: OnItemDeleteClickListener
) : RecyclerView.Adapter<RecentSearchAdapter.VH>() {

    private var list: List<RecentSearchesModel> = list
    private var gotText: SendRecentText = getRecent
    private var deleteItem: OnItemDeleteClickListener = listener

    inner class VH(private val binding: ItemViewKeywordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: RecentSearchesModel, gotText: SendRecentText,position: Int) {
            binding.rowItem = currentItem
            binding.sendText = gotText
            // Applies the new variables at once, so a recycled row does not briefly show its
            // previous entry.
            binding.executePendingBindings()
            binding.deleteRecentItem.setOnClickListener {
                // The position is fixed when the row is bound, so the listener should act before
                // other changes shift positions.
                deleteItem.onItemDeleteClick(position)
            }
        }
    }

    /**
     * Implemented by the owner of the list, which receives the position of the row whose delete
     * control was tapped.
     */
    interface OnItemDeleteClickListener {
        fun onItemDeleteClick(position: Int)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemViewKeywordBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.item_view_keyword, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position],gotText,position)
    }

}
