package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Each section is optional and defaults to null, so a payload may carry any subset.
 */
data class DataPlaylist(
    @c("reels")
    val reels: Reels? = null,
    @c("users")
    val users: Users? = null,
    @c("tags")
    val tags : Tags? = null,
    @c("banners")
    val banners: Banners? = null
)
