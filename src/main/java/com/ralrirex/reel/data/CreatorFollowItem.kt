package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Each property binds to the JSON key given in its c annotation, so renaming a property is safe
 * but changing a key breaks mapping. All fields are non-null with no defaults, so a payload
 * missing one can leave a null in a non-null type; fields typed Any accept whatever value arrives,
 * including null.
 */
data class CreatorFollowItem(
    @c("active")
    val active: Boolean,
    @c("bio")
    val bio: String,
    @c("displayName")
    val displayName: String,
    @c("dob")
    val dob: Long,
    @c("favouriteReelId")
    val favouriteReelId: List<Any>,
    @c("followerCount")
    val followerCount: Int,
    @c("followerList")
    val followerList: List<Int>,
    @c("followingCount")
    val followingCount: Int,
    @c("followingList")
    val followingList: List<Any>,
    @c("gender")
    val gender: String,
    @c("id")
    val id: Int,
    @c("interestIds")
    val interestIds: List<Any>,
    @c("isFollowing")
    val isFollowing: Any,
    @c("ottSMSID")
    val ottSMSID: Any,
    @c("phoneNo")
    val phoneNo: Any,
    @c("picFilename")
    val picFilename: Any,
    @c("profilePic")
    val profilePic: String,
    @c("userName")
    val userName: String
)
