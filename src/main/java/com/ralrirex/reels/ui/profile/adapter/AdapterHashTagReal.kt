/*
 * Shows hashtag reel items as cards in a RecyclerView. onCreateViewHolder inflates videos_item and
 * the ViewHolder looks up its image, view-count and card views once. onBindViewHolder fills those
 * views from the item at the given position and routes card taps to the ReelsClickListener.
 * getItemCount, binding and updateListItems all work on the same nullable hashTagItemsData list.
 */
package com.ralrirex.reels.ui.profile.adapter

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
import com.ralrirex.reel.utils.likeCountFormat
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.ReelsClickListener
import com.example.ugcswag.reels.networking.response.ItemHashTag
import com.example.ugcswag.reels.view_utils.setGlidePortraitImage

class AdapterHashTagReal(
    private val context: Context,
    private val cardClickListener: ReelsClickListener,
    private val hashTagItemsData: ArrayList<ItemHashTag>? = null
) :
    RecyclerView.Adapter<AdapterHashTagReal.ViewHolder>() {


    /**
     * This function provides the count of data received
     */
    override fun getItemCount(): Int {
        // A null list counts as zero items, so nothing is bound.
        return hashTagItemsData?.size ?: 0
    }

    fun updateListItems(items: List<ItemHashTag>) {
        // Appends to the list that binding reads; with a null list the items are dropped.
        hashTagItemsData?.addAll(items)
    }

    /**
     * This function binds the view to intended ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so the lookup stays in range.
        val itemHashTagItems = hashTagItemsData?.get(position)

        // The thumbnail URL goes through getListPRImage, is parsed to a Uri and then turned back
        // into a string for Glide.
        val uri: Uri = Uri.parse(
            getListPRImage(
                itemHashTagItems?.thumbnailUrl.toString(),
                context
            )
        )
        setGlidePortraitImage(holder.mediaImage, context, uri.toString())
        // A missing count sets the text to null, which a TextView shows as empty.
        holder.viewCount.text = itemHashTagItems?.viewCount?.let {
            likeCountFormat(
                it
            )
        }
        // The position reported is read at tap time, while the user id comes from the position
        // captured when the item was bound.
        holder.cardView.setOnClickListener {
            cardClickListener.onReelsItemClickListener(
                holder.bindingAdapterPosition,
                hashTagItemsData?.get(position)?.userId.toString()
            )
        }
    }

    /**
     * This function used inflate the layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.videos_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mediaImage: ImageView = itemView.findViewById(R.id.mediaImage)
        val viewCount: TextView = itemView.findViewById(R.id.viewsCount)
        val cardView: CardView = itemView.findViewById(R.id.cardView)


    }
}
