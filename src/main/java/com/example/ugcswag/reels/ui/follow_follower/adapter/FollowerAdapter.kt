/*
 * Shows follower entries in a RecyclerView, binding each entry's user name, display name and
 * profile picture into a row inflated from the follower item layout. The list passed to the
 * constructor is kept by reference, so appends and removals here also change the caller's list.
 * Holders forward only adapter positions to the click listener: the remove button goes to one
 * callback and the user details area to another. The caller then acts on them, for example by
 * calling removeFollowerUser.
 */
package com.example.ugcswag.reels.ui.follow_follower.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.interface_.FollowFollowingClickListener
import com.example.ugcswag.reels.networking.response.FollowerList
import com.example.ugcswag.reels.view_utils.setGlideImage
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible

class FollowerAdapter(
    private val context: Context,
    private val itemClickListener: FollowFollowingClickListener,
    private val followerList: ArrayList<FollowerList>?,
    private val showOtherUserFollowFollowing: Boolean
) : RecyclerView.Adapter<FollowerAdapter.ViewFollower>() {
    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return  followerList?.size ?: 0
    }

    /**
     * A null position skips the removal but still refreshes the whole list.
     */
    fun removeFollowerUser(position: Int?) {
        if (position != null) {
            followerList?.removeAt(position)
            notifyItemRemoved(position)
        }
        notifyDataSetChanged()
    }

    fun updateListItems(list: List<FollowerList>) {
        followerList?.addAll(list)
    }


    override fun onBindViewHolder(holder: ViewFollower, position: Int) {
        // The safe call makes this nullable, so each field reads as null when the list is null.
        followerList?.get(position).apply {
            holder.userName.text  = this?.userName
            holder.displayName.text  = this?.displayName
            holder.userProfile.setGlideImage(context, this?.profilePic)
        }
        // The remove button is shown only when the constructor flag is true and is hidden
        // otherwise, and it is set on every bind because holders are reused.
        if (showOtherUserFollowFollowing) {
            holder.followerRemoveBtn.setVisible()
        } else {
            holder.followerRemoveBtn.setGone()
        }
    }

    inner class ViewFollower (itemView: View) : RecyclerView.ViewHolder(itemView)  {
        val followerRemoveBtn: TextView = itemView.findViewById(R.id.remove)
        val userName  : TextView = itemView.findViewById(R.id.userName)
        val displayName  : TextView = itemView.findViewById(R.id.displayName)
        val userProfile : ImageView = itemView.findViewById(R.id.userProfile )

        private val userDetailsLayout: ConstraintLayout = itemView.findViewById(R.id.userDetailsLayout)


        /**
         * Listeners are set once per holder and read the position at click time, which may be
         * RecyclerView.NO_POSITION if the row is no longer bound.
         */
        init {
            followerRemoveBtn.setOnClickListener {
                itemClickListener.itemClickedListener(this.bindingAdapterPosition)
            }

            userDetailsLayout.setOnClickListener {
                itemClickListener.followFollowingItemClickListener(
                    this.bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFollower {
        return ViewFollower(LayoutInflater.from(parent.context).inflate(R.layout.item_follower_layout, parent, false))
    }
}
