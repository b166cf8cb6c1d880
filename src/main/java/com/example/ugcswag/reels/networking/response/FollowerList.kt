package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c
import java.io.Serializable

/**
 * Every field is nullable except isFollowing, which is a var so it can be changed after
 * construction. Being Serializable, instances can go wherever a java.io.Serializable value is
 * needed, which FollowingList cannot.
 */
data class FollowerList(
    @c("active") val active: Boolean? = false,
    @c("bio") val bio: String? = null,
    @c("displayName") val displayName: String? = null,
    @c("dob") val dob: Long? = 0,
    @c("favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @c("followerList") val followerList: List<Int?>? = null,
    @c("followingList") val followingList: List<Int?>? = null,
    @c("gender") val gender: String? = null,
    @c("id") val id: Int? = null,
    @c("interestIds") val interestIds: List<Int?>? = null,
    @c("ottSMSID") val ottSMSID: Any? = null,
    @c("phoneNo") val phoneNo: Any? = null,
    @c("profilePic") val profilePic: String? = null,
    @c("userName") val userName: String? = null,
    @c("isFollowing") var isFollowing: Boolean = false
) : Serializable
