/*
 * Shows ItemsItem videos in a RecyclerView, each row displaying a view count and a thumbnail and
 * forwarding taps to a ReelClickCallback. onCreateViewHolder inflates videos_item and records the
 * parent context, and onBindViewHolder delegates to NormalHolder.setData, which reads the entry at
 * that position straight from the shared videoList. A null list yields zero rows.
 */
package com.example.ugcswag.reels.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.VideosItemBinding
import com.example.ugcswag.reels.search.callbacks.ReelClickCallback
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.search.utils.ImageHelper
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod

class VideosAdapter(
    private var isVideosClick: Boolean,
    private var reelClickCallback: ReelClickCallback,
    private val videoList: ArrayList<ItemsItem>?,
    private var allTabsClick: Boolean
) :
    RecyclerView.Adapter<VideosAdapter.NormalHolder>() {
    var context: Context? = null

    /**
     * Both branches of allTabsClick return the list size, or 0 when videoList is null.
     */
    override fun getItemCount(): Int {
        return if (allTabsClick)
            videoList?.size ?: 0
        else
            videoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        context = parent.context
        return NormalHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.videos_item, parent, false
            )
        )
    }

    inner class NormalHolder(val circularItemBinding: VideosItemBinding) :
        RecyclerView.ViewHolder(circularItemBinding.root) {
        fun setData(position: Int) {
            // A missing entry or a null viewCount shows "0"; otherwise the count's toString is
            // shown, so 1500 appears as 1500.
            if (videoList?.get(position)?.viewCount == null) {
                circularItemBinding.viewsCount.text = "0"
            } else
                circularItemBinding.viewsCount.text = videoList[position]?.viewCount.toString()

            // The url string is first passed through AppCommonMethod.getListPRImage, and the
            // result is loaded into mediaImage through the ImageHelper obtained for the view's
            // context.
            if (videoList?.get(position)?.url != null) {
                ImageHelper.getInstance(circularItemBinding.mediaImage.context).loadImageTo(
                    circularItemBinding.mediaImage,
                    AppCommonMethod.getListPRImage(
                        videoList?.get(position)?.url.toString(),
                        circularItemBinding.mediaImage.context
                    )
                )
            }

            // The listener captures the position at bind time and sends that entry's userId as a
            // string; a null entry or userId becomes the text "null" through toString.
            circularItemBinding.cardView.setOnClickListener {
                reelClickCallback.reelClickItem(
                    videoList?.get(position)?.userId.toString(),
                    position
                )
            }

        }
    }
}
