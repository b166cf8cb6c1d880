/*
 * Shows each report reason as a row with a title, an icon and a check mark when selected, and
 * passes taps to the listener. The rows are read from the shared itemList on every bind. A row
 * shows whatever its ItemReason's isSelected flag held when it was last bound, so changing a flag
 * only appears after that row is bound again.
 */
package com.example.ugcswag.reels.ui.reportUser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.OnTabClickListener
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemSelectReasonBinding
import com.example.ugcswag.reels.ui.reportUser.model.ItemReason
import com.example.ugcswag.reels.view_utils.setGone

class AdapterUserReport(
    listener: OnTabClickListener,
    private val itemList: ArrayList<ItemReason>
) :
    RecyclerView.Adapter<AdapterUserReport.ViewHolder>() {
    private val onItemClick: OnTabClickListener = listener
    /**
     * Set when the first view holder is created, so it stays null until the list has shown at
     * least one row.
     */
    var context: Context? = null


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position goes along with the item so bind can tell whether this is the last row.
        holder.bind(position, itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: ItemSelectReasonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_reason,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemSelectReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            position: Int,
            itemsData: ItemReason
        ) {
            binding.titleText.text = itemsData.name
            binding.itemImage.setImageResource(itemsData.imageName)
            // The last item has no divider line below it
            if (itemList.size - 1 == position) {
                binding.viewLine.setGone()

            }
            if (itemsData.isSelected) {
                binding.SelectedImage.setImageResource(R.drawable.check_fill)
            } else {
                // A resource id of 0 clears the image, so unselected rows show no check mark at
                // all.
                binding.SelectedImage.setImageResource(0)

            }

            // Applies the pending binding changes now rather than on the next frame, so the row is
            // up to date before it is drawn.
            binding.executePendingBindings()

            // The position and id are captured when the row is bound; for example, the row at
            // index 2 whose reason id is 7 reports (2, 7).
            binding.root.setOnClickListener {
                onItemClick.onTabClickChanged(position, itemsData.id)
            }
        }
    }
}
