package com.example.ugcswag.reels.douvideo

import com.microsoft.clarity.t7.c

/**
 * Envelope for leaderboard analytics; data holds one ItemLeaderBoard.
 */
data class LeaderBoardAnalyticsResponse(
    @field:c("data")
    val `data`: ItemLeaderBoard,
    @field:c("errorMessage")
    val errorMessage: Any,
    @field:c("responseCode")
    val responseCode: Int,
    @field:c("status")
    val status: Boolean
)
