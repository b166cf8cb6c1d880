/*
 * Holds one reel entry as Gson maps it from a JSON object, with each property bound to its JSON
 * key by @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null. Implementing Serializable lets an instance travel in a
 * Bundle or Intent extra.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * errorLogged, city and reasonRejection are typed Any?, so Gson fills them with whatever JSON
 * shape arrives, such as a String, Double, map or list. viewCount is a String? while the other
 * counts are Int?, so callers must parse it before doing arithmetic.
 */
data class FavouriteReelsItem(
    @SerializedName("error_logged")
    val errorLogged: Any? = null,
    @SerializedName("city")
    val city: Any? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
    @SerializedName("isCommentAllowed")
    val isCommentAllowed: Boolean? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("likeCount")
    val likeCount: Int? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("commentCount")
    val commentCount: Int? = null,
    @SerializedName("accessType")
    val accessType: String? = null,
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,
    @SerializedName("jobId")
    val jobId: String? = null,
    @SerializedName("shareCount")
    val shareCount: Int? = null,
    @SerializedName("dateCreated")
    val dateCreated: String? = null,
    @SerializedName("genre")
    val genre: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("viewCount")
    val viewCount: String? = null,
    @SerializedName("isApproved")
    val isApproved: Boolean? = null,
    @SerializedName("isAllowedToDownload")
    val isAllowedToDownload: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reasonRejection")
    val reasonRejection: Any? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,


) : Serializable
