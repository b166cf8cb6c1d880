/*
 * Holds one creator's profile as Gson parses it from JSON, and each @SerializedName key matches
 * its property name exactly. Counts sit beside their lists (followerCount beside followerList),
 * and nothing here checks that the two agree.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold whatever Gson's generic adapter yields: a JSON number 3 arrives as the
 * Double 3.0, an object as a map, and null as null. Callers must check the runtime type before
 * use.
 */
data class CreatorFollowItem(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("bio")
    val bio: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("dob")
    val dob: Long,
    @SerializedName("favouriteReelId")
    val favouriteReelId: List<Any>,
    @SerializedName("followerCount")
    val followerCount: Int,
    @SerializedName("followerList")
    val followerList: List<Int>,
    @SerializedName("followingCount")
    val followingCount: Int,
    @SerializedName("followingList")
    val followingList: List<Any>,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("interestIds")
    val interestIds: List<Any>,
    @SerializedName("isFollowing")
    val isFollowing: Any,
    @SerializedName("ottSMSID")
    val ottSMSID: Any,
    @SerializedName("phoneNo")
    val phoneNo: Any,
    @SerializedName("picFilename")
    val picFilename: Any,
    @SerializedName("profilePic")
    val profilePic: String,
    @SerializedName("userName")
    val userName: String
)
