/*
 * Holds one user's profile and social data as read from JSON by Gson, with each @SerializedName
 * key matching its property name. Every property is nullable, so a key missing from the payload
 * leaves that property null rather than failing. Implementing Serializable lets a whole instance
 * go through Java serialization.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Follower and following lists are Int lists, the same type as id. isActive, isFollowing and
 * skipProfileCreation are Int, not Boolean, so callers compare them to numbers.
 */
data class UserModel(
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("dob")
    val dob: Long?,
    @SerializedName("favouriteReelId")
    val favouriteReelId: List<String>?,
    @SerializedName("followerCount")
    val followerCount: Int?,
    @SerializedName("followerList")
    val followerList: List<Int>?,
    @SerializedName("followingCount")
    val followingCount: Int?,
    @SerializedName("followingList")
    val followingList: List<Int>?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("interestIds")
    val interestIds: List<String>?,
    @SerializedName("isActive")
    val isActive: Int?,
    @SerializedName("isFollowing")
    val isFollowing: Int?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("ottSMSID")
    val ottSMSID: String?,
    @SerializedName("phoneNo")
    val phoneNo: Long?,
    @SerializedName("picFilename")
    val picFilename: String?,
    @SerializedName("profilePic")
    val profilePic: String?,
    @SerializedName("profileVisitCount")
    val profileVisitCount: Int?,
    @SerializedName("reportCount")
    val reportCount: Int?,
    @SerializedName("skipProfileCreation")
    val skipProfileCreation: Int?,
    @SerializedName("totalReelsCount")
    val totalReelsCount: Int?,
    @SerializedName("userName")
    val userName: String?
) : Serializable
