/*
 * Shows favourite reels as cards, each with a thumbnail and a view count, and reports card taps by
 * position to the supplied CardClickListener. The adapter reads the list it was given directly, so
 * items added through updateListItems are the same ones bound in onBindViewHolder.
 */
package com.example.ugcswag.reels.ui.profile.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.utils.getListPRImage
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.CardClickListener
import com.example.ugcswag.reels.networking.response.FavouriteReelsItem
import com.example.ugcswag.reels.view_utils.setGlidePortraitImage

class FavouriteReelsAdapter(
    private val context: Context, private val cardClickListener: CardClickListener,
    private val reelsItemsData: ArrayList<FavouriteReelsItem>?
) : RecyclerView.Adapter<FavouriteReelsAdapter.ViewHolder>() {
    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount() = reelsItemsData?.size ?: 0

    /**
     * Appends to the list passed in at construction, does nothing when that list is null, and
     * sends no change notification itself.
     */
    fun updateListItems(items: List<FavouriteReelsItem>) {
        reelsItemsData?.addAll(items)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mediaImage: ImageView = itemView.findViewById(R.id.mediaImage)
        val viewCount: TextView = itemView.findViewById(R.id.viewsCount)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
    }

    override fun onBindViewHolder(holder: FavouriteReelsAdapter.ViewHolder, position: Int) {
        val data = reelsItemsData?.get(position)
        // The thumbnail URL goes through getListPRImage and is parsed, then turned back into a
        // string for Glide. A null item or URL reaches getListPRImage as the text "null".
        val imageUrl = Uri.parse(
            getListPRImage(
                data?.thumbnailUrl.toString(), context
            )
        )!!

        setGlidePortraitImage(
            holder.mediaImage,
            context,
            imageUrl.toString()
        )
        holder.viewCount.text = data?.viewCount
        holder.cardView.setOnClickListener {
            data?.let {
                // Reports the position captured at bind time, and only when the item at that
                // position existed.
                cardClickListener.onCardClickListener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.videos_item, parent, false)
        return ViewHolder(view)
    }

}
