package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

data class CreateFollowData(
    @c("picFilename") val picFilename: Any? = null,
    @c("isFollowing") val isFollowing: Any? = null,
    @c("gender") val gender: String? = null,
    @c("followerList") val followerList: List<Int>? = null,
    @c("displayName") val displayName: String? = null,
    @c("profilePic") val profilePic: Any? = null,
    @c("favouriteReelId") val favouriteReelId: List<String>? = null,
    @c("bio") val bio: String? = null,
    @c("userName") val userName: String? = null,
    @c("isActive") val isActive: Boolean? = null,
    @c("followingCount") val followingCount: Int? = null,
    @c("phoneNo") val phoneNo: Any? = null,
    @c("interestIds") val interestIds: List<Int>? = null,
    @c("followingList") val followingList: List<Int>? = null,
    @c("dob") val dob: Long? = null,
    @c("ottSMSID") val ottSMSID: Any? = null,
    @c("skipProfileCreation") val skipProfileCreation: Boolean? = null,
    @c("totalReelsCount") val totalReelsCount: Int? = null,
    @c("id") val id: Int? = null,
    @c("followerCount") val followerCount: Int? = null
)
