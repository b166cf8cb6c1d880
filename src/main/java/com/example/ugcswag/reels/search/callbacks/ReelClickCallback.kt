/*
 * Reports a tapped reel: a nullable value and its integer id.
 */
package com.example.ugcswag.reels.search.callbacks

interface ReelClickCallback {
    fun reelClickItem(value: String?, reelId: Int)
}
