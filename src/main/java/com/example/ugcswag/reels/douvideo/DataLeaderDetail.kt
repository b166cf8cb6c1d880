/*
 * Models a Gson-parsed record giving points awarded per comment, download, like, share and view,
 * along with an id, status, version and two timestamps kept as unparsed strings.
 */
package com.example.ugcswag.reels.douvideo

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null types with no defaults, but Gson bypasses the constructor, so a missing key
 * leaves a String null and an Int zero.
 */
data class DataLeaderDetail(
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    @SerializedName("pointsForComment")
    val pointsForComment: Int,
    @SerializedName("pointsForDownloads")
    val pointsForDownloads: Int,
    @SerializedName("pointsForLikes")
    val pointsForLikes: Int,
    @SerializedName("pointsForShares")
    val pointsForShares: Int,
    @SerializedName("pointsForViews")
    val pointsForViews: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("version")
    val version: Int
)
