/*
 * Holds one user profile read from JSON by Gson, each property bound to its JSON key through
 * SerializedName and each one nullable.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor: missing keys keep false, 0
 * or null, while an explicit JSON null still gives null.
 */
data class Data(


    @SerializedName("active") val active: Boolean? = false,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("dob") val dob: Long? = 0,
    @SerializedName("favouriteReelId") val favouriteReelId: List<Any>? = null,
    @SerializedName("followerList") val followerList: List<Any>? = null,
    @SerializedName("followingList") val followingList: List<Any>? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("interestIds") val interestIds: List<Int>? = null,
    @SerializedName("ottSMSID") val ottSMSID: Any? = null,
    @SerializedName("phoneNo") val phoneNo: Any? = null,
    @SerializedName("profilePic") val profilePic: Any? = null,
    @SerializedName("userName") val userName: String? = null
)
