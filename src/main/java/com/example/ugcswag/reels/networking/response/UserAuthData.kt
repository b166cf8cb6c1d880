package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Every field is nullable, yet active defaults to false and id to 0, not null. The follower,
 * following and favourite fields are Any?, so callers must cast before use.
 */
data class UserAuthData(
    @c("active")
    val active: Boolean? = false,
    @c("bio")
    val bio: String? = null,
    @c("displayName")
    val displayName: String? = null,
    @c("dob")
    val dob: String? = null,
    @c("favouriteReelId")
    val favouriteReelId: Any? = null,
    @c("followerList")
    val followerList: Any? = null,
    @c("followingList")
    val followingList: Any? = null,
    @c("gender")
    val gender: String? = null,
    @c("id")
    val id: Int? = 0,
    @c("interestIds")
    val interestIds: ArrayList<Int>? = null,
    @c("profilePic")
    val profilePic: String? = null,
    @c("userName")
    val userName: String? = null
)
