/*
 * Holds one user's profile fields as Gson reads them from JSON.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use; absent keys then keep these defaults, such as false for active and 0 for id. Fields typed
 * Any take whatever generic structure Gson builds for the JSON value, such as a list or a map.
 */
data class UserAuthData(
    @SerializedName("active")
    val active: Boolean? = false,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("favouriteReelId")
    val favouriteReelId: Any? = null,
    @SerializedName("followerList")
    val followerList: Any? = null,
    @SerializedName("followingList")
    val followingList: Any? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("interestIds")
    val interestIds: ArrayList<Int>? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
    @SerializedName("userName")
    val userName: String? = null
)
