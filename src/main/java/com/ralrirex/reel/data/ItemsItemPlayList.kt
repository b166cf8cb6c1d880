/*
 * Holds one item of a playlist response as Gson decodes it from JSON, with account fields such as
 * follower counts and bio next to media fields such as url, likeCount and reelStatus in one flat
 * record. Each property is bound to its JSON key through SerializedName, so renaming a Kotlin
 * property does not change the key it reads. All keys match their property names except
 * error_logged, which fills errorLogged. Nothing here validates or converts values after decoding.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * build the object that way and any key absent from the JSON stays null. Properties typed Any?
 * hold whatever Gson's generic mapping yields, such as a String, a Double for any number, a
 * Boolean, a list or a map, so callers must check the runtime type before using them.
 */
data class ItemsItemPlayList(
    @SerializedName("picFilename")
    val picFilename: Any? = null,
    @SerializedName("isFollowing")
    val isFollowing: Boolean? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("followerList")
    val followerList: List<Any?>? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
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
    val interestIds: List<Any?>? = null,
    @SerializedName("followingList")
    val followingList: List<Any?>? = null,
    @SerializedName("ottSMSID")
    val ottSMSID: Any? = null,
    @SerializedName("skipProfileCreation")
    val skipProfileCreation: Any? = null,
    @SerializedName("totalReelsCount")
    val totalReelsCount: Int? = null,
    @SerializedName("reportCount")
    val reportCount: Int? = null,
    @SerializedName("followerCount")
    val followerCount: Int? = null,
    @SerializedName("error_logged")
    val errorLogged: Any? = null,
    @SerializedName("city")
    val city: Any? = null,
    @SerializedName("isCommentAllowed")
    val isCommentAllowed: Any? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("language")
    val language: Any? = null,
    @SerializedName("likeCount")
    val likeCount: Int? = null,
    @SerializedName("accessType")
    val accessType: Any? = null,
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,
    @SerializedName("shareCount")
    val shareCount: Int? = null,
    @SerializedName("dateCreated")
    val dateCreated: String? = null,
    @SerializedName("genre")
    val genre: Any? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("viewCount")
    val viewCount: Int? = null,
    @SerializedName("reasonRejection")
    val reasonRejection: Any? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: Any? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("commentCount")
    val commentCount: Int? = null,
    @SerializedName("jobId")
    val jobId: Any? = null,
    @SerializedName("reelStatus")
    val reelStatus: String? = null,
    @SerializedName("user")
    val user: Any? = null,
    @SerializedName("isAllowedToDownload")
    val isAllowedToDownload: Any? = null,
    @SerializedName("status")
    val status: String? = null
)
