/*
 * Holds one reel entry decoded by Gson from a JSON response, bundling its media links, moderation
 * and access flags, engagement counts and the posting user's details into one immutable value.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class ItemHashTag(
    @SerializedName("accessType")
    val accessType: String,
    @SerializedName("caption")
    val caption: String,
    @SerializedName("city")
    val city: Any,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("error_logged")
    val errorLogged: Any,
    @SerializedName("genre")
    val genre: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isAllowedToDownload")
    val isAllowedToDownload: Boolean,
    @SerializedName("isCommentAllowed")
    val isCommentAllowed: Boolean,
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("profilePic")
    val profilePic: String,
    @SerializedName("reasonRejection")
    val reasonRejection: Any,
    @SerializedName("reelStatus")
    val reelStatus: String,
    @SerializedName("shareCount")
    val shareCount: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("viewCount")
    val viewCount: Long
)
