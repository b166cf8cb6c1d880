/*
 * Gson model for one user's leaderboard entry. For comments, downloads, likes, shares and views it
 * holds a total and a points value, each read from the JSON key named in its annotation. @field
 * puts the annotation on the backing field, which is where Gson reads it.
 */
package com.example.ugcswag.reels.douvideo

import com.google.gson.annotations.SerializedName

data class ItemLeaderBoard(
    @field:SerializedName("pointsForComment")
    val pointsForComment: Int,
    @field:SerializedName("pointsForDownloads")
    val pointsForDownloads: Int,
    @field:SerializedName("pointsForLikes")
    val pointsForLikes: Int,
    @field:SerializedName("pointsForShares")
    val pointsForShares: Int,
    @field:SerializedName("pointsForViews")
    val pointsForViews: Int,
    @field:SerializedName("totalComment")
    val totalComment: Int,
    @field:SerializedName("totalDownload")
    val totalDownload: Int,
    @field:SerializedName("totalLikes")
    val totalLikes: Int,
    @field:SerializedName("totalShare")
    val totalShare: Int,
    @field:SerializedName("totalViews")
    val totalViews: Int,
    @field:SerializedName("userId")
    val userId: Int
)
