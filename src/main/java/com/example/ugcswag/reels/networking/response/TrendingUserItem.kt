/*
 * Gson model of one user in a trending list, carrying profile text, follow counts and follow
 * lists. Every property is nullable and defaults to null, so a key missing from the JSON leaves
 * that property null instead of failing the parse.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Only isFollowing is a var, so a follow toggle can be applied to the parsed item in place.
 * Properties typed Any? take whatever JSON shape arrives, so callers must type-check them before
 * use.
 */
data class TrendingUserItem(
    @SerializedName("isFollowing")
    var isFollowing: Boolean? = null,
    @SerializedName("gender")
    val gender: Any? = null,
    @SerializedName("followerList")
    val followerList: List<Int>? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
    @SerializedName("favouriteReelId")
    val favouriteReelId: List<Any?>? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("followingCount")
    val followingCount: Int? = null,
    @SerializedName("phoneNo")
    val phoneNo: Any? = null,
    @SerializedName("interestIds")
    val interestIds: List<Any?>? = null,
    @SerializedName("followingList")
    val followingList: List<Any?>? = null,
    @SerializedName("dob")
    val dob: Any? = null,
    @SerializedName("ottSMSID")
    val ottSMSID: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("followerCount")
    val followerCount: Int? = null
)
