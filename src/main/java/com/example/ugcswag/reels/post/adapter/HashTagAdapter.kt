/*
 * Shows hashtag items in a RecyclerView, each row using the auto-complete row layout and
 * displaying the tag with a leading "#". Tapping a title reports only the row position to the
 * supplied CardClickListener, which must look the item up in items itself.
 */
package com.example.ugcswag.reels.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.CardClickListener
import com.example.ugcswag.reels.networking.response.HashTagReelsItem

class HashTagAdapter(  val items: List<HashTagReelsItem?> ,private  val itemClickListener: CardClickListener)
    : RecyclerView.Adapter<HashTagAdapter.ViewFollower>() {

    inner class ViewFollower(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hashTagTitle: TextView

        init {
            hashTagTitle= itemView.findViewById(R.id.hashTagTitle)
        }
        }


    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: ViewFollower, position: Int) {
        var item=items[position]

        // A hashtag "music" displays as "#music".
        holder.hashTagTitle.text="#${item?.hashtag}"
        holder.hashTagTitle.setOnClickListener {
            // The position is captured when the row is bound.
            itemClickListener.onCardClickListener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFollower {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_complete_text_layout, parent, false)
        return ViewFollower(view)
    }
}
