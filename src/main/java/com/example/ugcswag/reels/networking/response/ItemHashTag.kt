package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

data class ItemHashTag(
    @c("accessType")
    val accessType: String,
    @c("caption")
    val caption: String,
    @c("city")
    val city: Any,
    @c("commentCount")
    val commentCount: Int,
    @c("dateCreated")
    val dateCreated: String,
    @c("error_logged")
    val errorLogged: Any,
    @c("genre")
    val genre: String,
    @c("id")
    val id: String,
    @c("isAllowedToDownload")
    val isAllowedToDownload: Boolean,
    @c("isCommentAllowed")
    val isCommentAllowed: Boolean,
    @c("jobId")
    val jobId: String,
    @c("language")
    val language: String,
    @c("lastUpdated")
    val lastUpdated: String,
    @c("likeCount")
    val likeCount: Int,
    @c("profilePic")
    val profilePic: String,
    @c("reasonRejection")
    val reasonRejection: Any,
    @c("reelStatus")
    val reelStatus: String,
    @c("shareCount")
    val shareCount: Int,
    @c("status")
    val status: String,
    @c("thumbnailUrl")
    val thumbnailUrl: String,
    @c("url")
    val url: String,
    @c("userId")
    val userId: Int,
    @c("userName")
    val userName: String,
    @c("viewCount")
    val viewCount: Long
)
