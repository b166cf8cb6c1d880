package com.example.ugcswag.reels.douvideo

import com.microsoft.clarity.t7.c

/**
 * Leaderboard points and totals per user; the names in the field annotations are the JSON keys and
 * must match the server's keys.
 */
data class ItemLeaderBoard(
    @field:c("pointsForComment")
    val pointsForComment: Int,
    @field:c("pointsForDownloads")
    val pointsForDownloads: Int,
    @field:c("pointsForLikes")
    val pointsForLikes: Int,
    @field:c("pointsForShares")
    val pointsForShares: Int,
    @field:c("pointsForViews")
    val pointsForViews: Int,
    @field:c("totalComment")
    val totalComment: Int,
    @field:c("totalDownload")
    val totalDownload: Int,
    @field:c("totalLikes")
    val totalLikes: Int,
    @field:c("totalShare")
    val totalShare: Int,
    @field:c("totalViews")
    val totalViews: Int,
    @field:c("userId")
    val userId: Int
)
