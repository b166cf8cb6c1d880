package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Same fields as FollowerList, with two differences: id defaults to 0 rather than null, and
 * interestIds holds Any? instead of Int?. Code comparing the two types must allow for both.
 */
data class FollowingList(
    @c("active") val active: Boolean? = false,
    @c("bio") val bio: String? = null,
    @c("displayName") val displayName: String? = null,
    @c("dob") val dob: Long? = 0,
    @c("favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @c("followerList") val followerList: List<Int?>? = null,
    @c("followingList") val followingList: List<Int?>? = null,
    @c("gender") val gender: String? = null,
    @c("id") val id: Int? = 0,
    @c("interestIds") val interestIds: List<Any?>? = null,
    @c("ottSMSID") val ottSMSID: Any? = null,
    @c("phoneNo") val phoneNo: Any? = null,
    @c("profilePic") val profilePic: String? = null,
    @c("userName") val userName: String? = null,
    @c("isFollowing") var isFollowing: Boolean = false
)
