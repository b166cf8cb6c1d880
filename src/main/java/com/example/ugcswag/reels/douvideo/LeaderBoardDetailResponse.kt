package com.example.ugcswag.reels.douvideo

import com.microsoft.clarity.t7.c

/**
 * Same envelope as the analytics response, but data holds a DataLeaderDetail.
 */
data class LeaderBoardDetailResponse(
    @field:c("data")
    val `data`: DataLeaderDetail,
    @field:c("errorMessage")
    val errorMessage: Any,
    @field:c("responseCode")
    val responseCode: Int,
    @field:c("status")
    val status: Boolean
)
