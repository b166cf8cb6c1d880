/*
 * Describes a user profile as Gson maps it from JSON, each property bound to its JSON key by
 * @SerializedName.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use, and any absent key stays null. Properties typed Any? take whatever Gson builds from the
 * JSON value; for example, a number becomes a Double and an object becomes a map. Serializable
 * lets the whole record pass through Java serialization.
 */
data class User(
    @SerializedName("picFilename")
    val picFilename: Any? = null,
    @SerializedName("isFollowing")
    val isFollowing: Any? = null,
    @SerializedName("gender")
    val gender: Any? = null,
    @SerializedName("followerList")
    val followerList: List<Any?>? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profilePic")
    val profilePic: Any? = null,
    @SerializedName("favouriteReelId")
    val favouriteReelId: List<Any?>? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("followingCount")
    val followingCount: Int? = null,
    @SerializedName("phoneNo")
    val phoneNo: Any? = null,
    @SerializedName("interestIds")
    val interestIds: List<Int>? = null,
    @SerializedName("followingList")
    val followingList: List<Any?>? = null,
    @SerializedName("dob")
    val dob: Any? = null,
    @SerializedName("ottSMSID")
    val ottSMSID: Any? = null,
    @SerializedName("skipProfileCreation")
    val skipProfileCreation: Boolean? = null,
    @SerializedName("totalReelsCount")
    val totalReelsCount: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("followerCount")
    val followerCount: Int? = null
): Serializable
