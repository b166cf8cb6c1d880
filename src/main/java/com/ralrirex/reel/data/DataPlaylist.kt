/*
 * Groups the reels, users, tags and banners sections of one JSON response.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to null when its key is absent.
 */
data class DataPlaylist(
    @SerializedName("reels")
    val reels: Reels? = null,
    @SerializedName("users")
    val users: Users? = null,
    @SerializedName("tags")
    val tags : Tags? = null,
    @SerializedName("banners")
    val banners: Banners? = null
)
