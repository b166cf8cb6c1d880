package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * any value left unset stays null rather than failing. Callers must null-check each field before
 * use, including the counts and flags. Fields typed Any? accept whatever value is assigned, so
 * read them with a type check rather than a cast. The string beside each property can differ from
 * the Kotlin name, as with "error_logged" for errorLogged. Equality and hashCode compare all
 * fields, so two instances with the same id but different counts are not equal.
 */
data class ItemsItemPlayList(
    @c("picFilename")
    val picFilename: Any? = null,
    @c("isFollowing")
    val isFollowing: Boolean? = null,
    @c("gender")
    val gender: String? = null,
    @c("followerList")
    val followerList: List<Any?>? = null,
    @c("displayName")
    val displayName: String? = null,
    @c("profilePic")
    val profilePic: String? = null,
    @c("favouriteReelId")
    val favouriteReelId: List<Any?>? = null,
    @c("bio")
    val bio: String? = null,
    @c("userName")
    val userName: String? = null,
    @c("isActive")
    val isActive: Boolean? = null,
    @c("followingCount")
    val followingCount: Int? = null,
    @c("phoneNo")
    val phoneNo: Any? = null,
    @c("interestIds")
    val interestIds: List<Any?>? = null,
    @c("followingList")
    val followingList: List<Any?>? = null,
    @c("ottSMSID")
    val ottSMSID: Any? = null,
    @c("skipProfileCreation")
    val skipProfileCreation: Any? = null,
    @c("totalReelsCount")
    val totalReelsCount: Int? = null,
    @c("reportCount")
    val reportCount: Int? = null,
    @c("followerCount")
    val followerCount: Int? = null,
    @c("error_logged")
    val errorLogged: Any? = null,
    @c("city")
    val city: Any? = null,
    @c("isCommentAllowed")
    val isCommentAllowed: Any? = null,
    @c("caption")
    val caption: String? = null,
    @c("language")
    val language: Any? = null,
    @c("likeCount")
    val likeCount: Int? = null,
    @c("accessType")
    val accessType: Any? = null,
    @c("lastUpdated")
    val lastUpdated: String? = null,
    @c("shareCount")
    val shareCount: Int? = null,
    @c("dateCreated")
    val dateCreated: String? = null,
    @c("genre")
    val genre: Any? = null,
    @c("id")
    val id: String? = null,
    @c("viewCount")
    val viewCount: Int? = null,
    @c("reasonRejection")
    val reasonRejection: Any? = null,
    @c("thumbnailUrl")
    val thumbnailUrl: Any? = null,
    @c("userId")
    val userId: String? = null,
    @c("url")
    val url: String? = null,
    @c("commentCount")
    val commentCount: Int? = null,
    @c("jobId")
    val jobId: Any? = null,
    @c("reelStatus")
    val reelStatus: String? = null,
    @c("user")
    val user: Any? = null,
    @c("isAllowedToDownload")
    val isAllowedToDownload: Any? = null,
    @c("status")
    val status: String? = null
)
