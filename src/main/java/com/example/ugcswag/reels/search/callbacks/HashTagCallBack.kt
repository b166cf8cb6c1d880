/*
 * Reports a tapped hashtag's text and its position.
 */
package com.example.ugcswag.reels.search.callbacks

interface HashTagCallBack {
    fun hashtagItemclick(hashtag: String, position: Int)
}
