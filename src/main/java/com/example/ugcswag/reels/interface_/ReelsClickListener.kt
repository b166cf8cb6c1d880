/*
 * Callbacks for taps on a reel, its card or its three-dot menu, by position, id or item.
 */
package com.example.ugcswag.reels.interface_

import com.example.ugcswag.reels.networking.response.ReelsItemsData

interface ReelsClickListener {
    fun onReelsItemClickListener(position:Int, playListId:String?=null)
    fun onThreeDotItemClickListener(position: Int)
    fun onReelCardClick(reelId: String)


    fun threeDotItemClickListener(item: ReelsItemsData?, position: Int)
}
