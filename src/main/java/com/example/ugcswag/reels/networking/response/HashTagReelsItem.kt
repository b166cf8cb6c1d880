/*
 * Gson model for one hashtag entry: its name, id, reel count and reel ids.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Both dates are typed Any?, so Gson fills them with whatever JSON type arrives.
 */
data class HashTagReelsItem(
    @SerializedName("reelCount")
    val reelCount: Int? = null,
    @SerializedName("lastUpdated")
    val lastUpdated: Any? = null,
    @SerializedName("reelId")
    val reelId: List<String?>? = null,
    @SerializedName("dateCreated")
    val dateCreated: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("hashtag")
    val hashtag: String? = null
)
