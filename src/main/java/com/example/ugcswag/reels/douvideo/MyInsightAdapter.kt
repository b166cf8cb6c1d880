/*
 * Shows a list of InsightModel entries as rows inflated from item_insight_layout, each labelled
 * with the model's name. Tapping a row hands that model's tab value to the OnDaysClickListener
 * given at construction, so the adapter's owner decides what a selection does. The list is held by
 * reference and read only through data[position] and data.size.
 */
package com.example.ugcswag.reels.douvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemInsightLayoutBinding
import com.example.ugcswag.reels.douvideo.watermark.InsightModel

class MyInsightAdapter(
    private val data: ArrayList<InsightModel>,
    listener: OnDaysClickListener ) : RecyclerView.Adapter<MyInsightAdapter.ViewHolder>() {
    private var onItemClick: OnDaysClickListener = listener

    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemInsightLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_insight_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val binding: ItemInsightLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, tagList: InsightModel) {

            binding.itemName.text = tagList.name
            // The listener is set again on every bind, so a recycled row reports the model it
            // shows now, not one it showed before.
            binding.root.setOnClickListener {
                onItemClick.onClickChanged(tagList.tab);


            }
            // Applies the new text at once, before RecyclerView lays out the row.
            binding.executePendingBindings()
        }
    }

    interface OnDaysClickListener {
        fun onClickChanged(days: Int)
    }
}
