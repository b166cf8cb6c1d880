/*
 * Holds one user record from a follower-list response, with each property mapped from its JSON key
 * by Gson's SerializedName and the class made Java-serializable; every property is nullable except
 * the isFollowing flag.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor; isFollowing
 * is the only var, and as a data-class property it takes part in equals and hashCode, so changing
 * it changes equality.
 */
data class FollowerList(
    @SerializedName("active") val active: Boolean? = false,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("dob") val dob: Long? = 0,
    @SerializedName("favouriteReelId") val favouriteReelId: List<Any?>? = null,
    @SerializedName("followerList") val followerList: List<Int?>? = null,
    @SerializedName("followingList") val followingList: List<Int?>? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("interestIds") val interestIds: List<Int?>? = null,
    @SerializedName("ottSMSID") val ottSMSID: Any? = null,
    @SerializedName("phoneNo") val phoneNo: Any? = null,
    @SerializedName("profilePic") val profilePic: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("isFollowing") var isFollowing: Boolean = false
) : Serializable
