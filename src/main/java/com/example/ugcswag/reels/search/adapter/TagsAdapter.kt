/*
 * Shows a list of TagModel entries in a RecyclerView, one inflated item_tags row per entry, with a
 * background chosen by each tag's isSelected flag. onCreateViewHolder stores the parent's context
 * in the shared context field, and VH.bind reads that field to resolve colors and display metrics,
 * so a holder can only be bound after creation has set it. onBindViewHolder passes the entry at
 * the bound position to VH.bind.
 */
package com.example.ugcswag.reels.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemTagsBinding
import com.example.ugcswag.reels.search.model.TagModel
import com.example.ugcswag.reels.utils.UiUtil

class TagsAdapter(private var tagsData: ArrayList<TagModel> = arrayListOf()) :
    RecyclerView.Adapter<TagsAdapter.VH>() {
    /**
     * Set in onCreateViewHolder from the parent view; bind dereferences it with !!, so it must be
     * non-null before any row binds.
     */
    var context: Context? = null

    inner class VH(private val binding: ItemTagsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Annotated for API 24 and up; the position argument is passed in but not read in this
         * method.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @RequiresApi(Build.VERSION_CODES.N)
        fun bind(position: Int, tagModel: TagModel) {
            binding.tegText.text = tagModel.tagName
            // Selected tags pass colorAccent as the first color and transparent as the second,
            // while unselected tags pass transparent first and color_828282 second, both with the
            // same 1, 18f and 18f arguments.
            if (tagModel.isSelected) {
                binding.tegText.background = UiUtil.strokeBgDrawable(
                    context!!.resources.getColor(R.color.colorAccent, null),
                    Color.parseColor("#00000000"), 1,
                    18f,
                    18f,
                    context!!.resources.displayMetrics
                )
            } else {
                binding.tegText.background = UiUtil.strokeBgDrawable(
                    Color.parseColor("#00000000"),
                    context!!.resources.getColor(R.color.color_828282, null), 1,
                    18f,
                    18f,
                    context!!.resources.displayMetrics
                )
            }
            // Flushes any pending binding expressions of the layout synchronously instead of
            // waiting for the next frame.
            binding.executePendingBindings()
            binding.root.setOnClickListener {

            }
        }
    }

    override fun getItemCount(): Int {
        return tagsData.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        this.context = parent.context
        return VH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_tags,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int
    ) {
        holder.bind(position, tagsData[position])
    }
}
