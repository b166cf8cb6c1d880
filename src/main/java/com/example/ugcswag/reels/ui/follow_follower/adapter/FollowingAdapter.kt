/*
 * Shows followed users in a RecyclerView, reusing the follower item layout and turning the button
 * with the remove id into a follow or following toggle. Each row shows the user name, display name
 * and profile picture. The button's label and background come from the entry's isFollowing flag.
 * The adapter keeps the caller's list by reference, and holders pass only adapter positions to the
 * click listener, leaving list changes and refreshes to the caller.
 */
package com.example.ugcswag.reels.ui.follow_follower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.response.FollowingList
import com.example.ugcswag.reels.view_utils.setGlideImage

class FollowingAdapter(
    private val context: Context,
    private val itemClickListener: FollowFollowingClickListener,
    private val followingList: ArrayList<FollowingList>?,
    private val showOtherUserFollowFollowing: Boolean
) : RecyclerView.Adapter<FollowingAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return followingList?.size ?: 0
    }

    /**
     * The !! makes a null argument throw a NullPointerException, and items are appended without
     * notifying the adapter.
     */
    fun updateListItems(list: List<FollowingList>?) {
        followingList?.addAll(list!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        followingList?.get(position).apply {
            holder.userName.text = this?.userName
            holder.displayName.text = this?.displayName
            holder.userProfile.setGlideImage(context, this?.profilePic)
            // Both branches set the text and the background, so a reused holder never keeps a
            // previous row's state, and a null isFollowing counts as not following.
            if (this?.isFollowing == true) {
                holder.followFollowingBtn.text = context.getString(R.string.following)
                holder.followFollowingBtn.background = ContextCompat.getDrawable(context, R.drawable.grey_color_background)
            } else {
                holder.followFollowingBtn.text = context.getString(R.string.follow)
                holder.followFollowingBtn.background = ContextCompat.getDrawable(context, R.drawable.pink_color_background)
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val followFollowingBtn: TextView = itemView.findViewById(R.id.remove)
        val userName: TextView = itemView.findViewById(R.id.userName)
        val displayName: TextView = itemView.findViewById(R.id.displayName)
        val userProfile: ImageView = itemView.findViewById(R.id.userProfile)
        private val userDetailsLayout: ConstraintLayout =
            itemView.findViewById(R.id.userDetailsLayout)

        /**
         * Clicks report bindingAdapterPosition at tap time, which can be RecyclerView.NO_POSITION
         * if the row is unbound.
         */
        init {

            followFollowingBtn.setOnClickListener {
                itemClickListener.itemClickedListener(this.bindingAdapterPosition)
            }

            userDetailsLayout.setOnClickListener {
                itemClickListener.followFollowingItemClickListener(
                    this.bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_follower_layout, parent, false)
        )
    }
}
