package com.example.ugcswag.reels.playListContentModel

import com.example.ugcswag.reels.ui.reportUser.model.User
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable with no default, so callers must handle null for each one, and a
 * missing count stays null rather than becoming 0. Its user is Serializable too, so the object
 * can be written whole. Equality and hashing cover all listed properties.
 */
data class ReelsForBanner (
    @SerializedName("id") val id: String?,
    @SerializedName("dateCreated") val dateCreated: String?,
    @SerializedName("lastUpdated") val lastUpdated: String?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("accessType") val accessType: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("user") val user:User?,
    @SerializedName("profilePic") val profilePic: String?,
    @SerializedName("jobId") val jobId: String?,
    @SerializedName("reelStatus") val reelStatus: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("reasonRejection") val reasonRejection: String?,
    @SerializedName("error_logged") val error_logged: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("isCommentAllowed") val isCommentAllowed: Boolean?,
    @SerializedName("isAllowedToDownload") val isAllowedToDownload: Boolean?,
    @SerializedName("likeCount") val likeCount: Int?,
    @SerializedName("shareCount") val shareCount: Int?,
    @SerializedName("viewCount") val viewCount: Int?,
    @SerializedName("commentCount") val commentCount: Int?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("reportCount") val reportCount: Int?,
    @SerializedName("musicId") val musicId: String?,
    @SerializedName("musicEntry") val musicEntry: String?
):Serializable {
}
