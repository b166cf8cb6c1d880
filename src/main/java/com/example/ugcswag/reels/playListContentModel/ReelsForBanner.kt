package com.example.ugcswag.reels.playListContentModel

import com.example.ugcswag.reels.ui.reportUser.model.User
import com.microsoft.clarity.t7.c

import java.io.Serializable

/**
 * Every property is nullable with no default, so callers must handle null for each one, and a
 * missing count stays null rather than becoming 0. Java serialization of this class only succeeds
 * if the User value held in user is itself Serializable. Otherwise writing the object fails at
 * runtime. Equality and hashing cover all listed properties.
 */
data class ReelsForBanner (
    @c("id") val id: String?,
    @c("dateCreated") val dateCreated: String?,
    @c("lastUpdated") val lastUpdated: String?,
    @c("caption") val caption: String?,
    @c("accessType") val accessType: String?,
    @c("url") val url: String?,
    @c("language") val language: String?,
    @c("userId") val userId: Int?,
    @c("userName") val userName: String?,
    @c("user") val user:User?,
    @c("profilePic") val profilePic: String?,
    @c("jobId") val jobId: String?,
    @c("reelStatus") val reelStatus: String?,
    @c("status") val status: String?,
    @c("reasonRejection") val reasonRejection: String?,
    @c("error_logged") val error_logged: String?,
    @c("city") val city: String?,
    @c("genre") val genre: String?,
    @c("thumbnailUrl") val thumbnailUrl: String?,
    @c("isCommentAllowed") val isCommentAllowed: Boolean?,
    @c("isAllowedToDownload") val isAllowedToDownload: Boolean?,
    @c("likeCount") val likeCount: Int?,
    @c("shareCount") val shareCount: Int?,
    @c("viewCount") val viewCount: Int?,
    @c("commentCount") val commentCount: Int?,
    @c("displayName") val displayName: String?,
    @c("reportCount") val reportCount: Int?,
    @c("musicId") val musicId: String?,
    @c("musicEntry") val musicEntry: String?
):Serializable {
}
