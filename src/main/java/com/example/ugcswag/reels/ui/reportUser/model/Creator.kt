package com.example.ugcswag.reels.ui.reportUser.model

import com.microsoft.clarity.t7.c

/**
 * Every property is nullable with a null default, so a Creator can be built with no arguments and
 * any absent field stays null. The Any? fields accept values of any type.
 */
data class Creator constructor(
    @c(value = "picFilename") val picFilename: Any? = null,
    @c(value = "isFollowing") val isFollowing: Any? = null,
    @c(value = "gender") val gender: Any? = null,
    @c(value = "followerList") val followerList: List<Any?>? = null,
    @c(value = "displayName") val displayName: String? = null,
    @c(value = "profilePic") val profilePic: Any? = null,
    @c(value = "favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @c(value = "bio") val bio: String? = null,
    @c(value = "userName") val userName: String? = null,
    @c(value = "isActive") val isActive: Boolean? = null,
    @c(value = "followingCount") val followingCount: Int? = null,
    @c(value = "phoneNo") val phoneNo: Any? = null,
    @c(value = "interestIds") val interestIds: List<Int>? = null,
    @c(value = "followingList") val followingList: List<Any?>? = null,
    @c(value = "dob") val dob: Any? = null,
    @c(value = "ottSMSID") val ottSMSID: Any? = null,
    @c(value = "skipProfileCreation") val skipProfileCreation: Boolean? = null,
    @c(value = "totalReelsCount") val totalReelsCount: Any? = null,
    @c(value = "id") val id: Int? = null,
    @c(value = "followerCount") val followerCount: Int? = null
)
