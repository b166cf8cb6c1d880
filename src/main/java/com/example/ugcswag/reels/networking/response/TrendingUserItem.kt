package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null rather than
 * failing. isFollowing is the only var, so it can be changed in place after parsing; fields typed
 * Any? keep whatever JSON value arrives.
 */
data class TrendingUserItem(
    @c("isFollowing")
    var isFollowing: Boolean? = null,
    @c("gender")
    val gender: Any? = null,
    @c("followerList")
    val followerList: List<Int>? = null,
    @c("displayName")
    val displayName: String? = null,
    @c("profilePic")
    val profilePic: String? = null,
    @c("favouriteReelId")
    val favouriteReelId: List<Any?>? = null,
    @c("bio")
    val bio: String? = null,
    @c("active")
    val active: Boolean? = null,
    @c("userName")
    val userName: String? = null,
    @c("followingCount")
    val followingCount: Int? = null,
    @c("phoneNo")
    val phoneNo: Any? = null,
    @c("interestIds")
    val interestIds: List<Any?>? = null,
    @c("followingList")
    val followingList: List<Any?>? = null,
    @c("dob")
    val dob: Any? = null,
    @c("ottSMSID")
    val ottSMSID: Any? = null,
    @c("id")
    val id: Int? = null,
    @c("followerCount")
    val followerCount: Int? = null
)
