/*
 * Gson envelope for a leaderboard analytics reply: one ItemLeaderBoard plus a status flag, a
 * response code and an untyped errorMessage.
 */
package com.example.ugcswag.reels.douvideo

import com.google.gson.annotations.SerializedName

data class LeaderBoardAnalyticsResponse(
    @field:SerializedName("data")
    val `data`: ItemLeaderBoard,
    @field:SerializedName("errorMessage")
    val errorMessage: Any,
    @field:SerializedName("responseCode")
    val responseCode: Int,
    @field:SerializedName("status")
    val status: Boolean
)
