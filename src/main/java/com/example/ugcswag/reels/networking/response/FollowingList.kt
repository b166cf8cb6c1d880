/*
 * Holds one user record from a following-list response, using the same JSON keys as FollowerList
 * but without implementing Serializable.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike FollowerList, id defaults to 0 rather than null, and interestIds is typed List<Any?>, so
 * its entries need a cast before use as numbers; isFollowing is again the one mutable property and
 * starts false.
 */
data class FollowingList(
    @SerializedName("active") val active: Boolean? = false,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("dob") val dob: Long? = 0,
    @SerializedName("favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @SerializedName("followerList") val followerList: List<Int?>? = null,
    @SerializedName("followingList") val followingList: List<Int?>? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("interestIds") val interestIds: List<Any?>? = null,
    @SerializedName("ottSMSID") val ottSMSID: Any? = null,
    @SerializedName("phoneNo") val phoneNo: Any? = null,
    @SerializedName("profilePic") val profilePic: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("isFollowing") var isFollowing: Boolean = false
)
