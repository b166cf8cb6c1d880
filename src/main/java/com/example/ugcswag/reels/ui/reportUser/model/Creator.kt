/*
 * Gson model of a creator's profile, nested inside a report's Data. Every field is nullable and
 * defaults to null, so any JSON key that is absent stays null. Fields typed Any? take whatever
 * JSON shape arrives: objects become maps and numbers become Double.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and Gson
 * can call it so that the defaults apply.
 */
data class Creator constructor(
    @SerializedName(value = "picFilename") val picFilename: Any? = null,
    @SerializedName(value = "isFollowing") val isFollowing: Any? = null,
    @SerializedName(value = "gender") val gender: Any? = null,
    @SerializedName(value = "followerList") val followerList: List<Any?>? = null,
    @SerializedName(value = "displayName") val displayName: String? = null,
    @SerializedName(value = "profilePic") val profilePic: Any? = null,
    @SerializedName(value = "favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @SerializedName(value = "bio") val bio: String? = null,
    @SerializedName(value = "userName") val userName: String? = null,
    @SerializedName(value = "isActive") val isActive: Boolean? = null,
    @SerializedName(value = "followingCount") val followingCount: Int? = null,
    @SerializedName(value = "phoneNo") val phoneNo: Any? = null,
    @SerializedName(value = "interestIds") val interestIds: List<Int>? = null,
    @SerializedName(value = "followingList") val followingList: List<Any?>? = null,
    @SerializedName(value = "dob") val dob: Any? = null,
    @SerializedName(value = "ottSMSID") val ottSMSID: Any? = null,
    @SerializedName(value = "skipProfileCreation") val skipProfileCreation: Boolean? = null,
    @SerializedName(value = "totalReelsCount") val totalReelsCount: Any? = null,
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "followerCount") val followerCount: Int? = null
)
