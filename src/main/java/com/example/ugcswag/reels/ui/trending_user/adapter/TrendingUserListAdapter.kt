/*
 * Shows trending users in a RecyclerView. Each row has two name fields, a profile picture loaded
 * through setGlideImage, and a follow button whose label and background reflect isFollowing. A tap
 * on the button only passes the row's position to the FollowFollowingClickListener given in the
 * constructor; the adapter itself never changes the item. A null list behaves as an empty one.
 * updateListItems appends to the same list but calls no notify method, so the caller has to
 * refresh the RecyclerView.
 */
package com.example.ugcswag.reels.ui.trending_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.response.TrendingUserItem
import com.example.ugcswag.reels.view_utils.setGlideImage

class TrendingUserListAdapter(
    private val context : Context ,
    private val trendingUserItem: ArrayList<TrendingUserItem>?,
    private val itemClickListener: FollowFollowingClickListener) :
    RecyclerView.Adapter<TrendingUserListAdapter.ViewFollower>() {



    inner class ViewFollower (itemView : View) : RecyclerView.ViewHolder(itemView) {
         val  userName = itemView.findViewById<TextView>(R.id.userName)
         val  displayName = itemView.findViewById<TextView>(R.id.displayName)
         val  userProfileImage = itemView.findViewById<ImageView>(R.id.userProfileImage)
         val  followFollowingBtn = itemView.findViewById<TextView>(R.id.followBtn)

        init {
            followFollowingBtn.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moved rows. It is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                itemClickListener.itemClickedListener(this.bindingAdapterPosition)
            }
        }

    }

   override fun getItemCount(): Int {
        return trendingUserItem?.size ?: 0
    }

    fun updateListItems(items: List<TrendingUserItem>) {
        // With a null list this does nothing, and the count stays 0.
        trendingUserItem?.addAll(items)
    }

    override fun onBindViewHolder(holder: ViewFollower, position: Int) {
        val currentItem = trendingUserItem?.get(position)
        holder.userName.setText(currentItem?.displayName)
        holder.displayName.setText(currentItem?.userName)
        setGlideImage(holder.userProfileImage,context,currentItem?.profilePic)

        // Comparing with true treats a null item or a null isFollowing as not following, which
        // gives the Follow label on the pink background.
        if (currentItem?.isFollowing == true) {
            holder.followFollowingBtn.setText(context.getString(R.string.following))
            holder.followFollowingBtn.background = ContextCompat.getDrawable(context, R.drawable.grey_color_background)
        } else {
            holder.followFollowingBtn.setText(context.getString(R.string.follow))
            holder.followFollowingBtn.background = ContextCompat.getDrawable(context, R.drawable.pink_color_background)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFollower {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow_list_layout, parent, false)
        return ViewFollower(view)
    }
}
