/*
 * Gson model for a follow check; isFollowing is null when the key is absent.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class IsFollowingCheck(
    @SerializedName("isFollowing")
    val isFollowing: Boolean? = null
)
