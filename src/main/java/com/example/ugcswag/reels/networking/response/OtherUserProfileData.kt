/*
 * Holds a user profile as Gson reads it from a JSON object, with one nullable property for each
 * key named in @SerializedName. It serves as the data payload of OtherUserProfileResponse.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and absent keys leave id at 0 and the rest null. Fields typed Any? or List<Any?> receive Gson's
 * generic values, for example Double for JSON numbers.
 */
data class OtherUserProfileData(
	@SerializedName("picFilename") val picFilename: Any? = null,
	@SerializedName("isFollowing") val isFollowing: Any? = null,
	@SerializedName("gender") val gender: String? = null,
	@SerializedName("followerList") val followerList: List<Any?>? = null,
	@SerializedName("displayName") val displayName: String? = null,
	@SerializedName("profilePic") val profilePic: String? = null,
	@SerializedName("favouriteReelId") val favouriteReelId: List<Any?>? = null,
	@SerializedName("bio") val bio: String? = null,
	@SerializedName("userName") val userName: String? = null,
	@SerializedName("isActive") val isActive: Boolean? = null,
	@SerializedName("followingCount") val followingCount: Int? = null,
	@SerializedName("phoneNo") val phoneNo: Any? = null,
	@SerializedName("interestIds") val interestIds: List<Int>? = null,
	@SerializedName("followingList") val followingList: List<Int>? = null,
	@SerializedName("dob") val dob: Long? = null,
	@SerializedName("ottSMSID") val ottSMSID: Any? = null,
	@SerializedName("skipProfileCreation") val skipProfileCreation: Boolean? = null,
	@SerializedName("totalReelsCount") val totalReelsCount: Int? = null,
	@SerializedName("id") val id: Int? = 0,
	@SerializedName("followerCount") val followerCount: Int? = null
)
