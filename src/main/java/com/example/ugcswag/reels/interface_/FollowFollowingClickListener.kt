/*
 * Callbacks for a follow or following action, or a plain row tap.
 */
package com.example.ugcswag.reels.interface_

interface FollowFollowingClickListener {

 fun followFollowingItemClickListener(position:Int)
 fun itemClickedListener(position: Int)
}
