/*
 * Reports a tapped profile's id, possibly null, and its position.
 */
package com.example.ugcswag.reels.search.callbacks

interface ProfileclickCallback {
    fun onItemClick(profileId: String?, position: Int)
}
