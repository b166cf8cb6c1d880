/*
 * Both methods receive the whole item list and the tapped index, so the receiver reads the tapped
 * item as itemsItems[position].
 */
package com.example.ugcswag.reels.listing.callback

import com.example.ugcswag.reels.playListContentModel.ItemsItem

/**
 * Receives taps on the items of a grid listing: users (circles) and reels or hashtags.
 */
interface CircleCallback {
    fun railItemClick(itemsItems: List<ItemsItem>, position: Int)
    fun railItemLandScapeClick(itemsItems: List<ItemsItem>, position: Int)
}
