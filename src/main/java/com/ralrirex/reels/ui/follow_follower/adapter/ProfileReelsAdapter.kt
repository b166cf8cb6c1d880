/*
 * Shows a list of reel thumbnails, each with a formatted view count and an optional three-dot
 * button, backed by a nullable mutable list that the caller passes in and keeps a reference to.
 * Binding turns each item's thumbnailUrl into a display URL through getListPRImage and loads it
 * with Glide. Card and three-dot taps go to the ReelsClickListener. The list can change in place
 * through removeReelsVideo and updateListItems.
 */
package com.ralrirex.reels.ui.follow_follower.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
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
import com.example.ugcswag.reels.networking.response.ReelsItemsData
import com.example.ugcswag.reels.view_utils.setGlidePortraitImage
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.google.gson.Gson

/**
 * The showThreeDotIcon flag applies to every row. A null reelsItemsData gives an empty adapter
 * rather than an error.
 */
class ProfileReelsAdapter(
    private val context: Context,
    private val showThreeDotIcon: Boolean,
    private val cardClickListener: ReelsClickListener,
    private val reelsItemsData: java.util.ArrayList<ReelsItemsData>?
) : RecyclerView.Adapter<ProfileReelsAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mediaImage: ImageView = itemView.findViewById(R.id.mediaImage)
        val viewCount: TextView = itemView.findViewById(R.id.viewsCount)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val moreIconBtn: ImageView = itemView.findViewById(R.id.moreIconBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_uploaded_reels_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // With a null list the count is 0, so onBindViewHolder never runs and its nullable gets
        // are never reached.
        return reelsItemsData?.size ?: 0
    }


    /**
     * A non-null index must lie in 0 until size, or removeAt throws IndexOutOfBoundsException. A
     * null index skips the removal but still triggers the full refresh below.
     */
    fun removeReelsVideo(integer: Int?) {
        integer?.let {
            reelsItemsData?.removeAt(integer)
            notifyItemRemoved(integer)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the end of the shared list and raises no change notification itself.
     */
    fun updateListItems(items: List<ReelsItemsData>) {
        reelsItemsData?.addAll(items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reelsData = reelsItemsData?.get(position)

        // A null thumbnailUrl becomes the string "null" through toString before it reaches
        // getListPRImage.
        var thumbNailImageUrl = Uri.parse(
            getListPRImage(
                reelsData?.thumbnailUrl.toString(), context
            )
        )
        holder.mediaImage.setGlidePortraitImage(
            context, thumbNailImageUrl.toString()
        )
        // A missing viewCount leaves the text null, which shows as an empty field instead of the
        // previous row's count.
        holder.viewCount.text =
            reelsData?.viewCount?.let {
                likeCountFormat(
                    it.toLong()
                )
            }


        // Both branches are set on every bind because holders are recycled between rows.
        if (showThreeDotIcon) {
            holder.moreIconBtn.setVisible()
        } else {
            holder.moreIconBtn.setGone()
        }

        // The position is read from bindingAdapterPosition at click time, so the callbacks get the
        // row's current index even after earlier rows were removed.
        holder.moreIconBtn.setOnClickListener {
            cardClickListener.onThreeDotItemClickListener(holder.bindingAdapterPosition)
            cardClickListener.threeDotItemClickListener(
                reelsItemsData?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition
            )
        }

        // The reported index is read at click time, but the userId and URL lookups in this handler
        // use the position captured at bind time.
        holder.cardView.setOnClickListener {
            cardClickListener.onReelsItemClickListener(
                holder.bindingAdapterPosition,
                reelsItemsData?.get(position)?.userId.toString()
            )

            Log.e(
                "", "fetchOtherUserUploadedReelsApi1111: " + Gson()
                    .toJson(reelsItemsData?.get(position)?.userId)
            )


            // Passes the stored thumbnailUrl as it is, not the getListPRImage result used for
            // display. A null value arrives as "null".
            cardClickListener.onReelCardClick(reelsItemsData?.get(position)?.thumbnailUrl.toString())

        }

    }

}
